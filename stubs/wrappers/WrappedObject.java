// Stand-in for the Google Play services dynamic-object wrapper interface (IObjectWrapper), which
// is not served: an object handed across the SDK's process boundary.
package wrappers;

public interface WrappedObject {
}
