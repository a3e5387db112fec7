package com.sdk.ad.view.template;

/**
 * String IDs use type 0x0B: 2131427328 = 0x7F0B0000. The type byte jumps from 0x09 (mipmap) to
 * 0x0B, so type numbers cannot be inferred from class order either.
 */
public final class R$string {
    public static final int ad_source = 2131427328;
    public static final int ad_tag = 2131427329;
    public static final int app_name = 2131427330;
    public static final int btn_text_browse = 2131427333;
    public static final int btn_text_complete = 2131427334;
    public static final int btn_text_continue = 2131427335;
    public static final int btn_text_download = 2131427336;
    public static final int btn_text_error = 2131427337;
    public static final int btn_text_open = 2131427338;
    public static final int btn_text_pause = 2131427339;
    public static final int btn_text_update = 2131427340;
    public static final int btn_text_view = 2131427341;
    public static final int open_in_freeze_hint_unfreeze = 2131427343;
    public static final int open_in_freeze_room = 2131427344;
    public static final int open_in_safety_field_new = 2131427345;
    public static final int open_in_sandbox = 2131427346;
    public static final int status_bar_notification_info_overflow = 2131427347;
}
