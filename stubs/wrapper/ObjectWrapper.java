// Stand-in for Google Play services' ObjectWrapper, which is not rebuilt: wraps an object so it can
// be handed to Play services code, and unwraps it again. Without a Play services process only
// wrappers made in this process exist.
package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapper extends Binder implements IObjectWrapper {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    /** The wrapped object, or null when the wrapper did not come from this process. */
    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).wrapped : null;
    }

    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (local instanceof IObjectWrapper) return (IObjectWrapper) local;
        return binder instanceof IObjectWrapper ? (IObjectWrapper) binder : null;
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return "com.google.android.gms.dynamic.IObjectWrapper".equals(descriptor) ? this : null;
    }
}
