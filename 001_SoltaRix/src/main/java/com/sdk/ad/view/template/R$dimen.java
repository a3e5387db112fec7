package com.sdk.ad.view.template;

/**
 * Dimension IDs use type 0x04, starting at 2130968576 = 0x7F040000 (entry 0).
 * Resources.getDimension and getDimensionPixelSize convert units at lookup time. The int here is
 * only a key, never a size in pixels.
 */
public final class R$dimen {
    public static final int ad_bottom_layout_height = 2130968576;
    public static final int bottom_left_clear_text_size = 2130968577;
    public static final int bottom_left_text_size = 2130968578;
    public static final int bottom_text_size = 2130968579;
    public static final int card5_bottom_height = 2130968580;
    public static final int card_padding_lr = 2130968581;
    public static final int card_padding_top = 2130968582;
    public static final int cardview_compat_inset_shadow = 2130968583;
    public static final int cardview_default_elevation = 2130968584;
    public static final int cardview_default_radius = 2130968585;
    public static final int compat_button_inset_horizontal_material = 2130968586;
    public static final int compat_button_inset_vertical_material = 2130968587;
    public static final int compat_button_padding_horizontal_material = 2130968588;
    public static final int compat_button_padding_vertical_material = 2130968589;
    public static final int compat_control_corner_material = 2130968590;
    public static final int compat_notification_large_icon_max_height = 2130968591;
    public static final int compat_notification_large_icon_max_width = 2130968592;
    public static final int fastscroll_default_thickness = 2130968593;
    public static final int fastscroll_margin = 2130968594;
    public static final int fastscroll_minimum_range = 2130968595;
    public static final int img_corner = 2130968596;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2130968597;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2130968598;
    public static final int item_touch_helper_swipe_escape_velocity = 2130968599;
    public static final int notification_action_icon_size = 2130968600;
    public static final int notification_action_text_size = 2130968601;
    public static final int notification_big_circle_margin = 2130968602;
    public static final int notification_content_margin_start = 2130968603;
    public static final int notification_large_icon_height = 2130968604;
    public static final int notification_large_icon_width = 2130968605;
    public static final int notification_main_column_padding_top = 2130968606;
    public static final int notification_media_narrow_margin = 2130968607;
    public static final int notification_right_icon_size = 2130968608;
    public static final int notification_right_side_padding_top = 2130968609;
    public static final int notification_small_icon_background_padding = 2130968610;
    public static final int notification_small_icon_size_as_large = 2130968611;
    public static final int notification_subtext_size = 2130968612;
    public static final int notification_top_pad = 2130968613;
    public static final int notification_top_pad_large_text = 2130968614;
    /**
     * Entries jump from 0x26 to 0x2C here, and then to 0x34 for white_title_text_size. The IDs are
     * sparse and must stay identical to the compiled table.
     */
    public static final int title_text_size = 2130968620;
    public static final int white_title_text_size = 2130968628;
}
