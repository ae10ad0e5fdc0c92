/*
 * Converts one Resource into another using the given options.
 */
package transcode;

import options.TranscodeOptions;
import resources.Resource;

public interface Transcoder {

    Resource transform(Resource resource, TranscodeOptions options);
}
