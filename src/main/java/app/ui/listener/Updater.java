/*
 * A message dialog built from an activity and text, passing 0 as the third argument; dismiss()
 * closes the dialog it inherits.
 */
package app.ui.listener;

import android.app.Activity;

import dialog.MessageDialog;

/**
 * Tells of an update; its button turns the update notice off.
 */
public class Updater extends MessageDialog {

    public Updater(Activity activity, CharSequence text) {
        super(activity, text, 0);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
