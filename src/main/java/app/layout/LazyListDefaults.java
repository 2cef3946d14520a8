/*
 * Builds the fallback layout information that is reported before any measurement, and remembers a
 * grid state across composition. DEFAULT_STATE is made once, when the class loads, from a
 * zero-size layout result, an empty item list, vertical orientation, a default density and a scope
 * on an empty coroutine context. rememberLazyGridState caches an initializer keyed on the starting
 * index. It hands that initializer, with the grid state's SAVER, to rememberSaveableWithSaver.
 */
package app.layout;

import app.selection.Orientation;

import app.saveable.RememberSaveableKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import scrollstate.ScrollStateInitializer;

import savers.Saver;

import kotlin.coroutines.EmptyCoroutineContext;

import scopes.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import units.Density;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

public abstract class LazyListDefaults {
    public static final LayoutInfo DEFAULT_STATE;

    static {
        EmptyLayoutResult emptyLayout = new EmptyLayoutResult();
        EmptyList emptyList = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        Density density = com.google.android.gms.internal.measurement.DensityHolder.defaultDensity();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        // The two mapper arguments are UiStateMapper kinds 0 and 1, which answer any index with an
        // empty list and with -1.
        DEFAULT_STATE = new LayoutInfo(null, 0, false,
            0.0f,
            emptyLayout, 0.0f,
            false,
            scope,
            density, 0, new UiStateMapper(0), new UiStateMapper(1),
            emptyList, 0, 0, 0,
            orientation, 0, 0);
    }

    public static final LazyGridState rememberLazyGridState(int initialIndex, Composer composer, int flags) {
        // Bit 1 of flags marks initialIndex as not supplied, so it falls back to 0.
        if ((flags & 1) != 0) {
            initialIndex = 0;
        }
        Object[] inputs = new Object[0];
        Saver saver = LazyGridState.SAVER;
        // The non-short-circuit OR makes both changed() calls run every time. The second key is
        // the constant 0.
        boolean changed = composer.changed(initialIndex) | composer.changed(0);
        Object value = composer.rememberedValue();
        // A new initializer is built when the index changed or nothing is remembered yet, as on
        // first composition. Otherwise the cached one is reused.
        if (changed || value == ComposerKt.Empty) {
            value = new ScrollStateInitializer(initialIndex, 1);
            composer.updateRememberedValue(value);
        }
        // The remembered initializer serves as the factory, and the result is cast to
        // LazyGridState, so the saver must yield that type.
        return (LazyGridState) RememberSaveableKt.rememberSaveableWithSaver(inputs, saver, (Function0) value, composer, 0);
    }
}
