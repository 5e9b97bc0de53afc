// Stand-in for a Firebase Analytics / measurement internal class (renamed into app.data in the app),
// which is not rebuilt: only the members the app's code refers to, measuring nothing.
package app.data;

import java.util.List;

public class UploadService {
    public List pendingTasks;
    public UploadMonitor monitor;
    public UploadStore store;
    public SettingsSource settingsSource = new SettingsSource();
    public UploadPreferences preferences;
    public UploadFilter filter;
    public UploadTracker tracker;
    public UploadScheduler uploadScheduler;
    public UploadReporter reporter;
    public int initializedComponents;
    public int requiredComponents;
    public boolean initialized;
    private final UploadSettings settings = new UploadSettings();
    private final EventLog log = new EventLog();
    private final WorkerCheck executor = new WorkerCheck();

    public static class WorkerCheck {
        public void checkOnWorkerThread() {
        }
    }

    public void ensureReady() {
    }

    public WorkerCheck getExecutor() {
        return executor;
    }

    public void processQueue() {
        if (pendingTasks == null) {
            return;
        }
        List tasks = pendingTasks;
        pendingTasks = null;
        for (Object task : tasks) {
            ((Runnable) task).run();
        }
    }

    public UploadSettings getSettings() {
        return settings;
    }

    public EventLog getLog() {
        return log;
    }

    public Object getClock() {
        return new clock.WallClock();
    }

    public void resume() {
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }
}
