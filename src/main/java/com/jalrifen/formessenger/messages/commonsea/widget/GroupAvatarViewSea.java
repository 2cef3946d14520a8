/*
 * Lays out two AvatarViewSea children itself. onMeasure sizes both as squares from the smaller
 * side, and onLayout pins the first to the top left and the second to the bottom right.
 * setRecipients gives the first two recipients to the children, toggles the second's visibility
 * and requests a layout, so the size rule follows the new count.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.jalrifen.formessenger.messages.R;

import java.util.ArrayList;
import java.util.List;

import model.Recipient;

/**
 * Avatar of a conversation: one recipient's avatar filling the view, or for a group the first two
 * recipients' avatars, each three quarters of the size, one at the top left and one at the bottom
 * right.
 */
public class GroupAvatarViewSea extends FrameLayout {

    /**
     * Must not be null, because setRecipients and onMeasure both call size on it.
     */
    public List<Recipient> recipients = new ArrayList<>();

    public final AvatarViewSea avatar1;

    public final AvatarViewSea avatar2;

    public GroupAvatarViewSea(Context context) {
        this(context, null);
    }

    public GroupAvatarViewSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.group_avatar_view, this);
        avatar1 = findViewById(R.id.avatar1);
        avatar2 = findViewById(R.id.avatar2);
        avatar2.setVisibility(View.GONE);
    }

    public final List<Recipient> getRecipients() {
        return recipients;
    }

    public final void setRecipients(List<Recipient> recipients) {
        this.recipients = recipients;
        // An empty list gives avatar1 a null recipient, which shows the icon.
        avatar1.setRecipient(recipients.isEmpty() ? null : recipients.get(0));
        avatar2.setRecipient(recipients.size() > 1 ? recipients.get(1) : null);
        avatar2.setVisibility(recipients.size() > 1 ? View.VISIBLE : View.GONE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // Example: a 48 px view with three recipients gives 36 px children; with one recipient
        // each child is 48 px.
        int childSide = recipients.size() > 1 ? side * 3 / 4 : side;
        int spec = MeasureSpec.makeMeasureSpec(childSide, MeasureSpec.EXACTLY);
        avatar1.measure(spec, spec);
        // avatar2 is measured even while gone, so its size is ready when it becomes visible.
        avatar2.measure(spec, spec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // avatar1's width serves for both children, since both got the same exact spec.
        int childSide = avatar1.getMeasuredWidth();
        avatar1.layout(0, 0, childSide, childSide);
        int width = right - left;
        int height = bottom - top;
        // In a 48 by 48 view with 36 px children, avatar2 spans 12 to 48 on both axes and overlaps
        // avatar1 by 24 px.
        avatar2.layout(width - childSide, height - childSide, width, height);
    }
}
