/*
 * Stand-in for the kizitonwose CalendarView 1.x widget (a RecyclerView of month pages), which no
 * registry serves. The app only places it in activity_main and keeps it in its binding, so it is
 * the plain list view it is built on.
 */
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarView extends RecyclerView {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
