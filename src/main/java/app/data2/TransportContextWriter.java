/*
 * Carries a long value and a target object for three unrelated callbacks, each expecting a
 * different target type. apply upserts next_request_ms into transport_contexts in SQLite. accept
 * sends the value to a ThreadHolder's idSink. execute runs a Realm transaction that marks a
 * contact's default number. Using a callback with the wrong target throws ClassCastException.
 */
package app.data2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import io.reactivex.functions.Consumer;

import model.Contact;
import model.PhoneNumber;
import app.threads.ThreadHolder;

public final class TransportContextWriter implements io.realm.Realm.Transaction, e6.g_2, Consumer {
    public final long value;
    public final Object target;

    public TransportContextWriter(long value, W5.i_2 target) {
        this.value = value;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(this.value));
        String[] whereArgs = new String[2];
        W5.i_2 transportContext = (W5.i_2) this.target;
        T5.c_2 priority = transportContext.c;
        String priorityValue = String.valueOf(h6.a_2.a(priority));
        String backendName = whereArgs[0] = transportContext.a;
        whereArgs[1] = priorityValue;
        // update returns the number of rows changed. When no row matches both backend_name and
        // priority, a new row is inserted with those keys plus next_request_ms.
        if (database.update("transport_contexts", values, "backend_name = ? and priority = ?", whereArgs) < 1) {
            values.put("backend_name", backendName);
            values.put("priority", Integer.valueOf(h6.a_2.a(priority)));
            database.insert("transport_contexts", null, values);
        }
        return null;
    }

    @Override
    public void accept(Object obj) {
        ((ThreadHolder) this.target).idSink.send(this.value);
    }

    @Override
    public void execute(io.realm.Realm realm) {
        // marks the number with the matching id as the default one
        for (PhoneNumber number : (Iterable<PhoneNumber>) ((Contact) this.target).getNumbers()) {
            // Each number whose id equals value becomes default and every other is cleared; if
            // none matches, the contact ends up with no default.
            number.setDefault(number.realmGet$id() == this.value);
        }
    }

    public TransportContextWriter(long value, Object target) {
        this.target = target;
        this.value = value;
    }
}
