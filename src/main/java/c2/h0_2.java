package c2;

import androidx.lifecycle.MediatorLiveData;

import com.google.android.gms.internal.measurement.k3_2;

import java.util.concurrent.Callable;

/**
 * Room's RoomTrackingLiveData: reruns the query whenever one of the tables changes, while it has
 * active observers. Built on the tracker's own live data.
 */
public class h0_2 extends MediatorLiveData<Object> {

    public h0_2(b0_2 database, k3_2 container, Callable computeFunction, String[] tableNames) {
        addSource(database.getInvalidationTracker().createLiveData(tableNames, false, (Callable<Object>) computeFunction), this::setValue);
    }
}
