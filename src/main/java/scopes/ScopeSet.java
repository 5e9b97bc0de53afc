package scopes;

import java.util.HashSet;

/**
 * The OAuth scopes a Play services client asks for.
 */
public final class ScopeSet extends HashSet<String> {
}
