package lists;

import java.util.ArrayList;

/**
 * List being built by buildList: it stays mutable until it is frozen (readOnly). backing is set
 * on sub-list views, which cannot be frozen themselves.
 */
public class MutableListBuilder extends ArrayList {
    public MutableListBuilder backing;
    public boolean readOnly;

    public final void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        checkMutable();
        return super.add(element);
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return super.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}
