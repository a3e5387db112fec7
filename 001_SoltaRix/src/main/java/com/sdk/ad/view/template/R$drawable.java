package com.sdk.ad.view.template;

/**
 * Drawable IDs use type 0x05: 2131034116 = 0x7F050004. The first field is entry 4, not 0, so entry
 * numbers cannot be inferred from field order.
 */
public final class R$drawable {
    public static final int bg_clear_part_round = 2131034116;
    public static final int bg_lower_part_round = 2131034117;
    public static final int bg_upper_part_round = 2131034118;
    public static final int cws_click_bg = 2131034120;
    public static final int download_ad_btn = 2131034121;
    public static final int download_ad_btn2 = 2131034122;
    public static final int download_ad_btn_blue = 2131034123;
    public static final int download_ad_clear_btn = 2131034124;
    /**
     * Entries jump from 0x0C to 0x2C at this field.
     */
    public static final int ic_play_circle_outline_black_48dp = 2131034156;
    public static final int ic_title_back = 2131034158;
    public static final int img_shadow = 2131034159;
    public static final int notification_action_background = 2131034162;
    public static final int notification_bg = 2131034163;
    public static final int notification_bg_low = 2131034164;
    public static final int notification_bg_low_normal = 2131034165;
    public static final int notification_bg_low_pressed = 2131034166;
    public static final int notification_bg_normal = 2131034167;
    public static final int notification_bg_normal_pressed = 2131034168;
    public static final int notification_icon_background = 2131034169;
    public static final int notification_template_icon_bg = 2131034170;
    public static final int notification_template_icon_low_bg = 2131034171;
    public static final int notification_tile_bg = 2131034172;
    public static final int notify_panel_notification_icon_bg = 2131034173;
}
