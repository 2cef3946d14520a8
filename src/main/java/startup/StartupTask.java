package startup;

import android.support.v4.media.session.g_2;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Work that a screen hands over to run later, at once or when the application has finished its ad
 * setup (SEApplication.onReady). The kind picks the job and fixes the types of the two values:
 * kind 6 is the main screen's banner (the MainActivity and the banner's text). Kinds 2 and 7 (the
 * store's sticker and theme downloads) belong to the store screens and are not written yet.
 */
public final class StartupTask implements Runnable, Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public StartupTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                // The banner and the line above it come into view; the ad library fills the banner.
                MainActivity activity = (MainActivity) this.first;
                g_2.X(activity.mBinding.bannerAds, true);
                g_2.X(activity.mBinding.viewDivider, true);
                return;
            }
            default:
                throw new UnsupportedOperationException("StartupTask kind " + this.kind + " is not written yet");
        }
    }

    @Override
    public final Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
