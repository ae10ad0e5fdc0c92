/*
 * Inflates the episode layout, keeps the given episode list, and shows it in a new Dialog as soon
 * as it is constructed.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.databinding.DialogEpisodeBinding;

import java.util.List;

public class EpisodeDialog {

    public final DialogEpisodeBinding binding;
    public final List<Episode> adapter;

    public EpisodeDialog(Activity activity, List<Episode> episodes) {
        binding = DialogEpisodeBinding.inflate(activity.getLayoutInflater());
        adapter = episodes;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.root);
        // The Dialog is kept only in this local variable, so nothing in this class can dismiss it
        // later.
        dialog.show();
    }
}
