// Stand-in for the Firebase measurement event interceptor (renamed hooks.EventHook in the app),
// which is not rebuilt.
package hooks;

public interface EventHook {
}
