/*
 * Shows a sticker tag list under a toolbar with an Up arrow. The activity is injected first, then
 * inflates a shared background layout, hides its empty group, and adds a RecyclerView built in
 * code that uses the injected adapter. The presenter is injected but not called in onCreate.
 */
package chatlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ChatListAdapter
import binding.BackgroundBinding
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import dagger.android.AndroidInjection

/**
 * A list of sticker tags (ChatListAdapter mode 0: picture, name and a badge) under a toolbar with
 * an Up arrow. The presenter (ChatListPresenter, not in the tree yet) fills the adapter.
 */
class ChatListActivity : SamThemedActivity() {
    lateinit var adapter: ChatListAdapter
    lateinit var presenter: ChatListPresenter
    lateinit var mBinding: BackgroundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The background layout's empty-state group is hidden for good here; nothing in onCreate
        // shows it again.
        mBinding.emptyGroup.visibility = View.GONE
        setSupportActionBar(mBinding.toolbar)
        // The title is turned off so the toolbar shows only the Up arrow.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        showBackButton(true)
        // The list is built in code with a vertical linear layout manager and added to the
        // layout's container, rather than coming from the layout itself.
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        mBinding.container.addView(list)
    }

    companion object {
        /**
         * DEFAULT_MODE is 0, the ChatListAdapter mode this screen's rows use.
         */
        const val DEFAULT_MODE = 0
    }
}
