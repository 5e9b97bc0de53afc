// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package player;

public interface ListAdapterBinder {
    void bindItem(Object item);

    void applySchedule(Object settings);

    void bindAlarm(Object event);

    void applyFilter(Object state);

    void applyViewState(Object state);

    void applyViewUpdate(Object update);
}
