package viewmodel;

/**
 * The state of an event list that its screens share: reload wanted, the selected row (-1 =
 * none), whether sorting or a filter is on, and the search text.
 */
public final class ListState {
    public boolean needsRefresh;
    public int selectedIndex = -1;
    public boolean sortActive;
    public boolean filterActive;
    public String query = "";
}
