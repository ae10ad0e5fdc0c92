/*
 * Routes click events for many screens through one listener. Each instance pairs an integer action
 * code with a target object, and onClick switches on the code, casts the target to the type that
 * branch expects and acts on it. Branches dismiss dialogs, save preferences, ask for confirmation,
 * open the video screen with clipboard text, launch a subtitle picker, start a download, flip a
 * date picker's mode and clear a search field. Instances share no state of their own: each branch
 * touches only its target's fields and global objects such as the app instance and the preference
 * store.
 */
package app.ui.listener;

import utils.Download;
import utils.TbsFile;
import utils.UrlUtil;

import prefs.Prefs;

import dialog.MessageDialog;
import dialog.NoticeDialog;
import dialog.SliderDialog;
import dialog.SubtitleDialog;
import dialog.TbsDialog;
import dialog.TrackDialog;

import crash.CrashReport;

import handler.DialogClickHandler;

import server.Server;

import builder.DialogBuilder;

import adapter.HistoryAdapter;

import control.ControlBinder;

import widget.ActionView;
import widget.SearchBar;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.CrashActivity;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.PushActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.qianx7113.android.tw.R;

import java.io.File;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Codes 0 to 11 and 13 have their own branch, and every other
     * value, 12 and negatives included, falls to the default.
     */
    public final int action;
    /**
     * Must match the type the chosen branch casts to. A mismatched pair is not caught at
     * construction and only fails with ClassCastException when the view is clicked.
     */
    public final Object target;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Updater updater = (Updater) target;
                Prefs.put("update", Boolean.FALSE);
                updater.dismiss();
                break;
            }
            case 1: {
                Activity activity = (CrashActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.oOoOoOo0oOo0o0oO(R.string.crash_details_title);
                // The report text is built from the intent that started the crash activity, not
                // from any state gathered later.
                String details = CrashReport.getDetails(activity, activity.getIntent());
                builder.oOoOoOoOoOoOoO0o.oOoOo0O0Oo0o0OoO = details;
                builder.setPositiveButton(R.string.crash_details_close, null).oOoOoOo0O0O0oO0o();
                break;
            }
            case 2: {
                HistoryActivity activity = (HistoryActivity) target;
                HistoryAdapter adapter = activity.adapter;
                // The first click with items enters delete mode, a click while in delete mode asks
                // for confirmation, and an empty list hides the button.
                if (adapter.delete) {
                    // Confirming hands off to a DialogClickHandler with action 0 on the same
                    // activity. The negative button has no listener, so it only closes the dialog.
                    DialogBuilder builder = new DialogBuilder(activity, 0);
                    builder.title(R.string.dialog_delete_record);
                    builder.message(R.string.dialog_delete_history);
                    builder.setNegativeButton(R.string.dialog_negative, null)
                            .setPositiveButton(R.string.dialog_positive, new DialogClickHandler(activity, 0))
                            .oOoOoOo0O0O0oO0o();
                } else if (adapter.getItemCount() > 0) {
                    activity.adapter.setDelete(true);
                } else {
                    activity.binding.delete.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                PushActivity activity = (PushActivity) target;
                // TextUtils.isEmpty covers both a null clip and an empty string, so nothing starts
                // when the clipboard holds no text.
                CharSequence text = ((ClipboardManager) App.instance.getSystemService("clipboard")).getText();
                if (!TextUtils.isEmpty(text)) {
                    // The same converted string is passed in two argument positions, tagged with
                    // the push_agent key, and every boolean flag is false.
                    String url = UrlUtil.convert(text.toString());
                    VideoActivity.start(activity, "push_agent", url, url, null, null, false, false, false);
                }
                break;
            }
            case 4: {
                ((HomeActivity) target).onTitleClick();
                break;
            }
            case 5:
                ((MessageDialog) target).dialog.dismiss();
                break;
            case 6: {
                SliderDialog sliderDialog = (SliderDialog) target;
                // getValue returns a float, and the cast truncates toward zero, so 3.7 becomes 3.
                // The callback and the saved preference both get the same truncated value.
                sliderDialog.callback.setValue((int) sliderDialog.binding.slider.getValue());
                SliderPrefs.put((int) sliderDialog.binding.slider.getValue());
                sliderDialog.dialog.dismiss();
                break;
            }
            case 7: {
                SubtitleDialog subtitleDialog = (SubtitleDialog) target;
                SubtitleDialog.Listener listener = subtitleDialog.listener;
                if (listener != null) {
                    VideoActivity activity = (VideoActivity) listener;
                    // With a listener present, a track chooser bound to the activity's player
                    // opens instead of a file picker. The cast requires that listener to be a
                    // VideoActivity.
                    TrackDialog trackDialog = new TrackDialog();
                    trackDialog.player = activity.player;
                    trackDialog.listener = subtitleDialog;
                    trackDialog.show(activity);
                } else {
                    // The broad text and octet-stream entries let subtitle files with unusual
                    // extensions through the picker.
                    String[] mimeTypes = {"application/x-subrip", "text/x-ssa", "text/vtt", "application/ttml+xml",
                            "text/*", "application/octet-stream"};
                    PackageManager packageManager = App.instance.getPackageManager();
                    int currentModeType = ((UiModeManager) App.instance.getSystemService("uimode"))
                            .getCurrentModeType();
                    // TV devices and devices without a usable document picker fall back to GET_CONTENT
                    boolean useGetContent;
                    // Television UI mode, or the vendor TV feature flag, skips the probe below and
                    // goes straight to GET_CONTENT.
                    if (Configuration.UI_MODE_TYPE_TELEVISION != currentModeType && !packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
                        int sdk = Build.VERSION.SDK_INT;
                        boolean canOpenDocument;
                        // OPEN_DOCUMENT exists only from KitKat on, so older releases count as
                        // unable to open documents.
                        if (sdk >= Build.VERSION_CODES.KITKAT) {
                            Intent probe = new Intent("android.intent.action.OPEN_DOCUMENT");
                            probe.addCategory("android.intent.category.OPENABLE");
                            probe.setType("video/*");
                            canOpenDocument = probe.resolveActivity(App.instance.getPackageManager()) != null;
                        } else {
                            canOpenDocument = false;
                        }
                        // && binds tighter than ||, so this reads as sdk >= R, or a touchscreen
                        // with no HDMI-CEC from any maker other than zidoo. Example: on API 28
                        // with a touchscreen, no CEC and a resolvable probe, useGetContent is
                        // false and OPEN_DOCUMENT is used. On the same device with CEC present, it
                        // falls back to GET_CONTENT.
                        useGetContent = !(canOpenDocument && (sdk >= Build.VERSION_CODES.R || packageManager.hasSystemFeature("android.hardware.touchscreen")
                                && !packageManager.hasSystemFeature("android.hardware.hdmi.cec")
                                && !Build.MANUFACTURER.equalsIgnoreCase("zidoo")));
                    } else {
                        useGetContent = true;
                    }
                    String intentAction = useGetContent ? "android.intent.action.GET_CONTENT" : "android.intent.action.OPEN_DOCUMENT";
                    Intent intent = new Intent(intentAction);
                    intent.setType("*/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                    // If no app can handle the intent, nothing launches, but the sheet is still
                    // closed below.
                    if (intent.resolveActivity(App.instance.getPackageManager()) != null) {
                        Intent chooser = Intent.createChooser(intent, "");
                        // Both checks throw IllegalStateException before anything is queued, so a
                        // detached dialog leaves the manager's queue untouched. The queue entry is
                        // appended before the chooser is handed on.
                        if (subtitleDialog.oOoOoOoOoO0oOo0o == null) {
                            throw new IllegalStateException("Fragment " + subtitleDialog + " not attached to Activity");
                        }
                        FragmentManager manager = subtitleDialog.oOoOo0O0Oo0O0o0o();
                        if (manager.oOoO0Oo0OoOoOoOo == null) {
                            throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
                        }
                        FragmentManager.oOoOoO0oOoO0OoOo_2 info = new FragmentManager.oOoOoO0oOoO0OoOo_2(subtitleDialog.oOoO0OoO0oOo0oOo);
                        manager.OoOoOo0oO0oOoO0O.addLast(info);
                        manager.oOoO0Oo0OoOoOoOo.oOoOoOoOoOoOoO0o(chooser);
                    }
                }
                // This runs in both the track chooser branch and the file picker branch.
                subtitleDialog.sheet.close();
                break;
            }
            case 8:
                ((NoticeDialog) target).dialog.dismiss();
                break;
            case 9: {
                TbsDialog tbsDialog = (TbsDialog) target;
                // The flag and the disabled confirm button together stop repeated clicks from
                // starting a second download. The flag is never cleared here.
                if (!tbsDialog.downloading) {
                    tbsDialog.downloading = true;
                    tbsDialog.binding.confirm.setEnabled(false);
                    File file = TbsFile.get();
                    // Any earlier file is removed first, so the download starts from an empty
                    // target. The dialog is passed to Download as its third argument.
                    if (file.exists()) {
                        file.delete();
                    }
                    String url = Server.Holder.INSTANCE.getUrl("x5.tbs.apk");
                    File apk = TbsFile.get();
                    new Download(url, apk, tbsDialog).start();
                }
                break;
            }
            case 10:
                ((ControlBinder) target).owner.refresh();
                break;
            case 11: {
                MaterialDatePicker picker = (MaterialDatePicker) target;
                picker.OoOoO0O0oOoO0O0O.setEnabled(picker.OoOoO0o0O0O0OoOo().OoOoOo0O0o0oO0o0());
                picker.oOoOo0O0OoO0oOo0.toggle();
                // Flips the mode value: 1 becomes 0, and any other value, 0 included, becomes 1.
                picker.oOo0oO0oO0o0OoOo = picker.oOo0oO0oO0o0OoOo == 1 ? 0 : 1;
                picker.OoO0oOoO0o0O0O0O(picker.oOoOo0O0OoO0oOo0);
                picker.oOoOo0O0oO0o0O0O();
                break;
            }
            case 13: {
                SearchBar searchBar = (SearchBar) target;
                EditText editText = searchBar.input;
                // update still runs when the input exists but its text is null; only a missing
                // input skips it entirely.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    searchBar.update();
                }
                break;
            }
            default: {
                ((ActionView) target).perform();
                break;
            }
        }
    }
}
