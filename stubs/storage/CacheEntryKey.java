// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package storage;

public class CacheEntryKey {
    public final String name;
    public final String value;

    public CacheEntryKey(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
