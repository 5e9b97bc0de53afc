/*
 * Set of registered entries guarded by locking on the set itself; kind 1 uses a LinkedHashSet,
 * which keeps insertion order, and any other kind a plain HashSet.
 */
package version;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Route;

public final class LibraryVersionRegistry {
	public static volatile LibraryVersionRegistry sInstance;
	public final HashSet versions;

	public LibraryVersionRegistry(int kind) {
		if (kind != 1) {
			this.versions = new HashSet();
			return;
		}
		this.versions = new LinkedHashSet();
	}

	public final void unregister(Route entry) {
		HashSet hashSet = this.versions;
		synchronized (hashSet) {
			hashSet.remove(entry);
		}
	}

	public final Set getVersions() {
		Set unmodifiableSet;
		synchronized (this.versions) {
			// The result is a read-only view, not a copy, so later changes show through and
			// iterating it is not under the lock.
			unmodifiableSet = Collections.unmodifiableSet(this.versions);
		}
		return unmodifiableSet;
	}
}
