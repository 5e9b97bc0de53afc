package text;

/**
 * Marks an object that is handed text callbacks (the app names no method of it).
 */
public interface TextCallback {
}
