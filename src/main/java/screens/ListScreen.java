/*
 * Inflates the shared recycler layout from the context; the binding is all this screen holds.
 */
package screens;

import android.content.Context;
import android.view.LayoutInflater;

import com.fongmi.android.tv.databinding.ViewRecyclerBinding;

public class ListScreen {

    public final ViewRecyclerBinding binding;

    public ListScreen(Context context) {
        binding = ViewRecyclerBinding.inflate(LayoutInflater.from(context));
    }
}
