package groups;

import android.view.View;

import app.viewhost.BaseViewHolder;

import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

import io.reactivex.subjects.PublishSubject;

/**
 * One row of the emoji group list (layout multi_type_item), whose root is its text view: it shows a
 * header or an item's text, and a click on it sends that text to the adapter's clicks.
 */
public final class GroupHolder extends BaseViewHolder {

    /** The views of the row: the root text view. */
    public static final class Binding {
        public final SeaTextView textView;

        public Binding(SeaTextView textView) {
            this.textView = textView;
        }
    }

    public final Binding binding;
    private String text = "";

    /** The item view must be a SeaTextView; any other view throws ClassCastException. */
    public GroupHolder(View view, PublishSubject clicks) {
        super(view);
        this.binding = new Binding((SeaTextView) view);
        view.setOnClickListener(v -> clicks.onNext(text));
    }

    /** Shows the text, which a click on the row sends from then on; null shows nothing. */
    public void bind(String text) {
        this.text = text == null ? "" : text;
        binding.textView.setText(this.text);
    }
}
