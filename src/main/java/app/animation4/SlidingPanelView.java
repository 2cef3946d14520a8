package app.animation4;

import android.content.Context;

import menu.MenuItemModel;
import menu.MenuModel;
import menu.SubMenuModel;

public final class SlidingPanelView extends SubMenuModel
{
	public SlidingPanelView(Context context, MenuModel config, MenuItemModel listener)
	{
		super(context, config, listener);
	}
	
	@Override
	public final void onItemsChanged(boolean structureChanged)
	{
		super.onItemsChanged(structureChanged);
		// The parent menu also gets the change, so its items refresh together with this submenu.
		parentMenu.onItemsChanged(structureChanged);
	}
}
