/*
 * Runs one of several unrelated one-argument handlers, chosen by kind, against the object held in
 * receiver (the bound object inherited from FunctionReference). The constructor shown binds a
 * CompletionHandler and fixes kind 14, so instances built through it only forward errors. The
 * other cases toggle a clickable node's interaction source and cancel its pending key presses,
 * turn a hardware key event into committed text or a mapped key command on a text field, launch a
 * relocation request, or add a callback to a holder. Any kind without a case throws.
 */
package app.conversation;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import app.actions.CancelPressTask;
import app.actions.ClickableNode;
import app.callbacks.CallbackHolder;
import app.comparators.SelectorComparator;
import app.concurrent.Builders;
import app.concurrent.CompletionHandler;
import kotlin.Pair;
import kotlin.Unit;
import app.coroutines.BoundsSupplier;
import app.coroutines.RelocationNode;
import app.coroutines.RunSuspendLambda;
import app.data2.ConversationRepository;
import app.data2.ServiceLocator;
import app.editing.CommitTextCommand;
import app.editing.OffsetMapping;
import app.editing.TextValue;
import app.filter.ConversationFilter;
import app.filter.RecipientFilter;
import app.fragmenthost.StartForResultAction;
import kotlin.jvm.functions.Function1;
import app.geometry.PackedOffset;
import app.interaction.InteractionSink;
import app.interaction.KeyPress;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.keyinput.KeyEventTypes;
import app.keyinput.KeyEventWrapper;
import app.mappers.Mapper;
import app.mapper.CursorToConversation;
import model.Message;
import model.Contact;
import model.Conversation;
import model.Recipient;
import model.SearchResult;
import app.nodes.ModifierLocal;
import app.overlay.ComposeOverlay;
import app.overlay.OverlayResponder;
import app.packedmap.PackedMap;
import com.f2prateek.rx.preferences2.Preference;
import reply.ReplyViewContract;
import app.repository.ConfigStore;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import app.text.TextNormalizer;
import app.dordalio.PreparedSelection;
import app.dordalio.SelectionState;
import app.textcommands.KeyCommandAction;
import R.ChipListHandler;
import app.textinput.DeadKeyState;
import app.textinput.KeyCommand;
import R.ParagraphLayoutInfo;
import app.textinput.UndoTracker;
import app.textrange.TextRanges;
import app.theme.MessageMapper;
import app.ui.ComposeNavigator;
import app.viewhost.BackgroundContract;
import com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea;
import io.reactivex.subjects.Subject;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Library function references (Compose foundation's clickable and relocation nodes, its text key
 * handling, coroutines' completion handler, a listener list) that the minifier merged into DispatchFunction; moved
 * here as they were. Out of the build.
 */
public final class DispatchFunctionMerged extends FunctionReference implements Function1 {
    /**
     * Chooses the case in invoke. The constructor shown always stores 14, and a kind with no case
     * makes invoke throw.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // Each case casts both receiver and the argument to the types that its kind expects, so a
        // mismatched pair throws ClassCastException.
        switch (kind) {
            case 5:
                {
                    // True starts the node's interaction source. False tears down the key presses
                    // still pending on the node.
                    boolean active = (Boolean) obj;
                    ClickableNode node = (ClickableNode) receiver;
                    if (active) {
                        node.initInteractionSource();
                    } else {
                        InteractionSink source = node.interactionSource;
                        // Holds the key presses still in progress. It is read directly through its
                        // raw values and metadata arrays rather than through an iterator.
                        PackedMap pressed = node.keyPressInteractions;
                        // Cancel tasks are launched only when the node has an interaction source.
                        if (source != null) {
                            // Walks the occupied slots of the packed map and cancels each pending press.
                            Object[] values = pressed.values;
                            long[] metadata = pressed.metadata;
                            // A metadata array shorter than two words gives a negative last, so
                            // the walk is skipped and only the clear below runs.
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // Skips groups whose eight metadata bytes all have the high
                                    // bit set, since such a group holds no occupied slot.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // last is metadata.length - 2, so the final metadata word
                                        // is never walked as a group. Group last is read as 7
                                        // slots, every earlier group as 8.
                                        int count = 8 - (~(group - last) >>> 31);
                                        for (int index = 0; index < count; index++) {
                                            // A byte below 128 marks an occupied slot. For
                                            // example, byte 3 of group 2 maps to values[19].
                                            if ((0xffL & slots) < 128L) {
                                                KeyPress press = (KeyPress) values[(group << 3) + index];
                                                // Each occupied slot gets its own cancel task,
                                                // launched in the node's coroutine scope with the
                                                // node and that press.
                                                Builders.launch(node.coroutineScope(), null, new CancelPressTask(node, press, null), 3);
                                            }
                                            // Moves the next slot's metadata byte into the low
                                            // eight bits, so it lines up with the next values
                                            // index.
                                            slots >>= 8;
                                        }
                                        // Only the final group yields a count other than 8, so
                                        // this ends the walk after it.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    // This check is reached after a full group of 8 or a skipped
                                    // group. It also ends the walk when group last itself was
                                    // skipped.
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // Cleared even when there is no interaction source, so stored presses are
                        // dropped without cancel tasks.
                        pressed.clear();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Throwable error = (Throwable) obj;
                    ((CompletionHandler) receiver).invoke(error);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Unwraps the platform KeyEvent. Everything below reads the action, unicode
                    // character and type from it.
                    KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                    ChipListHandler chipListHandler = (ChipListHandler) receiver;
                    chipListHandler.getClass();
                    int keyAction = keyEvent.getAction();
                    boolean handled = true;
                    CommitTextCommand command;
                    // Only key-down events with a printable character produce text.
                    if (keyAction == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        // The dead key state lives on the handler and outlives this call, so an
                        // accent typed in one call combines with the key of the next call.
                        DeadKeyState deadKeys = chipListHandler.deadKeys;
                        deadKeys.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // The high bit marks a dead key, which is combined with the next key press.
                        if ((0x80000000 & unicodeChar) != 0) {
                            deadKeys.pendingDeadChar = unicodeChar & 0x7fffffff;
                            // A dead key yields no text. The command stays null, so the event
                            // still goes on to the key command mapping below.
                            codePoint = null;
                        } else {
                            Integer pending = deadKeys.pendingDeadChar;
                            if (pending != null) {
                                deadKeys.pendingDeadChar = null;
                                // getDeadChar returns 0 when the accent cannot combine with this
                                // key. The plain character is then used, and the pending accent is
                                // dropped either way.
                                int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int codePointValue = codePoint;
                            // appendCodePoint writes a supplementary code point as a surrogate
                            // pair, so the committed text may be two chars long.
                            String text = new StringBuilder().appendCodePoint(codePointValue).toString();
                            command = new CommitTextCommand(text, 1);
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    SelectionState selectionState = chipListHandler.selectionState;
                    boolean editable = chipListHandler.editable;
                    if (command != null) {
                        // Typed text on a non-editable field is reported as unhandled.
                        if (editable) {
                            // The commit is handed to apply as a one-element list.
                            chipListHandler.apply(CollectionsKt.listOf(command));
                            // Cleared after typing so the next selection move recomputes its
                            // offset.
                            selectionState.cachedOffset = null;
                        } else {
                            handled = false;
                        }
                    } else if (KeyEventTypes.typeOf(keyEvent) == 2) {
                        KeyCommand keyCommand = chipListHandler.keyMapping.map(keyEvent);
                        // Commands that edit text are ignored on a non-editable field. Cursor
                        // commands still run.
                        if (keyCommand != null && (!keyCommand.editsText || editable)) {
                            BooleanRef consumed = new BooleanRef();
                            // Starts true, so a mapped command counts as consumed unless the
                            // action clears the flag. The flag's final value becomes the result.
                            consumed.element = true;
                            KeyCommandAction commandAction = new KeyCommandAction(keyCommand, chipListHandler, consumed, 8);
                            ParagraphLayoutInfo layout = chipListHandler.state.layoutResult();
                            TextValue value = chipListHandler.value;
                            OffsetMapping offsetMapping = chipListHandler.offsetMapping;
                            // The command edits this prepared selection, not the current value.
                            // The selection is built from the value, offset mapping, layout and
                            // selection state, and the comparison below detects what the command
                            // changed.
                            PreparedSelection selection = new PreparedSelection(value, offsetMapping, layout, selectionState);
                            commandAction.invoke(selection);
                            // onValueChange fires only when the text or the selection changed.
                            if (!TextRanges.equal(selection.selection, value.selection) || !Intrinsics.areEqual(selection.text, value.text)) {
                                long newSelection = selection.selection;
                                // The new value is made by TextValue.copy from the current value,
                                // with the prepared text and the new selection.
                                TextValue updated = TextValue.copy(value, selection.text, newSelection, 4);
                                chipListHandler.onValueChange.invoke(updated);
                            }
                            UndoTracker undoTracker = chipListHandler.undoTracker;
                            if (undoTracker != null) {
                                // Any mapped command forces the next undo snapshot, even when
                                // nothing changed.
                                undoTracker.forceNextSnapshot = true;
                            }
                            handled = consumed.element;
                        } else {
                            // With no mapping, or with a text-editing command on a non-editable
                            // field, the event goes unhandled.
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 16:
                {
                    // The packed position is passed on as is to BoundsSupplier and is not unpacked
                    // here.
                    long position = ((PackedOffset) obj).value;
                    RelocationNode node = (RelocationNode) receiver;
                    node.getClass();
                    // Looks up the responder stored under ComposeOverlay.responderKey for this
                    // node.
                    OverlayResponder responder = (OverlayResponder) ModifierLocal.read(node, ComposeOverlay.responderKey);
                    // Nothing is launched when no responder is provided to this node.
                    if (responder != null) {
                        BoundsSupplier bounds = new BoundsSupplier(node, position);
                        // The launched lambda receives the node, the responder and the bounds
                        // supplier built from the position.
                        Builders.launch(node.coroutineScope(), null, new RunSuspendLambda(node, responder, bounds, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Function1 callback = (Function1) obj;
                    ((CallbackHolder) receiver).callbacks.add(callback);
                    return Unit.INSTANCE;
                }
            default:
                // The message is only the kind number; for example, kind 3 gives the message "3".
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }

    public DispatchFunctionMerged(CompletionHandler completionHandler) {
        // Binds the handler as receiver with arity 1. It records the referenced function as
        // invoke, taking a Throwable, with its JVM signature.
        super(1, completionHandler, CompletionHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        // Fixed to kind 14, the CompletionHandler case.
        this.kind = 14;
    }
}
