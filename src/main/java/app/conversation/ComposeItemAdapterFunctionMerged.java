// Library code (Compose overscroll, semantics, drawing, input, placement and lazy list/grid state internals) merged into the app's ComposeItemAdapterFunction.java, kept out of the build.
package app.conversation;

import app.actions.EffectLocals;
import app.actions.EffectSettings;
import app.actions.IntHolder;
import app.selection.SelectionDefaults;
import layout.EdgeInsets;
import state.ToggleState;
import placement.PlacedNode;
import handles.Trigger;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;
import io.realm.RealmResults;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The kinds of ComposeItemAdapterFunction that the minifier merged in from Compose, as they were. */
public final class ComposeItemAdapterFunctionMerged implements Function1 {
    public final int kind;

    /**
     * Both arguments are ignored.
     */
    public ComposeItemAdapterFunction(int i, lazygrid.GridState state) {
        // this overload always builds the variant for case 27
        kind = 27;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 9:
                CompositionLocalMap compositionLocalMap = (CompositionLocalMap) obj;
                int defaults = app.actions.EffectDefaults.defaultValue;
                Context localContext = (Context) compositionLocalMap.get(AndroidCompositionLocals_androidKt.getLocalContext());
                Density densityScope = (Density) compositionLocalMap.get(CompositionLocalsKt.getLocalDensity());
                EffectSettings action = (EffectSettings) compositionLocalMap.get(EffectLocals.LocalEffectSettings);
                // With no effect settings in the composition, no effect is created and null is
                // returned.
                if (action == null) {
                    return null;
                }
                long j = action.color;
                EdgeInsets interactionSource = action.padding;
                return new app.actions.ContextEffect(localContext, densityScope, j, interactionSource);
            case 10:
                semantics.SemanticsReceiver semanticsPropertyReceiver = (semantics.SemanticsReceiver) obj;
                semantics.SemanticsValue modifiers = semantics.SemanticsValue.DEFAULT;
                reflect.PropertyRef[] properties = semantics.SemanticsProperties.PROPERTIES;
                semantics.SemanticsKey key = semantics.SemanticsKeys.KEY;
                reflect.PropertyRef property = properties[1];
                key.setValue(semanticsPropertyReceiver, modifiers);
                return unit;
            case 14:
                CompositionLocalMap compositionLocalMap2 = (CompositionLocalMap) obj;
                Object localContext2 = compositionLocalMap2.get(AndroidCompositionLocals_androidKt.getLocalContext());
                // Leanback devices get the TV selection, all others the default one.
                if (!((Context) localContext2).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    app.selection.SelectionProvider.Companion.getClass();
                    return app.selection.DefaultSelection.INSTANCE;
                } else {
                    return app.selection.TvSelection.INSTANCE;
                }
            case 15:
                drawing.PaintScope drawScope = (drawing.PaintScope) obj;
                float textSize = SelectionDefaults.textSize;
                return unit;
            case 16:
                events.InputEvent event = (events.InputEvent) obj;
                // True for every event type except 2.
                return Boolean.valueOf(!(event.type == 2 ? true : false));
            case 24:
                PlacedNode node = (PlacedNode) obj;
                return unit;
            case 26:
                List list = (List) obj;
                // The list must hold at least two numbers, index then offset; shorter lists throw.
                return new lazygrid.GridScrollPosition(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            default:
                List list2 = (List) obj;
                // Same two-element layout as case 26, built as a list scroll position.
                return new lazylist.ListScrollPosition(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
        }
    }
}
