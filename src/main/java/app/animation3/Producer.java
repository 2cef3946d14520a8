/*
 * Single-method callback taking a ScrollOffsetProvider, two boxed floats, a per-step Updater and a
 * LayoutState continuation, and returning an untyped result.
 */
package app.animation3;

import app.selection.ScrollOffsetProvider;

public interface Producer {
    Object produce(ScrollOffsetProvider caller, Float firstValue, Float secondValue, Updater onStep, LayoutState onEnd);
}
