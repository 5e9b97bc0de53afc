package compat;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Delivers notifications marked for the side channel off the caller's thread. Message 0 carries a
 * SideChannelTask; with no side-channel listener service on the device, it is posted through the
 * system NotificationManager.
 */
public class SideChannelDispatcher implements Handler.Callback {
    public final Context context;
    public final HandlerThread thread;
    public final Handler handler;

    public SideChannelDispatcher(Context context) {
        this.context = context;
        this.thread = new HandlerThread("NotificationManagerCompat");
        this.thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            SideChannelTask task = (SideChannelTask) message.obj;
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(task.tag, task.id, task.notification);
            return true;
        }
        return false;
    }
}
