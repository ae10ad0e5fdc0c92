/*
 * Keeps its own copy of the history rows plus a delete-mode flag, and clear() resets both
 * together.
 */
package adapter;

import com.fongmi.android.tv.bean.History;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter {

    private final List<History> items = new ArrayList<>();
    public boolean delete;

    public void setItems(List<History> items) {
        // Copying the rows means later changes to the caller's list don't reach the adapter; a
        // null list throws.
        this.items.clear();
        this.items.addAll(items);
    }

    public void clear() {
        items.clear();
        delete = false;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
