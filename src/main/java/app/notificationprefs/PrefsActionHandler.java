/*
 * Turns one value from the settings screen into an effect on a NotificationPrefsViewModel, with
 * kind picking the effect. Most kinds wrap a Boolean or String into a StateReducer or ActionRef
 * and post it to viewModel.actions. Two kinds write straight into the view model's preference
 * subjects. Two others compute and return a value instead: a thread name or a ringtone title.
 * Setter kinds return Unit.INSTANCE, so the class serves both as a consumer and as a mapping
 * function.
 */
package app.notificationprefs;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import app.data.ThreadDataSource;
import app.factory.StateReducer;
import app.prefs.ActionRef;
import app.repository.ThreadDataSourceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Handlers for single-value preference changes in {@link NotificationPrefsViewModel}. */
public final class PrefsActionHandler implements Function1 {
    /**
     * Chooses the branch in invoke; values outside 0 to 11 all fall to the ringtone branch.
     */
    public final int kind;
    public final NotificationPrefsViewModel viewModel;

    public PrefsActionHandler(NotificationPrefsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object a) {
        switch (kind) {
            case 0: {
                Long l = (Long) a;
                ThreadDataSource threadDataSource = viewModel.threadSource;
                // Unboxing a null Long would fail anyway; checkNotNull throws first with a clearer
                // error.
                Intrinsics.checkNotNull(l);
                long longValue = l;
                return ((ThreadDataSourceImpl) threadDataSource).getThreadName(longValue);
            }
            case 1: {
                Boolean b = (Boolean) a;
                // Each Boolean kind uses its own StateReducer code (11, 8, 10, 6, 9, 7, 5), and
                // only that code tells the posted reducers apart.
                StateReducer reducer = new StateReducer(b, 11);
                viewModel.actions.setValue(reducer);
                break;
            }
            case 2: {
                Boolean b = (Boolean) a;
                StateReducer reducer = new StateReducer(b, 8);
                viewModel.actions.setValue(reducer);
                break;
            }
            case 3: {
                String s = (String) a;
                Intrinsics.checkNotNullParameter(s, "uriString");
                // An empty string counts as no ringtone and goes straight to the fallback label.
                if (s.length() <= 0) {
                    s = null;
                }
                NotificationPrefsViewModel viewModel = this.viewModel;
                String title;
                if (s != null) {
                    Uri uri = Uri.parse(s);
                    if (uri != null) {
                        // A null from parse, getRingtone or getTitle also falls through to the
                        // fallback, so the result is never null.
                        Ringtone ringtone = RingtoneManager.getRingtone(viewModel.context, uri);
                        if (ringtone != null) {
                            title = ringtone.getTitle(viewModel.context);
                            if (title != null) {
                                return title;
                            }
                        }
                    }
                }
                // Fallback label when no ringtone title is available
                title = viewModel.context.getString(2131952330);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                return title;
            }
            case 4: {
                String s = (String) a;
                // The String is wrapped with code 1 here and code 2 in kind 7, and both travel the
                // same actions channel.
                ActionRef action = new ActionRef(s, 1);
                viewModel.actions.setValue(action);
                break;
            }
            case 5: {
                Boolean b = (Boolean) a;
                StateReducer reducer = new StateReducer(b, 10);
                viewModel.actions.setValue(reducer);
                break;
            }
            case 6: {
                Boolean b = (Boolean) a;
                StateReducer reducer = new StateReducer(b, 6);
                viewModel.actions.setValue(reducer);
                break;
            }
            case 7: {
                String s = (String) a;
                ActionRef action = new ActionRef(s, 2);
                viewModel.actions.setValue(action);
                break;
            }
            case 8: {
                Boolean b = (Boolean) a;
                StateReducer reducer = new StateReducer(b, 9);
                viewModel.actions.setValue(reducer);
                break;
            }
            case 9: {
                Boolean b = (Boolean) a;
                StateReducer reducer = new StateReducer(b, 7);
                viewModel.actions.setValue(reducer);
                break;
            }
            case 10: {
                Boolean b = (Boolean) a;
                StateReducer reducer = new StateReducer(b, 5);
                viewModel.actions.setValue(reducer);
                break;
            }
            case 11: {
                Integer i = (Integer) a;
                // Stores the new value in the preference, whose change stream recomputes the summary.
                viewModel.previewIdSubject.set(i);
                break;
            }
            default: {
                String s = (String) a;
                // Stored without the empty-string check that kind 3 applies, so an empty value
                // reaches ringtoneSubject as it is.
                viewModel.ringtoneSubject.set(s);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
