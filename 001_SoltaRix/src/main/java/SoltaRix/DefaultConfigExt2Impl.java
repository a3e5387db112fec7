package SoltaRix;

/**
 * The ad plugin's config extension (AdSourceManager); it adds nothing to the reader's config.
 */
public class DefaultConfigExt2Impl implements MediaInfo {
}
