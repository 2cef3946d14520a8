/*
 * Pages full screen through the image and video attachments of one thread and opens at the part
 * named in the launch intent. loadData queries Realm, builds a GalleryAdapter with this activity
 * as its listener, and moves the ViewPager2 to the requested part. updateSubTitle shows that
 * item's date, and toggleTabBar, called through GalleryAdapter.GalleryListener, flips the
 * visibility of tabHome. The ButtonClickListener instances read pagerAdapter to close or share,
 * and findViewCached memoizes findViewById by id.
 */
package com.jalrifen.formessenger.messages.ui.gallery;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import messenger.app.core.common.ViewIds;
import messenger.app.core.common.model.MMSModel;
import messenger.app.core.common.ui.gallery.GalleryPageChangeCallback;
import messenger.app.core.common.ui.gallery.adapter.GalleryAdapter;

import com.jalrifen.formessenger.messages.App;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.ui.BaseActivity;
import com.jalrifen.formessenger.messages.views.MessengerTextView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ShowGalleryActivity extends BaseActivity implements GalleryAdapter.GalleryListener {

    /**
     * Query results for this thread; null when realm is null.
     */
    public RealmResults<MMSModel> mmsList;
    /**
     * Read from the launch intent, where a missing extra gives 0; partId selects the starting
     * page.
     */
    public long threadId;
    public long partId;

    /**
     * Set only when the query ran. ButtonClickListener reads it to find the item to share.
     */
    public GalleryAdapter pagerAdapter;
    /**
     * Starts true, and toggleTabBar flips it before applying visibility.
     */
    public boolean tabBarVisible = true;
    public HashMap viewCache;

    @Override
    public void loadData(Bundle savedInstanceState) {
        threadId = getIntent().getLongExtra("KEY_THREAD_ID", 0);
        partId = getIntent().getLongExtra("key_part_id", 0);
        RealmResults<MMSModel> list = null;
        Realm realm = this.realm;
        if (realm != null) {
            long threadId = this.threadId;
            // Matches parts of this thread whose typeMMS contains "image" or "video/", with the
            // highest partId first. The group keeps the OR limited to the two type tests, so the
            // thread filter still applies to both.
            list = realm
                    .where(MMSModel.class)
                    .equalTo("threadID", threadId)
                    .beginGroup()
                    .contains("typeMMS", "image")
                    .or()
                    .contains("typeMMS", "video/")
                    .endGroup()
                    .sort("partId", Sort.DESCENDING)
                    .findAll();
        }
        mmsList = (RealmResults<MMSModel>) list;
        if (mmsList != null) {
            pagerAdapter =  new GalleryAdapter(mmsList, true);
            GalleryAdapter pagerAdapter = this.pagerAdapter;
            pagerAdapter.listener = this;
            ViewPager2 vp = (ViewPager2) findViewCached(ViewIds.view_pager_2);
            vp.setAdapter(pagerAdapter);

        }
        ViewPager2 vp2 = (ViewPager2) findViewCached(ViewIds.view_pager_2);

        GalleryPageChangeCallback pagerChangeCallback = new GalleryPageChangeCallback(this);
        // The page-change callback is registered even when no adapter was set.
        vp2.c.a.add(pagerChangeCallback);
        if (pagerAdapter != null) {
            List<MMSModel> data = pagerAdapter.getData();
            Integer itemCount = null;
            if (data != null) {
                GalleryAdapter pagerAdapter = this.pagerAdapter;
                if (pagerAdapter != null) {
                    itemCount = pagerAdapter.getItemCount();
                }

                // Linear search for partId in the adapter data. With partIds 30, 20, 10 and partId
                // 20, the loop breaks at position 1. When nothing matches, the iterator runs out
                // and position becomes -1.
                if (itemCount.intValue() > 0) {
                    // position of the part that was opened, or -1 when it is not in the list
                    int position = 0;
                    Iterator<MMSModel> iterator = data.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (iterator.next().getPartId() == partId) {
                            break;
                        }
                        position++;
                    }
                    updateSubTitle(position);
                    ((ViewPager2) findViewCached(ViewIds.view_pager_2)).setCurrentItem(position, false);
                }
            }
        }
    }


    /**
     * Shows the date of the item at position in txt_sub_title. The pattern is "MMM dd 'at' " plus
     * HH:mm or hh:mm a, depending on the device's 24-hour setting, so 14:30 reads as "14:30" or
     * "02:30 PM". format treats the long date as epoch milliseconds. A missing adapter or a null
     * item leaves the text unchanged.
     */
    public final void updateSubTitle(int position) {
        GalleryAdapter pagerAdapter = this.pagerAdapter;
        MMSModel item = null;
        if (pagerAdapter != null) {
            item = (MMSModel) pagerAdapter.getItem(position);
        }
        if (item != null) {
            long date = item.getDate();

            MessengerTextView txtSubTitle = (MessengerTextView) findViewCached(ViewIds.txt_sub_title);

            StringBuilder builder = new StringBuilder("MMM dd 'at' ");
            Context context = App.Companion.getContext();
            boolean is24HourFormat = DateFormat.is24HourFormat(context);
            builder.append(is24HourFormat ? "HH:mm" : "hh:mm a");
            String dateFormat1 = builder.toString();
            SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormat1);
            String result = dateFormat.format(date);

            txtSubTitle.setText(result);

        }
    }

    @Override
    public void preInit() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gallery_message;
    }

    @Override
    public void setupListeners() {
        // The back icon gets kind 0, which closes the screen, and img_more_share gets kind 1,
        // which shares the current page.
        ButtonClickListener buttonClickListener = new ButtonClickListener(0, this);
        ((ImageView) findViewCached(ViewIds.img_back_show)).setOnClickListener(buttonClickListener);

        ImageView imgMoreShare = (ImageView) findViewCached(ViewIds.img_more_share);
        ButtonClickListener listener2 = new ButtonClickListener(1, this);
        imgMoreShare.setOnClickListener(listener2);
    }

    @Override
    public void setupViews() {
    }



    @Override
    public void release() {

    }

    /**
     * Creates the cache on first use. On a miss it calls findViewById and stores the result. A
     * stored null is looked up again on the next call, since get returns null for it as well.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }


    @Override
    public void toggleTabBar(int position) {
        RelativeLayout relativeLayout;
        int barVisibility;
        // ^= true flips the flag and tests its new value: true gives 0 (VISIBLE) and false gives 8
        // (GONE). Because the flag starts true, the first call hides tabHome.
        if (this.tabBarVisible ^= true) {
            relativeLayout = (RelativeLayout) findViewCached(ViewIds.tabHome);
            barVisibility = 0;
        } else {
            relativeLayout = (RelativeLayout) findViewCached(ViewIds.tabHome);
            barVisibility = 8;
        }
        relativeLayout.setVisibility(barVisibility);
    }
}
