package bc;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galvator.mytreat.R;

/**
 * Tab titles of the app's tab screens, by kind:
 * 3 inbox (chats, notifications); 5 discover and 7 user page (live, bookmarks, search);
 * 6 profile tabs (profile, storage, others); 28 tips profile tabs (profile, others).
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        int[] titles;
        switch (kind) {
            case 3:
                titles = new int[]{R.string.chat, R.string.notifications};
                break;
            case 6:
                titles = new int[]{R.string.profile, R.string.storage, R.string.others};
                break;
            case 28:
                titles = new int[]{R.string.profile, R.string.others};
                break;
            default:
                titles = new int[]{R.string.live, R.string.bookmarks, R.string.search};
                break;
        }
        if (position >= 0 && position < titles.length) tab.setText(titles[position]);
    }
}
