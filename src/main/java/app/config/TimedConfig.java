/*
 * Immutable result of ConfigParser.parse: a duration in milliseconds, a ConversationState,
 * FeatureFlags, two scale factors and a count, stored without checks in public final fields.
 */
package app.config;

import conversation.ConversationState;

public final class TimedConfig
{
	public final long durationMillis;
	public final ConversationState source;
	public final FeatureFlags flags;
	public final double scaleX;
	public final double scaleY;
	public final int count;
	
	public TimedConfig(long durationMillis, ConversationState source, FeatureFlags flags, double scaleX, double scaleY, int count)
	{
		this.durationMillis = durationMillis;
		this.source = source;
		this.flags = flags;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.count = count;
	}
}
