package mediation;

/**
 * Told when a mediation adapter calls back.
 */
public interface MediationCallback {
    void onCallback();
}
