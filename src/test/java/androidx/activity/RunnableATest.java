package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.oOoOo0Oo0o0O0O0o_2;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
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
import com.fongmi.android.tv.ui.activity.SettingActivity$BackupCallback;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.custom.CustomTypeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import config.CommonConfig;
import config.LiveConfig;
import dialog.ConfigDialog;
import dialog.EpisodeDialog;
import dialog.IndexDialog;
import dialog.ItemDialog;
import dialog.SettingDialog;
import events.EventHolder;
import events.PendingEvent;
import master.flame.danmaku.ui.widget.DanmakuView;
import player.PlayerHolder;
import player.PlayerManager;
import prefs.Prefs;
import tasks.PendingTask;

public class RunnableATest extends AppTestCase {

    static void run(Object target, int type) {
        post(new oOo0oO0o0O0O0Oo0_2(target, type));
    }

    @Test
    public void libraryCallsReachTheStandIns() {
        oOoO0OoO0oOo0oOo_2 activity = new oOoO0OoO0oOo0oOo_2();
        Toolbar toolbar = new Toolbar(App.instance);
        oOoOo0Oo0o0O0O0o_2 widget = new oOoOo0Oo0o0O0O0o_2();
        DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector();
        DefaultAudioSink sink = new DefaultAudioSink();
        DashMediaSource dash = new DashMediaSource();
        SsMediaSource ss = new SsMediaSource();
        run(activity, 0);
        run(toolbar, 1);
        run(widget, 2);
        run(collector, 5);
        run(sink, 6);
        run(dash, 7);
        run(ss, 8);
        assertEquals("oOoOoOoOoOoOoO0o", activity.called);
        assertEquals("oOoOo0O0Oo0O0o0o", toolbar.called);
        assertEquals("oOoOoOoOoOoOoO0o", widget.called);
        assertEquals("OoOoO0o0oO0O0O0O", collector.called);
        assertEquals("oOo0oOo0Oo0oO0Oo", sink.called);
        assertEquals("oOoOoOoOoOoOoO0o", dash.called);
        assertEquals("oOoOoOoOoOoOoO0o", ss.called);
    }

    @Test
    public void recreatesOnlyAnActivityThatIsNotFinishing() {
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        VideoActivity first = controller.get();
        run(first, 3);
        assertNotSame(first, controller.get());
        VideoActivity second = controller.get();
        second.finish();
        run(second, 3);
        assertSame(second, controller.get());
    }

    @Test
    public void actionRunsOnItsTarget() {
        AtomicBoolean ran = new AtomicBoolean();
        run((Runnable) () -> ran.set(true), 9);
        assertTrue(ran.get());
    }

    @Test
    public void roomClientRegistersOnlyWithALiveService() {
        InvalidationTracker tracker = new InvalidationTracker(2);
        oOoOoOo0O0O0oO0o_2 client = new oOoOoOo0O0O0oO0o_2("tv", tracker, 1);
        run(client, 10);
        assertEquals(0, client.oOoOoOo0O0O0oO0o);
        client.OoOoOo0O0o0oO0o0 = new oOo0oOo0Oo0oO0Oo_2();
        client.OoOoOo0O0o0oO0o0.dead = true;
        run(client, 10);
        assertEquals(0, client.oOoOoOo0O0O0oO0o);
        assertTrue(tracker.oOo0oO0o0O0O0Oo0.isEmpty());
        assertEquals("Cannot register multi-instance invalidation callback", ShadowLog.getLogsForTag("ROOM").get(0).msg);
        client.OoOoOo0O0o0oO0o0.dead = false;
        run(client, 10);
        assertEquals(1, client.oOoOoOo0O0O0oO0o);
        assertTrue(tracker.oOo0oO0o0O0O0Oo0.containsKey(client.oOoO0o0oOo0oO0Oo));
        assertEquals(1, tracker.OoOo0oO0o0o0oOo0.oOoOoOoOoOoOoO0o[1]);
    }

    @Test
    public void pendingStatementsRun() {
        History.storeAll(Arrays.asList(new History("k", "name", 1)));
        run(new PendingTask(AppDatabase.get().getWritableDatabase().compileStatement("DELETE FROM history")), 11);
        assertTrue(History.getAll().isEmpty());
        History.storeAll(Arrays.asList(new History("k", "name", 1)));
        post(new oOoO0o0oOo0oO0Oo_2(new PendingTask(AppDatabase.get().getWritableDatabase().compileStatement("DELETE FROM history")), 14));
        assertTrue(History.getAll().isEmpty());
    }

    @Test
    public void bootLiveStartsTheLiveScreenOnce() {
        run(null, 12);
        assertFalse(Prefs.getPrefs().getBoolean("boot_live", true));
        assertEquals(LiveActivity.class.getName(), shadowOf(App.instance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playerHolderReleasesItsListenerAndResets() {
        VideoActivity activity = start(VideoActivity.class);
        activity.player.playing = true;
        run(activity.holder, 13);
        assertFalse(activity.player.playing);
        assertNull(activity.holder.listener);
        run(activity.holder, 13);
    }

    @Test
    public void danmakuFollowsThePlayerAndTheSetting() {
        PlayerManager player = new PlayerManager();
        player.danmakuView = new DanmakuView(App.instance);
        player.playing = true;
        player.position = 5000;
        run(player, 14);
        assertEquals(0, player.danmakuView.time);
        player.danmakuView.prepare();
        run(player, 14);
        assertEquals(5000, player.danmakuView.time);
        assertEquals(View.VISIBLE, player.danmakuView.getVisibility());
        Prefs.put("danmaku_hide", true);
        run(player, 14);
        assertTrue(player.danmakuView.oOoOoOo0oO0oO0o0);
        assertFalse(player.danmakuView.oOoOoO0oOo0oO0O0);
        assertEquals(View.INVISIBLE, player.danmakuView.getVisibility());
    }

    @Test
    public void errorMessageIsShown() {
        run(new Exception("boom"), 15);
        assertEquals("boom", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreReloadsDatabaseAndConfigs() throws Exception {
        AppDatabase.get();
        CommonConfig.Holder.INSTANCE.config = new com.google.gson.JsonObject();
        Prefs.put("lives", "a\nb");
        Prefs.put("url", fileUrl("config.json", "{\"sites\":[]}"));
        run(null, 16);
        assertNull(AppDatabase.instance);
        assertEquals(Arrays.asList("a", "b"), LiveConfig.Holder.INSTANCE.getItems());
        until(() -> shadowOf(App.instance).peekNextStartedActivity() != null);
        Intent home = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        SettingActivity setting = start(SettingActivity.class);
        AppDatabase.get();
        Prefs.put("url", "");
        run(new SettingActivity$BackupCallback(setting), 19);
        assertNull(AppDatabase.instance);
        until(() -> "Failed to get the config".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void screensAndViewsUpdate() {
        HistoryActivity history = start(HistoryActivity.class);
        history.binding.delete.setFocusable(false);
        run(history, 17);
        assertTrue(history.binding.delete.isFocusable());
        ActivityController<SettingCustomActivity> custom = Robolectric.buildActivity(SettingCustomActivity.class).setup();
        SettingCustomActivity before = custom.get();
        run(before, 20);
        assertNotSame(before, custom.get());
        VideoActivity video = start(VideoActivity.class);
        video.player.duration = 100;
        video.player.position = 30;
        run(video.binding.seek, 22);
        assertEquals(30, video.binding.seek.getProgress());
        CustomTypeView type = new CustomTypeView(App.instance, null);
        type.locked = true;
        run(type, 23);
        assertFalse(type.locked);
    }

    @Test
    public void eventsReachTheHistoryScreen() {
        HistoryActivity activity = start(HistoryActivity.class);
        History.storeAll(Arrays.asList(new History("a", "A", 0)));
        run(new PendingEvent(activity, "refresh"), 21);
        assertEquals(1, activity.adapter.getItemCount());
        History.storeAll(Arrays.asList(new History("b", "B", 0)));
        run(new EventHolder("refresh"), 24);
        assertEquals(2, activity.adapter.getItemCount());
    }

    @Test
    public void dialogsSelectTheirEntry() {
        IndexDialog index = new IndexDialog(App.instance, 3);
        run(index, 25);
        assertEquals(3, index.host.selector.getCheckedItemPosition());
        ItemDialog item = new ItemDialog(App.instance, new Episode(2, false));
        run(item, 26);
        assertEquals(2, item.host.selector.getCheckedItemPosition());
        Prefs.put("index", 4);
        SettingDialog setting = new SettingDialog(App.instance);
        run(setting, 29);
        assertEquals(4, setting.host.selector.getCheckedItemPosition());
    }

    @Test
    public void episodeDialogSelectsTheActivatedEpisode() {
        List<Episode> episodes = Arrays.asList(new Episode(0, false), new Episode(1, true));
        VideoActivity activity = start(VideoActivity.class);
        EpisodeDialog dialog = new EpisodeDialog(activity, episodes);
        run(dialog, 27);
        assertEquals(1, dialog.binding.grid.selectedPosition);
        dialog.binding.grid.selectedPosition = 9;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, dialog.binding.grid.selectedPosition);
        assertTrue(dialog.binding.grid.isFocused());
        EpisodeDialog none = new EpisodeDialog(activity, Arrays.asList(new Episode(0, false), new Episode(1, false)));
        none.binding.grid.selectedPosition = 5;
        run(none, 27);
        assertEquals(0, none.binding.grid.selectedPosition);
    }

    @Test
    public void configDialogSelectsTheCurrentLive() {
        Prefs.put("lives", "a\nb");
        Prefs.put("live", "b");
        LiveConfig.Holder.INSTANCE.init();
        ConfigDialog dialog = new ConfigDialog(App.instance);
        run(dialog, 28);
        assertEquals(1, dialog.host.selector.getCheckedItemPosition());
        Prefs.put("live", "c");
        LiveConfig.Holder.INSTANCE.init();
        run(dialog, 28);
        assertEquals(-1, dialog.host.selector.getCheckedItemPosition());
    }
}
