/*
 * Wraps one deferred action as a Runnable: the constructor stores a target object and a case
 * number, and run() switches on that number, casts the target to the type that case expects and
 * performs one short step on it. Most cases are a single call or field reset on a UI or media
 * object, which suits posting the instance to a handler or executor to run later. Two longer cases
 * live in helper methods: one lowers per-table observer counts in a Room InvalidationTracker and
 * asks it to resync when a count reaches zero; the other builds emoji metadata from a fetched font
 * and reports the outcome to a callback. Throwables that escape a case leave run() unwrapped
 * through rethrow.
 */
package androidx.activity;

import screens.PickerScreen;
import screens.ResumeScreen;
import screens.FolderScreen;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.oOoOo0Oo0o0O0O0o_2;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.room.InvalidationTracker;

import app.utils.MiscUtils;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.android.tv.ui.custom.CustomTypeView;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Runs one of several deferred actions on the target object, selected by {@link #caseId}.
 */
public final class oOoO0o0oOo0oO0Oo_2 implements Runnable {

    /**
     * Chooses the branch in run(); any value without its own case falls to the default branch,
     * which expects a utils.DelayedCall target.
     */
    public final int caseId;
    /**
     * Cast to a different type in each case, so a target that does not match its caseId fails with
     * ClassCastException inside run().
     */
    public final Object target;

    /**
     * Undoes one observer's table registrations. Counts are lowered under the counter object's
     * lock, and the tracker's method is called only after that lock is released.
     */
    private final void syncTableObservers() {
        androidx.room.oOoOoOo0O0O0oO0o_2 owner = (androidx.room.oOoOoOo0O0O0oO0o_2) target;
        MiscUtils.requireNonNullPtr(owner, "this$0");
        InvalidationTracker tracker = owner.oOo0oOo0Oo0oO0Oo;
        InvalidationTracker.Observer observer = owner.oOoO0o0oOo0oO0Oo;
        // If the observer was never set, throwUninitialized is called, and the following throw
        // null stops the method even if that helper returns.
        if (observer == null) {
            MiscUtils.throwUninitialized("observer");
            throw null;
        }
        InvalidationTracker.ObserverWrapper entry;
        synchronized (tracker.oOo0oO0o0O0O0Oo0) {
            // The lookup runs under the lock of the tracker's observer collection; a null result
            // means there is nothing to undo.
            entry = tracker.oOo0oO0o0O0O0Oo0.oOoO0o0oOo0oO0Oo(observer);
        }
        if (entry != null) {
            InvalidationTracker.ObservedTableTracker observedTables = tracker.OoOo0oO0o0o0oOo0;
            int[] tableIds = entry.oOo0oOo0Oo0oO0Oo;
            // The ids are copied so the loop below reads an array that no other holder of the
            // entry's array can change mid-loop.
            int[] tableIdsCopy = Arrays.copyOf(tableIds, tableIds.length);
            MiscUtils.requireNonNullPtr(tableIdsCopy, "tableIds");
            boolean changed = false;
            synchronized (observedTables) {
                for (int tableId : tableIdsCopy) {
                    // Post-decrement compares the old count, so a table is marked only when its
                    // count drops from 1 to 0. Example: counts {2, 1} for tables 0 and 1 with an
                    // observer on both become {1, 0}, and only table 1 sets the flag and changed.
                    if (observedTables.oOoOoOoOoOoOoO0o[tableId]-- == 1L) {
                        observedTables.oOoOoOo0O0O0oO0o = true;
                        changed = true;
                    }
                }
            }
            // The tracker is asked to act once per call, however many tables reached zero.
            if (changed) {
                tracker.oOoO0o0oOo0oO0Oo();
            }
        }
    }

    /**
     * Every exception after the early return, including the two thrown here on a bad result,
     * reaches the catch below, so the callback hears of either success or failure and the loader's
     * final method runs on both paths.
     */
    private final void loadEmojiMetadata() {
        androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2 loader = (androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2) target;
        synchronized (loader.oOoOoOo0O0O0oO0o) {
            // Without a callback there is no one to hand the result to, so nothing is fetched.
            if (loader.OoOoO0O0o0oOoO0O == null) {
                return;
            }
        }
        try {
            fonts.FontResult result = loader.oOoOoOo0O0O0oO0o();
            int resultCode = result.resultCode;
            if (resultCode == 2) {
                synchronized (loader.oOoOoOo0O0O0oO0o) {
                }
            }

            // Any code other than 0 is turned into an exception that the catch hands to the
            // callback.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ')');
            }

            androidx.emoji2.text.OoOoOo0O0Oo0o0oO_2 metadataRepo;
            try {
                // The two trace sections are nested and each is closed in its own finally, so
                // begin and end calls stay paired even when typeface or repo creation throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOoOoOoOoOoOoO0o_2 helper = loader.oOoOoOo0oOo0o0oO;
                Context context = loader.oOoOoOoOoOoOoO0o;
                helper.getClass();
                fonts.FontResult[] results = {result};
                Typeface typeface = typefaces.TypefaceFactory.impl.createFromFontResults(context, results, 0);
                ByteBuffer buffer = typefaces.FontFiles.map(loader.oOoOoOoOoOoOoO0o, result.uri);
                // Both the Typeface and the mapped font bytes are needed to build the metadata
                // repo; either one missing ends the load as a failure.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new androidx.emoji2.text.OoOoOo0O0Oo0o0oO_2(typeface, androidx.emoji2.text.oOoOoOo0oO0oO0o0_2.oOoOoOoOoOoOoO0o(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            // The callback is read again under the lock because it may have changed while fonts
            // were fetched.
            synchronized (loader.oOoOoOo0O0O0oO0o) {
                androidx.emoji2.text.oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 cb = loader.OoOoO0O0o0oOoO0O;
                if (cb != null) {
                    cb.oOo0oOo0Oo0oO0Oo(metadataRepo);
                }
            }

            loader.oOo0oOo0Oo0oO0Oo();
        } catch (Throwable e) {
            synchronized (loader.oOoOoOo0O0O0oO0o) {
                androidx.emoji2.text.oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 cb = loader.OoOoO0O0o0oOoO0O;
                if (cb != null) {
                    cb.oOoOoOoOoOoOoO0o(e);
                }
            }

            loader.oOo0oOo0Oo0oO0Oo();
        }
    }
    
    @Override
    public final void run() {
        try {
            switch (this.caseId) {
                case 0:
                    ((ComponentActivity) this.target).invalidateOptionsMenu();
                    break;
                case 1:
                    ComponentActivity.OoOoOo0O0o0oO0o0 executor = (ComponentActivity.OoOoOo0O0o0oO0o0) this.target;
                    // The pending Runnable is cleared only after it returns, so if it throws, the
                    // field keeps it.
                    Runnable pending = executor.oOoOo0O0Oo0o0OoO;
                    if (pending != null) {
                        pending.run();
                        executor.oOoOo0O0Oo0o0OoO = null;
                    }
                    break;
                case 3:
                    ((Toolbar) this.target).oOoOoOo0oOo0o0oO();
                    break;
                case 4:
                    ((oOoOo0Oo0o0O0O0o_2) this.target).oOoOoOo0oOo0o0oO(false);
                    break;
                case 5:
                    loadEmojiMetadata();
                    break;
                case 6:
                    androidx.lifecycle.oOoOoO0Oo0oO0o0O lifecycleOwner = (androidx.lifecycle.oOoOoO0Oo0oO0o0O) this.target;
                    MiscUtils.requireNonNullPtr(lifecycleOwner, "this$0");
                    // ON_PAUSE is dispatched only when the first counter is zero, and the flag set
                    // here is what allows ON_STOP below, so pause always comes before stop.
                    if (lifecycleOwner.oOoOo0O0Oo0o0OoO == 0) {
                        lifecycleOwner.OoOoO0O0o0oOoO0O = true;
                        lifecycleOwner.oOoO0OoO0oOo0oOo.OoOoOo0O0o0oO0o0(androidx.lifecycle.oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2.ON_PAUSE);
                    }

                    // ON_STOP also needs the second counter at zero; the flag set afterwards marks
                    // that stop was sent.
                    if (lifecycleOwner.OoOoOo0O0o0oO0o0 == 0 && lifecycleOwner.OoOoO0O0o0oOoO0O) {
                        lifecycleOwner.oOoO0OoO0oOo0oOo.OoOoOo0O0o0oO0o0(androidx.lifecycle.oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2.ON_STOP);
                        lifecycleOwner.OoOo0oO0o0o0oOo0 = true;
                    }
                    break;
                case 7:
                    DashMediaSource.oOo0oOo0Oo0oO0Oo((DashMediaSource) this.target);
                    break;
                case 8:
                    PreloadMediaSource.oOoOoOo0oOo0o0oO((PreloadMediaSource) this.target);
                    break;
                case 9:
                    CompositingVideoSinkProvider.oOo0oOo0Oo0oO0Oo((CompositingVideoSinkProvider) this.target);
                    break;
                case 10:
                    androidx.profileinstaller.oOoOoOo0oOo0o0oO_2.oOoOoOo0oOo0o0oO((Context) this.target, concurrent.TaskExecutors.DEFAULT, androidx.profileinstaller.oOoOoOo0oOo0o0oO_2.oOoOoOoOoOoOoO0o, false);
                    break;
                case 11:
                    callbacks.CallbackBridge.accept(this.target);
                    break;
                case 12:
                    InvalidationTracker tracker = (InvalidationTracker) this.target;
                    // Both locks are held while the flags are reset: every entry of the boolean
                    // array becomes false and the change flag is set, so a later sync sees fresh
                    // state.
                    synchronized (tracker.oOoOoO0oOoO0OoOo_4) {
                        tracker.oOoOo0O0Oo0o0OoO = false;
                        InvalidationTracker.ObservedTableTracker observedTables = tracker.OoOo0oO0o0o0oOo0;
                        synchronized (observedTables) {
                            Arrays.fill(observedTables.oOo0oOo0Oo0oO0Oo, false);
                            observedTables.oOoOoOo0O0O0oO0o = true;
                        }
                        Closeable closeable = tracker.OoOoO0O0o0oOoO0O;
                        if (closeable != null) {
                            // close() may throw IOException; run() cannot declare it, so it leaves
                            // through rethrow.
                            closeable.close();
                        }
                    }
                    break;
                case 13:
                    syncTableObservers();
                    break;
                case 14:
                    tasks.PendingTask holder = (tasks.PendingTask) this.target;
                    MiscUtils.requireNonNullPtr(holder, "this$0");
                    holder.action.execute();
                    break;
                case 15:
                    History.storeAll((List<History>) this.target);
                    break;
                case 16:
                    utils.MessageDisplay.show(((Exception) this.target).getMessage());
                    break;
                case 17:
                    // The icon is hidden while the adapter has no items.
                    HistoryActivity activity = (HistoryActivity) this.target;
                    // With zero items the count is 0, which gives GONE; any positive count shows
                    // the icon.
                    activity.binding.delete.setVisibility(activity.adapter.getItemCount() <= 0 ? View.GONE : View.VISIBLE);
                    // Focusable is set to true whether the icon ends up visible or gone.
                    activity.binding.delete.setFocusable(true);
                    break;
                case 18:
                    ((VodActivity) this.target).busy = false;
                    break;
                case 19:
                    events.PendingEvent pendingEvent = (events.PendingEvent) this.target;
                    pendingEvent.listener.onEvent(pendingEvent.event);
                    break;
                case 20:
                    ((CustomTitleView) this.target).coolDown = false;
                    break;
                case 21:
                    ((CustomTypeView) this.target).locked = false;
                    break;
                case 22:
                    events.Events.dispatch(((events.EventHolder) this.target).payload);
                    break;
                case 23:
                    ((screens.ListScreen) this.target).binding.recycler.moveToPosition(0);
                    break;
                case 24:
                    ((screens.GridScreen) this.target).binding.recycler.moveToPosition(0);
                    break;
                case 25:
                    ((ResumeScreen) this.target).binding.recycler.moveToPosition(prefs.Prefs.getSavedPosition());
                    break;
                case 26:
                    ((FolderScreen) this.target).binding.recycler.moveToPosition(0);
                    break;
                case 27:
                    ((PickerScreen) this.target).binding.recycler.moveToPosition(config.LiveConfig.Holder.INSTANCE.getItems().indexOf(config.LiveConfig.Holder.INSTANCE.getCurrent()));
                    break;
                case 28:
                    utils.Clock clock = ((utils.Clock.Ticker) this.target).clock;
                    clock.getClass();
                    // Exceptions from the listener or the formatter are caught here, so they end
                    // this tick without reaching rethrow.
                    try {
                        // The shared date is set to now before formatting, so the listener and
                        // every view see the same time.
                        clock.date.setTime(System.currentTimeMillis());
                        utils.Clock.Listener callback = clock.listener;
                        if (callback != null) {
                            callback.onTick();
                        }

                        // Null slots in the view list are skipped; each other view gets the same
                        // formatted text.
                        for(TextView view: clock.views) {
                            if (view != null) {
                                view.setText(clock.formatter.format(clock.date));
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                default:
                    utils.DelayedCall call = (utils.DelayedCall) this.target;
                    // Hands the stored value to the stored receiver.
                    call.receiver.accept(call.value);
                    break;
            }
        } catch (Throwable t) {
            // rethrow never returns; writing throw lets Java treat this line as ending the method.
            throw rethrow(t);
        }
    }

    /**
     * Arguments come target first, then case number, the reverse of the field order.
     */
    public oOoO0o0oOo0oO0Oo_2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The unchecked cast to T means checked exceptions pass through without being declared or
        // wrapped.
        throw (T) x;
    }
}
