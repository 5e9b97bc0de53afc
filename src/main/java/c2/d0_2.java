package c2;

import androidx.room.RoomOpenHelper;

/**
 * Room's schema check result: the expected/found message and whether the schema is valid.
 */
public class d0_2 extends RoomOpenHelper.ValidationResult {

    public d0_2(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
