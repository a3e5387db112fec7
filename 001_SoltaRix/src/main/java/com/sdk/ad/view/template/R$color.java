package com.sdk.ad.view.template;

/**
 * Color IDs use type byte 0x03: 2130903041 = 0x7F030001. A value that no longer matches the
 * packaged table makes lookups return another color or throw Resources.NotFoundException.
 */
public final class R$color {
    public static final int black_2b2f37 = 2130903041;
    public static final int bottom_border_color = 2130903042;
    public static final int bottom_clear_text_color = 2130903043;
    public static final int bottom_text_color = 2130903044;
    public static final int card3_desc_color = 2130903046;
    public static final int card3_title_color = 2130903047;
    public static final int cardview_dark_background = 2130903048;
    public static final int cardview_light_background = 2130903049;
    public static final int cardview_shadow_end_color = 2130903050;
    public static final int cardview_shadow_start_color = 2130903051;
    public static final int download_btn_text_blue = 2130903052;
    public static final int half_transparent = 2130903055;
    public static final int notification_action_color_filter = 2130903056;
    public static final int notification_icon_bg_color = 2130903057;
    public static final int ripple_material_light = 2130903060;
    public static final int secondary_text_default_material_light = 2130903062;
    public static final int shs = 2130903063;
    public static final int ten_transparent = 2130903064;
    public static final int text_gray_color = 2130903065;
    public static final int title_text_color = 2130903066;
    public static final int transparent = 2130903071;
    /**
     * white is entry 0x68 (2130903144), far past transparent at 0x1F, so color entries are not
     * contiguous.
     */
    public static final int white = 2130903144;
}
