/*
 * Runnable that selects the given position in the episode dialog's grid and then gives the grid
 * focus.
 */
package runnable;

import dialog.EpisodeDialog;

/**
 * Brings the episode at the index into focus once the grid has laid it out.
 */
public final class IndexRunnable implements Runnable {

    private final EpisodeDialog dialog;
    private final int index;
    private final int action;

    public IndexRunnable(EpisodeDialog dialog, int index, int action) {
        this.dialog = dialog;
        this.index = index;
        this.action = action;
    }

    @Override
    public void run() {
        // The index is passed to the grid unchecked.
        dialog.binding.grid.setSelectedPosition(index);
        dialog.binding.grid.requestFocus();
    }
}
