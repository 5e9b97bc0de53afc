/*
 * Holds one review: an id, a mark starting at 3 and a note.
 */
package com.galvator.mytreat.ui.event.components;

public class EventReview {
    public int Id = 0;
    public int Marks = 3;
    public String Note = "";
}
