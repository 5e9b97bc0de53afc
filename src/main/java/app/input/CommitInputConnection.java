/*
 * Wraps an input connection so that committed content goes to CallbackDispatcher first and reaches
 * the wrapped connection only when the dispatcher declines it.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import core.CallbackHolder;

public final class CommitInputConnection extends InputConnectionWrapper {
    public final CallbackDispatcher dispatcher;

    public CommitInputConnection(InputConnection target, CallbackDispatcher dispatcher) {
        super(target, false);
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // On API 25 and above, non-null content info is wrapped in a kind-6 holder, and otherwise
        // null is passed. Short-circuiting means super is called only when the dispatcher returns
        // false.
        CallbackHolder request = inputContentInfo != null && Build.VERSION.SDK_INT >= 25
                ? new CallbackHolder(6, new InputContentApi25(inputContentInfo))
                : null;
        return dispatcher.performCommitContent(request, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
    }

}
