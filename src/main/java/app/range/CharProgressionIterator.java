/*
 * Walks chars from a start value to an end value inclusive, moving by a fixed step. The position
 * is kept as an int and each value is returned as a char. The hasNext flag is set once at
 * construction when the range is non-empty in the step's direction. It is cleared only when the
 * end value itself is returned.
 */
package app.range;

import analytics.AnalyticsLogger;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.RangeMarker;

/** * [CharProgression] 之 疊代器
 */
public final class CharProgressionIterator implements Iterator, RangeMarker {


    public int next;
    public final int end;
    public final int step;

    public boolean hasNext;


    public CharProgressionIterator(char initialVal, char endVal, int stepVal) {
        super();

        step = stepVal;
        end = endVal;
        // A positive step needs initial <= end, for example 'a' to 'c'. A zero or negative step
        // needs initial >= end. An empty range leaves hasNext false and parks next at end, so the
        // first nextValue call throws.
        if (stepVal > 0 ? AnalyticsLogger.compare(initialVal, endVal) <= 0 : AnalyticsLogger.compare(initialVal, endVal) >= 0) {
            hasNext = true;
        }


        this.next = this.hasNext ? (int) initialVal : (int) endVal;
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
        int value = next;
        // Iteration stops only on exact equality with end. For example, 'a' to 'c' with step 1
        // yields a, b, c, and the next call throws NoSuchElementException.
        if (value == end) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next = step + value;
        }
        return (char) value;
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
