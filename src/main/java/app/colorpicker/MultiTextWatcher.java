/*
 * Reacts to text edits for four kinds of view, cast from target by $modCount: 0 a ControlViewSea
 * whose hex text sets its colour, 1 a material SearchView, 2 a TextInputLayout, and any other
 * value an appcompat SearchView. onTextChanged does the work for modes 0, 1 and the default.
 * afterTextChanged acts only for mode 2, and beforeTextChanged does nothing.
 */
package app.colorpicker;

import app.instance.DimensionUtils;

import androidx.core.view.ViewCompat;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.ControlViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.DialogViewSea;

import java.util.WeakHashMap;

public final class MultiTextWatcher implements TextWatcher {
    public final int $modCount;
    /**
     * Must be the view type that matches $modCount, or the cast in the callbacks throws
     * ClassCastException.
     */
    public final ViewGroup target;

    private final void notifyBeforeTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyDone(Editable editable) {
    }

    private final void notifyEdited(Editable editable) {
    }

    private final void notifyEditing(Editable editable) {
    }

    private final void notifyTextChangeDone(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyTextChanging(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyTextChangedMinor(int i, int i2, int i3, CharSequence charSequence) {
    }

    public MultiTextWatcher(ViewGroup viewGroup, int i) {
        this.$modCount = i;
        this.target = viewGroup;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        switch (this.$modCount) {
            case 0:
            case 1:
                break;
            default:
                return;
            case 2:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.t(!textInputLayout.V0, false);
                if (textInputLayout.I) {
                    textInputLayout.n(editable);
                }
                if (textInputLayout.Q) {
                    textInputLayout.u(editable);
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.$modCount) {
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ViewGroup viewGroup = this.target;
        switch (this.$modCount) {
            case 0:
                ControlViewSea controlViewSea = (ControlViewSea) viewGroup;
                // Nothing happens unless C is true; empty or null text only resets the tint to B.
                if (controlViewSea.C) {
                    ColorStateList colorStateList = controlViewSea.B;
                    if (charSequence != null && charSequence.length() != 0) {
                        try {
                            // Color.parseColor accepts #RRGGBB or #AARRGGBB, so typing 80FF0000
                            // gives 0x80FF0000; shorter or non-hex text throws
                            // IllegalArgumentException, which is caught below.
                            controlViewSea.G = Color.parseColor("#" + ((Object) charSequence));
                            EditText editText = controlViewSea.y.c;
                            ViewCompat.setBackgroundTintList(editText, controlViewSea.A);
                            controlViewSea.getBinding().b.setColor(controlViewSea.getColor());
                            // The top byte is the alpha: for 0x80FF0000, (color >> 24) & 255 gives
                            // 128, and the mask drops the sign bits that >> copies in.
                            controlViewSea.getBinding().e.setValue((controlViewSea.getColor() >> 24) & 255);
                            ColorControlListener listener = ControlViewSea.a(controlViewSea);
                            if (listener != null) {
                                ((DialogViewSea) listener).a(DimensionUtils.O(controlViewSea.getColor(), 255));
                                return;
                            }
                            return;
                        } catch (IllegalArgumentException unused) {
                            // Text that does not parse keeps the previous colour in G and only
                            // puts the tint back to B.
                            EditText editText2 = controlViewSea.y.c;
                            ViewCompat.setBackgroundTintList(editText2, colorStateList);
                            return;
                        }
                    }
                    EditText editText3 = controlViewSea.y.c;
                    ViewCompat.setBackgroundTintList(editText3, colorStateList);
                    return;
                }
                return;
            case 1:
                boolean z = charSequence.length() > 0;
                SearchView searchView = (SearchView) viewGroup;
                searchView.I.setVisibility(z ? 0 : 8);
                return;
            case 2:
                return;
            default:
                androidx.appcompat.widget.SearchView searchView2 = (androidx.appcompat.widget.SearchView) viewGroup;
                CharSequence text = searchView2.N.getText();
                // Reads the text again from N rather than using charSequence, stores it in w0 and
                // passes to x whether it is non-empty.
                searchView2.w0 = text;
                boolean isEmpty = TextUtils.isEmpty(text);
                searchView2.x(!isEmpty);
                int i4 = 8;
                // i4 starts as GONE; only when v0 is set, o0 is not and the text is empty is S
                // hidden and U shown instead.
                if (searchView2.v0 && !searchView2.o0 && isEmpty) {
                    searchView2.S.setVisibility(8);
                    i4 = 0;
                }
                searchView2.U.setVisibility(i4);
                searchView2.t();
                searchView2.w();
                charSequence.toString();
                return;
        }
    }
}
