package viewmodel;

/**
 * Order of the live feed and its search: none (server default), most popular first, most recent
 * first. The ordinal is what is stored (pref "svflt") and sent as "ft".
 */
public enum EventFilter {
    NONE,
    MOST_POPULAR,
    MOST_RECENT
}
