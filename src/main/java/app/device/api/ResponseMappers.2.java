package app.device.api;

import android.text.TextUtils;
import com.telberen.client.api.dclouduser.info.GetDeviceInfo;
import com.telberen.client.api.dclouduser.info.ShowEngineerRanking;
import com.telberen.client.api.dclouduser.msgmanager.SubscriptionQuery;
import com.lorreno.opensdk.api.bean.BindDeviceInfo;
import com.lorreno.opensdk.api.bean.DeviceOpenList;
import com.lorreno.opensdk.api.bean.UnBindDeviceInfo;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.SMDRecordResponse;
import com.mm.android.mobilecommon.entity.SubscribeBean;
import com.mm.android.mobilecommon.entity.SubscribeFullBean;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.device.DHDeviceLite;
import com.mm.android.mobilecommon.entity.deviceadd.Channel;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import app.provider2.ProviderFactory;
import trace.debug.diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Maps API response data to app entities.
public class ResponseMappers
{

    public static final String TAG;

    /**
     * 将response内容映射到DeviceAndChannelEntityList
     */
    public static DeviceAndChannelEntityList toDeviceAndChannelEntityList(GetDeviceInfo.ResponseData data, String userName) {
        // Every return path must call MethodTrace.end with the same id as this begin.
        MethodTrace.begin(70565);
        DeviceAndChannelEntityList deviceAndChannelEntityList = new DeviceAndChannelEntityList();
        // 解析设备信息
        if (null == data) {
            MethodTrace.end(70565);
            return deviceAndChannelEntityList;
        }
        if (null == data.result || 0 == data.result.size()) {
            MethodTrace.end(70565);
            return deviceAndChannelEntityList;
        }

        for (int i = 0; i < data.result.size(); i++) {
            GetDeviceInfo.ResponseData.ResultElement deviceElement = data.result.get(i);
            if (null == deviceElement) {
                continue;
            }

            // Both lists belong to the result object, and entries are appended to them across all
            // elements.
            LinkedList<DeviceEntity> deviceEntities = deviceAndChannelEntityList.getDeviceEntities();
            LinkedList<ChannelEntity> channelEntities = deviceAndChannelEntityList.getChannelEntities();
            // Any exception while mapping one element, such as a missing JSON key, a non-numeric
            // channel id or channelNum, or a null deviceStatus, skips that device and the loop
            // continues. Channel entities already appended for it stay in the list.
            try {
                String userPassword;
                DeviceEntity deviceEntity = new DeviceEntity();
                deviceEntity.setBindId(deviceElement.bindId);
                String deviceSN = deviceElement.deviceId;
                String deviceName = deviceElement.name;
                String ownerToken = deviceElement.ownerToken;
                deviceEntity.setOwnerToken(ownerToken);
                String sleepInfo = deviceElement.status;
                LogHelper.d("blue", "deviceId = " + deviceElement.deviceId, null);
                String decryptPlay = decryptPlayStr(deviceElement);
                // The decrypted play string must be a JSON object holding devLoginName,
                // devLoginPassword, streamPort and encryptMode. getString throws if any of them is
                // absent, and a non-numeric encryptMode throws in parseInt.
                JSONObject jsonObject = new JSONObject(decryptPlay);
                String userName1 = jsonObject.getString("devLoginName");
                userPassword = jsonObject.getString("devLoginPassword");
                String devicePort = jsonObject.getString("streamPort");
                int devEncryptMode = Integer.parseInt(jsonObject.getString("encryptMode"));
                // The stream port defaults to "37777" when the decrypted payload gives an empty
                // one.
                if (StringUtils.isNullOrEmpty(devicePort)) {
                    devicePort = "37777";
                }
                deviceEntity.setCaps(Gsoner.getInstance().toJson(deviceElement.caps));
                deviceEntity.setShareState(deviceElement.shareState);
                String ability = deviceElement.ability;
                // 通道数目
                int channelCount = 0;
                if (deviceElement.channels != null) {
                    channelCount = deviceElement.channels.size();
                }

                if ("share".equalsIgnoreCase(deviceElement.shareStatus)) {
                    deviceEntity.setIsShared(1);
                }
                boolean isOnline = "online".equalsIgnoreCase(deviceElement.status);
                // 休眠的设备仍按在线显示
                if ("sleep".equalsIgnoreCase(deviceElement.status)) {
                    isOnline = true;
                    deviceEntity.setDeviceStatus("sleep");
                    LogUtil.d("v1.99.100", "下拉设备 -> " + sleepInfo);
                } else {
                    deviceEntity.setDeviceStatus("");
                }
                // 接入方式
                int currentDevicePlateform;
                if ("P2P".equalsIgnoreCase(deviceElement.accessType)) {
                    currentDevicePlateform = 0;
                    // A P2P device is always reported online, whatever its status field says.
                    isOnline = true;

                } else if ("Easy4IP".equalsIgnoreCase(deviceElement.accessType)
                        || !"PaaS".equalsIgnoreCase(deviceElement.accessType)) {
                    currentDevicePlateform = 1;

                } else
                {
                    currentDevicePlateform = 2;
                }

                String deviceType = "IPC";
                // Catalog is upper-cased and defaults to "IPC" when it is null or empty.
                if (deviceElement.catalog != null && !deviceElement.catalog.isEmpty()) {
                    deviceType = deviceElement.catalog.toUpperCase();
                }
                String deviceModel = deviceElement.deviceModel;
                deviceEntity.setDeviceModel(deviceModel);
                String hwId = deviceElement.hwId;
                int type = CommonHelper.getDevTypeCodeBySerial(deviceType, deviceModel, hwId, deviceElement.ability);
                deviceEntity.setSN(deviceSN);
                deviceEntity.setDeviceName(deviceName);
                deviceEntity.setUserName(userName1);
                String deviceToken = ProviderFactory.getUserProvider().getDeviceToken();
                // Without a device token, the method returns at once with only the devices mapped
                // so far. Later elements are not processed.
                if (deviceToken == null || deviceToken.length() == 0) {
                    MethodTrace.end(70565);
                    return deviceAndChannelEntityList;
                }
                // The device password is stored AES-256 encrypted with the device token, and the
                // token is kept on the entity beside it.
                String encryptedPassword = Easy4IpComponentApi.instance().AesEncrypt256(deviceToken, userPassword);
                deviceEntity.setDecodeAes256Token(deviceToken);
                LogUtil.i("check token DeviceTaskList");
                deviceEntity.setPassWord(encryptedPassword);
                LogUtil.i(TAG, "device userName: " + userName1);
                deviceEntity.setChannelCount(channelCount);
                // channelAllCount comes from the cloud's channelNum, while channelCount is the
                // size of the returned channel list. The two can differ.
                if (!TextUtils.isEmpty(deviceElement.channelNum))
                {
                    deviceEntity.setChannelAllCount(Integer.parseInt(deviceElement.channelNum));
                }
                deviceEntity.setEncryptMode(devEncryptMode);
                deviceEntity.setCapacity(ability);
                deviceEntity.setPort(devicePort);
                // 每个设备默认都开通了报警订阅
                deviceEntity.setAlarmSunscription("true");
                deviceEntity.setPlaybackType(2);
                deviceEntity.setPreviewType(3);
                // 通道名称列表
                Locale locale = Locale.US;
                List<String> channelNames = new LinkedList<>();

                // 没有通道信息时按单通道处理
                if (channelCount == 0) {
                    deviceEntity.setChannelCount(1);
                    // Names in this list are unpadded ("<default> 1"), unlike the two-digit names
                    // given to channel entities below.
                    channelNames.add(OEMMoudle.instance().getDefaultChnName() + " 1");
                } else {
                    for (int chnIndex = 0; chnIndex < channelCount; chnIndex++) {
                        channelNames.add(OEMMoudle.instance().getDefaultChnName() + " " + (chnIndex + 1));
                    }
                }

                deviceEntity.setAbility(deviceElement.ability);
                deviceEntity.setTrackFollowStatus(deviceElement.trackFollowStatus);
                deviceEntity.setChannelNames(channelNames);
                deviceEntity.setIsOnline(isOnline ? "true" : "false");
                deviceEntity.setDevPlatform(currentDevicePlateform);
                deviceEntity.setDeviceType(type);

                // Platforms 0 and 1 get one synthetic channel per entry in channels, numbered from
                // 0, with a padded default name, a fixed "PTZ,AudioTalk" ability and the share
                // functions of the first cloud channel. Only platform 2 takes ids, names, status
                // and ability from the cloud channel data. For example, three channels give
                // "<default> 01" to "<default> 03".
                if (currentDevicePlateform < 2) {
                    for (int devIndex = 0; devIndex < channelCount; devIndex++) {
                        ChannelEntity channelEntity = new ChannelEntity();
                        channelEntity.setDeviceSN(deviceSN);
                        channelEntity.setNum(devIndex);
                        channelEntity.setName(String.format(Locale.US,
                                "%s %02d", OEMMoudle.instance().getDefaultChnName(),
                                devIndex + 1));
                        channelEntity.setAbility("PTZ,AudioTalk");
                        if (deviceElement.channels != null && deviceElement.channels.size() > 0) {
                            channelEntity.setShareFunctions(deviceElement.channels.get(0).shareFunctions);
                        }
                        channelEntities.add(channelEntity);
                    }
                } else if (deviceElement.channels != null) {
                    for (int cs = 0; cs < deviceElement.channels.size(); cs++) {
                        GetDeviceInfo.ResponseData.ResultElement.ChannelsElement channelInfo = deviceElement.channels.get(cs);
                        int channelNum = Integer.valueOf(channelInfo.channelId.trim());
                        ChannelEntity channelEntity = new ChannelEntity();
                        channelEntity.setDeviceSN(deviceSN);
                        channelEntity.setNum(channelNum);

                        String name = "";
                        // The name is looked up by numeric channel id, so the first entry with
                        // that id wins. For example, " 2" and "2" match the same id.
                        for (int chnIndex = 0; chnIndex < deviceElement.channels.size(); chnIndex++) {
                            GetDeviceInfo.ResponseData.ResultElement.ChannelsElement responseDataChannel = deviceElement.channels.get(chnIndex);
                            if (channelNum == Integer.valueOf(responseDataChannel.channelId
                                    .trim())) {
                                name = responseDataChannel.channelName;
                                break;
                            }
                        }

                        // 云端未返回通道名称时使用默认名称
                        if ("".equals(name)) {
                            name = String.format(locale, "%s %02d",
                                    OEMMoudle.instance().getDefaultChnName(), channelNum + 1);
                        }

                        channelEntity.setName(name);

                        if ("online".equalsIgnoreCase(channelInfo.status)) {
                            channelEntity.setOnlineStatus(0);
                        } else if ("offline".equalsIgnoreCase(channelInfo.status)) {
                            channelEntity.setOnlineStatus(1);
                        } else if ("upgrading".equalsIgnoreCase(channelInfo.status)) {
                            channelEntity.setOnlineStatus(2);
                        } else if ("sleep".equalsIgnoreCase(channelInfo.status)) {
                                channelEntity.setOnlineStatus(3);
                        } else {
                            channelEntity.setOnlineStatus(1);
                        }

                        channelEntity.setShareFunctions(channelInfo.shareFunctions);
                        channelEntity.setAbility(channelInfo.ability);
                        channelEntities.add(channelEntity);
                    }
                }

                deviceEntity.setDeposit(deviceElement.deviceStatus.deposit);
                deviceEntity.setReceiveShare(deviceElement.deviceStatus.receiveShare);
                deviceEntity.setSendShareList(deviceElement.deviceStatus.sendShare);
                // A true shareEnable is stored as 0 and a false one as 1.
                deviceEntity.setShareEnable(deviceElement.shareEnable ? 0 : 1);
                // A non-numeric rtspPort only leaves the RTSP port unset and does not drop the
                // device.
                if (StringUtils.notNullNorEmpty(deviceElement.rtspPort)) {
                    try {
                        deviceEntity.setRtspPort(Integer.parseInt(deviceElement.rtspPort));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                deviceEntities.add(deviceEntity);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        MethodTrace.end(70565);
        return deviceAndChannelEntityList;
    }

    /**
     * 工程师排行数据映射到ShowEngineerRankBean集合
     */
    public static List<ShowEngineerRankBean> toEngineerRankBeans(ShowEngineerRanking.ResponseData data) {
        MethodTrace.begin(70569);
        List<ShowEngineerRankBean> showEngineerRankBeans = new ArrayList<>();
        for (ShowEngineerRanking.ResponseData.DataElement dataElement : data.data) {
            ShowEngineerRankBean showEngineerRankBean = new ShowEngineerRankBean();
            showEngineerRankBean.setId(dataElement.id);
            showEngineerRankBean.setCompanyName(dataElement.companyName);
            showEngineerRankBean.setPicPath(dataElement.picPath);
            showEngineerRankBean.setCoBranding(dataElement.coBranding);
            showEngineerRankBeans.add(showEngineerRankBean);
        }

        MethodTrace.end(70569);
        return showEngineerRankBeans;
    }

    public static List<DHDeviceLite> toDeviceLites(DeviceOpenList.ResponseData data) {
        MethodTrace.begin(70501);
        List<DHDeviceLite> deviceLiteList = new ArrayList<>();
        if ((null == data) || (null == data.deviceList) || (0 == data.deviceList.size())) {
            MethodTrace.end(70501);
            return deviceLiteList;
        }
        DHDeviceLite deviceLite;
        for (DeviceOpenList.ResponseData.DeviceListElement deviceListElement : data.deviceList) {
            deviceLite = new DHDeviceLite();
            deviceLite.setBindId(deviceListElement.bindId);
            deviceLite.setDeviceId(deviceListElement.deviceId);
            int channelCount = 0;
            StringBuilder channels = new StringBuilder();
            // Ids are joined with commas and no trailing separator, so ids 0, 1 and 2 give "0,1,2"
            // and an empty list gives "".
            for (DeviceOpenList.ResponseData.DeviceListElement.ChannelsElement channelsElement : deviceListElement.channels) {
                channelCount++;
                channels.append(String.valueOf(channelsElement.channelId));
                if (channelCount < deviceListElement.channels.size()) {
                    channels.append(",");
                }
            }
            deviceLite.setChannelIds(channels.toString());

            int apCount = 0;
            StringBuilder apIds = new StringBuilder();
            for (DeviceOpenList.ResponseData.DeviceListElement.AplistElement aplistElement : deviceListElement.aplist) {
                apCount++;
                apIds.append(aplistElement.apId);
                if (apCount < deviceListElement.aplist.size()) {
                    apIds.append(",");
                }
            }
            deviceLite.setApIds(apIds.toString());
            deviceLiteList.add(deviceLite);
        }
        MethodTrace.end(70501);
        return deviceLiteList;
    }

    /**
     * 设备录像查询结果映射为上层使用的RecordInfo，
     * 部分参数由请求参数补齐
     */
    public static List<RecordInfo> toRecordInfos(String records, RecReqParams reqParams) {
        MethodTrace.begin(70561);
        List<RecordInfo> recordInfos = new ArrayList<>();
        SMDRecordResponse[] smdRecordInfos;
        // The records string must be a JSON array of SMDRecordResponse. A null or empty array
        // yields an empty list.
        smdRecordInfos = Gsoner.getInstance().fromJson(records, SMDRecordResponse[].class);
        if (null == smdRecordInfos || smdRecordInfos.length <= 0) {
            MethodTrace.end(70561);
            return recordInfos;
        }
        for (int smd_index = 0; smd_index < smdRecordInfos.length; smd_index++) {
            RecordInfo recordInfo = new RecordInfo();
            // Device SN, channel and platform are not in the record response and are copied from
            // the request for every record.
            recordInfo.setDeviceSnCode(reqParams.getDeviceSn());
            recordInfo.setChannelIndex("" + reqParams.getChannelNum());
            recordInfo.setType(RecordInfo.RecordType.DeviceLocal);
            // Record times must be "yyyy-MM-dd HH:mm:ss" strings.
            long startTime = TimeUtils.changeTimeStrToStamp(smdRecordInfos[smd_index].getStartTime(),
                    "yyyy-MM-dd HH:mm:ss");
            long endTime = TimeUtils.changeTimeStrToStamp(smdRecordInfos[smd_index].getEndTime(),
                    "yyyy-MM-dd HH:mm:ss");
            if (endTime < startTime)
                endTime += 6000;
            recordInfo.setStartTime(startTime);
            recordInfo.setEndTime(endTime);
            recordInfo.setFileName(smdRecordInfos[smd_index].getFilePath());
            recordInfo.setSize(smdRecordInfos[smd_index].getLength());
            RecordInfo.RecordEventType recordEventType = RecordInfo.RecordEventType.SaasDeviceAll;
            // Playback type 5 selects human events, 4 selects vehicle events, and any other value
            // falls back to SaasDeviceAll.
            if (reqParams.getPlaybackType() == 5)//人
            {
                recordEventType = RecordInfo.RecordEventType.SmdTypeHuman;
            } else if (reqParams.getPlaybackType() == 4)//车
            {
                recordEventType = RecordInfo.RecordEventType.SmdTypeVehicle;
            }
            recordInfo.setEventType(recordEventType);
            recordInfo.setDevPlatform(reqParams.getPlatform());
            recordInfos.add(recordInfo);
        }
        MethodTrace.end(70561);
        return recordInfos;
    }

    /**
     * 设备预绑定,返回设备的预绑定信息
     *
     * @param data bindDeviceInfo信息
     */
    public static DeviceAddInfo toBindDeviceAddInfo(BindDeviceInfo.ResponseData data, String oriResult) {
        MethodTrace.begin(70500);
        DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
        if (data == null) {
            MethodTrace.end(70500);
            return deviceAddInfo;
        }
        // Square brackets are stripped from the ability, so "[A,B]" becomes "A,B". An empty
        // ability becomes "".
        deviceAddInfo.setAbility(!TextUtils.isEmpty(data.ability) ? data.ability.replaceAll("[\\[\\]]", "") : "");
        List<BindDeviceInfo.ResponseData.ChannelsElement> elements = data.channels;
        // Channels are set only when the response holds at least one. Otherwise deviceAddInfo
        // keeps its default channels.
        if (null != elements && elements.size() > 0) {
            ArrayList<Channel> channels = new ArrayList<>();
            for (int index = 0; index < data.channels.size(); index++) {
                Channel channel = new Channel();
                channel.ability = data.channels.get(index).channelAbility;
                channel.channelId = data.channels.get(index).channelId;
                channel.channelName = data.channels.get(index).channelName;
                channel.channelOnline = data.channels.get(index).channelOnline;
                channels.add(channel);
            }
            deviceAddInfo.channels = channels;
        }
        // Caps are read from the raw response at result.data.caps and re-serialised through
        // DeviceCaps. Gson drops any field that DeviceCaps does not declare.
        if (!TextUtils.isEmpty(oriResult)) {
            try {
                JSONObject object = new JSONObject(oriResult);
                JSONObject objResult = object.optJSONObject("result");
                JSONObject objData = objResult.optJSONObject("data");
                JSONObject objCaps = objData.optJSONObject("caps");
                if (objCaps != null) {
                    DeviceCaps deviceCap = Gsoner.getInstance().fromJson(objCaps.toString(),
                            DeviceCaps.class);
                    deviceAddInfo.setCaps(Gsoner.getInstance().toJson(deviceCap));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        deviceAddInfo.setChannelNum(data.channelNum);
        // Status is stored as its string form.
        deviceAddInfo.setStatus(String.valueOf(data.status));
        MethodTrace.end(70500);
        return deviceAddInfo;
    }

    public static SubscribeFullBean toSubscribeFullBean(SubscriptionQuery.ResponseData response) {
        MethodTrace.begin(70553);
        SubscribeFullBean subscribeFullBean = new SubscribeFullBean();
        subscribeFullBean.setFirstInvoke(response.firstInvoke);
        subscribeFullBean.setDeviceMessageSwitch(response.deviceMessageSwitch);
        subscribeFullBean.setMessageSwitch(response.messageSwitch);
        subscribeFullBean.setOpenApiMsgSwitch(response.openApiMsgSwitch);
        subscribeFullBean.setChannelMessageSwitch(response.channelMessageSwitch);

        List<SubscribeBean> subs = new ArrayList<>();
        // Each event becomes one SubscribeBean, with its alarm id converted from the event type
        // string.
        for (SubscriptionQuery.ResponseData.EventsElement event : response.events) {
            SubscribeBean subscribeBean = new SubscribeBean();
            subscribeBean.setAlarmId(toAlarmTypeCode(event.type));

            Map<Integer, List<FaceDBInfo>> faceDBs = new HashMap<>();
            List<Integer> nums = new ArrayList<>();

            for (SubscriptionQuery.ResponseData.EventsElement.CidsElement cid : event.cids) {
                nums.add(cid.cid);

                List<FaceDBInfo> faceDBInfoList = new ArrayList<>();
                for (int i = 0; i < cid.groups.size(); i++) {
                    String gid = cid.groups.get(i);
                    String gn = "";
                    // Group names are matched to group ids by index. With no group names, each
                    // name is "".
                    if (null != cid.groupNames && cid.groupNames.size() > 0) {
                        gn = cid.groupNames.get(i);
                    }
                    FaceDBInfo faceDBInfo = new FaceDBInfo();
                    faceDBInfo.setChannelNum(String.valueOf(cid.cid));
                    faceDBInfo.setGroupId(gid);
                    faceDBInfo.setGroupName(gn);
                    faceDBInfoList.add(faceDBInfo);
                }
                // faceDBs is keyed by cid, so a repeated cid replaces the earlier group list,
                // while nums keeps both entries.
                faceDBs.put(cid.cid, faceDBInfoList);
            }
            subscribeBean.setNums(nums);
            subscribeBean.setFaceDBs(faceDBs);
            subs.add(subscribeBean);
        }
        subscribeFullBean.setEvents(subs);
        MethodTrace.end(70553);
        return subscribeFullBean;
    }

    /**
     * 将response的UnBindDeviceInfo.ResponseData内容映射到DeviceAddInfo
     */
    public static DeviceAddInfo toUnBindDeviceAddInfo(UnBindDeviceInfo.ResponseData data) {
        MethodTrace.begin(70499);
        DeviceAddInfo deviceAddInfo = new DeviceAddInfo();
        deviceAddInfo.setDeviceExist(data.deviceExist);
        deviceAddInfo.setBindStatus(data.bindStatus);
        deviceAddInfo.setAccessType(data.accessType);
        deviceAddInfo.setStatus(data.status);
        deviceAddInfo.setDeviceModel(data.deviceModel);
        deviceAddInfo.setModelName(data.modelName);
        deviceAddInfo.setCatalog(data.catalog);
        // Square brackets are stripped from the ability in the same way as for bind info.
        deviceAddInfo.setAbility(!TextUtils.isEmpty(data.ability) ? data.ability.replaceAll("[\\[\\]]", "") : "");
        deviceAddInfo.setType(data.type);
        int channelNum = 0;
        // An empty or non-numeric channelNum leaves the channel count at 0.
        if (!TextUtils.isEmpty(data.channelNum)) {
            try {
                channelNum = Integer.parseInt(data.channelNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        deviceAddInfo.setChannelNum(channelNum);
        deviceAddInfo.setPort(data.port);
        deviceAddInfo.setRtspPort(data.rtspPort);
        deviceAddInfo.setHwid(data.hwId);
        MethodTrace.end(70499);
        return deviceAddInfo;
    }
}
