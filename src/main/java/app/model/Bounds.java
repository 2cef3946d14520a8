/*
 * Immutable pair of long values, a minimum and a maximum, fixed at construction.
 */
package app.model;

public final class Bounds
{
  public final long max;
  public final long min;
  
  public Bounds(long min, long max)
  {
    this.min = min;
    this.max = max;
  }
}
