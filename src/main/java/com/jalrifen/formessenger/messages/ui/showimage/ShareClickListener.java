/*
 * Click handler for the photo screen's share button. It shares the link of the given MMS record
 * through ShowPhotoActivity.shareUri, and does nothing when the record or its link is null.
 */
package com.jalrifen.formessenger.messages.ui.showimage;

import android.view.View;

import com.jalrifen.formessenger.messages.model.MmsRecord;

final class ShareClickListener implements View.OnClickListener {
    final MmsRecord record;
    final ShowPhotoActivity activity;
    final long smsId;
    final long threadId;

    ShareClickListener(MmsRecord mmsRecord, ShowPhotoActivity showPhotoActivity, long smsId, long threadId) {
        this.record = mmsRecord;
        this.activity = showPhotoActivity;
        this.smsId = smsId;
        this.threadId = threadId;
    }

    @Override
    public final void onClick(View it) {
        MmsRecord iMms = this.record;
        // The record comes from a Realm lookup that can find nothing, so a null record or a null
        // link makes the click a no-op.
        if (iMms != null) {
            String linkMMS = iMms.getLinkMMS();
            if (linkMMS != null) {
                ShowPhotoActivity.shareUri(this.activity, linkMMS);
            }
        }
    }
}
