/*
 * Gives SQL for writing user rows, chosen by variant: 0 deletes the row with a given Id, and any
 * other value updates every column of the row whose Id matches.
 */
package app.user.db;

import bundles.BundleFactory;

import sql.SqlStatement;

import database.EntityAdapter;
import database.Database;

public final class UserWriteStatement extends EntityAdapter {
    public final int variant;

    public UserWriteStatement(Database database, int variant) {
        super(database, 0);
        this.variant = variant;
    }

    @Override
    public final String m() {
        switch (variant) {
            case 0:
                return "DELETE FROM `user` WHERE `Id` = ?";
            default:
                // Fourteen SET parameters come first and the WHERE Id is the fifteenth; OR ABORT
                // makes SQLite undo only this statement on a constraint violation.
                return "UPDATE OR ABORT `user` SET `IdNo` = ?,`Id` = ?,`Name` = ?,`Avatar` = ?,`HomeBanner` = ?,`BriefInfo` = ?,`FbId` = ?,`Email` = ?,`DoB` = ?,`JoinDate` = ?,`Country` = ?,`Language` = ?,`More` = ?,`Status` = ? WHERE `Id` = ?";
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object value) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                BundleFactory.requireNonNull(value);
                switch (variant) {
                    case 0:
                        throw null;
                    default:
                        throw null;
                }
            default:
                BundleFactory.requireNonNull(value);
                switch (variant) {
                    case 0:
                        throw null;
                    default:
                        throw null;
                }
        }
    }
}
