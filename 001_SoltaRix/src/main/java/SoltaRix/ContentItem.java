/*
 * Plain data holder with public fields and no logic.
 */
package SoltaRix;

import java.util.List;

/**
 * 竞价广告的素材（ItemWrapper 的 data，BidNativeAd 称之为 material）：标题、描述、按钮文字、图标和图片。
 */
public class ContentItem {
    public Text title;
    public String desc;
    public String backupDesc;
    public String creativeText;
    public String iconUrl;
    public String appName;
    public Image mainImage;
    public List<Image> imageList;

    public static class Text {
        public String text;
    }

    /**
     * Fields not set keep Java defaults: url is null, and width and height are 0, so check them
     * before computing an aspect ratio.
     */
    public static class Image {
        public String url;
        public int width;
        public int height;
    }
}
