/*
 * Immutable holder pairing a name with a raw list of values, stored exactly as passed to the
 * constructor.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList
{
  public static final int EMPTY_COUNT = 0;
  public final String name;
  public final List values;
  
  static
  {
    Collections.unmodifiableList(new ArrayList());
  }
  
  public NamedList(String name, List values)
  {
    this.name = name;
    this.values = values;
  }
}
