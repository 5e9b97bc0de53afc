package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * What the main screen and its pages share (one instance per activity): hasUnread (a Boolean,
 * the inbox badge), loginState (a Boolean, true once logged in), eventData (a TaskResult when an
 * event of the home list changed), location (the LocationAddress of the live feed), filter (the
 * live-feed filter), listState and stateData (the state of the event list, published on change).
 */
public final class EventViewModel extends ViewModel {
    public final LiveValue hasUnread = new LiveValue(Boolean.FALSE);
    public final LiveValue loginState = new LiveValue(Boolean.FALSE);
    public final LiveValue eventData = new LiveValue();
    public final LiveValue location = new LiveValue();
    public final LiveValue filter = new LiveValue();
    public ListState listState = new ListState();
    public final LiveValue stateData = new LiveValue();
}
