package concat;

/**
 * Joins strings in order, for messages and keys built from parts.
 */
public final class Concatenation {
    private Concatenation() {}

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * A name with an index appended, e.g. ("csd-", 1) gives "csd-1".
     */
    public static String withIndex(String prefix, int index) {
        return prefix + index;
    }
}
