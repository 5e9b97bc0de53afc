/*
 * Holds the version-check service address, built once by Strings.join.
 */
package app.update;

import text.Strings;

public abstract class VersionCheck {
    public final static String version = Strings.join("https://updates.example/products/common/services/", "checkversion.php");
}
