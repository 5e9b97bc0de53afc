/*
 * Callbacks for clicks, deletes, edits and removals on a supporter row, identified by position.
 */
package velridor;

public interface TipSupporterListener {
   void onItemClick(int position);

   void onItemDelete(int position);

   void onItemEdit(int position);

   void onItemRemove(int position);
}
