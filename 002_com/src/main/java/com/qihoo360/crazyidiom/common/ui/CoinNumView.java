/*
 * Number view that shows a coin count or a cash amount, built on AnimatedNumberView with a 240 ms
 * animation duration. The plain setters show a value at once. The PlayAni setters post a message
 * delayed by 1004 ms, and the handler then calls the matching Impl, which animates from the last
 * shown value to the new one. Coin and cash messages share one handler, so a newer call of either
 * kind cancels any pending one. Large values switch to a scaled format with a suffix and are not
 * animated. Pending messages are dropped when the view is detached.
 */
package com.qihoo360.crazyidiom.common.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import com.qihoo360.utils.LogUtils;
import com.qihoo360.widget.view.AnimatedNumberView;

public class CoinNumView extends AnimatedNumberView {

    private int coinNum;
    private float cashAmount;


    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // arg1 picks coin (1) or cash (2); any other value is ignored.
            int type = msg.arg1;
            if (1 == type) {
                setCoinNumPlayAniImpl(msg.arg2);
            } else if (2 == type) {
                setCashNumPlayAniImpl((Float) msg.obj);
            }
        }
    };

    public CoinNumView(Context context) {
        super(context);

        setDuration(240);
    }

    public CoinNumView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setDuration(240);
    }

    public CoinNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setDuration(240);
    }

    /**
     * 设置当前金币数量
     */
    public void setCoinNum(int num) {
        setEnableAnim(false);
        // Example: 123456 becomes 12.3456 (123456 / 10000), formatted with pattern 0.00 and suffix
        // w; values below 100000 are shown as plain integers.
        if (num >= 100000){
            setBigDecimalPattern("0.00");
            setPostfixString("w");
            setNumberString(String.valueOf(num / 10000f));
        }else{
            setBigDecimalPattern(null);
            setPostfixString("");
            setNumberString(String.valueOf(num));
        }

        // Stored so setCoinNumPlayAni can skip unchanged values and the Impl knows where to
        // animate from.
        coinNum = num;
    }

    public void setCoinNumPlayAni(int num) {
        // Compares with the last applied value, not with a pending one, so a call that restores
        // the current value while another update is pending returns early and the pending update
        // still runs.
        if (coinNum == num) {

            if (LogUtils.isDebug()) {
                LogUtils.debug("CoinNumView", "setCoinNumPlayAni: [num]" + num);
            }

            return;
        }

        // 延迟执行，连续调用时只保留最后一次
        handler.removeCallbacksAndMessages(null);
        Message message = Message.obtain();
        message.arg1 = 1;
        message.arg2 = num;

        handler.sendMessageDelayed(message, 1004);
    }

    private void setCoinNumPlayAniImpl(int num) {
        if (num >= 100000){
            setBigDecimalPattern("0.00");
            setPostfixString("w");
            setEnableAnim(false);
            setNumberString(String.valueOf(num / 10000f));
        }else{
            // If the previous value was shown scaled, the animation starts from 99999 instead of
            // the large number.
            String originals = coinNum >= 100000 ? String.valueOf(99999f) : String.valueOf(coinNum);
            setEnableAnim(true);
            String targetnums = String.valueOf(num);
            setBigDecimalPattern(null);
            setPostfixString("");
            animateNumber(originals, targetnums);
        }

        coinNum = num;
    }

    /**
     * 设置当前金额，显示保留两位小数
     */
    public void setCashAmount(float amount){
        setEnableAnim(false);
        setBigDecimalPattern("0.00");
        // Example: 2500 shows as 2.5 with suffix k, while 999.5 shows unscaled with pattern 0.00.
        if (amount >= 1000) {
            setPostfixString("k");
            setNumberString(String.valueOf(amount/1000));
        } else {
            setPostfixString("");
            setNumberString(String.valueOf(amount));
        }

        cashAmount = amount;

    }


    public void setCashNumPlayAni(float amount) {
        // Exact float comparison: any difference, however small, schedules an update.
        if (cashAmount == amount) {
            return;
        }

        // 延迟执行，连续调用时只保留最后一次
        handler.removeCallbacksAndMessages(null);
        Message message = Message.obtain();
        message.arg1 = 2;
        // Autoboxed to Float, which handleMessage casts back.
        message.obj = amount;

        handler.sendMessageDelayed(message, 1004);
    }

    private void setCashNumPlayAniImpl(float num) {
        String originals;
        setBigDecimalPattern("0.00");
        if (num >= 1000) {
            setPostfixString("k");
            setEnableAnim(false);
            setNumberString(String.valueOf(num/1000));
        } else {
            // As with coins, a previously scaled amount animates from 999 rather than from its
            // real value.
            originals = cashAmount >= 1000 ? String.valueOf(999f) : String.valueOf(cashAmount);
            setEnableAnim(true);
            String targetnums = String.valueOf(num);
            setPostfixString("");
            animateNumber(originals, targetnums);
        }

        cashAmount = num;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes pending updates so none fires after the view has left the window.
        handler.removeCallbacksAndMessages(null);
    }

}
