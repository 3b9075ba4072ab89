/*
 * Cuts the <return>…</return> block out of a response string and parses it with Android SAX
 * element listeners, adding a Device to the caller's list for each <list> entry and returning the
 * value of the errorCode element. Each child element of an entry stores its text in an instance
 * field. When the entry ends, those fields are combined according to deviceType, the username and
 * password are decrypted with a key derived from the device sequence, and the fields are reset.
 * All listeners write into the singleton's shared fields, so one parse must finish before the next
 * begins.
 */
package com.mm.android.mobilecommon.login;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.Aes128ECB;
import com.mm.android.mobilecommon.utils.HexUtil;
import com.mm.android.mobilecommon.utils.MD5Utility;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.xml.sax.Attributes;

public class DeviceListParse {

    /**
     * Same suffix text that the end-of-entry handler appends to the domain name for deviceType 1
     * and 2 respectively.
     */
    public static final String QUICKSTR = ".quickddns.com";
    public static final String DAHUASTR = ".vendorddns.example";
    private static DeviceListParse mInstance;
    /**
     * Reset to -1 when the root element starts and overwritten by the errorCode text, so it stays
     * -1 for a response without errorCode.
     */
    private int mErrorCode = -1;
    /**
     * These per-entry values are set by the child listeners of one <list> element and cleared
     * after that entry is added; a child missing from an entry leaves its field null.
     */
    private String mDeviceName;
    private String mDomainName;
    private String mStrPort;
    private String mLoginUserName;
    private String mLoginUserPassword;
    private String mDevSequence;

    private Device mDevice;

    private DeviceListParse() {
    }

    /**
     * Runs after every entry so that values from one <list> never carry into the next. mErrorCode
     * is not touched because it belongs to the whole response.
     */
    private void clear() {
        mDeviceName = null;
        mDomainName = null;
        mStrPort = null;
        mLoginUserName = null;
        mLoginUserPassword = null;
        mDevSequence = null;
        mDevice = null;
    }

    public static DeviceListParse instance() {
        MethodTrace.enter(59473);
        if(mInstance == null) {
            mInstance = new DeviceListParse();
        }
        DeviceListParse deviceListParse = mInstance;
        MethodTrace.exit(59473);
        return deviceListParse;
    }

    public int parseListStr(String liststr, List<Device> deviceList, final int deviceType) {
        MethodTrace.enter(59474);
        // Both tags must occur somewhere in the string; otherwise -1 is returned and deviceList is
        // left untouched.
        if(liststr == null || !liststr.contains("<return>") || !liststr.contains("</return>")) {
            MethodTrace.exit(59474);
            return -1;
        }

        // Uses the first opening and first closing tag. For "xx<return>a</return>yy", begin is 2
        // and end is 11, moved to 20 by adding the closing tag's length of 9, so the substring is
        // "<return>a</return>".
        int begin = liststr.indexOf("<return>");
        int end = liststr.indexOf("</return>");
        if(begin != -1 && end != -1) {
            end += "</return>".length();
            String xml = liststr.substring(begin, end);
            // Only elements nested as return/errorCode and return/list/child are handled; anything
            // else in the XML is ignored.
            RootElement root = new RootElement("return");
            Element errorCode = root.getChild("errorCode");
            Element tmpList = root.getChild("list");

            root.setStartElementListener(new StartElementListener() {
                @Override
                public void start(Attributes attributes) {
                    MethodTrace.enter(67780);
                    mErrorCode = -1;
                    MethodTrace.exit(67780);
                }
            });

            errorCode.setEndTextElementListener(new EndTextElementListener() {
                @Override
                public void end(String body) {
                    MethodTrace.enter(55966);
                    // Non-numeric text, such as an empty or padded body, makes Integer.valueOf
                    // throw. The exception leaves the parser and reaches the catch below, which
                    // returns -1.
                    mErrorCode = Integer.valueOf(body);
                    MethodTrace.exit(55966);
                }
            });

            tmpList.setStartElementListener(new StartElementListener() {
                @Override
                public void start(Attributes attributes) {
                    MethodTrace.enter(66553);
                    // Each <list> element gets its own Device; the child listeners fill fields,
                    // and this object is populated only when the entry ends.
                    mDevice = new Device();
                    MethodTrace.exit(66553);
                }
            });

            tmpList.getChild("domainName").setEndTextElementListener(new EndTextElementListener() {
                @Override
                public void end(String body) {
                    MethodTrace.enter(67233);
                    mDomainName = body;
                    MethodTrace.exit(67233);
                }
            });
            tmpList.getChild("devname").setEndTextElementListener(new EndTextElementListener() {
                @Override
                public void end(String body) {
                    MethodTrace.enter(67176);
                    mDeviceName = body;
                    MethodTrace.exit(67176);
                }
            });
            tmpList.getChild("port").setEndTextElementListener(new EndTextElementListener() {
                @Override
                public void end(String body) {
                    MethodTrace.enter(66617);
                    mStrPort = body;
                    MethodTrace.exit(66617);
                }
            });
            tmpList.getChild("loginUserName").setEndTextElementListener(new EndTextElementListener() {
                @Override
                public void end(String body) {
                    MethodTrace.enter(59772);
                    mLoginUserName = body;
                    MethodTrace.exit(59772);
                }
            });
            tmpList.getChild("loginUserPassword").setEndTextElementListener(new EndTextElementListener() {
                @Override
                public void end(String body) {
                    MethodTrace.enter(66856);
                    mLoginUserPassword = body;
                    MethodTrace.exit(66856);
                }
            });

            tmpList.getChild("devSequence").setEndTextElementListener(new EndTextElementListener() {
                @Override
                public void end(String body) {
                    MethodTrace.enter(62106);
                    mDevSequence = body;
                    MethodTrace.exit(62106);
                }
            });

            // Runs at </list>, after the text of every child of that entry has been captured.
            tmpList.setEndElementListener(new EndElementListener() {
                @Override
                public void end() {
                    String tempName;
                    String tempPort;

                    MethodTrace.enter(66000);
                    // The domain name is the default address, which the type-specific cases may
                    // extend or replace.
                    mDevice.setIp(mDomainName);
                    mDevice.setDeviceType(deviceType);
                    // For type 1, a domain "abc" becomes "abc" plus the first suffix unless it
                    // already ends with it; type 2 works the same with the second suffix. Types 0
                    // and 4 use devSequence as the address and copy the login credentials. Any
                    // other type keeps only the domain name and sets no credentials.
                    switch(deviceType) {
                        case 1:
                            if(!mDomainName.endsWith(".quickddns.com")) {
                                tempName = mDevice.getIp();
                                tempName = tempName + ".quickddns.com";
                                mDevice.setIp(tempName);
                            }
                            break;
                        case 2:
                            if(!mDomainName.endsWith(".vendorddns.example")) {
                                tempName = mDevice.getIp();
                                tempName = tempName + ".vendorddns.example";
                                mDevice.setIp(tempName);
                            }
                            break;
                        case 0:
                            mDevice.setIp(mDevSequence);
                            mDevice.setUserName(mLoginUserName);
                            mDevice.setPassWord(mLoginUserPassword);
                            break;
                        case 4:
                            mDevice.setIp(mDevSequence);
                            mDevice.setUserName(mLoginUserName);
                            mDevice.setPassWord(mLoginUserPassword);
                    }

                    // An empty, whitespace-only or "anyType{}" device name is replaced by the
                    // address resolved above.
                    if(mDeviceName.equals("anyType{}") || mDeviceName.trim().length() == 0) {
                        mDeviceName = mDevice.getIp();
                    }

                    mDevice.setDeviceName(mDeviceName);
                    mDevice.setPort(mStrPort);

                    try {
                        // The key is the lower-case MD5 of the upper-cased devSequence joined with
                        // a fixed suffix, passed through getFinalKey. The username and password
                        // are hex strings decrypted with it and decoded as UTF-8. Any exception is
                        // printed and stops decryption at that point, keeping whatever was already
                        // set.
                        byte key[] = Aes128ECB.getFinalKey(MD5Utility.getMD5Lower(mDevSequence.toUpperCase() + "KEY_SUFFIX_PLACEHOLDER"));

                        byte ecbRet[] = Aes128ECB.decrypt(HexUtil.hexStringToBytes(mDevice.getUserName()), new String(key, "UTF-8"));
                        tempName = new String(ecbRet, "UTF-8");
                        mDevice.setUserName(tempName);

                        ecbRet = Aes128ECB.decrypt(HexUtil.hexStringToBytes(mDevice.getPassWord()), new String(key, "UTF-8"));
                        tempPort = new String(ecbRet, "UTF-8");
                        mDevice.setPassWord(tempPort);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                    // Without a sequence no key can be derived, so the credentials are blanked
                    // rather than left as they were.
                    if(mDevSequence == null) {
                        mDevice.setUserName("");
                        mDevice.setPassWord("");
                    }
                    // The device must be added before clear(), which drops the mDevice reference
                    // along with the captured text.
                    deviceList.add(mDevice);
                    clear();
                    MethodTrace.exit(66000);
                }
            });

            try {
                // Only the extracted substring is parsed, encoded to bytes and read back as UTF-8.
                android.util.Xml.parse(new ByteArrayInputStream(xml.getBytes("utf-8")), Xml.Encoding.UTF_8, root.getContentHandler());
            } catch(Exception e) {
                e.printStackTrace();
                MethodTrace.exit(59474);
                return -1;
            }

            int result = this.mErrorCode;
            MethodTrace.exit(59474);
            return result;
        } else {
            MethodTrace.exit(59474);
            return -1;
        }
    }
}
