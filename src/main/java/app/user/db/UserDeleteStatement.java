/*
 * Gives one of two DELETE statements on the user table, chosen by variant: 0 clears every row, and
 * any other value deletes rows whose FbId matches the single bound parameter.
 */
package app.user.db;

import androidx.appcompat.view.menu.e_2;

import database.Database;

public final class UserDeleteStatement extends e_2 {
    public final int variant;

    public UserDeleteStatement(Database database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String m() {
        switch (variant) {
            case 0:
                return "DELETE FROM user";
            default:
                return "DELETE FROM user WHERE FbId = ? ";
        }
    }
}
