/*
 * Holds live-stream ad data parsed from a JSON object; parse fills the public fields in place and
 * returns the same instance.
 */
package SoltaRix;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 直播信息
 */
public class AdLiveInfo implements Serializable {
    /**
     * Stays -1 until parse sees a non-null object; after that, optInt gives 0 when content_type is
     * absent.
     */
    public int contentType = -1;
    public String imageUrl;     // 封面
    public String title;        // 标题
    public String jumpUrl;      // 跳转地址
    public String description;  // 描述
    public String liveId;       // 直播ID
    public int liveType;      // 直播类型
    public String liveUid;      // 直播用户ID
    public JSONObject json;
    public String rawJson;

    public String extra = null;

    /**
     * 解析直播json数据，content_type为1时返回null
     */
    public AdLiveInfo parse(JSONObject data) {
        // With null data nothing changes and the object is returned as it was.
        if (null != data) {
            json = data;
            rawJson = data.toString();
            contentType = data.optInt("content_type");
            // Returns null for content_type 1 after json, rawJson and contentType are already set,
            // so the instance is left partly filled and callers must check for null.
            if (contentType == 1) return null;
            imageUrl = data.optString("image_url");
            title = data.optString("title");
            jumpUrl = data.optString("jump_url");
            description = data.optString("des");
            liveId = data.optString("live_id");
            liveType = data.optInt("live_type", 0);
            liveUid = data.optString("live_uid");
        }
        return this;
    }

}
