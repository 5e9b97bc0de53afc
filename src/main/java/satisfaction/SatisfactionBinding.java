/*
 * Holds the views of one review section, so callers reach each view through a field instead of
 * searching the layout. The constructor only stores the views it receives.
 */
package satisfaction;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the event editor's review section (event_satisfaction): camera, note, votes 1 to 5.
 */
public final class SatisfactionBinding {
    public final RelativeLayout rootView;
    public final ImageView camera;
    public final EditText more;
    public final TextView moreTitle;
    public final TextView rateTitle;
    public final LinearLayout rates;
    public final TextView title;
    public final ImageView view;
    /**
     * There is one TextView for each vote, from 1 to 5, and each field name spells out the rating
     * its view stands for.
     */
    public final TextView voteFive;
    public final TextView voteFour;
    public final TextView voteOne;
    public final TextView voteThree;
    public final TextView voteTwo;
    public final int kind;

    public SatisfactionBinding(RelativeLayout rootView, ImageView camera, EditText more, TextView moreTitle, TextView rateTitle, LinearLayout rates, TextView title, ImageView view, TextView voteFive, TextView voteFour, TextView voteOne, TextView voteThree, TextView voteTwo, int kind) {
        this.rootView = rootView;
        this.camera = camera;
        this.more = more;
        this.moreTitle = moreTitle;
        this.rateTitle = rateTitle;
        this.rates = rates;
        this.title = title;
        this.view = view;
        this.voteFive = voteFive;
        this.voteFour = voteFour;
        this.voteOne = voteOne;
        this.voteThree = voteThree;
        this.voteTwo = voteTwo;
        this.kind = kind;
    }

    /**
     * Returns the RelativeLayout given as rootView, which is the outermost view of the section and
     * the one to attach to a parent.
     */
    public final RelativeLayout getRoot() {
        return rootView;
    }
}
