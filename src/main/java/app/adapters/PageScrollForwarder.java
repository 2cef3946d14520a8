/*
 * Adapts a page-change listener to a DotAnimation, passing on only the position and offset;
 * scroll-state changes and selections are ignored.
 */
package app.adapters;

import ui.dots.DotAnimation;

import viewpager.PageChangeListener;

public final class PageScrollForwarder implements PageChangeListener
{
	public final DotAnimation listener;
	
	public PageScrollForwarder(DotAnimation listener)
	{
		this.listener = listener;
	}
	
	@Override
	public final void onPageScrollStateChanged(int state)
	{}
	
	@Override
	public final void onPageSelected(int position)
	{}
	
	@Override
	public final void onPageScrolled(int position, float positionOffset)
	{
		listener.onPageScrolled(position, positionOffset);
	}
}
