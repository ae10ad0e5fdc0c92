/*
 * Clicks real buttons in activities, dialogs and the widget classes and checks what each click
 * leads to: dialogs closing, preferences written, activities started, a file downloaded or views
 * updated. The click helper finds a view in a dialog, clicks it and idles the main looper so
 * posted work finishes before the asserts.
 */
package app.ui.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.AppTestCase;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.CrashActivity;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.PushActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.qianx7113.android.tw.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import dialog.MessageDialog;
import dialog.NoticeDialog;
import dialog.SliderDialog;
import dialog.SubtitleDialog;
import dialog.TbsDialog;
import prefs.Prefs;
import utils.TbsFile;
import widget.ActionView;
import widget.SearchBar;

public class ClickHandlerTest extends AppTestCase {

    /**
     * Returns the clicked view so a test can check its state afterwards, as the download test does
     * with the confirm button.
     */
    static View click(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        view.performClick();
        idle();
        return view;
    }

    @Test
    public void messageDialogsClose() {
        HomeActivity activity = start(HomeActivity.class);
        // The update flag starts true, so its false value after confirming shows the updater's
        // confirm wrote it.
        Prefs.put("update", true);
        // Updater is in this package, so it needs no import.
        Updater updater = new Updater(activity, "new");
        click(updater.dialog, R.id.confirm);
        assertFalse(updater.dialog.isShowing());
        assertFalse(Prefs.getPrefs().getBoolean("update", true));
        MessageDialog message = new MessageDialog(activity, "m");
        click(message.dialog, R.id.confirm);
        assertFalse(message.dialog.isShowing());
        NoticeDialog notice = new NoticeDialog(activity, "n");
        click(notice.dialog, R.id.confirm);
        assertFalse(notice.dialog.isShowing());
    }

    @Test
    public void crashDetailsShowInADialog() {
        Intent intent = new Intent(App.instance, CrashActivity.class).putExtra("error", "trace");
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
        activity.findViewById(R.id.details).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog message must end with the error extra passed to the activity.
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("trace"));
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void historyDeleteButtonDeletesAfterConfirming() {
        History.storeAll(Arrays.asList(new History("a", "A", 0)));
        HistoryActivity activity = start(HistoryActivity.class);
        // The first click only enters delete mode; the second asks for confirmation before
        // anything is removed.
        activity.binding.delete.performClick();
        assertTrue(activity.adapter.delete);
        activity.binding.delete.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete all watch history?", shadowOf(dialog).getMessage().toString());
        // Confirming clears stored history, empties the adapter and hides the button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(History.getAll().isEmpty());
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.binding.delete.getVisibility());
        HistoryActivity empty = start(HistoryActivity.class);
        // On an empty list the button is forced visible; a click then hides it without entering
        // delete mode.
        empty.binding.delete.setVisibility(View.VISIBLE);
        empty.binding.delete.performClick();
        assertFalse(empty.adapter.delete);
        assertEquals(View.GONE, empty.binding.delete.getVisibility());
    }

    @Test
    public void pushPlaysTheClipboard() {
        PushActivity activity = start(PushActivity.class);
        // With an empty clipboard the click starts nothing.
        activity.findViewById(R.id.clip).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((ClipboardManager) App.instance.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", " /sdcard/a.mp4 "));
        // The clip has spaces around the path; the click trims them and turns the path into a file
        // url passed as the id extra.
        activity.findViewById(R.id.clip).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("file:///sdcard/a.mp4", started.getStringExtra("id"));
        assertEquals("push_agent", started.getStringExtra("key"));
    }

    @Test
    public void homeTitleOpensTheSettings() {
        HomeActivity activity = start(HomeActivity.class);
        activity.getBinding().title.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sliderValueReachesTheSettings() {
        SettingActivity activity = start(SettingActivity.class);
        activity.findViewById(R.id.value).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((com.google.android.material.slider.Slider) dialog.findViewById(R.id.slider)).setValue(2.7f);
        // The slider's 2.7 is stored and shown as 2, so the fraction is dropped rather than
        // rounded.
        click(dialog, R.id.confirm);
        assertEquals("2", ((TextView) activity.findViewById(R.id.value)).getText().toString());
        assertEquals(2, Prefs.getInt("slider"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void subtitleButtonOpensTracksOrAPicker() throws Exception {
        VideoActivity activity = start(VideoActivity.class);
        activity.binding.subtitle.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Before any picker is registered, confirming the sheet closes it and an alert titled
        // Subtitle is shown.
        click(sheet, R.id.confirm);
        assertFalse(sheet.isShowing());
        assertEquals("Subtitle", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Registers an activity matching GET_CONTENT for openable files of any type, so a picker
        // exists for the next confirm.
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        ComponentName picker = new ComponentName("files", "files.Picker");
        shadowOf(App.instance.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(App.instance.getPackageManager()).addIntentFilterForActivity(picker, filter);
        SubtitleDialog dialog = new SubtitleDialog(null);
        dialog.show(activity);
        click(dialog.sheet, R.id.confirm);
        // The chooser wraps the GET_CONTENT intent in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertFalse(dialog.sheet.isShowing());
    }

    @Test
    public void tbsConfirmDownloadsOnce() throws Exception {
        byte[] apk = {1, 2, 3};
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system choose a free port, read back for the server setting.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/x5.tbs.apk", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        server.start();
        try {
            Prefs.put("server", "http://127.0.0.1:" + server.getAddress().getPort());
            File old = TbsFile.get();
            // An older five-byte file sits at the target so the check can show the three
            // downloaded bytes replacing it.
            Files.write(old.toPath(), new byte[]{9, 9, 9, 9, 9});
            TbsDialog dialog = new TbsDialog(start(HomeActivity.class), "tbs");
            Button confirm = (Button) click(dialog.dialog, R.id.confirm);
            // The first click disables confirm; a second click adds no request, since the server
            // sees exactly one.
            assertFalse(confirm.isEnabled());
            confirm.performClick();
            until(() -> !dialog.dialog.isShowing());
            assertTrue(Arrays.equals(apk, Files.readAllBytes(TbsFile.get().toPath())));
            assertEquals(1, hits.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void controlRefreshesTheSeekView() {
        VideoActivity activity = start(VideoActivity.class);
        activity.player.duration = 100;
        activity.player.position = 25;
        activity.binding.control.performClick();
        // With duration 100 the seek progress shows the position, 25.
        assertEquals(25, activity.binding.seek.getProgress());
    }

    @Test
    public void datePickerToggleFlipsTheInputMode() {
        MaterialDatePicker picker = new MaterialDatePicker(App.instance);
        // A non-null selection makes the toggle enable OoOoO0O0oOoO0O0O and switch the mode to 1;
        // a null selection disables it and returns the mode to 0.
        picker.selector.selection = 1L;
        picker.oOoOo0O0OoO0oOo0.performClick();
        assertTrue(picker.OoOoO0O0oOoO0O0O.isEnabled());
        assertTrue(picker.oOoOo0O0OoO0oOo0.isChecked());
        assertEquals(1, picker.oOo0oO0oO0o0OoOo);
        picker.selector.selection = null;
        picker.oOoOo0O0OoO0oOo0.performClick();
        assertFalse(picker.OoOoO0O0oOoO0O0O.isEnabled());
        assertEquals(0, picker.oOo0oO0oO0o0OoOo);
    }

    @Test
    public void searchBarClearsAndActionViewsPerform() {
        SearchBar bar = new SearchBar(App.instance);
        bar.input.setText("abc");
        // update must be called after setting text; the bar does not watch the input for changes.
        bar.update();
        assertEquals(View.VISIBLE, bar.clear.getVisibility());
        // The clear click empties the input and hides the button again.
        bar.clear.performClick();
        assertEquals("", bar.input.getText().toString());
        assertEquals(View.GONE, bar.clear.getVisibility());
        AtomicBoolean ran = new AtomicBoolean();
        // performClick on the ActionView runs its action through the ClickHandler.
        new ActionView(App.instance, "go", () -> ran.set(true)).performClick();
        assertTrue(ran.get());
    }
}
