package com.qihoo.product;

public final class R {
    /**
     * Generated resource id. It must match the compiled resource table.
     */
    public static final class color {
        public static final int white=0x7f030068;
    }

    /**
     * Generated string resource ids. They must match the compiled resource table.
     */
    public static final class string {
        public static final int app_name = 0x7f0b0002;
        public static final int open_in_freeze_hint_unfreeze = 0x7f0b000f;
        public static final int open_in_freeze_room = 0x7f0b0010;
        public static final int open_in_safety_field_new = 0x7f0b0011;
        public static final int open_in_sandbox = 0x7f0b0012;
    }
}
