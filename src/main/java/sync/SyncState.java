package sync;

/**
 * The state of a long copy or download: idle ({@link states.IdleState}) or running
 * ({@link states.ProgressState}).
 */
public abstract class SyncState {
}
