package com.facebook;

/**
 * Not a Facebook SDK class: it is ZXing's Data Matrix Version.ECB, which the app's shrinker merged
 * under this name. a() blocks of b() data codewords each. Used by CallbackRouter.decodeBits.
 */
public final class d0_2 {
    public final int count;
    public final int dataCodewords;

    public d0_2(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }

    public int a() {
        return count;
    }

    public int b() {
        return dataCodewords;
    }
}
