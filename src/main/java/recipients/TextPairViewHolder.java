/*
 * Binds a two-line text row. The constructor finds text1 and then text2 by ID and stores both in a
 * TextPairBinding. It throws NullPointerException naming the first missing view.
 */
package recipients;

import app.viewhost.BaseViewHolder;

import android.view.View;
import android.widget.LinearLayout;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

import androidx.viewbinding.ViewBindings;

public final class TextPairViewHolder extends BaseViewHolder {
    public final TextPairBinding binding;

    public TextPairViewHolder(View view) {
        super(view);
        // i tracks the ID being looked up; with text1 present and text2 missing, the message names
        // text2.
        int i = R.id.text1;
        SeaTextView text1 = (SeaTextView) ViewBindings.findChildViewById(view, R.id.text1);
        if (text1 != null) {
            i = R.id.text2;
            SeaTextView text2 = (SeaTextView) ViewBindings.findChildViewById(view, R.id.text2);
            if (text2 != null) {
                // The root must be a LinearLayout or this cast throws; the root is not kept in the
                // binding.
                LinearLayout linearLayout = (LinearLayout) view;
                this.binding = new TextPairBinding(text1, text2);
                return;
            }
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw nullPointerException;
    }
}
