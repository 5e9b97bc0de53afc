/*
 * Produces a version line of name/version tokens: a fixed part built once from the constructor's
 * set, then the registry's current entries when it has any.
 */
package version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfoProvider {
	public final String versionString;
	public final LibraryVersionRegistry registry;

	public VersionInfoProvider(Set<LibraryVersion> set, LibraryVersionRegistry libraryVersionRegistry) {
		this.versionString = buildVersionString(set);
		this.registry = libraryVersionRegistry;
	}

	/**
	 * Joins entries in the set's iteration order with single spaces and no trailing space, so an
	 * empty set yields "". Example: a/1 and b/2 give "a/1 b/2".
	 */
	public static String buildVersionString(Set<LibraryVersion> set) {
		StringBuilder sb = new StringBuilder();
		Iterator<LibraryVersion> it = set.iterator();
		while (it.hasNext()) {
			LibraryVersion libraryVersion = it.next();
			sb.append(libraryVersion.libraryName);
			sb.append('/');
			sb.append(libraryVersion.version);
			if (it.hasNext()) {
				sb.append(' ');
			}
		}
		return sb.toString();
	}

	public final String getVersionInfo() {
		LibraryVersionRegistry libraryVersionRegistry = this.registry;
		Set<LibraryVersion> set;
		synchronized (libraryVersionRegistry.versions) {
			set = Collections.unmodifiableSet(libraryVersionRegistry.versions);
		}
		// With an empty registry no extra space is added; otherwise one space separates the fixed
		// part from the registry's tokens.
		if (set.isEmpty()) {
			return this.versionString;
		}
		return this.versionString + ' ' + buildVersionString(libraryVersionRegistry.getVersions());
	}
}
