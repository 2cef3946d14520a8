/*
 * One class stands for several unrelated callbacks, chosen by kind; first and second are fixed at
 * construction, and invoke's argument is what the callback receives. invoke casts each to the
 * types its kind needs, so a mismatched construction throws on first use, and a kind with no case
 * throws IllegalStateException. Kinds 7 and 9 share writeArchive, which streams a response body to
 * a cache file that is deleted after unpacking. Kind 22 passes its label on as a new kind-24
 * instance.
 */
package app.ui.tasks;

import android.content.Context;
import android.database.ContentObserver;
import android.provider.ContactsContract;

import app.data2.StickerRepository;
import app.data2.ThemeRepository;
import app.fontsettings.FontSettingsState;
import app.settings.SettingsViewModel;
import app.sticker.model.StickerItem;
import app.sticker.model.TagSticker;
import app.state.SettingGeneralState;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

/**
 * The app's small steps that the minifier merged into one class: kind picks the step, first and
 * second are what it captured.
 * <ul>
 * <li>4 (context, observer): registers the contacts observer when the first subscriber comes.</li>
 * <li>7 (sticker repository, sticker): stores a downloaded sticker archive, unpacks it and saves
 * the pack; gives the saved entity.</li>
 * <li>8 (on-success task, sticker repository) and 10 (theme repository, on-success task): a failed
 * download; the progress state goes back to idle.</li>
 * <li>9 (theme repository, theme): stores a downloaded theme archive, unpacks it and saves the
 * theme read from its data.json; gives the theme (null when the archive held none).</li>
 * <li>21 (font name, font presenter): the reducer that shows the chosen font's name.</li>
 * <li>22 (general settings presenter, night mode labels): posts the night mode label of each
 * emitted mode; 24 (label, null) is that reducer.</li>
 * <li>23 (general settings presenter, screen): the auto delete filter; every value passes.</li>
 * </ul>
 */
public final class MultiStepContinuation implements Function1, receivers.ValueReceiver {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiStepContinuation(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 4: {
                Context context = (Context) first;
                // true also watches descendant URIs, so changes below the contacts URI reach the
                // observer too; the observer stays registered after this call returns.
                context.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, (ContentObserver) second);
                return Unit.INSTANCE;
            }
            case 7: {
                StickerRepository repository = (StickerRepository) first;
                StickerItem sticker = (StickerItem) second;
                // The file is named by the sticker key plus .zip in the cache directory, so a
                // second download of the same key overwrites the first one's file.
                File archive = writeArchive((ResponseBody) arg, new File(repository.context.getCacheDir(), sticker.getKeySticker() + ".zip"));
                repository.unzipSticker(archive.getAbsolutePath(), sticker.getKeySticker());
                // An exception from unzipSticker skips both the delete and the save; otherwise the
                // archive is deleted before saving, and delete's result is not checked.
                archive.delete();
                return repository.saveSticker(sticker);
            }
            case 8: {
                ((Throwable) arg).printStackTrace();
                ((StickerRepository) second).resetState();
                return Unit.INSTANCE;
            }
            case 9: {
                ThemeRepository repository = (ThemeRepository) first;
                TagSticker theme = (TagSticker) second;
                File archive = writeArchive((ResponseBody) arg, new File(repository.context.getCacheDir(), theme.getKeyTheme() + ".zip"));
                File json = repository.extractThemeArchive(archive.getAbsolutePath(), theme.getKeyTheme());
                archive.delete();
                // The archive is already deleted by this point; a null or missing data.json resets
                // the progress state and returns null rather than throwing.
                if (json == null || !json.exists()) {
                    repository.emitReset();
                    return null;
                }
                try {
                    return repository.parseThemeFromJson(ThemeRepository.readStream(new FileInputStream(json)), theme.getKeyTheme());
                } catch (java.io.IOException e) {
                    // Reading failures, including a file that vanishes after the exists check, are
                    // rethrown unchecked, like the write failures in writeArchive.
                    throw new RuntimeException(e);
                }
            }
            case 10: {
                ((Throwable) arg).printStackTrace();
                ((ThemeRepository) first).emitReset();
                return Unit.INSTANCE;
            }
            case 21: {
                FontSettingsState state = (FontSettingsState) arg;
                // Only the second constructor argument changes, to first; the others are copied in
                // FontSettingsState's constructor order, so a reordered constructor would put
                // fields in the wrong slots.
                return new FontSettingsState(state.title, (String) first, state.fontIndex, state.fontFamily, state.adsEnabled, state.proSubscribed, state.fontWeight, state.textSizeIndex);
            }
            case 22: {
                SettingsViewModel presenter = (SettingsViewModel) first;
                String[] labels = (String[]) second;
                int mode = (Integer) arg;
                // A null argument throws on unboxing. A mode outside the array, such as 3 with
                // labels at indices 0 to 2, gets the fallback label instead of an exception.
                String label = mode >= 0 && mode < labels.length ? labels[mode] : "";
                ((PublishSubject) presenter.events).onNext(new MultiStepContinuation(24, label, null));
                return Unit.INSTANCE;
            }
            case 23:
                return Boolean.TRUE;
            case 24: {
                SettingGeneralState s = (SettingGeneralState) arg;
                // Replaces only the first argument, the label; the other thirteen are copied from
                // the incoming state in constructor order.
                return new SettingGeneralState((String) first, s.notificationsEnabled, s.sendDelaySummary, s.sendDelayId, s.deliveryEnabled, s.signature, s.stripUnicodeEnabled, s.mobileOnly, s.upgraded, s.upgradedSubs, s.autoDelete, s.longAsMms, s.maxMmsSizeSummary, s.maxMmsSizeId);
            }
            default:
                // Kinds 0 to 3, 5, 6, 11 to 20, 25 and above, and negatives all end here.
                throw new IllegalStateException("kind " + kind + " is not used by the app");
        }
    }

    /** Copies a downloaded body into the file; a failed copy throws to the stream's error path. */
    private static File writeArchive(ResponseBody body, File target) {
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return target;
    }
}
