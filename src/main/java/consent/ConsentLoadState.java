package consent;

/**
 * Progress of the ad load that gates a store download, as ConsentFormLoader reports it to the
 * detail screens: START_LOAD while loading, then LOADED or LOAD_FAIL.
 */
public enum ConsentLoadState {
    START_LOAD,
    LOADED,
    LOAD_FAIL
}
