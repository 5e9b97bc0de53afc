/*
 * Lists the three privacy choices; PrivacySettings defaults to ONLY_ME.
 */
package app.privacy;

public enum PrivacyLevel {
	ONLY_ME,
	PUBLIC,
	GROUP
}
