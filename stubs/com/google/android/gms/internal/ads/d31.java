// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public interface d31 {
    default Object get() {
        return null;
    }

    default r0.t2_2 n(android.view.View view, r0.t2_2 insets) {
        return null;
    }

    default void l(k9.b_2 result) {
    }

    default void C(android.graphics.Typeface typeface) {
    }

    default void q(n9.i_2 client, Object obj) {
    }

    default void R(int cause) {
    }

    default void S() {
    }

    default m7.j_2 t(long timeUs) {
        return null;
    }

    default long j(long first, long second) {
        return 0L;
    }

    default long k(long first, long second) {
        return 0L;
    }

    default long h(long value) {
        return 0L;
    }

    default long A(long first, long second) {
        return 0L;
    }

    default void g(long first, long second) {
    }

    default long o(long first, long second) {
        return 0L;
    }

    default long s(long first, long second) {
        return 0L;
    }

    default boolean u() {
        return false;
    }

    default long w() {
        return 0L;
    }

    default long z(long value) {
        return 0L;
    }

    default void m(Object obj) {
    }

    default void onSelectionChanged(int position, boolean selected) {
    }

    default void onItemDeleted(int position, com.galvator.mytreat.ui.gallery.GalleryItem galleryItem) {
    }

    default void onPhotoClicked(int position) {
    }

    default void c(Object obj) {
    }

    default void x(Throwable th) {
    }

}
