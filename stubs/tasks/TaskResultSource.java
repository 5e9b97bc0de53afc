// Stand-in for Google Play services' TaskCompletionSource (renamed tasks.TaskResultSource in the
// app), which is not rebuilt: holds the result it is given.
package tasks;

public class TaskResultSource {
    private Object result;
    private boolean complete;

    public synchronized void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }
}
