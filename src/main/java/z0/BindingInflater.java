package z0;

import android.view.LayoutInflater;
import android.view.View;

import com.galvator.mytreat.R;

import app.binding.NotificationListBindingImpl;
import app.binding.VideoItemBindingImpl;
import databinding.DataBindingBase;

/**
 * Inflates a data-binding layout and gives back its binding (the app's data-binding mapper):
 * fragment_notifications binds to NotificationListBindingImpl, activity_gallery to
 * VideoItemBindingImpl.
 */
public final class BindingInflater {
    public static DataBindingBase inflate(LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        if (layoutId == R.layout.fragment_notifications) {
            return new NotificationListBindingImpl(root);
        }
        if (layoutId == R.layout.activity_gallery) {
            return new VideoItemBindingImpl(root);
        }
        throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
    }
}
