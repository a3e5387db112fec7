/*
 * Describes one downloadable app on top of the generic resource fields of BaseResInfo, adding
 * version, install, rating, promotion and ad details. Instances travel as Parcelables: the Parcel
 * constructor must read fields back in the order writeToParcel writes them, base fields first.
 * toProxy copies a subset of fields into an ApkResInfoProxy, and appendJson adds further ad and
 * page keys to that proxy's JSON object after the base class adds its own.
 */
package com.qihoo.product;

import SoltaRix.AdLiveInfo;
import SoltaRix.AdLogger;
import SoltaRix.ApkResInfoCreator;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.qihoo360.appstore.recommend.export.data.ApkResInfoProxy;
import com.qihoo360.appstore.recommend.export.data.BaseResInfoProxy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkResInfo extends BaseResInfo implements Parcelable {

    public static String TAG2 = "ApkResInfo";

    public int apkType = 1;
    public int apkStatus = 0;
    public String versionName;
    public String versionCode;
    public String offline;
    public int installCount;
    public String headerUrl;
    public String bannerUrl;
    public int ratingCount;
    public String extra = "";
    public DJItem djItem;
    public String newFeature;
    public String singleWord;
    public String apkSignatureMd5;
    public int supportFlag = 0;
    public String remark = "";
    public String categoryName;
    public int extraFlag = 0;
    public String extraText = "";
    public ArrayList<ApkResInfo> relatedApps;
    public String boxLable;
    public String adCode;
    /**
     * Reaches the proxy only through the "need_open" JSON key. writeToParcel does not write it, so
     * an instance rebuilt from a parcel starts at -1 again.
     */
    public int needOpen = -1;
    public AdLiveInfo adInfo;
    public boolean canInstall = false;
    public boolean isAutoInstall = false;
    public boolean hbFlag;
    public String hbText;
    public int detailPageStyle;
    /**
     * Computed per instance from the hex literal, and carried through both the parcel and the
     * proxy.
     */
    public int bgColor = Color.parseColor("#1c130e");
    public int viewType = 0;
    /** 标签 **/
    public String tagText = null;
    public String appTag;
    public String secondTag;
    public String subTitle;
    public String shortDesc;
    public String longDesc;
    public int rankLevel;
    public ApkResInfo() {

    }

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    public void fillProxy(BaseResInfoProxy proxy) {
        // Runs the base copy first. Because appendJson is overridden, the base call already writes
        // this class's JSON keys, and the call at the end of this block puts the same keys again
        // with the same values.
        super.fillProxy(proxy);
        if (proxy instanceof ApkResInfoProxy) {
            ApkResInfoProxy apkProxy = (ApkResInfoProxy) proxy;
            apkProxy.versionName = this.versionName;
            apkProxy.versionCode = this.versionCode;
            apkProxy.offline = this.offline;
            apkProxy.apkType = this.apkType;
            apkProxy.installCount = this.installCount;
            apkProxy.apkStatus = this.apkStatus;
            apkProxy.appTag = this.appTag;
            apkProxy.subTitle =this.subTitle;
            apkProxy.shortDesc =this.shortDesc;
            apkProxy.longDesc =this.longDesc;
            apkProxy.rankLevel =this.rankLevel;
            apkProxy.remark =this.remark;
            apkProxy.headerUrl =this.headerUrl;
            apkProxy.bannerUrl =this.bannerUrl;
            apkProxy.ratingCount =this.ratingCount;
            apkProxy.extraFlag =this.extraFlag;
            apkProxy.extraText =this.extraText;
            apkProxy.djItem = this.djItem;
            apkProxy.extra = this.extra;
            apkProxy.canInstall = this.canInstall;
            apkProxy.isAutoInstall = this.isAutoInstall;
            apkProxy.bgColor = this.bgColor;
            apkProxy.adInfo = this.adInfo;
            appendJson(apkProxy.json);
        }
    }

    /**
     * Builds a new proxy and fills it through fillProxy. Reference fields such as djItem and
     * adInfo end up shared with this instance rather than copied.
     */
    public Parcelable toProxy() {
        ApkResInfoProxy proxy = new ApkResInfoProxy();
        fillProxy(proxy);
        return proxy;
    }

    @Override
    public String toString() {
        // Logs this class's fields when logging is on, then delegates to the base toString. That
        // logs the base fields and returns Object's default string, so the returned text contains
        // none of these values.
        if (AdLogger.isEnabled()) {
            AdLogger.log(TAG2, "apkType: " + apkType);
            AdLogger.log(TAG2, "versionCode: " + versionCode);
            AdLogger.log(TAG2, "versionName: " + versionName);
            AdLogger.log(TAG2, "apkSignatureMd5: " + apkSignatureMd5);
            AdLogger.log(TAG2, "singeWord: " + singleWord);
            AdLogger.log(TAG2, "newFeature: " + newFeature);
            AdLogger.log(TAG2, "categoryName: " + categoryName);
            AdLogger.log(TAG2, "boxLable: " + boxLable);
            AdLogger.log(TAG2, "mAdCode: " + adCode);
            AdLogger.log(TAG2, "relatedApps: " + relatedApps);
            AdLogger.log(TAG2, "offline:" + offline);
        }
        return super.toString();
    }

    public static final Parcelable.Creator<ApkResInfo> CREATOR = new ApkResInfoCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching super(source) in the Parcel constructor. Each write here
        // has a read at the same position there, so a new field has to be added to both methods at
        // the same spot.
        super.writeToParcel(dest, flags);
        dest.writeString(versionName);
        dest.writeString(versionCode);
        dest.writeString(offline);
        dest.writeInt(apkType);
        dest.writeInt(installCount);
        dest.writeInt(apkStatus);
        dest.writeInt(supportFlag);
        dest.writeString(appTag);
        dest.writeString(secondTag);
        dest.writeString(subTitle);
        dest.writeString(shortDesc);
        dest.writeString(longDesc);
        dest.writeInt(rankLevel);
        dest.writeString(remark);
        dest.writeString(headerUrl);
        dest.writeString(bannerUrl);
        dest.writeInt(ratingCount);
        dest.writeInt(extraFlag);
        dest.writeString(extraText);
        dest.writeParcelable(djItem, flags);
        dest.writeString(extra);
        // Booleans travel as 1 or 0. isAutoInstall is written as 1 only when canInstall is true,
        // so canInstall=false with isAutoInstall=true reads back as false and false.
        dest.writeInt(canInstall ? 1 : 0);
        dest.writeInt(canInstall && isAutoInstall ? 1 : 0);
        dest.writeInt(bgColor);
        // Written as a Serializable and cast back to AdLiveInfo on read, so the stored object must
        // be serializable.
        dest.writeSerializable(adInfo);
        dest.writeString(singleWord);
    }

    public ApkResInfo(Parcel source) {
        // Must come first, because it consumes the base fields that writeToParcel wrote ahead of
        // this class's fields.
        super(source);
        versionName = source.readString();
        versionCode = source.readString();
        offline = source.readString();
        apkType = source.readInt();
        installCount = source.readInt();
        apkStatus = source.readInt();
        supportFlag = source.readInt();
        appTag = source.readString();
        secondTag = source.readString();
        subTitle = source.readString();
        shortDesc = source.readString();
        longDesc = source.readString();
        rankLevel = source.readInt();
        remark = source.readString();
        headerUrl = source.readString();
        bannerUrl = source.readString();
        ratingCount = source.readInt();
        extraFlag = source.readInt();
        extraText = source.readString();
        // Passes DJItem's class loader so the nested parcelable can be resolved. A djItem that was
        // written as null reads back as null.
        djItem = source.readParcelable(DJItem.class.getClassLoader());
        extra = source.readString();
        canInstall = source.readInt() == 1;
        isAutoInstall = source.readInt() == 1;
        bgColor = source.readInt();
        adInfo = (AdLiveInfo) source.readSerializable();
        singleWord = source.readString();
    }

    @Override
    public void appendJson(JSONObject json) {
        // Base keys are added first. The keys here share one try block, so a JSONException on one
        // put skips the puts after it. With Android's JSONObject, a null value such as an unset
        // hbText removes the key instead of storing null.
        super.appendJson(json);
        try {
            json.put("need_open", needOpen);
            json.put("hb_flag", hbFlag);
            json.put("hb_text", hbText);
            json.put("apkSignatureMd5", apkSignatureMd5);
            json.put("detailPageStyle", detailPageStyle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
