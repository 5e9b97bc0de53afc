/*
 * Each thread it makes runs the given task under the one fixed name, so all threads from one
 * factory share that name.
 */
package threading;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads with the given name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
