/*
 * An avatar circle for one recipient, inflated from a layout with a letter, an icon and a photo
 * view. Both the constructor and setRecipient call updateView, which recolours the circle from the
 * recipient's theme. updateView then picks the letter or the icon and starts or clears a Glide
 * load into the photo view.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalrifen.formessenger.messages.R;

import app.theme.Theme;
import app.theme.ThemeColors;
import app.inject.AppComponent;
import model.Contact;
import model.Recipient;

/**
 * Round avatar of a recipient: the contact's photo when the address book has one, else the first
 * letter of the contact's name, else a person icon, on a circle in the recipient's theme colour.
 */
public class AvatarViewSea extends FrameLayout {

    /**
     * Filled from the app component's provider only outside the layout editor; updateView reads
     * it.
     */
    public ThemeColors colors;

    /**
     * Null until setRecipient is called. updateView then shows the icon and asks getColorHolder
     * for null's colours.
     */
    public Recipient recipient;

    public final AvatarTextView initial;

    public final ImageView icon;

    public final ImageView photo;

    public AvatarViewSea(Context context) {
        this(context, null);
    }

    public AvatarViewSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's children to this frame, so the
        // findViewById calls below find them.
        View.inflate(context, R.layout.avatar_view, this);
        initial = findViewById(R.id.initial);
        icon = findViewById(R.id.icon);
        photo = findViewById(R.id.photo);
        setBackgroundResource(R.drawable.circle);
        // Clipping to the outline of the circle background keeps the square photo round.
        setClipToOutline(true);
        if (!isInEditMode()) {
            colors = (ThemeColors) AppComponent.instance().getThemeColorsProvider().get();
            updateView();
        }
    }

    public final void setRecipient(Recipient recipient) {
        this.recipient = recipient;
        updateView();
    }

    private void updateView() {
        // The theme colour fills the circle, and its contrast colour draws both the letter and the
        // icon on it.
        Theme theme = colors.getColorHolder(recipient);
        setBackgroundTintList(ColorStateList.valueOf(theme.getTheme()));
        initial.setTextColor(theme.getContrastColor());
        icon.setImageTintList(ColorStateList.valueOf(theme.getContrastColor()));

        Contact contact = recipient != null ? recipient.getContact() : null;
        String name = contact != null ? contact.getName() : null;
        // Only a name whose first code point is a letter gets an initial. For example, "x-ray"
        // shows "X", while "+1 555" or a name starting with a digit shows the icon. codePointAt
        // keeps a surrogate pair whole.
        if (name != null && !name.isEmpty() && Character.isLetter(name.codePointAt(0))) {
            initial.setText(new String(Character.toChars(name.codePointAt(0))).toUpperCase());
            initial.setVisibility(View.VISIBLE);
            icon.setVisibility(View.GONE);
        } else {
            initial.setText(null);
            initial.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
        }

        // Clearing first keeps a reused view from showing the previous recipient's photo while the
        // new load runs.
        photo.setImageDrawable(null);
        String lookupKey = contact != null ? contact.getLookupKey() : null;
        if (lookupKey != null && !lookupKey.isEmpty()) {
            // Glide reads the photo of a contact from its lookup uri; with none the view stays
            // empty and the letter or icon below shows.
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
            Glide.with(photo).load(uri).into(photo);
        } else {
            // clear also cancels any load still pending for this view from an earlier recipient.
            Glide.with(photo).clear(photo);
        }
    }
}
