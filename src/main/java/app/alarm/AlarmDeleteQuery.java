/*
 * Supplies one of two SQL delete statements for the alarm table, chosen by kind: 0 clears every
 * row, and any other value deletes the rows whose eventId matches a bound parameter.
 */
package app.alarm;

import com.galvator.alarm.entities.AlarmDatabase;

public final class AlarmDeleteQuery extends androidx.appcompat.view.menu.e_2 {
    public final int kind;

    public AlarmDeleteQuery(AlarmDatabase alarmDatabase, int kind) {
        super(alarmDatabase);
        this.kind = kind;
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM alarm_table";
            default:
                return "DELETE FROM alarm_table WHERE eventId = ? ";
        }
    }
}
