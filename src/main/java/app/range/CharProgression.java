package app.range;

import com.facebook.appevents.j_2;

import java.util.Iterator;

import markers.RangeMarker;

/** * 文字的 進展 範圍 (遞增, 步長 為 1)
 */
public abstract class CharProgression implements Iterable, RangeMarker {


    /**
     * 構造體: 開始位置, 結束位置
     *
     * @param init  開始位置
     * @param bound 結束位置
     */
    public CharProgression(char init, char bound) {


        this.first = init;
        // last is whatever j_2.o returns for init, bound and 1, not bound itself. The step is
        // always 1.
        this.last = (char) j_2.o((int) init, (int) bound, 1);
        this.step = 1;
    }


    public final char first;
    public final char last;

    public final int step;

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator, so the progression can be walked again.
        return new CharProgressionIterator(first, last, step);
    }


}
