// Stand-in for the danmaku library's DanmakuView: keeps its time and shown or hidden state;
// nothing is drawn.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.view.View;

public class DanmakuView extends View {
    public boolean oOoOoOo0oO0oO0o0;
    public boolean oOoOoO0oOo0oO0O0 = true;
    public DrawHandler OoOoO0O0o0oOoO0O;
    public long time;

    public DanmakuView(Context context) {
        super(context);
    }

    /**
     * This stub takes no parser or config and only creates the handler, unlike the library's
     * prepare, which takes both and starts loading danmaku.
     */
    public void prepare() {
        OoOoO0O0o0oOoO0O = new DrawHandler();
    }

    public boolean oOoOoOo0O0O0oO0o() {
        return OoOoO0O0o0oOoO0O != null;
    }

    public void oOoOo0O0Oo0o0OoO(long ms) {
        time = ms;
    }

    public void oOoOoOo0oOo0o0oO() {
        oOoOoOo0oO0oO0o0 = false;
        oOoOoO0oOo0oO0O0 = true;
        setVisibility(VISIBLE);
    }

    public final class DrawHandler {
        public void oOoO0o0oOo0oO0Oo() {
            setVisibility(INVISIBLE);
        }
    }
}
