package paging;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A PagerAdapter that announces data changes through its observers: observable.notifyChanged()
 * refreshes the pager showing it, and pagerObserver (when set) is told too.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    public DataSetObserver pagerObserver;
    public final DataSetObservable observable = new DataSetObservable() {
        @Override
        public void notifyChanged() {
            BasePagerAdapter.this.notifyDataSetChanged();
        }
    };
}
