package adapters;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import app.alarm.Alarm;

import db.DeleteAdapter;

import database.Database;

import sql.SqlStatement;

/**
 * The insert adapters of the app's DAOs; kind 7 writes an alarm_table row, replacing the row with
 * the same alarmId, and delete(alarm) removes that alarm's row; kind 9 writes a user row,
 * replacing the row with the same Id.
 */
public final class EntityAdapter extends database.EntityAdapter implements DeleteAdapter {
    public final int kind;
    public final Object owner;
    public final Database database;

    public EntityAdapter(Object owner, Database database, int kind) {
        super(database, 1);
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final String m() {
        if (kind == 9) {
            return "INSERT OR REPLACE INTO `user` (`IdNo`,`Id`,`Name`,`Avatar`,`HomeBanner`,`BriefInfo`,`FbId`,`Email`,`DoB`,`JoinDate`,`Country`,`Language`,`More`,`Status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `alarm_table` (`alarmId`,`hour`,`minute`,`started`,`recurring`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`eventId`,`title`,`date`,`waiting`,`where`,`who`,`enabled`,`toUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        if (kind == 9) {
            com.galvator.mytreat.ui.user.UserInfo user = (com.galvator.mytreat.ui.user.UserInfo) entity;
            statement.bindLong(1, user.IdNo);
            bindText(statement, 2, user.Id);
            bindText(statement, 3, user.Name);
            bindText(statement, 4, user.Avatar);
            bindText(statement, 5, user.HomeBanner);
            bindText(statement, 6, user.BriefInfo);
            bindText(statement, 7, user.FbId);
            bindText(statement, 8, user.Email);
            bindText(statement, 9, user.DoB);
            bindText(statement, 10, user.JoinDate);
            bindText(statement, 11, user.Country);
            bindText(statement, 12, user.Language);
            bindText(statement, 13, user.More);
            bindText(statement, 14, user.Status);
            return;
        }
        Alarm alarm = (Alarm) entity;
        statement.bindLong(1, alarm.alarmId);
        statement.bindLong(2, alarm.hour);
        statement.bindLong(3, alarm.minute);
        statement.bindLong(4, alarm.started ? 1 : 0);
        statement.bindLong(5, alarm.recurring ? 1 : 0);
        statement.bindLong(6, alarm.monday ? 1 : 0);
        statement.bindLong(7, alarm.tuesday ? 1 : 0);
        statement.bindLong(8, alarm.wednesday ? 1 : 0);
        statement.bindLong(9, alarm.thursday ? 1 : 0);
        statement.bindLong(10, alarm.friday ? 1 : 0);
        statement.bindLong(11, alarm.saturday ? 1 : 0);
        statement.bindLong(12, alarm.sunday ? 1 : 0);
        bindText(statement, 13, alarm.eventId);
        bindText(statement, 14, alarm.title);
        statement.bindLong(15, alarm.date);
        statement.bindLong(16, alarm.waiting);
        bindText(statement, 17, alarm.where);
        bindText(statement, 18, alarm.who);
        statement.bindLong(19, alarm.enabled ? 1 : 0);
        statement.bindLong(20, alarm.toUpdate ? 1 : 0);
    }

    @Override
    public final int delete(Object entity) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM `alarm_table` WHERE `alarmId` = ?");
        try {
            statement.bindLong(1, ((Alarm) entity).alarmId);
            return statement.executeUpdateDelete();
        } finally {
            try {
                statement.close();
            } catch (IOException ignored) {
                // the delete has already run; a failed close leaves nothing to undo
            }
        }
    }

    private static void bindText(SqlStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
