/*
 * Re-exports the layout, view id and dimension resource ids of the app's R under this package.
 * Each field holds the same int as the R field of the same name.
 */
package com.qihoo360.crazyidiom.common;

import com.elvotro.playidiom.R;

/**
 * The reward-animation screens' resources of the app's R (com.elvotro.playidiom.R), read under this name.
 */
public final class AppResources {
    /**
     * The nested class names match R's, so callers write AppResources.layout.x just as they would
     * R.layout.x.
     */
    public static final class layout {
        public static final int activity_receive_coins = R.layout.activity_receive_coins;
        public static final int activity_receive_red_package = R.layout.activity_receive_red_package;
        public static final int activity_strength_animation = R.layout.activity_strength_animation;
    }

    /**
     * Renaming or removing one of these resources in R breaks compilation here rather than at run
     * time.
     */
    public static final class id {
        public static final int iv_cons = R.id.iv_cons;
        public static final int iv_packages = R.id.iv_packages;
        public static final int img_strength = R.id.img_strength;
    }

    /**
     * These are resource ids, not pixel sizes, so a caller still resolves them through Resources,
     * for example getDimensionPixelSize.
     */
    public static final class dimen {
        public static final int dp_18 = R.dimen.dp_18;
        public static final int dp_20 = R.dimen.dp_20;
        public static final int dp_24 = R.dimen.dp_24;
        public static final int dp_40 = R.dimen.dp_40;
        public static final int dp_45 = R.dimen.dp_45;
        public static final int dp_50 = R.dimen.dp_50;
        public static final int dp_55 = R.dimen.dp_55;
        public static final int dp_60 = R.dimen.dp_60;
        public static final int dp_76 = R.dimen.dp_76;
    }
}
