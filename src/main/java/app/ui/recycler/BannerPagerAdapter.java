/*
 * Supplies ViewPager pages for a list of BannerItem objects, one inflated layout per position.
 * instantiateItem checks that three required child views exist, loads the item's thumbnail into
 * one of them with Glide, attaches a click listener carrying the item and adds the page to the
 * container. The inflated view itself is returned as the page key, so isViewFromObject compares by
 * equality and destroyItem removes that same object from the container. items starts empty and is
 * filled by other code; refresh must follow any change so the pager asks getCount again.
 */
package app.ui.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;


import androidx.viewpager.widget.PagerAdapter;

import app.conversation.ItemClickListener;

import app.sticker.model.BannerItem;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class BannerPagerAdapter extends PagerAdapter {
      public Object pageCache;
      /** The screen that opens a tapped banner's section. */
      public app.ui.banner.BannerHost pageListener;
      public final Context context;
      /**
       * Raw list of BannerItem entries; instantiateItem casts each element to BannerItem, so any
       * other element type fails there with a ClassCastException.
       */
      public final ArrayList items;

      public BannerPagerAdapter(Context context) {
            super();
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.items = new ArrayList();
      }

      @Override
      public final float getPageWidth(int position) {
            // Each page takes the reciprocal of an integer resource as its share of the pager
            // width, so a resource value of 3 gives 1/3 and three banners show side by side.
            return 1.0f / this.context.getResources().getInteger(
                  2131427400);
      }

      @Override
      public final void destroyItem(android.view.ViewGroup viewPager, int position, Object obj) {
            Intrinsics.checkNotNullParameter(obj, "any");
            // The object is the view that instantiateItem returned, so removing it undoes the
            // addView made there.
            viewPager.removeView((View) obj);
      }

      @Override
      public final int getCount() {
            return this.items.size();
      }

      @Override
      public final boolean isViewFromObject(View view, Object obj) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(obj, "any");
            return view.equals(obj);
      }

      @Override
      public final Object instantiateItem(android.view.ViewGroup container, int position) {
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(container.getContext());
            // position must be below items.size(); the pager asks only for positions under the
            // last getCount it saw, so changing items without calling refresh can break this.
            Object obj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            BannerItem bannerItem = (BannerItem) obj;

            View view = layoutInflaterFrom.inflate(
                  2131558573, container, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");

            // id is reassigned before each lookup, so the failure path at the end can name the
            // first view that was not found.
            int id = 2131362006;
            CardView cvItemEntity = (CardView) ViewBindings.findChildViewById(
                  view, id);

            if (cvItemEntity != null) {
                  id = 2131362352;
                  ImageView imgItemBannerIcon = (ImageView) ViewBindings.findChildViewById(
                        view, id);

                  if (imgItemBannerIcon != null) {
                        id = 2131362353;
                        ImageView imgItemBannerLangIcon = (ImageView) ViewBindings.findChildViewById(
                              view, id);

                        if (imgItemBannerLangIcon != null) {
                              ConstraintLayout clItemBanner = (ConstraintLayout) view;

                              com.bumptech.glide.Glide.with(view.getContext())
                                          .load(bannerItem.getThumbPhoto())
                                    .centerCrop()
				    .into(imgItemBannerIcon);

                              // A tap hands code 21, this adapter and the tapped item to
                              // ItemClickListener.
                              view.setOnClickListener(
                                    new ItemClickListener(
                                          21, this, bannerItem));

                              // The page must be attached to the container before it is returned,
                              // because destroyItem later removes exactly this view.
                              container.addView(view, 0);

                              return view;
                        }
                  }
            }

            // Reached only when one of the three lookups returned null; getResourceName turns the
            // failing id into a readable resource name for the message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException(
                  "Missing required view with ID: ".concat(missingId));
      }

      /** Redraws the pages after items changed (the name the store screen calls). */
      public final void refresh() {
            notifyDataSetChanged();
      }
}
