/*
 * Shows one theme store category as a grid built in code. onCreateView creates the adapter and
 * RecyclerView, starts the repository load for the category and fills the adapter when the themes
 * arrive, while taps leave through callback. The load's subscription sits in disposables, which
 * onDestroyView empties.
 */
package app.themeitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatListAdapter
import app.data2.StickerRepository
import app.inject.AppComponent
import app.sticker.model.TagSticker
import app.theme.ThemeColors
import app.themestore.LazyInit
import app.util.Callback
import io.reactivex.disposables.CompositeDisposable

/**
 * One page of the theme store: the themes of the category given as "category_theme" in the
 * arguments, in a grid; a tapped theme goes to callback (the theme store screen).
 */
class ThemeStoreMainItemFragment : Fragment() {

    @JvmField
    var callback: LazyInit? = null

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = AppComponent.instance()
        val context = inflater.context
        val adapter = ChatListAdapter(context, component.themeColorsProvider.get() as ThemeColors, 0)
        adapter.selection = object : Callback {
            override fun onSelected(item: Any?) {
                callback?.onThemeClicked(item as TagSticker)
            }
        }
        val list = RecyclerView(context)
        // The same column count as the store home's theme grid.
        list.layoutManager = GridLayoutManager(context, context.resources.getInteger(2131427408))
        list.setHasFixedSize(true)
        list.adapter = adapter
        // Without arguments, or without that key, the page loads the "top" category.
        val category = arguments?.getString("category_theme") ?: "top"
        StickerRepository.loadThemesByTag(component.stickerRepository(), category, disposables) { themes ->
            if (themes != null) adapter.setItems(themes as List<*>)
            Unit
        }
        return list
    }

    override fun onDestroyView() {
        // clear, not dispose, so a later onCreateView on the same fragment can add a new load; a
        // disposed composite would cancel it at once.
        disposables.clear()
        super.onDestroyView()
    }
}
