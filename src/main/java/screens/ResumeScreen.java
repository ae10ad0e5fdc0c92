/*
 * Inflates the shared recycler layout from the context; the binding is all this screen holds.
 */
package screens;

import android.content.Context;
import android.view.LayoutInflater;

import com.fongmi.android.tv.databinding.ViewRecyclerBinding;

public class ResumeScreen {

    public final ViewRecyclerBinding binding;

    public ResumeScreen(Context context) {
        binding = ViewRecyclerBinding.inflate(LayoutInflater.from(context));
    }
}
