/*
 * Binds the conversation's messages to bubble holders and turns taps into events on its subjects.
 * The adapter's state is the message list, the selection and the highlighted id: updateMessages
 * replaces the list, and setHighlight and toggleSelection change how bubbles are marked. Each
 * change redraws every row with notifyDataSetChanged. When a holder is created, an image view and
 * an audio player are added to its frame, and onBindViewHolder shows or hides them for the bound
 * message. Listeners look the message up by the holder's current position, so they follow the list
 * after it changes.
 */
package com.jalrifen.formessenger.messages.featuresea.composea

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.view.LayoutInflater
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioAttachmentViewSea
import com.bumptech.glide.Glide
import com.jalrifen.formessenger.messages.R
import model.MmsPart
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.ThemeCompose
import com.jalrifen.formessenger.messages.featuresea.seareply.MessageBubbleHolder
import io.reactivex.subjects.PublishSubject
import model.Message

/**
 * The messages of the conversation screen (ComposeActivitySeaSea), oldest first, one bubble per
 * message (MessageBubbleHolder). A tap on a message sends its id to clicks, or, while messages are
 * selected, adds it to the selection or takes it out; a long press starts the selection. Each
 * change of the selection goes to selectionChanges. partClicks and cancelSendingClicks carry the
 * taps on a message's attachments and on its cancel-sending button, which these bubbles don't
 * show. The empty view is shown while there are no messages.
 */
class MessagesAdapter : RecyclerView.Adapter<MessageBubbleHolder>() {

    /**
     * Ids of messages tapped while nothing is selected.
     */
    val clicks: PublishSubject<Long> = PublishSubject.create()
    /**
     * The id of the image or video part that was tapped, not the id of its message.
     */
    val partClicks: PublishSubject<Long> = PublishSubject.create()
    /**
     * The whole selection after each toggle, in the order the ids were added; it is empty once the
     * last one is taken out.
     */
    val selectionChanges: PublishSubject<List<Long>> = PublishSubject.create()
    val cancelSendingClicks: PublishSubject<Long> = PublishSubject.create()

    private var messages: List<Message> = emptyList()
    /**
     * A LinkedHashSet keeps each id once, in the order of selection, so a second toggle of the
     * same id removes it.
     */
    private val selection = LinkedHashSet<Long>()
    /**
     * -1 stands for no highlighted message.
     */
    private var highlightId = -1L
    /** The theme the bubbles are drawn in; the screen may set it directly (then no redraw follows). */
    @JvmField
    var theme: ThemeCompose? = null
    private var emptyView: View? = null

    /**
     * Takes the list as given, without copying it, redraws every row and updates the empty view
     * for the new size.
     */
    fun updateMessages(list: List<Message>) {
        messages = list
        notifyDataSetChanged()
        showEmptyView()
    }

    /**
     * Shows the messages of the state: a Pair of the conversation and its messages, or the list
     * itself; nothing (null) shows none.
     */
    fun updateMessages(data: Any?) {
        // A Pair whose second value is not a List, and any other type, ends as null and shows no
        // messages. The cast to List<Message> is unchecked, so a list of other objects fails only
        // when a row is bound.
        @Suppress("UNCHECKED_CAST")
        val list = when (data) {
            is Pair<*, *> -> data.second as? List<Message>
            is List<*> -> data as List<Message>
            else -> null
        }
        updateMessages(list ?: emptyList())
    }

    /** Draws the message with this id (a search match) in the highlight colour; -1 for none. */
    fun setHighlight(id: Long) {
        // Redraws only when the id really changes, since each redraw rebinds every row.
        if (highlightId != id) {
            highlightId = id
            notifyDataSetChanged()
        }
    }

    fun setEmptyView(view: View?) {
        // The new view is shown or hidden at once for the current list.
        emptyView = view
        showEmptyView()
    }

    fun setTheme(theme: ThemeCompose) {
        this.theme = theme
        notifyDataSetChanged()
    }

    /** Lets go of the messages, the selection and the empty view (the screen is going away). */
    fun cleanup() {
        // No redraw happens here. Listeners that already exist read the now-empty list, so late
        // taps find no message and do nothing.
        messages = emptyList()
        selection.clear()
        emptyView = null
    }

    private fun showEmptyView() {
        // With no empty view set, this does nothing.
        emptyView?.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun toggleSelection(id: Long) {
        // remove returns false when the id was absent, so one call both adds and takes out:
        // toggling 5 in {3, 5} gives {3}, and toggling 7 gives {3, 5, 7}.
        if (!selection.remove(id)) selection.add(id)
        // toList sends a copy, so later toggles don't change a list a listener already holds.
        selectionChanges.onNext(selection.toList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageBubbleHolder {
        val holder = MessageBubbleHolder.create(parent)
        holder.bubble.setOnClickListener {
            // bindingAdapterPosition is NO_POSITION (-1) while the row is being removed; getOrNull
            // then gives null and the tap is dropped.
            val message = messages.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            // Once any message is selected, a tap changes the selection instead of opening the
            // message.
            if (selection.isEmpty()) clicks.onNext(message.getId()) else toggleSelection(message.getId())
        }
        holder.bubble.setOnLongClickListener {
            // For a lost position, returning false leaves the press unhandled; otherwise true
            // marks it consumed.
            val message = messages.getOrNull(holder.bindingAdapterPosition) ?: return@setOnLongClickListener false
            toggleSelection(message.getId())
            true
        }
        // A message's image, above its text; a tap on it goes to partClicks.
        val image = ImageView(parent.context)
        image.id = R.id.messageImage
        // The image is a 160 dp square: at density 2.0, that is 320 pixels per side.
        val size = (160 * parent.resources.displayMetrics.density).toInt()
        holder.frame.addView(image, FrameLayout.LayoutParams(size, size))
        image.setOnClickListener {
            val message = messages.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            // Messages without an image or video part send nothing.
            imagePart(message)?.let { partClicks.onNext(it.getId()) }
        }
        addAudio(holder, parent)
        return holder
    }

    // A message's voice clip, in the app's audio player view (AudioAttachmentViewSea):
    // its button plays and pauses the clip (Android MediaPlayer).

    private fun addAudio(holder: MessageBubbleHolder, parent: ViewGroup) {
        // Inflating with attachToRoot false gives the view without adding it, so it can be added
        // below with its own size.
        val audio = LayoutInflater.from(parent.context).inflate(R.layout.chat_item_audio, holder.frame, false)
        audio.id = R.id.messageAudio
        // The player is 240 dp wide (720 px at density 3.0), and its height follows its content.
        val width = (240 * parent.resources.displayMetrics.density).toInt()
        holder.frame.addView(audio, FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    /** The first audio part of the message, null for none. */
    private fun audioPart(message: Message): MmsPart? =
        if (!message.isMms()) null else message.getParts().firstOrNull { it.getType().startsWith("audio/") }

    /** Shows the message's voice clip, at the bubble's side, or none; another clip drops the earlier one's player. */
    private fun bindAudio(holder: MessageBubbleHolder, message: Message) {
        // The views were added once per holder in onCreateViewHolder, so this lookup finds them
        // every time a reused holder is bound.
        val audio = holder.frame.findViewById<AudioAttachmentViewSea>(R.id.messageAudio)
        val part = audioPart(message)
        audio.visibility = if (part != null) View.VISIBLE else View.GONE
        (audio.layoutParams as FrameLayout.LayoutParams).gravity = if (message.isOutgoing()) Gravity.END else Gravity.START
        // The player is rebuilt only when the clip changes, so rebinding the same message keeps
        // its playback. A message without audio sets uri to null, which releases the earlier
        // player.
        if (audio.uri != part?.getUri()) {
            audio.releasePlayer()
            audio.uri = part?.getUri()
            audio.updatePlayButton()
        }
    }

    /** The first image or video of the message, null for none. */
    private fun imagePart(message: Message): MmsPart? =
        if (!message.isMms()) null else message.getParts().firstOrNull { it.getType().startsWith("image/") || it.getType().startsWith("video/") }

    /** Shows the message's image (its first), above the bubble, or none. */
    private fun bindImage(holder: MessageBubbleHolder, message: Message) {
        val image = holder.frame.findViewById<ImageView>(R.id.messageImage)
        val part = imagePart(message)
        image.visibility = if (part != null) View.VISIBLE else View.GONE
        (image.layoutParams as FrameLayout.LayoutParams).gravity = if (message.isOutgoing()) Gravity.END else Gravity.START
        if (part != null) {
            // Glide loads the part's URI into the view, centre-cropped to fill the square.
            Glide.with(image).load(part.getUri()).centerCrop().into(image)
        }
    }

    override fun onBindViewHolder(holder: MessageBubbleHolder, position: Int) {
        val message = messages[position]
        // The bubble is drawn marked when it is either the search match or selected.
        holder.bind(message, theme, message.getId() == highlightId || message.getId() in selection)
        // The search match is the bubble in the activated state.
        holder.bubble.isActivated = message.getId() == highlightId
        // Image and audio are bound again every time, because a holder is reused for other
        // messages.
        bindImage(holder, message)
        bindAudio(holder, message)
    }
}
