/*
 * Immutable pairing of a long offset with a ComposeContent payload.
 */
package app.model;

public final class TimedValue
{
  public final ComposeContent data;
  public final long offset;
  
  public TimedValue(long offset, ComposeContent data)
  {
    this.offset = offset;
    this.data = data;
  }
}
