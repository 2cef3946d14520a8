/*
 * A submenu that, after its own item-change handling, passes the same structureChanged flag on to
 * its parent menu so the parent handles the change too.
 */
package app.animation4;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class SlidingPanelView extends SubMenuBuilder
{
	public SlidingPanelView(Context context, MenuBuilder config, MenuItemImpl listener)
	{
		super(context, config, listener);
	}
	
	@Override
	public final void onItemsChanged(boolean structureChanged)
	{
		super.onItemsChanged(structureChanged);
		((MenuBuilder) getParentMenu()).onItemsChanged(structureChanged);
	}
}
