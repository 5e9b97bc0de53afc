package ae;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.alarm.AlarmRepository;

/**
 * Holds the alarm repository for the home screen and the main activity.
 */
public class AlarmViewModel extends AndroidViewModel {
    public final AlarmRepository repository;

    public AlarmViewModel(Application application) {
        super(application);
        repository = new AlarmRepository(application);
    }
}
