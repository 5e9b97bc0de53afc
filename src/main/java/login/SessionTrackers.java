package login;

import com.facebook.j_2;
import com.facebook.z0_2;

/**
 * The Facebook access-token and profile trackers of the session, started after login and stopped
 * when the main screen is destroyed.
 */
public final class SessionTrackers {
    public static SessionTrackers instance;
    public j_2 tokenTracker;
    public z0_2 profileTracker;
}
