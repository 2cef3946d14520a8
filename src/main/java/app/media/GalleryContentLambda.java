/*
 * Builds the Compose content for GalleryActivitySea as a Function2 of (Composer, changed flags).
 * Mode 0 wraps the content in MaterialTheme, passing a remembered mode-1 instance for the same
 * activity as the inner content. Any other mode draws GalleryScreen from the activity's binding
 * and uiVisible state, with a remembered back handler. Both modes share the same skip rule on the
 * changed flags.
 */
package app.media;

import binding.ContactsBinding;
import app.gallery.GalleryScreenKt;

import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryContentLambda implements Function2 {
    /**
     * 0 is the themed wrapper; every other value renders the gallery screen itself.
     */
    public final int mode;
    public final GalleryActivitySea activity;

    public GalleryContentLambda(GalleryActivitySea $activity, int $mode) {
        this.mode = $mode;
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        GalleryActivitySea activity = this.activity;
        boolean noChanges = false;
        switch (this.mode) {
            case 0: {
                Composer $composer = (Composer) p1;
                int changed = (Integer) p2;
                int stability = GalleryActivitySea.STABILITY;
                // When the low two bits of changed equal 2 (for example, changed 2), the first
                // argument is false and the composer may skip to the group end. With 0 or 3, the
                // argument is true and the body runs.
                if ($composer.shouldExecute((changed & 3) != 2 ? true : noChanges, changed & 1)) {
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1450887783, true, new GalleryContentLambda(activity, 1), $composer, 54), $composer, 3072, 7);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer $composer = (Composer) p1;
                int changed = (Integer) p2;
                int stability = GalleryActivitySea.STABILITY;
                if ($composer.shouldExecute((changed & 3) != 2 ? true : noChanges, changed & 1)) {
                    ContactsBinding mBinding = activity.mBinding;
                    // lateinit check: composing before mBinding is assigned throws
                    // UninitializedPropertyAccessException.
                    if (mBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    boolean visible = (Boolean) activity.uiVisible.getValue();
                    boolean activityChanged = $composer.changedInstance(activity);
                    Object onBack = $composer.rememberedValue();
                    // A new back handler is built only when the activity instance changed or the
                    // slot is still empty; otherwise the remembered one is reused across
                    // recompositions.
                    if (activityChanged || onBack == Composer.Companion.getEmpty()) {
                        // Mode 2 of GalleryLazySupplier calls the activity's back dispatcher.
                        onBack = new GalleryLazySupplier(activity, 2);
                        $composer.updateRememberedValue(onBack);
                    }
                    GalleryScreenKt.GalleryScreen(mBinding, visible, (Function0) onBack, null, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
