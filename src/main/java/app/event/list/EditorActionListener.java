/*
 * Reacts to keyboard actions in four text fields, chosen by the code given at construction: 0 a
 * guest name, 1 the home event search, 2 the live feed search, anything else the live search. The
 * target object is cast to the holder or fragment that its code expects, so a mismatched pair
 * fails with ClassCastException on the first action. The return value tells the text view whether
 * the action was consumed.
 */
package app.event.list;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import api.ApiEndpoints;
import app.feed.ui.LiveFeedFragment;
import app.feed.ui.LiveRunnable;
import app.feed.ui.LiveSearchFragment;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.home.EventListAdapter;
import com.galvator.mytreat.ui.home.HomeFragment;
import text.Strings;
import app.alarm.Bindings;

public final class EditorActionListener implements TextView.OnEditorActionListener
{
    private final int code;
    private final Object target;

    public EditorActionListener(int code, Object target)
    {
        this.code = code;
        this.target = target;
    }

    // search boxes react to done, go and search
    private static boolean isSearchAction(int actionId)
    {
        return actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    @Override
    public final boolean onEditorAction(TextView view, int code, KeyEvent event)
    {
        // Stays false for non-search actions in cases 1 to 3, so the view's own handling runs.
        boolean handled = false;
        switch (this.code)
        {
            case 0:
            {
                WhoItemHolder holder = (WhoHolder)this.target;
                if (code == EditorInfo.IME_ACTION_DONE || code == EditorInfo.IME_ACTION_GO
                        || code == EditorInfo.IME_ACTION_NONE || code == EditorInfo.IME_ACTION_UNSPECIFIED)
                {
                    ApiEndpoints.hideKeyboard(view);
                }
                // The name is stored on every action, not just the closing ones, and the action
                // counts as handled only when the name is non-empty; for example IME_ACTION_NEXT
                // with "Ann" stores "Ann" and returns true.
                String text = view.getText().toString();
                holder.item.Name = text;
                return !text.isEmpty();
            }
            case 1:
            {
                HomeFragment home = (HomeFragment)this.target;
                if (isSearchAction(code))
                {
                    ApiEndpoints.hideKeyboard(view);
                    String text = Strings.textOf((EditText) ((Bindings) home.binding.c).fourth);
                    EventListAdapter adapter = home.adapter;
                    if (adapter != null)
                    {
                        // A filter run still queued is replaced by this one (the adapter's
                        // Filter drops queued requests).
                        adapter.eventFilter.filter(text);
                    }
                    handled = !text.isEmpty();
                }
                return handled;
            }
            case 2:
            {
                LiveFeedFragment feed = (LiveFeedFragment)this.target;
                if (isSearchAction(code))
                {
                    ApiEndpoints.hideKeyboard(view);
                    // The feed only hides the keyboard here; it reports handled when the trimmed
                    // query is non-empty, so "  " returns false.
                    handled = !((EditText) ((Bindings) feed.binding.items).fourth).getText().toString().trim().isEmpty();
                }
                return handled;
            }
            default:
            {
                LiveSearchFragment search = (LiveSearchFragment)this.target;
                if (isSearchAction(code))
                {
                    ApiEndpoints.hideKeyboard(view);
                    search.query = Strings.textOf((EditText) ((Bindings) search.binding.items).fourth);
                    // start a fresh search from the first page
                    search.page = 1;
                    search.refreshing = true;
                    search.offset = 0;
                    // The query, page, refreshing and offset fields are all set before the task is
                    // queued, so LiveRunnable (code 2) sees the new search state.
                    FrameworkApplication.backgroundExecutor.execute(new LiveRunnable(search, 2));
                    handled = !search.query.isEmpty();
                }
                return handled;
            }
        }
    }
}
