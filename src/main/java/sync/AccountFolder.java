package sync;

/**
 * Folder (relative to the storage root) that keeps one account's files apart from another's:
 * "accounts/<idno>_<userid>", or "accounts/guest" before an account is known.
 */
public final class AccountFolder {
    public final String userId;
    public final int idNo;
    public final String path;

    public AccountFolder(String userId, int idNo) {
        this.userId = userId;
        this.idNo = idNo;
        this.path = userId == null || userId.isEmpty() ? "accounts/guest" : "accounts/" + idNo + "_" + userId;
    }
}
