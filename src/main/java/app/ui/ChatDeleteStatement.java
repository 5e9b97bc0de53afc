/*
 * Returns one of three DELETE statements on the chat table, chosen by the variant fixed at
 * construction: every row, rows from one sender, or one row by Id.
 */
package app.ui;

import androidx.appcompat.view.menu.e_2;

import database.Database;

public final class ChatDeleteStatement extends e_2 {
    public final int variant;

    public ChatDeleteStatement(Database database, int i) {
        super(database);
        this.variant = i;
    }

    @Override
    public final String m() {
        // Any variant other than 0 or 1, including negative values, gets the delete-by-Id form.
        switch (this.variant) {
            case 0:
                return "DELETE FROM chat";
            case 1:
                return "DELETE FROM chat WHERE FromUserId = ? AND FromIdNo = ? ";
            default:
                return "DELETE FROM chat WHERE Id = ? ";
        }
    }
}
