package io;

/**
 * Destination that MediaUtils.onEventDispatched is told about.
 */
public class DataSink {
}
