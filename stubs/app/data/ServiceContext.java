// Stand-in for the Google Analytics for Firebase (measurement) SDK's service context (renamed
// app.data.ServiceContext in the app), which is not rebuilt: it only carries the clock the app's
// code reads (the system clock).
package app.data;

public class ServiceContext {
    public final Object clock = new Object();
}
