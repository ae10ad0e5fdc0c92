/*
 * Shows an alert with only the subtitle title set on each call to show, and keeps a player and a
 * listener in public fields.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.qianx7113.android.tw.R;

import player.PlayerManager;

public class TrackDialog {

    public PlayerManager player;
    public SubtitleDialog listener;

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.player_subtitle).show();
    }
}
