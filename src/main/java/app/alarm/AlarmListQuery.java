/*
 * Maps each row of a stored alarm query into an Alarm. call passes the database from
 * bindings.first together with query to c_2.s and reads the Cursor it returns. It resolves every
 * column index by name once, then walks the rows to build the list, closing the cursor even when a
 * read throws. The query object is released only when this callable is finalized, not after each
 * call.
 */
package app.alarm;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import c2.f0_2;
import c2.b0_2;

import util.StringUtils;

public final class AlarmListQuery implements Callable {

    /**
     * Its first slot must hold the database, which call casts to b0_2. A Bindings built from an
     * AlarmDatabase stores it there.
     */
    public final Bindings bindings;
    public final f0_2 query;

    public AlarmListQuery(Bindings bindings, f0_2 query) {
        this.bindings = bindings;
        this.query = query;
    }

    @Override
    public final Object call() {
        String str = null;
        Cursor s = com.bumptech.glide.c_2.s((b0_2) bindings.first, query);
        try {
            // Indexes are looked up by column name once, before the loop, so each row only does
            // positional reads and the column order of the query does not matter.
            int q = StringUtils.columnIndex(s, "alarmId");
            int q2 = StringUtils.columnIndex(s, "hour");
            int q3 = StringUtils.columnIndex(s, "minute");
            int q4 = StringUtils.columnIndex(s, "started");
            int q5 = StringUtils.columnIndex(s, "recurring");
            int q6 = StringUtils.columnIndex(s, "monday");
            int q7 = StringUtils.columnIndex(s, "tuesday");
            int q8 = StringUtils.columnIndex(s, "wednesday");
            int q9 = StringUtils.columnIndex(s, "thursday");
            int q10 = StringUtils.columnIndex(s, "friday");
            int q11 = StringUtils.columnIndex(s, "saturday");
            int q12 = StringUtils.columnIndex(s, "sunday");
            int q13 = StringUtils.columnIndex(s, "eventId");
            int q14 = StringUtils.columnIndex(s, "title");
            int q15 = StringUtils.columnIndex(s, "date");
            int q16 = StringUtils.columnIndex(s, "waiting");
            int q17 = StringUtils.columnIndex(s, "where");
            int q18 = StringUtils.columnIndex(s, "who");
            int q19 = StringUtils.columnIndex(s, "enabled");
            int q20 = StringUtils.columnIndex(s, "toUpdate");
            // Presized to the row count; an empty result yields an empty list, never null.
            ArrayList arrayList2 = new ArrayList(s.getCount());
            while (s.moveToNext()) {
                int i = s.getInt(q);
                int i2 = s.getInt(q2);
                int i3 = s.getInt(q3);
                // Boolean columns are stored as integers, and any nonzero value reads as true.
                boolean z = s.getInt(q4) != 0;
                boolean z2 = s.getInt(q5) != 0;
                boolean z3 = s.getInt(q6) != 0;
                boolean z4 = s.getInt(q7) != 0;
                boolean z5 = s.getInt(q8) != 0;
                boolean z6 = s.getInt(q9) != 0;
                boolean z7 = s.getInt(q10) != 0;
                boolean z8 = s.getInt(q11) != 0;
                boolean z9 = s.getInt(q12) != 0;
                // Text columns that are SQL NULL become Java null, because str is null whenever
                // these lines run.
                String string = s.isNull(q13) ? str : s.getString(q13);
                String string2 = s.isNull(q14) ? str : s.getString(q14);
                long j = s.getLong(q15);
                int i4 = s.getInt(q16);
                String string3 = s.isNull(q17) ? str : s.getString(q17);
                String string4 = s.isNull(q18) ? str : s.getString(q18);
                boolean z10 = s.getInt(q19) != 0;
                // The two branches differ only in the final toUpdate argument. Resetting str keeps
                // it null for the next row.
                if (s.getInt(q20) != 0) {
                    arrayList2.add(new Alarm(i, i2, i3, z, z2, z3, z4, z5, z6, z7, z8, z9, j, i4, string, string2, string3, string4, z10, true));
                    str = null;
                } else {
                    arrayList2.add(new Alarm(i, i2, i3, z, z2, z3, z4, z5, z6, z7, z8, z9, j, i4, string, string2, string3, string4, z10, false));
                    str = null;
                }
            }
            return arrayList2;
        } finally {
            s.close();
        }
    }

    @Override
    public final void finalize() {
        // Tying the release to garbage collection means call may be run any number of times on the
        // same query before it is released.
        this.query.release();
    }
}
