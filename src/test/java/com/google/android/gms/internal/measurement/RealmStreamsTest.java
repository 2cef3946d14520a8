package com.google.android.gms.internal.measurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import model.Conversation;

/**
 * The app's Realm helpers: query results and stored objects as streams that emit again after each
 * commit, and the query for a set of ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmStreamsTest {
    private Realm realm;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    private void store(long id) {
        Conversation conversation = new Conversation();
        conversation.setId(id);
        realm.executeTransaction(r -> r.insertOrUpdate(conversation));
    }

    @Test
    public void resultsEmitNowAndAfterEachCommit() {
        TestObserver observer = o1_2.j(realm.where(Conversation.class).findAll()).map(results -> ((RealmResults) results).size()).test();
        store(1);
        shadowOf(Looper.getMainLooper()).idle();
        store(2);
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertValues(0, 1, 2);
    }

    @Test
    public void aStoredObjectEmitsAgainWhenChanged() {
        store(5);
        shadowOf(Looper.getMainLooper()).idle();
        Conversation stored = realm.where(Conversation.class).equalTo("id", 5L).findFirst();
        TestObserver observer = o1_2.k(stored).test();
        realm.executeTransaction(r -> stored.setArchived(true));
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertValueCount(2);
    }

    @Test
    public void theQueryKeepsOnlyTheGivenIds() {
        store(1);
        store(2);
        store(3);
        RealmQuery query = realm.where(Conversation.class);
        o1_2.i(query, "id", new long[]{3, 1});
        RealmResults results = query.sort("id").findAll();
        assertEquals(2, results.size());
        assertEquals(1L, ((Conversation) results.get(0)).getId());
        assertEquals(3L, ((Conversation) results.get(1)).getId());
    }
}
