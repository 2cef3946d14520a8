/*
 * Binds chat bubble rows: each CardItem sets its view's avatar visibility, send side and bubble
 * style, and rows at positions 2 to 5 get extra margins. New rows are inflated from a fixed layout
 * and wired to an ItemClickListener holding the adapter. selectionMode is read on every bind, so a
 * change to it shows only once rows rebind.
 */
package app.ui.pager

import android.content.Context
import android.support.v4.media.session.g_2
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.conversation.ItemClickListener
import app.instance.DimensionUtils
import app.ui.card.CardItem
import base.BaseAdapter
import app.viewhost.BaseViewHolder
import com.jalrifen.formessenger.messages.commonsea.widget.ChatViewSeaSea
import io.reactivex.subjects.PublishSubject

class ChatBubbleAdapter(context: Context) : BaseAdapter<CardItem, BaseViewHolder>() {

    /**
     * Pixel margins are computed once from the construction context: 12, 4 and 14 dp.
     */
    val marginMedium: Int = DimensionUtils.dpToPx(context, 12)
    val marginSmall: Int = DimensionUtils.dpToPx(context, 4)
    val marginLarge: Int = DimensionUtils.dpToPx(context, 14)
    var selectionMode: Boolean = false
    val clickSubject = PublishSubject.create<Int>()

    /** Row clicks: the tapped row's item (ItemClickListener kind 12). */
    @JvmField
    val clicks: PublishSubject<Any> = PublishSubject.create()

    override fun onBindViewHolder(baseHolder: BaseViewHolder, position: Int) {
        val item = data[position]
        // Every holder must come from onCreateViewHolder; any other holder type throws
        // ClassCastException.
        with(baseHolder as ChatViewHolder) {
            val binding = this.binding
            // the avatar stays hidden while selecting
            if (selectionMode) g_2.X(binding.z as ImageView, false) else g_2.X(binding.z as ImageView, item.showAvatar)
            val margin = marginMedium
            // Positions 2 and 3 get the medium top margin; the params are reassigned so the view
            // applies it, and a parent not using RelativeLayout params makes the cast throw.
            if (position == 2 || position == 3) (binding.A as ChatViewSeaSea).layoutParams.also {
                it as RelativeLayout.LayoutParams
                it.topMargin = margin
            }.also { (binding.A as ChatViewSeaSea).layoutParams = it }.also { g_2.S(binding.A as ChatViewSeaSea, margin, margin, 5) }
            (binding.A as ChatViewSeaSea).setIsSend(item.isSend)
            val chatViewSeaSea = binding.A as ChatViewSeaSea
            chatViewSeaSea.setStyleBubble(item.bubbleStyle)
            if (position == 4) g_2.S(chatViewSeaSea, marginSmall, null, 13)
            // Only position 5 continues, getting the medium top margin and the large margin pair.
            if (position != 5) return@with
            chatViewSeaSea.layoutParams.also {
                it as RelativeLayout.LayoutParams
                it.topMargin = margin
            }.also { chatViewSeaSea.layoutParams = it }.also { g_2.S(chatViewSeaSea, marginLarge, marginLarge, 5) }
            return
        }
    }

    /**
     * Inflates without attaching, using the parent only for layout params; the listener gets the
     * adapter and the new holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder =
        LayoutInflater.from(viewGroup.context).inflate(2131558572, viewGroup, false)
                .let { view -> ChatViewHolder(view).apply { view.setOnClickListener(ItemClickListener(12, this@ChatBubbleAdapter, this)) } }
}
