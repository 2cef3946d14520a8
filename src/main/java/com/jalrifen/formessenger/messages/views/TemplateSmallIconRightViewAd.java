/*
 * Builds a FrameLayout that shows one Google Mobile Ads native ad and fills it from a NativeAd.
 * The constructor inflates the item_native_small_icon_right_ad layout into this view, looks up six
 * required children one after another and keeps them in a binding object; if any is absent it
 * throws. Later, setNativeAd copies the ad's headline, body, call to action and icon into those
 * children, hides those whose value is null, registers views with the ad view and hands over the
 * ad last.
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

import com.jalrifen.formessenger.messages.databinding.ItemNativeSmallIconRightAdBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateSmallIconRightViewAd extends FrameLayout {

    /**
     * Assigned by the constructor only after every child view has been found.
     */
    public ItemNativeSmallIconRightAdBinding binding;

    /**
     * Every binding access in setNativeAd goes through here, so a null binding fails at once.
     */
    private final ItemNativeSmallIconRightAdBinding getMBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public TemplateSmallIconRightViewAd(Context context) {
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TemplateSmallIconRightViewAd(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TemplateSmallIconRightViewAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this as the parent attaches the inflated children under this view, which the
        // findViewById lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.item_native_small_icon_right_ad, this);
        // id always holds the ID being looked up, so when a lookup returns null the code after the
        // nested checks names exactly that view; for example, a layout without ad_headline ends
        // with id equal to R.id.ad_headline.
        int id = R.id.ad_app_icon;
        ImageView adAppIcon = (ImageView) findViewById(id);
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
                                // Arguments follow the binding constructor's order: this root,
                                // then icon, body, call to action, headline, label and ad view.
                                ItemNativeSmallIconRightAdBinding itemNativeSmallIconRightAdBinding = new ItemNativeSmallIconRightAdBinding(this, adAppIcon, adBody, adCallToAction, adHeadLine, txtAd, unifiedNativeAdView);

                                this.binding = itemNativeSmallIconRightAdBinding;
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null, since the fully successful path returns
        // above.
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

        // A null call to action hides that view; GONE also frees its space in the layout.
        if (cta == null) {
            this.getMBinding().d.setVisibility(GONE);
        } else {
            this.getMBinding().d.setVisibility(VISIBLE);
            this.getMBinding().d.setText(cta);
        }
        ImageView appIcon = this.getMBinding().b;
        if (icon != null) {
            appIcon.setVisibility(VISIBLE);
            this.getMBinding().b.setImageDrawable(icon.getDrawable());
        } else {
            appIcon.setVisibility(GONE);
        }
        // The body view is registered with the ad view only when there is body text.
        if (body != null) {
            this.getMBinding().c.setVisibility(VISIBLE);
            this.getMBinding().c.setText(body);
            this.getMBinding().f.setBodyView(this.getMBinding().c);
        } else {
            this.getMBinding().c.setVisibility(GONE);
        }
        // Runs after the registrations above, so the ad view already holds those asset views when
        // it receives the ad.
        this.getMBinding().f.setNativeAd(nativeAd);
    }
}
