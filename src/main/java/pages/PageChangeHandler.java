package pages;

import androidx.viewpager2.widget.ViewPager2;

import com.galvator.mytreat.MainActivity;

/**
 * Page-change callback of the apps' tab pagers; kind picks the owner. Kind 2 (MainActivity) keeps
 * the bottom navigation on the tab of the shown page, also when the page is changed from code
 * (MainActivity.navigateToTab).
 */
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public PageChangeHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 2: {
                MainActivity activity = (MainActivity) owner;
                activity.binding.bottomNav.getMenu().getItem(position).setChecked(true);
                return;
            }
            default:
                return;
        }
    }
}
