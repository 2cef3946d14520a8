/*
 * Shows one MMS image full screen. loadMedia looks the record up in Realm by the message id and
 * thread id from the intent, then picks a view by MIME type. GIFs go to a GifImageView with the
 * zoomable PhotoView hidden, while JPEG, BMP, JPG and PNG are loaded into the PhotoView through an
 * image-loading chain. The share button then gets a ShareClickListener for that record. initData
 * and the before and after hooks are empty, so all setup happens in loadMedia.
 */
package com.jalrifen.formessenger.messages.ui.showimage;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.b.a.i_2;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalrifen.formessenger.messages.AppIds.ViewIds;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.data.MessageRepository;
import com.jalrifen.formessenger.messages.model.MmsRecord;
import com.jalrifen.formessenger.messages.ui.BaseActivity;

import io.realm.Realm;

import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

public final class ShowPhotoActivity extends BaseActivity {
    private HashMap viewCache;

    /**
     * Same chooser-based ACTION_SEND as ShowGalleryActivity.shareUri, with a read grant and
     * exceptions only printed.
     */
    public static final void shareUri(ShowPhotoActivity activity, String uri) {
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
        return R.layout.activity_show_photo;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
    }

    @Override
    public final void onBeforeInit() {
    }

    @Override
    public final void onAfterInit() {
    }

    @Override
    public final void setListeners() {
        ((ImageView) findCachedView(ViewIds.img_back_show)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // finishAfterTransition exists from API 21 on, so older devices fall back
                        // to a plain finish.
                        if (Build.VERSION.SDK_INT >= 21) {
                            ShowPhotoActivity.this.finishAfterTransition();
                        } else {
                            ShowPhotoActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public final View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final void loadMedia() {
        // Missing extras default to 0.
        long idSelected = getIntent().getLongExtra("key_sms_id", 0);
        long threadId = getIntent().getLongExtra("KEY_THREAD_ID", 0);
        Realm realm2 = realm;
        // Without a Realm nothing is shown and the share button gets no listener.
        if (realm2 != null) {
            MessageRepository.MessageQueries messageQueries = MessageRepository.queries;
            Realm realm = realm2;
            String typeMMS = null;
            // Both the message id and threadID must match; findFirst returns null when no record
            // does.
            MmsRecord iMms = (MmsRecord) realm.where(MmsRecord.class).equalTo("id", Long.valueOf(idSelected)).equalTo("threadID", Long.valueOf(threadId)).findFirst();
            if (iMms != null) {
                typeMMS = iMms.getTypeMMS();
            }
            // typeMMS stays null when no record was found, so no branch matches and getLinkMMS is
            // never called on a null record. Other MIME types leave both views as the layout set
            // them.
            if ("image/gif".equals(typeMMS)) {
                PhotoView photoView = (PhotoView) findCachedView(ViewIds.img_show_image);
                // 8 is View.GONE, which leaves the GIF view to show the image.
                photoView.setVisibility(8);
                ((GifImageView) findCachedView(ViewIds.img_gif)).setImageURI(Uri.parse(iMms.getLinkMMS()));
            } else if ("image/jpeg".equals(typeMMS) || "image/bmp".equals(typeMMS) || "image/jpg".equals(typeMMS) || "image/png".equals(typeMMS)) {
                PhotoView photoView2 = (PhotoView) findCachedView(ViewIds.img_show_image);
                // 0 is View.VISIBLE, which makes sure the PhotoView is shown for still images.
                photoView2.setVisibility(0);
                i_2.a((FragmentActivity) this).a(iMms.getLinkMMS()).b().b().a(com.b.a.d.b.b_2.SOURCE).a((PhotoView) findCachedView(ViewIds.img_show_image));
            }
            ((ImageView) findCachedView(ViewIds.img_share)).setOnClickListener(new ShareClickListener(iMms, this, idSelected, threadId));
        }
    }
}
