package app.permission;

/**
 * One row of the permission overlay: its permission, title and explanation strings and its state
 * (1 allowed, 2 to allow, 3 to allow later).
 */
public final class PermissionItem {
    public PermissionType type = PermissionType.NONE;
    public int title;
    public int explanation;
    public int state;

    public PermissionItem() {
    }

    public PermissionItem(PermissionType type, int title, int explanation, int state) {
        this.type = type;
        this.title = title;
        this.explanation = explanation;
        this.state = state;
    }
}
