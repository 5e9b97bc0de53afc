/*
 * Holds one shared DefaultHandler, created when the interface loads.
 */
package app.http2;

import d5.DefaultHandler;

public interface Constants {
    public static final DefaultHandler DEFAULT_INSTANCE = new DefaultHandler();
}
