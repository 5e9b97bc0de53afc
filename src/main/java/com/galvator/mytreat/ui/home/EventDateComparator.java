/*
 * Orders home events by their DateLong timestamp: newest first when descending is true, oldest
 * first otherwise. Long.compare is used instead of subtracting the timestamps, so large
 * differences cannot overflow an int.
 */
package com.galvator.mytreat.ui.home;

import java.util.Comparator;

public final class EventDateComparator implements Comparator<HomeEventObject> {
    public final boolean descending;

    public EventDateComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(HomeEventObject o1, HomeEventObject o2) {
        return descending
               ? Long.compare(o2.DateLong, o1.DateLong)
               : Long.compare(o1.DateLong, o2.DateLong);
    }
}
