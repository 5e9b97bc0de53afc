package c2;

import androidx.room.InvalidationTracker;

import com.google.android.gms.internal.measurement.k3_2;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Room's InvalidationTracker, keeping the table lookup (d), the view map and the live-data
 * container (j) where the app's repositories read them.
 */
public class p_2 extends InvalidationTracker {
    /** Lowercased table name to table id. */
    public final HashMap<String, Integer> d = new HashMap<>();
    public final String[] tableNames;
    public final Map<String, Set<String>> viewTables = new HashMap<>();
    /** Holds the database for the live data made on this tracker. */
    public final k3_2 j;

    public p_2(b0_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.tableNames = tableNames;
        for (int i = 0; i < tableNames.length; i++) {
            d.put(tableNames[i].toLowerCase(Locale.US), i);
        }
        for (Map.Entry<String, Set<String>> entry : viewTables.entrySet()) {
            this.viewTables.put(entry.getKey().toLowerCase(Locale.US), entry.getValue());
        }
        j = new k3_2(database);
    }

    /** Replaces view names by the tables they read. */
    public String[] d(String[] names) {
        Set<String> tables = new LinkedHashSet<>();
        for (String name : names) {
            String lower = name.toLowerCase(Locale.US);
            if (viewTables.containsKey(lower)) {
                tables.addAll(viewTables.get(lower));
            } else {
                tables.add(name);
            }
        }
        return tables.toArray(new String[0]);
    }
}
