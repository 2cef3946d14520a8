/*
 * Click handler for the gallery screen's buttons: kind picks the action and owner is the
 * ShowGalleryActivity it acts on. Kind 0 finishes that activity. Kind 1 takes the owner's
 * pagerAdapter data at the ViewPager2's current position and offers that item's link Uri to other
 * apps through a chooser. Any other kind throws.
 */
package com.jalrifen.formessenger.messages.ui.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import messenger.app.core.common.ViewIds;
import messenger.app.core.common.model.MMSModel;
import messenger.app.core.common.ui.gallery.adapter.GalleryAdapter;

import java.util.List;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * 0 closes the screen and 1 shares the current item; the value is fixed at construction.
     */
    public final int kind;
    /**
     * Cast to ShowGalleryActivity on every click, so it must be one.
     */
    public final Object owner;

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            } else {
                GalleryAdapter pagerAdapter = ((ShowGalleryActivity)this.owner).pagerAdapter;
                List<MMSModel> data;
                MMSModel item = null;
                // Without an adapter or its data, item stays null and the click does nothing.
                if (pagerAdapter != null && (data = pagerAdapter.getData()) != null) {
                    ViewPager2 viewPager = (ViewPager2)((ShowGalleryActivity)this.owner).findViewCached(ViewIds.view_pager_2);
                    item = data.get(viewPager.getCurrentItem());
                }

                if (item != null) {
                    ShowGalleryActivity activity = (ShowGalleryActivity)this.owner;
                    String linkUri = item.getLinkUri();

                    // A null link makes Uri.parse throw; that error, like any failure starting the
                    // chooser, is only printed.
                    try {
                        Uri uri = Uri.parse(linkUri);
                        if (uri != null) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction("android.intent.action.SEND");
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                            // app read the content Uri. The MIME type comes from the content
                            // resolver and may be null.
                            shareIntent.addFlags(1);
                            shareIntent.setDataAndType(uri, activity.getContentResolver().getType(uri));
                            shareIntent.putExtra("android.intent.extra.STREAM", uri);
                            activity.startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        } else {
            ((ShowGalleryActivity)this.owner).finish();
        }
    }

    public ButtonClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
