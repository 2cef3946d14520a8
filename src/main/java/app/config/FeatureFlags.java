/*
 * Immutable holder of three boolean flags, set once in the constructor and read through public
 * fields.
 */
package app.config;

public final class FeatureFlags
{
	public final boolean enabled;
	public final boolean visible;
	public final boolean loaded;
	
	public FeatureFlags(boolean enabled, boolean visible, boolean loaded)
	{
		this.enabled = enabled;
		this.visible = visible;
		this.loaded = loaded;
	}
}
