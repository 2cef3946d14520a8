/*
 * Moves one favourite emoji to a new index inside a Realm write transaction. It swaps the position
 * values of neighbouring rows one step at a time, then writes the list back with insertOrUpdate on
 * the Realm given at construction. MyThemeDataSource kind 2 builds it with the queried favourites
 * and the move's from and to indices.
 */
package app.mytheme;

import io.realm.Realm;
import io.realm.RealmResults;

public final class RealmSwapListener implements Realm.Transaction {
    public final RealmResults list;
    public final int fromIndex;
    public final int toIndex;
    public final Realm realm;

    public RealmSwapListener(MyThemeViewModel viewModel, RealmResults list, int fromIndex, int toIndex, Realm realm) {
        this.list = list;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.realm = realm;
    }

    @Override
    public final void execute(Realm realm) {
        RealmResults list = this.list;
        int from = this.fromIndex;
        int to = this.toIndex;
        // This is the Realm stored at construction, which MyThemeDataSource passes as the same
        // instance that runs this transaction.
        Realm realm2 = this.realm;
        // Move the item one step at a time toward its target index by swapping neighbours.
        synchronized (list) {
            // Moving down: from = 1, to = 3 swaps (1, 2) and then (2, 3).
            if (from < to) {
                while (true) {
                    from++;
                    // swapEmojiOrder catches and prints a failed lookup, so a bad index skips that
                    // pair instead of aborting the transaction.
                    MyThemeViewModel.swapEmojiOrder(list, from - 1, from);
                    if (from >= to) {
                        break;
                    }
                }
            } else {
                // Moving up: from = 5, to = 2 raises to to 3 and swaps (5, 4), (4, 3), (3, 2).
                // When from == to, to ends above from and nothing is swapped.
                to++;
                if (to <= from) {
                    while (true) {
                        MyThemeViewModel.swapEmojiOrder(list, from, from - 1);
                        if (from == to) {
                            break;
                        }
                        from--;
                    }
                }
            }
        }
        realm2.insertOrUpdate(list);
    }
}
