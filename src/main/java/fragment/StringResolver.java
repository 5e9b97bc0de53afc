package fragment;

import j1.z_2;

/**
 * The base of the profile fragments, which use the readable Fragment API (getString,
 * requireActivity ...). They write the "super was called" flag as mCalled or called; m0 is the
 * same flag under the short name.
 */
public class StringResolver extends z_2 {
    public boolean mCalled;
    public boolean called;
}
