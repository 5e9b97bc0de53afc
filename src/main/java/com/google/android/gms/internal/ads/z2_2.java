package com.google.android.gms.internal.ads;

/**
 * Not a Google Mobile Ads class in its use here: it is ZXing's Data Matrix DataBlock, which the
 * app's shrinker merged under this name. b holds the block's codewords, data first and then error
 * correction; a() is the number of data codewords. Used by CallbackRouter.decodeBits.
 */
public final class z2_2 {
    public final byte[] b;
    public final int dataCodewords;
    public final int kind;

    public z2_2(byte[] codewords, int dataCodewords, int kind) {
        this.b = codewords;
        this.dataCodewords = dataCodewords;
        this.kind = kind;
    }

    public int a() {
        return dataCodewords;
    }
}
