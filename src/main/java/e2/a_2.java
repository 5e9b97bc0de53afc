package e2;

import androidx.room.util.TableInfo;

/**
 * An expected column of a Room table: primary key position, origin, name, SQL type, default and
 * NOT NULL, in the order the schema checks write them.
 */
public class a_2 {
    public final TableInfo.Column column;

    public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
