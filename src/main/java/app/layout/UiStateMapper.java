/*
 * Bundles many unrelated one-argument functions, choosing the behaviour by the kind given to the
 * constructor. Kinds 0 and 1 back LazyListDefaults.DEFAULT_STATE. The other kinds build image
 * views, halve integers, compare ids with fixed values, read messages, conversations and
 * recipients, or update a MainState. Casts are unchecked, so an argument of the wrong type for the
 * kind throws ClassCastException. Each checkNotNullParameter call throws on null.
 */
package app.layout;

import app.dispatch2.MainState;

import app.dispatch2.PageState;

import android.content.Context;

import android.support.v4.media.session.Page;

import android.widget.ImageView;

import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import io.realm.RealmList;

import java.util.List;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

import model.Message;

import model.Conversation;

import model.Recipient;

import kotlin.reflect.KProperty;

import semantics.SemanticsDelegates;

import semantics.SemanticsKeys;

import semantics.SemanticsReceiver;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.theme.ThemeCompose;

public final class UiStateMapper implements Function1 {
    /**
     * Selects the branch in invoke. Any value not listed, including a negative one, falls to the
     * MainState branch.
     */
    public final int kind;

    public UiStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String name = null;
        Unit unit = Unit.INSTANCE;
        // found never changes, so each "cond ? true : found" yields false whenever cond fails.
        boolean found = false;
        switch (kind) {
            case 0:
                ((Integer) obj).getClass();
                LayoutInfo emptyInfo = LazyListDefaults.DEFAULT_STATE;
                return EmptyList.INSTANCE;
            case 1:
                ((Integer) obj).getClass();
                LayoutInfo emptyInfo2 = LazyListDefaults.DEFAULT_STATE;
                // Returns -1 for every index.
                return -1;
            case 2:
                Sequence sequence = (Sequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                // Returns a new iterator over the given sequence.
                return sequence.iterator();
            case 3:
                // Returns true only for a null argument.
                return obj == null ? true : found;
            case 4:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // Each call makes a new ImageView showing the same fixed drawable resource. Kinds
                // 5 and 8 behave identically.
                ImageView view = new ImageView(context);
                view.setImageResource(2131755008);
                return view;
            case 5:
                Context context2 = (Context) obj;
                Intrinsics.checkNotNullParameter(context2, "ctx");
                ImageView view2 = new ImageView(context2);
                view2.setImageResource(2131755008);
                return view2;
            case 6:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3. Kinds 7, 9
                // and 10 match.
                return ((Integer) obj).intValue() / 2;
            case 7:
                return ((Integer) obj).intValue() / 2;
            case 8:
                Context context3 = (Context) obj;
                Intrinsics.checkNotNullParameter(context3, "ctx");
                ImageView view3 = new ImageView(context3);
                view3.setImageResource(2131755008);
                return view3;
            case 9:
                return ((Integer) obj).intValue() / 2;
            case 10:
                return ((Integer) obj).intValue() / 2;
            case 11:
                Message event = (Message) obj;
                Intrinsics.checkNotNullParameter(event, "message");
                // Maps a message to its text.
                return event.getText();
            case 12:
                Boolean navigationVisible = (Boolean) obj;
                Intrinsics.checkNotNullParameter(navigationVisible, "navigationVisible");
                // Inverts the flag, so true gives false.
                return !navigationVisible;
            case 13:
                Integer integer = (Integer) obj;
                Intrinsics.checkNotNullParameter(integer, "itemId");
                // True only for one fixed id. Kinds 14 and 24 to 28 each test their own fixed id
                // the same way.
                return integer.intValue() == 2131362666 ? true : found;
            case 14:
                Integer integer2 = (Integer) obj;
                Intrinsics.checkNotNullParameter(integer2, "itemId");
                return integer2.intValue() == 2131362731 ? true : found;
            case 15:
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                // Returns the line unchanged after the null check.
                return line;
            case 16:
                SemanticsReceiver holder = (SemanticsReceiver) obj;
                KProperty[] array = SemanticsDelegates.properties;
                // Sets the flag key to Unit on the receiver.
                holder.set(SemanticsKeys.flagKey, unit);
                return unit;
            case 17:
                ThemeCompose theme = (ThemeCompose) obj;
                int noValue = MainActivity.NO_VALUE;
                // Kinds 17 and 18 read a constant and return Unit, with no other effect.
                return unit;
            case 18:
                Throwable throwable = (Throwable) obj;
                int noValue2 = MainActivity.NO_VALUE;
                return unit;
            case 19:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "conversations");
                // True only when exactly one conversation is given.
                return list.size() == 1 ? true : found;
            case 20:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "conversations");
                // An empty list throws NoSuchElementException, and the first element must be a
                // Long.
                return (Long) CollectionsKt.first(list2);
            case 21:
                Conversation conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                // Maps a conversation to its id.
                return conversation.getId();
            case 22:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // True only when both parts of the pair are Boolean true.
                return ((Boolean) pair.getFirst()).booleanValue() && ((Boolean) pair.getSecond()).booleanValue() ? true : found;
            case 23:
                RealmList recipients = (RealmList) obj;
                Recipient recipient = (Recipient) CollectionsKt.firstOrNull((List) recipients);
                if (recipient != null) {
                    String candidate = recipient.getName();
                    // Yields a name only when the list holds exactly one recipient and that name
                    // is non-null. An empty list, a null name or two or more recipients give null.
                    if (candidate != null && recipients.size() == 1) {
                        name = candidate;
                    }
                }
                return name;
            case 24:
                Integer integer3 = (Integer) obj;
                Intrinsics.checkNotNullParameter(integer3, "itemId");
                return integer3.intValue() == 2131362581 ? true : found;
            case 25:
                Integer integer4 = (Integer) obj;
                Intrinsics.checkNotNullParameter(integer4, "itemId");
                return integer4.intValue() == 2131362999 ? true : found;
            case 26:
                Integer integer5 = (Integer) obj;
                Intrinsics.checkNotNullParameter(integer5, "itemId");
                return integer5.intValue() == 2131362613 ? true : found;
            case 27:
                Integer integer6 = (Integer) obj;
                Intrinsics.checkNotNullParameter(integer6, "itemId");
                return integer6.intValue() == 2131363000 ? true : found;
            case 28:
                Integer integer7 = (Integer) obj;
                Intrinsics.checkNotNullParameter(integer7, "itemId");
                return integer7.intValue() == 2131361970 ? true : found;
            default:
                MainState state = (MainState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Page page = state.page;
                // A page that is null or not a PageState is treated as a PageState with a null
                // value.
                PageState pageState = page instanceof PageState ? (PageState) page : null;
                if (pageState == null) {
                    pageState = new PageState(null, false);
                }
                // Returns a copy of the state whose page keeps the old value but has its flag set
                // to true.
                return MainState.copy$default(state, new PageState(pageState.value, true), false, null, 0, false, false, false, false, null, false, false, 262141);
        }
    }
}
