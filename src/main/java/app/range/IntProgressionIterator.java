/*
 * Walks ints from a start value to an end value inclusive by a fixed step. nextInt returns the
 * primitive value, while next and nextValue return it boxed. The hasNext flag is decided once at
 * construction and cleared when the end value is handed out. remove always throws
 * UnsupportedOperationException.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.RangeMarker;

/** * [IntProgression] 之 疊代器
 */
public final class IntProgressionIterator implements Iterator, RangeMarker {


    public int next;
    public final int end;
    public final int step;

    public boolean hasNext;

    /**
     * 構造體: 起始值, 結束值, 步長
     */
    public IntProgressionIterator(int initialVal, int endVal, int stepVal) {
        super();

        step = stepVal;
        end = endVal;
        // For example, (1, 3, 1) and (3, 1, -1) are non-empty. (1, 0, 1) is empty, so next starts
        // at 0 with hasNext false.
        if (stepVal > 0 ? initialVal <= endVal : initialVal >= endVal) {
            hasNext = true;
        }


        this.next=(this.hasNext ? initialVal : endVal);
    }


    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public Object next() {
        return this.nextValue();
    }

    public final Object nextValue() {
        return this.nextInt();
    }

    public final int nextInt() {
        int value = this.next;
        // Trace of (1, 3, 1): the calls return 1 (next becomes 2), then 2 (next becomes 3), then 3
        // (hasNext cleared). A fourth call finds next == end with hasNext false and throws.
        if (value == this.end) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public void remove() {
        throwReadOnly();
        // This line is never reached, because throwReadOnly always throws.
        throw null;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
