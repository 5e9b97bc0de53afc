/*
 * Applies a time picked in a TimePickerDialog to the activity's PartyEvent as a zero-padded
 * 24-hour "HH:mm" string: kind 0 sets the end time, any other kind sets the start time. Each
 * branch refreshes its footer text and calls applyEventState(true), then compares getEndMillis
 * with getStartMillis.
 */
package app.event.handlers;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.PartyEvent;

import app.popup.ExitToast;

public final class EventTimeSetListener implements TimePickerDialog.OnTimeSetListener
{
    public final int kind;
    public final EventActivity activity;

    public EventTimeSetListener(EventActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute)
    {
        switch(kind)
        {
            case 0: {
                final PartyEvent event = activity.partyEvent;
                // %02d pads each field to two digits, so hour 9 and minute 5 become "09:05".
                event.When.TimeTo = String.format("%02d:%02d", hour, minute);
                ((TextView)activity.binding.footerBinding.k).setText(event.When.getEndTime());
                activity.applyEventState(true);
                // Here the end is left as picked; an end before the start only produces a toast
                // with the end_date_error text.
                if(event.When.getEndMillis() < event.When.getStartMillis()) {
                    ExitToast.getInstance(activity).showMessage(activity.getString(R.string.end_date_error));
                }
                break;
            }

            default: {
                final PartyEvent event = activity.partyEvent;
                // Unlike kind 0, a start that passes the end is resolved by moving the end, as
                // below, not by a warning.
                event.When.Time = String.format("%02d:%02d", hour, minute);
                ((TextView)activity.binding.footerBinding.j).setText(event.When.getStartTime());
                activity.applyEventState(true);
                // When the new start passes the end, the end moves one hour after the start at the
                // same minute, e.g. 14:30 gives 15:30, or to 23:59 when that would pass midnight.
                if(event.When.getEndMillis() < event.When.getStartMillis())
                {
                    event.When.TimeTo = hour < 23 ? String.format("%02d:%02d", hour + 1, minute) : "23:59";
                    ((TextView)activity.binding.footerBinding.k).setText(event.When.getEndTime());
                }
            }
        }
    }
}
