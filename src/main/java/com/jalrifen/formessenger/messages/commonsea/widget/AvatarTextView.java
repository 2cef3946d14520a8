/*
 * A text view for the letter inside an avatar; its typeface follows the user's font setting, read
 * at construction through the app component's TextStyler. A downloaded font loads in the
 * background and is applied through a LambdaDispatcher callback. In the layout editor nothing is
 * applied.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.factory.LambdaDispatcher;
import app.helpers.CommonHelpers;
import app.theme.TextStyler;
import app.inject.AppComponent;
import pa.AnalyticsTracker;

/**
 * The letter in a contact's avatar. It takes the font the user chose (loaded in the background
 * when it is a downloaded font); its colour is set by the avatar.
 */
public class AvatarTextView extends AppCompatTextView {

    public AvatarTextView(Context context) {
        this(context, null);
    }

    public AvatarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            TextStyler textHelper = AppComponent.instance().textHelper();
            // Mode 2 is a font the user downloaded: it loads in the background and is set when
            // ready. The other modes are set at once, as for any text of the app.
            if ((Integer) AnalyticsTracker.fontMode(textHelper.prefs, 0L, 3).get() == 2) {
                CommonHelpers.loadFontAsync(context, textHelper.prefs.font.get(), new LambdaDispatcher(this, 23));
            } else {
                // attrs is null when the view is built from code, and it is passed to the styler
                // as given.
                textHelper.applyTextStyle(this, attrs);
            }
        }
    }
}
