/*
 * Binds a contact-card part: it sets a click listener, clears both text views, then opens the
 * part's URI through the content resolver on the computation scheduler. There it parses the first
 * card with ez-vcard and posts the formatted name and first phone number back on the main thread.
 * canHandle picks the parts that reach bind by a case-insensitive MIME type match.
 */
package app.chat.ui;

import android.content.Context;
import android.widget.TextView;

import app.theme.ThemeColors;
import app.theme.ThemeCompose;
import app.ui.binding.FileBinding;
import app.viewhost.BaseViewHolder;

import ezvcard.Ezvcard;
import ezvcard.VCard;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;

import model.Message;
import model.MmsPart;

/**
 * The contact card (vCard) binder of PartAdapter: shows the card's name and first number in a
 * ContactViewHolder, read off the main thread; a click emits the part id on clicks.
 */
public final class FavoritesUiState extends PartBinder {
    public final Context context;
    public ThemeCompose theme;

    public FavoritesUiState(ThemeColors colors, Context context) {
        this.context = context;
        this.theme = new ThemeCompose(colors, null);
    }

    @Override
    public void bind(BaseViewHolder holder, MmsPart part, Message message, boolean showAvatar, boolean hasNext) {
        FileBinding binding = ((ContactViewHolder) holder).binding;
        // Kind 2 routes the click to this binder's clicks subject.
        holder.itemView.setOnClickListener(new PartClickListener(part, this, 2));
        TextView nameView = (TextView) binding.secondaryView;
        TextView numberView = (TextView) binding.auxiliaryView;
        // Both views are blanked first because holders are reused; otherwise a recycled row would
        // show the previous card until parsing ends.
        nameView.setText("");
        numberView.setText("");
        Observable.just(part.getUri())
                .map(uri -> {
                    // try-with-resources closes the stream even when parsing throws; a null stream
                    // gives no card and so two empty strings.
                    try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                        VCard card = input != null ? Ezvcard.parse(input).first() : null;
                        // Missing fields become empty strings, so a card with only a phone number
                        // shows a blank name and that number, and no view is set to null.
                        String name = card != null && card.getFormattedName() != null ? card.getFormattedName().getValue() : "";
                        String number = card != null && !card.getTelephoneNumbers().isEmpty() ? card.getTelephoneNumbers().get(0).getText() : "";
                        return new String[]{name != null ? name : "", number != null ? number : ""};
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(texts -> {
                    nameView.setText(texts[0]);
                    numberView.setText(texts[1]);
                }, Throwable::printStackTrace);
    }

    @Override
    public boolean canHandle(MmsPart part) {
        // Matching ignores case, so TEXT/X-VCARD is handled too, and a null type gives false
        // rather than throwing.
        return "text/x-vcard".equalsIgnoreCase(part.getType());
    }

    @Override
    public int getLayoutRes() {
        return 2131560162; // layout message_part_contact
    }

    @Override
    public void setTheme(ThemeCompose themeCompose) {
        this.theme = themeCompose;
    }
}
