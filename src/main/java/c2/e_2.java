package c2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import g2.d_2;
import g2.f_2;

/**
 * Room's DatabaseConfiguration as the generated open-helper code reads it: a context, b name,
 * c the open-helper factory.
 */
public class e_2 {
    public final DatabaseConfiguration config;
    public final Context a;
    public final String b;
    public final Factory c;

    public e_2(DatabaseConfiguration config) {
        this.config = config;
        this.a = config.context;
        this.b = config.name;
        this.c = new Factory(config.sqliteOpenHelperFactory);
    }

    /** SupportSQLiteOpenHelper.Factory: b(configuration) creates the helper. */
    public static final class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public f_2 b(d_2 configuration) {
            return new f_2(factory.create(configuration.toConfiguration()));
        }
    }
}
