/*
 * Holds an event's start and end days and time texts plus its reminder settings, and combines each
 * day with its time into epoch milliseconds.
 */
package com.galvator.mytreat.ui.event.components;

import datetime.DateUtils;
import numfmt.NumberAbbreviator;

import java.util.Objects;

public class EventWhen {
    public long Date = 0;
    public String Time = "18:30";
    public long DateTo = 0;
    public String TimeTo = "18:30";
    public int Reminder = 15;
    boolean ReminderEnabled = true;

    public final String getDateTimeText() {
        return getStartTime() + " | " + DateUtils.formatRelativeDate(Date);
    }

    /**
     * Adds the parsed hours and minutes of the start time to the start of Date's day, with 18 and
     * 30 passed as the parse defaults. Example: 19:45 adds (19×60+45)×60,000 = 71,100,000 ms.
     */
    public final long getStartMillis() {
        long dateLong = DateUtils.startOfDay(Date);
        return (NumberAbbreviator.parseIntOrDefault(getStartTime().split(":")[0], 18) * 60L
                + NumberAbbreviator.parseIntOrDefault(getStartTime().split(":")[1], 30)) * 60L * 1000L + dateLong;
    }

    public final long getEndMillis() {
        long dateLong = DateUtils.startOfDay(DateTo);
        return (NumberAbbreviator.parseIntOrDefault(getEndTime().split(":")[0], 18) * 60L
                + NumberAbbreviator.parseIntOrDefault(getEndTime().split(":")[1], 30)) * 60L * 1000L + dateLong;
    }

    /**
     * Any Time without a colon falls back to 18:30 before it is split.
     */
    public final String getStartTime() {
        return Time.contains(":") ? Time : "18:30";
    }

    public final String getEndTime() {
        return TimeTo.contains(":") ? TimeTo : "18:30";
    }

    public final boolean isReminderEnabled() {
        return ReminderEnabled;
    }

    public final void setReminderEnabled(boolean reminderEnabled) {
        ReminderEnabled = reminderEnabled;
    }

    /**
     * Only Date and Time count, in both equals and hashCode. The end time and reminder fields are
     * ignored.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EventWhen)) return false;
        EventWhen eventWhen = (EventWhen) object;
        return (Objects.equals(Date, eventWhen.Date))
                && (Objects.equals(Time, eventWhen.Time));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Date, Time);
    }
}
