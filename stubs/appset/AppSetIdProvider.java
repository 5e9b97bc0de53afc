// Stand-in for a Google Play services internal class (renamed in the app), which is not served:
// only the members the app's code refers to.
package appset;

import tasks.TaskHandle;

public class AppSetIdProvider {
    public final Client fallbackClient = new Client();

    public static class Client {
        /** No app set ID is available: the task fails. */
        public TaskHandle getAppSetIdInfo() {
            TaskHandle task = new TaskHandle();
            task.setException(new IllegalStateException("App set ID is not available"));
            return task;
        }
    }
}
