/*
 * Plain fields that the screens read through getters; nothing in this class changes them except
 * release.
 */
package player;

import listener.PlayerListener;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The playback state the screens read; the media engine behind it is not part of this code.
 */
public class PlayerManager implements PlayerListener {

    public DanmakuView danmakuView;
    public boolean playing;
    public long position;
    public long duration;

    public boolean isPlaying() {
        return playing;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public void release() {
        // Release stops playback and rewinds to 0 but keeps the duration and the danmaku view.
        playing = false;
        position = 0;
    }
}
