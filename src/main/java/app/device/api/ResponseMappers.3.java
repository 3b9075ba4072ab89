package app.device.api;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetScenseMode;
import com.telberen.client.api.dclouduser.account.ThirdAccountBindEmailOrPhone;
import com.telberen.client.api.dclouduser.account.ThirdAccountLogin;
import com.telberen.client.api.dclouduser.device.GetLightingInfo;
import com.telberen.client.api.dclouduser.info.UploadImage;
import com.telberen.client.api.dclouduser.room.GetVTOList;
import com.lorreno.opensdk.LCOpenSDK_Api;
import com.lorreno.opensdk.api.bean.DeviceOpenDetailList;
import com.mm.android.mobilecommon.entity.FillLightLightConfigModel;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceAndChannelEntityList;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.user.ThirdLoginUserInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.entity.user.UploadImageBean;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static mappers that turn SDK response data into app models.
 */
public class ResponseMappers {
    public static final String TAG = ResponseMappers.class.getSimpleName();

    /**
     * Expects response and response.data to be non-null. loginInfo is optional, and the nested
     * LoginInfo is only created and attached when it is present.
     */
    public static ThirdLoginUserInfo toThirdLoginUserInfo(ThirdAccountLogin.Response response) {
        MethodTrace.enter(70608);
        ThirdLoginUserInfo thirdLoginUserInfo = new ThirdLoginUserInfo();
        thirdLoginUserInfo.setUsername(response.data.username);
        thirdLoginUserInfo.setToken(response.data.token);
        thirdLoginUserInfo.setBindAccount(response.data.bindAccount);
        thirdLoginUserInfo.setSessionId(response.data.sessionId);

        if (response.data.loginInfo != null) {
            ThirdLoginUserInfo.LoginInfo mLoginInfo = new ThirdLoginUserInfo.LoginInfo();
            mLoginInfo.setThirdId(response.data.loginInfo.thirdId);
            mLoginInfo.setNickname(response.data.loginInfo.nickname);
            mLoginInfo.setEntryUrlV2(response.data.loginInfo.entryUrlV2);
            mLoginInfo.setAvatarUrl(response.data.loginInfo.avatarUrl);
            mLoginInfo.setCountry(response.data.loginInfo.country);
            mLoginInfo.setEntryUrl(response.data.loginInfo.entryUrl);
            mLoginInfo.setCountryName(response.data.loginInfo.countryName);
            mLoginInfo.setUserId(response.data.loginInfo.userId);
            mLoginInfo.setEmail(response.data.loginInfo.email);
            mLoginInfo.setAvatarMD5(response.data.loginInfo.avatarMD5);
            mLoginInfo.setConfig(response.data.loginInfo.config);
            mLoginInfo.setHasPwd(response.data.loginInfo.hasPwd);
            mLoginInfo.setType(response.data.loginInfo.type);
            mLoginInfo.setOpenUserToken(response.data.loginInfo.openUserToken);
            mLoginInfo.setPhone(response.data.loginInfo.openUserId);
            mLoginInfo.setAreaCode(response.data.loginInfo.areaCode);
            mLoginInfo.setPhone(response.data.loginInfo.phone);
            thirdLoginUserInfo.setLoginInfo(mLoginInfo);
        }
        MethodTrace.exit(70608);
        return thirdLoginUserInfo;
    }

    /**
     * Expects response and response.data to be non-null. Without loginInfo only username, user id
     * and the open user fields are filled.
     */
    public static UniUserInfo toUniUserInfo(ThirdAccountBindEmailOrPhone.Response response) {
        MethodTrace.enter(70609);
        UniUserInfo uniUserInfo = new UniUserInfo();
        uniUserInfo.setUsername(response.data.username);
        uniUserInfo.setUserId(response.data.userId);
        uniUserInfo.setOpenUserId(response.data.openUserId);
        uniUserInfo.setOpenUserToken(response.data.openUserToken);
        if (response.data.loginInfo != null) {
            uniUserInfo.setNickName(response.data.loginInfo.nickname);
            uniUserInfo.setCountry(response.data.loginInfo.country);
            uniUserInfo.setEntryUrl(response.data.loginInfo.entryUrl);
            uniUserInfo.setConfig(response.data.loginInfo.config);
            uniUserInfo.setEntryUrlV2(response.data.loginInfo.entryUrlV2);
            uniUserInfo.setAvatarUrl(response.data.loginInfo.avatarUrl);
            uniUserInfo.setCountryName(response.data.loginInfo.countryName);
            uniUserInfo.setHasPwd(response.data.loginInfo.hasPwd);
            uniUserInfo.setAvatarMD5(response.data.loginInfo.avatarMD5);
            uniUserInfo.setAreaCode(response.data.loginInfo.areaCode);
        }
        MethodTrace.exit(70609);
        return uniUserInfo;
    }

    public static DeviceAndChannelEntityList toDeviceAndChannelList(DeviceOpenDetailList.ResponseData
                                                                            responseData, String token) {
        MethodTrace.enter(70502);
        DeviceAndChannelEntityList deviceAndChannelEntityList = new DeviceAndChannelEntityList();
        // Null input, a null list or an empty list yields an empty result, never null.
        if (responseData == null || responseData.deviceList == null || responseData.deviceList.size() == 0) {
            // Every return pairs the enter call with an exit carrying the same id, so each early
            // return has to call exit as well.
            MethodTrace.exit(70502);
            return deviceAndChannelEntityList;
        }
        for (DeviceOpenDetailList.ResponseData.DeviceListElement deviceOpenEntity : responseData.deviceList) {
            LinkedList<DeviceEntity> deviceEntities = deviceAndChannelEntityList.getDeviceEntities();
            LinkedList<ChannelEntity> channelEntities = deviceAndChannelEntityList.getChannelEntities();
            DeviceEntity deviceEntity = new DeviceEntity();
            String deviceUuid = deviceOpenEntity.deviceId;
            String deviceAlias = deviceOpenEntity.name;

            String number = "";
            int encryptMode = 0;
            String streamPort = "";
            String user = "";

            LogHelper.d("blue", "deviceId = " + deviceOpenEntity.deviceId, null);
            String jsonObjectStr = LCOpenSDK_Api.decryptPlayCode(token, deviceOpenEntity.deviceId, deviceOpenEntity.playToken, 5000);
            JSONObject jsonObject = null;
            // getString throws when a key is missing, so fields read before the failing key keep
            // their parsed values and the rest keep the defaults above (empty strings, encryptMode
            // 0). The device is still mapped after the exception is printed.
            try {
                jsonObject = new JSONObject(jsonObjectStr);
                user = jsonObject.getString("devLoginName");
                number = jsonObject.getString("devLoginPassword");
                streamPort = jsonObject.getString("streamPort");
                encryptMode = Integer.parseInt(jsonObject.getString("encryptMode"));
            } catch (JSONException e) {
                e.printStackTrace();

            }

            // This also covers a failed or partial decode, where streamPort is still the empty
            // default.
            if (streamPort == null || "".equals(streamPort)) {
                streamPort = "37777";
            }
            int isShareDevice;
            // The encoding is inverted: shareEnable true is stored as 0 and false as 1.
            if (deviceOpenEntity.shareEnable) { //是否可以分享给别人
                isShareDevice = 0;
            } else {
                isShareDevice = 1;
            }
            deviceEntity.setShareEnable(isShareDevice);
            String deviceCapacity = deviceOpenEntity.ability;
            // A null channel list counts as zero channels.
            int channelSize = deviceOpenEntity.channels == null ? 0 : deviceOpenEntity.channels.size();
            int type = 0;
            // isShared is only set for "share". Any other value leaves whatever the new
            // DeviceEntity holds.
            if ("share".equalsIgnoreCase(deviceOpenEntity.shareStatus)) { //shareStatus 为 share 表示分享来的设备
                deviceEntity.setIsShared(1);
            }
            String online = "false";
            if ("online".equalsIgnoreCase(deviceOpenEntity.status)) { // 是否在线
                online = "true";
            }
            int platform = 1;
            // P2P devices are reported online whatever their status says. Any accessType other
            // than the three listed keeps platform 1, the same as Easy4IP.
            if ("P2P".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 0;
                online = "true";
            } else if ("Easy4IP".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 1;
            } else if ("PaaS".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 2;
            }

            String deviceType = "IPC";
            // A missing or empty catalog falls back to "IPC". The class is upper-cased before the
            // type code lookup.
            if (deviceOpenEntity.catalog != null && !deviceOpenEntity.catalog.isEmpty()) {
                deviceType = deviceOpenEntity.catalog.toUpperCase(); //获得设备大类
            }
            String deviceModel = deviceOpenEntity.deviceModel;
            String hwId = deviceOpenEntity.hwId;
            String ability = deviceOpenEntity.ability;
            type = CommonHelper.getDevTypeCodeBySerial(deviceType, deviceModel, hwId, ability);
            deviceEntity.setSN(deviceUuid);
            deviceEntity.setDeviceName(deviceAlias);
            deviceEntity.setUserName(user);

            // The encrypt token is read again for every device. Devices and channels added before
            // this point stay in the result, while this device and all later ones are dropped, so
            // a missing token on the first device gives an empty list.
            String token2System = ProviderFactory.getUserProvider().getEncryptToken();
            // 缺少加密 token 时停止解析，返回已解析的结果
            if (token2System == null || token2System.length() == 0) {
                MethodTrace.exit(70502);
                return deviceAndChannelEntityList;
            }
            // Only the AES-encrypted password is stored on the entity, together with the token it
            // was encrypted with. An empty password from a failed decode is still encrypted.
            String encryptedPassword = Easy4IpComponentApi.instance().AesEncrypt256(token2System, number);
            deviceEntity.setDecodeAes256Token(token2System);
            LogUtil.i("check token DeviceTaskList");
            deviceEntity.setPassWord(encryptedPassword);
            LogUtil.i(TAG, "device userName: " + user);
            deviceEntity.setChannelCount(channelSize);
            deviceEntity.setEncryptMode(encryptMode);
            deviceEntity.setCapacity(deviceCapacity);
            deviceEntity.setPort(streamPort);
            deviceEntity.setAlarmSunscription("true");
            deviceEntity.setPlaybackType(2);
            deviceEntity.setPreviewType(3);
            List<String> channelNames = new LinkedList<String>();

            // A device without channels still gets one channel name, but channelSize stays 0, so
            // the loops below create no ChannelEntity for it.
            if (channelSize == 0) {
                deviceEntity.setChannelCount(1);
                channelNames.add(OEMMoudle.instance().getDefaultChnName() + " 1");
            } else {
                // Names here are 1-based and unpadded, for example "<default> 1" and "<default>
                // 2", while ChannelEntity names below use two digits, for example "<default> 01".
                for (int i = 0; i < channelSize; i++) {
                    channelNames.add(OEMMoudle.instance().getDefaultChnName() + " " + (i + 1));
                }
            }
            deviceEntity.setAbility(deviceOpenEntity.ability);
            deviceEntity.setChannelNames(channelNames);
            deviceEntity.setIsOnline(online);
            deviceEntity.setDevPlatform(platform);
            deviceEntity.setDeviceType(type);
            // Only PaaS (platform 2) takes channel numbers and names from the response. P2P,
            // Easy4IP and unknown access types get numbers 0..channelSize-1 and default names.
            if (platform >= 2) {
                List<DeviceOpenDetailList.ResponseData.DeviceListElement.ChannelsElement> channelList = deviceOpenEntity.channels;
                if (channelList != null) {
                    for (int j = 0; j < channelList.size(); j++) {
                        DeviceOpenDetailList.ResponseData.DeviceListElement.ChannelsElement channel = channelList.get(j);
                        // channelId must be a number once trimmed. Integer.valueOf throws
                        // NumberFormatException otherwise, which is not caught here and ends the
                        // whole mapping.
                        String num = channel.channelId.trim();//这里为了防止channelId前后有空格,所以对channelId做去空格
                        int channelId = Integer.valueOf(num);
                        ChannelEntity cameraEntity = new ChannelEntity();
                        cameraEntity.setDeviceSN(deviceUuid);
                        cameraEntity.setNum(channelId);  //num是通道号
                        //取到通道名字
                        String channelName = "";
                        // Looks up the name by channel number. When two entries share a number,
                        // both get the name of the first one.
                        for (int k = 0; k < channelList.size(); k++) {
                            DeviceOpenDetailList.ResponseData.DeviceListElement.ChannelsElement channelEntity = channelList.get(k);
                            int channelNum = Integer.valueOf(channelEntity.channelId.trim());
                            if (channelId == channelNum) {
                                channelName = channelEntity.channelName;
                                break;
                            }
                        }
                        // Only an empty name is replaced, so a null channelName stays null. For
                        // example, channelId 0 becomes "<default> 01" and channelId 11 becomes
                        // "<default> 12".
                        if ("".equals(channelName)) {
                            channelName = String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), channelId + 1);
                        }
                        cameraEntity.setName(channelName);
                        // online maps to 0, offline to 1, upgrading to 2 and sleep to 3. Any other
                        // value, null included, is treated as offline (1).
                        if ("online".equalsIgnoreCase(channel.status)) {  //通道的状态
                            cameraEntity.setOnlineStatus(0);
                        } else if ("offline".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(1);
                        } else if ("upgrading".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(2);
                        } else if ("sleep".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(3);
                        } else {
                            cameraEntity.setOnlineStatus(1);
                        }
                        cameraEntity.setShareFunctions(channel.shareFunctions);
                        cameraEntity.setAbility(channel.ability);
                        channelEntities.add(cameraEntity);
                    }
                }
            } else {
                // These channels always get the fixed ability "PTZ,AudioTalk", and each one copies
                // shareFunctions from the first response channel, not from its own entry.
                for (int k = 0; k < channelSize; k++) {
                    ChannelEntity cameraEntity = new ChannelEntity();
                    cameraEntity.setDeviceSN(deviceUuid);
                    cameraEntity.setNum(k);
                    String defaultName =
                            String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), k + 1);
                    cameraEntity.setName(defaultName);
                    cameraEntity.setAbility("PTZ,AudioTalk");
                    if (deviceOpenEntity.channels != null && deviceOpenEntity.channels.size() > 0) {
                        cameraEntity.setShareFunctions(deviceOpenEntity.channels.get(0).shareFunctions);
                    }

                    channelEntities.add(cameraEntity);
                }
            }
            deviceEntities.add(deviceEntity);

        }
        MethodTrace.exit(70502);
        return deviceAndChannelEntityList;
    }

    /**
     * This is the same mapping as toDeviceAndChannelList, except that each entry decrypts its play
     * code with its own ownerToken and stores that owner token on the entity. It also leaves the
     * share-enable flag unset and computes the type from catalog and model only.
     */
    public static DeviceAndChannelEntityList toVtoDeviceAndChannelList(GetVTOList.ResponseData
                                                                               responseData) {
        MethodTrace.enter(70503);
        DeviceAndChannelEntityList deviceAndChannelEntityList = new DeviceAndChannelEntityList();
        if (responseData == null || responseData.result == null || responseData.result.size() == 0) {
            MethodTrace.exit(70503);
            return deviceAndChannelEntityList;
        }
        for (GetVTOList.ResponseData.ResultElement deviceOpenEntity : responseData.result) {
            LinkedList<DeviceEntity> deviceEntities = deviceAndChannelEntityList.getDeviceEntities();
            LinkedList<ChannelEntity> channelEntities = deviceAndChannelEntityList.getChannelEntities();
            DeviceEntity deviceEntity = new DeviceEntity();
            deviceEntity.setOwnerToken(deviceOpenEntity.ownerToken);
            String deviceUuid = deviceOpenEntity.deviceId;
            String deviceAlias = deviceOpenEntity.name;

            String number = "";
            int encryptMode = 0;
            String streamPort = "";
            String user = "";

            LogHelper.d("blue", "deviceId = " + deviceOpenEntity.deviceId, null);
            // The entry's own ownerToken is used here, since this method takes no token from the
            // caller.
            String jsonObjectStr = LCOpenSDK_Api.decryptPlayCode(deviceOpenEntity.ownerToken, deviceOpenEntity.deviceId, deviceOpenEntity.playToken, 5000);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonObjectStr);
                user = jsonObject.getString("devLoginName");
                number = jsonObject.getString("devLoginPassword");
                streamPort = jsonObject.getString("streamPort");
                encryptMode = Integer.parseInt(jsonObject.getString("encryptMode"));
            } catch (JSONException e) {
                e.printStackTrace();

            }

            // The same default port applies here, also after a failed decode.
            if (streamPort == null || "".equals(streamPort)) {
                streamPort = "37777";
            }
            String deviceCapacity = deviceOpenEntity.ability;
            int channelSize = deviceOpenEntity.channels == null ? 0 : deviceOpenEntity.channels.size();
            int type = 0;
            if ("share".equalsIgnoreCase(deviceOpenEntity.shareStatus)) { //shareStatus 为 share 表示分享来的设备
                deviceEntity.setIsShared(1);
            }
            String online = "false";
            if ("online".equalsIgnoreCase(deviceOpenEntity.status)) { // 是否在线
                online = "true";
            }
            int platform = 1;
            if ("P2P".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 0;
                online = "true";
            } else if ("Easy4IP".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 1;
            } else if ("PaaS".equalsIgnoreCase(deviceOpenEntity.accessType)) {
                platform = 2;
            }

            String deviceType = "IPC";
            if (deviceOpenEntity.catalog != null && !deviceOpenEntity.catalog.isEmpty()) {
                deviceType = deviceOpenEntity.catalog.toUpperCase(); //获得设备大类
            }
            String deviceModel = deviceOpenEntity.deviceModel;
            type = CommonHelper.getDevTypeCodeBySerial(deviceType, deviceModel);
            deviceEntity.setSN(deviceUuid);
            deviceEntity.setDeviceName(deviceAlias);
            deviceEntity.setUserName(user);

            // A missing token stops the mapping here too, and only devices added before this entry
            // are returned.
            String token2System = ProviderFactory.getUserProvider().getEncryptToken();
            // 缺少加密 token 时停止解析，返回已解析的结果
            if (token2System == null || token2System.length() == 0) {
                MethodTrace.exit(70503);
                return deviceAndChannelEntityList;
            }
            String encryptedPassword = Easy4IpComponentApi.instance().AesEncrypt256(token2System, number);
            deviceEntity.setDecodeAes256Token(token2System);
            LogUtil.i("check token DeviceTaskList");
            deviceEntity.setPassWord(encryptedPassword);
            LogUtil.i(TAG, "device userName: " + user);
            deviceEntity.setChannelCount(channelSize);
            deviceEntity.setEncryptMode(encryptMode);
            deviceEntity.setCapacity(deviceCapacity);
            deviceEntity.setPort(streamPort);
            deviceEntity.setAlarmSunscription("true");
            deviceEntity.setPlaybackType(2);
            deviceEntity.setPreviewType(3);
            List<String> channelNames = new LinkedList<String>();

            if (channelSize == 0) {
                deviceEntity.setChannelCount(1);
                channelNames.add(OEMMoudle.instance().getDefaultChnName() + " 1");
            } else {
                for (int i = 0; i < channelSize; i++) {
                    channelNames.add(OEMMoudle.instance().getDefaultChnName() + " " + (i + 1));
                }
            }
            deviceEntity.setAbility(deviceOpenEntity.ability);
            deviceEntity.setChannelNames(channelNames);
            deviceEntity.setIsOnline(online);
            deviceEntity.setDevPlatform(platform);
            deviceEntity.setDeviceType(type);
            // As in the open device list, only PaaS entries keep their own channel numbers and
            // names.
            if (platform >= 2) {
                List<GetVTOList.ResponseData.ResultElement.ChannelsElement> channelList = deviceOpenEntity.channels;
                if (channelList != null) {
                    for (int j = 0; j < channelList.size(); j++) {
                        GetVTOList.ResponseData.ResultElement.ChannelsElement channel = channelList.get(j);
                        String num = channel.channelId.trim();//这里为了防止channelId前后有空格,所以对channelId做去空格
                        int channelId = Integer.valueOf(num);
                        ChannelEntity cameraEntity = new ChannelEntity();
                        cameraEntity.setDeviceSN(deviceUuid);
                        cameraEntity.setNum(channelId);  //num是通道号
                        //取到通道名字
                        String channelName = "";
                        for (int k = 0; k < channelList.size(); k++) {
                            GetVTOList.ResponseData.ResultElement.ChannelsElement channelEntity = channelList.get(k);
                            int channelNum = Integer.valueOf(channelEntity.channelId.trim());
                            if (channelId == channelNum) {
                                channelName = channelEntity.channelName;
                                break;
                            }
                        }
                        if ("".equals(channelName)) {
                            channelName = String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), channelId + 1);
                        }
                        cameraEntity.setName(channelName);
                        if ("online".equalsIgnoreCase(channel.status)) {  //通道的状态
                            cameraEntity.setOnlineStatus(0);
                        } else if ("offline".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(1);
                        } else if ("upgrading".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(2);
                        } else if ("sleep".equalsIgnoreCase(channel.status)) {
                            cameraEntity.setOnlineStatus(3);
                        } else {
                            cameraEntity.setOnlineStatus(1);
                        }
                        cameraEntity.setShareFunctions(channel.shareFunctions);
                        cameraEntity.setAbility(channel.ability);
                        channelEntities.add(cameraEntity);
                    }
                }
            } else {
                for (int k = 0; k < channelSize; k++) {
                    ChannelEntity cameraEntity = new ChannelEntity();
                    cameraEntity.setDeviceSN(deviceUuid);
                    cameraEntity.setNum(k);
                    String defaultName =
                            String.format(Locale.US, "%s %02d", OEMMoudle.instance().getDefaultChnName(), k + 1);
                    cameraEntity.setName(defaultName);
                    cameraEntity.setAbility("PTZ,AudioTalk");
                    if (deviceOpenEntity.channels != null && deviceOpenEntity.channels.size() > 0) {
                        cameraEntity.setShareFunctions(deviceOpenEntity.channels.get(0).shareFunctions);
                    }

                    channelEntities.add(cameraEntity);
                }
            }
            deviceEntities.add(deviceEntity);

        }
        MethodTrace.exit(70503);
        return deviceAndChannelEntityList;
    }

    /**
     * Expects response and response.results to be non-null. An empty results list gives an empty
     * list, and the order of results is kept.
     */
    public static ArrayList<ArcTimeDefenceBean> toArcTimeDefenceList(GetScenseMode.ResponseData response) {
        MethodTrace.enter(70533);
        ArrayList<ArcTimeDefenceBean> arcTimeDefenceBeans = new ArrayList<>();
        for (GetScenseMode.ResponseData.ResultsElement resultsElement : response.results) {
            ArcTimeDefenceBean arcTimeDefenceBean = new ArcTimeDefenceBean();
            arcTimeDefenceBean.setTimeEnable(resultsElement.timeEnable);
            arcTimeDefenceBean.setTimeName(resultsElement.timeName);
            arcTimeDefenceBean.setTime(resultsElement.time);
            arcTimeDefenceBean.setTimeProfileId(resultsElement.timeProfileId);
            arcTimeDefenceBean.setTimeRepeatDay(resultsElement.timeRepeatDay);
            arcTimeDefenceBean.setProfileSceneId(resultsElement.profileSceneId);
            arcTimeDefenceBean.setProfileName(resultsElement.profileName);
            arcTimeDefenceBean.setProfileAddress(resultsElement.profileAddress);
            arcTimeDefenceBean.setProfileAddressName(resultsElement.profileAddressName);
            // forceArming is stored as its String.valueOf text.
            arcTimeDefenceBean.setForceArming(String.valueOf(resultsElement.forceArming));
            arcTimeDefenceBeans.add(arcTimeDefenceBean);
        }
        MethodTrace.exit(70533);
        return arcTimeDefenceBeans;
    }

    /**
     * A null responseData gives a model with nothing set, not null.
     */
    public static FillLightLightConfigModel toFillLightConfigModel(GetLightingInfo.ResponseData
                                                                           responseData) {
        MethodTrace.enter(70574);
        FillLightLightConfigModel mFillLightConfigModel = new FillLightLightConfigModel();
        if (responseData != null) {
            mFillLightConfigModel.setCurrentSelectMode(responseData.currentSelectMode);
            mFillLightConfigModel.setCurrentSelectOperation(responseData.currentSelectOperation);
            mFillLightConfigModel.setAIMixLightModeList(responseData.AIMixLightModeList);
            mFillLightConfigModel.setInfraredLightModeList(responseData.InfraredLightModeList);
            mFillLightConfigModel.setWhiteLightModeList(responseData.WhiteLightModeList);
        }
        MethodTrace.exit(70574);
        return mFillLightConfigModel;
    }

    /**
     * Expects a non-null response, since every field is read from it directly.
     */
    public static UploadImageBean toUploadImageBean(UploadImage.ResponseData response) {
        MethodTrace.enter(70546);
        UploadImageBean bean = new UploadImageBean();
        bean.setAvatarMD5(response.avatarUrl);
        bean.setAvatarUrl(response.avatarUrl);
        bean.setSmallPicMD5(response.smallPicMD5);
        bean.setSmallPicUrl(response.smallPicUrl);
        MethodTrace.exit(70546);
        return bean;
    }
}
