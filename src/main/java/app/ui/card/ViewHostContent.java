/*
 * Hosts an Android view inside Compose. g builds a view factory from settings, label, listener and
 * the three callbacks. It also builds an update function from settings, label and listener only.
 * Both are passed with a full-width modifier to androidx.compose.ui.viewinterop.a_2.b. Each is
 * rebuilt only when one of its inputs changed or nothing is stored yet, so a new callback alone
 * replaces the factory but keeps the update function.
 */
package app.ui.card;

public final class ViewHostContent implements xc.n_2 {
    public final K9.i_2 settings;
    public final String label;
    public final Bb.b listener;
    public final xc.a_2 onCancel;
    public final xc.a_2 onOk;
    public final xc.a_2 onDismiss;

    public ViewHostContent(K9.i_2 settings, String label, Bb.b listener, xc.a_2 onCancel, xc.a_2 onOk, xc.a_2 onDismiss) {
        this.settings = settings;
        this.label = label;
        this.listener = listener;
        this.onCancel = onCancel;
        this.onOk = onOk;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object o, Object o1) {
        j0.r_2 composer = (j0.r_2) o;
        int changed = (Integer) o1;
        // When the low two bits of changed equal 2, the composer may decline. The else branch then
        // calls U instead of emitting.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            v0.p_2 fillModifier = androidx.compose.foundation.layout.c_2.d(v0.m.a, 1.0F);
            K9.i_2 settings = this.settings;
            boolean settingsChanged = composer.h(settings);
            String label = this.label;
            boolean labelChanged = settingsChanged | composer.f(label);
            Bb.b listener = this.listener;
            boolean listenerChanged = labelChanged | composer.h(listener);
            xc.a_2 onCancel = this.onCancel;
            boolean cancelChanged = listenerChanged | composer.f(onCancel);
            xc.a_2 onOk = this.onOk;
            boolean okChanged = cancelChanged | composer.f(onOk);
            xc.a_2 onDismiss = this.onDismiss;
            // The factory depends on all six fields. The | chain is non-short-circuit, so every
            // input is checked on every pass.
            boolean factoryChanged = okChanged | composer.f(onDismiss);
            Object rememberedFactory = composer.O();
            j0.T_2 empty = j0.m.a;
            if (factoryChanged || rememberedFactory == empty) {
                // The callbacks go to J.n_2 in constructor order onCancel, onOk, onDismiss,
                // followed by the constant 1.
                J.n_2 factory = new J.n_2(settings, label, listener, onCancel, onOk, onDismiss, 1);
                composer.j0(factory);
                rememberedFactory = factory;
            }
            xc.k_2 viewFactory = (xc.k_2) rememberedFactory;
            // The update function depends only on settings, label and listener, so callback
            // changes leave it as it is.
            boolean updateChanged = composer.h(settings) | composer.f(label) | composer.h(listener);
            Object rememberedUpdate = composer.O();
            if (updateChanged || rememberedUpdate == empty) {
                rememberedUpdate = new F.g_2(settings, label, listener, 4);
                composer.j0(rememberedUpdate);
            }
            // The factory is given as the first argument and the update function as the third,
            // with flags 48 and 0.
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, fillModifier, (xc.k_2) rememberedUpdate, composer, 48, 0);
        } else {
            composer.U();
        }
        return kc.q_2.a;
    }
}
