/*
 * Full guest row: it looks up the avatar, name, four status buttons and the chat button, attaches
 * name listeners and WhoClickListener codes 0 to 5, and keeps the parent adapter for event info.
 * refresh shows the bound item's four flags on the status buttons; reset sets them all to false
 * first.
 */
package app.event.list;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.internal.c1_2;
import com.facebook.internal.o1_2;
import com.galvator.mytreat.R;
import listeners.FocusDispatcher;

public final class WhoHolder extends WhoItemHolder
{
    /**
     * Matches the view type 0 that WhoAdapter builds this holder for.
     */
    public final static int viewType;
    public final TextView inviteButton;
    public final TextView answerButton;
    public final TextView attendanceButton;
    public final TextView paidButton;
    public final TextView chatButton;

    public final WhoAdapter parent;
    public final View avatarCard;
    public final ImageView avatar;
    public final EditText nameField;

    static
    {
        viewType = 0;
    }

    public WhoHolder(WhoAdapter parent, RelativeLayout view)
    {
        super(view);
        this.parent = parent;
        this.avatarCard = view.findViewById(R.id.cardAvatar);
        this.avatar = view.findViewById(R.id.avatar);
        this.nameField = view.findViewById(R.id.name);
        this.inviteButton = view.findViewById(R.id.invite);
        this.answerButton = view.findViewById(R.id.answer);
        this.attendanceButton = view.findViewById(R.id.attendance);
        this.paidButton = view.findViewById(R.id.paid);
        this.chatButton = view.findViewById(R.id.chatNow);
        this.nameField.setOnFocusChangeListener(new FocusDispatcher(3, this));
        // Editor code 0 writes the typed name into item.Name; focus changes go through
        // FocusDispatcher code 3.
        this.nameField.setOnEditorActionListener(new EditorActionListener(0, this));
        // reset uses only the buttons, not item, so it can run here before any guest is bound.
        reset();
        this.avatar.setOnClickListener(new WhoClickListener(this, 0));
        this.inviteButton.setOnClickListener(new WhoClickListener(this, 1));
        this.answerButton.setOnClickListener(new WhoClickListener(this, 2));
        TextView temp = this.attendanceButton;
        if (temp != null) temp.setOnClickListener(new WhoClickListener(this, 3));
        temp = this.paidButton;
        if (temp != null) temp.setOnClickListener(new WhoClickListener(this, 4));
        temp = this.chatButton;
        if (temp != null) temp.setOnClickListener(new WhoClickListener(this, 5));
    }

    /**
     * Reads item, so it must run after one has been bound, as WhoAdapter.i does.
     */
    @Override
    public final void refresh()
    {
        c1_2.D(this.inviteButton, this.item.Invited);
        c1_2.D(this.answerButton, this.item.Accepted);
        c1_2.D(this.attendanceButton, this.item.Attended);
        c1_2.D(this.paidButton, this.item.Paid);
    }

    @Override
    public final void reset()
    {
        TextView temp = this.inviteButton;
        c1_2.D(temp, false);
        c1_2.D(this.answerButton, false);
        c1_2.D(this.attendanceButton, false);
        c1_2.D(this.paidButton, false);
        // This o1_2 is the com.facebook.internal class, not the RecyclerView holder base; a new
        // instance is attached on every reset.
        temp.setOnTouchListener(new o1_2(1));
    }

}
