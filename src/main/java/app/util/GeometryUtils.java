/*
 * Provides two static UI helpers: one hooks a LoadMoreScrollListener onto a RecyclerView adapter
 * as a data observer, and one wraps a Compose Modifier in a haze effect when a HazeState is
 * supplied, choosing the style by Android version.
 */
package app.util;

import app.ui.helpers.LoadMoreScrollListener;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Build;
import android.support.v4.media.session.g_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import dev.chrisbanes.haze.Haze;
import dev.chrisbanes.haze.HazeState;
import dev.chrisbanes.haze.HazeStyle;


public abstract class GeometryUtils
{

	/**
	 * Each call registers a new observer, so calling it twice for the same adapter adds two
	 * observers.
	 */
	public static final void autoScrollToStart(final RecyclerView.Adapter adapter, final RecyclerView recyclerView) {
		adapter.registerAdapterDataObserver(new LoadMoreScrollListener(adapter, recyclerView));
	}

	public static final Modifier applyDialogHazeEffect(final Modifier $this$hazeDialogEffect, final HazeState state, final long color, final Composer composer, final int changed) {
		Intrinsics.checkNotNullParameter($this$hazeDialogEffect, "$this$hazeDialogEffect");
		// A null state skips the haze and returns the modifier unchanged, still opening and
		// closing an empty replace group so that both branches keep the composer's groups
		// balanced.
		if (state != null) {
			composer.startReplaceGroup(1615710291);
			HazeStyle style;
			// API level 31 and above build the style from 0.73f, 0.8f and the color; older
			// versions build it from the color together with the composer.
			if (Build.VERSION.SDK_INT >= 31) {
				composer.startReplaceGroup(-1668695590);
				style = g_2.G(0.73f, 0.8f, color);
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceGroup(-1668620105);
				style = g_2.d0(color, composer);
				composer.endReplaceGroup();
			}
			final Modifier result = Haze.hazeEffect($this$hazeDialogEffect, state, style);
			// Closes the outer replace group before returning, because every startReplaceGroup
			// must be matched by an endReplaceGroup.
			composer.endReplaceGroup();
			return result;
		}
		composer.startReplaceGroup(329217833);
		composer.endReplaceGroup();
		return $this$hazeDialogEffect;
	}

}
