// Stand-in for an SDK internal interface (obfuscated gb.a_2 in the app) that the app's merged class
// ActivityBridge declares; none of its methods there is known to belong to it, so it has none.
package gb;

public interface a_2 {
}
