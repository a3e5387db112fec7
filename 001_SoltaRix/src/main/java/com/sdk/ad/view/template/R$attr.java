package com.sdk.ad.view.template;

/**
 * Attribute IDs for this package. Each value follows Android's 0xPPTTEEEE layout: package 0x7F,
 * type 0x02, then the entry. For example, 2130837504 = 0x7F020000, which is entry 0.
 */
public final class R$attr {
    /**
     * These fields are compile-time constants, so Java inlines them into any class that reads
     * them. Changing a value here has no effect on already compiled callers until they are
     * rebuilt.
     */
    public static final int alpha = 2130837504;
    public static final int backgroundColor = 2130837505;
    public static final int borderColor = 2130837506;
    public static final int borderWidth = 2130837507;
    public static final int cardBackgroundColor = 2130837508;
    public static final int cardCornerRadius = 2130837509;
    public static final int cardElevation = 2130837510;
    public static final int cardMaxElevation = 2130837511;
    public static final int cardPreventCornerOverlap = 2130837512;
    public static final int cardUseCompatPadding = 2130837513;
    public static final int cardViewStyle = 2130837514;
    public static final int contentPadding = 2130837515;
    public static final int contentPaddingBottom = 2130837516;
    public static final int contentPaddingLeft = 2130837517;
    public static final int contentPaddingRight = 2130837518;
    public static final int contentPaddingTop = 2130837519;
    public static final int coordinatorLayoutStyle = 2130837520;
    /**
     * Values jump from entry 0x10 (2130837520) to 0x30 (2130837552). IDs therefore cannot be
     * derived by counting fields; each must match the packaged resource table exactly.
     */
    public static final int displayBorder = 2130837552;
    public static final int displayLabel = 2130837553;
    public static final int displayType = 2130837554;
    public static final int duration = 2130837555;
    public static final int fastScrollEnabled = 2130837556;
    public static final int fastScrollHorizontalThumbDrawable = 2130837557;
    public static final int fastScrollHorizontalTrackDrawable = 2130837558;
    public static final int fastScrollVerticalThumbDrawable = 2130837559;
    public static final int fastScrollVerticalTrackDrawable = 2130837560;
    public static final int font = 2130837561;
    public static final int fontProviderAuthority = 2130837562;
    public static final int fontProviderCerts = 2130837563;
    public static final int fontProviderFetchStrategy = 2130837564;
    public static final int fontProviderFetchTimeout = 2130837565;
    public static final int fontProviderPackage = 2130837566;
    public static final int fontProviderQuery = 2130837567;
    public static final int fontStyle = 2130837568;
    public static final int fontVariationSettings = 2130837569;
    public static final int fontWeight = 2130837570;
    public static final int gradientContent = 2130837573;
    public static final int keylines = 2130837577;
    public static final int labelBackground = 2130837578;
    public static final int labelGravity = 2130837579;
    public static final int labelWidth = 2130837580;
    public static final int layoutManager = 2130837581;
    public static final int layout_anchor = 2130837582;
    public static final int layout_anchorGravity = 2130837583;
    public static final int layout_behavior = 2130837584;
    public static final int layout_dodgeInsetEdges = 2130837585;
    public static final int layout_insetEdge = 2130837586;
    public static final int layout_keyline = 2130837587;
    public static final int lineTextLength = 2130837588;
    public static final int progress = 2130837590;
    public static final int progressBarColor = 2130837591;
    public static final int progressBarMode = 2130837592;
    public static final int progressBarWidth = 2130837593;
    public static final int reverseLayout = 2130837594;
    public static final int spanCount = 2130837595;
    public static final int stackFromEnd = 2130837596;
    public static final int startMargin = 2130837597;
    public static final int statusBarBackground = 2130837598;
    public static final int ttcIndex = 2130837605;
}
