package com.qihoo360.crazyidiom.base;

/**
 * The dialog resources of the app's R (com.elvotro.playidiom.R), read under this name (BaseDialog).
 */
public final class DialogResources {
    public static final class style {
        public static final int base_dialog = com.elvotro.playidiom.R.style.base_dialog;
    }
}
