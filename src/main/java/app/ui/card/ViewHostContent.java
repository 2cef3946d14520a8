package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

/**
 * Hosts an Android view filling the width, built from settings, label, listener and the three
 * callbacks.
 */
public final class ViewHostContent implements Function2 {
    public final K9.i_2 settings;
    public final String label;
    public final Bb.b listener;
    public final Function0 onCancel;
    public final Function0 onOk;
    public final Function0 onDismiss;

    public ViewHostContent(K9.i_2 settings, String label, Bb.b listener, Function0 onCancel, Function0 onOk, Function0 onDismiss) {
        this.settings = settings;
        this.label = label;
        this.listener = listener;
        this.onCancel = onCancel;
        this.onOk = onOk;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            K9.i_2 settings = this.settings;
            // Each input is compared against its last slot value; any change rebuilds the factory.
            boolean settingsChanged = composer.changedInstance(settings);
            String label = this.label;
            boolean labelChanged = settingsChanged | composer.changed(label);
            Bb.b listener = this.listener;
            boolean listenerChanged = labelChanged | composer.changedInstance(listener);
            Function0 onCancel = this.onCancel;
            boolean cancelChanged = listenerChanged | composer.changed(onCancel);
            Function0 onOk = this.onOk;
            boolean okChanged = cancelChanged | composer.changed(onOk);
            Function0 onDismiss = this.onDismiss;
            boolean factoryChanged = okChanged | composer.changed(onDismiss);
            Object rememberedFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The factory is created once per distinct set of inputs; reusing a stale one would
            // bind old callbacks to a newly created view.
            if (factoryChanged || rememberedFactory == empty) {
                J.n_2 factory = new J.n_2(settings, label, listener, onCancel, onOk, onDismiss, 1);
                composer.updateRememberedValue(factory);
                rememberedFactory = factory;
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            // The update block depends only on settings, label and listener, so callback changes
            // do not re-run it on an existing view.
            boolean updateChanged = composer.changedInstance(settings) | composer.changed(label) | composer.changedInstance(listener);
            Object rememberedUpdate = composer.rememberedValue();
            if (updateChanged || rememberedUpdate == empty) {
                rememberedUpdate = new F.g_2(settings, label, listener, 4);
                composer.updateRememberedValue(rememberedUpdate);
            }
            AndroidView_androidKt.AndroidView(viewFactory, fillModifier, (Function1) rememberedUpdate, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
