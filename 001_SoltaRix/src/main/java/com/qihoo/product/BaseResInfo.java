/*
 * Holds the generic fields of a downloadable resource, such as identifiers, names, URLs, counts
 * and sizes, plus an optional PMPItem for ad event tracking. The same state is exported three
 * ways: writeToParcel and the Parcel constructor form a fixed-order pair, fillProxy copies fields
 * into a BaseResInfoProxy, and appendJson adds ad keys to that proxy's JSON object. Subclasses
 * extend each path by calling the base version first, and their appendJson override is also
 * reached from fillProxy.
 */
package com.qihoo.product;

import SoltaRix.AdLogger;
import SoltaRix.BaseResInfoCreator;
import SoltaRix.ResInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.qihoo360.appstore.recommend.export.data.BaseResInfoProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResInfo implements Parcelable, ResInfo {
    public static final Parcelable.Creator<BaseResInfo> CREATOR = new BaseResInfoCreator();

    public static String TAG = "BaseResInfo";

    /**
     * String fields start as empty rather than null, but a parcel read can still set them to null
     * if null was written.
     */
    public String dbTableKeyId = "";

    public String serverId = "";

    public String resPackageName = "";

    public String resName = "";

    public String baikeName = "";

    public String marketId = "";

    public String marketName = "";

    public String downloadUrl = "";

    public String desDownloadUrl = "";

    /**
     * Raw count. formatDownloadCount is a separate display string that nothing in this class
     * derives from it.
     */
    public long downloadCount;

    public String formatDownloadCount = "";

    public String logoUrl = "";

    public String largeIconUrl = "";

    public String logoUrl160 = "";

    public long resSize;

    public String formatResSize = "";

    public String resMd5 = "";

    public String downloadFilePath = "";

    public String deepLink;

    public PMPItem pmpItem;

    public boolean isPmpAd;

    /**
     * Together with downPrice, this leaves the object only through appendJson. Neither field is
     * written to the parcel or copied into proxy fields.
     */
    public int payStatus;

    public double downPrice;

    public BaseResInfo() {
    }

    /**
     * Copies the base fields, then calls appendJson. That call dispatches to the most derived
     * override, so a subclass's JSON keys are written here too.
     */
    public void fillProxy(BaseResInfoProxy proxy) {
        proxy.dbTableKeyId = this.dbTableKeyId;
        proxy.serverId = this.serverId;
        proxy.resPackageName = this.resPackageName;
        proxy.resName = this.resName;
        proxy.baikeName = this.baikeName;
        proxy.marketId = this.marketId;
        proxy.marketName = this.marketName;
        proxy.downloadUrl = this.downloadUrl;
        proxy.desDownloadUrl = this.desDownloadUrl;
        proxy.downloadCount = this.downloadCount;
        proxy.formatDownloadCount = this.formatDownloadCount;
        proxy.logoUrl = this.logoUrl;
        proxy.largeIconUrl = this.largeIconUrl;
        proxy.logoUrl160 = this.logoUrl160;
        proxy.resSize = this.resSize;
        proxy.formatResSize = this.formatResSize;
        proxy.resMd5 = this.resMd5;
        proxy.downloadFilePath = this.downloadFilePath;
        appendJson(proxy.json);
    }

    @Override
    public String toString() {
        // The returned value is Object's default string. These fields appear only in the log, and
        // only when logging is enabled.
        if (AdLogger.isEnabled()) {
            AdLogger.log(TAG, "dBTableKeyId: " + dbTableKeyId);
            AdLogger.log(TAG, "serverId: " + serverId);
            AdLogger.log(TAG, "resPackageName: " + resPackageName);
            AdLogger.log(TAG, "resName: " + resName);
            AdLogger.log(TAG, "baikeName: " + baikeName);
            AdLogger.log(TAG, "marketId: " + marketId);
            AdLogger.log(TAG, "marketName: " + marketName);
            AdLogger.log(TAG, "downloadUrl: " + downloadUrl);
            AdLogger.log(TAG, "desDownloadUrl: " + desDownloadUrl);
            AdLogger.log(TAG, "downloadCount: " + downloadCount);
            AdLogger.log(TAG, "fromatDownloadCount: " + formatDownloadCount);
            AdLogger.log(TAG, "logoUrl: " + logoUrl);
            AdLogger.log(TAG, "largeIconUrl: " + largeIconUrl);
            AdLogger.log(TAG, "logoUrl_160: " + logoUrl160);
            AdLogger.log(TAG, "resSize: " + resSize);
            AdLogger.log(TAG, "formatResSize: " + formatResSize);
            AdLogger.log(TAG, "resMd5: " + resMd5);
            AdLogger.log(TAG, "downloadFilePath: " + downloadFilePath);
        }
        return super.toString();
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a contract with the Parcel constructor below and with subclasses, which
        // write their own fields after these.
        dest.writeString(this.dbTableKeyId);
        dest.writeString(this.serverId);
        dest.writeString(this.resPackageName);
        dest.writeString(this.resName);
        dest.writeString(this.baikeName);
        dest.writeString(this.marketId);
        dest.writeString(this.marketName);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.desDownloadUrl);
        dest.writeLong(this.downloadCount);
        dest.writeString(this.formatDownloadCount);
        dest.writeString(this.logoUrl);
        dest.writeString(this.largeIconUrl);
        dest.writeString(this.logoUrl160);
        dest.writeLong(this.resSize);
        dest.writeString(this.formatResSize);
        dest.writeString(this.resMd5);
        dest.writeString(this.downloadFilePath);
        dest.writeString(this.deepLink);
        // pmpItem may be null. writeParcelable records that, and readParcelable returns null for
        // it.
        dest.writeParcelable(pmpItem, flags);
        dest.writeInt(isPmpAd ? 1 : 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Subclass constructors call this first.
     */
    public BaseResInfo(Parcel source) {
        this.dbTableKeyId = source.readString();
        this.serverId = source.readString();
        this.resPackageName = source.readString();
        this.resName = source.readString();
        this.baikeName = source.readString();
        this.marketId = source.readString();
        this.marketName = source.readString();
        this.downloadUrl = source.readString();
        this.desDownloadUrl = source.readString();
        this.downloadCount = source.readLong();
        this.formatDownloadCount = source.readString();
        this.logoUrl = source.readString();
        this.largeIconUrl = source.readString();
        this.logoUrl160 = source.readString();
        this.resSize = source.readLong();
        this.formatResSize = source.readString();
        this.resMd5 = source.readString();
        this.downloadFilePath = source.readString();
        this.deepLink = source.readString();
        this.pmpItem = source.readParcelable(PMPItem.class.getClassLoader());
        this.isPmpAd = source.readInt() == 1;
    }

    public void appendJson(JSONObject json){
        try{
            json.put("deepLink", deepLink);
            json.put("market_id", marketId);
            if (pmpItem != null) {
                // buildEventJson caches its array after the first build, so the second call
                // returns the same object. It returns null only when eventItems is null; an empty
                // or fully filtered list gives an empty array, which is still put under
                // "event_track".
                if (pmpItem.buildEventJson() != null) {
                    json.put("event_track", pmpItem.buildEventJson());
                }
                json.put("adspace_id", pmpItem.pmpId);
            }
            json.put("pmp_ad", isPmpAd ? 1 : 0);
            // A NaN or infinite downPrice makes this put throw. That skips "pay_status" but leaves
            // the keys already written in place.
            json.put("down_price", downPrice);
            json.put("pay_status", payStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
