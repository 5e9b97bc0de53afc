/*
 * Applies a date picked in a DatePickerDialog to the activity's PartyEvent: kind 0 sets the end
 * date, any other kind sets the start date, each stored as the millis of local midnight on that
 * day. After either change the end is kept no earlier than the start by moving it to one hour
 * after the start. The footer date texts are then refreshed and applyEventState(true) runs last.
 */
package app.event.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.event.components.PartyEvent;

import datetime.DateUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class EventDateSetListener implements DatePickerDialog.OnDateSetListener
{
    public final int kind;
    public final EventActivity activity;

    public EventDateSetListener(EventActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day)
    {
        switch(kind)
        {
            case 0:
            {
                EventActivity act = activity;

                // DatePicker reports a zero-based month, which is what GregorianCalendar expects,
                // so no shift is needed; the hour and minute come out as zero.
                Calendar c = new GregorianCalendar(year, month, day);
                final PartyEvent event = act.partyEvent;
                event.When.DateTo = c.getTimeInMillis();

                // Example: the start is a day's midnight and the picked end is the day before, so
                // the end becomes that midnight plus 3600000 ms, which is 01:00 the same day, and
                // footer d shows that adjusted value.
                if(event.When.DateTo < event.When.Date) event.When.DateTo = event.When.Date + (3600000);

                ((TextView) act.binding.footerBinding.d).setText(DateUtils.formatRelativeDate(event.When.DateTo));

                act.applyEventState(true);
                break;
            }

            default:
            {
                EventActivity act = activity;

                final Calendar c = new GregorianCalendar(year, month, day);
                final PartyEvent event = act.partyEvent;
                event.When.Date = c.getTimeInMillis();

                ((TextView) act.binding.footerBinding.c).setText(DateUtils.formatRelativeDate(c.getTimeInMillis()));

                if(event.When.DateTo < event.When.Date) {
                    event.When.DateTo = event.When.Date + 3600000;
                    ((TextView) act.binding.footerBinding.d).setText(DateUtils.formatRelativeDate(event.When.DateTo));
                }

                act.applyEventState(true);
            }
        }
    }
}
