// Stand-in for the Facebook SDK's FacebookException (obfuscated com.facebook.z_2), which this
// build does not have.
package com.facebook;

public class z_2 extends RuntimeException {
    public z_2(String message) {
        super(message);
    }
}
