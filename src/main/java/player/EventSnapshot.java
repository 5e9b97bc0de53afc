package player;

import playback.ViewConstants;

import video.VideoListener;

/**
 * The listener a player registers on its components: it reports to that player.
 */
public class EventSnapshot implements VideoListener {
    public final ViewConstants player;
    /** The media the player plays (set with it), whose item a media change reports. */
    public playback.MediaSpec source;

    public EventSnapshot(ViewConstants player) {
        this.player = player;
    }
}
