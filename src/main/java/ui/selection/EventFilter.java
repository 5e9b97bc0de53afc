/*
 * Values held by ChoiceState.filter; ActionClickListener picks CREATE or QR_CODE.
 */
package ui.selection;

public enum EventFilter {
    NONE,
    TODAY,
    FUTURE,
    FAVORITE,
    ALL,
    CREATE,

    QR_CODE
}
