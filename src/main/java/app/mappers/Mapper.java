/*
 * Converts one From value into a To value; the cursor mappers implement it.
 */
package app.mappers;

public interface Mapper<From, To> {
    To map(From from);
}
