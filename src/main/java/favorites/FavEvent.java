/*
 * Holds a favourited event as its id plus a millisecond timestamp. Equality and hashCode use only
 * eventId, so two entries with the same id but different dates are equal and collapse into one in
 * sets and maps.
 */
package favorites;

import java.util.Objects;

public final class FavEvent {
    public String eventId = "";
    public long dateLong = System.currentTimeMillis();

    public FavEvent( String eventId, long dateLong) {
        this.eventId = eventId;
        this.dateLong = dateLong;
    }



    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavEvent)) {
            return false;
        } else {
            FavEvent event = (FavEvent)other;
            return this.eventId.equals(event.eventId);
        }
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.eventId});
    }

    
    public String toString() {
        return "FavLiveObject{eventId='" + this.eventId + '\'' + ", DateLong=" + this.dateLong + '}';
    }
}
