package mainscreen;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.i1_2;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import overlay.OverlayBinding;

/**
 * Binds a stub of the main screen when it is inflated: kind 0 the overlay, 1 the setup sheet (with
 * its clicks), 2 the help view.
 */
public final class MainInflateListener implements ViewStub.OnInflateListener {
    public final MainActivity activity;
    public final int kind;

    public MainInflateListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        switch (this.kind) {
            case 0:
                this.activity.setOverlayBinding(OverlayBinding.bind(inflated));
                return;
            case 1:
                i1_2 sheet = i1_2.bindSetupSheet(inflated);
                this.activity.setBottomSheetBinding(sheet);
                // The sheet may be inflated after onCreate set the clicks up, so they are set here.
                sheet.B.setOnClickListener(new app.dispatch2.MainClickListener(this.activity, 0));
                sheet.D.setOnClickListener(new app.dispatch2.MainClickListener(this.activity, 3));
                sheet.E.setOnClickListener(new app.dispatch2.MainClickListener(this.activity, 4));
                ((android.widget.CompoundButton) sheet.z).setOnCheckedChangeListener(new listeners.CheckedListener(this.activity, 1));
                return;
            default:
                // The help view has no views of its own to bind.
                return;
        }
    }
}
