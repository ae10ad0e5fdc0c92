/*
 * Runs one deferred action, chosen by an integer code, against a stored target object when the
 * Runnable executes, usually after being posted to a handler or view. The constructor stores the
 * target and the code. run casts the target to the type its case expects and calls into it, so a
 * target that does not match its code throws ClassCastException. Most cases are one delegated
 * call. The longer ones recreate an activity through a reflective relaunch path, register a Room
 * invalidation callback, sync a danmaku view with the player, reset and reload the config holders,
 * and restore dialog selections.
 */
package androidx.activity;

import utils.ActivityUtil;

import dialog.SettingDialog;

import callback.SettingReloadCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.oOoOo0Oo0o0O0O0o_2;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomTypeView;

import master.flame.danmaku.ui.widget.DanmakuView;

// Runs one of several posted actions, picked by type.
public final class oOo0oO0o0O0O0Oo0_2 implements Runnable {
    /**
     * Selects the branch in run; codes 0 through 28 have their own case, and any other value,
     * negatives included, reaches the default branch.
     */
    public final int type;
    /**
     * Never null-checked before its cast and use, so a null target throws in every case except 12
     * and 16, which ignore it.
     */
    public final Object target;

    /**
     * Arguments arrive target first, then the code, the reverse of the field order.
     */
    public oOo0oO0o0O0O0Oo0_2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Used only by case 27; if no adapter item is activated, the grid ends up selecting index
        // 0.
        int position = 0;
        switch (this.type) {
            case 0:
                oOoO0OoO0oOo0oOo_2.oOoOoOoOoOoOoO0o((oOoO0OoO0oOo0oOo_2) this.target);
                return;
            case 1:
                ((Toolbar) this.target).oOoOo0O0Oo0O0o0o();
                return;
            case 2:
                ((oOoOo0Oo0o0O0O0o_2) this.target).oOoOoOoOoOoOoO0o();
                return;
            case 3:
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    // Falls back to Activity.recreate() when the reflective relaunch is unavailable or fails
                    boolean recreated = false;
                    // On API 28 and above, the platform recreate is used directly and no
                    // reflection is touched.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        activity.recreate();
                        recreated = true;
                    } else if (!(compat.RecreateHelper.needsRelaunchCall() && compat.RecreateHelper.requestRelaunchMethod == null
                            || compat.RecreateHelper.stopMethod == null && compat.RecreateHelper.stopMethodCompat == null)) {
                        try {
                            // A null token or main thread leaves recreated false, so the fallback
                            // recreate still happens.
                            Object token = compat.RecreateHelper.tokenField.get(activity);
                            if (token != null) {
                                Object mainThread = compat.RecreateHelper.mainThreadField.get(activity);
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    compat.RecreateHelper.LifecycleCallbacks callbacks = new compat.RecreateHelper.LifecycleCallbacks(activity);
                                    // Callbacks are registered before relaunching so they exist
                                    // while the activity restarts; the TokenRunnable is queued on
                                    // the main handler ahead of the unregister runnable posted
                                    // afterwards.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = compat.RecreateHelper.mainHandler;
                                    handler.post(new compat.TokenRunnable(callbacks, token));
                                    try {
                                        if (compat.RecreateHelper.needsRelaunchCall()) {
                                            // The arguments after mainThread and token are passed
                                            // exactly as listed, nine in all.
                                            compat.RecreateHelper.requestRelaunchMethod.invoke(mainThread, token, null, null, 0, false, null, null, false, false);
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable e) {
                                        // Unregistration is still queued on failure so the
                                        // callbacks are not left attached; the rethrow is caught
                                        // by the outer catch, which leaves recreated false.
                                        compat.RecreateHelper.mainHandler.post(new compat.UnregisterRunnable(application, callbacks));
                                        throw e;
                                    }
                                    handler.post(new compat.UnregisterRunnable(application, callbacks));
                                    recreated = true;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    // Reached when the reflective path was skipped or threw part way, so the
                    // activity is always recreated at most once by this branch.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            case 4:
                ((androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2) this.target).oOoOoOo0oOo0o0oO();
                return;
            case 5:
                DefaultAnalyticsCollector.OoOoO0o0oO0O0O0O((DefaultAnalyticsCollector) this.target);
                return;
            case 6:
                DefaultAudioSink.oOo0oOo0Oo0oO0Oo((DefaultAudioSink) this.target);
                return;
            case 7:
                DashMediaSource.oOoOoOoOoOoOoO0o((DashMediaSource) this.target);
                return;
            case 8:
                SsMediaSource.oOoOoOoOoOoOoO0o((SsMediaSource) this.target);
                return;
            case 9:
                action.ActionHelper.handle(this.target);
                return;
            case 10:
                androidx.room.oOoOoOo0O0O0oO0o_2 client = (androidx.room.oOoOoOo0O0O0oO0o_2) this.target;
                try {
                    // A null service means nothing is registered and the case returns quietly.
                    androidx.room.oOo0oOo0Oo0oO0Oo_2 service = client.OoOoOo0O0o0oO0o0;
                    if (service != null) {
                        // The value returned by the service is stored on the client before the
                        // second call, which uses another client field.
                        client.oOoOoOo0O0O0oO0o = service.oOo0oOo0Oo0oO0Oo(client.oOoOo0O0Oo0o0OoO, client.oOoOoOoOoOoOoO0o);
                        client.oOo0oOo0Oo0oO0Oo.oOoOoOoOoOoOoO0o(client.oOoO0o0oOo0oO0Oo);
                    }
                    return;
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            case 11:
                ((tasks.PendingTask) this.target).action.execute();
                return;
            case 12:
                // The boot_live preference is cleared before LiveActivity starts from the
                // application instance; the target is not used.
                prefs.Prefs.put("boot_live", Boolean.FALSE);
                LiveActivity.start(App.instance);
                return;
            case 13:
                player.PlayerHolder playerHolder = (player.PlayerHolder) this.target;
                listener.PlayerListener playerListener = playerHolder.listener;
                // The listener is released only when present, but reset runs either way.
                if (playerListener != null) {
                    playerListener.release();
                }
                playerHolder.reset();
                return;
            case 14:
                player.PlayerManager playerManager = (player.PlayerManager) this.target;
                if (playerManager.danmakuView != null) {
                    // The danmaku view is moved to the player position only while playing and when
                    // the view's own check passes.
                    if (playerManager.isPlaying() && playerManager.danmakuView.oOoOoOo0O0O0oO0o()) {
                        playerManager.danmakuView.oOoOo0O0Oo0o0OoO(playerManager.getPosition());
                    }
                    // When danmaku is hidden, the view's flags are set and the branch returns
                    // before the call below. The inner field may be null and is then skipped.
                    if (setting.Setting.isDanmakuHidden()) {
                        DanmakuView danmakuView = playerManager.danmakuView;
                        danmakuView.oOoOoOo0oO0oO0o0 = true;
                        danmakuView.oOoOoO0oOo0oO0O0 = false;
                        if (danmakuView.OoOoO0O0o0oOoO0O != null) {
                            danmakuView.OoOoO0O0o0oOoO0O.oOoO0o0oOo0oO0Oo();
                        }
                        return;
                    }
                    playerManager.danmakuView.oOoOoOo0oOo0o0oO();
                }
                return;
            case 15:
                // getMessage may return null for an exception built without a message, and that
                // null is passed on as is.
                utils.MessageDisplay.show(((Exception) this.target).getMessage());
                return;
            case 16:
                // Order matters: the database instance is dropped and every config holder cleared
                // before live config is reinitialised and site config reloaded.
                AppDatabase.instance = null;
                config.CommonConfig.Holder.INSTANCE.clear();
                config.LiveConfig.Holder.INSTANCE.clear();
                config.LiveConfig.Holder.INSTANCE.init();
                config.SiteConfig.Holder.INSTANCE.clear();
                config.SiteConfig.Holder.INSTANCE.load(new restore.ReloadCallback());
                return;
            case 17:
                ((HistoryActivity) this.target).binding.delete.setFocusable(true);
                return;
            case 18:
                ((callback.HomeCallback) this.target).activity.getBinding().progress.layout.setState(1);
                return;
            case 19:
                SettingActivity.BackupCallback backupCallback = (SettingActivity.BackupCallback) this.target;
                AppDatabase.instance = null;
                config.CommonConfig.Holder.INSTANCE.clear();
                config.LiveConfig.Holder.INSTANCE.clear();
                config.LiveConfig.Holder.INSTANCE.init();
                config.SiteConfig.Holder.INSTANCE.clear();
                // Same reset sequence as case 16; only the reload callback differs, bound here to
                // the backup callback's activity.
                config.SiteConfig.Holder.INSTANCE.load(new SettingReloadCallback(backupCallback.activity));
                return;
            case 20:
                ActivityUtil.reload((SettingCustomActivity) this.target);
                return;
            case 21:
                events.PendingEvent pendingEvent = (events.PendingEvent) this.target;
                pendingEvent.listener.onEvent(pendingEvent.event);
                return;
            case 22:
                ((CustomSeekView) this.target).refresh();
                return;
            case 23:
                ((CustomTypeView) this.target).locked = false;
                return;
            case 24:
                events.Events.dispatch(((events.EventHolder) this.target).payload);
                return;
            case 25:
                dialog.IndexDialog indexDialog = (dialog.IndexDialog) this.target;
                indexDialog.host.selector.select(indexDialog.index);
                return;
            case 26:
                dialog.ItemDialog itemDialog = (dialog.ItemDialog) this.target;
                itemDialog.host.selector.select(itemDialog.item.position);
                return;
            case 27:
                dialog.EpisodeDialog episodeDialog = (dialog.EpisodeDialog) this.target;
                // Scans for the first activated item; break keeps the first match. Example: with
                // six items and item 3 activated, position becomes 3.
                for (int j = 0; j < episodeDialog.adapter.size(); j++) {
                    if (episodeDialog.adapter.get(j).isActivated()) {
                        position = j;
                        break;
                    }
                }
                // The grid is selected now, and 300 ms later an IndexRunnable gets the same dialog
                // and position with code 2.
                episodeDialog.binding.grid.setSelectedPosition(position);
                episodeDialog.binding.grid.postDelayed(new runnable.IndexRunnable(episodeDialog, position, 2), 300L);
                return;
            case 28:
                dialog.ConfigDialog configDialog = (dialog.ConfigDialog) this.target;
                // indexOf returns -1 when the current item is not in the list, and that -1 is
                // passed straight to select.
                configDialog.host.selector.select(config.LiveConfig.Holder.INSTANCE.getItems().indexOf(config.LiveConfig.Holder.INSTANCE.getCurrent()));
                return;
            default:
                ((SettingDialog) this.target).host.selector.select(setting.Setting.getIndex());
                return;
        }
    }
}
