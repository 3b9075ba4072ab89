package com.mm.android.devicemodule.devicemanager_base.mvp.model;

/**
 * The share/deposit model under the name ShareDeviceModelImpl implements: the same interface as
 * DeviceShareModel, which the share presenters cast the model to.
 */
public interface ShareDeviceModel extends DeviceShareModel {
}
