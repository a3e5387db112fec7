package com.sdk.ad.view.template;

/**
 * Style IDs use type 0x0C: 2131492864 = 0x7F0C0000. Underscores stand for dots in style names, so
 * CardView_Dark refers to the style named CardView.Dark in resources.
 */
public final class R$style {
    public static final int Base_CardView = 2131492864;
    public static final int CardView = 2131492865;
    public static final int CardView_Dark = 2131492866;
    public static final int CardView_Light = 2131492867;
    public static final int TextAppearance_Compat_Notification = 2131492872;
    public static final int TextAppearance_Compat_Notification_Info = 2131492873;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131492875;
    public static final int TextAppearance_Compat_Notification_Time = 2131492878;
    public static final int TextAppearance_Compat_Notification_Title = 2131492880;
    public static final int Widget_Compat_NotificationActionContainer = 2131492884;
    public static final int Widget_Compat_NotificationActionText = 2131492885;
    public static final int Widget_Support_CoordinatorLayout = 2131492886;
    public static final int desc_style = 2131492891;
    public static final int title_style = 2131492893;
    public static final int white_title_style = 2131492919;
}
