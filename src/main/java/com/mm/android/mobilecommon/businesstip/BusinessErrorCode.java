/*
 * Defines a flat table of integer error codes, grouped by module: common, user, device, message,
 * record, scene, fitting, comment, account, door-lock scene, chat and live. Most codes are a
 * module base plus a small offset, and the rest are written as literals. The class has only static
 * final int fields and no methods or mutable state, so its only behaviour is the numbers
 * themselves. Every initializer is a constant expression, so Java inlines these values into any
 * class that reads them. Changing a value therefore takes effect only after those classes are
 * recompiled.
 */
package com.mm.android.mobilecommon.businesstip;

/**
 * 错误码
 */
public class BusinessErrorCode {

    /** ---------------- 通用错误码 ----------------*/

    private static final int BEC_COMMON_BASE = 0;

    /**
     * Package-private base for the unified common block: offsets from it give 23001 to 23039.
     * BEC_COMMON_EMPTY_DATA just below is 23000 + 29 = 23029, not a small common code like the
     * ones that follow.
     */
    static final int BEC_UNI_COMMON_BASE = 23000;
    /**
     * 空数据
     */
    public static final int BEC_COMMON_EMPTY_DATA = BEC_UNI_COMMON_BASE + 29;

    /**
     * 请求错误
     */
    public static final int BEC_COMMON_BAD_REQUEST = 2;
    /**
     * 没有权限
     */
    public static final int BEC_COMMON_UNAUTHORIZED = 3;
    /**
     * 禁止访问
     */
    public static final int BEC_COMMON_FORBIDDEN = 4;
    /**
     * NO found
     */
    public static final int BEC_COMMON_NOT_FOUND = 5;
    /**
     * 先决条件不足
     */
    public static final int BEC_COMMON_PRECONDITION_FAILED = 6;
    /**
     * 服务内部错误
     */
    public static final int BEC_COMMON_SERVER_ERROR = 7;
    /**
     * 服务不可用
     */
    public static final int BEC_COMMON_SERVICE_UNAVAILABLE = 8;
    /**
     * 空指针
     */
    public static final int BEC_COMMON_NULL_POINT = 9;
    /**
     * 广播发送失败
     */
    public static final int BEC_COMMON_BROADCAST_ERROR = 10;
    /**
     * 请求超时
     */
    public static final int BEC_COMMON_TIME_OUT = 11;
    /**
     * 网络异常
     */
    public static final int BEC_COMMON_CONNECT_UNUSUAL = 12;

    /**
     * 链接已失效
     */
    public static final int BEC_COMMON_EXPIRE = 13;

    /**
     * 未知错误
     */
    public static final int BEC_COMMON_UNKNOWN = 1;
    /**
     * The only negative code, one below BEC_COMMON_OK (0) and two below BEC_COMMON_UNKNOWN (1).
     * The common codes 0 to 13 are plain literals rather than offsets from a base.
     */
    public static final int BEC_COMMON_NULL_DATE = -1;
    /**
     * 处理结果正确
     */
    public static final int BEC_COMMON_OK = 0;

    /**
     * These five literals sit in the 12000s. Between 12003 and 12005 no value has a constant, so
     * 12004 is absent from this list.
     */
    public static final int BEC_ERROR_FORMAT = 12001;
    public static final int BEC_METHOD_NOT_SUPPORT = 12002;
    public static final int BEC_ILLEGAL_CONTENT_TYPE = 12003;
    public static final int BEC_CONTENT_LENGTH_NOT_EXIST = 12005;
    public static final int BEC_DEVICE_NOT_BIND_OR_CHANNEL_NOT_EXIST = 12006;

    private static final int BEC_ENVIRONMENT_BASE = 1000;

    /**
     * 用户相关
     */
    private static final int BEC_USER_BASE = 2000;
    /**
     * User codes are BEC_USER_BASE (2000) plus an offset, giving 2001 to 2032, and they are not
     * declared in numeric order. This one is 2000 + 11 = 2011.
     */
    public static final int BEC_USER_GET_VALIDCODE_TOO_MANY = BEC_USER_BASE + 11;
    public static final int BEC_RESET_ = BEC_USER_BASE + 31;
    /**
     * Resolves to 2031, the same value as BEC_RESET_ on the line above. Both names compare equal,
     * and a switch cannot carry both as separate case labels.
     */
    public static final int BEC_REQUEST_DCLOUD_USER_NOTEXIST = BEC_USER_BASE + 31;
    /**
     * 2000 + 32 = 2032, the highest value in the user block.
     */
    public static final int BEC_REQUEST_SHARE_ILLEAGAL = BEC_USER_BASE + 32;
    /**
     * 请求频率限制
     */
    public static final int BEC_REQUEST_FREQUENCY_LIMIT_OF_IP = BEC_USER_BASE + 29;
    /**
     * 2030, one above the per-IP limit (2029), so the two frequency limits are consecutive.
     */
    public static final int BEC_REQUEST_FREQUENCY_LIMIT_OF_USER = BEC_USER_BASE + 30;
    /**
     * 2019, declared out of order. It fills the slot between BEC_USER_NOT_EXIST (2018) and
     * BEC_USER_IN_BOUND_BY_THE_OTHER (2020).
     */
    public static final int BEC_SEND_VALIDATION_OVER_TEN_TIMES = BEC_USER_BASE + 19;
    public static final int BEC_USER_NAME_EXIST = BEC_USER_BASE + 1;
    public static final int BEC_USER_PHONE_EXIST = BEC_USER_BASE + 2;
    public static final int BEC_USER_VALID_ERROR = BEC_USER_BASE + 3;
    public static final int BEC_USER_VALID_SEND_FAILED = BEC_USER_BASE + 4;
    public static final int BEC_USER_SAVE_ICON_FAILED = BEC_USER_BASE + 5;
    public static final int BEC_USER_THIRD_ACCOUNT_VALID_FAILED = BEC_USER_BASE + 6;
    public static final int BEC_USER_THIRD_ACCOUNT_BIND_OTHERS = BEC_USER_BASE + 7;
    public static final int BEC_USER_FREEZE = BEC_USER_BASE + 8;                          //已经被冻结
    public static final int BEC_USER_THIRD_ACCOUNT_NOT_BIND = BEC_USER_BASE + 9;
    public static final int BEC_USER_PASSWORD_ERROR = BEC_USER_BASE + 10;
    public static final int BEC_USER_NOT_SHAREINFO = BEC_USER_BASE + 12;
    public static final int BEC_USER_NO_MORE = BEC_USER_BASE + 13;
    public static final int BEC_USER_LOCAL_PSW_ERROR = BEC_USER_BASE + 14;
    public static final int BEC_USER_AUTH_ERROR = BEC_USER_BASE + 15;
    public static final int BEC_USER_LONGTIME_LOGOUT_ERROR = BEC_USER_BASE + 16;
    public static final int BEC_USER_UPLOAD_RECORD_NOT_FIND = BEC_USER_BASE + 17;
    public static final int BEC_USER_NOT_EXIST = BEC_USER_BASE + 18;
    public static final int BEC_USER_IN_BOUND_BY_THE_OTHER = BEC_USER_BASE + 20;
    public static final int BEC_USER_INVALID_ACCOUNT = BEC_USER_BASE + 21;
    public static final int BEC_USER_INVALID_VALID_CODE = BEC_USER_BASE + 22;
    public static final int BEC_USER_UNBINDE_THIRD_ACCOUNT_NOT_THE_SAME = BEC_USER_BASE + 23;
    public static final int BEC_VALID_CODE_ILLEGAL_INPIT_TIMES_IS_LIMIT = BEC_USER_BASE + 24;
    public static final int BEC_VALID_CODE_EXPIRED = BEC_USER_BASE + 25;
    /**
     * 2026. The block continues to 2027 and 2028, and then BEC_USER_FREEZE_LOGIN jumps to the
     * literal 100001, outside the 2000 block.
     */
    public static final int BEC_USER_IP_LOCKED= BEC_USER_BASE + 26;
    //用户在别处登录失败
    public static final int BEC_USER_SINGLE_SIGN_ERROR = BEC_USER_BASE + 27;
    //发送push_id 为空
    public static final int BEC_USER_PUSH_ID_IS_NULL = BEC_USER_BASE + 28;
    //用户已经冻结
    public static final int BEC_USER_FREEZE_LOGIN = 100001;

    /**
     * 设备相关
     */
    private static final int BEC_DEVICE_BASE = 3000;
    /**
     * Device codes built on BEC_DEVICE_BASE are 3000 plus an offset. That base is private, so code
     * outside this class sees only the resolved values, here 3001.
     */
    public static final int BEC_DEVICE_NOT_EXIST = BEC_DEVICE_BASE + 1;                //不存在
    public static final int BEC_DEVICE_REGCODE_ERROR = BEC_DEVICE_BASE + 2;            //上报的regcode与请求的regcode匹配不上
    /**
     * Offsets 5, 4 and 3 are declared in reverse order. The values are still 3005, 3004 and 3003.
     */
    public static final int BEC_DEVICE_NOT_ADDED = BEC_DEVICE_BASE + 5;                 //没有添加
    public static final int BEC_DEVICE_PROJECT_NOT_MATCH = BEC_DEVICE_BASE + 4;           //设备项目和产品不匹配
    public static final int BEC_DEVICE_ADDBYYOURSELF = BEC_DEVICE_BASE + 3;            //该设备已被本人添加
    public static final int BEC_DEVICE_ADDBYOTHER = BEC_DEVICE_BASE + 6;               //该设备已被他人添加
    public static final int BEC_DEVICE_SHARE_INFO_ERROR = BEC_DEVICE_BASE + 7;    /*该用户和设备的组合已经存在*/
    public static final int BEC_DEVICE_UPDATE_CHANNEL_FAIL = BEC_DEVICE_BASE + 8;      //（包括在新增、删除、修改通道时服务器内部失败，参数错误不算）
    public static final int BEC_DEVICE_OFFLINE = BEC_DEVICE_BASE + 9;                   //设备离线
    public static final int BEC_DEVICE_NOT_PTZ_CHANNEL = BEC_DEVICE_BASE + 10;          //通道不支持ptz控制
    public static final int BEC_DEVICE_WIFI_NOT_ENABLE = BEC_DEVICE_BASE + 11;        //WIFI模块未启用
    /**
     * 3012, shared with BEC_DEVICE_SHARE_USER_NOT_EXIST on the next line. A code of 3012 matches
     * both names.
     */
    public static final int BEC_DEVICE_FITTING_NOT_EXISTS = BEC_DEVICE_BASE + 12;       //配件不存在
    public static final int BEC_DEVICE_SHARE_USER_NOT_EXIST = BEC_DEVICE_BASE + 12;   //设备分享对方的帐号不存在
    public static final int BEC_DEVICE_START_PANOSCAN_TOO_MUCH = BEC_DEVICE_BASE + 13;  //启动全景扫描的时候同时启动的扫描太多了（超过最大值）
    public static final int BEC_DEVICE_NOT_SUPPORT = BEC_DEVICE_BASE + 14;              //该设备不支持此请求
    public static final int BEC_DEVICE_GETPUBLICLIVE_INVALID = BEC_DEVICE_BASE + 15;     //生成公开直播链接时指定的分享通道号没有对应的摄像头
    public static final int BEC_DEVICE_DELETED = BEC_DEVICE_BASE + 16;                   //设备已被删除
    public static final int BEC_DEVICE_SHARE_MORE_THAN_LIMIT = BEC_DEVICE_BASE + 17;  //设备分享个数超过限制
    public static final int BEC_DEVICE_CLOUD_STORAGE_CARD_NOT_EXIST = BEC_DEVICE_BASE + 20;      //云存储卡的上报序列号不存在
    /**
     * 3020, the same value as BEC_DEVICE_CLOUD_STORAGE_CARD_NOT_EXIST above. Equality checks
     * cannot tell these two apart.
     */
    public static final int BEC_DEVICE_PANORAMA_KEY_ERROR = BEC_DEVICE_BASE + 20;
    public static final int BEC_DEVICE_CLOUD_STORAGE_CARD_CHARGE_ALREADY = BEC_DEVICE_BASE + 21;
    public static final int BEC_DEVICE_CLOUD_STORAGE_CARD_EXPIRED = BEC_DEVICE_BASE + 22;          //已过期
    public static final int BEC_DEVICE_UPGRADE_ADDRESS_ERROR = BEC_DEVICE_BASE + 23;          //获取升级地址和检查更新失败
    public static final int BEC_DEVICE_UPGRADE_NOT = BEC_DEVICE_BASE + 24;                   //当前已经是最新版本不需要升级
    public static final int BEC_DEVICE_AP_LINKAGE_LIMIT = BEC_DEVICE_BASE + 25;         //设备联动个数达到上限
    public static final int BEC_DEVICE_DEVICE_LINKAGE_LIMIT= BEC_DEVICE_BASE + 26;          //设备关联的设备数超过限制
    public static final int BEC_DEVICE_PUBLIC_LIVE_EXPIRE_TIME_INVALID = BEC_DEVICE_BASE + 27;         //云直播链接过期时间失败
    public static final int BEC_DEVICE_NO_LINKAGE = BEC_DEVICE_BASE + 28;            //此配件没有联动
    public static final int BEC_DEVICE_CLOUD_STORAGE_NO_DEFAULT = BEC_DEVICE_BASE + 29;      //没有默认云存储

    /**
     * 3036. Offsets 30 to 35 are not built from the base in this block; the literals 3030 to 3035
     * declared further down occupy that span.
     */
    public static final int BEC_DEVICE_RTSP_AUTH_FAILED = BEC_DEVICE_BASE + 36;
    public static final int BEC_DEVICE_REPORT_FOR_BIND_DEVICE_NOT_DELETE = BEC_DEVICE_BASE + 37;  //绑定设备（通道）不能删除
    public static final int BEC_DEVICE_REPORT_RENAME_NOT_DUPLICATE = BEC_DEVICE_BASE + 38;  //报表名字重复
    public static final int BEC_DEVICE_REPORT_THIRD_PAY_TYPE_NOT_SUPPORT = BEC_DEVICE_BASE + 39;  //第三方收费登录方式不支持
    public static final int BEC_DEVICE_REPORT_STRATEGY_NOT_DUPLICATE_GET = BEC_DEVICE_BASE + 40;  //获取策略时，策略重复
    public static final int BEC_DEVICE_REPORT_STRATEGY_NOT_EXIST = BEC_DEVICE_BASE + 41;  //设备上不存在这样的策略
    public static final int BEC_DEVICE_REPORT_NOT_MATCH = BEC_DEVICE_BASE + 42;  //服务器上未找到这样的报表
    public static final int BEC_DEVICE_REPORT_FOR_OPEN_STRATEGY_NOT_DELETE = BEC_DEVICE_BASE + 43;  //策略已启用，报表不能删除
    public static final int BEC_DEVICE_REPORT_NAME_NOT_MATCH = BEC_DEVICE_BASE + 44;   //报表名字和策略中的不匹配
    public static final int BEC_DEVICE_REPORT_NOT_EXIST = BEC_DEVICE_BASE + 45;   //对应生成的报表不存在
    public static final int BEC_DEVICE_UNBIND_TABLE = BEC_DEVICE_BASE + 46;                //未绑定报表
    /**
     * 3000 + 11300 resolves to 14300. It is grouped with the device codes, but the value lies
     * beyond the 3000–3300 span that the later block comment describes.
     */
    public static final int BEC_DEVICE_CUSTOM_ENCRYPTION = BEC_DEVICE_BASE + 11300;
    /**
     * 3059. The gap from 3047 to 3058 is only partly filled, by the literal 3048 and by 3050 and
     * 3051 further down.
     */
    public static final int BEC_DEVICE_SN_OR_IMEI_NOT_MATCH = BEC_DEVICE_BASE + 59;              //Sn码和imei不一致
    public static final int BEC_DEVICE_RING_IS_USERING = BEC_DEVICE_BASE + 60;
    public static final int BEC_DEVICE_RING_NAME_REPEAT = BEC_DEVICE_BASE + 61;
    public static final int BEC_DEVICE_VENDOR_INVALID = BEC_DEVICE_BASE + 62;      //厂商不可用(未审核通过)
    /**
     * 3064, one above the literal BEC_DEVICE_BLACK_LIST (3063). The two are distinct values.
     */
    public static final int BEC_DEVICE_MODEL_BLACK_LIST = BEC_DEVICE_BASE + 64;    //一机多绑型号不在白名单内
    public static final int BEC_DEVICE_BIND_LIMIT = BEC_DEVICE_BASE + 65;        //一机多绑设备绑定最大数量
    /**
     * 3000 + 11200 resolves to 14200, 100 below BEC_DEVICE_CUSTOM_ENCRYPTION (14300).
     */
    public static final int BEC_DEVICE_LIVE_SHARE_EXIST = BEC_DEVICE_BASE + 11200;        //直播分享已存在

    /**
     * 3000-3300 设备错误码
     */
    public static final int BEC_DEVICE_MANAGER_UNLOCK_NO_MORE = 3033; //已尝试重复开锁
    /**
     * 3033 to 3035 are literals rather than base offsets, so changing BEC_DEVICE_BASE would move
     * the derived device codes but not these.
     */
    public static final int BEC_DEVICE_MANAGER_SNAPKEY_NO_MORE = 3034;  //已尝试重复截图
    public static final int BEC_DEVICE_MANAGER_SNAPKEY_TIMES_OVER_LIMIT = 3035;  //截图次数已上限
    /**
     * The base offsets 50 and 51 give 3050 and 3051, interleaved with literal device codes in this
     * block.
     */
    public static final int BEC_DEVICE_WIFI_PASSWORD_NOT_MATCH = BEC_DEVICE_BASE + 50;        //上次wifi密码不匹配
    public static final int BEC_DEVICE_WIFI_CONNECT_TIME_OUT = BEC_DEVICE_BASE + 51;            //wifi连接超时
    /**
     * 3063, 3066 and 3067 are literals in the device span. 3065 is BEC_DEVICE_BIND_LIMIT and 3064
     * is BEC_DEVICE_MODEL_BLACK_LIST, both defined above.
     */
    public static final int BEC_DEVICE_BLACK_LIST = 3063;        //设备型号在黑名单内
    public static final int BEC_DEVICE_SLEEPING_LOCK = 3067;        //锁处于休眠状态
    //修改设备密码时，老密码错误
    public static final int BEC_DEVICE_OLD_PASSWORD_ERROR = 3066;

    /**
     * 3000-3300为设备响应错误信息
     */
    public static final int BEC_ADD_DEVICE_RC_CODE_ERROR = 3018;       //《设备不存在
    /**
     * 3019 follows the literal 3018 above. Together they sit just past BEC_DEVICE_BASE + 17
     * (3017).
     */
    public static final int BEC_ADD_DEVICE_SN_CODE_CONFLICT = 3019;
    public static final int BEC_ADD_DEVICE_IP_ERROR = 3030;   //《IP区域存在异常
    /**
     * 3031 and 3032, next to BEC_ADD_DEVICE_IP_ERROR (3030). These fill offsets the base-derived
     * block leaves open.
     */
    public static final int BEC_ADD_DEVICE_BIND_MROE_THAN_TEN = 3031;          //《客户端已达绑定设备上线
    public static final int BEC_ADD_DEVICE_BIND_MROE_THAN_TEN_TWICE = 3032;          //《客户端已达绑定设备上线
    /**
     * 3048, inside the span where BEC_DEVICE_BASE + 48 would land if it were defined.
     */
    public static final int BEC_ADD_DEVICE_LOCK = 3048;          //锁不可用状态

    /**
     * 70001 is a literal well outside every base range here.
     */
    public static final int BEC_DEVICE_DEFENCE = 70001;        //安防布撤防任务正在执行

    /**
     * 消息模块
     */
    private static final int BEC_MESSAGE_BASE = 4000;
    /**
     * Message codes are 4000 plus an offset: 4001 and 4002 here.
     */
    public static final int BEC_MESSAGE_PAGE_SIZE_TOO_BIG = BEC_MESSAGE_BASE + 1;  //范围不正确
    public static final int BEC_MESSAGE_UNINIT_ERROR = BEC_MESSAGE_BASE + 2;  //没有进行初始化
    public static final int BEC_MESSAGE_NOT_MESSAGEINFO = BEC_MESSAGE_BASE + 3;  //信息不存在
    /**
     * 4003, the same value as BEC_MESSAGE_NOT_MESSAGEINFO above, so either name matches that code.
     */
    public static final int BEC_MESSAGE_NO_MORE = BEC_MESSAGE_BASE + 3;

    /**
     * 录像模块
     */
    private static final int BEC_RECORD_BASE = 5000;
    /**
     * Record codes run 5001 to 5003 from the private base 5000.
     */
    public static final int BEC_RECORD_CLOUD_STORAGE_NOT_FOUND = BEC_RECORD_BASE + 1;
    public static final int BEC_RECORD_NOT_MASK = BEC_RECORD_BASE + 2;
    public static final int BEC_RECORD_SHARE_LIMIT = BEC_RECORD_BASE + 3;
    /**
     * 10006 is a literal that lands in the live span (10000–11000). It sits after the comment
     * codes 10004 and 10005.
     */
    public static final int BEC_LIVE_ACTIVITY_SOURCE_NOT_EXIST = 10006;

    /**
     * 场景模式
     */
    private static final int BEC_SCENEMODE_BASE = 6000;
    /**
     * 6000 + 1 = 6001. It is the only scene-mode code here.
     */
    public static final int BEC_SCENE_DEF_NOT_FIND = BEC_SCENEMODE_BASE + 1;

    /**
     * 统计
     */
    private static final int BEC_STATISTICS_BASE = 7000;

    /**
     * 配件
     */
    private static final int BEC_FITTING_BASE = 8000;
    /**
     * Fitting codes run 8001 to 8003 from the private base 8000.
     */
    public static final int BEC_FITTING_NOT_FIND = BEC_FITTING_BASE + 1;
    public static final int BEC_FITTING_NO_ABILITY = BEC_FITTING_BASE + 2;
    public static final int BEC_FITTING_OFFLINE = BEC_FITTING_BASE + 3;

    /**
     * 评论
     */
    public static final int BEC_COMMENT_NOT_COMMENTINFO = 10004;               //评论不存在
    /**
     * 10005, one past BEC_COMMENT_NOT_COMMENTINFO (10004). Both fall inside the live span, next to
     * the live codes 10001 to 10003.
     */
    public static final int BEC_COMMENT_NO_MORE = 10005;

    // -----------------------------------------------------
    static final int BEC_UNI_USER_BASE = 22000;

    /**
     * From the package-private base 22000 these are 22001 to 22003. The same base supplies 22004
     * and 22005 further down, declared among the 23000 codes.
     */
    public static final int BEC_LOGIN_ERROR = BEC_UNI_USER_BASE + 1;
    public static final int BEC_THIRD_NOT_INSTALLED = BEC_UNI_USER_BASE + 2;
    public static final int BEC_THIRD_NOT_SUPPORT_API = BEC_UNI_USER_BASE + 3;

    /**
     * 状态码：需要登录（不给用户显示）
     */
    public static final int BEC_REQUEST_ERROR_REMAIN = BEC_UNI_COMMON_BASE + 1;
    /**
     * 手机号/邮箱账号已经存在
     */
    public static final int BEC_REQUEST_ACCOUNT_PHONE_EXIST = BEC_UNI_COMMON_BASE + 2;
    /**
     * Phone and email variants come in consecutive pairs: 23002 and 23003 here, then 23004 and
     * 23005, 23007 and 23008, 23013 and 23014, and 23015 and 23016.
     */
    public static final int BEC_REQUEST_ACCOUNT_EMAIL_EXIST = BEC_UNI_COMMON_BASE + 3;
    /**
     * 手机号/邮箱账号不合法
     */
    public static final int BEC_REQUEST_ACCOUNT_PHONE_ERROR = BEC_UNI_COMMON_BASE + 4;
    public static final int BEC_REQUEST_ACCOUNT_EMAIL_ERROR = BEC_UNI_COMMON_BASE + 5;
    /**
     * 登录密码错误
     */
    public static final int BEC_REQUEST_ACCOUNT_PASSWORD_ERROR = BEC_UNI_COMMON_BASE + 6;                  //密码错误
    /**
     * 手机号/邮箱账号已绑定
     */
    public static final int BEC_REQUEST_ACCOUNT_PHONE_BIND = BEC_UNI_COMMON_BASE + 7;
    public static final int BEC_REQUEST_ACCOUNT_EMAIL_BIND = BEC_UNI_COMMON_BASE + 8;
    /**
     * 保存头像失败
     */
    public static final int BEC_REQUEST_ACCOUNT_SAVE_ICON_FAIL = BEC_UNI_COMMON_BASE + 9;
    /**
     * 第三方授权码错误
     */
    public static final int BEC_REQUEST_THIRD_CODE_EXPIRE = BEC_UNI_COMMON_BASE + 10;                        //qq授权失败 码过期
    /**
     * 第三方登录失败
     */
    public static final int BEC_REQUEST_THIRD_AUTHOR_FAIL = BEC_UNI_COMMON_BASE + 11;
    /**
     * 第三方帐号未绑定
     */
    public static final int BEC_REQUEST_THIRD_NOT_BIND_ACCOUNT = BEC_UNI_COMMON_BASE + 12;
    /**
     * 第三方帐号已绑定
     */
    public static final int BEC_REQUEST_THIRD_PHONE_BIND = BEC_UNI_COMMON_BASE + 13;
    public static final int BEC_REQUEST_THIRD_EMAIL_BIND = BEC_UNI_COMMON_BASE + 14;
    /**
     * 第三方帐号手机号/邮箱已存在
     */
    public static final int BEC_REQUEST_THIRD_PHONE_EXIST = BEC_UNI_COMMON_BASE + 15;
    public static final int BEC_REQUEST_THIRD_EMAIL_EXIST = BEC_UNI_COMMON_BASE + 16;
    /**
     * 更改第三方密码时，原密码错误
     */
    public static final int BEC_REQUEST_THIRD_VALID_ERROR = BEC_UNI_COMMON_BASE + 17;
    /**
     * 第三方帐号已存在
     */
    public static final int BEC_REQUEST_THIRD_EXIST = BEC_UNI_COMMON_BASE + 18;
    /**
     * 23019 closes the third-party group that starts at 23010.
     */
    public static final int BEC_REQUSET_THIRD_ERROR = BEC_UNI_COMMON_BASE + 19;

    /**
     * 验证码相关
     */
    public static final int BEC_REQUEST_VALID_ERROR = BEC_UNI_COMMON_BASE + 20;
    /**
     * Validation codes run 23020 to 23025 in declaration order.
     */
    public static final int BEC_REQUEST_VALID_CODE_EXPIRE = BEC_UNI_COMMON_BASE + 21;
    public static final int BEC_REQUEST_VALID_IS_LIMIT = BEC_UNI_COMMON_BASE + 22;
    public static final int BEC_REQUEST_VALID_TOO_MANY = BEC_UNI_COMMON_BASE + 23;
    public static final int BEC_REQUEST_VALID_SEND_FAILED = BEC_UNI_COMMON_BASE + 24;
    public static final int BEC_REQUEST_VALID_CODE_IS_LIMIT = BEC_UNI_COMMON_BASE + 25;

    /**
     * 23026 to 23028. After them, 23029 is BEC_COMMON_EMPTY_DATA near the top of the class and
     * 23030 is BEC_REQUEST_ERROR_IN_TALKING below.
     */
    public static final int BEC_REQUEST_ACCOUNT_PHONE_IS_NONE = BEC_UNI_COMMON_BASE + 26;
    public static final int BEC_REQUEST_ACCOUNT_EMAIL_IS_NONE = BEC_UNI_COMMON_BASE + 27;
    public static final int BEC_REQUEST_ACCOUNT_SINGLE_ACCOUNT = BEC_UNI_COMMON_BASE + 28;

    /**
     * 不满足注销条件
     */
    public static final int BEC_REQUEST_NOT_MATCH_CANCEL_CONDITION = BEC_UNI_COMMON_BASE + 31;
    /**
     * 无访问权限
     */
    public static final int BEC_REQUEST_NO_VISIT_PERMISSION = BEC_UNI_COMMON_BASE + 32;
    /**
     * 23033. The next constant jumps to 23036, so 23034 and 23035 have no name here.
     */
    public static final int BEC_REQUEST_DEVICE_APPEAL_REPEAT_COMMIT = BEC_UNI_COMMON_BASE + 33;
    public static final int BEC_REQUEST_DEVICE_VTO_SHARE_FAIL_VDP_SHARED = BEC_UNI_COMMON_BASE + 36;
    public static final int BEC_REQUEST_SHARE_REPEAT_ERROR = BEC_UNI_COMMON_BASE + 37;
    public static final int BEC_REQUEST_THIRD_NO_BIND_DCLOUD_ACCOUNT = BEC_UNI_COMMON_BASE + 38;
    public static final int BEC_REQUEST_DEVICE_MULTI_DEPOSIT_NOT_SUPPORT = BEC_UNI_COMMON_BASE + 39;
    /**
     * 22004 and 22005 come from BEC_UNI_USER_BASE, not BEC_UNI_COMMON_BASE, even though they are
     * declared among the 23000 codes.
     */
    public static final int BEC_REQUEST_USER_LOGIN_FREEZE = BEC_UNI_USER_BASE + 4;
    public static final int BEC_REQUEST_USER_SHARE_REPEAT = BEC_UNI_USER_BASE + 5;

    /**
     * 通话中
     */
    public static final int BEC_REQUEST_ERROR_IN_TALKING = BEC_UNI_COMMON_BASE + 30;


    //---------------------------------------------------------

    static final int BEC_SAAS_SERVER_ERROR = 11000;

    /**
     * Package-private base 20000 for the door-lock, user-management and scene codes below. Their
     * offsets run 1 to 29, but not in declaration order.
     */
    static final int BEC_DEVICE_SCENE = 20000;

    // ----- 开锁错误

    public static final int REQUEST_CARD_ERROR = BEC_DEVICE_SCENE + 5;  /*卡无效*/
    /**
     * 20005 to 20008 are declared before 20001 to 20004, which follow on the next lines.
     */
    public static final int REQUEST_CARD_NUMBER_ERROR = BEC_DEVICE_SCENE + 6;  /*卡号错误*/
    public static final int REQUEST_CONFIG_ERROR = BEC_DEVICE_SCENE + 7;  /*配置错误*/
    public static final int REQUEST_USING_ERROR = BEC_DEVICE_SCENE + 8;
    public static final int REQUEST_HOLDING_CODE_ERROR = BEC_DEVICE_SCENE + 1; /*暂缓码无效或已过期*/
    public static final int REQUEST_HOLDING_CODE_REP_ERROR = BEC_DEVICE_SCENE + 2; /*暂缓码重复*/
    public static final int REQUEST_PWD_ERROR = BEC_DEVICE_SCENE + 3;  /*保护密码错误*/
    /**
     * 20015 is declared among the low offsets. 20016 and 20017 follow two lines down.
     */
    public static final int REQUEST_PWD_VALID_ERROR = BEC_DEVICE_SCENE + 15;
    public static final int REQUEST_USERNAME_ERROR = BEC_DEVICE_SCENE + 4;  /*用户名错误*/
    public static final int REQUEST_LIMIT_VERIFY_ERROR = BEC_DEVICE_SCENE + 16;
    public static final int REQUEST_CONFIG_NOT_MODIFY_ERROR = BEC_DEVICE_SCENE + 17;

    //----用户管理----
    public static final int REQUEST_USER_GROUP_ERROR = BEC_DEVICE_SCENE + 9;  /*用户组错误*/
    /**
     * 20010. With 20009 above and 20011 to 20014 below, the user-management group covers 20009 to
     * 20014.
     */
    public static final int REQUEST_USER_NUMBER_ERROR = BEC_DEVICE_SCENE + 10;
    public static final int REQUEST_USER_NOT_EXIST_ERROR = BEC_DEVICE_SCENE + 11;  /*该用户不存在*/
    /**
     * 该家庭下用户数量超过上限
     */
    public static final int REQUEST_USER_LIMIT_ERROR = BEC_DEVICE_SCENE + 12;

    public static final int REQUEST_USER_USERNAME_ERROR = BEC_DEVICE_SCENE + 13;  /*该用户已存在*/
    /**
     * 20014. 20015 to 20017 were already taken by the lock codes above.
     */
    public static final int REQUEST_USER_TYPE_ERROR = BEC_DEVICE_SCENE + 14;  /*该用户类型不存在，只能为管理员或开锁*/

    /**
     * 20018 and 20019 continue the sequence after the lock codes reached 20017.
     */
    public static final int REQUEST_ADD_CARD_ERROR = BEC_DEVICE_SCENE + 18;
    public static final int REQUEST_MODIFY_USER_BY_DEFENCE_ERROR = BEC_DEVICE_SCENE + 19;

    /**
     * 20020 to 20022. The scene group then starts at 20024, so 20023 has no constant here.
     */
    public static final int REQUEST_MODIFY_ADMIN_USER = BEC_DEVICE_SCENE + 20;  //不是管理员
    public static final int REQUEST_MODIFY_ADMIN_USER_LIMIT = BEC_DEVICE_SCENE + 21;
    public static final int REQUEST_MODIFY_DEFENCE_ERROR = BEC_DEVICE_SCENE + 22;

    /**
     * 场景
     */
    public static final int REQUEST_ADD_SCENE_NUMBER_ERROR = BEC_DEVICE_SCENE + 24;  //超过场景数量
    /**
     * 20025 to 20029 follow REQUEST_ADD_SCENE_NUMBER_ERROR (20024) without gaps.
     */
    public static final int REQUEST_ADD_DEFENCE_SCENE_NUMBER_ERROR = BEC_DEVICE_SCENE + 25;  //场景中设备数量超过上限
    public static final int REQUEST_ADD_CONTROL_SCENE_NUMBER_ERROR = BEC_DEVICE_SCENE + 26;  //场景中联动项数量超过上限
    public static final int REQUEST_CONTROL_SCENE_EXIT_ERROR = BEC_DEVICE_SCENE + 27;  //控件的场景已存在
    public static final int REQUEST_ROOM_NAME_REPEAT = BEC_DEVICE_SCENE + 28;  //房间名重复
    public static final int REQUEST_SCENE_TIME_REPEAT = BEC_DEVICE_SCENE + 29;  //时间重复

    /**
     * 14600 and 14700 are literals, 300 and 400 above the derived device values 14300 and 14200.
     */
    public static final int BEC_ADD_FAMILY_FACE_LIMIT = 14600;

    public static final int BEC_NO_SUCH_MEDIUM_ERROR = 14700;

    /**
     * Literals 16004 to 16008 are consecutive. No constant here covers 16000 to 16003.
     */
    public static final int BEC_REQUEST_PANO_URL_NOT_FOUND = 16004;//未找到设备的全景接口
    public static final int BEC_REQUEST_RELATE_DEVICE_REPEAT = 16005;//重复关联设备
    public static final int BEC_REQUEST_UNRELATE_DEVICE = 16006;
    public static final int BEC_REQUEST_QC_ERROR = 16007;//二维码没有关联设备
    public static final int BEC_REQUEST_5_MINUTE_ERROR = 16008;//无效的申诉开锁时间

    /**
     * 17000 and the next constant, 17001, are separate values even though their comments describe
     * the same situation.
     */
    public static final int BEC_REQUEST_CLADDING_ACCEPT_QUICK_RESPONSE_ERROR = 17000;//已经处理过的请求

    public static final int BEC_REQUEST_RESPONSED_QUICK_RESPONSE_ERROR = 17001;//已经处理过的请求

    /**
     * 好友模块错误码
     *
     * @note 取值范围  9000-10000
     */
    static final int BEC_CHAT_BASE = 9000;
    /**
     * 查找好友失败
     */
    public static final int BEC_CHAT_FRIEND_NOT_FIND = BEC_CHAT_BASE + 1;

    /**
     * 我方好友超过上限
     */
    public static final int BEC_CHAT_MY_FRIEND_NUMBERLIMIT = BEC_CHAT_BASE + 2;

    /**
     * 对方好友超过上限
     */
    public static final int BEC_CHAT_FRIEND_NUMBERLIMIT = BEC_CHAT_BASE + 3;

    /**
     * 保存好友信息失败
     */
    public static final int BEC_CHAT_SAVE_FRIEND_FAIL = BEC_CHAT_BASE + 4;

    /**
     * 已添加该好友
     */
    public static final int BEC_CHAT_FRIEND_ALREADY_ADDED = BEC_CHAT_BASE + 5;

    /**
     * 盒子序列号未绑定设备
     */
    public static final int BEC_CHAT_FRIEND_HAS_NO_BOX = BEC_CHAT_BASE + 6;

    /**
     * 该好友请求已处理
     */
    public static final int BEC_CHAT_ADDFRIEND_REQUEST_HAD_HANDLE = BEC_CHAT_BASE + 7;

    /**
     * 对方添加信息不存在
     */
    public static final int BEC_CHAT_ADDFRIEND_REQUEST_NOT_EXIST = BEC_CHAT_BASE + 8;

    /**
     * 无效同意添加
     */
    public static final int BEC_CHAT_ADDFRIEND_REQUEST_INVALIDATE_ADD = BEC_CHAT_BASE + 9;

    /**
     * 无效拒绝添加
     */
    public static final int BEC_CHAT_ADDFRIEND_REQUEST_INVALIDATE_REFUSE = BEC_CHAT_BASE + 10;

    /**
     * 直播相关错误码
     *
     * @note 取值范围 10000-11000
     */
    static final int BEC_LIVE_BASE = 10000;
    //未初始化
    public static final int BEC_LIVE_UNINIT_ERROR = BEC_LIVE_BASE + 1;
    /**
     * 没有制定的直播活动id
     */
    public static final int BEC_LIVE_ACTIVITY_NOT_EXIST = BEC_LIVE_BASE + 2;
    /**
     * 没有更多的直播活动
     */
    public static final int BEC_LIVE_NO_MORE = BEC_LIVE_BASE + 3;
}
