package com.qihoo360.crazyidiom.common.ui;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.i;
import android.os.Handler;

import com.qihoo360.crazyidiom.common.listener.Consumer;
import com.qihoo360.crazyidiom.common.listener.Observer;
import com.qihoo360.crazyidiom.common.model.event.CoinEvent;
import com.qihoo360.crazyidiom.callback.Listener;
import com.qihoo360.crazyidiom.task.IntResultCallback;
import com.qihoo360.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class UserInfoBarViewModel extends ViewModel implements Observer, Consumer<Integer> {
    static public class ViewState {
        public int coinNum;
        public boolean animate;
    }

    private i<ViewState> stateData = new i<>();
    private i<String> textData = new i<>();
    private i<Boolean> enabledData = new i<>();
    private i<Object> ticketData = new i<>();
    private i<Object> hintData = new i<>();
    private i<Object> rewardData = new i<>();

    private boolean showAnimation;

    private Handler handler;
    private Listener tracker;
    private IntResultCallback taskManager;

    /**
     * Each coin event replaces the bar state with the event's amount.
     */
    public void onEventMainThread(CoinEvent event) {
        if (LogUtils.isDebug()) {
            LogUtils.debug("UserInfoBarViewModel", "onEventMainThread: [event]" + event.amount);
        }

        ViewState state = new ViewState();
        state.coinNum = event.amount;

        // Only committed changes (type 1) animate, and only while showAnimation is set; other
        // types update the number without animation.
        boolean isCommit = event.type == 1 ? true : false;
        state.animate = showAnimation && isCommit;

        stateData.postValue(state);
    }

    /**
     * Pending handler messages are dropped first. taskManager and tracker are optional and are
     * only called when set.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        handler.removeCallbacksAndMessages(null);
        EventBus.a().a(this);
        if (taskManager != null) {
            taskManager.deliver(this);
        }
        if (tracker != null) {
            tracker.unregister(this);
        }
    }
}
