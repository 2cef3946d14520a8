/*
 * Puts the choice layout into a platform Dialog. The constructor inflates the binding without a
 * parent, gives its list a vertical LinearLayoutManager and makes the binding's root the content
 * view. The two listener fields stay empty until the caller fills them, and ChoiceDialogClick
 * reads them later.
 */
package app.ui.card;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;

/**
 * A dialog that offers a list to choose from and two buttons. The caller fills the views of
 * {@link #binding} and sets the listener of each button it shows; a click on a button runs its
 * listener and closes the dialog.
 */
public final class ChoiceDialog extends Dialog {
    public final Context context;
    public final ChoiceDialogBinding binding;
    /** Run on a click of the primary button (may stay null). */
    public Function0 primaryListener;
    /** Run on a click of the secondary button (may stay null). */
    public Function0 secondaryListener;

    public ChoiceDialog(Context context) {
        super(context);
        this.context = context;
        this.binding = ChoiceDialogBinding.inflate(LayoutInflater.from(context), null, false);
        ((androidx.recyclerview.widget.RecyclerView) binding.body).setLayoutManager(new LinearLayoutManager(context));
        setContentView(binding.root);
    }
}
