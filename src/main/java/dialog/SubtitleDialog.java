/*
 * A fragment that, on show, adds itself through a FragmentManager built from the activity and
 * opens a Sheet holding a message layout. The Sheet is kept in a field so close can dismiss it
 * later; the button click goes to ClickHandler with action 7.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fongmi.android.tv.databinding.DialogMessageBinding;
import com.qianx7113.android.tw.R;

import app.ui.listener.ClickHandler;

/**
 * A sheet with one button: a track choice on the listener's player, or a subtitle file picked
 * from storage when there is no listener.
 */
public class SubtitleDialog extends Fragment {

    public final Listener listener;
    public Sheet sheet;

    public SubtitleDialog(Listener listener) {
        this.listener = listener;
    }

    /**
     * Nothing appears until show is called; the constructor only keeps the listener.
     */
    public void show(Activity activity) {
        new FragmentManager(activity).add(this);
        DialogMessageBinding binding = DialogMessageBinding.inflate(activity.getLayoutInflater());
        binding.text.setText(R.string.player_subtitle);
        binding.confirm.setOnClickListener(new ClickHandler(this, 7));
        sheet = new Sheet(activity);
        sheet.setContentView(binding.root);
        sheet.show();
    }

    public interface Listener {
    }

    public static class Sheet extends Dialog {

        public Sheet(Context context) {
            super(context);
        }

        /**
         * close only forwards to dismiss and adds no other cleanup.
         */
        public void close() {
            dismiss();
        }
    }
}
