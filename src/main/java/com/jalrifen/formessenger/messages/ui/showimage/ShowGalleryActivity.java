/*
 * Shows every media record of one conversation thread in a swipeable ViewPager2, starting at the
 * message whose id came in the intent. initData queries the thread's media from Realm, wraps the
 * results in a GalleryAdapter, registers this activity as the adapter's listener and a
 * PageChangeListener on the pager, then jumps to the selected item. The initial jump and each
 * later page callback refresh the date subtitle through updateSubtitle. The back button finishes
 * the activity, the share button sends the current page's link through a chooser, and tapping an
 * item toggles the top bar.
 */
package com.jalrifen.formessenger.messages.ui.showimage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.jalrifen.formessenger.messages.AppIds.ViewIds;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.data.MessageRepository;
import com.jalrifen.formessenger.messages.model.MmsRecord;
import com.jalrifen.formessenger.messages.ui.BaseActivity;
import com.jalrifen.formessenger.messages.ui.conversation.adapter.GalleryAdapter;
import com.jalrifen.formessenger.messages.utils.DateUtils;
import com.jalrifen.formessenger.messages.views.MessengerTextView;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;

public final class ShowGalleryActivity extends BaseActivity implements GalleryAdapter.GalleryListener {
    /**
     * Maps a view id to the View returned by findViewById; findCachedView fills it lazily.
     */
    private HashMap viewCache;
    private long threadId;
    /**
     * Starts true because the top bar is shown at first; onItemSelected flips it on every tap.
     */
    private boolean tabVisible = true;
    private GalleryAdapter adapter;
    /**
     * The Realm query result for the thread's media, used as the adapter's backing data.
     */
    private RealmResults<MmsRecord> mediaResults;

    /**
     * Lets the anonymous share listener reach the adapter; returns null when initData had no Realm
     * to query.
     */
    public static final GalleryAdapter getAdapter(ShowGalleryActivity activity) {
        return activity.adapter;
    }

    /**
     * Builds an ACTION_SEND intent that carries the uri as both data and stream, with the MIME
     * type from the ContentResolver, which may be null. It adds the read grant flag so the
     * receiving app can open a content uri. Any exception during parsing or launch is caught and
     * only printed, so a failed share leaves the screen unchanged.
     */
    public static final void shareUri(ShowGalleryActivity activity, String uri) {
        try {
            Uri image = Uri.parse(uri);
            if (image != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(image, activity.getContentResolver().getType(image));
                shareIntent.putExtra(Intent.EXTRA_STREAM, image);
                activity.startActivity(Intent.createChooser(shareIntent, "Choose an app"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_gallery_message;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Both extras default to 0 when the intent lacks them.
        threadId = getIntent().getLongExtra("KEY_THREAD_ID", 0);
        Realm realm2 = realm;
        long idSelected = getIntent().getLongExtra("key_sms_id", 0);
        // realm comes from BaseActivity; when it is null, no adapter is created and the pager
        // stays empty.
        this.mediaResults = realm2 != null ? MessageRepository.queries.queryMedia(threadId, realm2) : null;
        RealmResults<MmsRecord> realmResults = this.mediaResults;
        if (realmResults != null) {
            this.adapter = new GalleryAdapter(realmResults);
            GalleryAdapter galleryAdapter = this.adapter;
            if (galleryAdapter != null) {
                // Routes item taps from the adapter to onItemSelected.
                galleryAdapter.listener = this;
            }
            ViewPager2 viewPager2 = (ViewPager2) findCachedView(ViewIds.view_pager_2);
            viewPager2.setAdapter(this.adapter);
        }
        ((ViewPager2) findCachedView(ViewIds.view_pager_2)).a(new PageChangeListener(this));
        GalleryAdapter currentAdapter = this.adapter;
        OrderedRealmCollection<MmsRecord> data = currentAdapter != null ? currentAdapter.getData() : null;
        if (data != null) {
            GalleryAdapter galleryAdapter2 = this.adapter;
            Integer itemCount = galleryAdapter2 != null ? Integer.valueOf(galleryAdapter2.getItemCount()) : null;
            // data is non-null only when the adapter exists, so itemCount is set here.
            if (itemCount.intValue() > 0) {
                // position of the selected message in the gallery, -1 when absent
                int index = 0;
                // Example: with record ids 5, 9, 12 and idSelected 9, the loop stops at index 1;
                // with idSelected 7 it runs to index 3, found stays false, and index becomes -1.
                boolean found = false;
                for (MmsRecord item : data) {
                    if (item.getId() == idSelected) {
                        found = true;
                        break;
                    }
                    index++;
                }
                if (!found) {
                    index = -1;
                }
                // The subtitle is set for the starting index before the pager moves there; the
                // false argument jumps without a scroll animation.
                updateSubtitle(index);
                ViewPager2 viewPager22 = (ViewPager2) findCachedView(ViewIds.view_pager_2);
                viewPager22.setCurrentItem(index, false);
            }
        }
    }

    @Override
    public final void onBeforeInit() {
    }

    @Override
    public final void onAfterInit() {
    }

    @Override
    public final void loadMedia() {
    }

    @Override
    public final void setListeners() {
        ((ImageView) findCachedView(ViewIds.img_back_show)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ShowGalleryActivity.this.finish();
                    }
                });
        ((ImageView) findCachedView(ViewIds.img_more_share)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        MmsRecord iMms;
                        // Resolves the record shown on the pager's current page from the adapter
                        // data; without an adapter or data, nothing is shared.
                        GalleryAdapter adapter = ShowGalleryActivity.getAdapter(ShowGalleryActivity.this);
                        if (adapter != null) {
                            OrderedRealmCollection<MmsRecord> data = adapter.getData();
                            if (data != null) {
                                ViewPager2 pager = (ViewPager2) ShowGalleryActivity.this.findCachedView(ViewIds.view_pager_2);
                                iMms = data.get(pager.getCurrentItem());
                            } else {
                                iMms = null;
                            }
                        } else {
                            iMms = null;
                        }
                        if (iMms != null) {
                            // The link is not checked for null here; shareUri catches any
                            // exception it causes.
                            ShowGalleryActivity.shareUri(ShowGalleryActivity.this, iMms.getLinkMMS());
                        }
                    }
                });
    }

    /**
     * Each tap flips tabVisible and the bar's visibility; the tapped record is ignored. Example:
     * starting from true, the first tap hides the bar (8 is View.GONE) and the second shows it
     * again (0 is View.VISIBLE).
     */
    @Override
    public final void onItemSelected(MmsRecord album) {
        boolean visible = !this.tabVisible;
        this.tabVisible = visible;
        RelativeLayout relativeLayout;
        if (visible) {
            relativeLayout = (RelativeLayout) findCachedView(ViewIds.tabHome);
            relativeLayout.setVisibility(0);
        } else {
            relativeLayout = (RelativeLayout) findCachedView(ViewIds.tabHome);
            relativeLayout.setVisibility(8);
        }
    }

    @Override
    public final View findCachedView(int i) {
        // The map is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null lookup result is stored as null, so the next call for that id calls findViewById
        // again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void updateSubtitle(int index) {
        String formatDate;
        MmsRecord item;
        MessengerTextView messengerTextView = (MessengerTextView) findCachedView(ViewIds.txt_sub_title);
        GalleryAdapter galleryAdapter = this.adapter;
        // When there is no adapter or getItem returns nothing for the index, formatDate stays null
        // and the subtitle text is cleared.
        if (galleryAdapter != null && (item = galleryAdapter.getItem(index)) != null) {
            long date = item.getDate();
            DateUtils.DateFormatter dateFormatter = DateUtils.formatter;
            formatDate = DateUtils.DateFormatter.formatDate(date);
        } else {
            formatDate = null;
        }
        messengerTextView.setText(formatDate);
    }
}
