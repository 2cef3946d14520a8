/*
 * Gives typed references to the views of one inflated layout and exposes many of them again under
 * further names, each aliasing a base view. inflate inflates the layout and looks up each required
 * child by numeric id in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find, and otherwise passes the found views by position to the constructor. The
 * constructor stores each view in its base field, then points the alias fields at the same
 * objects, so several fields refer to one view and a change made through one shows through all. A
 * few aliases are filled instead by findViewById under the root, with no check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaEditText;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaSwitch;
import com.jalrifen.formessenger.messages.commonsea.widget.recordsea.AudioRecordViewSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupLayoutSea;
import androidx.viewbinding.ViewBindings;


public final class ChatSettingsBinding {

    /**
     * The inflated root; contentContainer refers to the same object, and the constructor's
     * findViewById lookups search under it.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Shared with composeBar and footer; inflate finds it as a ConstraintLayout, and footer holds
     * it only as a View.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Also exposed as message; inflate fills it from its local messageInput.
     */
    @NonNull
    public final SeaEditText inputField;

    /**
     * One AudioRecordViewSea shared by recordView, recordingLayout, audioRecorder and recordWave;
     * a change through any of these four shows in all of them.
     */
    @NonNull
    public final AudioRecordViewSea recordView;

    @NonNull
    public final Group optionGroup;

    @NonNull
    public final Group detailGroup;

    /**
     * Reached under no other name; inflate fills it from its local mediaGroup.
     */
    @NonNull
    public final Group mediaSection;

    @NonNull
    public final Group headerGroup;

    /**
     * Also exposed as scheduledGroup; inflate fills it from its local descriptionGroup.
     */
    @NonNull
    public final Group sectionGroup;

    /**
     * Shared with dropdown, secondaryIcon and imgPauseSound, so a click listener set through one
     * of them replaces one set through another.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * Shared with attach and attachButton; inflate fills it from its local importIcon.
     */
    @NonNull
    public final ImageView addButton;

    /**
     * Shared with emojiToggle and imgEmoji; inflate fills it from its local iconImage.
     */
    @NonNull
    public final ImageView editIcon;

    /**
     * Filled from the constructor's actionNip parameter, which inflate supplies from its local
     * userIcon; no alias field points at it.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Also exposed as actionIcon; inflate fills it from its local editButton.
     */
    @NonNull
    public final ImageView infoIcon;

    /**
     * Shared with sim and simButton.
     */
    @NonNull
    public final ImageView muteIcon;

    /**
     * Also exposed as attachClose.
     */
    @NonNull
    public final ImageView removeButton;

    /**
     * Shared with sendButton and send.
     */
    @NonNull
    public final ImageView statusIcon;

    /**
     * Also exposed as sendLayout; inflate fills it from its local tabThumbnail.
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * Shared with micButton and record.
     */
    @NonNull
    public final ImageView toggleIcon;

    /**
     * Also exposed as loading; inflate fills it from its local delete.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Also exposed as chips; inflate fills it from its local countryList.
     */
    @NonNull
    public final RecyclerView chatList;

    /**
     * Also exposed as attachments; inflate fills it from its local reactionListView.
     */
    @NonNull
    public final RecyclerView reactionList;

    /**
     * Shared with messageList and content; inflate fills it from its own local named messageList.
     */
    @NonNull
    public final RecyclerView settingsList;

    /**
     * Also exposed as attachingBackground.
     */
    @NonNull
    public final View separator;

    /**
     * Also exposed as messageBackground.
     */
    @NonNull
    public final View inputBorder;

    /**
     * Shared with sendAsGroup and sendAsGroupButton; inflate fills it from its local
     * headerSeparator.
     */
    @NonNull
    public final View headerLine;

    /**
     * Also exposed as messagesEmpty; inflate fills it from its local balanceSeparator.
     */
    @NonNull
    public final View detailLine;

    @NonNull
    public final View footerDivider;

    /**
     * Also exposed as toolbarTitle; inflate fills it from its local messageText.
     */
    @NonNull
    public final LiteTextView labelText;

    /**
     * Also exposed as simIndex.
     */
    @NonNull
    public final LiteTextView valueText;

    /**
     * Also exposed as secondaryText; inflate fills it from its local featureTitle.
     */
    @NonNull
    public final LiteTextView summaryText;

    /**
     * Also exposed as counter; inflate fills it from its local descriptionText.
     */
    @NonNull
    public final LiteTextView helperText;

    /**
     * Also exposed as recordHint; inflate fills it from its local countText.
     */
    @NonNull
    public final LiteTextView hintText;

    /**
     * Shared with scheduledTime, scheduledContent and cancelScheduleButton; the last two hold it
     * only as a View.
     */
    @NonNull
    public final LiteTextView captionText;

    /**
     * Also exposed as toolbarSubtitle; inflate fills it from its local secondCaptionText.
     */
    @NonNull
    public final LiteTextView subtitleText;

    /**
     * Reached under no other name; inflate fills it from its local warningText.
     */
    @NonNull
    public final LiteTextView footerText;

    /**
     * Also exposed as sendAsGroupSwitch.
     */
    @NonNull
    public final SeaSwitch toggleSwitch;

    /**
     * Also exposed as toolbar; inflate fills it from its local toolBar.
     */
    @NonNull
    public final Toolbar actionBar;

    /**
     * Also exposed as emojiPopupLayout; inflate fills it from its local reactionLayout.
     */
    @NonNull
    public final HVEmojiPopupLayoutSea emojiPopup;


    // Names the conversation screen (ComposeActivitySeaSea) reads: each aliases a view above.

    @NonNull
    public final SeaEditText message;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final RecyclerView chips;

    @NonNull
    public final RecyclerView attachments;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final SeaSwitch sendAsGroupSwitch;

    @NonNull
    public final ConstraintLayout composeBar;

    @NonNull
    public final AudioRecordViewSea recordingLayout;

    @NonNull
    public final AudioRecordViewSea audioRecorder;

    @NonNull
    public final ImageView micButton;

    @NonNull
    public final ImageView emojiToggle;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final ImageView sendLayout;

    @NonNull
    public final ImageView sim;

    @NonNull
    public final ImageView dropdown;

    /**
     * Holds headerLine as a plain View, the same object as sendAsGroupButton.
     */
    @NonNull
    public final View sendAsGroup;

    @NonNull
    public final View messagesEmpty;

    @NonNull
    public final Group scheduledGroup;

    @NonNull
    public final LiteTextView toolbarTitle;

    @NonNull
    public final LiteTextView toolbarSubtitle;

    @NonNull
    public final LiteTextView scheduledTime;

    @NonNull
    public final LiteTextView counter;

    @NonNull
    public final LiteTextView simIndex;


    // The compose screen's helpers (app.actions2, app.flow.state) read the compose bar
    // and its containers under these names; like the names above, each aliases a view of this
    // layout by its role (the two the constructor does not take are looked up by their ids,
    // which inflate requires).

    @NonNull
    public final View contentContainer;

    @NonNull
    public final View content;

    @NonNull
    public final View footer;

    @NonNull
    public final View messageBackground;

    @NonNull
    public final View scheduledContent;

    @NonNull
    public final View bottomSpacer;

    @NonNull
    public final HVEmojiPopupLayoutSea emojiPopupLayout;

    @NonNull
    public final LiteTextView recordDuration;

    @NonNull
    public final LiteTextView recordHint;

    @NonNull
    public final AudioRecordViewSea recordWave;

    @NonNull
    public final LiteTextView secondaryText;

    @NonNull
    public final ImageView secondaryIcon;

    @NonNull
    public final ImageView attach;

    @NonNull
    public final ImageView attachClose;

    /**
     * Set in the constructor by an R.id lookup with no check; imageButton and galleryButton hold
     * the same view.
     */
    @NonNull
    public final ImageView gallery;

    /**
     * Set by an R.id lookup with no check; cameraButton holds the same view.
     */
    @NonNull
    public final ImageView camera;

    /**
     * Set by an R.id lookup with no check; contactButton holds the same view.
     */
    @NonNull
    public final ImageView contact;

    @NonNull
    public final ImageView imgEmoji;

    @NonNull
    public final ImageView send;

    @NonNull
    public final ImageView imgPauseSound;

    @NonNull
    public final ImageView record;

    @NonNull
    public final View imageButton;

    @NonNull
    public final View attachButton;

    @NonNull
    public final View cameraButton;

    @NonNull
    public final View galleryButton;

    /**
     * The only field filled from R.id.attachSchedule; nothing checks the lookup, so it is null for
     * a root that lacks that id.
     */
    @NonNull
    public final View scheduleButton;

    @NonNull
    public final View contactButton;

    @NonNull
    public final View simButton;

    @NonNull
    public final View sendAsGroupButton;

    @NonNull
    public final View cancelScheduleButton;

    @NonNull
    public final View attachingBackground;

    /**
     * Parameters follow inflate's lookup order; each base field takes the parameter of the same
     * name except backButton, which takes actionNip, and the alias fields are set afterwards from
     * those same parameters.
     */
    public ChatSettingsBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView actionNip,
            @NonNull Group headerGroup,
            @NonNull RecyclerView settingsList,
            @NonNull AudioRecordViewSea recordView,
            @NonNull ImageView closeButton,
            @NonNull RecyclerView chatList,
            @NonNull Group sectionGroup,
            @NonNull ImageView infoIcon,
            @NonNull LiteTextView summaryText,
            @NonNull ImageView editIcon,
            @NonNull Group optionGroup,
            @NonNull ImageView addButton,
            @NonNull ImageView removeButton,
            @NonNull View separator,
            @NonNull HVEmojiPopupLayoutSea emojiPopup,
            @NonNull View footerDivider,
            @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout contentLayout,
            @NonNull SeaEditText inputField,
            @NonNull View inputBorder,
            @NonNull RecyclerView reactionList,
            @NonNull LiteTextView labelText,
            @NonNull ImageView statusIcon,
            @NonNull ImageView muteIcon,
            @NonNull Group mediaSection,
            @NonNull View headerLine,
            @NonNull LiteTextView subtitleText,
            @NonNull LiteTextView captionText,
            @NonNull ImageView thumbnail,
            @NonNull Group detailGroup,
            @NonNull View detailLine,
            @NonNull SeaSwitch toggleSwitch,
            @NonNull ImageView toggleIcon,
            @NonNull LiteTextView valueText,
            @NonNull Toolbar actionBar,
            @NonNull LiteTextView footerText,
            @NonNull LiteTextView hintText,
            @NonNull LiteTextView helperText
            ) {

        this.root = root;
        this.backButton = actionNip;
        this.headerGroup = headerGroup;
        this.settingsList = settingsList;
        this.recordView = recordView;
        this.closeButton = closeButton;
        this.chatList = chatList;
        this.sectionGroup = sectionGroup;
        this.infoIcon = infoIcon;
        this.summaryText = summaryText;
        this.editIcon = editIcon;
        this.optionGroup = optionGroup;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.separator = separator;
        this.emojiPopup = emojiPopup;
        this.footerDivider = footerDivider;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.inputBorder = inputBorder;
        this.reactionList = reactionList;
        this.labelText = labelText;
        this.statusIcon = statusIcon;
        this.muteIcon = muteIcon;
        this.mediaSection = mediaSection;
        this.headerLine = headerLine;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.thumbnail = thumbnail;
        this.detailGroup = detailGroup;
        this.detailLine = detailLine;
        this.toggleSwitch = toggleSwitch;
        this.toggleIcon = toggleIcon;
        this.valueText = valueText;
        this.actionBar = actionBar;
        this.footerText = footerText;
        this.hintText = hintText;
        this.helperText = helperText;
        // From here on, each assignment reuses a parameter or a findViewById result, so aliased
        // fields are identical objects and not copies.
        this.message = inputField;
        this.toolbar = actionBar;
        this.messageList = settingsList;
        this.chips = chatList;
        this.attachments = reactionList;
        this.loading = progressBar;
        this.sendAsGroupSwitch = toggleSwitch;
        this.composeBar = contentLayout;
        this.recordingLayout = recordView;
        this.audioRecorder = recordView;
        this.micButton = toggleIcon;
        this.emojiToggle = editIcon;
        this.actionIcon = infoIcon;
        this.sendButton = statusIcon;
        this.sendLayout = thumbnail;
        this.sim = muteIcon;
        this.dropdown = closeButton;
        this.sendAsGroup = headerLine;
        this.messagesEmpty = detailLine;
        this.scheduledGroup = sectionGroup;
        this.toolbarTitle = labelText;
        this.toolbarSubtitle = subtitleText;
        this.scheduledTime = captionText;
        this.counter = helperText;
        this.simIndex = valueText;
        this.contentContainer = root;
        this.content = settingsList;
        this.footer = contentLayout;
        this.messageBackground = inputBorder;
        this.scheduledContent = captionText;
        // The same numeric id that inflate requires as a Space; the result is stored only as a
        // View, and the lookup finds it only when root came from inflate or holds that id.
        this.bottomSpacer = root.findViewById(2131362770);
        this.emojiPopupLayout = emojiPopup;
        // findViewById's generic result is cast to LiteTextView on assignment; inflate checked
        // this id as a LiteTextView, so the cast holds for bindings built by inflate.
        this.recordDuration = root.findViewById(2131362730);
        this.recordHint = hintText;
        this.recordWave = recordView;
        this.secondaryText = summaryText;
        this.secondaryIcon = closeButton;
        this.attach = addButton;
        this.attachClose = removeButton;
        // findViewById returns null when root holds no view with the id; these three lookups, and
        // scheduleButton below, go unchecked, so any of them may be null.
        this.gallery = root.findViewById(com.jalrifen.formessenger.messages.R.id.attachGallery);
        this.camera = root.findViewById(com.jalrifen.formessenger.messages.R.id.attachCamera);
        this.contact = root.findViewById(com.jalrifen.formessenger.messages.R.id.attachContact);
        this.imgEmoji = editIcon;
        this.send = statusIcon;
        this.imgPauseSound = closeButton;
        this.record = toggleIcon;
        // Must come after the gallery, camera and contact lookups above, since these lines read
        // the fields those lookups set.
        this.imageButton = this.gallery;
        this.attachButton = addButton;
        this.cameraButton = this.camera;
        this.galleryButton = this.gallery;
        this.scheduleButton = root.findViewById(com.jalrifen.formessenger.messages.R.id.attachSchedule);
        this.contactButton = this.contact;
        this.simButton = muteIcon;
        this.sendAsGroupButton = headerLine;
        this.cancelScheduleButton = captionText;
        this.attachingBackground = separator;
    }

    /**
     * Returns the constructor's root, the same object as contentContainer.
     */
    @NonNull
    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates a fresh tree on each call; throws NullPointerException for the first missing
     * required id, and ClassCastException if the root or a required view is of another class.
     */
    @NonNull
    public static ChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {

        // A null parent with attachToRoot false returns the root detached and without
        // LayoutParams; the caller attaches it.
        View root = inflater.inflate(2131558456, null, false);

        // Holds the id being sought, so each throw reports the id whose lookup just failed.
        int id;

        id = 2131361927;
        // userIcon becomes the constructor's actionNip and so the backButton field; arguments bind
        // by position, not by name.
        ImageView userIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (userIcon == null)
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

        id = 2131361982;
        unused = (Barrier) ViewBindings.findChildViewById(root, id);
        if (unused == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362000;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (closeButton == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362024;
        RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (countryList == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362044;
        Group descriptionGroup = (Group) ViewBindings.findChildViewById(root, id);
        if (descriptionGroup == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362051;
        ImageView editButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (editButton == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362082;
        LiteTextView featureTitle = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (featureTitle == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362247;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
        if (iconImage == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362259;
        Group importGroup = (Group) ViewBindings.findChildViewById(root, id);
        if (importGroup == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362330;
        ImageView importIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (importIcon == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362311;
        ImageView removeButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (removeButton == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362349;
        View separator = ViewBindings.findChildViewById(root, id);
        if (separator == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362387;
        HVEmojiPopupLayoutSea reactionLayout = (HVEmojiPopupLayoutSea) ViewBindings.findChildViewById(root, id);
        if (reactionLayout == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362388;
        View separatorInput = ViewBindings.findChildViewById(root, id);
        if (separatorInput == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362435;
        ProgressBar delete = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (delete == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362443;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (contentLayout == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362474;
        SeaEditText messageInput = (SeaEditText) ViewBindings.findChildViewById(root, id);
        if (messageInput == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362475;
        View inputBorder = ViewBindings.findChildViewById(root, id);
        if (inputBorder == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362476;
        RecyclerView reactionListView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (reactionListView == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362478;
        LiteTextView messageText = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (messageText == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362616;
        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (statusIcon == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362674;
        ImageView muteIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (muteIcon == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362675;
        Group mediaGroup = (Group) ViewBindings.findChildViewById(root, id);
        if (mediaGroup == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362676;
        View headerSeparator = ViewBindings.findChildViewById(root, id);
        if (headerSeparator == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362677;
        LiteTextView secondCaptionText = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (secondCaptionText == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362678;
        LiteTextView captionText = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (captionText == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362725;
        ImageView tabThumbnail = (ImageView) ViewBindings.findChildViewById(root, id);
        if (tabThumbnail == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362726;
        Group balanceGroup = (Group) ViewBindings.findChildViewById(root, id);
        if (balanceGroup == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362727;
        View balanceSeparator = ViewBindings.findChildViewById(root, id);
        if (balanceSeparator == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362728;
        LiteTextView titleText = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (titleText == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362729;
        SeaSwitch toggleSwitch = (SeaSwitch) ViewBindings.findChildViewById(root, id);
        if (toggleSwitch == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        // Not passed to the constructor, but the constructor's recordDuration lookup uses this
        // same id, so dropping this check would let that field be null.
        id = 2131362730;
        LiteTextView toggleText = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (toggleText == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362749;
        ImageView toggleIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (toggleIcon == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362750;
        LiteTextView valueText = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (valueText == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        // Not passed to the constructor either; the bottomSpacer lookup relies on this check for
        // the same id.
        id = 2131362770;
        Space optionSpace = (Space) ViewBindings.findChildViewById(root, id);
        if (optionSpace == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362898;
        Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(root, id);
        if (toolBar == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362900;
        LiteTextView warningText = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (warningText == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362901;
        LiteTextView countText = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (countText == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = 2131362924;
        LiteTextView descriptionText = (LiteTextView) ViewBindings.findChildViewById(root, id);
        if (descriptionText == null)
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        // The 38 views after root must stay in the constructor's parameter order; swapping two
        // locals of the same class compiles and exchanges their fields without any error.
        return new ChatSettingsBinding(
                (ConstraintLayout) root,
                userIcon,
                emptyGroup,
                messageList,
                recordView,
                closeButton,
                countryList,
                descriptionGroup,
                editButton,
                featureTitle,
                iconImage,
                importGroup,
                importIcon,
                removeButton,
                separator,
                reactionLayout,
                separatorInput,
                delete,
                contentLayout,
                messageInput,
                inputBorder,
                reactionListView,
                messageText,
                statusIcon,
                muteIcon,
                mediaGroup,
                headerSeparator,
                secondCaptionText,
                captionText,
                tabThumbnail,
                balanceGroup,
                balanceSeparator,
                toggleSwitch,
                toggleIcon,
                valueText,
                toolBar,
                warningText,
                countText,
                descriptionText
        );
    }
}
