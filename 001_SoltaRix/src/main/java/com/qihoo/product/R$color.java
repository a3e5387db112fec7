package com.qihoo.product;

/**
 * Generated resource id. It must match the compiled resource table.
 */
public final class R$color {
    public static final int white=0x7f030068;
}
