/*
 * invoke dispatches on kind, fixed at construction, and casts target and p0 to the types each
 * branch needs, so a mismatched pair throws ClassCastException. Branches 6 and 26 do their work
 * under a lock owned by their target, and branches 19 and 20 render collection elements and map
 * entries while guarding against self-reference. Any kind without a branch, such as 4 or 8,
 * returns null.
 */
package app.work

import B.v0_2
import T0.E0_2
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.data2.ContactTransaction
import app.data2.ConversationRepository
import app.data2.RecipientsTransaction
import app.data2.ThreadUpdateTransaction
import app.layout.LayoutContainer
import model.Attachment
import model.Message
import model.Contact
import model.Conversation
import app.model.Detail
import app.model.QueuedMessage
import model.Recipient
import app.repository.SelectedItem
import app.state.ScreenState
import app.theme.ThemeCompose
import recipients.ComposeItem
import app.threads.ContactUpdate
import app.threads.MarkRead
import app.threads.MessageIdAction
import app.threads.MessageMapper
import app.threads.ResendMessage
import app.threads.SyncRecipients
import app.util.AddressIds
import app.view.ViewContainer
import app.viewmodel.ConversationsViewModel
import com.google.android.gms.internal.ads.Kg
import com.google.android.gms.internal.measurement.o1_2
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea
import com.jalrifen.formessenger.messages.featuresea.settingsea.swipesea.SwipeActionActivitySea
import g0.o2_2
import io.realm.Realm
import j0.r0_2
import j0.w0_2
import l7.l0_2

/**
 * Compose runtime, UI, text and saveable internals and kotlin.collections code that the minifier
 * merged into ItemListener, moved here as they were. This file stays out of the build;
 * ItemListener keeps the app's cases.
 */
class ItemListenerMerged(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The result depends on kind: Unit for pure side effects, otherwise the value the chosen
     * branch builds.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        // p0 is ignored; target is forwarded with the fixed argument 8.
        0 -> N.s_2(target as o2_2?, 8)

        1 -> {
            // Marks the node before handing it on, and returns false so the caller keeps going.
            val node = (p0 as E0_2) as app.work.H_2
            node.N = true
            node.M.b(target as b1.k_2?)
            T0.l_2.n(node)
            false
        }

        2 -> {
            (p0 as C0.L_2).a(((target as v0_2).F.value as Number).toFloat())
            Unit
        }

        3 -> {
            // The request is copied with its first field set to null and b to e kept, and the y of
            // target's result is returned.
            val request = p0 as i1.r_2
            (target as i1.e_2)
                .a(i1.r_2(null, request.b, request.c, request.d, request.e))
                .y
        }

        5 -> {
            (target as j0.x_2).z(p0)
            Unit
        }

        6 -> {
            val recomposer = target as w0_2
            val cause = p0 as Throwable?
            val cancellation = Qd.i_2.a("Recomposer effect job completed", cause)
            // Both the shutdown path and the recorded cause are updated under the recomposer lock
            // so readers never see a half-updated state.
            synchronized(recomposer.b_2) {
                // job is read inside the lock, so the choice below cannot race another shutdown
                // that takes the same lock.
                val job = recomposer.c
                // With a running job the state moves to ShuttingDown and the job is cancelled;
                // with none, the cause is stored and the state goes straight to ShutDown.
                if (job != null) {
                    // The state changes before cancel is called, so code reached from that call
                    // already reads ShuttingDown.
                    recomposer.t_2.g(null, r0_2.ShuttingDown)
                    job.c(cancellation)
                    // q is cleared only after the job was cancelled, and then the job's E gets an
                    // object built from the recomposer and the raw cause, not the wrapped one.
                    recomposer.q = null
                    job.E(Rb.c_2(25, recomposer, cause))
                } else {
                    // Without a job, the wrapped cancellation rather than the raw cause is what d
                    // keeps.
                    recomposer.d = cancellation
                    recomposer.t_2.g(null, r0_2.ShutDown)
                }
            }
            Unit
        }

        7 -> {
            // Only t0.u_2 values get the c(4) call before being handed on; anything else is passed
            // through unchanged.
            if (p0 is t0.u_2) {
                p0.c(4)
            }
            (target as y.I_2).a(p0)
            Unit
        }

        // A collection that contains itself prints as "(this Collection)" instead of recursing
        // forever.
        19 -> if (p0 === target as lc.a_2<*>) "(this Collection)" else p0.toString()

        20 -> {
            val entry = p0 as Map.Entry<*, *>
            val map = target as lc.e_2<*, *>
            // A null key or value prints as "null", since Kotlin's toString on a nullable value
            // does not throw.
            val key = entry.key
            val builder = StringBuilder()
                .append(if (key === map) "(this Map)" else key.toString())
                .append('=')
            val value = entry.value
            // Key and value are each checked against the map itself, so a self-referencing entry
            // prints "(this Map)" on either side.
            builder.append(if (value !== map) value.toString() else "(this Map)").toString()
        }

        24 -> {
            val check = (target as s0.c_2).A
            // With no check set, every value is accepted.
            if (check != null) check.b(p0) else true
        }

        26 -> {
            val observer = target as l0_2
            synchronized(observer.h) {
                // The scope and token are read under the observer lock; both must already be set
                // or this throws.
                val scopeMap = (observer.j as t0.q_2?)!!
                // If this or the !! above throws, synchronized still releases the lock as the
                // exception leaves the block.
                val scope = scopeMap.b_2!!
                val token = scopeMap.d
                var values = scopeMap.c
                // The value set is created lazily on first record and stored in the scope map so
                // later reads reuse it.
                if (values == null) {
                    values = y.B_2()
                    scopeMap.c = values
                    scopeMap.f.m(scope, values)
                }
                // This call runs every time, with the set just made or the one already stored.
                scopeMap.c(p0, token, scope, values)
            }
            Unit
        }

        else -> null
    }
}

