/*
 * Names a listener type that adds nothing to BaseListener.
 */
package app.events;

import contract.BaseListener;

public interface AppListener extends BaseListener { }
