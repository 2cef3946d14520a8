package consent;

/** Where the load of a full-screen ad stands, as ConsentFormLoader reports it to its screen. */
public enum ConsentLoadState {
    /** The request went out. */
    START_LOAD,
    /** An ad is ready to show. */
    LOADED,
    /** No ad came. */
    LOAD_FAIL
}
