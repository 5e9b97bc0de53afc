/*
 * Layout params for coordinated children, filled from the CoordinatorLayout_Layout XML attributes.
 * When layout_behavior names a class, a CoordinatorBehavior is created by reflection. A leading
 * dot is resolved against the app package, and a name without dots against CoordinatorLayout's
 * package. Constructors are cached per thread by resolved name. The params hold the behavior:
 * setBehavior detaches the old one before attaching the new one, and both attach paths call
 * onAttachedToLayoutParams.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvator.mytreat.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import util.StringUtils;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Filled from the layout_gravity attribute in the XML constructor; the layout_keyline value
     * goes to keylineIndex instead.
     */
    public int keyline =0;
    public int anchorGravity=0;
    public int keylineIndex =-1;
    /**
     * Stays -1 when no anchor attribute is given.
     */
    public int anchorId=-1;
    public int insetEdge =0;
    public int dodgeInsetEdges =0;
    public int offsetX;
    public int offsetY;
    public View anchorView;
    public CoordinatorBehavior behavior;
    public boolean isAnchored;
    public boolean didBlockInteractionBelow;
    public boolean didBlockInteractionAbove;
    public View dodgeView;
    public boolean isDodged;
    /**
     * True whenever the XML has a layout_behavior attribute, even an empty one, so it can be true
     * while behavior is null.
     */
    public boolean hasBehavior=false;
    public final Rect insetsRect=new Rect();
    /**
     * Each thread holds its own map from resolved class name to constructor; the map is created
     * lazily on first use.
     */
    static final ThreadLocal sConstructors = new ThreadLocal();

    public CoordinatorLayoutParams () {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        super(-2, -2);
    }

    public CoordinatorLayoutParams (Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indices below follow the order of CoordinatorAttrs.LAYOUT. Reordering that array
        // changes which attribute each read returns. (CoordinatorAttrs.LAYOUT is the library's
        // CoordinatorLayout_Layout; the generated R orders it differently, so its indices are used.)
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CoordinatorLayout_Layout);
        keyline = array.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        anchorId = array.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        anchorGravity = array.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        keylineIndex = array.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        // The two inset attributes are read as plain ints and default to 0 when absent.
        insetEdge = array.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        dodgeInsetEdges = array.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        hasBehavior = array.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        if (hasBehavior) {
            String name = array.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            CoordinatorBehavior parsed;
            // An empty name gives a null behavior without any lookup.
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                if (name.startsWith(".")) {
                    // Relative to the app package. Prepend the app package name.
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    // Assume stock behavior in this package (if we have one)
                    // (WIDGET_PACKAGE_NAME is not public: it is CoordinatorLayout's package name.)
                    if (!TextUtils.isEmpty(CoordinatorLayout.class.getPackage().getName())) {
                        // With a name such as "MyBehavior", this yields
                        // "androidx.coordinatorlayout.widget.MyBehavior".
                        name = CoordinatorLayout.class.getPackage().getName() + '.' + name;
                    }
                }

                try {
                    // Each thread caches constructors keyed by the resolved class name, so each
                    // name is looked up by reflection once per thread.
                    // CoordinatorLayout's own cache and CONSTRUCTOR_PARAMS are not public: this class keeps its own.
                    ThreadLocal constructorCache = sConstructors;
                    Map constructors = (Map) constructorCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorCache.set(constructors);
                    }
                    Constructor c = (Constructor) constructors.get(name);
                    if (c == null) {
                        // The class is loaded without running its static initialiser.
                        // getConstructor finds only a public (Context, AttributeSet) constructor,
                        // so a behavior class without one fails here.
                        c = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(Context.class, AttributeSet.class);
                        c.setAccessible(true);
                        constructors.put(name, c);
                    }
                    // The created object must be a CoordinatorBehavior; any other type raises
                    // ClassCastException, which the catch below wraps.
                    parsed = (CoordinatorBehavior) c.newInstance(context, attrs);
                } catch (Exception e) {
                    // A missing class, missing constructor, exception from the constructor or
                    // wrong type all end up as one RuntimeException carrying the resolved name.
                    throw new RuntimeException(StringUtils.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            behavior = parsed;
        }
        // Recycled only after the behavior name has been read, because the TypedArray cannot be
        // used afterwards.
        array.recycle();

        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams (ViewGroup.LayoutParams p) {
        // The superclass copy takes only size and margins; keyline, anchor, inset and behavior
        // fields keep their defaults, and the same holds for the two constructors below.
        super(p);
    }

    public CoordinatorLayoutParams (ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams (CoordinatorLayoutParams p) {
        super(p);
    }

    /**
     * Layer 0 reads the below flag and layer 1 the above flag; any other layer gives false.
     */
    public final boolean didBlockInteraction(int layer) {
        switch (layer) {
            case 0:
                return this.didBlockInteractionBelow;
            case 1:
                return this.didBlockInteractionAbove;
        }
        return false;
    }

    public final void setBehavior(CoordinatorBehavior behavior) {
        // Passing the current behavior again does nothing, so it is not detached and reattached.
        if (this.behavior != behavior) {
            if (this.behavior != null) {
                this.behavior.onDetached();
            }
            this.behavior = behavior;
            // Set to true even when behavior is null.
            this.hasBehavior = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }
}
