package SoltaRix;

import java.util.List;

/**
 * 竞价返回的一条广告：素材（adm，也叫 markup）、广告类型（DOWNLOAD 为下载类）、应用包名和各事件的上报地址。
 * Read from the bid answer by BidResponse.parse.
 */
public class AdResponse {
    public ItemWrapper adm;
    public String adType;
    public String packageName;
    public List<Tracker> trackers;

    public ItemWrapper getMarkup() {
        return adm;
    }

    /**
     * The URLs to call when the ad's event (SHOW, CLICK) happens.
     */
    public static class Tracker {
        public String event;
        public List<String> urls;
    }
}
