package app.permission;

/**
 * The permissions the main screen asks for. IntroAdapter picks each row's icon by ordinal (1 to
 * 5); NONE has no icon.
 */
public enum PermissionType {
    NONE,
    STORAGE,
    CAMERA,
    APPEAR_ON_TOP,
    BACKGROUND_DATA_RESTRICTION,
    OPTIMIZE_BATTERY_USAGE
}
