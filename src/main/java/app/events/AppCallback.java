/*
 * Names a callback type that adds nothing to BaseCallback.
 */
package app.events;

import contract.BaseCallback;

public interface AppCallback extends BaseCallback { }
