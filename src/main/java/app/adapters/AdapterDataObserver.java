/*
 * Routes RecyclerView adapter change callbacks to one of several targets, chosen by the integer
 * type given at construction. Type 0 fires a Trigger, 1 queues updates on a RecyclerView, 2
 * positions a gallery pager once data arrives, 3 calls a DataChangeTarget, and 4 scrolls a reply
 * list to its end. In onChanged, any other value falls through to a PagerSync. The target is
 * stored as Object and cast inside each callback, so a target of the wrong class for its type
 * throws ClassCastException on its first event. Type 5's range callbacks all go through onChanged,
 * which sends them to the PagerSync branch.
 */
package app.adapters;

import app.flow.Trigger;

import viewbinding.ContactsBinding;

import sync.PagerSync;


import updates.DataChangeTarget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ChatScreenBinding;
import app.viewtree.ViewCompatRegistry;

import com.google.android.gms.internal.ads.Iv;
import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import io.realm.RealmResults;

import java.util.Iterator;

import java.util.ArrayList;
import java.util.WeakHashMap;

import model.MmsPart;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver
{
	/**
	 * Selects the branch in every callback and must agree with the class of target.
	 */
	public final int type;
	public final Object target;
	
	public AdapterDataObserver(Object target, int type)
	{
		this.target = target;
		this.type = type;
	}
	
	@Override
	public final void onChanged()
	{
		switch(type)
		{
			case 0:
			{
				((Trigger)target).fire();
				return;
			}
			
			case 1:
			{
				RecyclerView rv = (RecyclerView)target;
				// Throws while the RecyclerView is computing a layout, so the change is never
				// applied in the middle of a pass.
				rv.assertNotInLayoutOrScroll(null);
				rv.F0.f = true;
				rv.Z(true);
				// A layout is requested here only when rv.C.g() returns false.
				if(!rv.C.g())
				{
					rv.requestLayout();
				}
				return;
			}
			
			case 2:
			{
				GalleryActivitySea activity = (GalleryActivitySea)target;
				RealmResults results = activity.getPagerAdapter().results;
				// Returns without unregistering when the results are null or the pager adapter's
				// a() is not positive. The observer therefore stays attached and tries again on
				// the next change.
				hasResults:
				{
					if(results != null)
					{
						if(activity.getPagerAdapter().a() <= 0)
						{
							results = null;
						}
						if(results != null)
						{
							break hasResults;
						}
					}
					return;
				}
				// Linear search for the part whose id equals selectedId, leaving i at -1 when
				// nothing matches; for example, ids 10, 11 and 12 with 12 selected give 2.
				int i = 0;
				Iterator iterator = results.iterator();
				while(true)
				{
					if(!iterator.hasNext())
					{
						i = -1;
						break;
					}
					if(((MmsPart)iterator.next()).realmGet$id() == ((Number)activity.selectedId.getValue()).longValue())
					{
						break;
					}
					i++;
				}
				activity.updateDateHeader(i);
				ContactsBinding binding = activity.mBinding;
				// A null mBinding throws UninitializedPropertyAccessException naming that
				// property, before the pager is touched.
				if(binding == null)
				{
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				( (ViewPager2)binding.pager).setCurrentItem(i, false);
				// Unregistering right after the jump, which runs without smooth scrolling, makes
				// this a one-shot positioning of the pager.
				activity.getPagerAdapter().unregisterAdapterDataObserver(this);
				return;
			}
			
			case 3:
			{
				((DataChangeTarget)target).onDataChanged();
				return;
			}
			
			case 4:
			{
				SamReplyActivitySea activity = (SamReplyActivitySea)target;
				ChatScreenBinding binding = activity.mBinding;
				if(binding == null)
				{
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				// The target position is the message adapter's a() minus one, and scrollToPosition
				// jumps there without animation.
				int p = activity.getMessageAdapter().a() - 1;
				binding.quickReplyList.scrollToPosition(p);
				return;
			}
		}
		
		((PagerSync)target).update(true);
	}
	
	@Override
	public void onItemRangeChanged(int positionStart, int itemCount)
	{
		// Only types 0, 3 and 5 react to a changed range; every other type does nothing here.
		switch(type)
		{
			case 0:
			{
				((Trigger)target).fire();
				return;
			}
			
			case 3:
			{
				( (DataChangeTarget)target).onDataChanged();
				return;
			}
			
			case 5:
			{
				onChanged();
				return;
			}
		}
	}
	
	@Override
	public void onItemRangeUpdated(int positionStart, int itemCount)
	{
		switch(type)
		{
			case 0:
			{
				onItemRangeChanged(positionStart, itemCount);
				((Trigger)target).fire();
				return;
			}
			
			case 1:
			{
				RecyclerView rv = (RecyclerView)target;
				rv.assertNotInLayoutOrScroll(null);
				Iv iv = rv.C;
				// Empty ranges are dropped. A range of at least one item is queued as h(4, start,
				// count), and bit 4 is set in iv.a.
				if(itemCount >= 1)
				{
					ArrayList list = (ArrayList)iv.c;
					list.add(iv.h(4, positionStart, itemCount));
					iv.a = iv.a | 4;
					// Only the first entry added to an empty list schedules a layout; adding more
					// while the list already holds entries does not schedule again.
					if(list.size() == 1) scheduleLayout();
				}
				return;
			}
			
			case 3:
			{
				((DataChangeTarget)target).onDataChanged();
				return;
			}
			
			case 5:
			{
				onChanged();
				return;
			}
		}
		
		// Types 2 and 4, and any other unlisted type, defer to the superclass.
		super.onItemRangeUpdated(positionStart, itemCount);
	}
	
	@Override
	public void onItemRangeInserted(int positionStart, int itemCount)
	{
		switch(type)
		{
			case 0:
			{
				((Trigger)target).fire();
				return;
			}
			
			case 1:
			{
				RecyclerView rv = (RecyclerView)target;
				rv.assertNotInLayoutOrScroll(null);
				Iv iv = rv.C;
				// Queues the same way as updates but with code 1; inserting 3 items at position 5
				// calls h(1, 5, 3).
				if(itemCount >= 1)
				{
					Object object = iv.c;
					((ArrayList)object).add(iv.h(1, positionStart, itemCount));
					iv.a = iv.a | 1;
					if(( (ArrayList)object).size() == 1) scheduleLayout();
				}
				return;
			}
			
			case 3:
			{
				( (DataChangeTarget)target).onDataChanged();
				return;
			}
			
			case 5:
			{
				onChanged();
				return;
			}
		}
	}
	
	@Override
	public void onItemRangeMoved(int fromPosition, int toPosition)
	{
		switch(type)
		{
			case 0:
			{
				((Trigger)target).fire();
				return;
			}
			
			case 1:
			{
				RecyclerView rv = (RecyclerView)target;
				rv.assertNotInLayoutOrScroll(null);
				Iv iv = rv.C;
				// A move onto the same position is ignored. Otherwise code 8 records from and to
				// where the other cases pass start and count.
				if(fromPosition != toPosition)
				{
					ArrayList list = (ArrayList)iv.c;
					list.add(iv.h(8, fromPosition, toPosition));
					iv.a = iv.a | 8;
					if(list.size() == 1) scheduleLayout();
				}
				return;
			}
			
			case 3:
			{
				((DataChangeTarget)target).onDataChanged();
				return;
			}
			
			case 5:
			{
				onChanged();
				return;
			}
		}
	}
	
	@Override
	public void onItemRangeRemoved(int positionStart, int itemCount)
	{
		switch(type)
		{
			case 0:
			{
				((Trigger)target).fire();
				return;
			}
			
			case 1:
			{
				RecyclerView rv = (RecyclerView)target;
				rv.assertNotInLayoutOrScroll(null);
				Iv iv = rv.C;
				// Removals use code 2 and bit 2, with the same one-item minimum and first-entry
				// scheduling.
				if(itemCount >= 1)
				{
					Object object = iv.c;
					((ArrayList)object).add(iv.h(2, positionStart, itemCount));
					iv.a = iv.a | 2;
					if(( (ArrayList)object).size() == 1) scheduleLayout();
				}
				return;
			}
			
			case 3:
			{
				((DataChangeTarget)target).onDataChanged();
				return;
			}
			
			case 5:
			{
				onChanged();
				return;
			}
		}
	}
	
	/**
	 * Posts the pending adapter updates on the next animation frame, or requests a full layout.
	 */
	public void scheduleLayout()
	{
		// The RecyclerView.b1 flag and the target's R and Q flags must all be true to post rv.G on
		// the next animation frame. If any of them is false, b0 is set and a normal layout is
		// requested instead.
		if(RecyclerView.b1 && ((RecyclerView)target).R && ((RecyclerView)target).Q)
		{
			RecyclerView rv = (RecyclerView)target;
			WeakHashMap stateRegistry = ViewCompatRegistry.viewMap;
			rv.postOnAnimation(rv.G);
		}
		else
		{
			((RecyclerView)target).b0 = true;
			((RecyclerView)target).requestLayout();
		}
	}
}
