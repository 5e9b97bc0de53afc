package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import collections.GalleryFragment;

/**
 * Iterator over what a producer yields. nextStep is the producer's next step: a GalleryFragment
 * (sliding windows) or an iterator it already returned.
 */
public final class YieldingIterator implements Iterator {
    public Object nextStep;

    private Iterator source() {
        if (nextStep instanceof GalleryFragment) {
            nextStep = ((GalleryFragment) nextStep).windows();
        }
        return nextStep instanceof Iterator ? (Iterator) nextStep : null;
    }

    @Override
    public boolean hasNext() {
        Iterator source = source();
        return source != null && source.hasNext();
    }

    @Override
    public Object next() {
        Iterator source = source();
        if (source == null) {
            throw new NoSuchElementException();
        }
        return source.next();
    }
}
