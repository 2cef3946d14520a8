/*
 * Chooses one of three actions by id when invoked: id 3 returns the target itself, id 19 queries
 * all Contact records from the default Realm, and id 23 navigates back from a theme settings
 * fragment. Any other id throws IllegalArgumentException. The target is cast to the type the
 * chosen branch expects, so a mismatched target fails with ClassCastException.
 */
package app.flow.state

import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import app.viewhost.BaseFragment
import com.google.android.gms.internal.measurement.o1_2
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.PaletteViewSea
import app.ui.scheduled.ScheduledMessageAdapter as ContactListModel
import app.data2.ContactRepository
import app.data2.ConversationRepository
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableFilter
import model.Contact
import reply.ReplyViewModel
import app.theme.ThemeColors
import app.theme3.ThemeSettingsFragment

/**
 * Zero-argument callbacks sharing one class; [id] selects the action performed on [target].
 */
class DispatchTask(@JvmField val target: Any?, @JvmField val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        val target = this.target
        when (id) {
            3 -> return target
            19 -> {
                // Fails fast when the repository is missing.
                (target as ContactListModel).repository.javaClass
                val query = io.realm.Realm.getDefaultInstance().where(Contact::class.java)
                query.sort("name", io.realm.Sort.ASCENDING)
                // The results are sorted ascending by the name field, and findAll returns Realm's
                // managed result set rather than a copied list.
                return query.findAll()
            }
            23 -> {
                val fragment: BaseFragment = target as ThemeSettingsFragment
                val hostActivity = fragment.hostActivity()
                var activity: ComponentActivity? = null
                // Back navigation goes through the activity's back-pressed dispatcher so that
                // registered callbacks run; the navigator is used only when the host is not a
                // ComponentActivity or has no dispatcher.
                if (hostActivity is ComponentActivity) {
                    activity = hostActivity
                }
                if (activity != null) {
                    val dispatcher = activity.onBackPressedDispatcher
                    if (dispatcher != null) {
                        dispatcher.onBackPressed()
                        return Unit
                    }
                }
                fragment.navigator.goBack()
                return Unit
            }
            else -> throw IllegalArgumentException("id $id")
        }
    }
}
