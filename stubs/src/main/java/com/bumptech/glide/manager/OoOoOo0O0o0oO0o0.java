// Stand-in for a Glide manager interface: told of an activity.
package com.bumptech.glide.manager;

import android.app.Activity;

public interface OoOoOo0O0o0oO0o0 {
    void oOoOoOoOoOoOoO0o(Activity activity);
}
