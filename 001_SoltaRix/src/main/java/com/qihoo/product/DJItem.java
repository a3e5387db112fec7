/*
 * Carries click and exposure report data for one promoted item. The data is parsed from a JSON
 * object and passed between components as a Parcelable. parseJson keeps the source object and
 * copies named keys into fields, and toJsonString later writes the runtime counters back into that
 * same object and serializes it. writeToParcel uses a fixed field order that any reader has to
 * follow.
 */
package com.qihoo.product;

import SoltaRix.DJItemCreator;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class DJItem implements Parcelable {
	public static final Parcelable.Creator<DJItem> CREATOR = new DJItemCreator();
	
	/**
	 * 标识来源
	 */
	public String source = "";
	/**
	 * 点击流上报url
	 */
	public String ckTargetUrl = "";
	/**
     *  商品id
     */
    public String asin = "";
    
    /**
     * 曝光上报url
     */
	public String pvTargetUrl = "";
	/**
	 * 第几次显示推荐位
	 */
	public int adIndex = 0;

	/**
	 * 应用id
	 */
	public int apkId = 0;
	
	/**
	 * 落地页地址
	 */
	public String targetUrl = "";

	public DJItem() {
		super();
	}

	// 是否完成了上报统计
	public int statFinish = 0;

    public String apkMd5;

	/**
	 * Missing keys give "" or 0 through optString and optInt, and a null json leaves every field
	 * unchanged. adIndex, from, showTime and ex are not read here. The object is returned so calls
	 * can be chained.
	 */
	public DJItem parseJson(JSONObject json){
		if(json != null){
		    this.sourceJson = json;
			source = json.optString("source");
			ckTargetUrl = json.optString("ck_targeturl");
	        asin = json.optString("asin");
	        pvTargetUrl = json.optString("pv_targeturl");
	        apkId = json.optInt("apkid");
	        targetUrl = json.optString("targeturl");
	        statFinish = json.optInt("stat_finish", 0);
            apkMd5 = json.optString("apk_md5");
		}
		return this;
	}
	
	@Override
	public String toString() {
		return "ck_targeturl=" + ckTargetUrl + "   asin=" + asin
                + "   pv_targeturl=" + pvTargetUrl  + "  adIndex=" + adIndex
                + "  apkId="+ apkId + "   targetUrl=" + targetUrl + " apk_md5=" + apkMd5;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order, which differs from their declaration order.
        // sourceJson, jsonString and ex are not written.
        dest.writeString(ckTargetUrl);
        dest.writeString(asin);
        dest.writeString(pvTargetUrl);
        dest.writeString(source);
        dest.writeInt(adIndex);
        dest.writeInt(apkId);
        dest.writeString(targetUrl);
        dest.writeString(apkMd5);
        dest.writeInt(statFinish);
        dest.writeInt(from);
        dest.writeLong(showTime);
	}

    public JSONObject sourceJson;
	public String jsonString;
	
	/**
	 * Returns "" until parseJson has stored a source object. After that it adds the counters under
	 * the KEY_DJITEM_ names to that same object, which also modifies the caller's JSON, and caches
	 * the text in jsonString.
	 */
	public String toJsonString() {
        if (sourceJson == null) {
            return "";
        }
        try {
            sourceJson.put(KEY_DJITEM_AD_INDEX, adIndex);
            sourceJson.put(KEY_DJITEM_STAT_FINISH, statFinish);
            sourceJson.put(KEY_DJITEM_FROM, from);
            sourceJson.put(KEY_DJITEM_SHOW_TIME, showTime);
            sourceJson.put(KEY_DJITEM_EX, ex);
            jsonString = sourceJson.toString();
            return jsonString;
        } catch (JSONException e) {
            return "";
        }
    }

    public static final String KEY_DJITEM_FROM = "KEY_DJITEM_FROM";
    public static final String KEY_DJITEM_AD_INDEX = "KEY_DJITEM_AD_INDEX";
    public static final String KEY_DJITEM_STAT_FINISH = "KEY_DJITEM_STAT_FINISH";
    public static final String KEY_DJITEM_SHOW_TIME = "KEY_DJITEM_SHOW_TIME";
    public static final String KEY_DJITEM_EX = "KEY_DJITEM_EX";

    public int from;
    public long showTime;
    public String ex;

}
