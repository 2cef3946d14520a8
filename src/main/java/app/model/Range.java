/*
 * Immutable pair of long values, a start and an end, fixed at construction.
 */
package app.model;

public final class Range
{
  public final long end;
  public final long start;
  
  public Range(long start, long end)
  {
    this.start = start;
    this.end = end;
  }
}
