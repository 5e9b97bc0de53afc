package playback;

/**
 * One item of the video list: its kind, poster, title, user and the media address.
 */
public class MediaObject {
    public int type;
    public String userName;
    public String title;
    public String userUrl;
    public String mediaUrl;
}
