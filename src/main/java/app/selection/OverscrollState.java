/*
 * Zero-argument callback whose kind picks one of three jobs for a ScrollNode: send a stop event,
 * report whether the node is at rest with no visible overscroll, or return the node's current
 * value.
 */
package app.selection;

import android.os.Build;
import android.widget.EdgeEffect;

import kotlin.Unit;
import channels.EventChannel;
import kotlin.jvm.functions.Function0;
import overscroll.EdgeEffectApi;
import overscroll.EdgeEffects;
import overscroll.OverscrollEffect;

public final class OverscrollState implements Function0 {
    public final int kind;
    public final ScrollNode node;

    public OverscrollState(ScrollNode scrollNode, int i) {
        this.kind = i;
        this.node = scrollNode;
    }

    @Override
    public final Object invoke() {
        boolean z = true;
        switch (this.kind) {
            // Sends StopEvent only when the node has an event channel. The send is a try, so the
            // result is not checked.
            case 0:
                ScrollNode scrollNode = this.node;
                EventChannel events = scrollNode.events;
                if (events != null) {
                    events.trySend(StopEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                ScrollingLogic logic = this.node.scrollLogic;
                // A fling in progress leaves z true, so the result is false.
                if (!logic.state.isInProgress()) {
                    OverscrollEffect overscroll = logic.overscroll;
                    if (overscroll != null) {
                        EdgeEffects effects = overscroll.edgeEffects;
                        EdgeEffect edgeEffect = effects.leftEffect;
                        // Each edge is checked in the order left, top, right, bottom, and the
                        // first with a nonzero distance ends the search. Below API 31 the distance
                        // is taken as 0, so no edge ever counts there.
                        if (edgeEffect != null && (Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi.getDistance(edgeEffect) : 0.0f) != 0.0f) {
                            z = true;
                        } else {
                            edgeEffect = effects.topEffect;
                            if (edgeEffect != null && (Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi.getDistance(edgeEffect) : 0.0f) != 0.0f) {
                                z = true;
                            } else {
                                edgeEffect = effects.rightEffect;
                                if (edgeEffect != null && (Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi.getDistance(edgeEffect) : 0.0f) != 0.0f) {
                                    z = true;
                                } else {
                                    edgeEffect = effects.bottomEffect;
                                    z = edgeEffect != null && (Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi.getDistance(edgeEffect) : 0.0f) != 0.0f;
                                }
                            }
                        }
                    } else {
                        // Without an overscroll effect nothing can be displaced, so the node
                        // counts as at rest.
                        z = false;
                    }
                }
                // The result is true only when no fling is running and no edge effect shows a
                // distance. For example, idle with a top distance of 5 gives false.
                return Boolean.valueOf(!z);
            default:
                return this.node.currentValue;
        }
    }
}
