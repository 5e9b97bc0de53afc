/*
 * Supplies the SQL text and the parameter binding for three write statements, both chosen by the
 * same variant. Variant 0 deletes a chat row by Id. Variant 1 rewrites every column of a chat row
 * found by Id. Any other variant rewrites every column of an alarm_table row found by alarmId. m()
 * returns the text, and bind() fills its placeholders from an entity cast by variant, so the
 * caller must pass a ChatItemObject for variants 0 and 1 and an Alarm otherwise, or the cast
 * throws ClassCastException.
 */
package app.ui;

import app.alarm.Alarm;

import database.Database;
import database.EntityAdapter;

import com.galvator.mytreat.ui.inbox.ChatItemObject;

import sql.SqlStatement;

public final class ChatDeleteUpdateAdapter extends EntityAdapter {
    /**
     * Drives the SQL in m(), the cast in bind() and the layout in bindChatItem(), so these three
     * switches must stay in step.
     */
    public final int variant;
    public final Object target;

    /**
     * The variant cannot change later, so one instance always prepares and binds the same
     * statement shape.
     */
    public ChatDeleteUpdateAdapter(Object obj, Database database, int i) {
        super(database, 0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final String m() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `chat` WHERE `Id` = ?";
            case 1:
                // This form has sixteen placeholders: the fifteen column values in order, then the
                // Id again for the WHERE clause. With OR ABORT, a constraint violation aborts this
                // statement and undoes its changes.
                return "UPDATE OR ABORT `chat` SET `Id` = ?,`FromUserId` = ?,`FromIdNo` = ?,`ToUserId` = ?,`ToIdNo` = ?,`FromName` = ?,`ToName` = ?,`Message` = ?,`EventId` = ?,`DateTime` = ?,`Status` = ?,`QuoteTitle` = ?,`QuoteDetails` = ?,`QuoteThumbnail` = ?,`Cached` = ? WHERE `Id` = ?";
            default:
                // This form has twenty-one placeholders: the twenty column values, then alarmId
                // again for the WHERE clause.
                return "UPDATE OR ABORT `alarm_table` SET `alarmId` = ?,`hour` = ?,`minute` = ?,`started` = ?,`recurring` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`eventId` = ?,`title` = ?,`date` = ?,`waiting` = ?,`where` = ?,`who` = ?,`enabled` = ?,`toUpdate` = ? WHERE `alarmId` = ?";
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        // Variants 0 and 1 both go to bindChatItem, which switches on variant again to choose one
        // placeholder or sixteen.
        switch (this.variant) {
            case 0:
                bindChatItem(statement, (ChatItemObject) obj);
                return;
            case 1:
                bindChatItem(statement, (ChatItemObject) obj);
                return;
            default:
                // Every variant other than 0 and 1 lands here, so obj must be an Alarm.
                Alarm alarmManager = (Alarm) obj;
                statement.bindLong(1, alarmManager.alarmId);
                statement.bindLong(2, alarmManager.hour);
                statement.bindLong(3, alarmManager.minute);
                // Booleans are stored as 1 or 0 because SQLite has no boolean column type. For
                // example, started == true binds 1 to placeholder 4.
                statement.bindLong(4, alarmManager.started ? 1 : 0);
                statement.bindLong(5, alarmManager.recurring ? 1 : 0);
                statement.bindLong(6, alarmManager.monday ? 1 : 0);
                statement.bindLong(7, alarmManager.tuesday ? 1 : 0);
                statement.bindLong(8, alarmManager.wednesday ? 1 : 0);
                statement.bindLong(9, alarmManager.thursday ? 1 : 0);
                statement.bindLong(10, alarmManager.friday ? 1 : 0);
                statement.bindLong(11, alarmManager.saturday ? 1 : 0);
                statement.bindLong(12, alarmManager.sunday ? 1 : 0);
                // Each nullable string is bound with bindNull when it is null, so that null is
                // never passed to bindString.
                String str = alarmManager.eventId;
                if (str == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str);
                }
                String str2 = alarmManager.title;
                if (str2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, str2);
                }
                // The date and waiting values are bound as integers with no conversion.
                statement.bindLong(15, alarmManager.date);
                statement.bindLong(16, alarmManager.waiting);
                String str3 = alarmManager.where;
                if (str3 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, str3);
                }
                String str4 = alarmManager.who;
                if (str4 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, str4);
                }
                statement.bindLong(19, alarmManager.enabled ? 1 : 0);
                statement.bindLong(20, alarmManager.toUpdate ? 1 : 0);
                // Placeholder 21 is the WHERE key. It gets the same alarmId as placeholder 1, so
                // the matched row keeps its key and only its other columns change.
                statement.bindLong(21, alarmManager.alarmId);
                return;
        }
    }

    /**
     * For variant 0 it binds only placeholder 1, the Id in the delete. Every other variant gets
     * the sixteen-placeholder update layout.
     */
    public final void bindChatItem(SqlStatement statement, ChatItemObject chatItemObject) {
        switch (this.variant) {
            case 0:
                statement.bindLong(1, chatItemObject.Id);
                return;
            default:
                // Placeholders 1 to 15 follow the SET column order in m(), so reordering either
                // one without the other writes values into the wrong columns.
                statement.bindLong(1, chatItemObject.Id);
                String str = chatItemObject.FromUserId;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindLong(3, chatItemObject.FromIdNo);
                String str2 = chatItemObject.ToUserId;
                if (str2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str2);
                }
                statement.bindLong(5, chatItemObject.ToIdNo);
                String str3 = chatItemObject.FromName;
                if (str3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str3);
                }
                String str4 = chatItemObject.ToName;
                if (str4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str4);
                }
                String str5 = chatItemObject.Message;
                if (str5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str5);
                }
                String str6 = chatItemObject.EventId;
                if (str6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, str6);
                }
                String str7 = chatItemObject.DateTime;
                if (str7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str7);
                }
                String str8 = chatItemObject.Status;
                if (str8 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str8);
                }
                String str9 = chatItemObject.QuoteTitle;
                if (str9 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str9);
                }
                String str10 = chatItemObject.QuoteDetails;
                if (str10 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str10);
                }
                String str11 = chatItemObject.QuoteThumbnail;
                if (str11 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, str11);
                }
                // Cached is stored as 1 or 0.
                statement.bindLong(15, chatItemObject.Cached ? 1 : 0);
                // Placeholder 16 is the WHERE Id. It matches placeholder 1, so the row's Id is
                // rewritten to its own value.
                statement.bindLong(16, chatItemObject.Id);
                return;
        }
    }
}
