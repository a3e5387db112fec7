package com.qihoo.product;

/**
 * Generated string resource ids. They must match the compiled resource table.
 */
public final class R$string {
    public static final int app_name = 0x7f0b0002;
    public static final int open_in_freeze_hint_unfreeze = 0x7f0b000f;
    public static final int open_in_freeze_room = 0x7f0b0010;
    public static final int open_in_safety_field_new = 0x7f0b0011;
    public static final int open_in_sandbox = 0x7f0b0012;
}
