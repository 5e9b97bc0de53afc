// Stand-in for an SDK internal interface (obfuscated o3.a_2 in the app) that the app's merged class
// ActivityBridge implements with g(long, long), which does nothing there. Not served under this
// name.
package o3;

public interface a_2 {
    void g(long first, long second);
}
