/*
 * Wraps Room's TableInfo so that a table description built from a_2, b_2 and d_2 values can be
 * compared with one that Room reads from the database. Equality, hash and text all come from the
 * wrapped TableInfo.
 */
package e2;

import androidx.room.util.TableInfo;

import h2.c_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo: built from the expected columns, keys and indexes, or read from the open
 * database with a(db, table); equal when the two describe the same table.
 */
public class e_2 {
    public final TableInfo info;

    public e_2(TableInfo info) {
        this.info = info;
    }

    public e_2(String name, Map columns, Set foreignKeys, Set indices) {
        // Each map value must be an a_2; any other value throws ClassCastException here. The keys
        // are kept as the column names.
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            realColumns.put((String) e.getKey(), ((a_2) e.getValue()).column);
        }
        // Keys and indexes go into hash sets, so entries that are equal under Room's equality
        // collapse into one.
        Set<TableInfo.ForeignKey> realKeys = new HashSet<>();
        for (Object key : foreignKeys) {
            realKeys.add(((b_2) key).foreignKey);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (Object index : indices) {
            realIndices.add(((d_2) index).index);
        }
        info = new TableInfo(name, realColumns, realKeys, realIndices);
    }

    public static e_2 a(c_2 db, String tableName) {
        // Reads the table's live schema through c_2's db field.
        return new e_2(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the wrapped TableInfo; hashCode below matches this, so e_2 values behave
        // correctly as keys in hashed collections.
        return o instanceof e_2 && info.equals(((e_2) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
