package utils;

import androidx.activity.oOoO0o0oOo0oO0Oo_2;

import com.fongmi.android.tv.App;

import java.util.TimerTask;

public class Clock$Ticker extends TimerTask {

    public final Clock this$0;

    public Clock$Ticker(Clock clock) {
        this.this$0 = clock;
    }

    @Override
    public void run() {
        App.post(new oOoO0o0oOo0oO0Oo_2(this, 28));
    }
}
