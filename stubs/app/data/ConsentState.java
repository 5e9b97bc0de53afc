// Stand-in for a Firebase Analytics / measurement internal class (renamed into app.data in the app),
// which is not rebuilt: only the members the app's code refers to, measuring nothing.
package app.data;

public class ConsentState {
}
