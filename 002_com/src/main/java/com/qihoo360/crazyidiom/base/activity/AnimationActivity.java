package com.qihoo360.crazyidiom.base.activity;

/**
 * Base of the reward-animation screens (common.animation): a BaseActivity, so each reports its page statistics.
 * The manifest gives them a translucent theme, so the animation plays over the screen that started it.
 */
public class AnimationActivity extends BaseActivity {
}
