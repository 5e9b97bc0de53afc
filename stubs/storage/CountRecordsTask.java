// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package storage;

public class CountRecordsTask {
    public CountRecordsTask(LogDatabase database, long cutoff, int kind) {
    }
}
