/*
 * Inclusive int range with step 1, where first greater than last means the range is empty. Every
 * empty range equals every other empty range, hashes to -1 and contains no value.
 */
package app.range;

/** * 整數 型別 的 [IntProgression] 範圍 : 步長 恆等於 1
 */
public final class IntRange extends IntProgression {

    /**
     * Here 1 > 0, so EMPTY satisfies isEmpty().
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    /**
     *
     * 構造器
     * @param init --> 開始值
     * @param i  --> 結束值
     */

    public IntRange(int init, int i)
    {

        super(init, i, 1);
    }


    public boolean equals(Object l) {
        if (l instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so (5, 2) equals (1, 0). Otherwise
            // both first and last must match.
            return (!isEmpty() || !((IntRange) l).isEmpty()) ? (this.first != ((IntProgression) l).first ? false : (this.last != ((IntProgression) l).last ? false : true)) : true;
        } else {
            return false;
        }
    }


    public boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    public int hashCode() {
        // For example, 2..5 hashes to 2 * 31 + 5 = 67.
        return isEmpty() ? -1 : (this.first * 31 + this.last);
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    public String toString() {
        return this.first + ".." + this.last;
    }
}
