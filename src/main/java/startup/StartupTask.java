/*
 * Holds a kind and two untyped values, and runs the matching job either as a Runnable or as a
 * Kotlin Function0 whose invoke only calls run. Each case casts first to the type its job needs,
 * so a kind and its values must be created together. The download cases clear the view model's
 * ready flag, reload the saved entity from Realm by its key and push a state change. That way the
 * screen shows what was stored, not what the download handed back.
 */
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
                activity.mBinding.bannerAds.loadBanner("banner_conversation");
                return;
            }
            case 2: {
                // A sticker pack's download has ended: the screen's state takes the pack that it
                // saved (none when the download failed), and a later tap may download again.
                ui.stickerdetail.StickerDetailViewModel viewModel = (ui.stickerdetail.StickerDetailViewModel) this.first;
                // ready is cleared first, whatever the lookup below finds.
                viewModel.ready = false;
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                // refresh brings this Realm instance up to the newest committed data, so a pack
                // written on another instance is found.
                realm.refresh();
                // findFirst returns null when no pack has the key, and the state then receives
                // that null.
                app.entity.StickerEntity pack = (app.entity.StickerEntity) realm.where(app.entity.StickerEntity.class)
                        .equalTo("keySticker", viewModel.stickerModel.getKeySticker()).findFirst();
                // The change is a function applied to the current DetailStickerState, so only the
                // fields passed to copy are replaced.
                viewModel.eventSubject.onNext((kotlin.jvm.functions.Function1<Object, Object>) state ->
                        ui.stickerdetail.DetailStickerState.copy((ui.stickerdetail.DetailStickerState) state, null, false, false, pack, 7));
                return;
            }
            case 7: {
                // A theme's download has ended: the screen's state takes the theme that it saved
                // (none when the download failed), and a later tap may download again.
                torbezo.TorbeZoViewModel viewModel = (torbezo.TorbeZoViewModel) this.first;
                viewModel.ready = false;
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                realm.refresh();
                // The same lookup as the sticker case, keyed by keyTheme; the result stays an
                // Object and may be null.
                Object theme = realm.where(com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity.class)
                        .equalTo("keyTheme", viewModel.model.getKeyTheme()).findFirst();
                // TorbeZoUpdater builds the theme state's change from the looked-up theme.
                viewModel.stateReducer.onNext(new torbezo.TorbeZoUpdater(theme, 0));
                return;
            }
            default:
                throw new UnsupportedOperationException("StartupTask kind " + this.kind + " is not written yet");
        }
    }

    @Override
    public final Unit invoke() {
        // Calling invoke runs the same job, so the task can also be passed to code that takes a
        // Kotlin function.
        run();
        return Unit.INSTANCE;
    }
}
