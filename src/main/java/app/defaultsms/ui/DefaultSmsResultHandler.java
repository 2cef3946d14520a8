/*
 * Single-argument callback with two uses picked by kind. Kind 0 takes an error and turns premium
 * display off on the activity. Any other kind takes a Realm collection and passes g_2.X one flag
 * for both LiteTextView fields h and i of the m target.
 */
package app.defaultsms.ui;

import Da.m;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

import io.realm.OrderedRealmCollection;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DefaultSmsResultHandler implements Function1 {
    public final int kind;

    public final Object target;

    public DefaultSmsResultHandler(final Object obj, final int n) {
        kind = n;
        target = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // The error itself is never inspected; any failure turns premium off.
                Throwable error = (Throwable) p1;
                ((DefaultSMSActivitySea) target).showPremium(false);
                break;
            default:
                OrderedRealmCollection collection = (OrderedRealmCollection) p1;
                Intrinsics.checkNotNullParameter(collection, "data");
                final m itemHolder = (m) target;
                final LiteTextView mTitle = itemHolder.h;
                // Each field is null-checked on its own, so one missing view does not stop the
                // other from being updated.
                if (mTitle != null) {
                    // Together, isEmpty and sizes 1 or 2 mean a size of at most two. A loaded
                    // collection of 2 gives true, one of 3 gives false, and an unloaded one always
                    // gives false.
                    android.support.v4.media.session.g_2.X(mTitle, collection.isLoaded() && (collection.isEmpty() || collection.size() == 1 || collection.size() == 2));
                }
                final LiteTextView mSubTitle = itemHolder.i;
                if (mSubTitle != null) {
                    android.support.v4.media.session.g_2.X(mSubTitle, collection.isLoaded() && (collection.isEmpty() || collection.size() == 1 || collection.size() == 2));
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
