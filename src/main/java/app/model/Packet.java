/*
 * Bundles bounds, an item list, a PacketHeader and a label into one immutable packet. encode turns
 * the packet into bytes through the shared encoder held in o_2.a.
 */
package app.model;

import W5.o_2;

import d7.e_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Packet
{
  public static final int DEFAULT_FLAGS = 0;
  public final PacketHeader meta;
  public final List items;
  public final Bounds header;
  public final String label;
  
  static
  {
    Collections.unmodifiableList(new ArrayList());
  }
  
  public Packet(Bounds header, List items, PacketHeader meta, String label)
  {
    this.header = header;
    this.items = items;
    this.meta = meta;
    this.label = label;
  }
  
  public final byte[] encode()
  {
    // Writes this whole packet into an in-memory stream and returns the bytes. An IOException is
    // caught and ignored, in which case whatever was written before the failure is returned.
    e_2 encoder = o_2.a;
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    try
    {
      encoder.N(this, stream);
    }
    catch (IOException e) {}
    return stream.toByteArray();
  }
}
