package timing;

import android.util.Log;

/**
 * Reports three timing values (in milliseconds) to the log off the calling thread.
 */
public final class TimingTask implements Runnable {
    public final long first;
    public final long second;
    public final long third;

    public TimingTask(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        Log.d("Timing", first + " / " + second + " / " + third + " ms");
    }
}
