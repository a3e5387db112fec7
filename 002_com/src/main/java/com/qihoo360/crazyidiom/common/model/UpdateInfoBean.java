/*
 * Read-only Gson model of an update record. Gson fills each private field by reflection from the
 * JSON key named in its @SerializedName, and only getters are exposed. Every value, including
 * is_force, is kept as a String, so callers parse any flag themselves.
 */
package com.qihoo360.crazyidiom.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateInfoBean implements Serializable{

    @SerializedName("id")
    private String id;
    @SerializedName("md5")
    private String md5;
    @SerializedName("url")
    private String url;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("message")
    private String message;
    @SerializedName("is_force")
    private String isForce;

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getUrl() {
        return url;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getMessage() {
        return message;
    }

    public String getIsForce() {
        return isForce;
    }
}
