/*
 * Value wrapper for a list of recent emojis. Equality and hash code come from the list's contents,
 * so two wrappers over equal lists compare equal, and toString prints the list.
 */
package app.emoji;

import java.util.ArrayList;

/**
 * 最近使用表情数据类
 */
public final class EmojiCategoryRecent
{
	public final ArrayList emojis;
	
	public EmojiCategoryRecent(ArrayList emojis)
	{
		this.emojis = emojis;
	}
	
	@Override
	public final boolean equals(Object other)
	{
		if(this != other)
		{
			if(other instanceof EmojiCategoryRecent)
			{
				EmojiCategoryRecent that = (EmojiCategoryRecent)other;
				if(emojis.equals(that.emojis))
				{
					return true;
				}
			}
			return false;
		}
		else
		{
			return true;
		}
	}
	
	@Override
	public final int hashCode()
	{
		return emojis.hashCode();
	}
	
	@Override
	public final java.lang.String toString()
	{
		return "EmojiCategoryRecentSea(emojiList=" + emojis + ")";
	}
}
