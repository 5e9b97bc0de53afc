package request;

/**
 * Runs a request state's current task on its own thread when started.
 */
public class TaskRunner extends Thread {
    public final RequestState state;

    public TaskRunner(RequestState state) {
        this.state = state;
    }

    @Override
    public void run() {
        RequestTask task = state.task;
        if (task != null) {
            task.run();
        }
    }
}
