package com.mm.android.mobilecommon.base;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Base of the app's service interfaces that are found through routes (ARouter providers).
 */
public interface IBaseProvider extends IProvider {

    /** Releases what init set up. */
    void uninit();
}
