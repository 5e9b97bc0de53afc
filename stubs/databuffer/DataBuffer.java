// Stand-in for Google Play services' DataBuffer (renamed databuffer.DataBuffer in the app), which is
// not rebuilt: no Play services data ever arrives, so it holds nothing.
package databuffer;

public class DataBuffer {
    public int getCount() {
        return 0;
    }
}
