package app.util;

import app.ui.helpers.LoadMoreScrollListener;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Build;
import android.support.v4.media.session.g_2;
import app.checks.NullChecks;
import app.modifier.UiModifier;
import app.runtime.UiComposer;
import dev.chrisbanes.haze.Haze;
import dev.chrisbanes.haze.HazeState;
import dev.chrisbanes.haze.HazeStyle;


public abstract class GeometryUtils
{

	public static final void autoScrollToStart(final RecyclerView.Adapter adapter, final RecyclerView recyclerView) {
		adapter.registerAdapterDataObserver(new LoadMoreScrollListener(adapter, recyclerView));
	}

	public static final UiModifier applyDialogHazeEffect(final UiModifier $this$hazeDialogEffect, final HazeState state, final long color, final UiComposer composer, final int changed) {
		NullChecks.requireParam($this$hazeDialogEffect, "$this$hazeDialogEffect");
		// A null state leaves the modifier unchanged. The empty group keeps the group structure
		// the same in both branches.
		if (state != null) {
			composer.startGroup(1615710291);
			HazeStyle style;
			// From API 31 the style is built from the color and two fractions; older versions use
			// a style built from the color alone. Each surface uses its own fractions.
			if (Build.VERSION.SDK_INT >= 31) {
				composer.startGroup(-1668695590);
				style = g_2.G(0.73f, 0.8f, color);
				composer.endGroup(false);
			}
			else {
				composer.startGroup(-1668620105);
				style = g_2.d0(color, composer);
				composer.endGroup(false);
			}
			final UiModifier result = Haze.hazeEffect($this$hazeDialogEffect, state, style);
			composer.endGroup(false);
			return result;
		}
		composer.startGroup(329217833);
		composer.endGroup(false);
		return $this$hazeDialogEffect;
	}

}
