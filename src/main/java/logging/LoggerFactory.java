/*
 * Declares how callers obtain a Logger from a single String argument.
 */
package logging;

public interface LoggerFactory {
    public Logger getLogger(String s);
}
