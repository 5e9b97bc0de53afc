package tasks;

import com.galvator.mytreat.ui.inbox.ChatItemObject;

import callbacks.ResultCallback;
import favorites.ChatDao;

/**
 * Saves one entity through its DAO on the database executor, then hands the saved entity to each
 * callback. Kind 0: a chat message through ChatDao.
 */
public final class SaveTask implements Runnable {
    public final Object dao;
    public final Object entity;
    public final ResultCallback[] callbacks;
    public final int kind;

    public SaveTask(Object dao, Object entity, ResultCallback[] callbacks, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((ChatDao) dao).insert((ChatItemObject) entity);
                break;
        }
        for (ResultCallback callback : callbacks) {
            if (callback != null) callback.onResult(entity);
        }
    }
}
