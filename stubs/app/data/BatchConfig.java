// Stand-in for the Google Analytics for Firebase (measurement) SDK's upload batch settings (renamed
// app.data.BatchConfig in the app), which are not rebuilt: prepareFlags has no flags to load.
package app.data;

public class BatchConfig {
    public void prepareFlags() {
    }
}
