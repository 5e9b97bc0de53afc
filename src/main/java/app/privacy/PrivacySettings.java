/*
 * Mutable model for one privacy option row, holding its level, selection flag, value range and
 * texts, with value equality that ignores maxValue.
 */
package app.privacy;

import java.util.Objects;

public final class PrivacySettings {
    public PrivacyLevel level;
    public boolean checked;
    public int minValue;
    public int maxValue;
    public String groupName;
    public String description;

    public PrivacySettings(PrivacyLevel level, boolean checked, int minValue, int maxValue, String groupName, String description) {
        // Each default here is overwritten below, so null arguments stay null.
        this.level = PrivacyLevel.ONLY_ME;
        this.minValue = 0;
        this.maxValue = 0;
        this.groupName = "";
        this.description = "";
        this.level = level;
        this.checked = checked;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.groupName = groupName;
        this.description = description;
    }

    public PrivacySettings() {
        this.level = PrivacyLevel.ONLY_ME;
        this.checked = false;
        this.minValue = 0;
        this.maxValue = 0;
        this.groupName = "";
        this.description = "";
    }

    // maxValue is not part of equality
    @Override
    public final boolean equals(Object o) {
        boolean bool1 = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivacySettings)) {
            return false;
        }
        PrivacySettings other = (PrivacySettings) o;
        PrivacyLevel privacyLevel = other.level;
        // groupName is compared by calling equals on this object's value, so it must be non-null,
        // while description tolerates null. For example, two settings differing only in maxValue,
        // 0 and 10, are equal.
        if (this.level != privacyLevel || this.checked != other.checked || this.minValue != other.minValue || !this.groupName.equals(other.groupName) || !Objects.equals(this.description, other.description)) {
            bool1 = false;
        }
        return bool1;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields as equals, so objects that are equal despite different
        // maxValue share a hash.
        return Objects.hash(this.level, this.checked, this.minValue, this.groupName, this.description);
    }
}
