package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers of the calendar month builder.
 */
public final class ListOps {
    private ListOps() {}

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /**
     * The elements of first followed by those of second.
     */
    public static List plus(Iterable first, Collection second) {
        List list = toList(first);
        list.addAll(second);
        return list;
    }

    /**
     * Consecutive days split into rows of seven (the last row may be shorter).
     */
    public static List chunkIntoWeeks(List days) {
        ArrayList weeks = new ArrayList();
        for (int start = 0; start < days.size(); start += 7) {
            weeks.add(new ArrayList(days.subList(start, Math.min(start + 7, days.size()))));
        }
        return weeks;
    }
}
