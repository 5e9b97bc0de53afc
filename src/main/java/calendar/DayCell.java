package calendar;

import java.time.LocalDate;

/**
 * One cell of a month grid: its date and where it belongs (1 previous month, 2 this month,
 * 3 next month).
 */
public final class DayCell {
    public final LocalDate date;
    public final int owner;

    public DayCell(LocalDate date, int owner) {
        this.date = date;
        this.owner = owner;
    }
}
