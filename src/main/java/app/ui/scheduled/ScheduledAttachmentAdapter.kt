/*
 * Builds each thumbnail as a square ImageView in code and has Glide load the uri at that position
 * into it.
 */
package app.ui.scheduled

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Shows the attachments of one scheduled message as square thumbnails, loaded from their uris.
 */
class ScheduledAttachmentAdapter(private val context: Context) :
    RecyclerView.Adapter<ScheduledAttachmentAdapter.ThumbnailHolder>() {

    class ThumbnailHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    private var uris: List<Uri> = emptyList()

    /** Replaces the attachments shown; an empty list clears the row. */
    fun updateData(data: List<Uri>) {
        /**
         * The list is kept as the same reference, not copied, and every row is rebound.
         */
        uris = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = uris.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailHolder {
        // Density converts dp to pixels, and toInt drops any fraction: at density 2.75, 56 dp is
        // 154 px.
        val size = (parent.resources.displayMetrics.density * THUMBNAIL_DP).toInt()
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.MarginLayoutParams(size, size)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return ThumbnailHolder(image)
    }

    override fun onBindViewHolder(holder: ThumbnailHolder, position: Int) {
        // Loading into a recycled ImageView replaces the request it had before, so an older
        // request does not overwrite the new image.
        Glide.with(context).load(uris[position]).into(holder.image)
    }

    private companion object {
        const val THUMBNAIL_DP = 56f
    }
}
