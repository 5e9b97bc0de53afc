package components;

import player.PendingHandler;

import supply.ValueSource;

/**
 * A provider whose real provider comes later (Firebase components' OptionalProvider): until then
 * delegate is EMPTY and pending waits for it.
 */
public final class DeferredProvider implements ValueSource {
    public static final ValueSource EMPTY = new ValueSource() {
        @Override
        public Object get() {
            return null;
        }
    };

    public ValueSource delegate;
    public PendingHandler pending;

    public DeferredProvider(PendingHandler pending) {
        this.pending = pending;
        this.delegate = EMPTY;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
