/*
 * Builds its binding with LazyInit.bind on the root and then passes the binding's second view,
 * with false, to g_2.X. ColorThemeAdapter fills the first and third views on each bind.
 */
package app.ui.recycler;

import app.viewhost.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;

import binding.LazyInit;

public final class ThemeViewHolder extends BaseViewHolder {
      public final LazyInit binding;

      public ThemeViewHolder(View rootView) {
            super(rootView);

            this.binding = LazyInit.bind(rootView);

            android.support.v4.media.session.g_2.X((ImageView) binding.secondView, false);
      }
}
