/*
 * Holds one mutable boolean flag, false until a caller sets it.
 */
package app.flag;

public final class FlagState
{
  public boolean enabled;
  
  public FlagState() {}
}
