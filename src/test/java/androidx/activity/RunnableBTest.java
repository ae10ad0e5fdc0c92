package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.oOoOo0Oo0o0O0O0o_2;
import androidx.emoji2.text.oOoO0OoO0oOo0oOo_2;
import androidx.lifecycle.oOoOoO0Oo0oO0o0O;
import androidx.lifecycle.oOoOo0O0Oo0o0OoO_2;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.profileinstaller.oOoOoOo0oOo0o0oO_2;
import androidx.room.InvalidationTracker;
import androidx.room.oOoOoOo0O0O0oO0o_2;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.AppTestCase;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.android.tv.ui.custom.CustomTypeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import callback.HomeCallback;
import config.LiveConfig;
import errors.UninitializedPropertyException;
import prefs.Prefs;
import screens.FolderScreen;
import screens.GridScreen;
import screens.ListScreen;
import screens.PickerScreen;
import screens.ResumeScreen;
import utils.Clock$Ticker;
import utils.DelayedCall;

public class RunnableBTest extends AppTestCase {

    static class EmojiCallback extends androidx.emoji2.text.oOoO0o0oOo0oO0Oo_2.OoOoO0O0o0oOoO0O_2 {
    }

    static void run(Object target, int caseId) {
        post(new oOoO0o0oOo0oO0Oo_2(target, caseId));
    }

    @Test
    public void libraryCallsReachTheStandIns() throws Exception {
        Toolbar toolbar = new Toolbar(App.instance);
        oOoOo0Oo0o0O0O0o_2 widget = new oOoOo0Oo0o0O0O0o_2();
        DashMediaSource dash = new DashMediaSource();
        PreloadMediaSource preload = new PreloadMediaSource();
        CompositingVideoSinkProvider sinks = new CompositingVideoSinkProvider();
        run(toolbar, 3);
        run(widget, 4);
        run(dash, 7);
        run(preload, 8);
        run(sinks, 9);
        run(App.instance, 10);
        assertEquals("oOoOoOo0oOo0o0oO", toolbar.called);
        assertEquals("oOoOoOo0oOo0o0oO(false)", widget.called);
        assertEquals("oOo0oOo0Oo0oO0Oo", dash.called);
        assertEquals("oOoOoOo0oOo0o0oO", preload.called);
        assertEquals("oOo0oOo0Oo0oO0Oo", sinks.called);
        until(() -> oOoOoOo0oOo0o0oO_2.written == App.instance);
    }

    @Test
    public void optionsMenuIsInvalidated() throws Exception {
        VodActivity activity = start(VodActivity.class);
        java.lang.reflect.Field features = activity.getWindow().getClass().getDeclaredField("mInvalidatePanelMenuFeatures");
        features.setAccessible(true);
        App.post(new oOoO0o0oOo0oO0Oo_2(activity, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        assertEquals(1, features.getInt(activity.getWindow()));
    }

    @Test
    public void pendingRunnableRunsAndIsClearedUnlessItThrows() {
        ComponentActivity.OoOoOo0O0o0oO0o0 executor = new ComponentActivity.OoOoOo0O0o0oO0o0();
        AtomicBoolean ran = new AtomicBoolean();
        executor.oOoOo0O0Oo0o0OoO = () -> ran.set(true);
        run(executor, 1);
        assertTrue(ran.get());
        assertNull(executor.oOoOo0O0Oo0o0OoO);
        Runnable failing = () -> {
            throw new IllegalStateException();
        };
        executor.oOoOo0O0Oo0o0OoO = failing;
        assertThrows(IllegalStateException.class, () -> new oOoO0o0oOo0oO0Oo_2(executor, 1).run());
        assertSame(failing, executor.oOoOo0O0Oo0o0OoO);
    }

    @Test
    public void emojiMetadataLoadsFromTheFontOrFails() throws Exception {
        File font = new File(App.instance.getFilesDir(), "emoji.ttf");
        java.nio.file.Files.write(font.toPath(), new byte[]{0, 1, 0, 0});
        EmojiCallback callback = new EmojiCallback();
        oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2 loader = new oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2(App.instance, Uri.fromFile(font), callback);
        run(loader, 5);
        assertNotNull(callback.repo.typeface);
        assertEquals(4, callback.repo.metadata.buffer.capacity());
        assertNull(loader.OoOoO0O0o0oOoO0O);
        EmojiCallback missing = new EmojiCallback();
        new oOo0oO0o0O0O0Oo0_2(new oOoO0OoO0oOo0oOo_2.oOo0oOo0Oo0oO0Oo_2(App.instance, Uri.fromFile(new File(font + "x")), missing), 4).run();
        assertNull(missing.repo);
        assertEquals("fetchFonts result is not OK. (1)", missing.error.getMessage());
    }

    @Test
    public void lifecycleSendsPauseThenStop() {
        oOoOoO0Oo0oO0o0O owner = new oOoOoO0Oo0oO0o0O();
        owner.oOoOo0O0Oo0o0OoO = 1;
        run(owner, 6);
        assertTrue(owner.oOoO0OoO0oOo0oOo.events.isEmpty());
        owner.oOoOo0O0Oo0o0OoO = 0;
        owner.OoOoOo0O0o0oO0o0 = 1;
        run(owner, 6);
        assertEquals(Arrays.asList(oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2.ON_PAUSE), owner.oOoO0OoO0oOo0oOo.events);
        owner.OoOoOo0O0o0oO0o0 = 0;
        run(owner, 6);
        assertEquals(oOoOo0O0Oo0o0OoO_2.oOoOoOoOoOoOoO0o_2.ON_STOP, owner.oOoO0OoO0oOo0oOo.events.get(2));
        assertTrue(owner.OoOo0oO0o0o0oOo0);
    }

    @Test
    public void callbackBridgeCompletesTheTask() {
        HomeActivity activity = start(HomeActivity.class);
        run(new HomeCallback(activity), 11);
        assertEquals(View.GONE, activity.getBinding().progress.layout.getVisibility());
    }

    @Test
    public void trackerResetClearsFlagsAndCloses() {
        InvalidationTracker tracker = new InvalidationTracker(2);
        tracker.oOoOo0O0Oo0o0OoO = true;
        tracker.OoOo0oO0o0o0oOo0.oOo0oOo0Oo0oO0Oo[1] = true;
        AtomicBoolean closed = new AtomicBoolean();
        tracker.OoOoO0O0o0oOoO0O = () -> closed.set(true);
        run(tracker, 12);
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
        tracker.OoOo0oO0o0o0oOo0.oOoOoOoOoOoOoO0o[0] = 3;
        tracker.OoOo0oO0o0o0oOo0.oOoOoOo0O0O0oO0o = false;
        tracker.refreshes = 0;
        run(client, 13);
        assertEquals(1, tracker.refreshes);
        assertEquals(2, tracker.OoOo0oO0o0o0oOo0.oOoOoOoOoOoOoO0o[0]);
        assertEquals(0, tracker.OoOo0oO0o0o0oOo0.oOoOoOoOoOoOoO0o[1]);
        assertTrue(tracker.OoOo0oO0o0o0oOo0.oOoOoOo0O0O0oO0o);
        run(client, 13);
        assertEquals(1, tracker.refreshes);
        tracker.oOoOoOoOoOoOoO0o(client.oOoO0o0oOo0oO0Oo);
        tracker.OoOo0oO0o0o0oOo0.oOoOoOoOoOoOoO0o[1] = 2;
        tracker.refreshes = 0;
        run(client, 13);
        assertEquals(0, tracker.refreshes);
        client.oOoO0o0oOo0oO0Oo = null;
        assertThrows(UninitializedPropertyException.class, () -> new oOoO0o0oOo0oO0Oo_2(client, 13).run());
    }

    @Test
    public void historyIsStoredAndItsDeleteButtonFollowsTheCount() {
        HistoryActivity activity = start(HistoryActivity.class);
        assertEquals(View.GONE, activity.binding.delete.getVisibility());
        run(Arrays.asList(new History("a", "A", 5)), 15);
        assertEquals(5, History.getAll().get(0).position);
        activity.adapter.setItems(History.getAll());
        run(activity, 17);
        assertEquals(View.VISIBLE, activity.binding.delete.getVisibility());
    }

    @Test
    public void flagsAndMessagesOfScreens() {
        run(new Exception("boom"), 16);
        assertEquals("boom", ShadowToast.getTextOfLatestToast());
        VodActivity vod = start(VodActivity.class);
        vod.busy = true;
        run(vod, 18);
        assertFalse(vod.busy);
        CustomTitleView title = start(HomeActivity.class).getBinding().title;
        title.coolDown = true;
        run(title, 20);
        assertFalse(title.coolDown);
        CustomTypeView type = new CustomTypeView(App.instance, null);
        type.locked = true;
        run(type, 21);
        assertFalse(type.locked);
    }

    @Test
    public void eventsReachTheHistoryScreen() {
        HistoryActivity activity = start(HistoryActivity.class);
        History.storeAll(Arrays.asList(new History("a", "A", 0)));
        run(new events.PendingEvent(activity, "refresh"), 19);
        assertEquals(1, activity.adapter.getItemCount());
        History.storeAll(Arrays.asList(new History("b", "B", 0)));
        run(new events.EventHolder("refresh"), 22);
        assertEquals(2, activity.adapter.getItemCount());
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
        Prefs.put("position", 6);
        Prefs.put("lives", "a\nb\nc");
        Prefs.put("live", "c");
        LiveConfig.Holder.INSTANCE.init();
        run(list, 23);
        run(grid, 24);
        run(resume, 25);
        run(folder, 26);
        run(picker, 27);
        assertEquals(0, list.binding.recycler.selectedPosition);
        assertEquals(0, grid.binding.recycler.selectedPosition);
        assertEquals(6, resume.binding.recycler.selectedPosition);
        assertEquals(0, folder.binding.recycler.selectedPosition);
        assertEquals(2, picker.binding.recycler.selectedPosition);
    }

    @Test
    public void clockTicksTheVideoScreen() {
        VideoActivity activity = start(VideoActivity.class);
        activity.clock.stop();
        activity.player.duration = 100;
        activity.player.position = 40;
        long before = System.currentTimeMillis();
        run(new Clock$Ticker(activity.clock), 28);
        assertTrue(activity.clock.date.getTime() >= before);
        assertEquals(40, activity.binding.seek.getProgress());
        assertEquals(activity.clock.formatter.format(activity.clock.date), activity.binding.time.getText().toString());
    }

    @Test
    public void delayedCallHandsItsValueOn() {
        AtomicReference<Object> received = new AtomicReference<>();
        run(new DelayedCall(received::set, "v"), 2);
        assertEquals("v", received.get());
    }
}
