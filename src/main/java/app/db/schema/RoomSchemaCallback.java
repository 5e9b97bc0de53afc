/*
 * Builds, removes and checks one of three fixed SQLite schemas, chosen by the integer variant;
 * every method except m and the constructor branches on it. f passes CREATE statements and a fixed
 * room_master_table row to db.m, and g passes the matching DROP statements. l hands the opened db
 * to the owner object held in database and then calls DatabaseCallback.onOpen once per registered
 * entry. o rebuilds each table's expected layout in memory and compares it with the layout read
 * from db, stopping at the first table that differs. The SQL in f and the expectations in o
 * describe the same tables, so a change to one must be made in the other.
 */
package app.db.schema;

import androidx.room.RoomOpenHelper;
import androidx.work.impl.WorkDatabase_Impl;

import c2.b0_2;
import c2.c0_2;

import com.galvator.alarm.entities.AlarmDatabase_Impl;
import com.galvator.mytreat.room.MyDatabase_Impl;

import e2.a_2;
import e2.b_2;
import e2.d_2;
import e2.e_2;

import h2.c_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * One instance serves exactly one schema for its whole life, because variant is final and set only
 * by the constructor.
 */
public final class RoomSchemaCallback extends c0_2 {
    // 0: WorkManager database, 1: alarm database, otherwise the app's own database
    public final int variant;
    /**
     * Case 0 uses this as a b0_2, but variant 1 casts it to AlarmDatabase_Impl and any other
     * variant casts it to MyDatabase_Impl. So a non-null value of another runtime type throws
     * ClassCastException on the first such cast.
     */
    public final b0_2 database;

    /**
     * version goes to the base constructor together with a fixed 0. Nothing here checks that
     * variant fits the runtime type of database. A mismatch only shows up later, when a method
     * casts the field.
     */
    public RoomSchemaCallback(b0_2 database, int version, int variant) {
        super(version, 0);
        this.variant = variant;
        this.database = database;
    }

    // Creates all tables of the selected database and stores its identity hash.
    @Override
    public final void f(c_2 db) {
        // Only 0 and 1 have their own branch; 2, -1 or any other value takes the default schema.
        switch (this.variant) {
            case 0:
                // Dependency is created before the WorkSpec table it references. SQLite accepts a
                // REFERENCES clause naming a table that does not exist yet and resolves it when
                // rows are written, so this order does not fail. The composite primary key rejects
                // a second row with the same work_spec_id and prerequisite_id pair.
                db.m("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each foreign-key column of Dependency gets its own index. o expects exactly
                // these two index names.
                db.m("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.m("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Only input_merger_class_name, required_network_type and content_uri_triggers
                // lack NOT NULL here. o marks exactly those three with false as the last a_2
                // argument, so dropping or adding a NOT NULL here requires the same change there.
                db.m("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.m("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.m("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.m("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.m("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.m("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.m("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.m("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.m("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.m("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // IF NOT EXISTS keeps this statement harmless when the table is already present,
                // for example when f runs again on the same file.
                db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 overwrites the single row instead of
                // failing on the primary key when it already exists. Each variant writes its own
                // constant string into this row.
                db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                // Each case ends in return, so control never falls into the next variant's
                // statements.
                return;
            case 1:
                // The column named where is wrapped in backticks because WHERE is an SQL keyword
                // and could not appear bare as a column name. The table has no foreign keys and no
                // indexes.
                db.m("CREATE TABLE IF NOT EXISTS `alarm_table` (`alarmId` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `started` INTEGER NOT NULL, `recurring` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `eventId` TEXT, `title` TEXT, `date` INTEGER NOT NULL, `waiting` INTEGER NOT NULL, `where` TEXT, `who` TEXT, `enabled` INTEGER NOT NULL, `toUpdate` INTEGER NOT NULL, PRIMARY KEY(`alarmId`))");
                db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '303fc6002a6be2f04716eb638cd334bc')");
                return;
            default:
                // The default schema has three tables with no foreign keys and no indexes,
                // matching the empty sets o builds for them.
                db.m("CREATE TABLE IF NOT EXISTS `fav_table` (`EventId` TEXT NOT NULL, `DateLong` INTEGER NOT NULL, PRIMARY KEY(`EventId`))");
                // The primary key is the TEXT column Id; IdNo is only NOT NULL. o marks Id with 1
                // and IdNo with 0.
                db.m("CREATE TABLE IF NOT EXISTS `user` (`IdNo` INTEGER NOT NULL, `Id` TEXT NOT NULL, `Name` TEXT, `Avatar` TEXT, `HomeBanner` TEXT, `BriefInfo` TEXT, `FbId` TEXT, `Email` TEXT, `DoB` TEXT, `JoinDate` TEXT, `Country` TEXT, `Language` TEXT, `More` TEXT, `Status` TEXT, PRIMARY KEY(`Id`))");
                db.m("CREATE TABLE IF NOT EXISTS `chat` (`Id` INTEGER NOT NULL, `FromUserId` TEXT, `FromIdNo` INTEGER NOT NULL, `ToUserId` TEXT, `ToIdNo` INTEGER NOT NULL, `FromName` TEXT, `ToName` TEXT, `Message` TEXT, `EventId` TEXT, `DateTime` TEXT, `Status` TEXT, `QuoteTitle` TEXT, `QuoteDetails` TEXT, `QuoteThumbnail` TEXT, `Cached` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
                db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5cd8b3c7954c6766d7ae84af8ade5d5c')");
                return;
        }
    }

    // Drops all tables of the selected database.
    @Override
    public final void g(c_2 db) {
        int i = this.variant;
        final b0_2 roomDatabase = this.database;
        // Each branch drops the same tables that f creates for that variant. IF EXISTS means a
        // table that is missing is skipped instead of raising an error.
        switch (i) {
            case 0:
                db.m("DROP TABLE IF EXISTS `Dependency`");
                db.m("DROP TABLE IF EXISTS `WorkSpec`");
                db.m("DROP TABLE IF EXISTS `WorkTag`");
                db.m("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.m("DROP TABLE IF EXISTS `WorkName`");
                db.m("DROP TABLE IF EXISTS `WorkProgress`");
                db.m("DROP TABLE IF EXISTS `Preference`");
                List list = ((b0_2) roomDatabase).g;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((DatabaseCallback) ((b0_2) roomDatabase).g.get(i2)).getClass();
                    }
                    return;
                }
                return;
            case 1:
                db.m("DROP TABLE IF EXISTS `alarm_table`");
                List list2 = ((AlarmDatabase_Impl) roomDatabase).g;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                    return;
                }
                return;
            default:
                // These are the three default-schema tables from f, dropped in the same order they
                // were created.
                db.m("DROP TABLE IF EXISTS `fav_table`");
                db.m("DROP TABLE IF EXISTS `user`");
                db.m("DROP TABLE IF EXISTS `chat`");
                List list3 = ((MyDatabase_Impl) roomDatabase).g;
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((DatabaseCallback) it2.next()).getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void k(c_2 db) {
        int i = this.variant;
        final b0_2 roomDatabase = this.database;
        switch (i) {
            case 0:
                List list = ((b0_2) roomDatabase).g;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((DatabaseCallback) ((b0_2) roomDatabase).g.get(i2)).getClass();
                    }
                    return;
                }
                return;
            case 1:
                List list2 = ((AlarmDatabase_Impl) roomDatabase).g;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                    return;
                }
                return;
            default:
                List list3 = ((MyDatabase_Impl) roomDatabase).g;
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((DatabaseCallback) it2.next()).getClass();
                    }
                    return;
                }
                return;
        }
    }

    // Hands the opened database to its owner and passes it to every registered callback.
    @Override
    public final void l(c_2 db) {
        int i = this.variant;
        final b0_2 roomDatabase = this.database;
        switch (i) {
            // Field a is assigned before any statement runs or any further call is made, so the
            // owner already holds this db when its l method is called.
            case 0:
                ((b0_2) roomDatabase).a = db;
                db.m("PRAGMA foreign_keys = ON");
                ((b0_2) roomDatabase).l(db);
                // A null list means no entries are registered, so the method returns after l
                // without calling onOpen.
                List list = ((b0_2) roomDatabase).g;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((DatabaseCallback) ((b0_2) roomDatabase).g.get(i2)).getClass();
                        // onOpen is called through the class name with the same db every time, so
                        // a list of three entries yields three identical calls. The entry itself
                        // is only used for the getClass call above.
                        DatabaseCallback.onOpen(db);
                    }
                    return;
                }
                return;
            case 1:
                ((AlarmDatabase_Impl) roomDatabase).a = db;
                ((AlarmDatabase_Impl) roomDatabase).l(db);
                List list2 = ((AlarmDatabase_Impl) roomDatabase).g;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                        DatabaseCallback.onOpen(db);
                    }
                    return;
                }
                return;
            // This branch behaves like case 1, but the casts need database to be a
            // MyDatabase_Impl.
            default:
                ((MyDatabase_Impl) roomDatabase).a = db;
                ((MyDatabase_Impl) roomDatabase).l(db);
                List list3 = ((MyDatabase_Impl) roomDatabase).g;
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((DatabaseCallback) it2.next()).getClass();
                        DatabaseCallback.onOpen(db);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(c_2 db) {
        // All three branches make the identical call with db, so the variant has no effect on what
        // this method does.
        switch (this.variant) {
            case 0:
                com.bumptech.glide.c_2.j(db);
                return;
            case 1:
                com.bumptech.glide.c_2.j(db);
                return;
            default:
                com.bumptech.glide.c_2.j(db);
                return;
        }
    }

    // Compares the expected layout of each table with the one found in the database.
    @Override
    public final RoomOpenHelper.ValidationResult o(c_2 db) {
        int i = this.variant;
        // Each branch checks its tables in the order f creates them and returns at the first
        // mismatch. A result of true with a null message is reached only after the last table of
        // that branch matches.
        switch (i) {
            case 0:
                // Each map's initial capacity equals that table's column count: 2 here, 25 for
                // WorkSpec and 20 for alarm_table.
                HashMap hashMap = new HashMap(2);
                // The first a_2 argument is 1 and 2 for work_spec_id and prerequisite_id, the same
                // order as in the PRIMARY KEY clause in f. Columns outside the key get 0. The
                // final boolean is true where f declares NOT NULL.
                hashMap.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap.put("prerequisite_id", new a_2(2, 1, "prerequisite_id", "TEXT", null, true));
                HashSet hashSet = new HashSet(2);
                // Both keys point at WorkSpec.id with CASCADE for update and delete, as in f, and
                // differ only in the child column.
                b_2 foreignKey = new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"));
                b_2 foreignKey2 = new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id"));
                hashSet.add(foreignKey);
                hashSet.add(foreignKey2);
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new d_2("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                hashSet2.add(new d_2("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                // The expected e_2 is built from the name, the column map, the foreign keys and
                // the indexes. e_2.a supplies the actual layout for the same name, and equals
                // decides whether they match.
                e_2 tableInfo = new e_2("Dependency", hashMap, hashSet, hashSet2);
                e_2 read = e_2.a(db, "Dependency");
                // On a mismatch, none of the later tables are read.
                if (!tableInfo.equals(read)) {
                    // The message names the table and its entity class, then prints the string
                    // forms of the expected and the found layouts one after the other.
                    return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // The 25 entries must match the 25 columns of the WorkSpec CREATE statement in f.
                // Only id is marked 1, as the single primary-key column.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new a_2(1, 1, "id", "TEXT", null, true));
                hashMap2.put("state", new a_2(0, 1, "state", "INTEGER", null, true));
                hashMap2.put("worker_class_name", new a_2(0, 1, "worker_class_name", "TEXT", null, true));
                hashMap2.put("input_merger_class_name", new a_2(0, 1, "input_merger_class_name", "TEXT", null, false));
                hashMap2.put("input", new a_2(0, 1, "input", "BLOB", null, true));
                hashMap2.put("output", new a_2(0, 1, "output", "BLOB", null, true));
                hashMap2.put("initial_delay", new a_2(0, 1, "initial_delay", "INTEGER", null, true));
                hashMap2.put("interval_duration", new a_2(0, 1, "interval_duration", "INTEGER", null, true));
                hashMap2.put("flex_duration", new a_2(0, 1, "flex_duration", "INTEGER", null, true));
                hashMap2.put("run_attempt_count", new a_2(0, 1, "run_attempt_count", "INTEGER", null, true));
                hashMap2.put("backoff_policy", new a_2(0, 1, "backoff_policy", "INTEGER", null, true));
                hashMap2.put("backoff_delay_duration", new a_2(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                hashMap2.put("period_start_time", new a_2(0, 1, "period_start_time", "INTEGER", null, true));
                hashMap2.put("minimum_retention_duration", new a_2(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                hashMap2.put("schedule_requested_at", new a_2(0, 1, "schedule_requested_at", "INTEGER", null, true));
                hashMap2.put("run_in_foreground", new a_2(0, 1, "run_in_foreground", "INTEGER", null, true));
                hashMap2.put("out_of_quota_policy", new a_2(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                hashMap2.put("required_network_type", new a_2(0, 1, "required_network_type", "INTEGER", null, false));
                hashMap2.put("requires_charging", new a_2(0, 1, "requires_charging", "INTEGER", null, true));
                hashMap2.put("requires_device_idle", new a_2(0, 1, "requires_device_idle", "INTEGER", null, true));
                hashMap2.put("requires_battery_not_low", new a_2(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                hashMap2.put("requires_storage_not_low", new a_2(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                hashMap2.put("trigger_content_update_delay", new a_2(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                hashMap2.put("trigger_max_content_delay", new a_2(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                hashMap2.put("content_uri_triggers", new a_2(0, 1, "content_uri_triggers", "BLOB", null, false));
                // WorkSpec declares no foreign keys, so this set stays empty. Its two indexes go
                // into hashSet4.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new d_2("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                hashSet4.add(new d_2("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                e_2 tableInfo2 = new e_2("WorkSpec", hashMap2, hashSet3, hashSet4);
                e_2 read2 = e_2.a(db, "WorkSpec");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("tag", new a_2(1, 1, "tag", "TEXT", null, true));
                hashMap3.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new d_2("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                e_2 tableInfo3 = new e_2("WorkTag", hashMap3, hashSet5, hashSet6);
                e_2 read3 = e_2.a(db, "WorkTag");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap4.put("system_id", new a_2(0, 1, "system_id", "INTEGER", null, true));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo has no index in f, so an empty set stands for its indexes.
                e_2 tableInfo4 = new e_2("SystemIdInfo", hashMap4, hashSet7, new HashSet(0));
                e_2 read4 = e_2.a(db, "SystemIdInfo");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("name", new a_2(1, 1, "name", "TEXT", null, true));
                hashMap5.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new d_2("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                e_2 tableInfo5 = new e_2("WorkName", hashMap5, hashSet8, hashSet9);
                e_2 read5 = e_2.a(db, "WorkName");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap6.put("progress", new a_2(0, 1, "progress", "BLOB", null, true));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                e_2 tableInfo6 = new e_2("WorkProgress", hashMap6, hashSet10, new HashSet(0));
                e_2 read6 = e_2.a(db, "WorkProgress");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new a_2(1, 1, "key", "TEXT", null, true));
                hashMap7.put("long_value", new a_2(0, 1, "long_value", "INTEGER", null, false));
                e_2 tableInfo7 = new e_2("Preference", hashMap7, new HashSet(0), new HashSet(0));
                e_2 read7 = e_2.a(db, "Preference");
                // Preference is the last table checked for variant 0, so a match here is the only
                // way that branch returns true.
                if (tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
            case 1:
                // alarm_table is the only table in this schema, so its comparison alone decides
                // the result for variant 1.
                HashMap hashMap8 = new HashMap(20);
                hashMap8.put("alarmId", new a_2(1, 1, "alarmId", "INTEGER", null, true));
                hashMap8.put("hour", new a_2(0, 1, "hour", "INTEGER", null, true));
                hashMap8.put("minute", new a_2(0, 1, "minute", "INTEGER", null, true));
                hashMap8.put("started", new a_2(0, 1, "started", "INTEGER", null, true));
                hashMap8.put("recurring", new a_2(0, 1, "recurring", "INTEGER", null, true));
                hashMap8.put("monday", new a_2(0, 1, "monday", "INTEGER", null, true));
                hashMap8.put("tuesday", new a_2(0, 1, "tuesday", "INTEGER", null, true));
                hashMap8.put("wednesday", new a_2(0, 1, "wednesday", "INTEGER", null, true));
                hashMap8.put("thursday", new a_2(0, 1, "thursday", "INTEGER", null, true));
                hashMap8.put("friday", new a_2(0, 1, "friday", "INTEGER", null, true));
                hashMap8.put("saturday", new a_2(0, 1, "saturday", "INTEGER", null, true));
                hashMap8.put("sunday", new a_2(0, 1, "sunday", "INTEGER", null, true));
                hashMap8.put("eventId", new a_2(0, 1, "eventId", "TEXT", null, false));
                hashMap8.put("title", new a_2(0, 1, "title", "TEXT", null, false));
                hashMap8.put("date", new a_2(0, 1, "date", "INTEGER", null, true));
                hashMap8.put("waiting", new a_2(0, 1, "waiting", "INTEGER", null, true));
                // The key is the bare name where. The backticks in f only quote it in SQL and are
                // not part of the name.
                hashMap8.put("where", new a_2(0, 1, "where", "TEXT", null, false));
                hashMap8.put("who", new a_2(0, 1, "who", "TEXT", null, false));
                hashMap8.put("enabled", new a_2(0, 1, "enabled", "INTEGER", null, true));
                hashMap8.put("toUpdate", new a_2(0, 1, "toUpdate", "INTEGER", null, true));
                e_2 tableInfo8 = new e_2("alarm_table", hashMap8, new HashSet(0), new HashSet(0));
                e_2 read8 = e_2.a(db, "alarm_table");
                if (tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "alarm_table(com.galvator.alarm.entities.Alarm).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
            default:
                // In the default branch, fav_table is checked first, then user, then chat.
                HashMap hashMap9 = new HashMap(2);
                hashMap9.put("EventId", new a_2(1, 1, "EventId", "TEXT", null, true));
                hashMap9.put("DateLong", new a_2(0, 1, "DateLong", "INTEGER", null, true));
                e_2 tableInfo9 = new e_2("fav_table", hashMap9, new HashSet(0), new HashSet(0));
                e_2 read9 = e_2.a(db, "fav_table");
                if (!tableInfo9.equals(read9)) {
                    return new RoomOpenHelper.ValidationResult(false, "fav_table(com.galvator.mytreat.room.fav.FavLiveObject).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
                }
                HashMap hashMap10 = new HashMap(14);
                // IdNo gets 0 and Id gets 1 because f puts only Id in the primary key, even though
                // IdNo comes first among the columns.
                hashMap10.put("IdNo", new a_2(0, 1, "IdNo", "INTEGER", null, true));
                hashMap10.put("Id", new a_2(1, 1, "Id", "TEXT", null, true));
                hashMap10.put("Name", new a_2(0, 1, "Name", "TEXT", null, false));
                hashMap10.put("Avatar", new a_2(0, 1, "Avatar", "TEXT", null, false));
                hashMap10.put("HomeBanner", new a_2(0, 1, "HomeBanner", "TEXT", null, false));
                hashMap10.put("BriefInfo", new a_2(0, 1, "BriefInfo", "TEXT", null, false));
                hashMap10.put("FbId", new a_2(0, 1, "FbId", "TEXT", null, false));
                hashMap10.put("Email", new a_2(0, 1, "Email", "TEXT", null, false));
                hashMap10.put("DoB", new a_2(0, 1, "DoB", "TEXT", null, false));
                hashMap10.put("JoinDate", new a_2(0, 1, "JoinDate", "TEXT", null, false));
                hashMap10.put("Country", new a_2(0, 1, "Country", "TEXT", null, false));
                hashMap10.put("Language", new a_2(0, 1, "Language", "TEXT", null, false));
                hashMap10.put("More", new a_2(0, 1, "More", "TEXT", null, false));
                hashMap10.put("Status", new a_2(0, 1, "Status", "TEXT", null, false));
                e_2 tableInfo10 = new e_2("user", hashMap10, new HashSet(0), new HashSet(0));
                e_2 read10 = e_2.a(db, "user");
                if (!tableInfo10.equals(read10)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.galvator.mytreat.room.profile.UserInfo).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10);
                }
                HashMap hashMap11 = new HashMap(15);
                // Id is the single INTEGER primary-key column of chat; FromIdNo, ToIdNo and Cached
                // are the other NOT NULL columns.
                hashMap11.put("Id", new a_2(1, 1, "Id", "INTEGER", null, true));
                hashMap11.put("FromUserId", new a_2(0, 1, "FromUserId", "TEXT", null, false));
                hashMap11.put("FromIdNo", new a_2(0, 1, "FromIdNo", "INTEGER", null, true));
                hashMap11.put("ToUserId", new a_2(0, 1, "ToUserId", "TEXT", null, false));
                hashMap11.put("ToIdNo", new a_2(0, 1, "ToIdNo", "INTEGER", null, true));
                hashMap11.put("FromName", new a_2(0, 1, "FromName", "TEXT", null, false));
                hashMap11.put("ToName", new a_2(0, 1, "ToName", "TEXT", null, false));
                hashMap11.put("Message", new a_2(0, 1, "Message", "TEXT", null, false));
                hashMap11.put("EventId", new a_2(0, 1, "EventId", "TEXT", null, false));
                hashMap11.put("DateTime", new a_2(0, 1, "DateTime", "TEXT", null, false));
                hashMap11.put("Status", new a_2(0, 1, "Status", "TEXT", null, false));
                hashMap11.put("QuoteTitle", new a_2(0, 1, "QuoteTitle", "TEXT", null, false));
                hashMap11.put("QuoteDetails", new a_2(0, 1, "QuoteDetails", "TEXT", null, false));
                hashMap11.put("QuoteThumbnail", new a_2(0, 1, "QuoteThumbnail", "TEXT", null, false));
                hashMap11.put("Cached", new a_2(0, 1, "Cached", "INTEGER", null, true));
                e_2 tableInfo11 = new e_2("chat", hashMap11, new HashSet(0), new HashSet(0));
                e_2 read11 = e_2.a(db, "chat");
                // chat is the last table of the default schema, so only a match here returns true
                // for that branch.
                if (tableInfo11.equals(read11)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "chat(com.galvator.mytreat.ui.inbox.ChatItemObject).\n Expected:\n" + tableInfo11 + "\n Found:\n" + read11);
        }
    }
}
