/*
 * Backs a ViewPager with one ImageView page per theme, loading each thumbnail through Glide.
 * setThemes swaps the list and notifies the pager. Because getItemPosition always answers
 * POSITION_NONE, the pager then destroys and recreates every page through destroyItem and
 * instantiateItem.
 */
package app.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.model.ThemeItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the theme chooser: one preview picture per theme, in the order of themes.
 */
public final class ChoosePagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<ThemeItem> themes = new ArrayList<>();

    public ChoosePagerAdapter(Context context) {
        this.context = context;
    }

    /** Shows these themes in place of the current ones. */
    public final void setThemes(List<ThemeItem> items) {
        themes.clear();
        themes.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page object returned to the pager is the view itself, which is why isViewFromObject
        // compares by identity.
        ImageView page = new ImageView(container.getContext());
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setContentDescription(themes.get(position).name);
        // Glide is bound to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(context).load(themes.get(position).imageThumb).into(page);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** The pages are rebuilt after setThemes. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
