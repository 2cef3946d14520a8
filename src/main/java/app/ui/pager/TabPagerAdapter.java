/*
 * Pager adapter whose behaviour depends on kind. Kinds 0 to 2 keep a Context and show pages that
 * already exist in the ViewPager's layout, looked up by view ID. Kind 3 keeps a list, made with
 * toList, of pairs of a title and a page view. Fixed-kind pages are only looked up and never added
 * or removed, while kind 3 adds its views in instantiateItem and removes them in destroyItem. data
 * holds either the Context or the list, and each method casts it to what its kind expects.
 */
package app.ui.pager;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pageradapter.BasePagerAdapter;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class TabPagerAdapter extends BasePagerAdapter {

	public final int kind;
	public final Object data;

	@Override // BasePagerAdapter
	public final void destroyItem(ViewPager pager, Object obj) {
		// Fixed-kind pages belong to the pager's own layout, so they stay in place; only kind 3
		// detaches its view.
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(obj, "object");
				return;
			case 1:
				Intrinsics.checkNotNullParameter(obj, "object");
				return;
			case 2:
				Intrinsics.checkNotNullParameter(obj, "object");
				return;
			default:
				Intrinsics.checkNotNullParameter(obj, "obj");
				pager.removeView((View) obj);
				return;
		}

	}

	@Override // BasePagerAdapter
	public final int getCount() {
		// The fixed kinds have a set page count, while kind 3 counts its list entries.
		switch (kind) {
			case 0:
				return 2;
			case 1:
				return 3;
			case 2:
				return 2;
			default:
				return ((List) data).size();
		}

	}

	@Override // BasePagerAdapter
	public CharSequence getPageTitle(int position) {
		switch (kind) {
			case 0:
				Context context = (Context) data;
				if (position == 0) {
					String string = context.getString(2131952368);
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					return string;
				} else {
					String string = context.getString(2131951785);
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					return string;
				}

			case 1:
				Context ctx = (Context) data;
				if (position == 0) {
					String string = ctx.getString(2131952386);
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					return string;
				} else if (position != 1) {
					String string = ctx.getString(2131951887);
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					return string;
				} else {
					String string = ctx.getString(2131952363);
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					return string;
				}

			case 3:
				return (CharSequence) ((Pair) ((List) data).get(position)).getFirst();
			default:
				// Kind 2 has no titles of its own and uses the base class's title.
				return super.getPageTitle(position);
		}
	}

	@Override // BasePagerAdapter
	public float getPageWidth() {
		switch (kind) {
			case 2:
				// The page width fraction is one over an integer resource, so a value of 2 gives
				// 0.5, which is two pages per screen.
				return 1.0f / ((Context) data).getResources().getInteger(2131427400);
			default:
				return super.getPageWidth();
		}
	}

	@Override // BasePagerAdapter
	public final Object instantiateItem(ViewPager viewPager, int position) {
		switch (kind) {
			case 0:
				// Page views are found inside the pager by ID and must exist there, or
				// checkNotNull throws.
				View view = position == 0 ? viewPager.findViewById(2131362625) : viewPager.findViewById(2131362037);
				Intrinsics.checkNotNull(view);
				return view;
			case 1:
				View tabView = position != 0 ? position != 1 ? viewPager.findViewById(2131362240) : viewPager.findViewById(2131362241) : viewPager.findViewById(2131362242);
				Intrinsics.checkNotNull(tabView);
				return tabView;
			case 2:
				View pageView = position == 0 ? viewPager.findViewById(2131363041) : viewPager.findViewById(2131363061);
				Intrinsics.checkNotNull(pageView);
				return pageView;
			default:
				// Kind 3 takes the view from the pair at this position and attaches it, and
				// destroyItem later removes that same object.
				Object page = ((Pair) ((List) data).get(position)).getSecond();
				viewPager.addView((View) page);
				return page;
		}
	}

	@Override // BasePagerAdapter
	public final boolean isViewFromObject(View view, Object obj) {
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(obj, "object");
				// Every kind matches a page by equality, because instantiateItem returns the page
				// view itself as its key.
				return view.equals(obj);
			case 1:
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(obj, "object");
				return view.equals(obj);
			case 2:
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(obj, "object");
				return view.equals(obj);
			default:
				Intrinsics.checkNotNullParameter(view, "view");
				Intrinsics.checkNotNullParameter(obj, "obj");
				return view.equals(obj);
		}

	}

	/**
	 * Every kind other than 1 and 2, 0 included, also stores the context as data.
	 */
	public TabPagerAdapter(Context context, int kind) {
		this.kind = kind;
		switch (kind) {
			case 1:
				Intrinsics.checkNotNullParameter(context, "context");
				this.data = context;
				return;
			case 2:
				Intrinsics.checkNotNullParameter(context, "context");
				this.data = context;
				return;
			default:
				Intrinsics.checkNotNullParameter(context, "context");
				this.data = context;
				return;
		}

	}

	/**
	 * This constructor always sets kind 3, and each entry must be a Pair of a CharSequence title
	 * and a View.
	 */
	public TabPagerAdapter(List list) {
		this.kind = 3;
		this.data = CollectionsKt.toList(list);
	}
}
