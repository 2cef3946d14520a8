/*
 * Routes adapter data-set notifications to a widget picked by type: 0 fires a Trigger, 1 refreshes
 * a TabLayout, 2 a ListPopupWindow, 3 a Q0_2 adapter and 4 a ViewPager. Any other value goes to a
 * PageIndicatorView.
 */
package app.adapters;

import app.flow.Trigger;

import android.database.DataSetObserver;
import android.os.Handler;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Q0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rd.PageIndicatorView;

public final class DataSetChangeObserver extends DataSetObserver
{
	public final int type;
	public final Object target;
	
	public DataSetChangeObserver(Object target, int type)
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
				super.onChanged();
				((Trigger)target).fire();
				return;
			}
			
			case 1:
			{
				((TabLayout)target).j();
				return;
			}
			
			case 2:
			{
				ListPopupWindow popup = (ListPopupWindow)target;
				// c() runs only while the popup is showing.
				if(popup.X.isShowing())
				{
					popup.c();
				}
				return;
			}
			
			case 3:
			{
				Q0_2 adapter = (Q0_2)target;
				// y is true after a change and false after an invalidation, and it is set before
				// the adapter notifies its own observers.
				adapter.y = true;
				adapter.notifyDataSetChanged();
				return;
			}
			
			case 4:
			{
				( (ViewPager)target).g();
				return;
			}
		}
		
		Handler handler = PageIndicatorView.D;
		((PageIndicatorView)target).v();
		return;
	}
	
	@Override
	public void onInvalidated()
	{
		// Invalidation dismisses the popup instead of refreshing it. Type 0 and the default type
		// only reach the superclass.
		switch(type)
		{
			case 1:
			{
				( (TabLayout)target).j();
				return;
			}
			
			case 2:
			{
				( (ListPopupWindow)target).dismiss();
				return;
			}
			
			case 3:
			{
				Q0_2 adapter = (Q0_2)target;
				adapter.y = false;
				adapter.notifyDataSetInvalidated();
				return;
			}
			
			case 4:
			{
				( (ViewPager)target).g();
				return;
			}
		}
		
		super.onInvalidated();
	}
}
