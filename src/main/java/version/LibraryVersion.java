/*
 * Immutable pair of a library name and a version string, both required to be non-null, with
 * equality over both fields.
 */
package version;

public final class LibraryVersion {
	public final String libraryName;
	public final String version;

	public LibraryVersion(String libraryName, String version) {
		if (libraryName == null) {
			throw new NullPointerException("Null libraryName");
		}
		this.libraryName = libraryName;
		if (version == null) {
			throw new NullPointerException("Null version");
		}
		this.version = version;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof LibraryVersion)) {
			return false;
		}
		LibraryVersion libraryVersion = (LibraryVersion) object;
		return this.libraryName.equals(libraryVersion.libraryName) &&
				this.version.equals(libraryVersion.version);
	}

	@Override
	public final int hashCode() {
		// Mixes the two hashes with the constant 1000003, so pairs that are equal under equals
		// always hash equally.
		return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
	}

	@Override
	public final String toString() {
		// Example: name "x" and version "1" print as LibraryVersion{libraryName=x, version=1}.
		return "LibraryVersion{libraryName=" +
				this.libraryName +
				", version=" +
				this.version +
				"}";
	}
}
