/*
 * Implements a no-argument function whose id, fixed at construction, selects one job to run on the
 * stored target. The jobs include reading a duration scale, rebuilding an overscroll overlay,
 * polling a channel source, reading layout or position state, starting or cancelling a manager's
 * job, sending a remote action's intent, getting input-method objects, invalidating layer nodes,
 * reporting the activity fully drawn, and small view, reply and contact helpers. All state lives
 * in target, so repeated calls act on whatever target holds at that moment. Any id without its own
 * branch falls to the default, which requests a redraw.
 */
package app.flow.state

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.provider.ContactsContract
import android.support.v4.media.session.g_2
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import app.viewhost.BaseFragment
import channels.Marker
import channels.Source
import com.google.android.gms.internal.measurement.o1_2
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.ControlViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.HsvViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.PaletteViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.SliderViewSea
import compat.ActivityOptionsApi34
import contacts.ContactListModel
import content.ContentNode
import conversation.ItemViewBinding
import app.data2.ContactRepository
import app.data2.ConversationRepository
import draw.LayerNode
import geometry.OffsetValue
import graphics.Closeable
import graphics.Position
import handles.Holder
import input.InputSession
import input.InputTarget
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableFilter
import items.Item
import items.ItemEvent
import kotlinx.coroutines.CoroutineScope
import model.Contact
import modifier.NodeBase
import node.NodeUpdates
import overscroll.EdgeEffectOverlay
import overscroll.OverscrollLocals
import overscroll.OverscrollSettings
import overscroll.UiState
import preferences.SettingsRowBinding
import reading.Reader
import reply.ReplyFunction
import reply.ReplyPredicate
import reply.ReplyViewModel
import screen.Payload
import selection.SelectionAnchor
import R.TextLayoutState
import session.Host
import session.Manager
import app.helpers.Wrapper
import app.theme.ThemeColors
import app.theme3.ThemeSettingsFragment
import util.Helpers
import view.ViewSupport

/**
 * Compose internals (overscroll, text selection and input, layout nodes, report-drawn) and
 * coroutine channel code that the minifier merged into DispatchTask, moved here as they were.
 * This file stays out of the build; DispatchTask keeps the app's cases that its callers
 * construct (3, 19; 23 is the theme settings' back, which ThemeContentLambda means). The app's
 * cases 5 to 10, 20 and 25 to 27, which no file of the app constructs under this name, were
 * moved here as they were too.
 */
class DispatchTaskMerged(@JvmField val target: Any?, @JvmField val id: Int) : () -> Any? {
    /**
     * Each branch casts target to the type its id expects; a mismatched pair fails with
     * ClassCastException when invoked, not at construction.
     */
    override fun invoke(): Any? {
        // target is read once into a local, so every branch works on the same reference.
        val target = this.target
        when (id) {
            0 -> return Animations.durationScale((target as CoroutineScope).coroutineContext)
            1 -> {
                val node = target as UiState
                // The overlay is rebuilt from the current settings on every call, so a missing
                // settings value also clears any previous effect.
                val settings = NodeUpdates.currentValueOf(node, OverscrollLocals.settingsKey) as OverscrollSettings?
                node.settings = settings
                var effect: EdgeEffectOverlay? = null
                if (settings != null) {
                    effect = EdgeEffectOverlay(settings.context, settings.density, settings.glowColor, settings.drawPadding)
                }
                node.effect = effect
                return Unit
            }
            2 -> {
                val value = (target as Source).poll()
                // A marker result means nothing was available.
                return (if (value !is Marker) value else null) as ItemEvent?
            }
            // Returns target unchanged, only cast to OffsetValue.
            4 -> return target as OffsetValue
            // A new anchor is created on every call, with the item and a fixed 0.0f.
            11 -> return SelectionAnchor(target as Item, 0.0f)
            12 -> return (target as TextLayoutState).currentLayout()
            // Each call wraps the host in a new Wrapper; nothing is cached.
            13 -> return Wrapper(target as Host)
            14 -> {
                val manager = target as Manager
                // With no registered items the job is cancelled and dropped; otherwise a new one
                // starts only when none exists or the old one is no longer active, so repeated
                // calls never run two jobs.
                if (manager.registry.items.isEmpty()) {
                    val job = manager.job
                    // cancel gets a null cause, and the job field is cleared even when it was
                    // already null.
                    job?.cancel(null)
                    manager.job = null
                } else {
                    val job = manager.job
                    if (job == null || !job.isActive) {
                        // A job that is no longer active is replaced by a new one from startJob,
                        // not resumed.
                        manager.job = manager.startJob()
                    }
                }
                return Unit
            }
            15 -> return (target as Reader).current()
            16 -> {
                (target as Closeable).close()
                return Unit
            }
            17 -> {
                // The intent is read once and sent by whichever version branch applies.
                val actionIntent = (target as RemoteAction).actionIntent
                // From API 34 the send passes options allowing a background activity start; a
                // cancelled intent is logged there, while on older versions the exception reaches
                // the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        actionIntent.send(ActivityOptionsApi34.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                    }
                } else {
                    actionIntent.send()
                }
                return Unit
            }
            18 -> {
                val node: NodeBase = target as Holder
                // A detached node yields Position.UNSPECIFIED rather than being queried.
                return if (node.attached) g_2.m(node) else Position.UNSPECIFIED
            }
            21 -> {
                // The "input_method" service is looked up through the view's context and cast to
                // InputMethodManager.
                val systemService = ((target as InputSession).view as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            22 -> return BaseInputConnection((target as InputTarget).view, false)
            24 -> {
                val node = target as LayerNode
                // The cached value is cleared before relayout, remeasure and redraw are requested,
                // so all three see the reset state.
                node.cache = null
                NodeUpdates.requestRelayout(node)
                NodeUpdates.requestRemeasure(node)
                NodeUpdates.requestRedraw(node)
                // Returns true after all three requests have been made.
                return true
            }
            28 -> {
                (target as ComponentActivity).reportFullyDrawn()
                return Unit
            }
            5 -> {
                // Passes the payload's anchor and the constant id to Helpers.showMessage.
                Helpers.showMessage((target as Payload).anchor, 2131951966)
                return Unit
            }
            // Branches 6 to 9 differ only in the view type the target is cast to before
            // ViewSupport.resolve.
            6 -> return ViewSupport.resolve(target as ControlViewSea)
            7 -> return ViewSupport.resolve(target as HsvViewSea)
            8 -> return ViewSupport.resolve(target as PaletteViewSea)
            9 -> return ViewSupport.resolve(target as SliderViewSea)
            // stateFor is called with null, and the count value is converted through Number, so
            // any numeric type becomes an Int.
            10 -> return ((target as ThemeColors).stateFor(null).count.value as Number).toInt()
            20 -> {
                val viewModel = target as ReplyViewModel
                val repository = viewModel.repository
                val threadId = viewModel.threadId
                // The async thread lookup for the view model's threadId goes through o1_2.k and
                // becomes the source of the chain below.
                val publisher = o1_2.k((repository as ConversationRepository).findThreadByIdAsync(threadId))
                // Two filters are chained in order on the conversation stream for the reply thread
                // before the final mapping.
                val filter = ObservableFilter(publisher, ReplyPredicate(ReplyFunction(25), 17))
                // Each filter gets its own pair of ids, 25 with 17 and 26 with 18. A value must
                // pass both filters before k is applied with Functions.a.
                return ObservableFilter(filter, ReplyPredicate(ReplyFunction(26), 18)).k(Functions.a)
            }
            25 -> {
                ((target as ItemViewBinding).textView as LiteTextView).performClick()
                return Unit
            }
            // Type 2 is passed with "Mobile" as the label to use when the type has no label in the
            // given resources.
            26 -> return ContactsContract.CommonDataKinds.Phone.getTypeLabel((target as ContactRepository).context.resources, 2, "Mobile").toString()
            27 -> {
                ((target as SettingsRowBinding).textView as LiteTextView).performClick()
                return Unit
            }
            else -> {
                // Any id without a branch above ends here, so target must then be a ContentNode,
                // and only a redraw is requested.
                NodeUpdates.requestRedraw(target as ContentNode)
                return Unit
            }
        }
    }
}

