/*
 * Builds each gallery page in code as a black, full-size FrameLayout that holds either a VideoView
 * or an ImageView. The choice depends on whether the item's part type starts with "video/".
 * onBindViewHolder fills that single child from the part's URI, loading images with Glide. Every
 * video view created is recorded in players until releasePlayers stops and forgets them all.
 */
package app.gallery

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import app.viewhost.BaseViewHolder
import app.viewhost.ListAdapter
import com.bumptech.glide.Glide
import io.reactivex.subjects.PublishSubject
import model.ConversationState

/**
 * The gallery's pages: an image fills its page, a video plays in its page with the player's
 * controls. A tap on a page emits on clicks.
 */
class GalleryAdapter(private val context: Context) : ListAdapter<ConversationState, BaseViewHolder>() {

    /** A tap on a page. */
    val clicks: PublishSubject<Unit> = PublishSubject.create()

    /** The video views of the pages that are shown, to stop them with the screen. */
    private val players = HashSet<VideoView>()

    /** Shows [parts]; null counts as none. */
    fun setParts(parts: List<ConversationState>?) = updateData(parts)

    /**
     * A missing item, a missing part or a null type all fall through to the image view type.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position)?.part?.getType()?.startsWith("video/") == true) VIEW_TYPE_VIDEO else VIEW_TYPE_IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val page = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.BLACK)
            // The image view fills the page and takes its own taps, so it gets the same listener
            // below; the video view gets no listener here.
            setOnClickListener { clicks.onNext(Unit) }
        }
        val content: View = when (viewType) {
            VIEW_TYPE_VIDEO -> VideoView(parent.context).also { video ->
                video.setMediaController(MediaController(parent.context).apply { setAnchorView(video) })
                // Video views are recorded when the holder is created, not when it is bound, so
                // the set grows with holders and not with binds.
                players += video
            }
            else -> ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener { clicks.onNext(Unit) }
            }
        }
        page.addView(content, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER))
        return object : BaseViewHolder(page) {}
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val part = getItem(position)?.part ?: return
        // Child 0 is always the one content view that onCreateViewHolder added, so its class tells
        // which kind of page this holder is.
        when (val content = (holder.itemView as FrameLayout).getChildAt(0)) {
            is VideoView -> content.setVideoURI(part.getUri())
            is ImageView -> Glide.with(context).load(part.getUri()).into(content)
        }
    }

    /**
     * Items match by part id alone: two items with the same part id count as the same page, even
     * if their messages differ.
     */
    override fun areItemsTheSame(oldItem: ConversationState, newItem: ConversationState): Boolean =
        oldItem.part.getId() == newItem.part.getId()

    /** Stops every video; done when the screen goes. */
    fun releasePlayers() {
        players.forEach { it.stopPlayback() }
        // Clearing after stopping means a second call does nothing until new video holders are
        // created.
        players.clear()
    }

    private companion object {
        const val VIEW_TYPE_IMAGE = 0
        const val VIEW_TYPE_VIDEO = 1
    }
}
