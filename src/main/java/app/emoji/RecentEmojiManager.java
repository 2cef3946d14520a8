/*
 * Keeps an in-memory list of recently used emojis, newest first and capped at 60, and on save
 * writes it into the private preferences file emoji-recent-manager. Duplicates are found by
 * comparing the lazily computed value behind each emoji's value$delegate, not the emoji objects
 * themselves.
 */
package app.emoji;

import lists.ItemList;

import compose.ComposeTextEvent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class RecentEmojiManager
{
	public ItemList recentList;
	public final SharedPreferences preferences;
	
	public RecentEmojiManager(Context context)
	{
		Intrinsics.checkNotNullParameter(context, "context");
		recentList = new ItemList(new ArrayList());
		
		// 获取应用级上下文
		Context appContext = context.getApplicationContext();
		preferences = appContext.getSharedPreferences("emoji-recent-manager", 0);
	}
	
	/**
	 * 添加表情到最近列表
	 *
	 * @param emoji 要添加的表情
	 */
	public final void addRecent(ComposeTextEvent emoji)
	{
		Intrinsics.checkNotNullParameter(emoji, "emoji");
		// 添加或更新表情
		ItemList recent = this.recentList;
		long timestamp = System.currentTimeMillis();
		recent.getClass();
		ArrayList<RecentEmojiData> list = recent.items;
		Iterator<RecentEmojiData> iterator = list.iterator();
		Lazy lv = (Lazy)emoji.value$delegate;
		// Resolved once before the loop; each stored entry is resolved the same way for the
		// comparison.
		ComposeTextEvent emojiBase = (ComposeTextEvent)lv.getValue();
		while(iterator.hasNext())
		{
			ComposeTextEvent recentBase = (ComposeTextEvent)((Lazy)iterator.next().emoji.value$delegate).getValue();
			if(Intrinsics.areEqual(recentBase, emojiBase))
			{
				// Removing through the iterator avoids a ConcurrentModificationException during
				// the scan.
				iterator.remove();
			}
		}
		list.add(0, new RecentEmojiData(emoji, timestamp));
		
		// 限制列表大小，最多保存60个表情
		if(list.size() > 60)
		{
			// Each call adds one entry, so the list is never more than one over the cap. With 60
			// stored and a new emoji, index 60 holds the previous oldest entry, which is dropped.
			list.remove(60);
		}
	}
	
	/**
	 * 保存最近使用的表情到SharedPreferences
	 */
	public final void save()
	{
		// 如果列表不为空，才进行保存
		if(this.recentList.items.size() > 0)
		{
			// 预估容量（平均每个emoji占5个字符+分隔符）
			StringBuilder sb = new StringBuilder(this.recentList.items.size() * 5);
			
			// 连接所有表情和时间戳，格式为：表情1;时间戳1~表情2;时间戳2~...
			int i = 0;
			// The size is read once into l, so the loop covers exactly the entries present when it
			// starts.
			for(int l = this.recentList.items.size(); i < l; ++i)
			{
				RecentEmojiData recentEmojiData = (RecentEmojiData)this.recentList.items.get(i);
				( sb).append(recentEmojiData.emoji.text);
				( sb).append(";");
				( sb).append(recentEmojiData.timestamp);
				( sb).append("~");
			}
			
			// 去掉最后一个分隔符
			( sb).setLength(sb.length() - 1);
			
			// 保存字符串
			SharedPreferences.Editor editor = preferences.edit();
			// apply writes asynchronously. Because an empty list skips this whole block, any
			// string saved earlier is left in place.
			editor.putString("recent-emojis", sb.toString()).apply();
		}
	}
}
