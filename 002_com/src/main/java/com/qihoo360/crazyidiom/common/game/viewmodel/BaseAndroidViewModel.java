/*
 * Base view model that stores the Application passed to its constructor in a private final field,
 * on top of BaseViewModel's resource cleanup.
 */
package com.qihoo360.crazyidiom.common.game.viewmodel;

import android.app.Application;

/**
 * 基类ViewModel
 */
public class BaseAndroidViewModel extends BaseViewModel {

    private final Application application;

    public BaseAndroidViewModel(Application application) {
        this.application = application;
    }
}
