/*
 * Holds one nullable Long that callers may read or replace.
 */
package app.permission;

public final class IdHolder
{
  public Long value;
}
