package version;

/**
 * Says which value of the Android environment a library version entry reports.
 */
public interface VersionSource {
}
