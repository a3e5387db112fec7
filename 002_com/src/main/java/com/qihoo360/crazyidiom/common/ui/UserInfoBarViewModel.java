/*
 * View model that turns CoinEvent broadcasts from the default EventBus into ViewState LiveData for
 * a user info bar. It registers with EventBus on construction and unregisters in onCleared, so
 * each instance receives events only during its lifetime. Each event produces a new state holding
 * the event amount and an animate flag. That flag is true only when showAnimation is on and the
 * event type is 1.
 */
package com.qihoo360.crazyidiom.common.ui;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;
import android.os.Looper;

import com.qihoo360.crazyidiom.common.listener.Consumer;
import com.qihoo360.crazyidiom.common.listener.Observer;
import com.qihoo360.crazyidiom.common.model.event.CoinEvent;
import com.qihoo360.crazyidiom.callback.Listener;
import com.qihoo360.crazyidiom.task.IntResultCallback;
import com.qihoo360.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoBarViewModel extends ViewModel implements Observer, Consumer<Integer> {
    static public class ViewState {
        public int coinNum;
        public boolean animate;
    }

    private MutableLiveData<ViewState> stateData = new MutableLiveData<>();
    private MutableLiveData<String> textData = new MutableLiveData<>();
    private MutableLiveData<Boolean> enabledData = new MutableLiveData<>();
    private MutableLiveData<Object> ticketData = new MutableLiveData<>();
    private MutableLiveData<Object> hintData = new MutableLiveData<>();
    private MutableLiveData<Object> rewardData = new MutableLiveData<>();

    private boolean showAnimation;

    private Handler handler = new Handler(Looper.getMainLooper());
    private Listener tracker;
    private IntResultCallback taskManager;

    public UserInfoBarViewModel() {
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread; postValue still queues the update, so several events in quick
     * succession can collapse into the last one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CoinEvent event) {
        if (LogUtils.isDebug()) {
            LogUtils.debug("UserInfoBarViewModel", "onEventMainThread: [event]" + event.amount);
        }

        ViewState state = new ViewState();
        state.coinNum = event.amount;

        boolean isCommit = event.type == 1 ? true : false;
        state.animate = showAnimation && isCommit;

        stateData.postValue(state);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears pending main-thread tasks so none run after the view model is cleared.
        handler.removeCallbacksAndMessages(null);
        // Required: EventBus otherwise keeps a reference to this cleared instance and keeps
        // delivering events to it.
        EventBus.getDefault().unregister(this);
        // Hands this instance to the task manager and then the tracker, each only if set, as the
        // last cleanup steps.
        if (taskManager != null) {
            taskManager.deliver(this);
        }
        if (tracker != null) {
            tracker.onObserver(this);
        }
    }
}
