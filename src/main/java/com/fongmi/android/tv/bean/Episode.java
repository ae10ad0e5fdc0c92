/*
 * A position in an episode list with an activated flag, both fixed in the constructor.
 */
package com.fongmi.android.tv.bean;

public class Episode {

    public final int position;
    private final boolean activated;

    public Episode(int position, boolean activated) {
        this.position = position;
        this.activated = activated;
    }

    public boolean isActivated() {
        return activated;
    }
}
