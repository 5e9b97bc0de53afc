package android.support.v4.media.session;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.b1_2;

import events.LogPriority;

import transport.LogEvent;

/**
 * Several roles under one name. With an owner: the view-model provider (r(type) gives the owner's
 * view model of that type). Without: the builder of an event destination (D backend, E priority,
 * L extras, o() builds). With a kind: a plain holder of that kind.
 */
public class m_2 {
    public final ViewModelProvider provider;

    public String backend;
    public LogPriority priority;
    public byte[] L;

    public m_2(b1_2 owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public m_2() {
        this.provider = null;
    }

    /** A plain holder of the given kind (kind 12: the runtime extras of a work run). */
    public int kind;

    public m_2(int kind) {
        this.provider = null;
        this.kind = kind;
    }

    /** A holder of one result (CoroutineHelpers.decodeImage: the decoded Bitmap, or the response it could not decode). */
    public Object value;

    public m_2(Object value) {
        this.provider = null;
        this.value = value;
    }

    public ViewModel r(Class type) {
        return provider.get(type);
    }

    public m_2 D(String backend) {
        if (backend == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backend = backend;
        return this;
    }

    public m_2 E(LogPriority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    public LogEvent o() {
        if (backend == null || priority == null) {
            throw new IllegalStateException("Missing required properties: backendName, priority");
        }
        return new LogEvent(backend, L, priority);
    }
}
