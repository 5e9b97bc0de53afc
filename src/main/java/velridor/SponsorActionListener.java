package velridor;

/**
 * Listener the sponsor rows keep from TipSupporterAdapter.actionListener. It declares no
 * methods; row events go through the adapter's DispatchingListener to sponsorListener.
 */
public interface SponsorActionListener {
}
