package com.sdk.ad.view.template;

/**
 * Mipmap IDs use type 0x09: 2131296258 = 0x7F090002. The first field is entry 2, not 0.
 */
public final class R$mipmap {
    public static final int icon_ad = 2131296258;
    public static final int icon_ad_gray = 2131296259;
    public static final int icon_ad_small = 2131296260;
    public static final int icon_ad_white = 2131296261;
    public static final int icon_back = 2131296262;
    public static final int icon_back_dark = 2131296263;
    public static final int icon_close = 2131296264;
    public static final int icon_delete_white = 2131296265;
    public static final int icon_delete_white2 = 2131296266;
    public static final int icon_gray_delete = 2131296267;
}
