package app.device.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.telberen.client.api.dclouddms.alarmgateway.GetCellular;
import com.telberen.client.api.dclouddms.alarmgateway.GetSIAAlarmCenter;
import com.telberen.client.api.dclouddms.alarmgateway.GetSceneModeList;
import com.telberen.client.api.dclouddms.alarmgateway.SetAllAreaAlarmMode;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetChassisIntrusion;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetCommunicationList;
import com.telberen.client.api.dclouddms.alarmgatewayview.GetOneNetworkInfo;
import com.telberen.client.api.dclouddms.alarmgatewayview.ScanWifi;
import com.telberen.client.api.dclouduser.account.AccountUpGrade;
import com.telberen.client.api.dclouduser.account.GetTokenAndLogin;
import com.telberen.client.api.dclouduser.account.Login;
import com.telberen.client.api.dclouduser.account.QueryThirdAccountInfo;
import com.telberen.client.api.dclouduser.help.GetKeywordQueryNum;
import com.telberen.client.api.dclouduser.info.GetDeviceInfo;
import com.telberen.client.api.deviceuseroperate.nvr.GetCameraAll;
import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.lorreno.opensdk.api.bean.BellsLinkageList;
import com.lorreno.opensdk.api.bean.DoorsLinkageList;
import com.lorreno.opensdk.api.bean.LightTimeGet;
import com.lorreno.opensdk.api.bean.SearchLightTimeSectionGet;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.ChannelsElement;
import com.mm.android.mobilecommon.entity.HelperSearchResultWrap;
import com.mm.android.mobilecommon.entity.LightTimeSectionInfo;
import com.mm.android.mobilecommon.entity.LinkedChanelBeans;
import com.mm.android.mobilecommon.entity.ResponseMapInfo;
import com.mm.android.mobilecommon.entity.TimeSlice;
import com.mm.android.mobilecommon.entity.telrilor.ArcSIAProtocolBean;
import com.mm.android.mobilecommon.entity.telrilor.LinkWarnBean;
import com.mm.android.mobilecommon.entity.telrilor.SimInfoBean;
import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;
import com.mm.android.mobilecommon.entity.arc.ArcSIMNetWorkBean;
import com.mm.android.mobilecommon.entity.arc.SceneListBean;
import com.mm.android.mobilecommon.entity.arc.mode.DetailElement;
import com.mm.android.mobilecommon.entity.arc.mode.DeviceFaultElement;
import com.mm.android.mobilecommon.entity.arc.mode.ZoneAbnormalElement;
import com.mm.android.mobilecommon.entity.doorbell.DoorInfo;
import com.mm.android.mobilecommon.entity.doorbell.RelateChimeInfo;
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.entity.wifi.ScanWifiInfoElement;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Stateless converters from service response types to app entities. Each method pairs
 * MethodTrace.enter and exit with its own id, and the same id appears on every exit path.
 */
public class ResponseMappers {

    /**
     * A null or empty input gives an empty list, never null. Order follows the response.
     */
    public static List<HelperSearchResultWrap> toHelperSearchResults(List<GetKeywordQueryNum.ResponseData.ItemNameElement> responseDataType) {
        MethodTrace.enter(70549);
        List<HelperSearchResultWrap> helperTypes = new ArrayList<>();
        if (responseDataType != null && responseDataType.size() > 0) {
            HelperSearchResultWrap resultWrap ;
            for (GetKeywordQueryNum.ResponseData.ItemNameElement who : responseDataType) {
                resultWrap = new HelperSearchResultWrap();
                resultWrap.setCount(who.count);
                // The item name is stored as the helper type.
                resultWrap.setHelperTyep(who.item);
                helperTypes.add(resultWrap);
            }
        }
        MethodTrace.exit(70549);
        return helperTypes;
    }

    /**
     * A null or empty detail list gives an empty list. Each element's zone abnormal list is
     * converted with the same null-to-empty rule.
     */
    private static List<DetailElement> toDetailElements(List<SetAllAreaAlarmMode.ResponseData.DetailElement> detail) {
        MethodTrace.enter(70544);
        List<DetailElement> detailElements = new ArrayList<>();
        if (detail != null && detail.size() > 0) {
            DetailElement detailElement;
            for (SetAllAreaAlarmMode.ResponseData.DetailElement element : detail) {
                detailElement = new DetailElement();
                detailElement.setArea(element.area);
                detailElement.setAlarmSource(element.alarmSource);
                // Nested conversion, so a detail with no zone abnormal data gets an empty list
                // rather than null.
                detailElement.setZoneAbnormal(toZoneAbnormalElements(element.zoneAbnormal));
                detailElement.setState(element.state);
                detailElement.setDelayTime(element.delayTime);
                detailElements.add(detailElement);
            }
        }
        MethodTrace.exit(70544);
        return detailElements;
    }

    /**
     * dataTime.values must be non-null. Entries are keyed by their own index, not by list
     * position.
     */
    public static ResponseMapInfo toResponseMapInfo2(LightTimeGet.ResponseData dataTime) {
        MethodTrace.enter(70521);
        ResponseMapInfo info = new ResponseMapInfo();
        info.setIndex(Integer.valueOf(dataTime.index));
        // TreeMap keeps the entries sorted by index in ascending order. If two values share an
        // index, the later one replaces the earlier.
        TreeMap<Integer, String> maps = new TreeMap<>();
        for (int i = 0; i < dataTime.values.size(); i++) {
            // The time passes through an int before being stored as text. Text that is not an
            // integer throws NumberFormatException.
            int time = Integer.valueOf(dataTime.values.get(i).time);
            maps.put(Integer.valueOf(dataTime.values.get(i).index), String.valueOf(time));
        }
        info.setResponseMap(maps);

        MethodTrace.exit(70521);
        return info;
    }

    /**
     * A null or empty input gives an empty list. Only name and reason are copied.
     */
    private static List<DeviceFaultElement> toDeviceFaultElements(List<SetAllAreaAlarmMode.ResponseData.DeviceFaultElement> deviceFault) {
        MethodTrace.enter(70543);
        List<DeviceFaultElement> faultElements = new ArrayList<>();
        if (deviceFault != null && deviceFault.size() > 0) {
            DeviceFaultElement faultElement;
            for (SetAllAreaAlarmMode.ResponseData.DeviceFaultElement element : deviceFault) {
                faultElement = new DeviceFaultElement();
                faultElement.setName(element.name);
                faultElement.setReason(element.reason);
                faultElements.add(faultElement);
            }
        }
        MethodTrace.exit(70543);
        return faultElements;
    }

    /**
     * A null response returns null, not an empty bean. A non-null response must carry non-null
     * data.
     */
    public static LinkWarnBean toLinkWarnBean(GetChassisIntrusion.Response responseDataType) {
        MethodTrace.enter(70597);
        LinkWarnBean linkWarnBean = null;
        if (responseDataType != null) {
            linkWarnBean = new LinkWarnBean(responseDataType.data.alarmBellEnable, responseDataType.data.disarmLinkageAlarmBellEnable);
        }
        MethodTrace.exit(70597);
        return linkWarnBean;
    }

    /**
     * A null response or null data gives an info with no channels. Otherwise every channel's rules
     * list must be non-null. The channels are appended to the list returned by getChannels().
     */
    public static LightTimeSectionInfo toLightTimeSectionInfo(SearchLightTimeSectionGet.Response lightTimeResponse) {
        MethodTrace.enter(70519);
        LightTimeSectionInfo sectionInfo = new LightTimeSectionInfo();
        if (lightTimeResponse != null && lightTimeResponse.data != null) {
            for (SearchLightTimeSectionGet.ResponseData.ChannelsElement channelsElement : lightTimeResponse.data.channels) {
                ChannelsElement channels = new ChannelsElement();
                channels.setChannelId(channelsElement.channelId);
                List<TimeSlice> timeSlices = new ArrayList<>();
                for (SearchLightTimeSectionGet.ResponseData.ChannelsElement.RulesElement rulesElement : channelsElement.rules) {
                    // Each rule keeps its period, begin and end time, in response order.
                    timeSlices.add(new TimeSlice(rulesElement.period, rulesElement.beginTime, rulesElement.endTime));
                }
                channels.setRules(timeSlices);
                sectionInfo.getChannels().add(channels);
            }
        }
        MethodTrace.exit(70519);
        return sectionInfo;
    }


    /**
     * data and data.infos must be non-null. An empty infos list gives an empty result.
     */
    public static List<DoorInfo> toDoorInfos(DoorsLinkageList.ResponseData data) {
        MethodTrace.enter(70513);
        List<DoorInfo> doorInfos = new ArrayList<>();
        for (DoorsLinkageList.ResponseData.InfosElement infosElement : data.infos) {
            DoorInfo doorInfo = new DoorInfo();
            doorInfo.setDoorId(infosElement.doorId);
            doorInfo.setDoorName(infosElement.doorName);
            doorInfos.add(doorInfo);
        }
        MethodTrace.exit(70513);
        return doorInfos;
    }

    // Decrypts the device's play token into the play string.
    private static String decryptPlayStr(GetDeviceInfo.ResponseData.ResultElement resultElement) {
        MethodTrace.enter(70566);
        // The output buffer is sized to the token's length. The crypter fills playStr and reports
        // a length through playStrLen.
        byte[] playStr = new byte[resultElement.playToken.length()];
        int[] playStrLen = new int[1];
        LCOpenSDK_Crypter.decryptPlayCode(resultElement.deviceId, resultElement.playToken, resultElement.playTokenKey, playStr,
                playStrLen);
        String result = new String(playStr);
        // Only the decrypted length is logged, never its content.
        LogHelper.d("blue", "playStr json decrypted, length = " + result.length(), null);
        MethodTrace.exit(70566);
        return result;
    }


    /**
     * data and data.infos must be non-null. Only the bell id is carried over, as the bell serial
     * number.
     */
    public static List<RelateChimeInfo> toRelateChimeInfos(BellsLinkageList.ResponseData data) {
        MethodTrace.enter(70514);
        List<RelateChimeInfo> bellInfos = new ArrayList<>();
        for (BellsLinkageList.ResponseData.InfosElement infosElement : data.infos) {
            RelateChimeInfo bellInfo = new RelateChimeInfo();
            bellInfo.setBellSN(infosElement.bellId);
            bellInfos.add(bellInfo);
        }
        MethodTrace.exit(70514);
        return bellInfos;
    }

    /**
     * A null or empty input gives an empty list. Only index and status are copied.
     */
    private static List<SimInfoBean> toSimInfoBeans(List<GetOneNetworkInfo.ResponseData.SimInfoElement> simInfo) {
        MethodTrace.enter(70529);
        List<SimInfoBean> simInfoBeans = new ArrayList<>();
        if (simInfo != null && simInfo.size() > 0) {
            SimInfoBean bean;
            for (GetOneNetworkInfo.ResponseData.SimInfoElement element : simInfo) {
                bean = new SimInfoBean();
                bean.setIndex(element.index);
                bean.setStatus(element.status);
                simInfoBeans.add(bean);
            }
        }
        MethodTrace.exit(70529);
        return simInfoBeans;
    }

    /**
     * Copies by JSON field name through a serialize and parse round trip. Fields with no
     * same-named counterpart in LinkedChanelBeans are dropped.
     */
    public static List<LinkedChanelBeans> toLinkedChanelBeans(List<GetCameraAll.ResponseData.CameraElement> cameraElements) {
        MethodTrace.enter(70584);
        String listStr = Gsoner.getInstance().toJson(cameraElements);
        List<LinkedChanelBeans> list = Gsoner.getInstance().fromJson(listStr, new TypeToken<List<LinkedChanelBeans>>() {
        }.getType());
        MethodTrace.exit(70584);
        return list;
    }

    /**
     * A null or empty input gives an empty list. Index, name and reason are copied in order.
     */
    private static List<ZoneAbnormalElement> toZoneAbnormalElements(List<SetAllAreaAlarmMode.ResponseData.DetailElement.ZoneAbnormalElement> zoneAbnormal) {
        MethodTrace.enter(70545);
        List<ZoneAbnormalElement> zoneAbnormalElements = new ArrayList<>();
        if (zoneAbnormal != null && zoneAbnormal.size() > 0) {
            ZoneAbnormalElement abnormalElement;
            for (SetAllAreaAlarmMode.ResponseData.DetailElement.ZoneAbnormalElement who : zoneAbnormal) {
                abnormalElement = new ZoneAbnormalElement();
                abnormalElement.setIndex(who.index);
                abnormalElement.setName(who.name);
                abnormalElement.setReason(who.reason);
                zoneAbnormalElements.add(abnormalElement);
            }
        }
        MethodTrace.exit(70545);

        return zoneAbnormalElements;
    }

    /**
     * The phone index is the position in the mobiles list, not a value from the response. The
     * first entry gets 0. mobiles must be non-null.
     */
    public static ArrayList<ArcPhoneBean> toArcPhoneBeans(GetCommunicationList.ResponseData consumeElement) {
        MethodTrace.enter(70532);
        ArrayList<ArcPhoneBean> list = new ArrayList<>();
        for (int i = 0; i < consumeElement.mobiles.size(); i++) {
            ArcPhoneBean bean = new ArcPhoneBean();
            bean.setIndex(i);
            bean.setPhoneNum(consumeElement.mobiles.get(i).mobile);
            bean.setSmsEventType(consumeElement.mobiles.get(i).smsEventType);
            bean.setCallEventType(consumeElement.mobiles.get(i).callEventType);
            list.add(bean);
        }
        MethodTrace.exit(70532);
        return list;
    }

    /**
     * Unlike the other mappers, this one also writes to the user and app providers. The token goes
     * under the key "token/" + username, so username "u1" gives "token/u1". The same key and token
     * are saved three times: as token, account token and login token.
     */
    public static UniUserInfo toUniUserInfoFromUpgrade(AccountUpGrade.Response response) {
        MethodTrace.enter(70498);
        UniUserInfo userInfo = new UniUserInfo();
        userInfo.setUserType(0);
        userInfo.setUserId(response.data.userId);
        userInfo.setPhone(response.data.phone);
        userInfo.setEntryUrl(response.data.entryUrl);
        userInfo.setCountry(response.data.country);
        userInfo.setEmail(response.data.email);
        userInfo.setNickName(response.data.nickname);
        LogUtil.d("openUserId -> loginElement2UserInfo -> " + response.data.openUserId);
        userInfo.setOpenUserId(response.data.openUserId);
        userInfo.setOpenUserToken(response.data.openUserToken);
        UniUserInfo.UserIcon userIcon = new UniUserInfo.UserIcon();
        userIcon.avatarUrl = response.data.avatarUrl;
        userIcon.avatarMD5 = response.data.avatarMD5;
        userInfo.setUserIcon(userIcon);
        String userCacheId = "token/" + response.data.username;
        String token = response.data.token;
        String sessionid = response.data.sessionId;
        // The app id is copied into the user provider before any token or user info is saved.
        ProviderFactory.getUserProvider().setAppId(ProviderFactory.getAppProvider().getAppId());
        ProviderFactory.getUserProvider().saveToken(userCacheId, token);
        ProviderFactory.getUserProvider().saveAccountToken(userCacheId, token);
        ProviderFactory.getUserProvider().setSessionId(sessionid);
        ProviderFactory.getUserProvider().saveUserInfo(userInfo);
        ProviderFactory.getAppProvider().saveLoginToken(userCacheId, token);
        MethodTrace.exit(70498);
        return userInfo;
    }

    /**
     * A null thirdBindInfo leaves the bind info unset on the result. An empty list sets an empty
     * list. responseDataType.data must be non-null.
     */
    public static QueryThirdAccountInfoResponse toQueryThirdAccountInfoResponse(QueryThirdAccountInfo.Response responseDataType) {
        MethodTrace.enter(70611);
        QueryThirdAccountInfoResponse queryResponse = new QueryThirdAccountInfoResponse();
        queryResponse.setExistsAccount(responseDataType.data.existsAccount);
        List<QueryThirdAccountInfo.ResponseData.ThirdBindInfoElement> thirdBindInfo = responseDataType.data.thirdBindInfo;
        if (thirdBindInfo != null) {
            ArrayList<QueryThirdAccountInfoResponse.ThirdBindInfoElement> thirdBindInfos = new ArrayList<>();
            for (int i = 0; i < thirdBindInfo.size(); i++) {
                QueryThirdAccountInfoResponse.ThirdBindInfoElement bindInfoElement = new QueryThirdAccountInfoResponse.ThirdBindInfoElement();
                bindInfoElement.setThirdId(thirdBindInfo.get(i).thirdId);
                bindInfoElement.setThirdType(thirdBindInfo.get(i).thirdType);
                thirdBindInfos.add(bindInfoElement);
            }
            queryResponse.setThirdBindInfo(thirdBindInfos);
        }
        MethodTrace.exit(70611);
        return queryResponse;
    }

    /**
     * response.data and its thirdAccounts must be non-null. User type starts at 0 and becomes 2
     * for a Weixin account or 1 for any other type. When several accounts are present, the last
     * one wins.
     */
    public static UniUserInfo toUniUserInfoFromLogin(Login.Response response) {
        MethodTrace.enter(70496);
        UniUserInfo userInfo = new UniUserInfo();
        userInfo.setUserType(0);
        userInfo.setUserId(response.data.userId);
        userInfo.setPhone(response.data.phone);
        userInfo.setEntryUrl(response.data.entryUrl);
        userInfo.setCountry(response.data.country);
        userInfo.setEmail(response.data.email);
        userInfo.setNickName(response.data.nickname);
        LogUtil.d("openUserId -> loginElement2UserInfo -> " + response.data.openUserId);
        userInfo.setOpenUserId(response.data.openUserId);
        userInfo.setOpenUserToken(response.data.openUserToken);
        UniUserInfo.UserIcon userIcon = new UniUserInfo.UserIcon();
        userIcon.avatarUrl = response.data.avatarUrl;
        userIcon.avatarMD5 = response.data.avatarMD5;
        userInfo.setUserIcon(userIcon);
        userInfo.setConfig(response.data.config);
        String thirdType;
        for (Login.ResponseData.ThirdAccountsElement who : response.data.thirdAccounts) {
            thirdType = who.type;
            // Every type that is not Weixin is stored as the Facebook name.
            if (TextUtils.equals(thirdType, UniAccountUniversalInfo.ThirdAccountType.Weixin.type)) {
                userInfo.setWeixinName(who.nickname);
                userInfo.setUserType(2);
            } else {
                userInfo.setFacebookName(who.nickname);
                userInfo.setUserType(1);
            }
        }
        MethodTrace.exit(70496);
        return userInfo;
    }

    /**
     * data.results must be non-null. Each result becomes one bean, in order.
     */
    public static List<ArcSIAProtocolBean> toArcSIAProtocolBeans(GetSIAAlarmCenter.ResponseData data) {
        MethodTrace.enter(70562);
        List<ArcSIAProtocolBean> list = new ArrayList<>();
        for (GetSIAAlarmCenter.ResponseData.ResultsElement element : data.results) {
            ArcSIAProtocolBean protocolBean = new ArcSIAProtocolBean();
            // A missing enable flag counts as disabled instead of failing on unboxing.
            protocolBean.setEnable(element.enable == null ? false : element.enable);
            protocolBean.setIp(element.ip);
            protocolBean.setPort(element.port);
            protocolBean.setKey(element.key);
            protocolBean.setHeart(element.heart);
            protocolBean.setEncryption(element.encryption);
            protocolBean.setAccount(element.account);
            protocolBean.setReportEvents(element.reportEvents);
            protocolBean.setConnectType(element.connectType);
            protocolBean.setRetransmissionDeadline(element.retransmissionDeadline);
            list.add(protocolBean);
        }
        MethodTrace.exit(70562);
        return list;
    }

    /**
     * A non-empty failNum makes this throw BusinessException 22001 carrying failNum, and nothing
     * is mapped. On success, loginInfo and its thirdAccounts must be non-null.
     */
    public static UniUserInfo toUniUserInfoFromTokenLogin(GetTokenAndLogin.Response response) throws BusinessException {
        MethodTrace.enter(70497);
        if (!TextUtils.isEmpty(response.data.failNum)) {
            // Closes the trace before throwing so enter and exit stay paired.
            MethodTrace.exit(70497);
            throw new BusinessException(22001, response.data.failNum);
        }
        UniUserInfo userInfo = new UniUserInfo();
        userInfo.setUserType(0);
        userInfo.setUserId(response.data.loginInfo.userId);
        userInfo.setPhone(response.data.loginInfo.phone);
        userInfo.setEntryUrl(response.data.loginInfo.entryUrl);
        userInfo.setCountry(response.data.loginInfo.country);
        userInfo.setEmail(response.data.loginInfo.email);
        userInfo.setNickName(response.data.loginInfo.nickname);
        LogUtil.d("openUserId -> loginElement2UserInfoHaveToken -> " + response.data.loginInfo.openUserId);
        userInfo.setOpenUserId(response.data.loginInfo.openUserId);
        userInfo.setOpenUserToken(response.data.loginInfo.openUserToken);
        UniUserInfo.UserIcon userIcon = new UniUserInfo.UserIcon();
        userIcon.avatarUrl = response.data.loginInfo.avatarUrl;
        userIcon.avatarMD5 = response.data.loginInfo.avatarMD5;
        userInfo.setUserIcon(userIcon);
        userInfo.setConfig(response.data.loginInfo.config);
        userInfo.setUsername(response.data.username);
        userInfo.setToken(response.data.token);
        userInfo.setSessionId(response.data.sessionId);
        // User type starts at 0 and is overwritten for each third account. If there are several,
        // the last one decides. Weixin gives 2 and any other type gives 1.
        for (GetTokenAndLogin.ResponseData.LoginInfo.ThirdAccountsElement who : response.data.loginInfo.thirdAccounts) {
            String thirdType = who.type;
            if (TextUtils.equals(thirdType, UniAccountUniversalInfo.ThirdAccountType.Weixin.type)) {
                userInfo.setWeixinName(who.nickname);
                userInfo.setUserType(2);
            } else {
                userInfo.setFacebookName(who.nickname);
                userInfo.setUserType(1);
            }
        }
        MethodTrace.exit(70497);

        return userInfo;
    }

    /**
     * Same JSON round trip as the camera mapper: fields are matched by serialized name, and
     * unmatched ones are dropped.
     */
    public static List<ScanWifiInfoElement> toScanWifiInfoElements(List<ScanWifi.ResponseData.ScanWifiInfoElement> wifiInfoElements) {
        MethodTrace.enter(70583);
        String wifiListStr = Gsoner.getInstance().toJson(wifiInfoElements);
        List<ScanWifiInfoElement> list = Gsoner.getInstance().fromJson(wifiListStr, new TypeToken<List<ScanWifiInfoElement>>() {
        }.getType());
        MethodTrace.exit(70583);
        return list;
    }

    /**
     * Each cellular block is optional. w3g fills the sim bean, w3g1 the sim1 bean and w3g2 the
     * sim2 bean. A null block leaves its slot unset.
     */
    public static ArcSIMNetWorkBean toArcSIMNetWorkBean(GetCellular.ResponseData data) {
        MethodTrace.enter(70535);

        ArcSIMNetWorkBean simNetWorkBean = new ArcSIMNetWorkBean();
        simNetWorkBean.setAllEnable(data.enable);
        // Each block's activate flag becomes the bean's enable, while data.enable is the overall
        // switch.
        if (data.w3g != null) {
            ArcSIMNetWorkBean.ArcSIMBean bean = new ArcSIMNetWorkBean.ArcSIMBean();
            bean.setEnable(data.w3g.activate);
            bean.setApn(data.w3g.apn);
            bean.setAuthMode(data.w3g.authMode);
            bean.setUserName(data.w3g.userName);
            bean.setPassword(data.w3g.password);
            bean.setDailNumber(data.w3g.dailNumber);
            bean.setW3gflux(data.w3g.w3gflux);
            bean.setPin(data.w3g.pin);
            simNetWorkBean.setSimBean(bean);
        }
        if (data.w3g1 != null) {
            ArcSIMNetWorkBean.ArcSIMBean bean = new ArcSIMNetWorkBean.ArcSIMBean();
            bean.setEnable(data.w3g1.activate);
            bean.setApn(data.w3g1.apn);
            bean.setAuthMode(data.w3g1.authMode);
            bean.setUserName(data.w3g1.userName);
            bean.setPassword(data.w3g1.password);
            bean.setDailNumber(data.w3g1.dailNumber);
            bean.setW3gflux(data.w3g1.w3gflux);
            bean.setPin(data.w3g1.pin);
            simNetWorkBean.setSim1Bean(bean);
        }
        if (data.w3g2 != null) {
            ArcSIMNetWorkBean.ArcSIMBean bean = new ArcSIMNetWorkBean.ArcSIMBean();
            bean.setEnable(data.w3g2.activate);
            bean.setApn(data.w3g2.apn);
            bean.setAuthMode(data.w3g2.authMode);
            bean.setUserName(data.w3g2.userName);
            bean.setPassword(data.w3g2.password);
            bean.setDailNumber(data.w3g2.dailNumber);
            bean.setW3gflux(data.w3g2.w3gflux);
            bean.setPin(data.w3g2.pin);
            simNetWorkBean.setSim2Bean(bean);
        }
        if (data.w3g3 != null) {
            ArcSIMNetWorkBean.ArcSIMBean bean = new ArcSIMNetWorkBean.ArcSIMBean();
            bean.setEnable(data.w3g3.activate);
            bean.setApn(data.w3g3.apn);
            bean.setAuthMode(data.w3g3.authMode);
            bean.setUserName(data.w3g3.userName);
            bean.setPassword(data.w3g3.password);
            bean.setDailNumber(data.w3g3.dailNumber);
            bean.setW3gflux(data.w3g3.w3gflux);
            bean.setPin(data.w3g3.pin);
        }
        MethodTrace.exit(70535);
        return simNetWorkBean;
    }

    /**
     * A null data.data gives an empty list. Otherwise sceneList must be non-null. The response
     * itself must be non-null.
     */
    public static List<SceneListBean> toSceneListBeans(GetSceneModeList.Response data) {
        MethodTrace.enter(70603);

        List<SceneListBean> list = new ArrayList<>();
        if (data.data != null) {
            for (int i = 0; i < data.data.sceneList.size(); i++) {
                SceneListBean sceneListBean = new SceneListBean();
                sceneListBean.setName(data.data.sceneList.get(i).name);
                // The response's id becomes the scene id.
                sceneListBean.setSceneId(data.data.sceneList.get(i).id);
                sceneListBean.setType(data.data.sceneList.get(i).type);
                sceneListBean.setEnable(data.data.sceneList.get(i).enable);
                list.add(sceneListBean);
            }
        }
        MethodTrace.exit(70603);

        return list;
    }
}
