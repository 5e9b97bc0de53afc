// Stand-in for the Facebook SDK's FacebookCallback (obfuscated com.facebook.v_2), which this build
// does not have: a login's outcome, h(result) on success, f() on cancel, u(error) on failure.
package com.facebook;

public interface v_2 {
    void f();

    void h(Object result);

    void u(z_2 error);
}
