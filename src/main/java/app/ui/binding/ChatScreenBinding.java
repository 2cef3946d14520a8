/*
 * Gives typed, final references to the views of an inflated chat-screen layout so callers reach
 * them without repeated lookups. inflate inflates the layout by its resource id and looks each
 * required child up by numeric id in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find, and otherwise passes the found views by position to the first
 * constructor. A second constructor fills the same fields from a different set of view classes, so
 * many fields are typed only as View. Both constructors end by looking up image and contact under
 * the root with no check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaEditText;
import com.jalrifen.formessenger.messages.commonsea.widget.ThemeSMSImageViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioRecordViewSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupReplyLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import androidx.viewbinding.ViewBindings;


public final class ChatScreenBinding {

    /**
     * The root as inflate casts it; getRoot returns this same object, and the image and contact
     * lookups search its subtree.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * inflate fills this from its local feature: constructor arguments bind by position, so a
     * local's name need not match the field it lands in.
     */
    @NonNull
    public final ImageView attachButton;

    /**
     * A ConstraintLayout Group; setting its visibility changes every view it references, so
     * toggling it affects more than one view.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final Group mediaGroup;

    @NonNull
    public final Group replyGroup;

    @NonNull
    public final ImageView emojiButton;

    @NonNull
    public final ImageView micButton;

    /**
     * Typed View: the first constructor stores an ImageView here and the second accepts any View.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final ImageView sendButton;

    /**
     * inflate fills this from its local delete, which it finds as a ProgressBar.
     */
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Typed View: the first constructor stores a SeaEditText here and the second a ViewPager, so
     * narrowing the type would break one of them.
     */
    @NonNull
    public final View pager;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final RecyclerView quickReplyList;

    /**
     * Typed View: a Toolbar from the first constructor, any View from the second; a cast to
     * Toolbar holds only when the first constructor built the binding.
     */
    @NonNull
    public final View toolbar;

    /**
     * Typed View: an ImageView from the first constructor, a WormDotsIndicator from the second.
     */
    @NonNull
    public final View shadow;

    /**
     * Typed View: the first constructor passes an AudioRecordViewSea, the second any View.
     */
    @NonNull
    public final View recordView;

    /**
     * Typed View: a ThemeSMSImageViewSea from the first constructor, any View from the second.
     */
    @NonNull
    public final View stickerPanel;

    /**
     * Typed View: an HVEmojiPopupReplyLayout from the first constructor, any View from the second.
     */
    @NonNull
    public final View emojiPanel;

    /**
     * Typed View: an ImageView from the first constructor, a CoordinatorLayout from the second.
     */
    @NonNull
    public final View dimmer;

    @NonNull
    public final View divider;

    @NonNull
    public final LiteTextView titleText;

    @NonNull
    public final LiteTextView countText;

    @NonNull
    public final LiteTextView nameText;

    @NonNull
    public final LiteTextView timeText;

    @NonNull
    public final LiteTextView hintText;

    /**
     * Typed View: an ImageView from the first constructor, a LinearLayout from the second.
     */
    @NonNull
    public final View bottomBar;

    /** The attach buttons: the gallery pick and the contact pick. */
    public final ImageView image;

    public final ImageView contact;

    /**
     * Parameters come in the order inflate finds the views, not in field order; each is stored in
     * the field of the same name, and the narrower parameter types here are what inflate's casts
     * guarantee.
     */
    public ChatScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView attachButton,
            @NonNull Group emptyGroup,
            @NonNull RecyclerView messageList,
            @NonNull AudioRecordViewSea recordView,
            @NonNull Group mediaGroup,
            @NonNull ImageView sendButton,
            @NonNull LiteTextView titleText,
            @NonNull ImageView micButton,
            @NonNull Group replyGroup,
            @NonNull ImageView emojiButton,
            @NonNull ImageView overlay,
            @NonNull ThemeSMSImageViewSea stickerPanel,
            @NonNull HVEmojiPopupReplyLayout emojiPanel,
            @NonNull ProgressBar loadingBar,
            @NonNull SeaEditText pager,
            @NonNull View divider,
            @NonNull RecyclerView quickReplyList,
            @NonNull LiteTextView nameText,
            @NonNull ImageView bottomBar,
            @NonNull ImageView shadow,
            @NonNull ImageView dimmer,
            @NonNull LiteTextView timeText,
            @NonNull Toolbar toolbar,
            @NonNull LiteTextView countText,
            @NonNull LiteTextView hintText
            ) {

        this.root = root;
        this.attachButton = attachButton;
        this.emptyGroup = emptyGroup;
        this.messageList = messageList;
        this.recordView = recordView;
        this.mediaGroup = mediaGroup;
        this.sendButton = sendButton;
        this.titleText = titleText;
        this.micButton = micButton;
        this.replyGroup = replyGroup;
        this.emojiButton = emojiButton;
        this.overlay = overlay;
        this.stickerPanel = stickerPanel;
        this.emojiPanel = emojiPanel;
        this.loadingBar = loadingBar;
        this.pager = pager;
        this.divider = divider;
        this.quickReplyList = quickReplyList;
        this.nameText = nameText;
        this.bottomBar = bottomBar;
        this.shadow = shadow;
        this.dimmer = dimmer;
        this.timeText = timeText;
        this.toolbar = toolbar;
        this.countText = countText;
        this.hintText = hintText;
        // Runs after every view field is set; findViewById searches root and its descendants and
        // returns null when no view has the id, so image and contact may be null while every field
        // above is non-null.
        this.image = root.findViewById(com.jalrifen.formessenger.messages.R.id.image);
        this.contact = root.findViewById(com.jalrifen.formessenger.messages.R.id.contact);
    }

    /**
     * Returns the same root that was passed to the constructor, not a new inflation.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates a new view tree on each call and binds it; throws NullPointerException if any
     * required id is absent, and ClassCastException if the root or a view under a required id has
     * another class.
     */
    @NonNull
    public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, LayoutInflater returns the layout's root
        // detached and creates no LayoutParams from its layout attributes, so the caller attaches
        // it and supplies the parameters.
        View root = inflater.inflate(2131558450, null, false);

        // id is reassigned before each lookup so that the throw after a failed check reports the
        // id that was just sought.
        int id;

        // findChildViewById searches below root for the id; the cast to the expected class happens
        // before the null check, so a view of the wrong class fails as ClassCastException, not as
        // the NullPointerException below.
        id = 2131361927;
        ImageView feature = (ImageView) ViewBindings.findChildViewById(root, id);
        if (feature == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131361928;
        Group emptyGroup = (Group) ViewBindings.findChildViewById(root, id);
        if (emptyGroup == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131361929;
        RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (messageList == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131361931;
        AudioRecordViewSea recordView = (AudioRecordViewSea) ViewBindings.findChildViewById(root, id);
        if (recordView == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131361962;
        Barrier unused = (Barrier) ViewBindings.findChildViewById(root, id);
        if (unused == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131361964;
        unused = (Barrier) ViewBindings.findChildViewById(root, id);
        if (unused == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362044;
        Group mediaGroup = (Group) ViewBindings.findChildViewById(root, id);
        if (mediaGroup == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362051;
        ImageView sendButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (sendButton == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362082;
        LiteTextView textButton = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (textButton == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362247;
        ImageView history = (ImageView) ViewBindings.findChildViewById(root, id);
        if (history == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362259;
        Group replyGroup = (Group) ViewBindings.findChildViewById(root, id);
        if (replyGroup == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362330;
        ImageView emojiButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (emojiButton == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362311;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (backButton == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362349;
        ThemeSMSImageViewSea nameButton = (ThemeSMSImageViewSea) ViewBindings.findChildViewById(root, id);
        if (nameButton == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362387;
        HVEmojiPopupReplyLayout messageText = (HVEmojiPopupReplyLayout) ViewBindings.findChildViewById(root, id);
        if (messageText == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362435;
        ProgressBar delete = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (delete == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        // Lands in pager, since the first constructor takes a SeaEditText in this position.
        id = 2131362474;
        SeaEditText clip = (SeaEditText) ViewBindings.findChildViewById(root, id);
        if (clip == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362475;
        View border = ViewBindings.findChildViewById(root, id);
        if (border == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362477;
        RecyclerView quickReplyList = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (quickReplyList == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362478;
        LiteTextView subject = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (subject == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362616;
        ImageView card = (ImageView) ViewBindings.findChildViewById(root, id);
        if (card == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362725;
        ImageView pin = (ImageView) ViewBindings.findChildViewById(root, id);
        if (pin == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362749;
        ImageView block = (ImageView) ViewBindings.findChildViewById(root, id);
        if (block == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362750;
        LiteTextView time = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (time == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362770;
        Space delivery = (Space) ViewBindings.findChildViewById(root, id);
        if (delivery == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362898;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
        if (toolbar == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362901;
        LiteTextView countText = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (countText == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362924;
        LiteTextView summary = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (summary == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        // Argument order must match the first constructor's parameters exactly, since every slot
        // but root is checked only by its declared type; swapping two ImageView locals still
        // compiles and puts each view in the other's field.
        return new ChatScreenBinding(
                (ConstraintLayout) root,
                feature,
                emptyGroup,
                messageList,
                recordView,
                mediaGroup,
                sendButton,
                textButton,
                history,
                replyGroup,
                emojiButton,
                backButton,
                nameButton,
                messageText,
                delete,
                clip,
                border,
                quickReplyList,
                subject,
                card,
                pin,
                block,
                time,
                toolbar,
                countText,
                summary
        );
    }

    // ignoredText is accepted but not stored
    public ChatScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull View divider,
            @NonNull View overlay,
            @NonNull Group emptyGroup,
            @NonNull Group mediaGroup,
            @NonNull Group replyGroup,
            @NonNull ImageView attachButton,
            @NonNull ImageView sendButton,
            @NonNull ImageView micButton,
            @NonNull ImageView emojiButton,
            @NonNull LinearLayout bottomBar,
            @NonNull ProgressBar loadingBar,
            @NonNull WormDotsIndicator shadow,
            @NonNull RecyclerView messageList,
            @NonNull RecyclerView quickReplyList,
            @NonNull CoordinatorLayout dimmer,
            @NonNull LiteTextView ignoredText,
            @NonNull LiteTextView titleText,
            @NonNull LiteTextView nameText,
            @NonNull LiteTextView timeText,
            @NonNull LiteTextView countText,
            @NonNull LiteTextView hintText,
            @NonNull View recordView,
            @NonNull View stickerPanel,
            @NonNull View emojiPanel,
            @NonNull ViewPager pager,
            @NonNull View toolbar
            ) {

        // Assigns every field except image and contact straight from the argument of the same
        // name; those two come from the lookups below, as in the first constructor.
        this.root = root;
        this.divider = divider;
        this.overlay = overlay;
        this.emptyGroup = emptyGroup;
        this.mediaGroup = mediaGroup;
        this.replyGroup = replyGroup;
        this.attachButton = attachButton;
        this.sendButton = sendButton;
        this.micButton = micButton;
        this.emojiButton = emojiButton;
        this.bottomBar = bottomBar;
        this.loadingBar = loadingBar;
        this.shadow = shadow;
        this.messageList = messageList;
        this.quickReplyList = quickReplyList;
        this.dimmer = dimmer;
        this.titleText = titleText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
        this.hintText = hintText;
        this.recordView = recordView;
        this.stickerPanel = stickerPanel;
        this.emojiPanel = emojiPanel;
        this.pager = pager;
        this.toolbar = toolbar;
        // The same unchecked lookups as in the first constructor, so image and contact may be null
        // here too.
        this.image = root.findViewById(com.jalrifen.formessenger.messages.R.id.image);
        this.contact = root.findViewById(com.jalrifen.formessenger.messages.R.id.contact);
    }
}
