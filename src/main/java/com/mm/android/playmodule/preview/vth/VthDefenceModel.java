/*
 * Data source for reading and changing the arming status of VTH devices, with failures reported by
 * throwing BusinessException.
 */
package com.mm.android.playmodule.preview.vth;

import app.play.download.PreviewWindowDataSource;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;

import java.util.List;

public interface VthDefenceModel extends PreviewWindowDataSource{
    List<VTHDefenceStatusInfo> getDefenceStatusList(List<DeviceEntity> deviceEntityList) throws BusinessException;
    boolean setDefenceStatus(String sn, boolean enable, String mode, String bindType, boolean total, String area) throws BusinessException;
}
