/*
 * A single Function1 whose behaviour is picked by kind, which is fixed at construction. invoke
 * casts its argument to the type that kind expects and returns a result for it. The kinds cover
 * phone-number and contact accessors, grouping recipients by lookup key, logging a load failure
 * and inflating a sticker cell. They also read entity ids, measure and format byte counts, format
 * a millisecond duration, read and name a vCard, and run several callbacks that return Unit. An
 * argument of the wrong type throws ClassCastException, which leaves invoke unchanged.
 */
package recipients;

import app.flow.RequirementMessages;
import app.theme.Analytics;
import app.theme.ThemeCompose;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cards.LazyInit;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.stickersea.EvbeRenActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.themesea.ThemeStoreActivitySea;

import ezvcard.Ezvcard;
import ezvcard.VCard;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import model.Contact;
import app.entity.EmojiEntity;
import model.PhoneNumber;
import model.Recipient;
import app.entity.StickerEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import stickers.StickerItemSeaBinding;
import kotlin.io.CloseableKt;

public final class ValueFilter implements Function1 {
    /**
     * Chooses the branch in invoke: values 0 to 17 each have their own case, and any other value
     * falls to default.
     */
    public final int kind;

    public ValueFilter(int i) {
        this.kind = i;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so th is thrown as it is, whether checked or not,
        // and no throws clause needs to name it.
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every exception from any branch is caught and rethrown unchanged through rethrow, so
        // callers see the original throwable.
        try {
            // Starts as the empty string and serves as the empty fallback in kinds 13 and 15.
            String remoteViewPackage = "";
            // Stays null and is the result of kinds 7 and 8 when the entity is no longer valid.
            Integer intent = null;
            switch (kind) {
                case 0:
                    return ((PhoneNumber) obj).getAddress();
                case 1:
                    return ((Contact) obj).getNumbers();
                case 2:
                    // Maps each recipient's contact lookup key to that recipient. Recipients with
                    // no contact or a null key are left out, and when two recipients share a key
                    // the later one replaces the earlier.
                    List<? extends Recipient> recipients = (List) obj;
                    Intrinsics.checkNotNullParameter(recipients, "recipients");
                    Iterable<? extends Recipient> iterable = recipients;
                    HashMap hashMap = new HashMap();
                    for (Object item : iterable) {
                        Recipient recipient = (Recipient) item;
                        Contact contact = recipient.getContact();
                        String lookupKey = contact != null ? contact.getLookupKey() : null;
                        if (lookupKey != null) {
                            hashMap.put(lookupKey, item);
                        }
                    }
                    return hashMap;
                case 3:
                    Throwable error = (Throwable) obj;
                    // Logs under a fixed tag together with the throwable's stack trace, then
                    // returns Unit.
                    Log.e("ComposeItemAdapterSea", "Failed to load recipients", error);
                    return Unit.INSTANCE;
                case 4:
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Inflates with no parent, so the returned view is unattached and its root
                    // layout params are not taken from a parent. The container's background is
                    // then cleared.
                    View inflate = LayoutInflater.from(context).inflate(R.layout.sticker_item_sea, (ViewGroup) null);
                    ((ConstraintLayout) StickerItemSeaBinding.bind(inflate).container).setBackground(null);
                    return inflate;
                case 5:
                    ThemeCompose myTheme = (ThemeCompose) obj;
                    int myThemeState = MyThemeActivitySea.state;
                    return Unit.INSTANCE;
                case 6:
                    Throwable myThemeError = (Throwable) obj;
                    int myThemeErrorState = MyThemeActivitySea.state;
                    return Unit.INSTANCE;
                case 7:
                    EmojiEntity emoji = (EmojiEntity) obj;
                    // An emoji that is no longer valid yields null instead of an id.
                    if (!emoji.isValid()) {
                        emoji = null;
                    }
                    return emoji != null ? Integer.valueOf(emoji.getId()) : intent;
                case 8:
                    StickerEntity sticker = (StickerEntity) obj;
                    Intrinsics.checkNotNullParameter(sticker, "sticker");
                    // Same rule as kind 7: an invalid sticker yields null, and a valid one yields
                    // its id boxed as an Integer.
                    if (!sticker.isValid()) {
                        sticker = null;
                    }
                    return sticker != null ? Integer.valueOf(sticker.getId()) : intent;
                case 9:
                    ThemeCompose stickerTheme = (ThemeCompose) obj;
                    int stickerState = EvbeRenActivitySea.state;
                    return Unit.INSTANCE;
                case 10:
                    Throwable stickerError = (Throwable) obj;
                    int stickerErrorState = EvbeRenActivitySea.state;
                    return Unit.INSTANCE;
                case 11:
                    InputStream inputStream = (InputStream) obj;
                    Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                    Integer num;
                    try {
                        // available() is the number of bytes the stream reports as readable
                        // without blocking, which need not be its total length.
                        num = Integer.valueOf(inputStream.available());
                    } catch (Throwable readError) {
                        // On failure, closeFinally closes the stream while keeping readError as
                        // the primary exception, and readError then propagates.
                        try {
                            throw readError;
                        } finally {
                            CloseableKt.closeFinally(inputStream, readError);
                        }
                    }
                    // On success the stream is closed before the count is returned, so the caller
                    // must not reuse it.
                    inputStream.close();
                    return num;
                case 12:
                    String format;
                    Integer bytes = (Integer) obj;
                    Intrinsics.checkNotNullParameter(bytes, "bytes");
                    // Sizes step by 1000. For example, 999 gives "999 B"; 1500 gives 1500 / 1000.0
                    // = 1.5, shown as "1.5 KB"; and 2500000 gives "2.5 MB".
                    if (bytes.intValue() >= 0 && bytes.intValue() < 1000) {
                        return bytes + " B";
                    }
                    if (1000 <= bytes.intValue() && bytes.intValue() < 1000000) {
                        // %.1f rounds to one decimal using the default locale, so the decimal
                        // separator can be a comma.
                        format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(bytes.intValue() / 1000.0f)}, 1));
                        return format + " KB";
                    } else if (1000000 <= bytes.intValue() && bytes.intValue() < 1000000000) {
                        format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(bytes.intValue() / 1000000.0f)}, 1));
                        return format + " MB";
                    } else {
                        // Values of 1000000000 and above land here, and so does any negative
                        // value, because a negative value fails every range tested above.
                        format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(bytes.intValue() / 1000000000.0f)}, 1));
                        return format + " GB";
                    }
                case 13:
                    String hoursPart;
                    Integer ms = (Integer) obj;
                    int analyticsCount = Analytics.count;
                    Intrinsics.checkNotNull(ms);
                    int intValue = ms.intValue();
                    // Splits the milliseconds by integer division: 3725000 gives hours 1,
                    // remainder 125000, minutes 2 and seconds 5.
                    int hours = intValue / 3600000;
                    int remainder = intValue % 3600000;
                    int minutes = remainder / 60000;
                    int seconds = (remainder % 60000) / 1000;
                    // The hours part and its colon appear only when at least one full hour is
                    // present.
                    if (hours > 0) {
                        hoursPart = hours + ":";
                    } else {
                        hoursPart = "";
                    }
                    String minutesPart = RequirementMessages.concat("", minutes);
                    String secondsPadding = remoteViewPackage;
                    // Seconds under 10 get the "0" padding string and all others get the empty
                    // one; in the example above, seconds 5 gets "0".
                    if (seconds < 10) {
                        secondsPadding = "0";
                    }
                    return hoursPart + minutesPart + ":" + RequirementMessages.concat(secondsPadding, seconds);
                case 14:
                    InputStream vcardStream = (InputStream) obj;
                    VCard vCard;
                    try {
                        // Keeps only the first vCard from the parse result.
                        vCard = (VCard) Ezvcard.parse(vcardStream).first();
                    } catch (Throwable parseError) {
                        try {
                            throw parseError;
                        } finally {
                            // A parse failure closes the stream with the error kept as the primary
                            // exception before that error propagates.
                            CloseableKt.closeFinally(vcardStream, parseError);
                        }
                    }
                    // With a null cause, closeFinally simply closes the stream after a successful
                    // parse.
                    CloseableKt.closeFinally(vcardStream, null);
                    return vCard;
                case 15:
                    VCard vcard = (VCard) obj;
                    Intrinsics.checkNotNullParameter(vcard, "vcard");
                    // A null name leaves the empty string in place, so this kind always returns a
                    // non-null String.
                    String name = LazyInit.formatName(vcard);
                    if (name != null) {
                        remoteViewPackage = name;
                    }
                    return remoteViewPackage;
                case 16:
                    ThemeCompose storeTheme = (ThemeCompose) obj;
                    int storeState = ThemeStoreActivitySea.state;
                    return Unit.INSTANCE;
                case 17:
                    Throwable storeError = (Throwable) obj;
                    int storeErrorState = ThemeStoreActivitySea.state;
                    return Unit.INSTANCE;
                default:
                    // Any kind outside 0 to 17 needs a non-null ConstraintLayout argument,
                    // otherwise it throws; it returns Unit.
                    Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "<unused var>");
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow throws thrown itself, so this outer throw never executes; it only makes the
            // catch block end abruptly.
            throw rethrow(thrown);
        }
    }
}
