package dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.databinding.DialogEpisodeBinding;

import java.util.List;

public class EpisodeDialog {

    public final DialogEpisodeBinding binding;
    public final List<Episode> adapter;

    public EpisodeDialog(Context context, List<Episode> episodes) {
        binding = DialogEpisodeBinding.inflate(LayoutInflater.from(context));
        adapter = episodes;
    }
}
