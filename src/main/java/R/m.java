/*
 * Factory that gives Compose the binding's existing title view instead of inflating one from the
 * given context. It detaches the view from any old parent, recolours it when it is a TextView, and
 * returns it.
 */
package R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.compose.Bridges;
import common.BackgroundBinding;
import kotlin.jvm.functions.Function1;

/** Builds the title view of a screen's Compose top bar from the binding's own title, in the bar's text colour. */
public final class m implements Function1<Context, View> {
    public final BackgroundBinding binding;
    public final long textColor;
    public final int kind;

    public m(BackgroundBinding binding, long textColor, int kind) {
        this.binding = binding;
        this.textColor = textColor;
        this.kind = kind;
    }

    @Override
    public View invoke(Context context) {
        View title = binding.titleView;
        if (title.getParent() instanceof ViewGroup) {
            ((ViewGroup) title.getParent()).removeView(title);
        }
        // A title view that is not a TextView is returned without any colour change.
        if (title instanceof TextView) {
            ((TextView) title).setTextColor(Bridges.toArgb(textColor));
        }
        return title;
    }
}
