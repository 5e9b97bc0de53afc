/*
 * Supplies a delete statement for fav_table chosen by kind. With 0 it clears every row; with any
 * other value it deletes the rows whose EventId matches the one bound parameter.
 */
package favorites;

import androidx.appcompat.view.menu.e_2;

import com.galvator.mytreat.room.MyDatabase;

public final class FavDeleteStatement  extends e_2  {


    private final int kind;
    public FavDeleteStatement( MyDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String m() {

        switch(this.kind) {
            case 0:
                return "DELETE FROM fav_table";
            default:
                return "DELETE FROM fav_table WHERE EventId = ? ";
        }
    }
}
