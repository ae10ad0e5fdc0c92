/*
 * A daemon Timer fires Ticker at once and then every 1000 ms; each tick does no work itself but
 * posts a task through App.post with the ticker, which can reach the clock's listener, views, date
 * and formatter.
 */
package utils;

import android.widget.TextView;

import androidx.activity.oOoO0o0oOo0oO0Oo_2;

import com.fongmi.android.tv.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Ticks every second on the main thread: the listener first, then the views show the time.
 */
public class Clock {

    public final Date date = new Date();
    public final SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public final TextView[] views;
    public final Listener listener;
    private Timer timer;

    public Clock(Listener listener, TextView... views) {
        this.listener = listener;
        this.views = views;
    }

    public void start() {
        // Stopping first keeps only one timer running even when start is called twice in a row.
        stop();
        // A cancelled Timer can't schedule again, so every start builds a new one.
        timer = new Timer(true);
        timer.schedule(new Ticker(this), 0, 1000);
    }

    public void stop() {
        if (timer != null) timer.cancel();
    }

    public interface Listener {

        void onTick();
    }

    public static class Ticker extends TimerTask {

        public final Clock clock;

        public Ticker(Clock clock) {
            this.clock = clock;
        }

        @Override
        public void run() {
            App.post(new oOoO0o0oOo0oO0Oo_2(this, 28));
        }
    }
}
