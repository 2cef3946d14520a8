package com.jalrifen.formessenger.messages.featuresea.seareply

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatScreenBinding
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.widget.SeaEditText
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioRecordViewSea
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupLayoutSea

/*
 * The views of the reply screen's layout (chat_screen, ChatScreenBinding) under the short names that
 * SamReplyActivitySea reads them by.
 */

/** The tinted background of the compose bar. */
internal val ChatScreenBinding.b: View get() = root.findViewById(R.id.inputBorder)

/** The attachment options, shown while attaching. */
internal val ChatScreenBinding.c: View get() = mediaGroup

/** The toolbar's shadow, always shown. */
internal val ChatScreenBinding.d: View get() = shadow

/** The views shown while a voice message is recorded. */
internal val ChatScreenBinding.e: View get() = replyGroup

/** The record button, shown while not attaching. */
internal val ChatScreenBinding.f: ImageView get() = micButton

/** The emoji button. */
internal val ChatScreenBinding.i: ImageView get() = emojiButton

/** The progress bar, hidden and tinted with the theme's primary colour. */
internal val ChatScreenBinding.j: ProgressBar get() = loadingBar

/** The attachments list. */
internal val ChatScreenBinding.k: RecyclerView get() = quickReplyList

/** The messages list. */
internal val ChatScreenBinding.l: RecyclerView get() = messageList

/** The remaining-characters counter. */
internal val ChatScreenBinding.m: TextView get() = countText

/** The number of the SIM that the message goes out on. */
internal val ChatScreenBinding.o: TextView get() = root.findViewById(R.id.valueText)

/** The toolbar's title. */
internal val ChatScreenBinding.p: TextView get() = titleText

/** The send button. */
internal val ChatScreenBinding.t: ImageView get() = sendButton

/** The SIM button. */
internal val ChatScreenBinding.u: ImageView get() = root.findViewById(R.id.statusIcon)

/** The voice message recorder. */
internal val ChatScreenBinding.v: AudioRecordViewSea get() = recordView as AudioRecordViewSea

/** The popup that holds the emoji keyboard. */
internal val ChatScreenBinding.x: HVEmojiPopupLayoutSea get() = emojiPanel as HVEmojiPopupLayoutSea

/** The message field. */
internal val ChatScreenBinding.y: SeaEditText get() = root.findViewById(R.id.messageInput)

/** The toolbar. */
internal val ChatScreenBinding.z: Toolbar get() = toolbar as Toolbar
