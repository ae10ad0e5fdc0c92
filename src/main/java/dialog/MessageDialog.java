/*
 * Builds and shows a one-text, one-button dialog; subclasses change only the action given to
 * ClickHandler, which receives this dialog.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;

import com.fongmi.android.tv.databinding.DialogMessageBinding;

import app.ui.listener.ClickHandler;

/**
 * Shows a text with a button whose click the ClickHandler serves under the given action.
 */
public class MessageDialog {

    public final DialogMessageBinding binding;
    public final Dialog dialog;

    public MessageDialog(Activity activity, CharSequence text) {
        // Plain messages use action 5; NoticeDialog passes 8 and TbsDialog 9.
        this(activity, text, 5);
    }

    protected MessageDialog(Activity activity, CharSequence text, int action) {
        binding = DialogMessageBinding.inflate(activity.getLayoutInflater());
        binding.text.setText(text);
        binding.confirm.setOnClickListener(new ClickHandler(this, action));
        // The dialog is shown inside the constructor, so creating an instance is enough to display
        // it.
        dialog = new Dialog(activity);
        dialog.setContentView(binding.root);
        dialog.show();
    }
}
