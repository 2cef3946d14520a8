/*
 * Forwards ViewPager2 page events by type. Type 0 sends scroll offsets to a DotAnimation, 1
 * reports the selected page to the gallery date header, and 2 updates a PagerSync on scroll-state
 * changes and on selection. Type 3 fans each event out to every callback in the ArrayList held in
 * target. Events that a type does not list are dropped.
 */
package app.adapters;

import ui.dots.DotAnimation;

import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea;

import pager.PageChangeCallback;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import sync.PagerSync;

public final class PageCallbackDispatcher extends PageChangeCallback
{
	public final int type;
	public final Object target;
	
	public PageCallbackDispatcher(Object target, int type)
	{
		this.target = target;
		this.type = type;
	}
	
	/**
	 * Creates the fan-out form: type 3 with an empty list of initial capacity 3.
	 */
	public PageCallbackDispatcher()
	{
		this.type = 3;
		this.target = new ArrayList(3);
	}
	
	@Override
	public void onPageScrollStateChanged(int state)
	{
		switch(type)
		{
			case 2:
			{
				((PagerSync)target).update(false);
				return;
			}
			
			case 3:
			{
				// The list must not change while it is being iterated. A
				// ConcurrentModificationException from the loop is rethrown as an
				// IllegalStateException with that exception as its cause.
				try
				{
					for(PageChangeCallback listener : (ArrayList<PageChangeCallback>)target)
					{
						listener.onPageScrollStateChanged(state);
					}
				}
				catch(ConcurrentModificationException e)
				{
					throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
				
				return;
			}
		}
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		switch(type)
		{
			case 0:
			{
				((DotAnimation)target).onPageScrolled(position, positionOffset);
				return;
			}
			
			case 3:
			{
				try
				{
					for(PageChangeCallback thing : (ArrayList<PageChangeCallback>)target)
					{
						thing.onPageScrolled(position, positionOffset, positionOffsetPixels);
					}
				}
				catch(ConcurrentModificationException e)
				{
					throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
				
				return;
			}
		}
	}
	
	@Override
	public void onPageSelected(int position)
	{
		switch(type)
		{
			case 1:
			{
				((GalleryActivitySea)target).updateDateHeader(position);
				return;
			}
			
			case 2:
			{
				((PagerSync)target).update(false);
				return;
			}
			
			case 3:
			{
				try
				{
					for(PageChangeCallback thing : (ArrayList<PageChangeCallback>)target)
					{
						thing.onPageSelected(position);
					}
				}
				catch(ConcurrentModificationException e)
				{
					throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
				
				return;
			}
		}
	}
}
