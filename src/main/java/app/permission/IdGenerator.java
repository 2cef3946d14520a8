/*
 * Hands out increasing message ids, one per call; the method is synchronized, so callers of one
 * generator never share a value.
 */
package app.permission;

import model.Message;

import io.realm.Realm;

import kotlin.io.CloseableKt;

public final class IdGenerator
{
  public boolean initialized;
  public long lastId;
  
  // On first use the counter is seeded from the highest stored id
  public final synchronized long nextId()
  {
    if (!initialized)
    {
      Realm realm = Realm.getDefaultInstance();
      long maxId;
      try
      {
        Number number = realm.where(Message.class).max("id");
        // An empty table gives a null max, so counting starts at zero and the first id returned is
        // 1; with a stored max of 41 the first id is 42.
        maxId = number != null ? number.longValue() : 0L;
      }
      catch (Throwable t)
      {
        // On failure the realm is closed and the error rethrown, leaving initialized false so the
        // next call seeds again.
        try
        {
          throw t;
        }
        finally
        {
          CloseableKt.closeFinally(realm, t);
        }
      }
      realm.close();
      lastId = maxId;
      initialized = true;
    }
    return lastId += 1L;
  }
}
