// Stand-in for the device camera that feeds the code scanner: there is no camera here, so it
// opens nothing and delivers no frames of its own; frames come through ScannerController.onFrame.
package scanning;

public class CameraSource {
    public boolean open;

    public void open() {
        open = true;
    }

    public void release() {
        open = false;
    }
}
