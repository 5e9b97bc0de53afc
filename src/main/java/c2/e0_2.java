package c2;

import androidx.room.RoomOpenHelper;

/**
 * Room's RoomOpenHelper: checks the identity hash and runs the delegate on create, open and
 * migration.
 */
public class e0_2 extends RoomOpenHelper {

    public e0_2(e_2 config, c0_2 delegate, String identityHash, String legacyHash) {
        super(config.config, delegate, identityHash, legacyHash);
    }

    public e0_2(e_2 config, c0_2 delegate, String identityHash) {
        super(config.config, delegate, identityHash);
    }
}
