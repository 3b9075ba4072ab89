/*
 * Supplies country data for a country picker and applies a chosen country. Entries come from the
 * countries XML resource: each item's text is its value, and its name attribute names a string
 * resource used for its label. getRecords lists every entry and getValue finds one label by value.
 * getNames reads full names from the depositCountry.json asset on the thread pool while the caller
 * waits. remove stores the chosen country, resets name-resolution and relay settings and logs
 * everything out. When the app runs without cloud accounts but a session exists, it also clears
 * group channels and push records on a new thread.
 */
package com.mm.android.base.mvp.model;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import app.deposit.AppPrefs;
import app.deposit.AppUtils;
import app.deposit.LogoutHelper;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.Component.NameSolution.NameSolution;
import com.mm.android.BCSViewLite.R;
import com.mm.android.messagemodule.common.PushMessageManager;
import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.mm.db.TcpRelayCache;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.xmlpull.v1.XmlPullParser;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

public class CountrySelectModel implements DataStore {
    /**
     * Used for resources, assets, preferences and the group and device databases; every method
     * depends on it.
     */
    private Context context;

    public CountrySelectModel(Context context) {
        this.context = context;
    }

    /**
     * Items whose text is "title" keep the raw name attribute as their label. Any other item's
     * name must match a string resource, because getIdentifier returns 0 when none matches and
     * getString cannot resolve that id.
     */
    private String localizeCountryName(String s, String s1) {
        MethodTrace.enter(299);
        if (s1.equalsIgnoreCase("title")) {
            MethodTrace.exit(299);
            return s;
        }
        int id = this.context.getResources().getIdentifier(s, "string", this.context.getPackageName());
        String s2 = this.context.getString(id);
        MethodTrace.exit(299);
        return s2;
    }

    private List loadDepositCountries() throws Exception {
        MethodTrace.enter(306);
        List arrayList = new ArrayList();
        String readAssetFile = FileUtils.readAssetFile(this.context, "depositCountry.json");
        // Each array element must be an object with a FullName string. A JSONException stops the
        // loop, so the list keeps the names read before the bad element, or none if the asset is
        // not a JSON array.
        try {
            JSONArray jSONArray = new JSONArray(readAssetFile);
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(jSONArray.getJSONObject(i).getString("FullName"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(306);
        return arrayList;
    }

    @Override // com.mm.android.base.mvp.model.DataStore
    public List<Map<String, String>> getRecords() {
        MethodTrace.enter(298);
        ArrayList arrayList = new ArrayList();
        XmlResourceParser xml = this.context.getResources().getXml(R.xml.countries);
        if (xml != null) {
            try {
                while (true) {
                    // The loop ends only at END_DOCUMENT, and every pass ends with next(), so the
                    // parser always advances.
                    if (xml.getEventType() == XmlPullParser.END_DOCUMENT) {
                        break;
                    }
                    if (xml.getEventType() == XmlPullParser.START_TAG) {
                        if (xml.getName().equals("item")) {
                            HashMap hashMap = new HashMap();
                            String attributeValue = xml.getAttributeValue(null, "name");
                            // nextText reads the item's text and leaves the parser on its END_TAG,
                            // which the next() below then steps past.
                            String nextText = xml.nextText();
                            // Each record maps "name" to the label and "value" to the raw text;
                            // for example, a title item with name attribute N becomes {name: N,
                            // value: "title"}.
                            hashMap.put("name", localizeCountryName(attributeValue, nextText));
                            hashMap.put("value", nextText);
                            arrayList.add(hashMap);
                        }
                    }
                    xml.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                if (xml != null) {
                    xml.close();
                }
                MethodTrace.exit(298);
                throw throwable;
            }
        }
        if (xml != null) {
            xml.close();
        }
        MethodTrace.exit(298);
        return arrayList;
    }

    @Override // com.mm.android.base.mvp.model.DataStore
    public List<String> getNames() {
        MethodTrace.enter(303);
        // The asset is read on ThreadPool, but futureTask.get() blocks this thread until it
        // finishes, so the caller still waits for the file.
        FutureTask futureTask = new FutureTask(() -> loadDepositCountries());
        ThreadPool.submit(futureTask);
        try {
            List<String> list = (List) futureTask.get();
            MethodTrace.exit(303);
            return list;
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            MethodTrace.exit(303);
            return null;
        }
    }

    @Override // com.mm.android.base.mvp.model.DataStore
    public String getValue(String str) {
        MethodTrace.enter(300);
        XmlResourceParser xml = this.context.getResources().getXml(R.xml.countries);
        if (xml != null) {
            try {
                while (true) {
                    if (xml.getEventType() == XmlPullParser.END_DOCUMENT) {
                        break;
                    } else if (xml.getEventType() == XmlPullParser.START_TAG && xml.getName().equals("item")) {
                        String attributeValue = xml.getAttributeValue(null, "name");
                        String nextText = xml.nextText();
                        // Items are matched on their exact text; the first match returns its
                        // localized label and closes the parser.
                        if (nextText.equals(str)) {
                            String localizeCountryName = localizeCountryName(attributeValue, nextText);
                            if (xml != null) {
                                xml.close();
                            }
                            MethodTrace.exit(300);
                            return localizeCountryName;
                        }
                    } else {
                        // Non-item events advance here. After a non-matching item the parser sits
                        // on that item's END_TAG, and this branch steps past it on the next pass.
                        xml.next();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                if (xml != null) {
                    xml.close();
                }
                MethodTrace.exit(300);
                throw throwable;
            }
        }
        if (xml != null) {
            xml.close();
        }
        MethodTrace.exit(300);
        // An empty string means the value was not found or parsing failed.
        return "";
    }

    @Override // com.mm.android.base.mvp.model.DataStore
    public void remove(String str) {
        MethodTrace.enter(302);
        // The country is saved first. Name-resolution policies and cached TCP relay info are then
        // reset and rebuilt for it before all logins are dropped.
        AppPrefs.setFirstSelectCountry(this.context, str);
        NameSolution.instance().resetAllPolicy();
        TcpRelayCache.newInstance().clearTcpRelayInfo();
        NameSolution.instance().setTcpRelayInfo(LoginModule.P2P_STRATEGY, str);
        LoginModule.instance().logOutAll();
        String sessionId = ProviderFactory.getUserProvider().getSessionId();
        // The saved credentials are blanked and the cleanup started only when cloud accounts are
        // not needed and a session id is stored.
        if (!OEMMoudle.instance().isNeedCloudAccount() && !TextUtils.isEmpty(sessionId)) {
            ProviderFactory.getUserProvider().saveCredentials("", "");
            // The database cleanup runs on its own thread, so remove returns without waiting, and
            // the steps after this block may run before the cleanup ends.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(284);
                    LogHelper.i("blue", "onHandleLogout delete group", null);
                    CountrySelectModel.this.clearGroupsAndPushes();
                    MethodTrace.exit(284);
                }
            }).start();
        }
        // OEM configuration is reloaded and the app cache cleared on every call, whether or not
        // the cleanup thread was started.
        AppUtils.initOemConfig(this.context);
        ProviderFactory.getAppProvider().clearCache();
        MethodTrace.exit(302);
    }

    /**
     * Strips channels above 1000000 from every group of the account and deletes push records for
     * each stored device, then logs out and switches.
     */
    public void clearGroupsAndPushes() {
        MethodTrace.enter(301);
        for (Group group : GroupManager.instance().getAllGroups(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3))) {
            Map<Integer, String> channelMap = group.getChannelMap();
            // Keys to drop are collected first because removing from channelMap while iterating
            // its keySet would throw ConcurrentModificationException. Only keys strictly above
            // 1000000 go: 1000001 is removed, 1000000 stays.
            ArrayList arrayList = new ArrayList();
            for (Integer num : channelMap.keySet()) {
                if (num.intValue() > 1000000) {
                    arrayList.add(num);
                }
            }
            for (Integer num : (List<Integer>) arrayList) {
                channelMap.remove(num);
            }
            group.setChannelMap(channelMap);
            GroupManager.instance().updateGroup(group);
        }
        LogHelper.i("blue", "onHandleLogout delete message", null);
        List<DeviceEntity> deviceList = DeviceDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceList();
        for (DeviceEntity deviceEntity : deviceList) {
            // Each device's push messages are removed by its device id, and its push entry is
            // deleted under the id plus 1000000; for example, device 7 becomes 1000007.
            PushMessageManager.getInstance(this.context).removeById(deviceEntity.toDevice().getId());
            PushManager.instance().delPushByDeviceId(deviceEntity.getId() + 1000000);
        }
        LogHelper.i("blue", "onHandleLogout logout", null);
        // Logout runs last, after the group and push cleanup for the current account.
        LogoutHelper.logoutAndSwitch(this.context);
        MethodTrace.exit(301);
    }
}
