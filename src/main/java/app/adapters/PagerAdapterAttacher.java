/*
 * Handles two kinds of pager. Type 0 treats the view as a ViewPager2 with a RecyclerView adapter,
 * and any other type treats it as a classic ViewPager with a PagerAdapter. For each kind it can
 * register an observer that fires the given Trigger on data changes, wrap the pager in a
 * DotsPager, or return the pager's current adapter. A view or adapter of the other kind throws
 * ClassCastException at the casts.
 */
package app.adapters;

import app.flow.Trigger;

import app.helpers.CommonHelpers;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.measurement.n1;

import ui.dots.DotsPager;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PagerAdapterAttacher extends CommonHelpers
{
	public final int type;
	
	public PagerAdapterAttacher(int type)
	{
		this.type = type;
	}
	
	@Override
	public final void attachAdapterListener(ViewGroup recyclerView, Object adapter, Trigger trigger)
	{
		switch(type)
		{
			case 0:
			{
				ViewPager2 pager = (ViewPager2)recyclerView;
				RecyclerView.Adapter adapter2 = (RecyclerView.Adapter)adapter;
				// Throws with the name attachable when the pager is null, before any observer is
				// registered.
				Intrinsics.checkNotNullParameter(pager, "attachable");
				// Observer type 0 fires the trigger on a change, an insertion, a move or a
				// removal.
				adapter2.registerAdapterDataObserver(new AdapterDataObserver(trigger, 0));
				return;
			}
			
			default:
			{
				ViewPager pager = (ViewPager)recyclerView;
				PagerAdapter adapter2 = (PagerAdapter)adapter;
				Intrinsics.checkNotNullParameter(pager, "attachable");
				// DataSetChangeObserver type 0 fires the trigger on a change but not on an
				// invalidation.
				adapter2.registerDataSetObserver(new DataSetChangeObserver(trigger, 0));
				return;
			}
		}
	}
	
	
	
	@Override
	public final DotsPager createPager(ViewGroup recyclerView, Object adapter)
	{
		if(type == 0)
		{
			ViewPager2 pager = (ViewPager2)recyclerView;
			RecyclerView.Adapter adapter2 = (RecyclerView.Adapter)adapter;
			Intrinsics.checkNotNullParameter(pager, "attachable");
			
			return new qh(pager);
		}
		
		else
		{
			ViewPager pager = (ViewPager)recyclerView;
			PagerAdapter adapter2 = (PagerAdapter)adapter;
			Intrinsics.checkNotNullParameter(pager, "attachable");
			return new n1(pager);
		}
	}
	
	@Override
	public final Object getAdapter(ViewGroup group)
	{
		if(type == 0)
		{
			ViewPager2 pager = (ViewPager2)group;
			Intrinsics.checkNotNullParameter(pager, "attachable");
			// May be null when no adapter has been set.
			return pager.getAdapter();
		}
		
		ViewPager pager = (ViewPager)group;
		Intrinsics.checkNotNullParameter(pager, "attachable");
		return pager.getAdapter();
	}
}
