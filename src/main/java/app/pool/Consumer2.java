/*
 * Single-method callback that receives one untyped value.
 */
package app.pool;

public interface Consumer2 {
    void accept(Object obj);
}
