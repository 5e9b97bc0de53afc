/*
 * Builds INSERT statements for the chat table and binds the fifteen fields of a ChatItemObject to
 * them. Variant 0 uses INSERT OR IGNORE: when a row would break a uniqueness constraint, the
 * insert is skipped and the existing row stays. Any other variant uses INSERT OR REPLACE, which
 * deletes the conflicting row and inserts the new one. Both variants bind the same fifteen
 * placeholders in column order, so the variant changes only how conflicts are resolved.
 */
package app.ui;

import database.Database;
import database.EntityAdapter;

import com.galvator.mytreat.ui.inbox.ChatItemObject;

import sql.SqlStatement;

public final class ChatInsertAdapter extends EntityAdapter {
    /**
     * Selects the conflict clause in m(). Both branches of bindChatItem bind the values
     * identically.
     */
    public final int variant;

    /**
     * The variant is fixed here for the adapter's lifetime.
     */
    public ChatInsertAdapter(Database database, int i) {
        super(database, 1);
        this.variant = i;
    }

    @Override
    public final String m() {
        switch (this.variant) {
            case 0:
                // The fifteen placeholders follow the column list left to right. bindChatItem
                // binds positions 1 to 15 in exactly this order.
                return "INSERT OR IGNORE INTO `chat` (`Id`,`FromUserId`,`FromIdNo`,`ToUserId`,`ToIdNo`,`FromName`,`ToName`,`Message`,`EventId`,`DateTime`,`Status`,`QuoteTitle`,`QuoteDetails`,`QuoteThumbnail`,`Cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `chat` (`Id`,`FromUserId`,`FromIdNo`,`ToUserId`,`ToIdNo`,`FromName`,`ToName`,`Message`,`EventId`,`DateTime`,`Status`,`QuoteTitle`,`QuoteDetails`,`QuoteThumbnail`,`Cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        // Both branches do the same work. obj must be a ChatItemObject, or the cast throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                bindChatItem(statement, (ChatItemObject) obj);
                return;
            default:
                bindChatItem(statement, (ChatItemObject) obj);
                return;
        }
    }

    /**
     * The two branches bind identical values, so an edit to one must be copied to the other and
     * kept in line with the column list in m().
     */
    public final void bindChatItem(SqlStatement statement, ChatItemObject chatItemObject) {
        switch (this.variant) {
            case 0: {
                // Id is bound first as an integer. No WHERE clause follows, so no value is bound
                // twice, unlike the update adapter.
                statement.bindLong(1, chatItemObject.Id);
                String fromUserId = chatItemObject.FromUserId;
                // A null string is bound as SQL NULL, never passed to bindString.
                if (fromUserId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, fromUserId);
                }
                // FromIdNo and ToIdNo are bound as integers, while FromUserId and ToUserId are
                // bound as nullable strings.
                statement.bindLong(3, chatItemObject.FromIdNo);
                String toUserId = chatItemObject.ToUserId;
                if (toUserId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, toUserId);
                }
                statement.bindLong(5, chatItemObject.ToIdNo);
                String fromName = chatItemObject.FromName;
                if (fromName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, fromName);
                }
                String toName = chatItemObject.ToName;
                if (toName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, toName);
                }
                String message = chatItemObject.Message;
                if (message == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, message);
                }
                String eventId = chatItemObject.EventId;
                if (eventId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, eventId);
                }
                String dateTime = chatItemObject.DateTime;
                if (dateTime == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, dateTime);
                }
                String status = chatItemObject.Status;
                if (status == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, status);
                }
                String quoteTitle = chatItemObject.QuoteTitle;
                if (quoteTitle == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, quoteTitle);
                }
                String quoteDetails = chatItemObject.QuoteDetails;
                if (quoteDetails == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, quoteDetails);
                }
                String quoteThumbnail = chatItemObject.QuoteThumbnail;
                if (quoteThumbnail == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, quoteThumbnail);
                }
                // Cached is stored as 1 or 0. This is the fifteenth and last placeholder.
                statement.bindLong(15, chatItemObject.Cached ? 1 : 0);
                return;
            }
            default: {
                // The REPLACE form binds the same values as the IGNORE form, position for
                // position.
                statement.bindLong(1, chatItemObject.Id);
                String fromUserId = chatItemObject.FromUserId;
                if (fromUserId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, fromUserId);
                }
                statement.bindLong(3, chatItemObject.FromIdNo);
                String toUserId = chatItemObject.ToUserId;
                if (toUserId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, toUserId);
                }
                statement.bindLong(5, chatItemObject.ToIdNo);
                String fromName = chatItemObject.FromName;
                if (fromName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, fromName);
                }
                String toName = chatItemObject.ToName;
                if (toName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, toName);
                }
                String message = chatItemObject.Message;
                if (message == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, message);
                }
                String eventId = chatItemObject.EventId;
                if (eventId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, eventId);
                }
                String dateTime = chatItemObject.DateTime;
                if (dateTime == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, dateTime);
                }
                String status = chatItemObject.Status;
                if (status == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, status);
                }
                String quoteTitle = chatItemObject.QuoteTitle;
                if (quoteTitle == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, quoteTitle);
                }
                String quoteDetails = chatItemObject.QuoteDetails;
                if (quoteDetails == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, quoteDetails);
                }
                String quoteThumbnail = chatItemObject.QuoteThumbnail;
                if (quoteThumbnail == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, quoteThumbnail);
                }
                // Cached is stored as 1 or 0 in the final placeholder, as in the IGNORE branch.
                statement.bindLong(15, chatItemObject.Cached ? 1 : 0);
                return;
            }
        }
    }
}
