package com.google.android.gms.internal.ads;

/**
 * Not a Google Mobile Ads class in its use here: it is ZXing's Data Matrix Version.ECBlocks, which
 * the app's shrinker merged under this name. K is the number of error-correction codewords per
 * block, L the block groups (com.facebook.d0_2[], ZXing's ECB). Used by CallbackRouter.decodeBits.
 */
public final class qo0 {
    public final int K;
    public final Object L;

    public qo0(int ecCodewords, com.facebook.d0_2... ecBlocks) {
        this.K = ecCodewords;
        this.L = ecBlocks;
    }
}
