/*
 * Holds two ChatViewSeaSea rows inflated from a layout and passes each setting on to them. Text
 * and bubble colours go to one row only, while style, typeface and text size go to both rows. The
 * constructor marks one row as received and the other as sent, outside the layout editor.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrifen.formessenger.messages.R;

/**
 * Preview of the chat bubbles in the bubble, font and background settings: a received and a sent
 * message, which show the colours and the bubble style as the user picks them.
 */
public class BubbleChatViewSea extends LinearLayout {

    public final ChatViewSeaSea receivedView;

    public final ChatViewSeaSea sentView;

    public BubbleChatViewSea(Context context) {
        this(context, null);
    }

    public BubbleChatViewSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The orientation is set before inflating, so the inflated rows stack top to bottom.
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.bubble_chat_view, this);
        receivedView = findViewById(R.id.chat_received);
        sentView = findViewById(R.id.chat_sent);
        if (!isInEditMode()) {
            // Skipped in the layout editor, as are the app's other runtime calls.
            receivedView.setIsSend(false);
            sentView.setIsSend(true);
        }
    }

    public final void setTextReceivedColor(int color) {
        receivedView.setTextColorReceived(color);
    }

    public final void setTextSentColor(int color) {
        sentView.setTextColorSent(color);
    }

    /**
     * colors is the gradient's colour list, passed unchanged to the received bubble.
     */
    public final void setBubbleReceivedColor(int[] colors) {
        receivedView.setUpGradientReceivedBubble(colors);
    }

    public final void setBubbleSentColor(int[] colors) {
        sentView.setUpGradientSentBubble(colors);
    }

    /**
     * style is one of the bubble style names that ChatViewSeaSea draws ("STYLE_1", ...,
     * "STYLE_THUMB_NINE").
     */
    public final void setStyleChatView(String style) {
        receivedView.applyBubbleStyle(style);
        sentView.applyBubbleStyle(style);
    }

    // The font settings screen's preview.

    /** Shows both messages in the typeface the user picked. */
    public final void setTypefaceView(android.graphics.Typeface typeface) {
        receivedView.setTypeface(typeface);
        sentView.setTypeface(typeface);
    }

    /**
     * Shows both messages at the text size level the user picked (0 to 3, as the textSize
     * preference): 14, 16, 18 or 20 sp, the message text's sizes in TextStyler; any other level
     * gets level 1's size.
     */
    public final void setTextSizeIndex(int index) {
        // setTextSize(float) takes sp. Example: index 2 gives 18 sp, and index 5 or -1 gives 16
        // sp.
        float size = index == 0 ? 14.0f : index == 2 ? 18.0f : index == 3 ? 20.0f : 16.0f;
        receivedView.setTextSize(size);
        sentView.setTextSize(size);
    }
}
