/*
 * Dialog click listener for the history screen; whatever button is pressed, each click clears the
 * stored history, empties the adapter, then posts a follow-up task.
 */
package handler;

import android.content.DialogInterface;

import androidx.activity.oOoO0o0oOo0oO0Oo_2;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.HistoryActivity;

/**
 * Action 0 deletes the whole history, from the database and from the list.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    private final HistoryActivity activity;
    private final int action;

    public DialogClickHandler(HistoryActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        History.clear();
        // The adapter is emptied only after History.clear returns, and the task is posted after
        // both.
        activity.adapter.clear();
        App.post(new oOoO0o0oOo0oO0Oo_2(activity, 17));
    }
}
