/*
 * Bundles many small callbacks into one Function1, picked by a fixed case index. They set config
 * keys on a ConfigHolder, seed an EntryCache, read optional and conversation fields, restore saved
 * styled text, split a scheduled message per recipient, and do timestamp arithmetic. Each call
 * casts its argument to the type its case expects, so a mismatched argument throws
 * ClassCastException. Cases with only side effects return Unit.
 */
package app.animation5

import app.flow.state.ProviderSpec
import app.flow.state.EntryCache
import states.ProgressState
import model.Message
import model.ScheduledMessage
import model.Conversation
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.flowable.FlowableFromIterable
import io.realm.RealmList
import semantics.WorkNode
import text.PackedRange
import text.SaverRegistry
import text.StyledText
import java.util.concurrent.TimeUnit

/**
 * caseIndex is fixed at construction and picks the behavior on every invoke; any value above 28 or
 * below 0 falls to the tick case.
 */
class DispatchLambda(
    val caseIndex: Int
) : Function1<Any, Any?> {

    override fun invoke(param: Any): Any? {
        when (caseIndex) {
            0 -> {
                // Cases 0, 1 and 5 do the same thing: set enabledKey to true.
                ConfigKeys.enabledKey.set(param as ConfigHolder, true)
                return Unit
            }
            1 -> {
                ConfigKeys.enabledKey.set(param as ConfigHolder, true)
                return Unit
            }
            2 -> {
                // Returns the Int unchanged; any other type throws.
                return param as Int
            }
            3 -> {
                ConfigKeys.timeKey.set(param as ConfigHolder, ConfigPair(ProviderSpec(26), ProviderSpec(26)))
                return Unit
            }
            4 -> {
                (param as EntryCache).apply {
                    // Each angle 90, 180, 270, 360 gets two times 1200 apart, with 300 between
                    // angles, ending at 6000 to match capacity; only the first entry gets a
                    // transition.
                    capacity = 6000
                    putEntry(90f, 300).transition = app.flow.state.ToolbarMode.defaultMode
                    putEntry(90f, 1500)
                    putEntry(180f, 1800)
                    putEntry(180f, 3000)
                    putEntry(270f, 3300)
                    putEntry(270f, 4500)
                    putEntry(360f, 4800)
                    putEntry(360f, 6000)
                }
                return Unit
            }
            5 -> {
                ConfigKeys.enabledKey.set(param as ConfigHolder, true)
                return Unit
            }
            6 -> {
                // Only checks the type; cases 6 and 11 do nothing else.
                param as ConfigHolder
                return Unit
            }
            7 -> {
                // Cases 7 and 8 both reset the holder through ConfigDefaults.
                ConfigDefaults.reset(param as ConfigHolder)
                return Unit
            }
            8 -> {
                (param as ConfigHolder).apply { ConfigDefaults.reset(this) }
                return Unit
            }
            9 -> {
                (param as ConfigHolder).observe(ConfigKeys.emptyKey, Unit)
                return Unit
            }
            10 -> {
                return (param as List<*>).run {
                    // Expects at least three elements in order, two Ints then a Boolean; extra
                    // elements are ignored.
                    ProgressState(
                        this[0] as Int, this[1] as Int, this[2] as Boolean
                    )
                }
            }
            11 -> {
                param as ConfigHolder
                return Unit
            }
            12 -> {
                (param as ModifierNode as WorkNode)
                    .apply {
                        enabled = false
                        ModifierLocal.invalidate(this)
                    }
                // Returns false rather than Unit after the node is disabled and invalidated.
                return false
            }
            13 -> {
                return (param as OptionalHolder).value
            }
            14 -> {
                // Cases 14 and 16 test presence; 13 and 15 return the raw value.
                return (param as OptionalHolder).let { it.value != null }
            }
            15 -> {
                return (param as OptionalHolder).value
            }
            16 -> {
                return (param as OptionalHolder).let { it.value != null }
            }
            17 -> {
                // a stored false or null means the part was not saved
                val list = param as List<Any?>
                val first = list[0]
                val content = (if (first == false || first == null) null
                    else (SaverRegistry.contentSaver.restore as (Any) -> Any?).invoke(first) as StyledText?)!!
                val second = list[1]
                val range = (if (second == false || second == null) null
                    else (SaverRegistry.rangeSaver.restore as (Any) -> Any?).invoke(second) as PackedRange?)!!
                return TimedValue(content, range.packedValue, null)
            }
            18 -> {
                // Cases 18 and 22 pass unblocked conversations; 19 and 23 return its Realm id.
                return !(param as Conversation).isBlocked()
            }
            19 -> {
                return (param as Conversation).`realmGet$id`()
            }
            20 -> {
                (param as Message)
                    .let { return it }
            }
            21 -> {
                return (param as ResultArray).values.isNotEmpty()
            }
            22 -> {
                return !(param as Conversation).isBlocked()
            }
            23 -> {
                return (param as Conversation).`realmGet$id`()
            }
            24 -> {
                with(param as ScheduledMessage) {
                    // a non-group message is split into one copy per recipient
                    val list = if (isGroup()) AppComponent.singletonList(this)
                    else {
                        // Each copy keeps the id, date, subscription, body and attachments but
                        // holds one recipient, so three recipients give three messages sharing one
                        // id.
                        getRecipients().map {
                            ScheduledMessage(
                                `realmGet$id`(),
                                getDate(),
                                getSubId(),
                                RealmList(it),
                                isGroup(),
                                getBody(),
                                getAttachments()
                            )
                        }
                    }
                    ObjectHelper.requireNonNull(list, "source is null")
                    // Emits the list's items in order; a group message yields exactly one item.
                    return FlowableFromIterable(list)
                }
            }
            25 -> {
                // Cases 25 and 27 return milliseconds elapsed since the timestamp; a future
                // timestamp gives a negative result.
                return System.currentTimeMillis() - (param as Long)
            }
            26 -> {
                param as Long
                // Case 26 and the default case ignore the value and run one tick.
                TickHandler.onTick()
                return Unit
            }
            27 -> {
                (param as Long)
                    .let { System.currentTimeMillis() - it }
                    .apply { return this }
            }
            // Truncates, so 1999 ms becomes 1 second.
            28 -> {
                (param as Long)
                    .let { TimeUnit.MILLISECONDS.toSeconds(it) }
                    .apply { return this }
            }
            else -> {
                param as Long
                TickHandler.onTick()
                return Unit
            }
        }
    }
}
