package favorites;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galvator.mytreat.room.MyDatabase;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

/**
 * Writes of the Room "chat" table (mytreat_db): one message row per Id, replaced when it is saved
 * again (a sent message getting its server id, a quote card getting its preview); and of the
 * favourite events (fav_table).
 */
public final class ChatDao {
    public static final String INSERT = "INSERT OR REPLACE INTO `chat` (`Id`,`FromUserId`,`FromIdNo`,`ToUserId`,`ToIdNo`,`FromName`,`ToName`,`Message`,`EventId`,`DateTime`,`Status`,`QuoteTitle`,`QuoteDetails`,`QuoteThumbnail`,`Cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    public final MyDatabase database;

    public ChatDao(MyDatabase database) {
        this.database = database;
    }

    public static final String INSERT_FAVORITE = "INSERT OR REPLACE INTO `fav_table` (`EventId`,`DateLong`) VALUES (?,?)";

    /** Saves a favourite event; call it off the main thread. */
    public final void insertFavorite(FavEvent favorite) {
        database.getOpenHelper().getWritableDatabase().execSQL(INSERT_FAVORITE,
                new Object[]{favorite.eventId, favorite.dateLong});
    }

    /** Saves message; call it off the main thread. */
    public final void insert(ChatItemObject message) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.execSQL(INSERT, new Object[]{message.Id, message.FromUserId, message.FromIdNo, message.ToUserId,
                message.ToIdNo, message.FromName, message.ToName, message.Message, message.EventId,
                message.DateTime, message.Status, message.QuoteTitle, message.QuoteDetails,
                message.QuoteThumbnail, message.Cached ? 1 : 0});
    }
}
