package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.galvator.mytreat.room.MyDatabase;
import com.galvator.mytreat.ui.inbox.ChatItemObject;

import callbacks.ResultCallback;
import chat.ChatSource;
import favorites.ChatDao;
import tasks.SaveTask;

/**
 * The chat screen's link to the local database: messageStore for reading cached rows, dao for
 * saving them.
 */
public final class ChatViewModel extends AndroidViewModel {
    public final ChatSource messageStore;
    public final ChatDao dao;

    public ChatViewModel(Application application) {
        super(application);
        MyDatabase database = MyDatabase.getInstance(application);
        this.messageStore = new ChatSource(database);
        this.dao = database.getFavDao();
    }

    /** Saves message in the background. */
    public final void saveMessage(ChatItemObject message) {
        MyDatabase.executor.execute(new SaveTask(dao, message, new ResultCallback[0], 0));
    }
}
