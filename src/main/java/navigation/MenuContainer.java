package navigation;

import android.content.Context;
import android.util.AttributeSet;

import com.galvator.mytreat.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Material's bottom navigation bar as CallbackRouter's menu callback sees it: it tells listener
 * (the item-selected listener set on it, when it is an EventListener) which item was picked.
 * DEFAULT_STYLE is the bar's default style.
 */
public class MenuContainer extends BottomNavigationView {
    public static final int DEFAULT_STYLE = R.style.Widget_Design_BottomNavigationView;

    public EventListener listener;

    public MenuContainer(Context context) {
        super(context);
    }

    public MenuContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener selectedListener) {
        super.setOnItemSelectedListener(selectedListener);
        listener = selectedListener instanceof EventListener ? (EventListener) selectedListener : null;
    }
}
