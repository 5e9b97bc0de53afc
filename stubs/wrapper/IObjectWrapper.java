// Stand-in for Google Play services' IObjectWrapper, which is not rebuilt: an object handed across
// a binder to Play services code.
package wrapper;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
