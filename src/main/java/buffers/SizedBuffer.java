package buffers;

import java.util.ArrayList;

/**
 * A list of at most capacity elements; adding to a full one drops the oldest.
 */
public final class SizedBuffer extends ArrayList {
    public final int capacity;

    public SizedBuffer(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }

    @Override
    public boolean add(Object element) {
        if (size() >= capacity) {
            remove(0);
        }
        return super.add(element);
    }
}
