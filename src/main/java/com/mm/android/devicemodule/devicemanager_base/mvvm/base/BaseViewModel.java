/*
 * Base for view models that gives each subclass one live-data stream for business errors and one
 * for UI results, so screens can observe both the same way.
 */
package com.mm.android.devicemodule.devicemanager_base.mvvm.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mm.android.mobilecommon.exception.BusinessException;

public abstract class BaseViewModel extends ViewModel {

    private final MutableLiveData<BusinessException> errorLiveData = new MutableLiveData<>();

    private final MutableLiveData<UiState> resultLiveData = new MutableLiveData<>();

    public final  MutableLiveData<BusinessException> getErrorLiveData() {
        return errorLiveData;
    }

    public final MutableLiveData<UiState> getResultLiveData() {
        return resultLiveData;
    }
}
