/*
 * Keeps one event loop per thread, creating a blocking loop bound to the calling thread on first
 * use and reusing it afterwards.
 */
package app.coroutines;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class EventLoopHolder {
    public static final ThreadLocal threadLoop = new ThreadLocal();

    public static EventLoop current() {
        ThreadLocal threadLocal = threadLoop;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new BlockingEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
            return eventLoop;
        }
        return eventLoop;
    }
}
