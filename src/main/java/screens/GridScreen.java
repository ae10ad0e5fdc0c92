/*
 * Inflates the shared recycler layout from the context and keeps only that binding.
 */
package screens;

import android.content.Context;
import android.view.LayoutInflater;

import com.fongmi.android.tv.databinding.ViewRecyclerBinding;

public class GridScreen {

    public final ViewRecyclerBinding binding;

    public GridScreen(Context context) {
        binding = ViewRecyclerBinding.inflate(LayoutInflater.from(context));
    }
}
