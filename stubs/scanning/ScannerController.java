// Stand-in for the budiyev CodeScanner controller (not served): owns the decoder and the camera
// stand-in, runs the preview state on the view's surface and decodes each frame given to onFrame
// until a code is found.
package scanning;

import android.content.Context;
import android.view.SurfaceHolder;

import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;

public class ScannerController {
    public final Object lock = new Object();
    public final Context context;
    public final CodeScannerView view;
    public final SurfaceHolder surfaceHolder;
    public final SurfaceHolder.Callback surfaceCallback;
    public volatile DecodeCallback decodeCallback;
    public volatile DecoderHolder decoderHolder;
    public volatile boolean initialized;
    public volatile boolean previewActive;

    public ScannerController(Context context, CodeScannerView view) {
        this.context = context;
        this.view = view;
        this.surfaceHolder = view.getPreviewView().getHolder();
        this.surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                stopPreview(false);
            }
        };
    }

    /** Opens the camera and the decoder on first use, then marks the preview running. */
    public void startPreview() {
        synchronized (lock) {
            if (!initialized) {
                CameraSource camera = new CameraSource();
                camera.open();
                decoderHolder = new DecoderHolder(new Decoder(decodeCallback), camera);
                initialized = true;
            }
            surfaceHolder.addCallback(surfaceCallback);
            previewActive = true;
        }
    }

    public void stopPreview(boolean internal) {
        synchronized (lock) {
            previewActive = false;
        }
    }

    public void releaseResources() {
        synchronized (lock) {
            DecoderHolder holder = decoderHolder;
            if (holder != null) {
                holder.camera.release();
            }
            decoderHolder = null;
            initialized = false;
            previewActive = false;
        }
    }

    /**
     * A camera frame (its luminance plane, width x height bytes). Decoded while the preview
     * runs; returns true when a code was found.
     */
    public boolean onFrame(byte[] frame, int width, int height) {
        DecoderHolder holder;
        synchronized (lock) {
            if (!previewActive) {
                return false;
            }
            holder = decoderHolder;
        }
        if (holder == null || !holder.decoder.decode(frame, width, height)) {
            return false;
        }
        stopPreview(true);
        return true;
    }
}
