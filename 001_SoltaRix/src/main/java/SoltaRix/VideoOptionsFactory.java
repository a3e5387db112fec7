package SoltaRix;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The video options of every GroMore request: the SDK's defaults.
 */
public class VideoOptionsFactory {
    public static TTVideoOption createDefault() {
        return new TTVideoOption();
    }
}
