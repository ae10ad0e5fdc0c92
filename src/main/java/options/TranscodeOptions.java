/*
 * Empty options class passed to Transcoder.transform; it holds no settings.
 */
package options;

public class TranscodeOptions {
}
