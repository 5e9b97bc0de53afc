/*
 * Reads one calendar-item style resource into an immutable value. fromStyle resolves the
 * attributes through a TypedArray and passes them to the constructor, which keeps them as read.
 */
package style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.galvator.mytreat.R;
import com.google.android.material.resources.MaterialResources;

/**
 * Look of one kind of calendar day, read from a MaterialCalendarItem style: its insets, fill, text
 * and stroke colours and stroke width.
 */
public final class ItemStyle {
    public final Rect insets;
    public final ColorStateList backgroundColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    public ItemStyle(Rect insets, ColorStateList backgroundColor, ColorStateList textColor,
                     ColorStateList strokeColor, int strokeWidth) {
        this.insets = insets;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public static ItemStyle fromStyle(Context context, int styleResId) {
        TypedArray array = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        // Each inset falls back to 0 when the style omits it. getDimensionPixelOffset truncates,
        // so an inset of 2.7px becomes 2.
        Rect insets = new Rect(
                array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0),
                array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0),
                array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0),
                array.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        // Handles both a plain colour and a colour state list reference.
        ColorStateList fill = MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList text = MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList stroke = MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds instead of truncating and turns any non-zero size below one
        // pixel into 1, so a 0.4px stroke still draws as 1px. An absent value means 0, no stroke.
        int strokeWidth = array.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        // Every read must come before this line, because the array goes back to a shared pool and
        // must not be used after recycle.
        array.recycle();
        return new ItemStyle(insets, fill, text, stroke, strokeWidth);
    }
}
