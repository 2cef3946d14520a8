/*
 * Builds the contacts screen's item list from four streams and turns row clicks into picked
 * numbers. The query subject feeds the state's query text and also a combineLatest with the
 * groups, contacts and starred contacts from ContactsSource; each result replaces the state's
 * items on the main thread. In bindView, clicks fill the waiting queue, next drains it into
 * picked, and deliver sends the result. Every state change is posted to eventSubject as a function
 * of the previous ContactsState.
 */
package app.factory

import android.app.Activity
import android.content.Intent
import android.support.v4.media.session.g_2
import android.widget.EditText
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea
import androidx.core.widget.doAfterTextChanged
import app.data2.ContactRepository
import app.filter.ContactFilter
import app.viewhost.RenderPresenter
import app.viewhost.RenderView
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import model.Contact
import model.ContactGroup
import recipients.ComposeItem
import recipients.GroupItem
import recipients.PersonItem

/**
 * The contacts screen's view model: the starred contacts (while nothing is searched), and the
 * contact groups and the contacts that match the query. A click on a row picks its contacts, each
 * with its default number or its only one; a contact with several numbers and no default is shown
 * with its numbers until one is chosen. The picked numbers go to compose ([startCompose]) or back to the caller as
 * "chips" (address to lookup key).
 */
class ContactsViewModel(
    @JvmField val contactRepo: ContactRepository,
    @JvmField val repository: ContactFilter,
    @JvmField val startCompose: Boolean,
) : RenderPresenter(ContactsState("", emptyList<ComposeItem>(), false, false, null)) {

    /** The state updates (functions of the state), under the name the screen's helpers use. */
    @JvmField
    val state: Subject<Any> = eventSubject

    /** Matches contact groups to the query (by name or by a member, through [repository]). */
    @JvmField
    val matcher = app.search.ContactMatcher(repository)

    /** The search query as typed. */
    private val query: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault("")

    /** The numbers picked so far (address to lookup key), while a contact's number is chosen. */
    private val picked = LinkedHashMap<String, String?>()

    /** The contacts of the clicked row that still wait for a number. */
    private val waiting = ArrayDeque<Contact>()

    init {
        // BehaviorSubject replays its current value on subscribe, so the initial "" is posted at
        // once, keeping every other field.
        disposables += query.subscribe { text ->
            eventSubject.onNext({ s: ContactsState -> ContactsState(text.toString(), s.composeItems, s.upgraded, s.upgradedSub, s.selectedContact) })
        }
        @Suppress("UNCHECKED_CAST")
        val groups = ContactsSource(this, 0).invoke() as Observable<List<ContactGroup>>
        @Suppress("UNCHECKED_CAST")
        val contacts = ContactsSource(this, 1).invoke() as Observable<List<Contact>>
        @Suppress("UNCHECKED_CAST")
        val starred = ContactsSource(this, 2).invoke() as Observable<List<Contact>>
        // combineLatest emits only after all four sources have emitted once, then on any change,
        // and the whole list is rebuilt each time.
        disposables += Observable.combineLatest(query, contacts, starred, groups,
            Function4 { text: CharSequence, all: List<Contact>, favourites: List<Contact>, groupList: List<ContactGroup> ->
                val items = ArrayList<ComposeItem>()
                // Both matchers are made per emission because they capture the current query text.
                val contactMatches = ContactSearchLambda(this, text.toString(), 0)
                val groupMatches = ContactSearchLambda(this, text.toString(), 1)
                // Items go in this order: starred contacts (for a blank query only), then groups,
                // then contacts; a whitespace-only query such as "  " counts as blank and shows
                // everything.
                if (text.isBlank()) favourites.mapTo(items) { ContactWrapperFactory.WRAP_CONTACT.invoke(it) as ComposeItem }
                groupList.filter { text.isBlank() || groupMatches.invoke(it) as Boolean }.mapTo(items) { GroupItem(it) }
                all.filter { text.isBlank() || contactMatches.invoke(it) as Boolean }.mapTo(items) { PersonItem(it) }
                items as List<ComposeItem>
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { items ->
                eventSubject.onNext({ s: ContactsState -> ContactsState(s.query, items, s.upgraded, s.upgradedSub, s.selectedContact) })
            }
    }

    /** Besides rendering, follows the screen's search field and its clear button, row clicks and number choice. */
    override fun bindView(view: RenderView<*>) {
        super.bindView(view)
        // The cast requires the view to be a ContactsActivitySeaSea; any other view throws
        // ClassCastException. A null Editable from the field is sent as "".
        val activity = view as ContactsActivitySeaSea
        (activity.mBinding.searchInput as EditText).doAfterTextChanged { query.onNext(it?.toString().orEmpty()) }
        (ContactsProvider(activity, 4).invoke() as Observable<*>)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe { (activity.mBinding.searchInput as EditText).setText(null) }
        activity.contactsAdapter.clicks
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe { item ->
                picked.clear()
                // A new click drops any unfinished choice from an earlier row, so picks never mix
                // across rows; the row's contacts queue in order for next.
                waiting.clear()
                waiting.addAll(item.toRecipients())
                next(activity)
            }
        activity.phoneNumberAdapter.selection
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe { numberId ->
                // Only a number of the contact that waits counts (not one replayed from before).
                val contact = waiting.firstOrNull() ?: return@subscribe
                // A selection id that matches none of the waiting contact's numbers is ignored and
                // leaves that contact waiting.
                val number = contact.getNumbers().firstOrNull { it.getId() == numberId } ?: return@subscribe
                waiting.removeFirst()
                // picked is keyed by address, so a later pick of the same address overwrites an
                // earlier one; LinkedHashMap keeps pick order.
                picked[number.getAddress()] = contact.getLookupKey()
                // Clearing selectedContact ends the number choice before next either selects the
                // following contact or delivers.
                eventSubject.onNext({ s: ContactsState -> ContactsState(s.query, s.composeItems, s.upgraded, s.upgradedSub, null) })
                next(activity)
            }
    }

    /**
     * Takes the waiting contacts' numbers in turn; stops at one that needs a choice (it becomes the
     * selected contact), and delivers the picked numbers once none is left.
     */
    private fun next(activity: ContactsActivitySeaSea) {
        while (waiting.isNotEmpty()) {
            val contact = waiting.first()
            // A default number wins; otherwise only a contact with exactly one number gets it.
            // Example: no default and numbers [a] gives a; no default and [a, b] gives null.
            val number = contact.getDefaultNumber() ?: contact.getNumbers().singleOrNull()
            // A contact with no numbers passes this check and is dropped below without adding
            // anything to picked.
            if (number == null && contact.getNumbers().isNotEmpty()) {
                eventSubject.onNext({ s: ContactsState -> ContactsState(s.query, s.composeItems, s.upgraded, s.upgradedSub, contact) })
                // Returning leaves the contact at the head of waiting, where the selection handler
                // looks for it.
                return
            }
            waiting.removeFirst()
            number?.let { picked[it.getAddress()] = contact.getLookupKey() }
        }
        // If no contact had a number, nothing is delivered and the screen stays open. The HashMap
        // copy keeps what is sent apart from picked, which the next click clears.
        if (picked.isNotEmpty()) deliver(activity, HashMap(picked))
    }

    /**
     * Hands the picked numbers ("chips": address to lookup key) to a new conversation, or back to
     * the screen that asked, and closes the contacts screen.
     */
    private fun deliver(activity: ContactsActivitySeaSea, chips: HashMap<String, String?>) {
        g_2.H(activity.mBinding.searchInput as EditText)
        // startCompose is fixed at construction: true opens a new compose screen, false returns
        // RESULT_OK to the caller; both use the extra key "chips".
        if (startCompose) {
            activity.startActivity(Intent(activity, ComposeActivitySeaSea::class.java).putExtra("chips", chips))
        } else {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("chips", chips))
        }
        activity.finish()
    }
}
