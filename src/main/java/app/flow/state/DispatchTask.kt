package app.flow.state

import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import app.viewhost.BaseFragment
import com.google.android.gms.internal.measurement.o1_2
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.ControlViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.HsvViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.PaletteViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.SliderViewSea
import contacts.ContactListModel
import conversation.ItemViewBinding
import app.data2.ContactRepository
import app.data2.ConversationRepository
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableFilter
import model.Contact
import preferences.SettingsRowBinding
import reply.ReplyFunction
import reply.ReplyPredicate
import reply.ReplyViewModel
import screen.Payload
import app.theme.ThemeColors
import app.theme3.ThemeSettingsFragment
import util.Helpers
import view.ViewSupport

/**
 * Zero-argument callbacks sharing one class; [id] selects the action performed on [target].
 */
class DispatchTask(@JvmField val target: Any?, @JvmField val id: Int) : () -> Any? {
    /**
     * Each branch casts target to the type its id expects; a mismatched pair fails with
     * ClassCastException when invoked, not at construction.
     */
    override fun invoke(): Any? {
        val target = this.target
        when (id) {
            3 -> return target
            5 -> {
                Helpers.showMessage((target as Payload).anchor, 2131951966)
                return Unit
            }
            6 -> return ViewSupport.resolve(target as ControlViewSea)
            7 -> return ViewSupport.resolve(target as HsvViewSea)
            8 -> return ViewSupport.resolve(target as PaletteViewSea)
            9 -> return ViewSupport.resolve(target as SliderViewSea)
            10 -> return ((target as ThemeColors).stateFor(null).count.value as Number).toInt()
            19 -> {
                // Fails fast when the repository is missing.
                (target as ContactListModel).repository.javaClass
                val query = io.realm.Realm.getDefaultInstance().where(Contact::class.java)
                query.b.c()
                // The query is sorted on the name field before the results are returned.
                query.sort("name", io.realm.Sort.ASCENDING)
                return query.findAll()
            }
            20 -> {
                val viewModel = target as ReplyViewModel
                val repository = viewModel.repository
                val threadId = viewModel.threadId
                val publisher = o1_2.k((repository as ConversationRepository).findThreadByIdAsync(threadId))
                // Two filters are chained in order on the conversation stream for the reply thread
                // before the final mapping.
                val filter = ObservableFilter(publisher, ReplyPredicate(ReplyFunction(25), 17))
                return ObservableFilter(filter, ReplyPredicate(ReplyFunction(26), 18)).k(Functions.a)
            }
            23 -> {
                val fragment: BaseFragment = target as ThemeSettingsFragment
                val hostActivity = fragment.hostActivity()
                var activity: ComponentActivity? = null
                // Back is routed through the activity's back dispatcher when the host is a
                // ComponentActivity; any other host, or no dispatcher, falls back to the fragment
                // navigator.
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
            else -> throw IllegalArgumentException("id $id")
        }
    }
}
