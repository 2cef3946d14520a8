/*
 * Keeps the context for the contacts data source and exposes the phone-number data rows' content
 * URI as a static constant, set once when the class loads.
 */
package contacts;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import data.ContactsDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsSource implements ContactsDataSource {
    public final Context context;
    public static final Uri phoneUri;

    public ContactsSource(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    static {
        Uri contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        phoneUri = contentUri;
    }
}
