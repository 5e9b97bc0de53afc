package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The connection of a MessengerClient to Google Play services' messaging service: requests offered
 * while it connects wait in the queue and are sent once connected, and the answer that names a
 * request's id (arg1) ends it. When the service cannot be bound (no Play services on the device)
 * or goes away, every request not yet answered fails, and the queue takes no more (offer gives
 * false, so the client starts a new one).
 */
public final class MessengerQueue implements ServiceConnection {
    public static final String ACTION = "com.google.android.c2dm.intent.REGISTER";
    public static final String PACKAGE = "com.google.android.gms";

    public final MessengerClient client;
    public final Queue<MessengerRequest> waiting = new ArrayDeque<>();
    public Messenger messenger;
    public boolean connecting;
    public boolean closed;
    public final SparseArray<MessengerRequest> sent = new SparseArray<>();
    public final Messenger replies = new Messenger(new Handler(Looper.getMainLooper(), this::onReply));

    public MessengerQueue(MessengerClient client) {
        this.client = client;
    }

    public final synchronized boolean offer(MessengerRequest request) {
        if (closed) return false;
        waiting.add(request);
        if (messenger != null) {
            sendWaiting();
        } else if (!connecting) {
            connecting = true;
            Context context = (Context) client.intervalTask;
            Intent intent = new Intent(ACTION).setPackage(PACKAGE);
            boolean bound;
            try {
                bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            } catch (SecurityException e) {
                bound = false;
            }
            if (!bound) failAll("MISSING_INSTANCEID_SERVICE");
        }
        return true;
    }

    public final synchronized void sendWaiting() {
        while (!waiting.isEmpty()) {
            MessengerRequest request = waiting.poll();
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.id;
            message.setData(request.data);
            message.replyTo = replies;
            try {
                messenger.send(message);
                sent.put(request.id, request);
            } catch (RemoteException e) {
                request.fail(new IOException("Messenger send failed", e));
            }
        }
    }

    public final synchronized void failAll(String reason) {
        closed = true;
        try {
            ((Context) client.intervalTask).unbindService(this);
        } catch (IllegalArgumentException e) {
            // not bound
        }
        while (!waiting.isEmpty()) {
            waiting.poll().fail(new IOException(reason));
        }
        for (int i = 0; i < sent.size(); i++) {
            sent.valueAt(i).fail(new IOException(reason));
        }
        sent.clear();
    }

    /** An answer from the service ends the request whose id it carries in arg1. */
    public final synchronized boolean onReply(Message reply) {
        MessengerRequest request = sent.get(reply.arg1);
        if (request != null) {
            sent.remove(reply.arg1);
            request.finish(reply.getData());
        }
        return true;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        connecting = false;
        messenger = new Messenger(service);
        sendWaiting();
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        messenger = null;
        failAll("Service disconnected");
    }
}
