package calendar;

/**
 * How a month grid is padded after the month's last day: END_OF_ROW completes the last week,
 * END_OF_GRID also adds weeks up to six rows, NONE leaves it as it is.
 */
public enum OutDatesMode {
    END_OF_ROW,
    END_OF_GRID,
    NONE
}
