/*
 * Lazily creates a single shared j_2 for the whole process and returns that same object to every
 * caller. Creation happens under a lock on the singleton, so concurrent first calls still build it
 * only once.
 */
package app.instance;

import W5.j_2;

import android.content.Context;

public final class SharedInstance
{
  public static final SharedInstance INSTANCE = new SharedInstance();
  public j_2 manager = null;
  
  public static j_2 getInstance(Context context)
  {
    SharedInstance instance = INSTANCE;
    synchronized (instance)
    {
      if (instance.manager == null)
      {
        Context appContext = context;
        // The application context outlives any one activity, so it is preferred; the passed
        // context is used only when it returns null. Only the first caller's context is ever used.
        if (context.getApplicationContext() != null) {
          appContext = context.getApplicationContext();
        }
        instance.manager = new j_2(appContext, false);
      }
      return instance.manager;
    }
  }
}
