/*
 * Drives two runnable classes, each built from a target object and a case number and posted
 * through the inherited post helper; a posts the first class and b the second. The case decides
 * what happens to the target, and the same number means different things in the two classes. Most
 * tests build a target, set fields or Prefs, post one case and assert on the effect straight
 * after, so they rely on post having run the runnable before it returns. Effects that finish later
 * are awaited with until or by idling the main looper.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.oOoOo0Oo0o0O0O0o_2;
import androidx.lifecycle.oOoOo0O0Oo0o0OoO_2;
import androidx.lifecycle.oOoOoO0Oo0oO0o0O;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.profileinstaller.oOoOoOo0oOo0o0oO_2;
import androidx.room.InvalidationTracker;
import androidx.room.oOo0oOo0Oo0oO0Oo_2;
import androidx.room.oOoOoOo0O0O0oO0o_2;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.AppTestCase;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.android.tv.ui.custom.CustomTypeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import callback.HomeCallback;
import config.CommonConfig;
import config.LiveConfig;
import dialog.ConfigDialog;
import dialog.EpisodeDialog;
import dialog.IndexDialog;
import dialog.ItemDialog;
import dialog.SettingDialog;
import errors.UninitializedPropertyException;
import events.EventHolder;
import events.PendingEvent;
import master.flame.danmaku.ui.widget.DanmakuView;
import player.PlayerManager;
import prefs.Prefs;
import screens.FolderScreen;
import screens.GridScreen;
import screens.ListScreen;
import screens.PickerScreen;
import screens.ResumeScreen;
import tasks.PendingTask;
import utils.DelayedCall;

/** Each case of the two posted-action runnables, posted on the main looper as the app posts them. */
public class PostedActionsTest extends AppTestCase {

    /**
     * Empty concrete subclass of the callback base so a test can create one; the repo and error
     * fields read later come from that base.
     */
    static class EmojiCallback extends androidx.emoji2.text.oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 {
    }

    /**
     * Posts the first runnable class; the target's required type depends on the case, for example
     * an activity for 3 or a Runnable for 9.
     */
    static void a(Object target, int type) {
        post(new oOo0oO0o0O0O0Oo0_2(target, type));
    }

    /**
     * Posts the second runnable class; its case numbers are separate from those of a, so case 7 on
     * a DashMediaSource records a different call here than through a.
     */
    static void b(Object target, int caseId) {
        post(new oOoO0o0oOo0oO0Oo_2(target, caseId));
    }

    /**
     * Each library object records in its called field the name of the method the posted case
     * reached, with any argument in parentheses, as case 4 of b shows with false.
     */
    @Test
    public void libraryCallsReachTheStandIns() throws Exception {
        oOoO0OoO0oOo0oOo_2 activity = new oOoO0OoO0oOo0oOo_2();
        Toolbar toolbar = new Toolbar(App.instance);
        Toolbar toolbar2 = new Toolbar(App.instance);
        oOoOo0Oo0o0O0O0o_2 widget = new oOoOo0Oo0o0O0O0o_2();
        oOoOo0Oo0o0O0O0o_2 widget2 = new oOoOo0Oo0o0O0O0o_2();
        DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector();
        DefaultAudioSink sink = new DefaultAudioSink();
        DashMediaSource dash = new DashMediaSource();
        DashMediaSource dash2 = new DashMediaSource();
        SsMediaSource ss = new SsMediaSource();
        PreloadMediaSource preload = new PreloadMediaSource();
        CompositingVideoSinkProvider sinks = new CompositingVideoSinkProvider();
        a(activity, 0);
        a(toolbar, 1);
        a(widget, 2);
        a(collector, 5);
        a(sink, 6);
        a(dash, 7);
        a(ss, 8);
        b(toolbar2, 3);
        b(widget2, 4);
        b(dash2, 7);
        b(preload, 8);
        b(sinks, 9);
        // This case finishes its write after post returns, so the last check polls with until for
        // the static field to hold the app instance.
        b(App.instance, 10);
        assertEquals("oOoOoOoOoOoOoO0o", activity.called);
        assertEquals("oOoOo0O0Oo0O0o0o", toolbar.called);
        assertEquals("oOoOoOoOoOoOoO0o", widget.called);
        assertEquals("OoOoO0o0oO0O0O0O", collector.called);
        assertEquals("oOo0oOo0Oo0oO0Oo", sink.called);
        assertEquals("oOoOoOoOoOoOoO0o", dash.called);
        assertEquals("oOoOoOoOoOoOoO0o", ss.called);
        assertEquals("oOoOoOo0oOo0o0oO", toolbar2.called);
        assertEquals("oOoOoOo0oOo0o0oO(false)", widget2.called);
        assertEquals("oOo0oOo0Oo0oO0Oo", dash2.called);
        assertEquals("oOoOoOo0oOo0o0oO", preload.called);
        assertEquals("oOo0oOo0Oo0oO0Oo", sinks.called);
        until(() -> oOoOoOo0oOo0o0oO_2.written == App.instance);
    }

    /**
     * Case 3 recreates a running activity, which makes the controller hand back a new instance,
     * but leaves a finishing one in place.
     */
    @Test
    public void recreatesOnlyAnActivityThatIsNotFinishing() {
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        VideoActivity first = controller.get();
        a(first, 3);
        assertNotSame(first, controller.get());
        VideoActivity second = controller.get();
        second.finish();
        a(second, 3);
        assertSame(second, controller.get());
    }

    @Test
    public void actionRunsOnItsTarget() {
        AtomicBoolean ran = new AtomicBoolean();
        // The cast gives the lambda a functional type; without it the lambda could not be passed
        // where an Object is expected.
        a((Runnable) () -> ran.set(true), 9);
        assertTrue(ran.get());
    }

    /**
     * The client's counter field counts successful registrations; it only moves once a service
     * object is set and not marked dead.
     */
    @Test
    public void roomClientRegistersOnlyWithALiveService() {
        InvalidationTracker tracker = new InvalidationTracker(2);
        oOoOoOo0O0O0oO0o_2 client = new oOoOoOo0O0O0oO0o_2("tv", tracker, 1);
        // No service object is set yet, so case 10 registers nothing.
        a(client, 10);
        assertEquals(0, client.oOoOoOo0O0O0oO0o);
        client.OoOoOo0O0o0oO0o0 = new oOo0oOo0Oo0oO0Oo_2();
        // A dead service is refused: nothing is added to the tracker's map and the refusal is
        // logged under the ROOM tag.
        client.OoOoOo0O0o0oO0o0.dead = true;
        a(client, 10);
        assertEquals(0, client.oOoOoOo0O0O0oO0o);
        assertTrue(tracker.oOo0oO0o0O0O0Oo0.isEmpty());
        assertEquals("Cannot register multi-instance invalidation callback", ShadowLog.getLogsForTag("ROOM").get(0).msg);
        // With a live service the counter becomes 1, the client's key enters the map and entry 1
        // of the tracker's count array rises to 1.
        client.OoOoOo0O0o0oO0o0.dead = false;
        a(client, 10);
        assertEquals(1, client.oOoOoOo0O0O0oO0o);
        assertTrue(tracker.oOo0oO0o0O0O0Oo0.containsKey(client.oOoO0o0oOo0oO0Oo));
        assertEquals(1, tracker.OoOo0oO0o0o0oOo0.oOoOoOoOoOoOoO0o[1]);
    }

    /**
     * Case 11 of a and case 14 of b both execute the wrapped compiled statement, each shown by the
     * history table ending empty.
     */
    @Test
    public void pendingStatementsRun() {
        History.storeAll(Arrays.asList(new History("k", "name", 1)));
        a(new PendingTask(AppDatabase.get().getWritableDatabase().compileStatement("DELETE FROM history")), 11);
        assertTrue(History.getAll().isEmpty());
        History.storeAll(Arrays.asList(new History("k", "name", 1)));
        // Builds the runnable directly, which is what b would do with the same arguments.
        post(new oOoO0o0oOo0oO0Oo_2(new PendingTask(AppDatabase.get().getWritableDatabase().compileStatement("DELETE FROM history")), 14));
        assertTrue(History.getAll().isEmpty());
    }

    @Test
    public void bootLiveStartsTheLiveScreenOnce() {
        // Case 12 needs no target here; it clears the boot_live flag and starts the live screen.
        a(null, 12);
        // The default of true means this passes only if the case stored false.
        assertFalse(Prefs.getPrefs().getBoolean("boot_live", true));
        assertEquals(LiveActivity.class.getName(), shadowOf(App.instance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playerHolderReleasesItsListenerAndResets() {
        VideoActivity activity = start(VideoActivity.class);
        activity.player.playing = true;
        a(activity.holder, 13);
        assertFalse(activity.player.playing);
        assertNull(activity.holder.listener);
        // The repeat has no assertion; it must only finish without throwing now that the listener
        // is already null.
        a(activity.holder, 13);
    }

    @Test
    public void danmakuFollowsThePlayerAndTheSetting() {
        PlayerManager player = new PlayerManager();
        player.danmakuView = new DanmakuView(App.instance);
        player.playing = true;
        player.position = 5000;
        // The view is not prepared yet, so its time is not synced and stays 0.
        a(player, 14);
        assertEquals(0, player.danmakuView.time);
        player.danmakuView.prepare();
        // After prepare the view's time follows the player position, 5000, and the view is shown
        // while the player plays.
        a(player, 14);
        assertEquals(5000, player.danmakuView.time);
        assertEquals(View.VISIBLE, player.danmakuView.getVisibility());
        // With danmaku_hide set, the same case sets one flag, clears the other and makes the view
        // INVISIBLE rather than GONE.
        Prefs.put("danmaku_hide", true);
        a(player, 14);
        assertTrue(player.danmakuView.oOoOoOo0oO0oO0o0);
        assertFalse(player.danmakuView.oOoOoO0oOo0oO0O0);
        assertEquals(View.INVISIBLE, player.danmakuView.getVisibility());
    }


    @Test
    public void restoreReloadsDatabaseAndConfigs() throws Exception {
        // Opening the database first lets the later null check prove that case 16 cleared
        // AppDatabase.instance.
        AppDatabase.get();
        CommonConfig.Holder.INSTANCE.config = new com.google.gson.JsonObject();
        // The lives setting is newline separated, so it reloads as the two items a and b.
        Prefs.put("lives", "a\nb");
        Prefs.put("url", fileUrl("config.json", "{\"sites\":[]}"));
        a(null, 16);
        assertNull(AppDatabase.instance);
        assertEquals(Arrays.asList("a", "b"), LiveConfig.Holder.INSTANCE.getItems());
        // Case 16 starts the home screen only after post returns, so the test polls for it.
        until(() -> shadowOf(App.instance).peekNextStartedActivity() != null);
        Intent home = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        SettingActivity setting = start(SettingActivity.class);
        AppDatabase.get();
        // An empty url makes the config load fail, which the final wait for the failure toast
        // checks; case 19 also clears the database instance.
        Prefs.put("url", "");
        a(new SettingActivity.BackupCallback(setting), 19);
        assertNull(AppDatabase.instance);
        until(() -> "Failed to get the config".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void screensAndViewsUpdate() {
        HistoryActivity history = start(HistoryActivity.class);
        // Focusability is removed first so case 17 can be seen restoring it.
        history.binding.delete.setFocusable(false);
        a(history, 17);
        assertTrue(history.binding.delete.isFocusable());
        ActivityController<SettingCustomActivity> custom = Robolectric.buildActivity(SettingCustomActivity.class).setup();
        SettingCustomActivity before = custom.get();
        // Case 20 recreates the activity, so the controller holds a new instance.
        a(before, 20);
        assertNotSame(before, custom.get());
        VideoActivity video = start(VideoActivity.class);
        video.player.duration = 100;
        video.player.position = 30;
        // With duration 100 the progress read back equals the position, 30.
        a(video.binding.seek, 22);
        assertEquals(30, video.binding.seek.getProgress());
        CustomTypeView type = new CustomTypeView(App.instance, null);
        type.locked = true;
        // Case 23 of a and case 21 of b both clear the lock flag; it is set again in between so
        // each is checked on its own.
        a(type, 23);
        assertFalse(type.locked);
        type.locked = true;
        b(type, 21);
        assertFalse(type.locked);
    }

    @Test
    public void eventsReachTheHistoryScreen() {
        HistoryActivity activity = start(HistoryActivity.class);
        // Each round stores one more history entry before posting, so a refresh shows as the
        // adapter count rising by one, 1 through 4.
        History.storeAll(Arrays.asList(new History("a", "A", 0)));
        a(new PendingEvent(activity, "refresh"), 21);
        assertEquals(1, activity.adapter.getItemCount());
        History.storeAll(Arrays.asList(new History("b", "B", 0)));
        a(new EventHolder("refresh"), 24);
        assertEquals(2, activity.adapter.getItemCount());
        History.storeAll(Arrays.asList(new History("c", "C", 0)));
        b(new PendingEvent(activity, "refresh"), 19);
        assertEquals(3, activity.adapter.getItemCount());
        History.storeAll(Arrays.asList(new History("d", "D", 0)));
        b(new EventHolder("refresh"), 22);
        assertEquals(4, activity.adapter.getItemCount());
    }

    @Test
    public void dialogsSelectTheirEntry() {
        // Each dialog checks its starting entry in its selector: the index passed in, the
        // episode's number, or the index setting.
        IndexDialog index = new IndexDialog(App.instance, 3);
        a(index, 25);
        assertEquals(3, index.host.selector.getCheckedItemPosition());
        ItemDialog item = new ItemDialog(App.instance, new Episode(2, false));
        a(item, 26);
        assertEquals(2, item.host.selector.getCheckedItemPosition());
        Prefs.put("index", 4);
        SettingDialog setting = new SettingDialog(App.instance);
        a(setting, 29);
        assertEquals(4, setting.host.selector.getCheckedItemPosition());
    }

    @Test
    public void episodeDialogSelectsTheActivatedEpisode() {
        List<Episode> episodes = Arrays.asList(new Episode(0, false), new Episode(1, true));
        VideoActivity activity = start(VideoActivity.class);
        EpisodeDialog dialog = new EpisodeDialog(activity, episodes);
        a(dialog, 27);
        // The activated episode, index 1, is selected.
        assertEquals(1, dialog.binding.grid.selectedPosition);
        // Overwriting the position and idling 300 ms shows that a later step selects 1 again and
        // focuses the grid.
        dialog.binding.grid.selectedPosition = 9;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, dialog.binding.grid.selectedPosition);
        assertTrue(dialog.binding.grid.isFocused());
        EpisodeDialog none = new EpisodeDialog(activity, Arrays.asList(new Episode(0, false), new Episode(1, false)));
        none.binding.grid.selectedPosition = 5;
        // With no episode activated, position 0 is selected, replacing the 5 set beforehand.
        a(none, 27);
        assertEquals(0, none.binding.grid.selectedPosition);
    }

    @Test
    public void configDialogSelectsTheCurrentLive() {
        Prefs.put("lives", "a\nb");
        Prefs.put("live", "b");
        LiveConfig.Holder.INSTANCE.init();
        ConfigDialog dialog = new ConfigDialog(App.instance);
        a(dialog, 28);
        // The live setting b is item 1 of the list a, b.
        assertEquals(1, dialog.host.selector.getCheckedItemPosition());
        Prefs.put("live", "c");
        LiveConfig.Holder.INSTANCE.init();
        a(dialog, 28);
        // A live setting missing from the list leaves nothing checked, which ListView reports as
        // -1.
        assertEquals(-1, dialog.host.selector.getCheckedItemPosition());
    }




    @Test
    public void optionsMenuIsInvalidated() throws Exception {
        VodActivity activity = start(VodActivity.class);
        // Reflection reaches the window's private bit set of panel menus waiting to be
        // invalidated.
        java.lang.reflect.Field features = activity.getWindow().getClass().getDeclaredField("mInvalidatePanelMenuFeatures");
        features.setAccessible(true);
        // Posts directly and runs exactly one main looper task, so the field is read after case 0
        // runs but before any task the window posts in turn.
        App.post(new oOoO0o0oOo0oO0Oo_2(activity, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        // 1 is the bit 1 << Window.FEATURE_OPTIONS_PANEL, where that feature id is 0.
        assertEquals(1, features.getInt(activity.getWindow()));
    }

    @Test
    public void pendingRunnableRunsAndIsClearedUnlessItThrows() {
        ComponentActivity.OoOoOo0O0o0oO0o0 executor = new ComponentActivity.OoOoOo0O0o0oO0o0();
        AtomicBoolean ran = new AtomicBoolean();
        executor.oOoOo0O0Oo0o0OoO = () -> ran.set(true);
        // After running the stored runnable, case 1 sets the field to null.
        b(executor, 1);
        assertTrue(ran.get());
        assertNull(executor.oOoOo0O0Oo0o0OoO);
        Runnable failing = () -> {
            throw new IllegalStateException();
        };
        executor.oOoOo0O0Oo0o0OoO = failing;
        // Run directly so the exception reaches assertThrows; a throwing runnable leaves the field
        // still holding it.
        assertThrows(IllegalStateException.class, () -> new oOoO0o0oOo0oO0Oo_2(executor, 1).run());
        assertSame(failing, executor.oOoOo0O0Oo0o0OoO);
    }

    @Test
    public void emojiMetadataLoadsFromTheFontOrFails() throws Exception {
        File font = new File(App.instance.getFilesDir(), "emoji.ttf");
        // A four-byte file, so the loaded metadata buffer's capacity of 4 matches the file length.
        java.nio.file.Files.write(font.toPath(), new byte[]{0, 1, 0, 0});
        EmojiCallback callback = new EmojiCallback();
        androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2 loader = new androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2(App.instance, Uri.fromFile(font), callback);
        b(loader, 5);
        assertNotNull(callback.repo.typeface);
        assertEquals(4, callback.repo.metadata.buffer.capacity());
        // The loader clears this field once a load succeeds.
        assertNull(loader.OoOoO0O0o0oOoO0O);
        EmojiCallback missing = new EmojiCallback();
        // A path that does not exist makes case 4 of a report an error through the callback
        // instead of setting a repository.
        a(new androidx.emoji2.text.oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2(App.instance, Uri.fromFile(new File(font + "x")), missing), 4);
        assertNull(missing.repo);
        assertEquals("fetchFonts result is not OK. (1)", missing.error.getMessage());
    }

    @Test
    public void lifecycleSendsPauseThenStop() {
        oOoOoO0Oo0oO0o0O owner = new oOoOoO0Oo0oO0o0O();
        // While the first counter is above zero, case 6 sends no event.
        owner.oOoOo0O0Oo0o0OoO = 1;
        b(owner, 6);
        assertTrue(owner.oOoO0OoO0oOo0oOo.events.isEmpty());
        owner.oOoOo0O0Oo0o0OoO = 0;
        // With only the second counter at one, case 6 sends ON_PAUSE alone.
        owner.OoOoOo0O0o0oO0o0 = 1;
        b(owner, 6);
        assertEquals(Arrays.asList(oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2.ON_PAUSE), owner.oOoO0OoO0oOo0oOo.events);
        // With both at zero the post adds further events, ON_STOP at index 2, and sets the boolean
        // flag.
        owner.OoOoOo0O0o0oO0o0 = 0;
        b(owner, 6);
        assertEquals(oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2.ON_STOP, owner.oOoO0OoO0oOo0oOo.events.get(2));
        assertTrue(owner.OoOo0oO0o0o0oOo0);
    }

    @Test
    public void callbackBridgeCompletesTheTask() {
        HomeActivity activity = start(HomeActivity.class);
        // Case 11 on the callback completes the task, shown by the home screen's progress layout
        // going GONE.
        b(new HomeCallback(activity), 11);
        assertEquals(View.GONE, activity.getBinding().progress.layout.getVisibility());
    }

    @Test
    public void trackerResetClearsFlagsAndCloses() {
        // Case 12 clears the tracker flag and entry 1 of the flag array, sets the holder's other
        // flag to true and runs the closing runnable.
        InvalidationTracker tracker = new InvalidationTracker(2);
        tracker.oOoOo0O0Oo0o0OoO = true;
        tracker.OoOo0oO0o0o0oOo0.oOo0oOo0Oo0oO0Oo[1] = true;
        AtomicBoolean closed = new AtomicBoolean();
        tracker.OoOoO0O0o0oOoO0O = () -> closed.set(true);
        b(tracker, 12);
        assertFalse(tracker.oOoOo0O0Oo0o0OoO);
        assertFalse(tracker.OoOo0oO0o0o0oOo0.oOo0oOo0Oo0oO0Oo[1]);
        assertTrue(tracker.OoOo0oO0o0o0oOo0.oOoOoOo0O0O0oO0o);
        assertTrue(closed.get());
    }

    @Test
    public void removedObserverRefreshesOnlyWhenATableLosesItsLast() {
        InvalidationTracker tracker = new InvalidationTracker(2);
        oOoOoOo0O0O0oO0o_2 client = new oOoOoOo0O0O0oO0o_2("tv", tracker, 0, 1);
        tracker.oOoOoOoOoOoOoO0o(client.oOoO0o0oOo0oO0Oo);
        // Index 0 is set to 3, so removal leaves 2 there while index 1 falls to 0; only that fall
        // to zero triggers the single refresh and sets the flag.
        tracker.OoOo0oO0o0o0oOo0.oOoOoOoOoOoOoO0o[0] = 3;
        tracker.OoOo0oO0o0o0oOo0.oOoOoOo0O0O0oO0o = false;
        tracker.refreshes = 0;
        b(client, 13);
        assertEquals(1, tracker.refreshes);
        assertEquals(2, tracker.OoOo0oO0o0o0oOo0.oOoOoOoOoOoOoO0o[0]);
        assertEquals(0, tracker.OoOo0oO0o0o0oOo0.oOoOoOoOoOoOoO0o[1]);
        assertTrue(tracker.OoOo0oO0o0o0oOo0.oOoOoOo0O0O0oO0o);
        // Removing the client again triggers no further refresh.
        b(client, 13);
        assertEquals(1, tracker.refreshes);
        tracker.oOoOoOoOoOoOoO0o(client.oOoO0o0oOo0oO0Oo);
        // Index 1 is raised to 2, so no entry reaches zero on this removal and no refresh runs.
        tracker.OoOo0oO0o0o0oOo0.oOoOoOoOoOoOoO0o[1] = 2;
        tracker.refreshes = 0;
        b(client, 13);
        assertEquals(0, tracker.refreshes);
        client.oOoO0o0oOo0oO0Oo = null;
        // With the key null, case 13 throws; run is called directly so the exception reaches
        // assertThrows.
        assertThrows(UninitializedPropertyException.class, () -> new oOoO0o0oOo0oO0Oo_2(client, 13).run());
    }

    @Test
    public void historyIsStoredAndItsDeleteButtonFollowsTheCount() {
        HistoryActivity activity = start(HistoryActivity.class);
        assertEquals(View.GONE, activity.binding.delete.getVisibility());
        // Case 15 stores the list it is given, keeping the position 5.
        b(Arrays.asList(new History("a", "A", 5)), 15);
        assertEquals(5, History.getAll().get(0).position);
        activity.adapter.setItems(History.getAll());
        // Case 17 shows the delete button once the adapter holds an item.
        b(activity, 17);
        assertEquals(View.VISIBLE, activity.binding.delete.getVisibility());
    }

    @Test
    public void flagsAndMessagesOfScreens() {
        // Case 15 of a and case 16 of b each toast the exception's message.
        a(new Exception("boom"), 15);
        assertEquals("boom", ShadowToast.getTextOfLatestToast());
        b(new Exception("bang"), 16);
        assertEquals("bang", ShadowToast.getTextOfLatestToast());
        VodActivity vod = start(VodActivity.class);
        // Cases 18 and 20 of b each clear a flag set just before: the activity's busy flag and the
        // title's coolDown.
        vod.busy = true;
        b(vod, 18);
        assertFalse(vod.busy);
        CustomTitleView title = start(HomeActivity.class).getBinding().title;
        title.coolDown = true;
        b(title, 20);
        assertFalse(title.coolDown);
    }


    @Test
    public void screenListsMove() {
        ListScreen list = new ListScreen(App.instance);
        GridScreen grid = new GridScreen(App.instance);
        ResumeScreen resume = new ResumeScreen(App.instance);
        FolderScreen folder = new FolderScreen(App.instance);
        PickerScreen picker = new PickerScreen(App.instance);
        list.binding.recycler.moveToPosition(4);
        grid.binding.recycler.moveToPosition(4);
        folder.binding.recycler.moveToPosition(4);
        // The lists moved to 4 go back to 0; the resume screen takes the stored position 6, and
        // the picker takes the index of live c in a, b, c, which is 2.
        Prefs.put("position", 6);
        Prefs.put("lives", "a\nb\nc");
        Prefs.put("live", "c");
        LiveConfig.Holder.INSTANCE.init();
        b(list, 23);
        b(grid, 24);
        b(resume, 25);
        b(folder, 26);
        b(picker, 27);
        assertEquals(0, list.binding.recycler.selectedPosition);
        assertEquals(0, grid.binding.recycler.selectedPosition);
        assertEquals(6, resume.binding.recycler.selectedPosition);
        assertEquals(0, folder.binding.recycler.selectedPosition);
        assertEquals(2, picker.binding.recycler.selectedPosition);
    }

    @Test
    public void clockTicksTheVideoScreen() {
        VideoActivity activity = start(VideoActivity.class);
        // Stopping the clock leaves only the posted tick to change its date and the views.
        activity.clock.stop();
        activity.player.duration = 100;
        activity.player.position = 40;
        long before = System.currentTimeMillis();
        b(new utils.Clock.Ticker(activity.clock), 28);
        // The date must be at least the time read just before, so the tick set it to the current
        // time.
        assertTrue(activity.clock.date.getTime() >= before);
        assertEquals(40, activity.binding.seek.getProgress());
        assertEquals(activity.clock.formatter.format(activity.clock.date), activity.binding.time.getText().toString());
    }

    @Test
    public void delayedCallHandsItsValueOn() {
        AtomicReference<Object> received = new AtomicReference<>();
        // Case 2 hands the stored value to the consumer, here the reference's set method.
        b(new DelayedCall(received::set, "v"), 2);
        assertEquals("v", received.get());
    }
}
