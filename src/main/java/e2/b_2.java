/*
 * Wraps one Room TableInfo.ForeignKey so e_2 can collect it into the expected description of a
 * table.
 */
package e2;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * An expected foreign key of a Room table.
 */
public class b_2 {
    public final TableInfo.ForeignKey foreignKey;

    public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        // The arguments pass straight to Room in the same order; the two column lists pair up by
        // position.
        foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
