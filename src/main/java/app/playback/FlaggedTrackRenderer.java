/*
 * Track renderer that passes every constructor argument to its base and applies its public enabled
 * flag to a track state through FlagUtils.apply.
 */
package app.playback;

import actions.BaseTrackRenderer;

import scratch.ScratchBuffer;

import animation5.TrackFormat;

import tracks.DeleteAllTask;
import tracks.FlagUtils;
import tracks.TrackState;

import kotlin.jvm.functions.Function0;

public final class FlaggedTrackRenderer extends BaseTrackRenderer {

    /**
     * Starts false and is read on each applyEnabled call, so a change applies on the next call.
     */
    public boolean enabled;

    public FlaggedTrackRenderer(ScratchBuffer trackOutput, TrackFormat mediaSourceInfo, boolean flag, boolean otherFlag, String text, DeleteAllTask wrapper, Function0 onDone) {
        super(trackOutput, mediaSourceInfo, flag, otherFlag, text, wrapper,onDone);
    }

    @Override
    public final void applyEnabled(TrackState currentLocation) {
        FlagUtils.apply(currentLocation, this.enabled);
    }
}
