/*
 * Runs one repository write, chosen by kind, on whatever thread executes it. Kind 14 runs a
 * prepared delete statement inside a transaction and reports the affected row count. Kinds 0 and 1
 * go through the app's Room database singleton. Any other kind throws IllegalArgumentException
 * when run.
 */
package persistence;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.alarm.AlarmDeleteQuery;
import app.alarm.AlarmRepository;
import app.alarm.Bindings;

import c2.b0_2;

import support.UpdateCallback;

/**
 * A repository write run on a database executor. Kind 14 deletes the stored alarms of one event
 * (argument = eventId) and then lets the callback write the new one. Kind 1 saves a favourite
 * event, kind 0 removes one.
 */
public final class RepositoryTask implements Runnable {
    public final Object repository;
    public final Object argument;
    public final Object callback;
    /**
     * Selects the branch of run(). Repository, argument and callback are cast to different types
     * for each kind, so they must match it.
     */
    public final int kind;

    public RepositoryTask(Object repository, Object argument, Object callback, int kind) {
        this.repository = repository;
        this.argument = argument;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                Bindings dao = ((AlarmRepository) repository).alarmDao;
                b0_2 database = (b0_2) dao.first;
                AlarmDeleteQuery deleteByEvent = (AlarmDeleteQuery) dao.fifth;
                database.b();
                // The statement is acquired from the shared query and must be released, which the
                // finally block does even when the update throws.
                SupportSQLiteStatement statement = deleteByEvent.acquire();
                String eventId = (String) argument;
                // A null eventId binds SQL NULL to the first parameter instead of a string.
                if (eventId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, eventId);
                }
                int deleted;
                // If executeUpdateDelete throws, the exception leaves run() after the finally
                // block, so the callback is not called.
                database.beginTransaction();
                try {
                    deleted = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteByEvent.release(statement);
                }
                // The callback is optional. When there is one, it gets the number of deleted rows,
                // e.g. 2 when the event had two stored alarms.
                if (callback != null) {
                    ((UpdateCallback) callback).onUpdated(deleted);
                }
                return;
            case 0:
            case 1: {
                // Kind 1 saves a favourite (argument = FavEvent) in fav_table, kind 0 removes it;
                // then it is handed to each callback.
                favorites.FavEvent favorite = (favorites.FavEvent) argument;
                com.galvator.mytreat.room.MyDatabase db =
                        com.galvator.mytreat.room.MyDatabase.getInstance(com.galvator.libs.FrameworkApplication.getContext());
                if (kind == 1) {
                    db.getFavDao().insertFavorite(favorite);
                } else {
                    new favorites.FavEventDeleteUpdate(db, 0).handle(favorite);
                }
                if (callback != null) {
                    // Kinds 0 and 1 take callback as an array, and null entries in it are skipped.
                    for (Object each : (Object[]) callback) {
                        if (each != null) ((callbacks.ResultCallback) each).onResult(favorite);
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("RepositoryTask kind " + kind);
        }
    }
}
