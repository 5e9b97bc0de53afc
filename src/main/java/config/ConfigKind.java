package config;

/**
 * How a Firebase installation registration ended.
 */
public enum ConfigKind {
    OK,
    BAD_CONFIG
}
