/*
 * Immutable wrapper keeping the Android Context given at construction.
 */
package app.permission;

import android.content.Context;

public final class ContextHolder
{
  public final Context context;
  
  public ContextHolder(Context context)
  {
    this.context = context;
  }
}
