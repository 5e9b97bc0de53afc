package model;

import java.util.Map;

/**
 * A log record sent through the event transport: its fields by name.
 */
public final class LogRecord {
    public final Map<String, Object> fields;

    public LogRecord(Map<String, Object> fields) {
        this.fields = fields;
    }
}
