// Stand-in for the budiyev CodeScanner library's decoder wrapper (not served): the decoder and
// the camera feeding it.
package scanning;

public class DecoderHolder {
    public final Decoder decoder;
    public final CameraSource camera;

    public DecoderHolder(Decoder decoder, CameraSource camera) {
        this.decoder = decoder;
        this.camera = camera;
    }
}
