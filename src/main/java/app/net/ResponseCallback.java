package app.net;

import app.util2.MediaUtils;

/**
 * Base of the listeners that read a server reply whole: onJsonReceived gets the reply,
 * onTextFailed the failure.
 */
public abstract class ResponseCallback extends MediaUtils {
}
