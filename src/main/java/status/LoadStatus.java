package status;

/**
 * Progress of an ad load that gates a store download (the same states as consent.AdLoadState /
 * consent.ConsentLoadState): START_LOAD while loading, LOADED, LOAD_FAIL.
 */
public enum LoadStatus {
    START_LOAD,
    LOADED,
    LOAD_FAIL
}
