/*
 * Holds one player listener; reset drops the reference without releasing it.
 */
package player;

import listener.PlayerListener;

public class PlayerHolder {

    public PlayerListener listener;

    public void reset() {
        listener = null;
    }
}
