/*
 * Handles reminder broadcasts. Practice and schedule reminders post the same fixed notification. A
 * snooze with an event id posts a notification, reloads the stored event and starts AlarmService
 * for it.
 */
package com.galvator.libs.notification.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.notification.NotificationHelper;

import com.galvator.alarm.services.AlarmService;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.components.PartyEvent;
import com.galvator.mytreat.ui.home.HomeEventObject;

import platform.ServiceStarter;

public class HReminderReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent bCast) {
        // A null intent is ignored.
        if(bCast != null) {
            String action = bCast.getAction();
            Bundle bundle = bCast.getExtras();

            switch (action) {
                default:
                    break;
                // Both reminder actions post identical text.
                case "app.reminder.practice":
                    NotificationHelper.showNotification(R.drawable.ic_notif_important_v24, "Remind", "Are you busy? Come back to study with eSilence!");
                    break;
                case "schedule.reminder":
                    NotificationHelper.showNotification(R.drawable.ic_notif_important_v24, "Remind", "Are you busy? Come back to study with eSilence!");
                    break;
                case "schedule.snooze":
                    // Snooze needs a non-empty EVENT_ID; without one, nothing is shown or
                    // scheduled.
                    String eventId = bCast.getStringExtra("EVENT_ID");
                    if(eventId != null && !eventId.isEmpty()) {
                        NotificationHelper.showNotification(R.drawable.ic_notif_important_v24, context.getString(R.string.remind), context.getString(R.string.have_event_to_go));

                        // The application context, not the receiver's, is used to build the
                        // service intent and start the service.
                        context=context.getApplicationContext();
                        // The event is rebuilt from stored data by its uid and saved through
                        // logAndSave before its ids are checked.
                        HomeEventObject schedEvent = PartyEvent.fromStoredUid(eventId).toHomeEventObject();
                        schedEvent.logAndSave();
                        // The service starts only when the rebuilt event has all its ids.
                        if(schedEvent.hasAllIds()){
                            Intent alarmPassIntent = new Intent(context, AlarmService.class);
                            // A single event is passed, with ID 1 and EVENTS_COUNT 1. Its date
                            // goes into both DATE_REMINDER and DATE_SPECIFIC, and UPDATE_SCHEDULE
                            // is false.
                            alarmPassIntent.putExtra("ID", 1);
                            alarmPassIntent.putExtra("EVENT_ID", schedEvent.Uid);
                            alarmPassIntent.putExtra("TITLE", schedEvent.Name);
                            alarmPassIntent.putExtra("REMINDER_ENABLED", true);
                            alarmPassIntent.putExtra("DATE_REMINDER", schedEvent.DateLong);
                            alarmPassIntent.putExtra("DATE_SPECIFIC", schedEvent.DateLong);
                            alarmPassIntent.putExtra("EVENTS_COUNT", 1);
                            alarmPassIntent.putExtra("FULL_DATE", schedEvent.formatDate());
                            alarmPassIntent.putExtra("WHERE", schedEvent.Where);
                            alarmPassIntent.putExtra("WHO", schedEvent.Who);
                            alarmPassIntent.putExtra("UPDATE_SCHEDULE", false);
                            // From API 26 the platform restricts starting background services, so
                            // that path goes through ServiceStarter.startForeground; older
                            // versions call startService directly.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ServiceStarter.startForeground(context, alarmPassIntent);
                            } else {
                                context.startService(alarmPassIntent);
                            }
                        }
                    }
                    break;
            }
        }
    }
}
