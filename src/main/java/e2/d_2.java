package e2;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * An expected (non-unique) index of a Room table.
 */
public class d_2 {
    public final TableInfo.Index index;

    public d_2(String name, List<String> columns) {
        index = new TableInfo.Index(name, false, columns);
    }
}
