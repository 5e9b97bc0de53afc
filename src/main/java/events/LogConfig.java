package events;

/**
 * How an event payload is encoded (its encoding name, e.g. "proto").
 */
public final class LogConfig {
    public final String name;

    public LogConfig(String name) {
        this.name = name;
    }

    public static LogConfig of(String name) {
        return new LogConfig(name);
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
