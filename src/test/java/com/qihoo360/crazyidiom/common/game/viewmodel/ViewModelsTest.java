/*
 * Checks two game view models on Robolectric's main looper. The first gets UserInfoBarViewModel
 * from a ViewModelStore, reads its private stateData by reflection and records each state along
 * with the thread it arrived on. It then posts a CoinEvent on the default EventBus from a worker
 * thread and expects clearing the store to unregister the model. The second checks that
 * BaseGameViewModel's LiveData fields hold what is posted once the looper runs.
 */
package com.qihoo360.crazyidiom.common.game.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelStore;
import android.os.Looper;
import android.util.Pair;

import com.qihoo360.crazyidiom.common.model.event.CoinEvent;
import com.qihoo360.crazyidiom.common.ui.UserInfoBarViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aCoinEventFromAnyThreadReachesTheBarStateOnTheMainThreadUntilCleared() throws Exception {
        ViewModelStore store = new ViewModelStore();
        // Getting the model through a provider and store, rather than with new, is what lets
        // store.clear() below reach onCleared.
        UserInfoBarViewModel model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(UserInfoBarViewModel.class);
        // stateData is private, so reflection is how the test observes it.
        Field field = UserInfoBarViewModel.class.getDeclaredField("stateData");
        field.setAccessible(true);
        LiveData<UserInfoBarViewModel.ViewState> state = (LiveData<UserInfoBarViewModel.ViewState>) field.get(model);
        List<String> seen = new ArrayList<>();
        state.observeForever(new Observer<UserInfoBarViewModel.ViewState>() {
            @Override
            public void onChanged(UserInfoBarViewModel.ViewState s) {
                // Each entry is the coin number, the animate flag and whether delivery was on the
                // main thread, for example "320 false true".
                seen.add(s.coinNum + " " + s.animate + " " + (Looper.myLooper() == Looper.getMainLooper()));
            }
        });

        CoinEvent event = new CoinEvent();
        event.amount = 320;
        event.type = 1;
        Thread poster = new Thread(() -> EventBus.getDefault().post(event));
        poster.start();
        // join ensures post has returned before the looper is idled, so any hand-off to the main
        // thread is already queued.
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one state: 320 coins, no animation, delivered on the main thread although posted
        // from the worker.
        assertEquals(Collections.singletonList("320 false true"), seen);

        store.clear();
        // Clearing the store must unregister the model, so the second post must add nothing to
        // seen.
        assertFalse(EventBus.getDefault().isRegistered(model));
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
    }

    @Test
    public void baseGameViewModelsLiveDataCarryWhatIsPosted() {
        // Built as an empty anonymous subclass with the test application.
        BaseGameViewModel model = new BaseGameViewModel(RuntimeEnvironment.getApplication()) {
        };
        assertNull(model.loading.getValue());
        Object[][] board = {{"一", "心"}};
        // postValue only queues the value for the main thread; nothing is readable until the idle
        // below.
        model.boardData.postValue(new Pair<>(board, model.position));
        model.answerListData.postValue(new Pair<>(Collections.<Object>singletonList("一心一意"), 0));
        model.loading.postValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(board, model.boardData.getValue().first);
        // The position passed above reads as (0, 0) at this point.
        assertEquals(new Pair<>(0, 0), model.boardData.getValue().second);
        assertEquals("一心一意", model.answerListData.getValue().first.get(0));
        assertTrue(model.loading.getValue());
    }
}
