/*
 * Hosts a Google Mobile Ads native ad inside a FrameLayout, with a circular image view for the app
 * icon. Construction inflates item_native_small_ad into this view, checks that six named children
 * exist in a fixed order and stores them in a binding; a missing child aborts construction with
 * its resource name. After that, setNativeAd fills headline, call to action, icon and body from
 * the NativeAd, hides views whose value is null, registers them with the ad view and passes the ad
 * over at the end.
 */
package com.jalrifen.formessenger.messages.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalrifen.formessenger.messages.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.jalrifen.formessenger.messages.databinding.ItemNativeSmallAdBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateSmallViewAd extends FrameLayout {

    /**
     * Only a constructor that found all six children sets this field.
     */
    public ItemNativeSmallAdBinding binding;

    /**
     * Fails immediately if the binding is null, before any of its members are used.
     */
    private final ItemNativeSmallAdBinding getMBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public TemplateSmallViewAd(Context context) {
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TemplateSmallViewAd(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TemplateSmallViewAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The inflated children become direct descendants of this view, so findViewById on this
        // can reach them.
        LayoutInflater.from(context).inflate(R.layout.item_native_small_ad, this);
        // Before each lookup id is set to that view's ID; if the lookup fails, the message built
        // after the nested checks uses the ID still held, such as R.id.txt_ad when the label is
        // missing.
        int id = R.id.ad_app_icon;
        CircleImageView adAppIcon = (CircleImageView) findViewById(id);
        if (adAppIcon != null) {
            id = R.id.ad_body;
            MessengerTextView adBody = (MessengerTextView) findViewById(id);
            if (adBody != null) {
                id = R.id.ad_call_to_action;
                MessengerTextView adCallToAction = (MessengerTextView) findViewById(id);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    MessengerTextView adHeadLine = (MessengerTextView) findViewById(id);
                    if (adHeadLine != null) {
                        id = R.id.txt_ad;
                        MessengerTextView txtAd = (MessengerTextView) findViewById(id);
                        if (txtAd != null) {
                            id = R.id.unified_native_ad_view;
                            NativeAdView unifiedNativeAdView = (NativeAdView) findViewById(id);
                            if (unifiedNativeAdView != null) {
                                // The icon is found as a CircleImageView, and setNativeAd later
                                // reads that same binding slot as a plain ImageView.
                                ItemNativeSmallAdBinding itemNativeSmallAdBinding = new ItemNativeSmallAdBinding(this, adAppIcon, adBody, adCallToAction, adHeadLine, txtAd, unifiedNativeAdView);

                                this.binding = itemNativeSmallAdBinding;
                                return;
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failed ID into its resource name for the exception text.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void addOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
        super.addOnLayoutChangeListener(listener);
    }

    public final void setNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        NativeAd.Image icon = nativeAd.getIcon();

        this.getMBinding().f.setCallToActionView(this.getMBinding().d);
        this.getMBinding().f.setHeadlineView(this.getMBinding().e);
        this.getMBinding().e.setText(headline);

        // Without a call to action the view is set to GONE; otherwise it is made visible again,
        // which matters if an earlier ad had hidden it.
        if (cta == null) {
            this.getMBinding().d.setVisibility(GONE);
        } else {
            this.getMBinding().d.setVisibility(VISIBLE);
            this.getMBinding().d.setText(cta);
        }
        ImageView appIcon = this.getMBinding().b;
        // Each branch sets visibility explicitly, so reusing this view for another ad never keeps
        // a stale visibility.
        if (icon != null) {
            appIcon.setVisibility(VISIBLE);
            this.getMBinding().b.setImageDrawable(icon.getDrawable());
        } else {
            appIcon.setVisibility(GONE);
        }
        if (body != null) {
            this.getMBinding().c.setVisibility(VISIBLE);
            this.getMBinding().c.setText(body);
            this.getMBinding().f.setBodyView(this.getMBinding().c);
        } else {
            this.getMBinding().c.setVisibility(GONE);
        }
        // Handing the ad over last means it arrives after every view this call registered.
        this.getMBinding().f.setNativeAd(nativeAd);
    }
}
