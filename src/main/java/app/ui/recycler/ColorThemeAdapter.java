/*
 * Drives a RecyclerView list in one of two modes fixed at construction by type. In mode 0 it shows
 * EmojiEntity rows in ColorViewHolder, styling the row views from the ThemeColors once per created
 * holder and setting the emoji and name text on each bind. In the other mode it shows ThemeEntity
 * rows in ThemeViewHolder, loading each thumbnail with Glide through the stored Context and
 * setting the theme name. Clicks go to ItemClickListener together with this adapter and the
 * holder; each adapter creates its own PublishSubject for clicks.
 */
package app.ui.recycler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import base.ListAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import app.conversation.ItemClickListener;
import app.theme.ThemeColors;
import app.theme.ThemeCompose;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import io.reactivex.subjects.PublishSubject;

import app.entity.EmojiEntity;

import util.ThemeResolver;

import binding.LazyInit;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorThemeAdapter extends ListAdapter {
      // 0: color rows styled with the theme colors, otherwise: theme rows loaded through the context
      public final int type;
      /**
       * Holds the Context when type is 1 and the ThemeColors for any other type; each use casts it
       * back, so the type given here decides which cast is valid.
       */
      public final Object colorsOrContext;
      public final PublishSubject clicks;

      public ColorThemeAdapter(Context context, ThemeColors themeColorsSea, int type) {
            // Both arguments are null-checked whatever the type, although only one of them is
            // stored.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(themeColorsSea, "colors");
            this.type = type;
            switch (type) {
                  case 1:
                        this.colorsOrContext = context;
                        break;
                  default:
                        this.colorsOrContext = themeColorsSea;
                        break;
            }
            this.clicks = PublishSubject.create();
      }

      @Override
      public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (type) {
                  case 0: {
                        ThemeColors themeColorsSea = (ThemeColors) this.colorsOrContext;
                        // The resolved attribute colour is the tint used while the icon is not
                        // activated.
                        int iDefaultTextColor = ThemeResolver.resolveAttrColor(parent.getContext(), 16842806);
                        // Two states: activated views take the theme's holder colour and every
                        // other state falls back to the resolved default colour.
                        ColorStateList colorStateListTintColorGroup = new ColorStateList(
                              new int[][]{new int[]{android.R.attr.state_activated}, new int[]{-android.R.attr.state_activated}},
                              new int[]{themeColorsSea.getColorHolder(null).getColor(), iDefaultTextColor});

                        View view = LayoutInflater.from(parent.getContext())
                              .inflate(
                                    2131558560
                                    , parent, false);

                        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");

                        ColorViewHolder holder = new ColorViewHolder(view);

                        // Styling is applied once here rather than in onBindViewHolder, because it
                        // depends only on the theme colours and not on the item.
                        LazyInit b = holder.binding;

                        ((ImageView) b.fourthView).setImageTintList(colorStateListTintColorGroup);

                        ((SeaTextView) b.firstView).setTextColor(themeColorsSea.getStrokeWidth(null));

                        ((SeaTextView) b.secondView).setTextColor(themeColorsSea.getStrokeWidth(null));

                        // The background colour comes from a ThemeCompose built over the same
                        // theme colours.
                        android.support.v4.media.session.g_2.P(
                              new ThemeCompose(themeColorsSea, null)
                                    .getBackgroundColor(), (View) b.thirdView);

                        ((ImageView) b.fifthView)
                              .setOnClickListener(new ItemClickListener(16, this, holder));

                        return holder;
                  }
                  default: {
                        View view = LayoutInflater.from(parent.getContext())
                              .inflate(2131558574, parent, false);

                        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");

                        ThemeViewHolder holder = new ThemeViewHolder(view);

                        // In this mode the whole row is clickable with code 17, whereas mode 0
                        // attaches its listener, code 16, only to the fifth bound view.
                        view.setOnClickListener(new ItemClickListener(17, this, holder));

                        return holder;
                  }
            }
      }

      @Override
      public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (type) {
                  case 0: {
                        // A null item sets no text, so a recycled holder keeps showing whatever
                        // its previous item set.
                        EmojiEntity currentItem = (EmojiEntity) getItem(position);

                        if (currentItem != null) {
                              ColorViewHolder viewHolder = (ColorViewHolder) holder;

                              LazyInit b = viewHolder.binding;

                              ((SeaTextView) b.firstView).setText(currentItem.getContentEmoji());
                              ((SeaTextView) b.secondView).setText(currentItem.getName());
                        }
                        return;
                  }
                  default: {
                        ThemeEntity entity = (ThemeEntity) getItem(position);

                        if (entity != null) {
                              ThemeViewHolder viewHolder = (ThemeViewHolder) holder;

                              // Needs colorsOrContext to be the Context, which the constructor
                              // stores only when type is 1.
                              RequestBuilder request = Glide.with((Context) this.colorsOrContext)
                                    .load(entity.getImageThumb());

                              LazyInit themeBinding = viewHolder.binding;

                              // The thumbnail goes into the binding's first view and the theme
                              // name into its third.
                              request.into((ImageView) themeBinding.firstView);
                              ((LiteTextView) themeBinding.thirdView).setText(entity.getNameTheme());
                        }
                        return;
                  }
            }
      }
}
