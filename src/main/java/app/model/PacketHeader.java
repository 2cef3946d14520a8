/*
 * Immutable wrapper holding a single Range, set once in the constructor.
 */
package app.model;

public final class PacketHeader
{
  public final Range range;
  
  public PacketHeader(Range range)
  {
    this.range = range;
  }
}
