/*
 * Shows a contacts screen whose content is a compose view, while an inflated binding supplies the
 * toolbar, clear button and list that the code updates. On creation the activity is injected,
 * builds the compose view, makes the binding's toolbar the action bar and binds itself to the view
 * model, which then pushes states into render. Each state sets the clear button, the list data and
 * the compose state for the selected contact's numbers. The toolbar color follows the theme for as
 * long as the lifecycle scope keeps the subscription alive.
 */
package com.jalrifen.formessenger.messages.featuresea.contactsea

import app.factory.ContactsState
import app.factory.ContactsViewModel
import app.phone.PhoneNumberAdapter
import bindings.ContactsBinding
import app.ui.ViewModelFactory
import app.viewhost.RenderView
import dagger.android.AndroidInjection
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.subjects.PublishSubject
import app.contacts.ContactsAdapter
import app.contacts.SelectionMode
import app.factory.ContactsContent
import androidx.compose.runtime.currentComposer

class ContactsActivitySeaSea : SamThemedActivity(), RenderView<ContactsState> {

    lateinit var mBinding: ContactsBinding
    lateinit var viewModelFactory: ViewModelFactory

    private val contactsLazy = lazy { PublishSubject.create<Any>() }

    private val phoneLazy = lazy { PublishSubject.create<Any>() }

    lateinit var contactsAdapter: ContactsAdapter

    lateinit var phoneNumberAdapter: PhoneNumberAdapter

    private val searchLazy = lazy { PublishSubject.create<CharSequence>() }

    private val selectionLazy = lazy { PublishSubject.create<Int>() }

    private val toolbarLazy = lazy { PublishSubject.create<Any>() }

    private val emptyStateLazy = lazy { PublishSubject.create<Any>() }

    @JvmField val searchSubject: PublishSubject<SelectionMode> = PublishSubject.create()

    /**
     * Created on first read of value, which needs viewModelFactory, so it must not be read before
     * injection in onCreate or the lateinit field throws.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory)[ContactsViewModel::class.java]
    }

    /**
     * Written by render: true only while the state has a selected contact.
     */
    @JvmField val hasPhoneNumber = mutableStateOf(false)

    /**
     * The selected contact's name, or empty when that name is null; it keeps its last value when
     * the selection clears.
     */
    @JvmField val phoneNumberLabel = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and contactsAdapter are
        // set before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The binding is only inflated for its toolbar and list; the screen itself is the compose view.
        mBinding = ContactsBinding.inflate(layoutInflater)

        mBinding.divider.visibility = View.GONE

        val top = ComposeView(this).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                ContactsContent(this@ContactsActivitySeaSea, 1).invoke(currentComposer, 0)
            }
        }
        setContentView(top)
        setSupportActionBar(mBinding.toolbar)
        showBackButton(true)
        // Bound after the content and toolbar exist, since render touches binding views.
        viewModelLazy.value.bindView(this)
        // Errors are swallowed, and AutoDispose ends the subscription at the lifecycle event
        // matching when it was made.
        themeObservable
            .doOnNext { color -> mBinding.toolbar.setBackgroundColor(color) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                { },
                { }
            )
        mBinding.recyclerView.adapter = contactsAdapter
    }

    override fun render(state: ContactsState) {
        // The clear button shows only for queries of two or more characters: "a" hides it, "ab"
        // shows it.
        mBinding.clearButton.visibility =
            if (state.query.length > 1) View.VISIBLE else View.GONE
        contactsAdapter.updateData(state.composeItems)
        // With a selection, the number list, label and flag are all updated; with none, only the
        // flag turns false and the adapter keeps its old numbers.
        state.selectedContact?.let { selected ->
            phoneNumberAdapter.updateData(selected.numbers)
            phoneNumberLabel.value = selected.name.orEmpty()
            hasPhoneNumber.value = true
        } ?: run {
            hasPhoneNumber.value = false
        }
    }

    /** The theme's primary color, which the toolbar follows. */
    val themeObservable get() = themeChanges.map { it.getPrimaryColor() }

    companion object {
        const val INITIAL_TAB = 0
    }
}
