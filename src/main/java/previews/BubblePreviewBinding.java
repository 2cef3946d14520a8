/*
 * Holds the preview block's views as final fields set once in the constructor, with no lookup and
 * no null check. The four colour squares are stored twice: once under their own field names and
 * again under the *Preview names. Both names therefore point at the same view objects, so code
 * that reads either set sees the same state.
 */
package previews;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.SquareImageViewSea;

/**
 * The views of the bubble settings screen's preview block (the include_layout of
 * R.layout.bubble_settings): the two avatars, the colour squares of the sent and received bubbles
 * and texts, and the four rows that pick which colour is edited. The second group of names
 * (textReceivedPreview ...) is what the screen's Java callbacks read.
 */
public final class BubblePreviewBinding {

    /** The received side's avatar (R.id.receivedAvatar). */
    public final ImageView imgEriView;
    /** The received bubble's colour square (R.id.receivedBubble). */
    public final SquareImageViewSea mainReceiveView;
    /** The sent bubble's colour square (R.id.sentBubble). */
    public final SquareImageViewSea mainSentView;
    /** The received text's colour square (R.id.receivedText). */
    public final SquareImageViewSea textReceivedView;
    /** The sent text's colour square (R.id.sentText). */
    public final SquareImageViewSea textSentView;
    /** The sent side's avatar (R.id.sentAvatar). */
    public final ImageView imvUrView;
    /** The row of the received bubble's colour (R.id.receivedPreview). */
    public final LinearLayout imgYourPreview;
    /** The row of the sent bubble's colour (R.id.sentPreview). */
    public final LinearLayout imgWindPreview;
    /** The row of the received text's colour (R.id.receivedRow). */
    public final LinearLayout imgLogan;
    /** The row of the sent text's colour (R.id.sentRow). */
    public final LinearLayout imgHawke;
    /** Which binding of the shared class this is (the screen passes 1). */
    public final int kind;

    /**
     * bubbleReceivedPreview is the same object as mainReceiveView, not a copy, so a change made
     * through one name shows through the other.
     */
    public final SquareImageViewSea bubbleReceivedPreview;
    public final SquareImageViewSea bubbleSentPreview;
    public final SquareImageViewSea textReceivedPreview;
    public final SquareImageViewSea textSentPreview;

    /**
     * The arguments are stored in the order they are given. The four *Preview fields take no
     * arguments of their own, because they are filled from the colour-square parameters.
     */
    public BubblePreviewBinding(ImageView imgEriView, SquareImageViewSea mainReceiveView, SquareImageViewSea mainSentView,
            SquareImageViewSea textReceivedView, SquareImageViewSea textSentView, ImageView imvUrView,
            LinearLayout imgYourPreview, LinearLayout imgWindPreview, LinearLayout imgLogan, LinearLayout imgHawke, int kind) {
        this.imgEriView = imgEriView;
        this.mainReceiveView = mainReceiveView;
        this.mainSentView = mainSentView;
        this.textReceivedView = textReceivedView;
        this.textSentView = textSentView;
        this.imvUrView = imvUrView;
        this.imgYourPreview = imgYourPreview;
        this.imgWindPreview = imgWindPreview;
        this.imgLogan = imgLogan;
        this.imgHawke = imgHawke;
        this.kind = kind;
        // The aliases pair up one to one: mainReceiveView with bubbleReceivedPreview, mainSentView
        // with bubbleSentPreview, textReceivedView with textReceivedPreview and textSentView with
        // textSentPreview.
        this.bubbleReceivedPreview = mainReceiveView;
        this.bubbleSentPreview = mainSentView;
        this.textReceivedPreview = textReceivedView;
        this.textSentPreview = textSentView;
    }
}
