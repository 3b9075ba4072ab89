/*
 * Carries one push alarm message as a flat record: string constants name the pushmsgholder table
 * and its columns, and public fields hold the matching values. Callers can read those fields
 * directly or through the getters and setters, and both routes touch the same state. Most columns
 * pair with a field by name, though several fields have no column constant. toString dumps nearly
 * every field between trace calls, and Serializable lets a whole record travel as one object.
 */
package com.mm.db;

import java.io.Serializable;

import diagnostics.MethodTrace;

/**
 * Serialization uses the default class version that Java computes from the members, so adding,
 * removing or renaming fields changes it and copies serialized before that change no longer
 * deserialize.
 */
public class PushMsgHolder implements Serializable {

    /**
     * The COL_ constants below are this table's column names; most equal their field's name
     * without the m prefix, e.g. COL_STR_UID is strUID for mStrUID.
     */
    public static final String TAB_NAME = "pushmsgholder";
    /**
     * The message id column is named plainly id and pairs with the int field mMessageID.
     */
    public static final String COL_MSG_ID = "id";
    public static final String COL_ORIGINAL_MSG = "originalMsg";
    public static final String COL_PARSE_MSG = "parseMsg";
    /**
     * isCloud and isBelong back the boolean fields mIsCloud and mIsBelong, while belongType backs
     * the int mBelongType.
     */
    public static final String COL_IS_CLOUD = "isCloud";
    public static final String COL_IS_BELONG = "isBelong";
    public static final String COL_BELONG_TYPE = "belongType";
    public static final String COL_STR_DEV_NAME = "strDevName";//设备名称
    public static final String COL_STR_UID = "strUID";
    public static final String COL_STR_CHN_NUM = "strChnNum";//通道号
    public static final String COL_STR_ALARM_TYPE = "strAlarmType";//报警类型
    public static final String COL_STR_DATE_TIME = "strDateTime";
    public static final String COL_PRE_RECORD_TIME = "preRecordTime";
    public static final String COL_DEVICE_ID = "deviceId";//推送消息携带的设备ID
    public static final String COL_MEANS = "means";
    public static final String COL_AREA_NO = "areaNo";
    public static final String COL_ZONE_NO = "zoneNo";
    public static final String COL_TARGET = "target";
    public static final String COL_CALL_ID = "callID";
    public static final String COL_SENSE_METHOD = "senseMethod";
    public static final String COL_SOLAR_DESC = "solarDesc";
    public static final String COL_SOLAR_NAME = "solarName";
    public static final String COL_SOLAR_DEVICE_ID = "solarDeviceId";
    /**
     * part_name, event_detail and real_channel_num use underscores, unlike the camel-case names of
     * the other columns, so they must be written exactly as given.
     */
    public static final String COL_PART_NAME = "part_name";
    /**
     * The constant name and its value differ: COL_ALARM_BOX_INDEX holds telriLorIndex, which pairs
     * with mTelriLorIndex, while alarmIndex belongs to mAlarmIndex.
     */
    public static final String COL_ALARM_BOX_INDEX = "telriLorIndex";
    public static final String COL_ALARM_INDEX = "alarmIndex";
    /**
     * msgRead and centerMsgRead are two separate read flags, backed by mMsgRead and
     * mCenterMsgRead; callAnswered backs mCallAnswered.
     */
    public static final String COL_MSG_READ = "msgRead";
    public static final String COL_CENTER_MSG_READ = "centerMsgRead";
    public static final String COL_CALL_ANSWERED = "callAnswered";
    public static final String COL_SUPPORT_PASS = "supportPass";
    public static final String COL_LOCK_NUM = "lockNum";
    public static final String COL_TCP_PORT = "tcpPort";
    public static final String COL_IS_ENCRYPTED_STREAM = "isEncryptedStream";//是否是加密码流告警
    //人脸抓拍
    public static final String COL_NAME = "name";
    /**
     * channelName is a column separate from strChnNum, so a record holds a channel name and a
     * channel number apart.
     */
    public static final String COL_CHANNEL_NAME = "channelName";
    public static final String COL_OBJECT_TYPE = "objectType";
    public static final String COL_VALUE = "value";
    public static final String COL_MODE = "mode";
    public static final String COL_SEX = "sex";
    public static final String COL_GLASSES = "glasses";
    /**
     * The constant is spelled SIMLE but its value is smile; the field keeps the other spelling,
     * mSimle, with getmSimle and setmSimle.
     */
    public static final String COL_SIMLE = "smile";
    public static final String COL_MASK = "mask";
    public static final String COL_BEARD = "beard";
    public static final String COL_AGE = "age";
    public static final String COL_CANDIDATES = "candidates";
    public static final String COL_DATABASE_NAME = "databaseName";
    public static final String COL_SMALL_IMAGE = "smallImage";
    public static final String COL_BIG_IMAGE = "bigImage";
    /**
     * similarity pairs with an int field, unlike the columns from channelName to bigImage, which
     * all back String fields.
     */
    public static final String COL_SIMILARITY = "similarity";
    /**
     * The value canPath has no d, while the field it pairs with is CandPath.
     */
    public static final String COL_CAND_PATH = "canPath";
    public static final String COL_OBJ_PATH = "objPath";
    public static final String COL_ORI_PATH = "oriPath";
    public static final String COL_EVENT_DETAIL = "event_detail";
    public static final String COL_REAL_CHANNEL_NUM = "real_channel_num";

    /**
     * All fields are public and unchecked: ints start at 0, booleans at false and strings at null,
     * apart from the two image strings.
     */
    public int mMessageID;
    public String mOriginalMsg;
    public String mParseMsg;
    public boolean mIsCloud;
    public boolean mIsBelong;
    public int mBelongType;
    public String mStrDevName;
    public String mStrUID;
    public String mStrChnNum;
    public String mStrAlarmType;
    public String mStrDateTime;
    public String mPreRecordTime;
    /**
     * mMsgDesc has no column constant and, with mDevType, is one of the two fields toString leaves
     * out.
     */
    public String mMsgDesc;
    public int mDeviceId;
    public String mMeans;
    public int mAreaNo;
    public int mZoneNo;
    public String mTarget;
    public String mCallID;
    public String mSenseMethod;
    public String mSolarDesc;
    public String mSolarName;
    public String mSolarDeviceId;
    public String mPartName;
    public String mTelriLorIndex;
    public String mAlarmIndex;
    /**
     * supportPass and isEncryptedStream lack the m prefix of most fields, so their accessors are
     * isSupportPass, setSupportPass, isEncryptedStream and setEncryptedStream.
     */
    public boolean supportPass;
    public int mLockNum;
    public int mTcpPort;
    public boolean isEncryptedStream;
    public String mDataBaseName;
    public int similarity;
    /**
     * CandPath, ObjPath and OriPath begin with a capital letter, which lets their setters assign
     * without this, since the lower-case parameter names do not shadow them.
     */
    public String CandPath;
    public String ObjPath;
    public String mName;
    public String mChannelName;
    public String OriPath;
    /**
     * These two start as the four-letter text "null", not a null reference, so an image never set
     * fails an == null test, and toString prints both cases alike.
     */
    public String smallImage = "null";
    public String bigImage = "null";
    public String objectType;
    public String value;
    public String mMode;
    public String mSex;
    public String mGlasses;
    public String mSimle;
    public String mMask;
    public String mBeard;
    public String mAge;
    public String mCandidates;
    /**
     * mAlarmType is distinct from mStrAlarmType: only the latter has a column constant,
     * strAlarmType, and toString prints both.
     */
    public String mAlarmType;
    public String mEventDetail;
    /**
     * mDevType has no accessor, no column constant and no place in toString; it is reached only
     * through the public field.
     */
    public int mDevType;
    public int mRealChannelNum;
    public boolean mMsgRead;
    public boolean mCallAnswered;
    public boolean mCenterMsgRead;
    /**
     * These three channel summary values have no column constant; mChannelLatestTime is a String
     * while the two counts are ints.
     */
    public String mChannelLatestTime;
    public int mChannelCount;
    public int mChannelReadCount;

    /**
     * Returns the text "null" until setBigImage is called, and a null reference only if null was
     * set.
     */
    public String getBigImage() {
        return bigImage;
    }

    public String getCandPath() {
        return CandPath;
    }

    public String getObjPath() {
        return ObjPath;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOriPath() {
        return OriPath;
    }

    public int getSimilarity() {
        return similarity;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public String getValue() {
        return value;
    }

    /**
     * Accessor names keep the field's m prefix after get, set or is, as in getmAge and ismMsgRead,
     * so JavaBeans-style tools see a property named mAge rather than age.
     */
    public String getmAge() {
        return mAge;
    }

    /**
     * Returns the value stored under the telriLorIndex column, whose constant is
     * COL_ALARM_BOX_INDEX.
     */
    public String getmTelriLorIndex() {
        return mTelriLorIndex;
    }

    public String getmAlarmIndex() {
        return mAlarmIndex;
    }

    public String getmAlarmType() {
        return mAlarmType;
    }

    public int getmAreaNo() {
        return mAreaNo;
    }

    public String getmBeard() {
        return mBeard;
    }

    public int getmBelongType() {
        return mBelongType;
    }

    public String getmCallID() {
        return mCallID;
    }

    public String getmCandidates() {
        return mCandidates;
    }

    /**
     * mChannelCount and mChannelReadCount are independent ints; nothing here keeps the read count
     * at or below the total.
     */
    public int getmChannelCount() {
        return mChannelCount;
    }

    public String getmChannelLatestTime() {
        return mChannelLatestTime;
    }

    public String getmChannelName() {
        return mChannelName;
    }

    public int getmChannelReadCount() {
        return mChannelReadCount;
    }

    public String getmDataBaseName() {
        return mDataBaseName;
    }

    /**
     * Returns the int device id; the solar device id is kept separately as the String
     * mSolarDeviceId.
     */
    public int getmDeviceId() {
        return mDeviceId;
    }

    public String getmEventDetail() {
        return mEventDetail;
    }

    public String getmGlasses() {
        return mGlasses;
    }

    public int getmLockNum() {
        return mLockNum;
    }

    public String getmMask() {
        return mMask;
    }

    public String getmMeans() {
        return mMeans;
    }

    /**
     * mMessageID is 0 until setmMessageID is called or the field is assigned.
     */
    public int getmMessageID() {
        return mMessageID;
    }

    public String getmMode() {
        return mMode;
    }

    /**
     * Returns mMsgDesc, which is set only through setmMsgDesc or the field and is absent from
     * toString output.
     */
    public String getmMsgDesc() {
        return mMsgDesc;
    }

    public String getmName() {
        return mName;
    }

    public String getmOriginalMsg() {
        return mOriginalMsg;
    }

    public String getmParseMsg() {
        return mParseMsg;
    }

    public String getmPartName() {
        return mPartName;
    }

    public String getmPreRecordTime() {
        return mPreRecordTime;
    }

    /**
     * mRealChannelNum is an int separate from the String channel number mStrChnNum, and each has
     * its own column.
     */
    public int getmRealChannelNum() {
        return mRealChannelNum;
    }

    public String getmSenseMethod() {
        return mSenseMethod;
    }

    public String getmSex() {
        return mSex;
    }

    public String getmSimle() {
        return mSimle;
    }

    public String getmSolarDesc() {
        return mSolarDesc;
    }

    public String getmSolarDeviceId() {
        return mSolarDeviceId;
    }

    public String getmSolarName() {
        return mSolarName;
    }

    public String getmStrAlarmType() {
        return mStrAlarmType;
    }

    public String getmStrChnNum() {
        return mStrChnNum;
    }

    public String getmStrDateTime() {
        return mStrDateTime;
    }

    public String getmStrDevName() {
        return mStrDevName;
    }

    public String getmStrUID() {
        return mStrUID;
    }

    public String getmTarget() {
        return mTarget;
    }

    public int getmTcpPort() {
        return mTcpPort;
    }

    public int getmZoneNo() {
        return mZoneNo;
    }

    /**
     * A method and a field can share the name isEncryptedStream because Java keeps the two name
     * spaces apart; a call with parentheses reaches this getter.
     */
    public boolean isEncryptedStream() {
        return isEncryptedStream;
    }

    public boolean isSupportPass() {
        return supportPass;
    }

    public boolean ismCallAnswered() {
        return mCallAnswered;
    }

    /**
     * Reads the centre read flag, stored apart from mMsgRead, so marking one read leaves the other
     * unchanged.
     */
    public boolean ismCenterMsgRead() {
        return mCenterMsgRead;
    }

    public boolean ismIsBelong() {
        return mIsBelong;
    }

    public boolean ismIsCloud() {
        return mIsCloud;
    }

    public boolean ismMsgRead() {
        return mMsgRead;
    }

    /**
     * Passing null stores a real null, replacing the default "null" text; toString prints the two
     * the same, but an == null test does not treat them alike.
     */
    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    /**
     * The parameter candPath differs from the field CandPath only in case, so the plain assignment
     * writes the field.
     */
    public void setCandPath(String candPath) {
        CandPath = candPath;
    }

    public void setEncryptedStream(boolean encryptedStream) {
        isEncryptedStream = encryptedStream;
    }

    public void setObjPath(String objPath) {
        ObjPath = objPath;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOriPath(String oriPath) {
        OriPath = oriPath;
    }

    public void setSimilarity(int similarity) {
        this.similarity = similarity;
    }

    /**
     * As with setBigImage, null stores a real null in place of the default text.
     */
    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public void setSupportPass(boolean supportPass) {
        this.supportPass = supportPass;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setmAge(String mAge) {
        this.mAge = mAge;
    }

    public void setmTelriLorIndex(String mTelriLorIndex) {
        this.mTelriLorIndex = mTelriLorIndex;
    }

    public void setmAlarmIndex(String mAlarmIndex) {
        this.mAlarmIndex = mAlarmIndex;
    }

    public void setmAlarmType(String mAlarmType) {
        this.mAlarmType = mAlarmType;
    }

    public void setmAreaNo(int mAreaNo) {
        this.mAreaNo = mAreaNo;
    }

    public void setmBeard(String mBeard) {
        this.mBeard = mBeard;
    }

    public void setmBelongType(int mBelongType) {
        this.mBelongType = mBelongType;
    }

    public void setmCallAnswered(boolean mCallAnswered) {
        this.mCallAnswered = mCallAnswered;
    }

    public void setmCallID(String mCallID) {
        this.mCallID = mCallID;
    }

    public void setmCandidates(String mCandidates) {
        this.mCandidates = mCandidates;
    }

    public void setmCenterMsgRead(boolean mCenterMsgRead) {
        this.mCenterMsgRead = mCenterMsgRead;
    }

    public void setmChannelCount(int mChannelCount) {
        this.mChannelCount = mChannelCount;
    }

    public void setmChannelLatestTime(String mChannelLatestTime) {
        this.mChannelLatestTime = mChannelLatestTime;
    }

    public void setmChannelName(String mChannelName) {
        this.mChannelName = mChannelName;
    }

    public void setmChannelReadCount(int mChannelReadCount) {
        this.mChannelReadCount = mChannelReadCount;
    }

    public void setmDataBaseName(String mDataBaseName) {
        this.mDataBaseName = mDataBaseName;
    }

    public void setmDeviceId(int mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    public void setmEventDetail(String mEventDetail) {
        this.mEventDetail = mEventDetail;
    }

    public void setmGlasses(String mGlasses) {
        this.mGlasses = mGlasses;
    }

    /**
     * Changing mIsBelong leaves mBelongType as it was; the two are stored and set independently.
     */
    public void setmIsBelong(boolean mIsBelong) {
        this.mIsBelong = mIsBelong;
    }

    public void setmIsCloud(boolean mIsCloud) {
        this.mIsCloud = mIsCloud;
    }

    public void setmLockNum(int mLockNum) {
        this.mLockNum = mLockNum;
    }

    public void setmMask(String mMask) {
        this.mMask = mMask;
    }

    public void setmMeans(String mMeans) {
        this.mMeans = mMeans;
    }

    /**
     * Sets only the in-memory id; this class reads and writes no database row.
     */
    public void setmMessageID(int mMessageID) {
        this.mMessageID = mMessageID;
    }

    public void setmMode(String mMode) {
        this.mMode = mMode;
    }

    public void setmMsgDesc(String mMsgDesc) {
        this.mMsgDesc = mMsgDesc;
    }

    public void setmMsgRead(boolean mMsgRead) {
        this.mMsgRead = mMsgRead;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmOriginalMsg(String mOriginalMsg) {
        this.mOriginalMsg = mOriginalMsg;
    }

    public void setmParseMsg(String mParseMsg) {
        this.mParseMsg = mParseMsg;
    }

    public void setmPartName(String mPartName) {
        this.mPartName = mPartName;
    }

    public void setmPreRecordTime(String mPreRecordTime) {
        this.mPreRecordTime = mPreRecordTime;
    }

    public void setmRealChannelNum(int mRealChannelNum) {
        this.mRealChannelNum = mRealChannelNum;
    }

    public void setmSenseMethod(String mSenseMethod) {
        this.mSenseMethod = mSenseMethod;
    }

    public void setmSex(String mSex) {
        this.mSex = mSex;
    }

    public void setmSimle(String mSimle) {
        this.mSimle = mSimle;
    }

    public void setmSolarDesc(String mSolarDesc) {
        this.mSolarDesc = mSolarDesc;
    }

    public void setmSolarDeviceId(String mSolarDeviceId) {
        this.mSolarDeviceId = mSolarDeviceId;
    }

    public void setmSolarName(String mSolarName) {
        this.mSolarName = mSolarName;
    }

    public void setmStrAlarmType(String mStrAlarmType) {
        this.mStrAlarmType = mStrAlarmType;
    }

    public void setmStrChnNum(String mStrChnNum) {
        this.mStrChnNum = mStrChnNum;
    }

    /**
     * The date-time is stored as the given text; no parsing or format check happens here.
     */
    public void setmStrDateTime(String mStrDateTime) {
        this.mStrDateTime = mStrDateTime;
    }

    public void setmStrDevName(String mStrDevName) {
        this.mStrDevName = mStrDevName;
    }

    public void setmStrUID(String mStrUID) {
        this.mStrUID = mStrUID;
    }

    public void setmTarget(String mTarget) {
        this.mTarget = mTarget;
    }

    /**
     * mTcpPort is a plain int with no range check, so values outside 0 to 65535 are stored as
     * given.
     */
    public void setmTcpPort(int mTcpPort) {
        this.mTcpPort = mTcpPort;
    }

    public void setmZoneNo(int mZoneNo) {
        this.mZoneNo = mZoneNo;
    }

    /**
     * Concatenates name=value pairs in field order, putting string values in single quotes except
     * mPreRecordTime, which is printed bare; null strings print as null, so mMessageID 5 with
     * mOriginalMsg unset gives PushMsgHolder{mMessageID=5, mOriginalMsg='null', and so on.
     */
    @Override
    public String toString() {
        MethodTrace.begin(44339);
        String strMsgInfo = "PushMsgHolder{" +
                "mMessageID=" + mMessageID +
                ", mOriginalMsg='" + mOriginalMsg + '\'' +
                ", mParseMsg='" + mParseMsg + '\'' +
                ", mIsCloud=" + mIsCloud +
                ", mIsBelong=" + mIsBelong +
                ", mBelongType=" + mBelongType +
                ", mStrDevName='" + mStrDevName + '\'' +
                ", mStrUID='" + mStrUID + '\'' +
                ", mStrChnNum='" + mStrChnNum + '\'' +
                ", mStrAlarmType='" + mStrAlarmType + '\'' +
                ", mStrDateTime='" + mStrDateTime + '\'' +
                ", mPreRecordTime=" + mPreRecordTime +
                ", mDeviceId=" + mDeviceId +
                ", mMeans='" + mMeans + '\'' +
                ", mAreaNo=" + mAreaNo +
                ", mZoneNo=" + mZoneNo +
                ", mTarget='" + mTarget + '\'' +
                ", mCallID='" + mCallID + '\'' +
                ", mSenseMethod='" + mSenseMethod + '\'' +
                ", mSolarDesc='" + mSolarDesc + '\'' +
                ", mSolarName='" + mSolarName + '\'' +
                ", mSolarDeviceId='" + mSolarDeviceId + '\'' +
                ", mPartName='" + mPartName + '\'' +
                ", mTelriLorIndex='" + mTelriLorIndex + '\'' +
                ", mAlarmIndex='" + mAlarmIndex + '\'' +
                ", supportPass=" + supportPass +
                ", mLockNum=" + mLockNum +
                ", mTcpPort=" + mTcpPort +
                ", isEncryptedStream=" + isEncryptedStream +
                ", mDataBaseName='" + mDataBaseName + '\'' +
                ", similarity=" + similarity +
                ", CandPath='" + CandPath + '\'' +
                ", ObjPath='" + ObjPath + '\'' +
                ", mName='" + mName + '\'' +
                ", mChannelName='" + mChannelName + '\'' +
                ", OriPath='" + OriPath + '\'' +
                ", smallImage='" + smallImage + '\'' +
                ", bigImage='" + bigImage + '\'' +
                ", objectType='" + objectType + '\'' +
                ", value='" + value + '\'' +
                ", mMode='" + mMode + '\'' +
                ", mSex='" + mSex + '\'' +
                ", mGlasses='" + mGlasses + '\'' +
                ", mSimle='" + mSimle + '\'' +
                ", mMask='" + mMask + '\'' +
                ", mBeard='" + mBeard + '\'' +
                ", mAge='" + mAge + '\'' +
                ", mCandidates='" + mCandidates + '\'' +
                ", mAlarmType='" + mAlarmType + '\'' +
                ", mEventDetail='" + mEventDetail + '\'' +
                ", mMsgRead=" + mMsgRead +
                ", mCallAnswered=" + mCallAnswered +
                ", mCenterMsgRead=" + mCenterMsgRead +
                ", mChannelLatestTime='" + mChannelLatestTime + '\'' +
                ", mChannelCount=" + mChannelCount +
                ", mChannelReadCount=" + mChannelReadCount +
                ", mRealChannelNum=" + mRealChannelNum +
                '}';
        // The trace closes only after the full string is built; concatenation turns null fields
        // into the text null instead of throwing, so begin and end stay paired.
        MethodTrace.end(44339);
        return strMsgInfo;
    }
}
