/*
 * Immutable record of one item's display data: seven strings, an ItemStyle and an integer
 * position. All are set in the constructor and exposed as public final fields, with no validation.
 */
package app.config;

import style.ItemStyle;

public final class ItemMetadata
{
	public final String title;
	public final String subtitle;
	public final String url;
	public final String label;
	public final ItemStyle style;
	public final String footer;
	public final String icon;
	public final String action;
	public final int position;
	
	public ItemMetadata(String title, String subtitle, String url, String label, ItemStyle style, String footer, String icon, String action, int position)
	{
		this.title = title;
		this.subtitle = subtitle;
		this.url = url;
		this.label = label;
		this.style = style;
		this.footer = footer;
		this.icon = icon;
		this.action = action;
		this.position = position;
	}
}
