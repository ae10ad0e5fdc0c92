/*
 * Lets a player be released through one method without knowing its class.
 */
package listener;

public interface PlayerListener {

    void release();
}
