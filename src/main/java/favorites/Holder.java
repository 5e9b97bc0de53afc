package favorites;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Map;

import transport.PayloadBytes;
import transport.PendingEvent;

/**
 * Two holders under one name. Kind 9: the views of the archive popup (root, actions grid,
 * "delete all" as primary, "later" as secondary, the list, the title). Built with no views: the
 * builder of a logged event (times in primary and tertiary, name, payload, code, extras).
 */
public final class Holder {
    public final int kind;
    public final ConstraintLayout root;
    public final Object actions;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public final Object list;
    public final Object title;

    public Map<String, String> extras;
    public String name;
    public PayloadBytes payload;
    public Integer code;

    public Holder(ConstraintLayout root, Object actions, Object primary, Object secondary, Object list, Object title, int kind) {
        this.kind = kind;
        this.root = root;
        this.actions = actions;
        this.primary = primary;
        this.secondary = secondary;
        this.list = list;
        this.title = title;
    }

    public Holder() {
        this(null, null, null, null, null, null, 0);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public Holder setName(String name) {
        if (name == null) {
            throw new NullPointerException("Null transportName");
        }
        this.name = name;
        return this;
    }

    public Holder setPayload(PayloadBytes payload) {
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.payload = payload;
        return this;
    }

    public PendingEvent build() {
        if (name == null || payload == null || primary == null || tertiary == null || extras == null) {
            throw new IllegalStateException("Missing required properties of the event");
        }
        return new PendingEvent(name, payload, (Long) primary, (Long) tertiary, code, extras);
    }
}
