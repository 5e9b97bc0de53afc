/*
 * Reports row events by an int argument; ListItemClickListener calls the first two methods with
 * the holder's d() value.
 */
package velridor;

public interface TipItemCallback {
    void onDeleteRequested(int i);
    void onDeleteCancelled(int i);
    void onItemClicked(int i);
}
