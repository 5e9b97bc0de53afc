package c2;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import h2.c_2;

/**
 * Room's RoomOpenHelper.Delegate under the app's method names: f creates the tables, g drops
 * them, k and l run on create and open, n before a migration, m after it, o checks the schema.
 */
public abstract class c0_2 extends RoomOpenHelper.Delegate {

    public c0_2(int version, int unused) {
        super(version);
    }

    public abstract void f(c_2 db);

    public abstract void g(c_2 db);

    public abstract void k(c_2 db);

    public abstract void l(c_2 db);

    public abstract void m();

    public abstract void n(c_2 db);

    public abstract RoomOpenHelper.ValidationResult o(c_2 db);

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        f(new c_2(db));
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        g(new c_2(db));
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        k(new c_2(db));
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        l(new c_2(db));
    }

    @Override
    protected void onPreMigrate(SupportSQLiteDatabase db) {
        n(new c_2(db));
    }

    @Override
    protected void onPostMigrate(SupportSQLiteDatabase db) {
        m();
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return o(new c_2(db));
    }
}
