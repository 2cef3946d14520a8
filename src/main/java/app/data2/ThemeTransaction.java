/*
 * Stores the theme held in holder as one Realm transaction.
 */
package app.data2;

import kotlin.jvm.internal.Ref;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import io.realm.Realm;

/**
 * Writes one of the built-in themes that BackgroundTask kind 4 seeds (the theme its holder holds,
 * whose id is index) into the themes table.
 */
public final class ThemeTransaction implements Realm.Transaction {
    public final Realm realm;
    public final Ref.ObjectRef holder;
    public final int index;

    public ThemeTransaction(Realm realm, Ref.ObjectRef holder, int index) {
        this.realm = realm;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void execute(Realm realm) {
        // Uses the Realm the transaction runs on and reads holder.element at that moment.
        // copyToRealmOrUpdate matches by primary key, so writing the same theme twice replaces it.
        realm.copyToRealmOrUpdate((ThemeEntity) holder.element);
    }
}
