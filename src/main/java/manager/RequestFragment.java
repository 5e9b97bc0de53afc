package manager;

import com.bumptech.glide.manager.SupportRequestManagerFragment;

/**
 * Glide's SupportRequestManagerFragment under the name the app's tree node prints.
 */
public class RequestFragment extends SupportRequestManagerFragment {
}
