/*
 * Shows a slider dialog at construction and keeps the callback that takes an int value; the
 * confirm click goes to ClickHandler with action 6.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;

import com.fongmi.android.tv.databinding.DialogSliderBinding;

import app.ui.listener.ClickHandler;

public class SliderDialog {

    public final DialogSliderBinding binding;
    public final Callback callback;
    public final Dialog dialog;

    public SliderDialog(Activity activity, Callback callback) {
        this.callback = callback;
        binding = DialogSliderBinding.inflate(activity.getLayoutInflater());
        binding.confirm.setOnClickListener(new ClickHandler(this, 6));
        dialog = new Dialog(activity);
        dialog.setContentView(binding.root);
        dialog.show();
    }

    /**
     * Nothing in this class calls setValue.
     */
    public interface Callback {

        void setValue(int value);
    }
}
