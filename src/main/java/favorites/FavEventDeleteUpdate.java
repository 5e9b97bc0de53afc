/*
 * Supplies the statement and parameter binding for a single FavEvent in fav_table. With kind 0 it
 * deletes by EventId; with any other kind it rewrites the row's EventId and DateLong. UPDATE OR
 * ABORT stops the statement if a constraint fails.
 */
package favorites;

import database.EntityAdapter;

import com.galvator.mytreat.room.MyDatabase;

import sql.SqlStatement;

public final class FavEventDeleteUpdate extends EntityAdapter  {

    private final int kind;
    public FavEventDeleteUpdate( MyDatabase database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public String m() {
        switch(this.kind) {
            case 0:
                return "DELETE FROM `fav_table` WHERE `EventId` = ?";
            default:
                return "UPDATE OR ABORT `fav_table` SET `EventId` = ?,`DateLong` = ? WHERE `EventId` = ?";
        }
    }

    @Override
    public final void bind( SqlStatement statement, Object entity) {
        switch(this.kind) {
            case 0:
                bind(statement, (FavEvent)entity);
                break;
            default:
                bind(statement, (FavEvent)entity);
        }

    }

    /**
     * Placeholders are numbered from 1 in the order they appear in the SQL from m(), so each kind
     * must bind exactly the count its statement has: one for the delete, three for the update.
     */
    public final void bind( SqlStatement statement,  FavEvent event) {
        switch(this.kind) {
            case 0:
                String eventId = event.eventId;
                if (eventId == null) {
                    // A null id binds SQL NULL, and "EventId = NULL" matches no row, so nothing is
                    // deleted.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, eventId);
                }
                break;
            default:

                String id = event.eventId;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }

                // Parameter 2 is the DateLong column value.
                statement.bindLong(2, event.dateLong);
                // The same id goes in both SET and WHERE, so the update keeps the row's key and
                // changes only DateLong. An event with id x and date 5 sets row x to date 5.
                id = event.eventId;
                if (id != null) {
                    statement.bindString(3, id);
                } else {
                    statement.bindNull(3);
                }
        }

    }

}
