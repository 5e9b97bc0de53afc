package app.range;

import analytics.AnalyticsLogger;

/** * 字元 範圍 : 步長 恆等於 1
 */
public final class CharRange extends CharProgression {

    static {
        char NULL = '\u0000';

        new CharRange('\u0001', NULL);
    }

    /**
     * 構造體
     *
     * @param init --> 起始
     * @param last --> 最後
     */
    protected CharRange(char init, char last) {

        super((char) init, last);
    }


    public boolean equals(Object l) {
        if (l instanceof CharRange) {
            boolean kEmpty = AnalyticsLogger.compare(this.first, this.last) > 0;
            boolean lEmpty = AnalyticsLogger.compare(((CharRange) l).first, ((CharRange) l).last) > 0;

            if (!kEmpty || !lEmpty) {
                if (this.first != ((CharRange) l).first || this.last != ((CharRange) l).last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    public int hashCode() {
        // 空範圍 (第一個數值 大於 最後數值) --> 返回 -1

        return (AnalyticsLogger.compare(this.first, this.last) > 0) ? -1 : this.first * 31 + this.last;
    }

    public String toString() {
        return this.first + ".." + this.last;
    }
}
