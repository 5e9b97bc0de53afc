package remote;

import android.os.IInterface;

/**
 * The on-device ads receiver service (com.facebook.ppml.receiver.IReceiverService).
 */
public interface ReceiverService extends IInterface {
}
