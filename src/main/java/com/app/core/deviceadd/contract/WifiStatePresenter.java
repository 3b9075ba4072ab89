package com.app.core.deviceadd.contract;

import app.devicepresenter.WifiCheckPresenter;

/** Presenter that checks the phone's Wi-Fi state before a device is added over Wi-Fi (WifiCheckPresenter, as the add screens take it). */
public interface WifiStatePresenter extends WifiCheckPresenter {
}
