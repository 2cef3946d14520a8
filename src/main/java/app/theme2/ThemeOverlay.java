/*
 * Gives a view a context carrying the theme named by its style attribute, then layers an extra
 * theme overlay on top when the view's attributes declare one.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlay
{
  public static final int[] STYLE_ATTRS = { 2130969409 };
  public static final int[] THEME_ATTRS = { 16842752, 2130969864 };
  
  // Wraps the context in the overlay theme from the style, unless that theme is already applied
  public static Context applyStyledContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    TypedArray styleArray = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
    int themeId = styleArray.getResourceId(0, 0);
    // Each TypedArray is recycled as soon as its ids are read.
    styleArray.recycle();
    // An id of zero means no theme was requested, so the original context is returned unchanged.
    if ((themeId != 0) && (!(context instanceof ContextThemeWrapper) || (((ContextThemeWrapper)context).getThemeResId() != themeId)))
    {
      ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeId);
      TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
      int overlayId = themeArray.getResourceId(0, 0);
      int fallbackId = themeArray.getResourceId(1, 0);
      themeArray.recycle();
      // The first attribute takes priority; the second is used only when the first is absent, and
      // with both absent the wrapper carries just the base theme.
      if (overlayId == 0) {
        overlayId = fallbackId;
      }
      if (overlayId != 0) {
        wrapper.getTheme().applyStyle(overlayId, true);
      }
      return wrapper;
    }
    return context;
  }
}
