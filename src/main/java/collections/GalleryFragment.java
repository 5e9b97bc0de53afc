package collections;

import java.util.Iterator;

/**
 * Recipe of a sliding window over an iterator: windows of size elements, moving by step, with a
 * shorter last window when partialWindows is set; reuseBuffer allows one list to be refilled.
 */
public final class GalleryFragment {
    public final int size;
    public final int step;
    public final Iterator iterator;
    public final boolean partialWindows;
    public final boolean reuseBuffer;
    public final Object completion;

    public GalleryFragment(int size, int step, Iterator iterator, boolean partialWindows, boolean reuseBuffer, Object completion) {
        this.size = size;
        this.step = step;
        this.iterator = iterator;
        this.partialWindows = partialWindows;
        this.reuseBuffer = reuseBuffer;
        this.completion = completion;
    }

    /**
     * The windows themselves.
     */
    public Iterator windows() {
        return kotlin.collections.SlidingWindowKt.windowedIterator(iterator, size, step, partialWindows, reuseBuffer);
    }
}
