package metadata;

/**
 * Metadata decoded from a media stream.
 */
public class AlarmEvent {
}
