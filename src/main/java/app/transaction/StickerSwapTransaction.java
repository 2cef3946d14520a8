/*
 * Runs inside a Realm transaction. It moves the row at fromIndex to toIndex by swapping adjacent
 * rows one step at a time through MyThemeViewModel.swapThemeOrder, then writes every row of the
 * list back with insertOrUpdate.
 */
package app.transaction;

import app.mytheme.MyThemeViewModel;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Moves one downloaded sticker pack from fromIndex to toIndex within a transaction, swapping its
 * sort order with each neighbour on the way, then saves the rows.
 */
public final class StickerSwapTransaction implements Realm.Transaction {
    public final RealmResults list;
    public final int fromIndex;
    public final int toIndex;

    public StickerSwapTransaction(MyThemeViewModel viewModel, RealmResults list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final void execute(Realm realm) {
        RealmResults list = this.list;
        int from = this.fromIndex;
        int to = this.toIndex;
        synchronized (list) {
            // Moving down, e.g. from 1 to 3, swaps (1,2) then (2,3); moving up, e.g. from 3 to 1,
            // swaps (3,2) then (2,1). Equal indexes take the second branch and swap nothing.
            if (from < to) {
                for (int i = from; i < to; i++) {
                    MyThemeViewModel.swapThemeOrder(list, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    MyThemeViewModel.swapThemeOrder(list, i, i - 1);
                }
            }
        }
        realm.insertOrUpdate(list);
    }
}
