/*
 * Pairs an emoji with the time it was used. Equality needs both the emoji and the timestamp to
 * match, so the same emoji used at two different times gives two unequal entries.
 */
package app.emoji;

import compose.ComposeTextEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * 最近使用表情数据类
 */
public final class RecentEmojiData
{
	public final ComposeTextEvent emoji;
	public final long timestamp;
	
	/**
	 * 构造函数
	 *
	 * @param emoji     表情
	 * @param timestamp 使用时间戳
	 */
	public RecentEmojiData(ComposeTextEvent emoji, long timestamp)
	{
		Intrinsics.checkNotNullParameter(emoji, "emoji");
		this.emoji = emoji;
		this.timestamp = timestamp;
	}
	
	@Override
	public final boolean equals(Object other)
	{
		if(this == other) return true;
		if(!(other instanceof app.emoji.RecentEmojiData)) return false;
		app.emoji.RecentEmojiData that = (app.emoji.RecentEmojiData)other;
		if(!Intrinsics.areEqual(this.emoji, that.emoji)) return false;
		return this.timestamp == that.timestamp;
	}
	
	@Override
	public final int hashCode()
	{
		int result = emoji.hashCode();
		// Combines the emoji's hash and the timestamp's hash with the usual multiplier of 31,
		// which keeps it consistent with equals.
		result = result * 31 + Long.hashCode(timestamp);
		return result;
	}
	
	@Override
	public final java.lang.String toString()
	{
		return "RecentEmojiData(emoji=" + emoji + ", timestamp=" + timestamp + ")";
	}
}
