/*
 * Behaves as a single function object whose behavior is picked by the integer `kind` given at
 * construction, with `receiver` captured then and `input` supplied on each call. Every branch
 * casts both values to the types that kind expects, so a kind must always be paired with a
 * matching receiver and input. Most branches change views or view models and return Unit. Kinds 1
 * and 2 and the default branch return a changed copy of a state object instead.
 */
package app.factory

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import avatar.FederatedAvatar

import app.viewhost.SelectableRealmAdapter as RealmAdapter

import com.jalrifen.formessenger.messages.commonsea.widget.AvatarTextView
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.commonsea.widget.PagerTitleViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.SeaLiteEditText
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.PaletteViewSea
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea

import contacts.ContactListViewModel

import io.realm.OrderedRealmCollection

import ui.dots.DotClickListener as IndexedClickListener

import screen.ScreenState

import app.theme.Theme

import ui.MapConsumer
import ui.PaintHolder

import util.DeferredAction

import app.colorpicker.PaletteAdapter as SelectionController

/**
 * Tek bir sınıf üzerinden farklı lambdalara göre case yapar.
 */
class LambdaDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * None of the casts are checked against `kind` first. A mismatched receiver or input throws
     * ClassCastException at the first cast it reaches.
     */
    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            // Themes the contacts screen. It tints the toolbar overflow icon, colors the search
            // field's text and hint, and then applies the primary color to the activity.
            0 -> {
                val theme = input as Theme
                val activity = receiver as ContactsActivitySeaSea
                val toolbar = activity.mBinding.toolbar as Toolbar
                val overflowIcon: Drawable? = toolbar.overflowIcon
                // The toolbar may have no overflow icon. In that case the tint is skipped and null
                // is assigned back on the next line.
                overflowIcon?.setTint(theme.iconColor())
                toolbar.overflowIcon = overflowIcon
                val search = activity.mBinding.searchInput as SeaLiteEditText
                android.support.v4.media.session.g_2.P(theme.textColor(), search)
                (activity.mBinding.searchInput as SeaLiteEditText).setHintTextColor(theme.hintColor())
                activity.applyThemeColor(theme.primaryColor())
                Unit
            }
            // Acts as a reducer: it returns a copy of the state with `search` replaced by the
            // receiver's text. The input state is left unchanged.
            1 -> {
                (input as StateLambda).copy(search = (receiver as CharSequence).toString())
            }
            // The receiver is cast as nullable, so a null receiver produces a copy whose avatar is
            // null.
            2 -> {
                (input as StateLambda).copy(federatedAvatar = receiver as FederatedAvatar?)
            }
            // A non-null list is posted as a CapturingLambdaDispatcher(1, list) effect. A null
            // list posts SimpleLambdaDispatcher(8) instead.
            3 -> {
                val contacts = input as List<*>?
                val vm = receiver as ContactListViewModel
                if (contacts != null) {
                    vm.effect.setValue(CapturingLambdaDispatcher(1, contacts))
                } else {
                    vm.effect.setValue(SimpleLambdaDispatcher(8))
                }
                Unit
            }
            5 -> {
                val theme = input as Theme
                val activity = receiver as ConversationInfoActivitySea
                val binding = activity.mBinding
                val color = theme.primaryColor()
                (binding.toolbarTitle as LiteTextView).setTextColor(color)
                activity.applyThemeColor(theme.primaryColor())
                Unit
            }
            // The map is stored before `refresh()` is called, so the refresh works from the new
            // map.
            9 -> {
                val map = input as Map<*, *>
                val consumer = receiver as MapConsumer
                consumer.map = map
                consumer.refresh()
                Unit
            }
            10 -> {
                val theme = input as Theme
                (receiver as PaintHolder).paint.setColor(theme.textColor())
                Unit
            }
            13 -> {
                val collection = input as OrderedRealmCollection<*>
                // The adapter may have no container view. In that case no view is updated, and the
                // branch still returns Unit.
                val emptyView: View? = (receiver as RealmAdapter).containerView
                // The empty view is shown only when the collection is loaded and empty.
                if (emptyView != null) {
                    android.support.v4.media.session.g_2.X(emptyView, collection.isLoaded && collection.isEmpty())
                }
                if (collection.isLoaded) {
                    collection.isEmpty()
                }
                Unit
            }
            14 -> {
                val typeface = input as Typeface
                (receiver as TextView).typeface = typeface
                Unit
            }
            // Used as an error handler: it logs the throwable and shows a short toast on the
            // receiver activity.
            17 -> {
                (input as Throwable).printStackTrace()
                Toast.makeText(receiver as Activity, "Cannot retrieve store information", Toast.LENGTH_SHORT).show()
                Unit
            }
            23 -> {
                val typeface = input as Typeface
                (receiver as AvatarTextView).typeface = typeface
                Unit
            }
            24 -> {
                input as Int
                // `pending` is cleared before the action runs. Any check of it made while the
                // action runs therefore already reads false.
                val deferred = receiver as DeferredAction
                deferred.pending = false
                deferred.action.run()
                Unit
            }
            25 -> {
                // Builds one pager tab for the given position. If the pager or its adapter is
                // missing, the title text becomes null.
                val position = input as Int
                val titleView = receiver as PagerTitleViewSea
                val title: TextView = titleView.binding.title
                val pager: ViewPager? = titleView.viewPager
                val adapter = pager?.adapter
                title.text = adapter?.getPageTitle(position)
                // The click listener is given the tab's position, so each tab reports its own
                // index.
                titleView.binding.title.setOnClickListener(IndexedClickListener(position, 3, titleView))
                titleView.addView(titleView.binding.rootView)
                Unit
            }
            27 -> {
                val color = input as Int
                PaletteViewSea.selectColor(receiver as PaletteViewSea, color)
                Unit
            }
            28 -> {
                // If no `onSelected` callback is set, the index is ignored.
                val index = input as Int
                (receiver as SelectionController).onSelected?.invoke(index)
                Unit
            }
            else -> {
                // Handles every kind without its own branch, for example 4, 6 or 26. Given a
                // RealmResults with 3 rows, it returns a copy of the state with itemCount = 3.
                val state = input as ScreenState
                val results = receiver as io.realm.RealmResults<*>
                state.copy(itemCount = results.size)
            }
        }
    }
}
