/*
 * Abstract game view model that holds shared state for subclasses as LiveData and plain fields:
 * board data as a 2-D Object grid paired with an Integer pair, the current answer list paired with
 * an integer, every allowed word, a cursor position that starts at (0, 0), and a loading flag.
 */
package com.qihoo360.crazyidiom.common.game.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类ViewModel
 */
public abstract class BaseGameViewModel extends BaseAndroidViewModel {
    // 当前版面数据
    protected MutableLiveData<Pair<Object[][], Pair<Integer, Integer>>> boardData = new MutableLiveData<>();
    // 当前答案列表数据
    protected MutableLiveData<Pair<List<Object>, Integer>> answerListData = new MutableLiveData<>();
    // 所有可用答案列表
    protected List<String> wordList = new ArrayList<>();

    // 版面游标位置
    protected Pair<Integer, Integer> position = new Pair<>(0, 0);

    // 加载中指示
    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public BaseGameViewModel(Application application) {
        super(application);
    }

    /**
     * Adds nothing of its own, so BaseViewModel's cleanup, which closes the Closeable values it
     * holds, still runs.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
