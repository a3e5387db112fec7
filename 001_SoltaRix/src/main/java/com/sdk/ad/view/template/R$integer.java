package com.sdk.ad.view.template;

public final class R$integer {
    /**
     * The only integer ID, 0x7F070001 (type 0x07). It is read with Resources.getInteger.
     */
    public static final int status_bar_notification_info_maxnum = 2131165185;
}
