package support;

import app.alarm.Alarm;
import app.alarm.Bindings;

import com.galvator.mytreat.ui.home.HomeFragment;

import database.EntityAdapter;

/**
 * Runs after a repository write. Kind 1: the old alarms of the event are gone, so the new alarm
 * (value) is stored in alarm_table.
 */
public final class UpdateCallback {
    public final Object target;
    public final int kind;
    public final Object value;

    public UpdateCallback(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    public final void onUpdated(int rows) {
        switch (kind) {
            case 1:
                Bindings dao = ((HomeFragment) target).homeViewModel.repository.alarmDao;
                ((EntityAdapter) dao.second).insert((Alarm) value);
                return;
            default:
                throw new IllegalArgumentException("UpdateCallback kind " + kind);
        }
    }
}
