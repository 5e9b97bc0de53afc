package listeners;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.view.View;

import com.galvator.alarm.services.AlarmService;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.scheduler.MySchedulerService;

/**
 * The buttons of the ringing alarm overlay. Kind 0 dismiss: stop ringing, refresh the status
 * notification and end the service. Kind 1 snooze: the same, and MySchedulerService rings the
 * event again after SNOOZE_SECONDS. Kind 2 (the event time): stop ringing and open the app.
 */
public final class AlarmClickListener implements View.OnClickListener {
    /** How long a snooze lasts. */
    public static final int SNOOZE_SECONDS = 5 * 60;
    /** Job id of the snooze job; a new snooze replaces the pending one. */
    public static final int SNOOZE_JOB_ID = 2;

    public final AlarmService service;
    public final int kind;

    public AlarmClickListener(AlarmService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                service.stopAlarm();
                service.loadEvents();
                service.stopSelf();
                return;
            case 1:
                String eventId = service.event != null ? service.event.Uid : null;
                if (eventId != null && !eventId.isEmpty()) {
                    PersistableBundle extras = new PersistableBundle();
                    extras.putString("EVENT_ID", eventId);
                    extras.putInt("SECONDS_DELAY", SNOOZE_SECONDS);
                    JobInfo job = new JobInfo.Builder(SNOOZE_JOB_ID, new ComponentName(service, MySchedulerService.class))
                            .setExtras(extras)
                            .setOverrideDeadline(0)
                            .build();
                    ((JobScheduler) service.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
                }
                service.stopAlarm();
                service.loadEvents();
                service.stopSelf();
                return;
            default:
                service.stopAlarm();
                service.startActivity(new Intent(service, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                service.stopSelf();
                return;
        }
    }
}
