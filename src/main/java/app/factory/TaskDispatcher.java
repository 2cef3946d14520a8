/*
 * Gathers small UI actions into one Runnable so they can be posted to a handler or view. Each
 * action reads the screen or view it works on from payload. kind picks the action, and payload
 * must have the type that action casts to. The actions cover contacts search, list padding,
 * onboarding navigation, sync-state reset, drawing the color picker's saturation/value overlay,
 * and returning to the main screen.
 */
package app.factory;

import bindings.ContactsBinding;


import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;
import store.StoreFragment;
import app.viewhost.QueryWatchdog;
import pa.AnalyticsTracker;
import androidx.core.math.MathUtils;
import chars.CharHelpers;
import app.ui.compose.BackgroundFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.media.session.g_2;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.commonsea.widget.SeaLiteEditText;
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.elementSea.SvViewSea;
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.settingsea.language.LanguageActivity;



/**
 * Runs one of several small tasks, chosen by {@code kind}, against {@code payload}.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * The values handled are 0, 1, 2, 11, 12 and 27. Any other value leaves the switch and does
     * nothing.
     */
    public final int kind;
    /**
     * Casting to the wrong type for kind throws ClassCastException when run executes.
     */
    public final Object payload;

    public TaskDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // The contacts activity's binding must already be set, because the search field is
                // read from it.
                ContactsBinding contactsBinding = ((ContactsActivitySeaSea) this.payload).mBinding;
                g_2.Z((SeaLiteEditText) contactsBinding.searchInput);
                return;
            case 1:
                StoreFragment storeFragment = (StoreFragment) this.payload;
                ContactsBinding storeBinding = storeFragment.binding;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets((RecyclerView) storeBinding.recyclerView);
                // Use the system bar insets when known, otherwise fall back to 24dp.
                int top;
                Insets statusInsets;
                // getRootWindowInsets returns null until the view is attached. Type 1 is status
                // bars and type 2 is navigation bars.
                if (rootInsets != null && (statusInsets = rootInsets.getInsets(1)) != null) {
                    top = statusInsets.top;
                } else {
                    // Converts 24dp to pixels. At density 2 that gives 48px.
                    top = (int) (24 * storeFragment.getResources().getDisplayMetrics().density);
                }
                int bottom;
                Insets navigationInsets;
                if (rootInsets != null && (navigationInsets = rootInsets.getInsets(2)) != null) {
                    bottom = navigationInsets.bottom;
                } else {
                    bottom = (int) (24 * storeFragment.getResources().getDisplayMetrics().density);
                }
                float density = storeFragment.getResources().getDisplayMetrics().density;
                // Adds a header gap of 56dp in landscape (orientation 2) or 112dp otherwise.
                // Example: density 2, portrait, no insets gives 48 + 224 = 272px.
                int paddingTop = top + ((int) ((storeFragment.getResources().getConfiguration().orientation == 2 ? 56 : 112) * density));
                // Same example: bottom padding is 48 + 32 = 80px.
                int paddingBottom = bottom + ((int) (16 * density));
                storeBinding = storeFragment.binding;
                RecyclerView recyclerView = (RecyclerView) storeBinding.recyclerView;
                // Keeps the existing side padding and changes only top and bottom.
                int left = recyclerView.getPaddingLeft();
                int right = recyclerView.getPaddingRight();
                recyclerView.setPadding(left, paddingTop, right, paddingBottom);
                // Without this, items would be clipped at the padding edges and could not scroll
                // under the bars.
                recyclerView.setClipToPadding(false);
                return;
            case 2:
                // The coroutine runs on the IO dispatcher only while the next screen is started,
                // and it is cancelled right after.
                Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryWatchdog("DefaultSMSActivitySea:186", null));
                DefaultSMSActivitySea defaultSMSActivitySea = (DefaultSMSActivitySea) this.payload;
                AnalyticsTracker analyticsTracker = defaultSMSActivitySea.pref;
                // If a language was already chosen, the flow goes straight to the main screen.
                // Otherwise it goes to language selection first.
                boolean languageChosen = (Boolean) analyticsTracker.languageChosen.get();
                if (languageChosen) {
                    Intent mainIntent = new Intent(defaultSMSActivitySea, MainActivity.class);
                    // The premium flag is forwarded only on the main-screen path.
                    mainIntent.putExtra("isPremium", defaultSMSActivitySea.isPremium);
                    defaultSMSActivitySea.startActivity(mainIntent);
                } else {
                    defaultSMSActivitySea.startActivity(new Intent(defaultSMSActivitySea, LanguageActivity.class));
                }
                job.cancel(null);
                // Finishing removes this screen from the back stack, so Back does not return to
                // it.
                defaultSMSActivitySea.finish();
                return;
            case 11:
                MainActivity mainActivity = (MainActivity) this.payload;
                // Clears the syncing flag and sets the hide time back to 0.
                mainActivity.getSyncingState().setValue(Boolean.FALSE);
                mainActivity.setSyncHideTime(0L);
                return;
            case 12:
                // Saturation runs along x, value along y; each pixel is a gray level with alpha.
                int[] pixels = new int[65536];
                for (int row = 0; row < 256; row++) {
                    for (int column = 0; column < 256; column++) {
                        int index = row * 256 + column;
                        float saturation = column / 255.0F;
                        float value = (255.0F - row) / 255.0F;
                        // Alpha and gray are set so that, composited over the hue color, the
                        // result follows saturation and value. At row 0, column 0 the pixel is
                        // opaque white. At row 0, column 255 it is fully transparent. Every row
                        // 255 pixel is opaque black.
                        float alpha = 1.0F - saturation * value;
                        float gray = 0.0F;
                        // alpha is zero only when saturation and value are both 1, which is column
                        // 255 of row 0. The guard keeps gray from dividing by zero there.
                        if (alpha != 0.0F) {
                            gray = MathUtils.clamp((1.0F - saturation) * value / alpha, 0.0F, 1.0F);
                        }
                        // Each component goes through CharHelpers.toColorComponent and is masked
                        // to 8 bits before being packed as alpha, red, green, blue.
                        pixels[index] = (CharHelpers.toColorComponent(alpha) & 0xff) << 24 | (CharHelpers.toColorComponent(gray) & 0xff) << 16
                                | (CharHelpers.toColorComponent(gray) & 0xff) << 8 | CharHelpers.toColorComponent(gray) & 0xff;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(pixels, 256, 256, Bitmap.Config.ARGB_8888);
                SvViewSea svViewSea = (SvViewSea) this.payload;
                svViewSea.setSvBitmap(bitmap);
                // Uses postInvalidate, which can be called off the UI thread and schedules a
                // redraw with the new bitmap.
                svViewSea.postInvalidate();
                return;
            case 27:
                BackgroundFragment backgroundFragment = (BackgroundFragment) this.payload;
                Activity fragmentActivity = backgroundFragment.hostActivity();
                // Starts the main screen through the fragment, using its host activity as the
                // intent context.
                backgroundFragment.launch(new Intent(fragmentActivity, MainActivity.class));
                Activity hostActivity = backgroundFragment.hostActivity();
                // Finishes the host only if the fragment is still attached to one.
                if (hostActivity != null) {
                    hostActivity.finish();
                    return;
                }
                return;
        }
    }
}
