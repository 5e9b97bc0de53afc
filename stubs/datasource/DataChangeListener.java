// Stand-in for Google Play services' data buffer observer (renamed datasource.DataChangeListener in
// the app), which is not rebuilt.
package datasource;

import databuffer.DataBuffer;

public interface DataChangeListener {
    void onDataChanged(DataBuffer dataBuffer);
}
