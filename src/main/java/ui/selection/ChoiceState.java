/*
 * Holds the data of one selectable row: a filter, a selected flag, an int, a title and a subtitle.
 * Equality and hashing cover all five fields, so two states built from the same values compare
 * equal.
 */
package ui.selection;

import java.util.Objects;

public final class ChoiceState {

    public EventFilter filter;
    public boolean selected = false;
    public int position = 0;
    public String title = "";
    public String subtitle = "";


    /**
     * Defaults to TODAY, unselected, with zero and empty strings.
     */
    public ChoiceState() {
        this.filter = EventFilter.TODAY;
    }

    public ChoiceState(EventFilter filter, boolean selected, int position, String title, String subtitle) {
        this.filter = filter;
        this.selected = selected;
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object obj) {
        // self check
        if (this == obj) {
            return true;
        }
        // type check and cast
        if (!(obj instanceof ChoiceState)) {
            return false;
        }
        ChoiceState o = (ChoiceState) obj;
        // The title is compared by calling its equals, so it must be non-null, while a null
        // subtitle is accepted through Objects.equals.
        return this.filter == o.filter &&
                this.selected == o.selected &&
                this.position == o.position &&
                this.title.equals(o.title) &&
                Objects.equals(this.subtitle, o.subtitle);
    }


    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal states hash alike.
        return Objects.hash(filter, selected, position, title, subtitle);
    }
}
