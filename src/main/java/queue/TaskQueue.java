package queue;

import android.app.Activity;

import tasks.PendingTask;

/**
 * Runs queued steps one after the other on the activity's main thread.
 */
public final class TaskQueue {
    public static TaskQueue instance;

    public final void enqueue(Activity activity, PendingTask[] tasks) {
        for (PendingTask task : tasks) {
            activity.runOnUiThread(task::execute);
        }
    }
}
