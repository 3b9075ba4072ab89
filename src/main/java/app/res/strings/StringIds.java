package app.res.strings;

/**
 * Holds one int constant per string name, all inside one strictly increasing run of values. Every
 * field that has an initializer is a compile-time constant, so javac copies its value into each
 * class that reads it. Changing a number here has no effect on already-compiled callers until they
 * are rebuilt as well. Renaming a field breaks every reference to it, because callers bind to the
 * name exactly as written.
 */
/**
 * Holds the int identifiers of string resources, one field per name. Each field with an
 * initializer is a compile-time constant, so javac copies its value into every class that reads
 * it. Changing a number here does nothing in those classes until they are recompiled too.
 */
/**
 * @brief 本地字符表常量
 */
/**
 * Holds int ids keyed by name, one constant per name. The initialized ones are compile-time
 * constants, so Java copies their values into every class that reads them when that class is
 * compiled. Changing a number here without rebuilding those classes leaves them using the old
 * number.
 */
/**
 * Every field here is a public static final int with a literal initializer, so each is a
 * compile-time constant. The compiler copies the number into every class that reads it, and such
 * reads can serve as switch case labels. A changed value therefore does not reach callers that
 * were already compiled until they are rebuilt as well.
 */
/**
 * Holds one int id per string resource, one constant per name. The class is final and has only
 * static members, so it is used by name and never instantiated or extended. Every initialized
 * field is a compile-time constant. Java copies such a value into each class that reads it when
 * that class is compiled, so changing a number here only takes effect in a caller after the caller
 * is recompiled.
 */
/**
 * Holds int identifiers as named constants, one per name, in a single ascending run of numbers.
 * Each initialized field is a compile-time constant. Code that reads one gets the number copied
 * into its own class file when it is compiled. Changing a value here does not reach callers that
 * are already compiled until they are rebuilt. Because they are constants, these fields can also
 * serve as switch case labels.
 */
/**
 * String resource identifiers, mostly push notification and remote
 * configuration labels.
 */
/**
 * Each field is a static final int with a constant initializer, so javac copies its value straight
 * into every class that reads it. Changing a number here has no effect on already-compiled callers
 * until they are rebuilt too. Only constants like these can be used as switch case labels.
 */
// String resource ID constants.
public final class StringIds {

    /**
     * Each field is a static final int with a literal value, so Java inlines it into every class
     * that reads it at compile time. A changed value reaches other classes only when they are
     * recompiled. These constants can also be used as switch case labels. The values follow the
     * Android resource ID form 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry index.
     * Here that is 2131755008 = 0x7F100000, which is entry 0. Because the top byte is 0x7F, every
     * value is positive.
     */
    public final static int AD = 2131755008;
    /**
     * Each value is one more than the value above it. AE = 2131755008 + 1 = 2131755009 =
     * 0x7F100001, which is entry 1. The entry index of any field here is its value minus
     * 2131755008.
     */
    public final static int AE = 2131755009;
    public final static int AF = 2131755010;
    public final static int AG = 2131755011;
    public final static int AI = 2131755012;
    public final static int AL = 2131755013;
    public final static int AM = 2131755014;
    public final static int AO = 2131755015;
    public final static int AQ = 2131755016;
    public final static int AR = 2131755017;
    public final static int AS = 2131755018;
    public final static int AT = 2131755019;
    public final static int AU = 2131755020;
    public final static int AW = 2131755021;
    public final static int AX = 2131755022;
    public final static int AZ = 2131755023;
    /**
     * Names are ordered by character code, not alphabetically, so uppercase letters sort before
     * lowercase ones. AlarmLocal comes after AZ because 'l' (0x6C) is greater than 'Z' (0x5A).
     * Adding a name in the middle while keeping the plus-one pattern means renumbering every value
     * below it.
     */
    public final static int AlarmLocal = 2131755024;
    public final static int BA = 2131755025;
    public final static int BB = 2131755026;
    public final static int BD = 2131755027;
    public final static int BE = 2131755028;
    public final static int BF = 2131755029;
    public final static int BG = 2131755030;
    public final static int BH = 2131755031;
    public final static int BI = 2131755032;
    public final static int BJ = 2131755033;
    public final static int BL = 2131755034;
    public final static int BM = 2131755035;
    public final static int BN = 2131755036;
    public final static int BO = 2131755037;
    public final static int BQ = 2131755038;
    public final static int BR = 2131755039;
    public final static int BS = 2131755040;
    public final static int BT = 2131755041;
    public final static int BV = 2131755042;
    public final static int BW = 2131755043;
    public final static int BY = 2131755044;
    public final static int BZ = 2131755045;
    /**
     * Bhutan follows BZ for the same reason: 'h' is greater than 'Z'.
     */
    public final static int Bhutan = 2131755046;
    public final static int CA = 2131755047;
    public final static int CC = 2131755048;
    public final static int CD = 2131755049;
    public final static int CF = 2131755050;
    public final static int CG = 2131755051;
    public final static int CH = 2131755052;
    public final static int CI = 2131755053;
    public final static int CK = 2131755054;
    public final static int CL = 2131755055;
    public final static int CM = 2131755056;
    public final static int CN = 2131755057;
    public final static int CO = 2131755058;
    public final static int CR = 2131755059;
    public final static int CU = 2131755060;
    public final static int CV = 2131755061;
    public final static int CW = 2131755062;
    public final static int CX = 2131755063;
    public final static int CY = 2131755064;
    public final static int CZ = 2131755065;
    public final static int DE = 2131755066;
    /**
     * DHScanner_name falls between DE and DJ because 'H' sorts between 'E' and 'J'.
     */
    public final static int DHScanner_name = 2131755067;
    public final static int DJ = 2131755068;
    public final static int DK = 2131755069;
    public final static int DM = 2131755070;
    public final static int DMSS = 2131755071;
    public final static int DO = 2131755072;
    public final static int DZ = 2131755073;
    public final static int EC = 2131755074;
    public final static int EE = 2131755075;
    public final static int EG = 2131755076;
    public final static int EH = 2131755077;
    public final static int ER = 2131755078;
    public final static int ES = 2131755079;
    public final static int ET = 2131755080;
    public final static int EasyViewerPro = 2131755081;
    public final static int EasyviewerLite = 2131755082;
    public final static int Error_user_email_format_error = 2131755083;
    public final static int Error_user_login_by_other = 2131755084;
    public final static int FAQ_Q1 = 2131755085;
    /**
     * Numbers in names sort as text. FAQ_Q10 through FAQ_Q14_Concent therefore come before FAQ_Q2.
     * No question number can be turned into an ID by arithmetic on FAQ_Q1.
     */
    public final static int FAQ_Q10 = 2131755086;
    public final static int FAQ_Q10_Concent = 2131755087;
    public final static int FAQ_Q11 = 2131755088;
    public final static int FAQ_Q11_Concent = 2131755089;
    public final static int FAQ_Q12 = 2131755090;
    public final static int FAQ_Q12_Concent = 2131755091;
    public final static int FAQ_Q13 = 2131755092;
    public final static int FAQ_Q13_Concent = 2131755093;
    public final static int FAQ_Q14 = 2131755094;
    public final static int FAQ_Q14_Concent = 2131755095;
    /**
     * '_' (0x5F) sorts after the digits (0x30 to 0x39), so FAQ_Q1_Concent lands after
     * FAQ_Q14_Concent. FAQ_Q1 is 2131755085 and FAQ_Q1_Concent is 2131755096, a gap of 11. FAQ_Q2
     * and FAQ_Q2_Concent differ by only 1. Look each string up by name rather than by an offset
     * from its question.
     */
    public final static int FAQ_Q1_Concent = 2131755096;
    public final static int FAQ_Q2 = 2131755097;
    public final static int FAQ_Q2_Concent = 2131755098;
    public final static int FAQ_Q3 = 2131755099;
    public final static int FAQ_Q3_Concent = 2131755100;
    /**
     * This extra entry sits between FAQ_Q3_Concent and FAQ_Q4. Every value from FAQ_Q4 on is one
     * higher than a strict two-per-question stride from FAQ_Q2 would give.
     */
    public final static int FAQ_Q3_Concent_EasyView = 2131755101;
    public final static int FAQ_Q4 = 2131755102;
    public final static int FAQ_Q4_Concent = 2131755103;
    public final static int FAQ_Q5 = 2131755104;
    public final static int FAQ_Q5_Concent = 2131755105;
    public final static int FAQ_Q6 = 2131755106;
    public final static int FAQ_Q6_Concent = 2131755107;
    public final static int FAQ_Q7 = 2131755108;
    public final static int FAQ_Q7_Concent = 2131755109;
    public final static int FAQ_Q8 = 2131755110;
    public final static int FAQ_Q8_Concent = 2131755111;
    public final static int FAQ_Q9 = 2131755112;
    public final static int FAQ_Q9_Concent = 2131755113;
    public final static int FI = 2131755114;
    public final static int FJ = 2131755115;
    public final static int FK = 2131755116;
    public final static int FM = 2131755117;
    public final static int FO = 2131755118;
    public final static int FR = 2131755119;
    public final static int FaceDetection = 2131755120;
    public final static int GA = 2131755121;
    public final static int GB = 2131755122;
    public final static int GD = 2131755123;
    public final static int GE = 2131755124;
    public final static int GF = 2131755125;
    public final static int GG = 2131755126;
    public final static int GH = 2131755127;
    public final static int GI = 2131755128;
    public final static int GL = 2131755129;
    public final static int GM = 2131755130;
    public final static int GN = 2131755131;
    public final static int GP = 2131755132;
    public final static int GQ = 2131755133;
    public final static int GR = 2131755134;
    public final static int GS = 2131755135;
    public final static int GT = 2131755136;
    public final static int GU = 2131755137;
    public final static int GW = 2131755138;
    public final static int GY = 2131755139;
    public final static int HK = 2131755140;
    public final static int HM = 2131755141;
    public final static int HN = 2131755142;
    public final static int HR = 2131755143;
    public final static int HT = 2131755144;
    public final static int HU = 2131755145;
    public final static int ID = 2131755146;
    public final static int IE = 2131755147;
    public final static int IL = 2131755148;
    public final static int IM = 2131755149;
    public final static int IN = 2131755150;
    public final static int IO = 2131755151;
    public final static int IQ = 2131755152;
    public final static int IR = 2131755153;
    public final static int IS = 2131755154;
    public final static int IT = 2131755155;
    public final static int JE = 2131755156;
    public final static int JM = 2131755157;
    public final static int JO = 2131755158;
    public final static int JP = 2131755159;
    public final static int KE = 2131755160;
    public final static int KG = 2131755161;
    public final static int KH = 2131755162;
    public final static int KI = 2131755163;
    public final static int KM = 2131755164;
    public final static int KN = 2131755165;
    public final static int KP = 2131755166;
    /**
     * KR1 and KR2 share the prefix KR and differ only in the digit. Both sort after KP because 'R'
     * is greater than 'P'.
     */
    public final static int KR1 = 2131755167;
    public final static int KR2 = 2131755168;
    public final static int KW = 2131755169;
    public final static int KY = 2131755170;
    public final static int KZ = 2131755171;
    public final static int LA = 2131755172;
    public final static int LB = 2131755173;
    public final static int LC = 2131755174;
    public final static int LI = 2131755175;
    public final static int LK = 2131755176;
    public final static int LR = 2131755177;
    public final static int LS = 2131755178;
    public final static int LT = 2131755179;
    public final static int LU = 2131755180;
    public final static int LV = 2131755181;
    public final static int LY = 2131755182;
    public final static int LiveCall = 2131755183;
    public final static int MA = 2131755184;
    public final static int MC = 2131755185;
    public final static int MD = 2131755186;
    public final static int ME = 2131755187;
    public final static int MF = 2131755188;
    public final static int MG = 2131755189;
    public final static int MH = 2131755190;
    /**
     * This block of names sharing one prefix sorts between MH and MK because 'J' lies between 'H'
     * and 'K'. Its 13 entries run consecutively from 2131755191 to 2131755203.
     */
    public final static int MJRefreshAutoFooterIdleText = 2131755191;
    public final static int MJRefreshAutoFooterNoMoreDataText = 2131755192;
    public final static int MJRefreshAutoFooterRefreshingText = 2131755193;
    public final static int MJRefreshBackFooterIdleText = 2131755194;
    public final static int MJRefreshBackFooterNoMoreDataText = 2131755195;
    public final static int MJRefreshBackFooterPullingText = 2131755196;
    public final static int MJRefreshBackFooterRefreshingText = 2131755197;
    public final static int MJRefreshHeaderDateTodayText = 2131755198;
    public final static int MJRefreshHeaderIdleText = 2131755199;
    public final static int MJRefreshHeaderLastTimeText = 2131755200;
    public final static int MJRefreshHeaderNoneLastDateText = 2131755201;
    public final static int MJRefreshHeaderPullingText = 2131755202;
    public final static int MJRefreshHeaderRefreshingText = 2131755203;
    public final static int MK = 2131755204;
    public final static int ML = 2131755205;
    public final static int MM = 2131755206;
    public final static int MN = 2131755207;
    public final static int MO = 2131755208;
    public final static int MP = 2131755209;
    public final static int MQ = 2131755210;
    public final static int MR = 2131755211;
    public final static int MS = 2131755212;
    public final static int MT = 2131755213;
    public final static int MU = 2131755214;
    public final static int MV = 2131755215;
    public final static int MW = 2131755216;
    public final static int MX = 2131755217;
    public final static int MY = 2131755218;
    public final static int MZ = 2131755219;
    public final static int NA = 2131755220;
    public final static int NC = 2131755221;
    public final static int NE = 2131755222;
    public final static int NF = 2131755223;
    public final static int NG = 2131755224;
    public final static int NI = 2131755225;
    public final static int NL = 2131755226;
    public final static int NO = 2131755227;
    public final static int NP = 2131755228;
    public final static int NR = 2131755229;
    public final static int NU = 2131755230;
    public final static int NZ = 2131755231;
    public final static int OM = 2131755232;
    public final static int PA = 2131755233;
    public final static int PE = 2131755234;
    public final static int PF = 2131755235;
    public final static int PG = 2131755236;
    public final static int PH = 2131755237;
    public final static int PK = 2131755238;
    public final static int PL = 2131755239;
    public final static int PM = 2131755240;
    public final static int PN = 2131755241;
    public final static int PR = 2131755242;
    public final static int PS = 2131755243;
    public final static int PT = 2131755244;
    public final static int PW = 2131755245;
    public final static int PY = 2131755246;
    public final static int Phonecall_alarm;
    public final static int QA = 2131755248;
    public final static int RC_account_enter_password = 2131755249;
    public final static int RC_account_new_password = 2131755250;
    public final static int RC_account_old_password = 2131755251;
    public final static int RC_account_password = 2131755252;
    public final static int RC_account_password_confirm = 2131755253;
    public final static int RE = 2131755254;
    public final static int RO = 2131755255;
    public final static int RS = 2131755256;
    public final static int RU = 2131755257;
    public final static int RW = 2131755258;
    public final static int SA = 2131755259;
    public final static int SB = 2131755260;
    public final static int SC = 2131755261;
    public final static int SD = 2131755262;
    public final static int SE = 2131755263;
    public final static int SG = 2131755264;
    public final static int SH = 2131755265;
    public final static int SI = 2131755266;
    public final static int SJ = 2131755267;
    public final static int SK = 2131755268;
    public final static int SL = 2131755269;
    public final static int SM = 2131755270;
    public final static int SN = 2131755271;
    public final static int SO = 2131755272;
    public final static int SR = 2131755273;
    public final static int SS = 2131755274;
    public final static int ST = 2131755275;
    public final static int SV = 2131755276;
    public final static int SX = 2131755277;
    public final static int SY = 2131755278;
    public final static int SZ = 2131755279;
    public final static int Smoking_alarm;
    /**
     * Within this prefix, ordering again follows character codes after "Solar_". Entries sharing a
     * longer prefix, such as the Solar_Load_ names, stay adjacent to each other.
     */
    public final static int Solar_Anti_reverse_MOSFET_short_circuit = 2131755281;
    public final static int Solar_Battery_Low_temp = 2131755282;
    public final static int Solar_Battery_Low_voltage_warning = 2131755283;
    public final static int Solar_Battery_Over_temp = 2131755284;
    public final static int Solar_Battery_Overdischarge = 2131755285;
    public final static int Solar_Battery_Overvoltage = 2131755286;
    public final static int Solar_Charging_MOSFET_short_circuit = 2131755287;
    public final static int Solar_Controller_Device_over_temp = 2131755288;
    public final static int Solar_Controller_Rated_voltage_error = 2131755289;
    public final static int Solar_Input_voltage_error = 2131755290;
    public final static int Solar_Load_Load_MOSFET_short_circuit = 2131755291;
    public final static int Solar_Load_Off = 2131755292;
    public final static int Solar_Load_On = 2131755293;
    public final static int Solar_Load_OverLoad = 2131755294;
    public final static int Solar_Load_Over_voltage = 2131755295;
    public final static int Solar_Load_Short_circuit = 2131755296;
    public final static int Solar_Normal = 2131755297;
    public final static int Solar_Not_connected = 2131755298;
    /**
     * Solar_OverVoltage comes before Solar_Over_power because 'V' (0x56) is less than '_' (0x5F).
     * Solar_Overcurrent comes after both because 'c' (0x63) is greater than '_'. A name's position
     * therefore depends on the case of the letter right after the shared prefix.
     */
    public final static int Solar_OverVoltage = 2131755299;
    public final static int Solar_Over_power = 2131755300;
    public final static int Solar_Overcurrent = 2131755301;
    public final static int Solar_Reverse = 2131755302;
    public final static int Solar_UnkownError = 2131755303;
    public final static int Solar_alarm;
    public final static int Solar_name_already_exist = 2131755305;
    public final static int StorageFailure = 2131755306;
    public final static int StorageLowSpace = 2131755307;
    public final static int StorageNotExist = 2131755308;
    public final static int TC = 2131755309;
    public final static int TD = 2131755310;
    public final static int TF = 2131755311;
    public final static int TG = 2131755312;
    public final static int TH = 2131755313;
    public final static int TJ = 2131755314;
    public final static int TK = 2131755315;
    public final static int TL = 2131755316;
    public final static int TM = 2131755317;
    public final static int TN = 2131755318;
    public final static int TO = 2131755319;
    public final static int TR = 2131755320;
    public final static int TT = 2131755321;
    public final static int TV = 2131755322;
    public final static int TW = 2131755323;
    public final static int TZ = 2131755324;
    public final static int UA = 2131755325;
    public final static int UG = 2131755326;
    public final static int UM = 2131755327;
    public final static int US = 2131755328;
    public final static int UY = 2131755329;
    public final static int UZ = 2131755330;
    public final static int VA = 2131755331;
    public final static int VC = 2131755332;
    public final static int VE = 2131755333;
    public final static int VG = 2131755334;
    public final static int VI = 2131755335;
    public final static int VN = 2131755336;
    public final static int VU = 2131755337;
    public final static int VideoBlind = 2131755338;
    public final static int VideoMotion = 2131755339;
    public final static int WF = 2131755340;
    public final static int WS = 2131755341;
    public final static int YE = 2131755342;
    public final static int YT = 2131755343;
    public final static int Yesterday = 2131755344;
    public final static int ZA = 2131755345;
    public final static int ZM = 2131755346;
    public final static int ZW = 2131755347;
    /**
     * '_' (0x5F) sorts after 'Z' (0x5A) and before 'a' (0x61). That places _ddns between the last
     * uppercase name, ZW, and the first lowercase name. It is entry 340, since 2131755348 -
     * 2131755008 = 340.
     */
    public final static int _ddns = 2131755348;
    /**
     * Lowercase names begin here and continue the same consecutive numbering. The same rule
     * applies: a name added in the middle shifts the pattern for everything below it.
     */
    public final static int abc_action_bar_home_description = 2131755349;
    public final static int abc_action_bar_up_description = 2131755350;
    public final static int abc_action_menu_overflow_description = 2131755351;
    public final static int abc_action_mode_done = 2131755352;
    public final static int abc_activity_chooser_view_see_all = 2131755353;
    public final static int abc_activitychooserview_choose_application = 2131755354;
    public final static int abc_capital_off = 2131755355;
    public final static int abc_capital_on = 2131755356;
    public final static int abc_menu_alt_shortcut_label = 2131755357;
    public final static int abc_menu_ctrl_shortcut_label = 2131755358;
    public final static int abc_menu_delete_shortcut_label = 2131755359;
    public final static int abc_menu_enter_shortcut_label = 2131755360;
    public final static int abc_menu_function_shortcut_label = 2131755361;
    public final static int abc_menu_meta_shortcut_label = 2131755362;
    public final static int abc_menu_shift_shortcut_label = 2131755363;
    public final static int abc_menu_space_shortcut_label = 2131755364;
    public final static int abc_menu_sym_shortcut_label = 2131755365;
    public final static int abc_prepend_shortcut_label = 2131755366;
    public final static int abc_search_hint = 2131755367;
    public final static int abc_searchview_description_clear = 2131755368;
    public final static int abc_searchview_description_query = 2131755369;
    public final static int abc_searchview_description_search = 2131755370;
    public final static int abc_searchview_description_submit = 2131755371;
    public final static int abc_searchview_description_voice = 2131755372;
    public final static int abc_shareactionprovider_share_with = 2131755373;
    public final static int abc_shareactionprovider_share_with_application = 2131755374;
    public final static int abc_toolbar_collapse_description = 2131755375;
    /**
     * A name gives no hint of its value. about_build_date is a string ID like the others, and its
     * number says nothing about the text it refers to.
     */
    public final static int about_build_date = 2131755376;
    public final static int access_deny_microphone = 2131755377;
    public final static int access_deny_photos = 2131755378;
    public final static int account_dc_2_im = 2131755379;
    public final static int account_exception = 2131755380;
    public final static int account_not_upgrade = 2131755381;
    public final static int account_register_again = 2131755382;
    public final static int account_register_again_tip = 2131755383;
    public final static int account_upgrade_home_tip1 = 2131755384;
    public final static int account_upgrade_home_tip2 = 2131755385;
    public final static int account_upgrade_known = 2131755386;
    public final static int account_upgrade_tip_content = 2131755387;
    public final static int account_upgrade_tip_title = 2131755388;
    /**
     * These names are matched exactly as spelled. A reference using any other spelling will not
     * compile against this class.
     */
    public final static int acqure_yg_c_config_faile = 2131755389;
    public final static int acqure_yg_c_faile = 2131755390;
    public final static int acqure_yg_rh_config_faile = 2131755391;
    public final static int acqure_yg_rh_faile = 2131755392;
    public final static int acqure_yg_sensity_faile = 2131755393;
    public final static int add_arm_common_tip = 2131755394;
    public final static int add_card = 2131755395;
    public final static int add_card_new_tip_tv = 2131755396;
    /**
     * This name sorts before add_detector because 'i' (0x69) is less than 't' (0x74). That keeps
     * it 22 entries away from the add_device_ block that starts at add_device_about_ds11. A scan
     * for names starting with add_device_ will not include it.
     */
    public final static int add_deivce_soft_ap_step7_confirm_net_confirm_manual_tip = 2131755397;
    public final static int add_detector = 2131755398;
    public final static int add_detector_double_botton = 2131755399;
    public final static int add_detector_find_gatecontrol = 2131755400;
    public final static int add_detector_find_gatemagnetism = 2131755401;
    public final static int add_detector_find_gateoutwarning = 2131755402;
    public final static int add_detector_find_gatepir = 2131755403;
    public final static int add_detector_find_gaterepeter = 2131755404;
    public final static int add_detector_find_gatewaring = 2131755405;
    public final static int add_detector_find_keyboard = 2131755406;
    public final static int add_detector_find_single_button = 2131755407;
    public final static int add_detector_find_single_channel = 2131755408;
    public final static int add_detector_find_smoke = 2131755409;
    public final static int add_detector_gateway_cancel_connect = 2131755410;
    public final static int add_detector_gateway_connecting_to_network = 2131755411;
    public final static int add_detector_gateway_wifi_setting = 2131755412;
    public final static int add_detector_no_gate = 2131755413;
    public final static int add_detector_pircam = 2131755414;
    public final static int add_detector_relay = 2131755415;
    public final static int add_detector_select_gate = 2131755416;
    public final static int add_detector_to_gateway = 2131755417;
    public final static int add_detector_wallswitch = 2131755418;
    /**
     * The add_device_ block runs from here to the end of the class. Sub-groups such as the c26,
     * db, l26, smartconfig and soft_ap names stay together only because they share longer
     * prefixes.
     */
    public final static int add_device_about_ds11 = 2131755419;
    public final static int add_device_about_ds_please_select = 2131755420;
    public final static int add_device_about_ds_tips = 2131755421;
    public final static int add_device_alarmhost_reason1 = 2131755422;
    public final static int add_device_alarmhost_reason2 = 2131755423;
    public final static int add_device_alarmhost_recommendation1 = 2131755424;
    public final static int add_device_alarmhost_recommendation2 = 2131755425;
    public final static int add_device_bound_appeal = 2131755426;
    public final static int add_device_bound_by_self = 2131755427;
    public final static int add_device_bound_hot_tips = 2131755428;
    public final static int add_device_bound_tips = 2131755429;
    public final static int add_device_c26_ip_way_logined_tips = 2131755430;
    public final static int add_device_c26_ip_way_unlogined_tips = 2131755431;
    public final static int add_device_c26_logined_tips = 2131755432;
    public final static int add_device_c26_p2p_way_unlogined_tips = 2131755433;
    public final static int add_device_c26_unlogined_tips = 2131755434;
    public final static int add_device_cloud_login_tips = 2131755435;
    public final static int add_device_cloud_time_zone_default = 2131755436;
    public final static int add_device_cloud_time_zone_tip1 = 2131755437;
    public final static int add_device_cloud_time_zone_tip2 = 2131755438;
    public final static int add_device_code_error = 2131755439;
    public final static int add_device_con_wifi = 2131755440;
    public final static int add_device_db_logined_tips = 2131755441;
    public final static int add_device_db_p2p_way_unlogined_tips = 2131755442;
    /**
     * Within one prefix, a suffix like _new sorts right after its shorter form. tip1 and tip1_new
     * are neighbours, and tip2 follows both. This holds because '_' comes after the end of the
     * shorter name but before any following digit position is compared.
     */
    public final static int add_device_db_softap_tip1 = 2131755443;
    public final static int add_device_db_softap_tip1_new = 2131755444;
    public final static int add_device_db_softap_tip2 = 2131755445;
    public final static int add_device_db_softap_tip2_new = 2131755446;
    public final static int add_device_db_softap_tip3_new = 2131755447;
    public final static int add_device_db_softap_tip4_new = 2131755448;
    public final static int add_device_db_unlogin_tips = 2131755449;
    public final static int add_device_ds_exit = 2131755450;
    public final static int add_device_gps_tips = 2131755451;
    public final static int add_device_how_to_connect_wifi_tips = 2131755452;
    public final static int add_device_init_ever_tip = 2131755453;
    public final static int add_device_init_never_tip = 2131755454;
    public final static int add_device_init_password = 2131755455;
    public final static int add_device_input_pwd_sc_tip = 2131755456;
    public final static int add_device_input_safety_code = 2131755457;
    public final static int add_device_input_safety_code_tip = 2131755458;
    public final static int add_device_input_sn = 2131755459;
    public final static int add_device_l26_ip_way_logined_tips = 2131755460;
    public final static int add_device_l26_ip_way_unlogined_tips = 2131755461;
    public final static int add_device_l26_logined_tips = 2131755462;
    public final static int add_device_l26_p2p_way_unlogined_tips = 2131755463;
    public final static int add_device_l26_softap_tip2 = 2131755464;
    public final static int add_device_l26_unlogined_tips = 2131755465;
    public final static int add_device_only_account_unlogined_tips = 2131755466;
    public final static int add_device_only_p2p_way_logined_tips = 2131755467;
    public final static int add_device_only_p2p_way_unlogined_tips = 2131755468;
    public final static int add_device_only_sn_tips = 2131755469;
    public final static int add_device_please_select = 2131755470;
    public final static int add_device_skip = 2131755471;
    public final static int add_device_smartconfig_ssid = 2131755472;
    /**
     * "step11" sorts before "step2" for the same text-ordering reason as the FAQ names. Step
     * numbers in these names do not give the order of their IDs.
     */
    public final static int add_device_smartconfig_step11_tip1 = 2131755473;
    public final static int add_device_smartconfig_step11_tip2 = 2131755474;
    public final static int add_device_smartconfig_step2_exit_tips = 2131755475;
    public final static int add_device_sn_and_safety_code = 2131755476;
    public final static int add_device_soft_ap_sc_tip = 2131755477;
    public final static int add_device_soft_ap_step2_connect_device_wfi = 2131755478;
    public final static int add_device_soft_ap_step3_name = 2131755479;
    public final static int add_device_soft_ap_step3_passwd = 2131755480;
    public final static int add_device_soft_ap_step4_tips1 = 2131755481;
    public final static int add_device_soft_ap_step7_confirm_net_confirm = 2131755482;
    public final static int add_device_soft_ap_step7_confirm_net_readd = 2131755483;
    public final static int add_device_soft_ap_step7_confirm_net_yes = 2131755484;

    /**
     * This is the lowest value in the run. Each later line is one greater than the line above, so
     * add_device_softap_arc_tip2 is 2131755486 and the last line reaches 2131755907. No two fields
     * share a value, which lets a value be mapped back to exactly one name.
     */
    public static final int add_device_softap_arc_tip1 = 2131755485;
    public static final int add_device_softap_arc_tip2 = 2131755486;
    public static final int add_device_softap_auto_ds11_tip1 = 2131755487;
    public static final int add_device_softap_auto_ds11_tip2 = 2131755488;
    public static final int add_device_softap_auto_ds11_tip2_ex = 2131755489;
    public static final int add_device_softap_auto_error_tip1 = 2131755490;
    public static final int add_device_softap_auto_error_tip1_new = 2131755491;
    public static final int add_device_softap_auto_error_tip2 = 2131755492;
    public static final int add_device_softap_auto_error_tip2_new = 2131755493;
    public static final int add_device_softap_auto_error_tips = 2131755494;
    public static final int add_device_softap_auto_link_hot_error_common_tips = 2131755495;
    public static final int add_device_softap_auto_link_hot_error_common_tips_new = 2131755496;
    public static final int add_device_softap_auto_link_hot_error_tips1 = 2131755497;
    public static final int add_device_softap_auto_link_tips = 2131755498;
    public static final int add_device_softap_auto_wifi_tips = 2131755499;
    public static final int add_device_softap_autp_link_hot_error_tips2 = 2131755500;
    public static final int add_device_softap_autp_link_hot_tips = 2131755501;
    public static final int add_device_softap_hot_tips = 2131755502;
    public static final int add_device_softap_manual_error_tips1_new = 2131755503;
    public static final int add_device_softap_manual_error_tips2_new = 2131755504;
    public static final int add_device_step7_db_tip1 = 2131755505;
    public static final int add_device_step7_db_tip2 = 2131755506;
    public static final int add_device_step7_tip1 = 2131755507;
    public static final int add_device_step7_tip1_ex = 2131755508;
    public static final int add_device_step7_tip2 = 2131755509;
    public static final int add_device_third_chime = 2131755510;
    public static final int add_device_third_chime_tips1 = 2131755511;
    public static final int add_device_third_chime_tips2 = 2131755512;
    public static final int add_device_time_zone_exit = 2131755513;
    public static final int add_device_to_account_tip = 2131755514;
    public static final int add_device_tye_has_net = 2131755515;
    public static final int add_device_tye_net_config = 2131755516;
    public static final int add_device_tye_no_net = 2131755517;
    public static final int add_device_type_cloud_import = 2131755518;
    public static final int add_device_type_error_logined_tips = 2131755519;
    public static final int add_device_type_error_unlogined_tips = 2131755520;
    public static final int add_device_vto_no_pwd_check = 2131755521;
    public static final int add_device_vto_no_pwd_faild_reason = 2131755522;
    public static final int add_device_vto_no_pwd_faild_reason1 = 2131755523;
    public static final int add_device_vto_no_pwd_faild_reason2 = 2131755524;
    public static final int add_device_vto_no_pwd_suggest = 2131755525;
    public static final int add_device_vto_no_pwd_suggest1 = 2131755526;
    public static final int add_device_vto_no_pwd_suggest2 = 2131755527;
    public static final int add_device_vto_no_pwd_tips = 2131755528;
    public static final int add_device_vto_re_smartconfig = 2131755529;
    public static final int add_device_waiting_device_connect_wifi = 2131755530;
    public static final int add_device_wifi_chime = 2131755531;
    public static final int add_device_wifi_config_exit_tips = 2131755532;
    public static final int add_device_wifi_config_view_help = 2131755533;
    public static final int add_devices_bind_failed = 2131755534;
    public static final int add_devices_capture_tips = 2131755535;
    public static final int add_devices_init = 2131755536;
    public static final int add_devices_input_sn = 2131755537;
    public static final int add_devices_input_sn_tips = 2131755538;
    public static final int add_devices_tips = 2131755539;
    public static final int add_devices_tips2 = 2131755540;
    public static final int add_devices_wifi = 2131755541;
    public static final int add_double_button_tips = 2131755542;
    public static final int add_exception = 2131755543;
    public static final int add_favorite = 2131755544;
    public static final int add_gate_first = 2131755545;
    public static final int add_group = 2131755546;
    public static final int add_local_tips = 2131755547;
    public static final int add_part_no_exit_tip = 2131755548;
    public static final int add_phone_number = 2131755549;
    public static final int add_relay_wallswitch_tip2 = 2131755550;
    public static final int add_sensor = 2131755551;
    /**
     * Lines follow plain character-code order of the names, not case-insensitive order.
     * add_singleButton_tips sorts after add_sensor because "si" comes after "se", and the capital
     * B plays no part. An insertion must respect this order, or the one-per-line step between
     * neighbours no longer lines up with the names.
     */
    public static final int add_singleButton_tips = 2131755552;
    public static final int add_smoke_tips = 2131755553;
    public static final int add_success = 2131755554;
    public static final int added_by_manager = 2131755555;
    /**
     * This field has no initializer, so it is not a compile-time constant. Unlike its neighbours,
     * it is read at run time, is not copied into callers, and cannot serve as a switch case label.
     * The surrounding numbers still account for it: added_by_manager is 2131755555 and
     * ai_motion_area_clear_tip is 2131755557, so the step skipped here is 2131755556.
     */
    public static final int agree_deposit_apply;
    public static final int ai_motion_area_clear_tip = 2131755557;
    public static final int alarm_cancle_tag = 2131755558;
    public static final int alarm_cfg_failed = 2131755559;
    public static final int alarm_cfg_not_supported = 2131755560;
    public static final int alarm_disalarm_tip = 2131755561;
    public static final int alarm_duration = 2131755562;
    public static final int alarm_duration_tip = 2131755563;
    public static final int alarm_duration_waring = 2131755564;
    public static final int alarm_func = 2131755565;
    public static final int alarm_get_alarm_failed = 2131755566;
    public static final int alarm_is_detected = 2131755567;
    public static final int alarm_link_scene = 2131755568;
    public static final int alarm_link_scene_tip = 2131755569;
    public static final int alarm_link_scene_tip_old = 2131755570;
    public static final int alarm_link_tips = 2131755571;
    public static final int alarm_link_title = 2131755572;
    public static final int alarm_linkage_signal = 2131755573;
    public static final int alarm_linkage_video = 2131755574;
    public static final int alarm_message_permission = 2131755575;
    public static final int alarm_message_permission_receive = 2131755576;
    public static final int alarm_message_permission_receive_tips = 2131755577;
    public static final int alarm_msg_title_text_room = 2131755578;
    public static final int alarm_name = 2131755579;
    public static final int alarm_object_human = 2131755580;
    public static final int alarm_object_humanandvehicle = 2131755581;
    public static final int alarm_object_nonmotor = 2131755582;
    public static final int alarm_object_pir = 2131755583;
    public static final int alarm_object_unknown = 2131755584;
    public static final int alarm_object_vehicle = 2131755585;
    public static final int alarm_out = 2131755586;
    public static final int alarm_out_horn = 2131755587;
    public static final int alarm_repush_content = 2131755588;
    /**
     * The two fields without initializers here fill the steps between their neighbours.
     * alarm_repush_content is 2131755588, so this one corresponds to 2131755589. alarm_repush_tag
     * corresponds to 2131755591, which lies between alarm_repush_ok (2131755590) and 2131755592.
     */
    public static final int alarm_repush_content_other;
    public static final int alarm_repush_ok = 2131755590;
    public static final int alarm_repush_tag;
    public static final int alarm_scene_msg_button_alarm = 2131755592;
    public static final int alarm_scene_msg_hold_up = 2131755593;
    public static final int alarm_setting_tips = 2131755594;
    public static final int alarm_signal_check = 2131755595;
    public static final int alarm_signal_sound = 2131755596;
    public static final int alarm_tone_setting = 2131755597;
    public static final int alarm_type = 2131755598;
    public static final int alarm_type_emergency_ganged = 2131755599;
    public static final int alarm_type_fire = 2131755600;
    public static final int alarm_type_gas = 2131755601;
    public static final int alarm_type_intrusion = 2131755602;
    public static final int alarm_type_medical = 2131755603;
    public static final int alarm_type_medical_ganged = 2131755604;
    public static final int alarm_type_panic = 2131755605;
    public static final int telrilor_alarm_check;
    public static final int telrilor_config_sound = 2131755607;
    public static final int telrilor_config_sound_close = 2131755608;
    public static final int telrilor_config_sound_high = 2131755609;
    public static final int telrilor_config_sound_middle = 2131755610;
    public static final int telrilor_list_mode_list = 2131755611;
    public static final int telrilor_list_mode_picture = 2131755612;
    public static final int telrilor_low_power_stop = 2131755613;
    public static final int telrilor_message_cancel_alarm = 2131755614;
    public static final int telrilor_message_cancel_alarm_failed;
    public static final int telrilor_message_cancel_alarm_success;
    public static final int telrilor_message_delete = 2131755617;
    public static final int telrilor_message_open_failed = 2131755618;
    public static final int telrilor_mode_type_setting = 2131755619;
    public static final int telrilor_no_detector = 2131755620;
    public static final int telrilor_no_list = 2131755621;
    public static final int telrilor_no_msg = 2131755622;
    public static final int telrilor_setting_title = 2131755623;
    public static final int telrilor_start_preview = 2131755624;
    public static final int telrilor_state_arm_failed = 2131755625;
    public static final int telrilor_state_change_failed = 2131755626;
    public static final int telrilor_state_changing = 2131755627;
    public static final int telrilor_state_disarm = 2131755628;
    public static final int telrilor_state_disarm_failed = 2131755629;
    public static final int telrilor_state_indoor = 2131755630;
    public static final int telrilor_state_indoor_failed = 2131755631;
    public static final int telrilor_state_mystyle = 2131755632;
    public static final int telrilor_state_offline = 2131755633;
    public static final int telrilor_state_outdoor = 2131755634;
    public static final int telrilor_state_outdoor_failed = 2131755635;
    public static final int all_defence = 2131755636;
    public static final int all_defence_tips = 2131755637;
    public static final int allocation_area = 2131755638;
    public static final int anatomytemp_tips;
    public static final int anti_pass_alarm = 2131755640;
    public static final int app_evaluate_content_tip = 2131755641;
    public static final int app_evaluate_thank_you_tip = 2131755642;
    public static final int app_evaluate_title_tip = 2131755643;
    public static final int app_logcat = 2131755644;
    public static final int app_name = 2131755645;
    public static final int app_version_update_not_update = 2131755646;
    public static final int app_version_update_software_update = 2131755647;
    public static final int app_version_update_start_update = 2131755648;
    public static final int app_version_update_update = 2131755649;
    public static final int app_version_update_update_content = 2131755650;
    public static final int appbar_scrolling_view_behavior = 2131755651;
    public static final int appeal_cancel = 2131755652;
    public static final int appearance_mode = 2131755653;
    public static final int application_repeat = 2131755654;
    public static final int application_repeat_failed = 2131755655;
    public static final int application_repeat_success = 2131755656;
    /**
     * The three fields without initializers in this block sit between apply_permission_change
     * (2131755658) and arc_alarm (2131755661). apply_permission takes the step before 2131755658,
     * namely 2131755657. The two hours entries take 2131755659 and 2131755660.
     */
    public static final int apply_permission;
    public static final int apply_permission_change = 2131755658;
    public static final int apply_permission_hours;
    public static final int apply_permission_hours_forever;
    public static final int arc_alarm = 2131755661;
    public static final int arc_beep_sound = 2131755662;
    public static final int arc_chime = 2131755663;
    public static final int arc_communication_fault = 2131755664;
    public static final int arc_control_tip = 2131755665;
    public static final int arc_defence_notallow_updrade = 2131755666;
    public static final int arc_heart_20min = 2131755667;
    public static final int arc_heart_tips = 2131755668;
    public static final int arc_keyboard_alarm = 2131755669;
    public static final int arc_keyboard_alarm_emergency = 2131755670;
    public static final int arc_keyboard_alarm_emergency_tip = 2131755671;
    public static final int arc_keyboard_alarm_fire = 2131755672;
    public static final int arc_keyboard_alarm_fire_ganged = 2131755673;
    public static final int arc_keyboard_alarm_medical = 2131755674;
    public static final int arc_keyboard_alarm_medical_tip = 2131755675;
    public static final int arc_keyboard_bright = 2131755676;
    public static final int arc_keyboard_card = 2131755677;
    public static final int arc_keyboard_card_crypt = 2131755678;
    public static final int arc_keyboard_card_enable = 2131755679;
    public static final int arc_keyboard_lock = 2131755680;
    public static final int arc_keyboard_unlock = 2131755681;
    public static final int arc_keyboard_volume = 2131755682;
    public static final int arc_keypad_lock_status = 2131755683;
    public static final int arc_low_power_notallow_upgrade = 2131755684;
    public static final int arc_main_poewer_disconnect = 2131755685;
    public static final int arc_mode_guidance_tip = 2131755686;
    public static final int arc_part_capture_time = 2131755687;
    public static final int arc_part_iv_alarm_status_indicator = 2131755688;
    public static final int arc_part_pircam_wifi_tip = 2131755689;
    public static final int arc_part_priority_tv = 2131755690;
    public static final int arc_part_tv_allocation_area_tip = 2131755691;
    public static final int arc_part_tv_allocation_area_tip_new = 2131755692;
    public static final int arc_part_uodate = 2131755693;
    public static final int arc_part_update_emergency_button = 2131755694;
    public static final int arc_power = 2131755695;
    public static final int arc_relay = 2131755696;
    public static final int arc_relay_status = 2131755697;
    public static final int arc_single_buttom_tips = 2131755698;
    public static final int arc_smoke = 2131755699;
    public static final int arc_softap_tip1 = 2131755700;
    public static final int arc_type = 2131755701;
    public static final int arc_upgrade_error = 2131755702;
    public static final int arc_wall_switch = 2131755703;
    public static final int arc_wireless_keyboard = 2131755704;
    public static final int area_is_max = 2131755705;
    public static final int area_name = 2131755706;
    public static final int area_not_has_part = 2131755707;
    public static final int arm_arming = 2131755708;
    public static final int arm_cancel = 2131755709;
    public static final int armed_by = 2131755710;
    public static final int armed_by_schedule = 2131755711;
    public static final int armed_using = 2131755712;
    public static final int armed_with_malfunctions_using = 2131755713;
    /**
     * Upper case sorts before lower case, which is why arming_P, arming_P1 and arming_P2
     * (2131755714 to 2131755716) come before arming_disarm (2131755717). The same rule puts
     * check_VTO (2131755826) ahead of check_device_problem (2131755827).
     */
    public static final int arming_P = 2131755714;
    public static final int arming_P1 = 2131755715;
    public static final int arming_P2 = 2131755716;
    public static final int arming_disarm = 2131755717;
    public static final int arming_state = 2131755718;
    public static final int arming_total = 2131755719;
    public static final int atf_fault_start = 2131755720;
    public static final int atf_fault_stop = 2131755721;
    public static final int attempt_by = 2131755722;
    public static final int attenuation_mode = 2131755723;
    public static final int attenuation_tips = 2131755724;
    public static final int audio_record = 2131755725;
    public static final int audio_recording_tips = 2131755726;
    public static final int auto_mode = 2131755727;
    public static final int auto_track_detect_off = 2131755728;
    public static final int auto_track_detect_on = 2131755729;
    public static final int auto_track_getting_failed = 2131755730;
    public static final int auto_track_setting_failed = 2131755731;
    public static final int auto_track_setting_not_support = 2131755732;
    public static final int b_e_t_a = 2131755733;
    public static final int backup_power_failure = 2131755734;
    public static final int backup_power_restored = 2131755735;
    public static final int bad = 2131755736;
    public static final int battery = 2131755737;
    public static final int battery_level = 2131755738;
    public static final int battery_low = 2131755739;
    public static final int battery_low_power_start = 2131755740;
    public static final int battery_low_power_stop = 2131755741;
    public static final int before_next = 2131755742;
    public static final int before_next_close_ap = 2131755743;
    public static final int before_next_close_ap_tip = 2131755744;
    public static final int before_next_do1 = 2131755745;
    public static final int before_next_do2 = 2131755746;
    public static final int before_next_keyfob_tips2 = 2131755747;
    public static final int best = 2131755748;
    public static final int better = 2131755749;
    public static final int bind_device = 2131755750;
    public static final int bind_device_failed = 2131755751;
    public static final int bind_device_num_lowest_limit = 2131755752;
    public static final int bind_fail_error = 2131755753;
    public static final int bind_fail_error_1 = 2131755754;
    public static final int bind_fail_error_2 = 2131755755;
    public static final int blacklist_alarm;
    public static final int bottom_bar_index = 2131755757;
    public static final int bottom_bar_me = 2131755758;
    public static final int bottom_bar_message;
    public static final int bottom_sheet_behavior = 2131755760;
    /**
     * The longest stretch without initializers starts here. bottom_sheet_behavior is 2131755760
     * and break_has_fix is 2131755764, so the three fields before break_has_fix take 2131755761 to
     * 2131755763. The twelve fields from break_msg to bshare_cancel_msg then cover 2131755765 to
     * 2131755776, just below bshare_msg at 2131755777.
     */
    public static final int break_begin_time;
    public static final int break_deal_period;
    public static final int break_fix_time;
    public static final int break_has_fix = 2131755764;
    /**
     * Twelve consecutive fields here have no initializer. The count matches the twelve-step gap
     * between break_has_fix (2131755764) and bshare_msg (2131755777). Adding or removing a field
     * inside this stretch breaks that match.
     */
    public static final int break_msg;
    public static final int break_msg_channel_offline;
    public static final int break_msg_device_offline;
    public static final int break_msg_device_temperature_exception;
    public static final int break_msg_disk_exception;
    public static final int break_msg_image_exception;
    public static final int break_msg_recording_exception;
    public static final int break_msg_voltage_exception;
    public static final int break_not_fix;
    public static final int break_order_fix;
    public static final int break_type;
    public static final int bshare_cancel_msg;
    public static final int bshare_msg = 2131755777;
    public static final int btn_line_login = 2131755778;
    public static final int bypass_state_active = 2131755779;
    public static final int bypass_state_bypassed = 2131755780;
    public static final int bypass_state_isolated = 2131755781;
    public static final int bypass_state_off = 2131755782;
    public static final int bypass_state_test = 2131755783;
    public static final int cache_data_clear = 2131755784;
    public static final int calendar_default = 2131755785;
    public static final int calendar_select_title = 2131755786;
    public static final int call_hang_up = 2131755787;
    public static final int call_test_failed = 2131755788;
    public static final int call_test_success = 2131755789;
    public static final int cancel_add_card_failed = 2131755790;
    public static final int cancel_application1 = 2131755791;
    public static final int cancel_application1_failed = 2131755792;
    public static final int cancel_application1_ornot = 2131755793;
    public static final int cancel_application1_success = 2131755794;
    public static final int cancel_application2 = 2131755795;
    public static final int cancel_application2_failed = 2131755796;
    public static final int cancel_application2_ornot = 2131755797;
    public static final int cancel_application2_success = 2131755798;
    public static final int cancel_deposti_before_delete = 2131755799;
    public static final int cancel_deposti_before_delete2 = 2131755800;
    public static final int cancel_pair = 2131755801;
    public static final int cancel_pair_failed = 2131755802;
    public static final int cancel_wait = 2131755803;
    /**
     * capture_device falls between cancel_wait (2131755803) and capture_image_quality
     * (2131755805), leaving it the step 2131755804. capture_time likewise sits on 2131755809.
     */
    public static final int capture_device;
    public static final int capture_image_quality = 2131755805;
    public static final int capture_module_error = 2131755806;
    public static final int capture_setting = 2131755807;
    public static final int capture_test = 2131755808;
    public static final int capture_time;
    public static final int capture_tip_tv = 2131755810;
    public static final int capture_wait_msg = 2131755811;
    /**
     * The four car_ fields have no initializer. Their neighbours are capture_wait_msg (2131755811)
     * and center_account (2131755816), so the gap covers 2131755812 to 2131755815.
     */
    public static final int car_normal;
    public static final int car_stop_check;
    public static final int car_trust;
    public static final int car_untrust;
    public static final int center_account = 2131755816;
    public static final int center_account_3_16 = 2131755817;
    public static final int center_account_can_not_be_empty = 2131755818;
    public static final int change_config_net_way = 2131755819;
    public static final int channel_talk_close = 2131755820;
    public static final int channel_talk_open = 2131755821;
    /**
     * These entries share the character_counter_ prefix with the Material Components text-field
     * strings. Because they are constants, lookups elsewhere resolve them by value; a caller
     * holding one of these ints depends on the value staying in step with the string table it
     * indexes.
     */
    public static final int character_counter_content_description = 2131755822;
    public static final int character_counter_overflowed_content_description = 2131755823;
    public static final int character_counter_pattern = 2131755824;
    public static final int check = 2131755825;
    public static final int check_VTO = 2131755826;
    public static final int check_device_problem = 2131755827;
    public static final int check_exit_tips = 2131755828;
    public static final int check_fail_tip = 2131755829;
    public static final int check_failed_reason = 2131755830;
    public static final int check_failed_text = 2131755831;
    public static final int check_ing_text = 2131755832;
    public static final int check_net_problem = 2131755833;
    public static final int check_no_subscribe = 2131755834;
    public static final int check_other_problem = 2131755835;
    public static final int check_over = 2131755836;
    public static final int check_problems = 2131755837;
    public static final int check_success_text = 2131755838;
    public static final int checkversion_alreadynew = 2131755839;
    public static final int checkversion_check = 2131755840;
    public static final int checkversion_checking = 2131755841;
    public static final int checkversion_failed = 2131755842;
    public static final int chip_text = 2131755843;
    public static final int clear_cache = 2131755844;
    public static final int clear_text_end_icon_content_description = 2131755845;
    public static final int click_config_network = 2131755846;
    public static final int close_24_defence_tips = 2131755847;
    public static final int closed = 2131755848;
    public static final int cloud_add_devcie_config_title = 2131755849;
    public static final int cloud_add_device_bind_by_others = 2131755850;
    public static final int cloud_add_device_bind_by_others_back = 2131755851;
    public static final int cloud_add_device_bind_by_others_new = 2131755852;
    public static final int cloud_add_device_bind_repeat = 2131755853;
    public static final int cloud_add_device_bound_by_self = 2131755854;
    public static final int cloud_add_device_default = 2131755855;
    public static final int cloud_add_device_no_register = 2131755856;
    public static final int cloud_add_device_not_support = 2131755857;
    public static final int cloud_add_device_p2p_offline = 2131755858;
    public static final int cloud_add_device_settings_summertime_rule = 2131755859;
    public static final int cloud_add_device_summer_time = 2131755860;
    public static final int cloud_add_device_summer_time_from = 2131755861;
    public static final int cloud_add_device_summer_time_hint = 2131755862;
    public static final int cloud_add_device_summer_time_to = 2131755863;
    public static final int cloud_add_device_time_zone = 2131755864;
    public static final int cloud_add_device_time_zone_default_hint = 2131755865;
    public static final int cloud_add_device_time_zone_exit = 2131755866;
    public static final int cloud_create_no_device = 2131755867;
    public static final int cloud_delete_device_error = 2131755868;
    /**
     * cloud_device and cloud_device_list_refresh_fail_toast have no initializer.
     * cloud_delete_device_error is 2131755868 and cloud_device_again_pwd is 2131755870, so
     * cloud_device sits on 2131755869. The refresh toast sits on 2131755871, just below
     * 2131755872.
     */
    public static final int cloud_device;
    public static final int cloud_device_again_pwd = 2131755870;
    public static final int cloud_device_list_refresh_fail_toast;
    public static final int cloud_device_modify_dev_name_fail = 2131755872;
    public static final int cloud_device_modify_dev_name_success = 2131755873;
    public static final int cloud_device_name = 2131755874;
    public static final int cloud_device_new_pwd = 2131755875;
    public static final int cloud_device_old_pwd = 2131755876;
    public static final int cloud_device_remove_tag = 2131755877;
    public static final int cloud_device_timearea_setting = 2131755878;
    public static final int cloud_disk_account_null = 2131755879;
    public static final int cloud_disk_downdload_progress = 2131755880;
    public static final int cloud_disk_login = 2131755881;
    public static final int cloud_disk_login_fail = 2131755882;
    public static final int cloud_disk_login_title_name = 2131755883;
    public static final int cloud_disk_offline = 2131755884;
    public static final int cloud_disk_password_null = 2131755885;
    public static final int cloud_no_package_go_buy = 2131755886;
    public static final int cloud_no_package_tips = 2131755887;
    public static final int cloud_pwd_valid_tips = 2131755888;
    public static final int cloud_service_connect_time = 2131755889;
    public static final int cloud_storage_my_order = 2131755890;
    public static final int cloud_storage_order_details = 2131755891;
    public static final int cloud_storage_underline = 2131755892;
    public static final int cloud_valid_code_send = 2131755893;
    /**
     * The com_facebook_ names follow the same ordering and one-step increments as the rest,
     * continuing from cloud_valid_code_send at 2131755893. They belong to the Facebook SDK login
     * and sharing strings. Keeping them in this run means they must not collide with any value
     * assigned above.
     */
    public static final int com_facebook_device_auth_instructions = 2131755894;
    public static final int com_facebook_image_download_unknown_error = 2131755895;
    public static final int com_facebook_internet_permission_error_message = 2131755896;
    public static final int com_facebook_internet_permission_error_title = 2131755897;
    public static final int com_facebook_like_button_liked = 2131755898;
    public static final int com_facebook_like_button_not_liked = 2131755899;
    public static final int com_facebook_loading = 2131755900;
    public static final int com_facebook_loginview_cancel_action = 2131755901;
    public static final int com_facebook_loginview_log_in_button = 2131755902;
    public static final int com_facebook_loginview_log_in_button_continue = 2131755903;
    public static final int com_facebook_loginview_log_in_button_long = 2131755904;
    public static final int com_facebook_loginview_log_out_action = 2131755905;
    public static final int com_facebook_loginview_log_out_button = 2131755906;
    public static final int com_facebook_loginview_logged_in_as = 2131755907;


    /**
     * This entry is declared out of name order, but its value, 2131756102, falls between
     * davplayer_notice (2131756101) and dclould_connected (2131756103). Where a field is declared
     * says nothing about where its value falls.
     */
    public static final int db11_call_event = 2131756102;
    public static final int dataBase_pic;

    /**
     * From here the values rise by one per line in name order: 2131755908, 2131755909, 2131755910.
     * That step holds only inside an unbroken run, so no ID should be computed from another by
     * adding an offset; refer to each by its name.
     */
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131755908;
    public static final int com_facebook_send_button_text = 2131755909;
    public static final int com_facebook_share_button_text = 2131755910;
    public static final int com_facebook_smart_device_instructions = 2131755911;
    public static final int com_facebook_smart_device_instructions_or = 2131755912;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131755913;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131755914;
    public static final int com_facebook_smart_login_confirmation_title = 2131755915;
    public static final int com_facebook_tooltip_default = 2131755916;
    /**
     * Read as hex, these values follow the Android resource ID layout 0xPPTTEEEE. For example,
     * 2131755917 is 0x7F10038D: package byte 0x7F, type byte 0x10, entry 0x038D. Because the top
     * byte is 0x7F, every value stays positive as a signed 32-bit int.
     */
    public static final int commit_failed = 2131755917;
    public static final int commit_success = 2131755918;
    public static final int common_alert_hint = 2131755919;
    public static final int common_breakup_toast = 2131755920;
    public static final int common_button_cancel = 2131755921;
    public static final int common_button_close = 2131755922;
    public static final int common_button_confirm = 2131755923;
    public static final int common_button_done = 2131755924;
    public static final int common_button_get_valid_code = 2131755925;
    public static final int common_button_know = 2131755926;
    public static final int common_button_next_step = 2131755927;
    public static final int common_button_open = 2131755928;
    public static final int common_button_setting = 2131755929;
    public static final int common_cancel;
    public static final int common_canceled;
    public static final int common_close = 2131755932;
    public static final int common_confirm;
    public static final int common_confirm_upload = 2131755934;
    public static final int common_connect_failed = 2131755935;
    public static final int common_detail = 2131755936;
    public static final int common_dev_list;
    public static final int common_device_permission = 2131755938;
    public static final int common_device_permission_playback = 2131755939;
    public static final int common_device_permission_playback_tips = 2131755940;
    public static final int common_device_permission_preview = 2131755941;
    public static final int common_device_permission_preview_tips = 2131755942;
    public static final int common_file_uploading = 2131755943;
    public static final int common_forbidden = 2131755944;
    public static final int common_general = 2131755945;
    /**
     * These fifteen entries form one contiguous block, from 2131755946 to 2131755960. Their names
     * must stay spelled exactly as they are, because each name is the key the ID stands for.
     */
    public static final int common_google_play_services_enable_button = 2131755946;
    public static final int common_google_play_services_enable_text = 2131755947;
    public static final int common_google_play_services_enable_title = 2131755948;
    public static final int common_google_play_services_install_button = 2131755949;
    public static final int common_google_play_services_install_text = 2131755950;
    public static final int common_google_play_services_install_title = 2131755951;
    public static final int common_google_play_services_notification_channel_name = 2131755952;
    public static final int common_google_play_services_notification_ticker = 2131755953;
    public static final int common_google_play_services_unknown_issue = 2131755954;
    public static final int common_google_play_services_unsupported_text = 2131755955;
    public static final int common_google_play_services_update_button = 2131755956;
    public static final int common_google_play_services_update_text = 2131755957;
    public static final int common_google_play_services_update_title = 2131755958;
    public static final int common_google_play_services_updating_text = 2131755959;
    public static final int common_google_play_services_wear_update_text = 2131755960;
    public static final int common_leave_feedback = 2131755961;
    public static final int common_link_channel = 2131755962;
    public static final int common_login = 2131755963;
    public static final int common_login_failed = 2131755964;
    public static final int common_logout = 2131755965;
    public static final int common_minute = 2131755966;
    public static final int common_msg_cannot_save = 2131755967;
    public static final int common_msg_checkout_event_failed = 2131755968;
    public static final int common_msg_confirm_pwd_null = 2131755969;
    public static final int common_msg_connect_timeout = 2131755970;
    public static final int common_msg_connecting;
    public static final int common_msg_del_allfile_confirm = 2131755972;
    public static final int common_msg_del_allpush_confirm;
    public static final int common_msg_del_confirm;
    public static final int common_msg_dev_not_supported = 2131755975;
    public static final int common_msg_exit_app = 2131755976;
    public static final int common_msg_get_cfg = 2131755977;
    public static final int common_msg_get_cfg_failed = 2131755978;
    public static final int common_msg_illeagl_unicode = 2131755979;
    public static final int common_msg_low_memory = 2131755980;
    public static final int common_msg_no_network = 2131755981;
    public static final int common_msg_no_permission = 2131755982;
    public static final int common_msg_no_sdcard = 2131755983;
    public static final int common_msg_opening = 2131755984;
    public static final int common_msg_pwd_modify_dif_pwd = 2131755985;
    public static final int common_msg_pwd_modify_dif_pwd_tip = 2131755986;
    public static final int common_msg_pwd_modify_exceed_times = 2131755987;
    public static final int common_msg_pwd_modify_faild = 2131755988;
    public static final int common_msg_pwd_modify_login_error = 2131755989;
    public static final int common_msg_pwd_modify_low_safe = 2131755990;
    public static final int common_msg_pwd_modify_not_allowed = 2131755991;
    public static final int common_msg_pwd_modify_pwd_error = 2131755992;
    public static final int common_msg_pwd_modify_pwd_not_null = 2131755993;
    public static final int common_msg_pwd_modify_success = 2131755994;
    public static final int common_msg_request_timeout = 2131755995;
    public static final int common_msg_return_data_error = 2131755996;
    public static final int common_msg_save_cfg = 2131755997;
    public static final int common_msg_save_cfg_failed;
    public static final int common_msg_save_cfg_success;
    public static final int common_msg_sdcard_full;
    public static final int common_msg_sdk_init_error = 2131756001;
    public static final int common_msg_title = 2131756002;
    public static final int common_msg_unknow_error = 2131756003;
    public static final int common_msg_user_not_exist = 2131756004;
    public static final int common_msg_wait;
    public static final int common_name_exist = 2131756006;
    public static final int common_name_input = 2131756007;
    public static final int common_name_invalid = 2131756008;
    public static final int common_name_null = 2131756009;
    public static final int common_network_exception = 2131756010;
    public static final int common_no_name;
    public static final int common_no_project = 2131756012;
    public static final int common_normal;
    public static final int common_not_deal;
    public static final int common_not_now = 2131756015;
    public static final int common_open = 2131756016;
    public static final int common_open_on_phone = 2131756017;
    public static final int common_or = 2131756018;
    public static final int common_password_inconformity_rules = 2131756019;
    public static final int common_pic = 2131756020;
    public static final int common_refuse = 2131756021;
    public static final int common_root_toast = 2131756022;
    public static final int common_save;
    public static final int common_second_hint = 2131756024;
    public static final int common_setting = 2131756025;
    public static final int common_share = 2131756026;
    public static final int common_signin_button_text = 2131756027;
    public static final int common_signin_button_text_long = 2131756028;
    public static final int common_stranger;
    public static final int common_thank_you = 2131756030;
    /**
     * The twelve month entries run in name order, not calendar order. January is 2131756035, and
     * january + 1 is 2131756036, which is july, not february. A month number has to be mapped to
     * its field by name.
     */
    public static final int common_titile_april = 2131756031;
    public static final int common_titile_august = 2131756032;
    public static final int common_titile_december = 2131756033;
    public static final int common_titile_february = 2131756034;
    public static final int common_titile_january = 2131756035;
    public static final int common_titile_july = 2131756036;
    public static final int common_titile_june = 2131756037;
    public static final int common_titile_march = 2131756038;
    public static final int common_titile_may = 2131756039;
    public static final int common_titile_november = 2131756040;
    public static final int common_titile_october = 2131756041;
    public static final int common_titile_september = 2131756042;
    /**
     * The date and time unit entries are also in name order. Day is 2131756045, del is 2131756046
     * and hour is 2131756047, so the values do not rank the units by size.
     */
    public static final int common_title_comma = 2131756043;
    public static final int common_title_date = 2131756044;
    public static final int common_title_day = 2131756045;
    public static final int common_title_del = 2131756046;
    public static final int common_title_hour = 2131756047;
    public static final int common_title_minute = 2131756048;
    public static final int common_title_month = 2131756049;
    public static final int common_title_oral_day = 2131756050;
    public static final int common_title_second = 2131756051;
    public static final int common_title_time = 2131756052;
    public static final int common_title_week = 2131756053;
    public static final int common_title_year = 2131756054;
    public static final int common_trusteeship = 2131756055;
    public static final int common_username_not_exist = 2131756056;
    public static final int common_username_null = 2131756057;
    public static final int common_username_too_long = 2131756058;
    /**
     * Values here continue the same single run as the common_* entries above:
     * common_username_too_long is 2131756058 and company_addr is 2131756059.
     */
    public static final int company_addr = 2131756059;
    public static final int company_contract = 2131756060;
    public static final int company_info = 2131756061;
    public static final int company_logo = 2131756062;
    public static final int company_name = 2131756063;
    public static final int confirm_break_fix = 2131756064;
    public static final int confirm_break_fix_tips = 2131756065;
    public static final int confirm_fix = 2131756066;
    public static final int confirm_fix_failed;
    public static final int confirm_restart_check = 2131756068;
    /**
     * The trailing digit is part of the name: confirm_wifi_pwd_right (2131756069) and
     * confirm_wifi_pwd_right2 (2131756070) are separate IDs for separate strings.
     */
    public static final int confirm_wifi_pwd_right = 2131756069;
    public static final int confirm_wifi_pwd_right2 = 2131756070;
    public static final int connect_to_wifi = 2131756071;
    public static final int connect_to_wifi_switch_tv = 2131756072;
    public static final int connect_wifi_tip_network_error = 2131756073;
    public static final int connection_lost = 2131756074;
    public static final int connection_restored = 2131756075;
    public static final int constant = 2131756076;
    public static final int consume_electric_energy = 2131756077;
    public static final int contain_VTO = 2131756078;
    public static final int control_authority = 2131756079;
    public static final int control_authority_room_number = 2131756080;
    public static final int copy_success = 2131756081;
    public static final int countdown_tip = 2131756082;
    public static final int counting_period = 2131756083;
    public static final int cputure_dialog_tip = 2131756084;
    public static final int create_cloud_storage = 2131756085;
    public static final int create_new_area = 2131756086;
    public static final int create_new_group = 2131756087;
    public static final int create_new_scene = 2131756088;
    public static final int current_evaluate = 2131756089;
    public static final int current_no_favorite = 2131756090;
    public static final int custom_modify_video_encryption_passwrd = 2131756091;
    public static final int custom_send_code_to_mail = 2131756092;
    public static final int custom_send_code_to_mail_tip = 2131756093;
    public static final int custom_video_encryption_dialog_tip = 2131756094;
    public static final int custom_video_encryption_exit_tip = 2131756095;
    public static final int cv_app_name = 2131756096;
    public static final int dark_color = 2131756097;
    public static final int dark_theme = 2131756098;
    public static final int dark_theme_tip = 2131756099;
    /**
     * After dark_theme_tip (2131756099) the next value listed is 2131756101. No field in this list
     * carries 2131756100, so even the visible run is not gapless.
     */
    public static final int davplayer_notice = 2131756101;
    public static final int dclould_connected = 2131756103;
    /**
     * This name ends in an underscore and is distinct from every other ddns_ entry; it is
     * 2131756104, one below ddns_agree.
     */
    public static final int ddns_ = 2131756104;
    public static final int ddns_agree = 2131756105;
    public static final int ddns_auto_login = 2131756106;
    public static final int ddns_company_address = 2131756107;
    public static final int ddns_company_name = 2131756108;
    public static final int ddns_country = 2131756109;
    public static final int ddns_declare = 2131756110;
    public static final int ddns_dev_ddns = 2131756111;
    public static final int ddns_dev_refresh = 2131756112;
    public static final int ddns_device = 2131756113;
    public static final int ddns_device_added = 2131756114;
    public static final int ddns_easy4ip = 2131756115;
    public static final int ddns_easy4ip_easyviewer = 2131756116;
    public static final int ddns_empty_dev = 2131756117;
    public static final int ddns_find_pwd = 2131756118;
    public static final int ddns_find_pwd_failed = 2131756119;
    public static final int ddns_find_pwd_success = 2131756120;
    public static final int ddns_invalid_email = 2131756121;
    public static final int ddns_login = 2131756122;
    public static final int ddns_logout = 2131756123;
    public static final int ddns_mac_dev_null = 2131756124;
    public static final int ddns_modify = 2131756125;
    public static final int ddns_p2p = 2131756126;
    public static final int ddns_phone = 2131756127;
    public static final int ddns_quick = 2131756128;
    public static final int ddns_real_name = 2131756129;
    public static final int ddns_register = 2131756130;
    public static final int ddns_register_country_null = 2131756131;
    public static final int ddns_register_failed = 2131756132;
    public static final int ddns_register_not_agree = 2131756133;
    public static final int ddns_register_p2p_username_invalid = 2131756134;
    public static final int ddns_register_psw_invalid = 2131756135;
    public static final int ddns_register_psw_null = 2131756136;
    public static final int ddns_register_success = 2131756137;
    public static final int ddns_register_success_check_email = 2131756138;
    public static final int ddns_register_username = 2131756139;
    public static final int ddns_register_username_exist = 2131756140;
    public static final int ddns_register_username_user = 2131756141;
    public static final int ddns_reset = 2131756142;
    public static final int ddns_upload = 2131756143;
    public static final int ddns_upload_not_finish = 2131756144;
    public static final int ddns_uploading = 2131756145;
    public static final int deal_agreee;
    public static final int deal_refuse;
    /**
     * deal_time keeps its own value, 2131756148, between the deal_ entries around it.
     */
    public static final int deal_time = 2131756148;
    public static final int deal_time_out;
    public static final int debug_model = 2131756150;
    public static final int debug_model_tip = 2131756151;
    public static final int decode_qr_error = 2131756152;
    public static final int default_favorite = 2131756153;
    public static final int default_page_tip_access = 2131756154;
    public static final int default_page_tip_alarm = 2131756155;
    public static final int default_page_tip_door = 2131756156;
    public static final int default_page_tip_str = 2131756157;
    public static final int default_set_up_later = 2131756158;
    public static final int defence = 2131756159;
    public static final int defence_disarm_link_scene = 2131756160;
    public static final int defence_disarm_link_scene_tip = 2131756161;
    public static final int defence_disarm_link_scene_tip_old = 2131756162;
    public static final int defence_instructions = 2131756163;
    public static final int defence_is_setting_please_dis = 2131756164;
    public static final int defence_link = 2131756165;
    public static final int defence_not_setting = 2131756166;
    public static final int defence_status = 2131756167;
    public static final int defence_tip = 2131756168;
    public static final int defence_without_psw = 2131756169;
    public static final int defence_without_psw_tips = 2131756170;
    public static final int delayed_time = 2131756171;
    public static final int delete_select = 2131756172;
    public static final int delete_success = 2131756173;
    public static final int deposit_bcf = 2131756174;
    public static final int deposit_cancel = 2131756175;
    public static final int deposit_cancel_failed = 2131756176;
    public static final int deposit_cancel_ornot = 2131756177;
    public static final int deposit_cancel_reason_hint = 2131756178;
    public static final int deposit_cancel_success = 2131756179;
    public static final int deposit_cancel_tips = 2131756180;
    public static final int deposit_continue = 2131756181;
    public static final int deposit_continue_success = 2131756182;
    public static final int deposit_day = 2131756183;
    public static final int deposit_edit_tips = 2131756184;
    public static final int deposit_end_time = 2131756185;
    public static final int deposit_end_time_tips = 2131756186;
    public static final int deposit_failed = 2131756187;
    public static final int deposit_failed_tips = 2131756188;
    public static final int deposit_fix_tips = 2131756189;
    public static final int deposit_has_deposit = 2131756190;
    public static final int deposit_message = 2131756191;
    public static final int deposit_no_device = 2131756192;
    public static final int deposit_only_one = 2131756193;
    public static final int deposit_operation = 2131756194;
    public static final int deposit_operation_tips = 2131756195;
    public static final int deposit_or_share_max = 2131756196;
    public static final int deposit_or_share_max_hint = 2131756197;
    public static final int deposit_period = 2131756198;
    public static final int deposit_playback = 2131756199;
    public static final int deposit_preview = 2131756200;
    public static final int deposit_receive_message = 2131756201;
    public static final int deposit_set_success = 2131756202;
    public static final int deposit_settings = 2131756203;
    public static final int deposit_state_checking = 2131756204;
    public static final int deposit_state_continue_checking = 2131756205;
    public static final int deposit_status_change = 2131756206;
    public static final int deposit_status_change_txt = 2131756207;
    public static final int deposit_success;
    public static final int deposit_support_company = 2131756209;
    public static final int deposit_time_hint = 2131756210;
    public static final int deposit_tips = 2131756211;
    public static final int deposit_to = 2131756212;
    public static final int deposit_to_it_already = 2131756213;
    public static final int deposit_unpaas_reason = 2131756214;
    public static final int detect_time_title = 2131756215;
    public static final int detect_white_light_lighting_tips = 2131756216;
    public static final int detector_max_limit = 2131756217;
    public static final int detector_test = 2131756218;
    public static final int dev_add_device = 2131756219;
    public static final int dev_address = 2131756220;
    public static final int dev_create_device_card = 2131756221;
    public static final int dev_device_card_title = 2131756222;
    public static final int dev_fun_alarmout = 2131756223;
    public static final int dev_fun_channel_setting = 2131756224;
    public static final int dev_fun_edit = 2131756225;
    public static final int dev_fun_hdd = 2131756226;
    public static final int dev_import_cancel = 2131756227;
    public static final int dev_import_cloud_dev = 2131756228;
    public static final int dev_import_device_list = 2131756229;
    public static final int dev_import_num = 2131756230;
    public static final int dev_import_suc = 2131756231;
    public static final int dev_insert_database_error = 2131756232;
    public static final int dev_ip = 2131756233;
    public static final int dev_link_test = 2131756234;
    public static final int dev_model = 2131756235;
    public static final int dev_msg_delete = 2131756236;
    public static final int dev_msg_dev_exsit = 2131756237;
    public static final int dev_msg_device_id_error = 2131756238;
    public static final int dev_msg_device_id_invalid = 2131756239;
    public static final int dev_msg_device_with_push = 2131756240;
    public static final int dev_msg_has_deleted = 2131756241;
    public static final int dev_msg_ip_null = 2131756242;
    public static final int dev_msg_name_null = 2131756243;
    public static final int dev_msg_no_preview = 2131756244;
    public static final int dev_msg_no_save = 2131756245;
    public static final int dev_msg_password_invalid = 2131756246;
    public static final int dev_msg_port_invalid = 2131756247;
    public static final int dev_msg_port_null = 2131756248;
    public static final int dev_msg_sn_null = 2131756249;
    public static final int dev_msg_username_invalid = 2131756250;
    public static final int dev_msg_username_null = 2131756251;
    public static final int dev_name = 2131756252;
    public static final int dev_ouput_max = 2131756253;
    public static final int dev_password = 2131756254;
    public static final int dev_port = 2131756255;
    public static final int dev_qrcode_desc = 2131756256;
    public static final int dev_qrcode_tips = 2131756257;
    public static final int dev_qrcode_title = 2131756258;
    public static final int dev_qrcode_wrong_list = 2131756259;
    public static final int dev_room_name = 2131756260;
    public static final int dev_scan = 2131756261;
    public static final int dev_sdcard_format = 2131756262;
    public static final int dev_sdcard_format_confirm = 2131756263;
    public static final int dev_sdcard_format_success = 2131756264;
    public static final int dev_sdcard_get_faile = 2131756265;
    public static final int dev_sdcard_nocard = 2131756266;
    public static final int dev_sdcard_save_state = 2131756267;
    public static final int dev_sdcard_state = 2131756268;
    public static final int dev_sdcard_unuse = 2131756269;
    public static final int dev_sdcard_used = 2131756270;
    public static final int dev_sn = 2131756271;
    public static final int dev_start_preview = 2131756272;
    public static final int dev_state_disconnected = 2131756273;
    public static final int dev_stream_extra = 2131756274;
    public static final int dev_stream_main = 2131756275;
    public static final int dev_stream_type = 2131756276;
    public static final int dev_test_ret_ok = 2131756277;
    public static final int dev_type = 2131756278;
    public static final int dev_type_smart_cinfig = 2131756279;
    public static final int dev_username = 2131756280;
    public static final int devcei_function_about_ring = 2131756281;
    public static final int device_add_add_channel = 2131756282;
    public static final int device_add_bellring = 2131756283;
    public static final int device_add_cancel_configure = 2131756284;
    public static final int device_add_change_config_network_way = 2131756285;
    public static final int device_add_change_config_softap = 2131756286;
    public static final int device_add_change_config_wired = 2131756287;
    public static final int device_add_change_config_wireless = 2131756288;
    public static final int device_add_change_softap = 2131756289;
    public static final int device_add_change_wired = 2131756290;
    public static final int device_add_change_wireless = 2131756291;
    public static final int device_add_close_guide_tip = 2131756292;
    public static final int device_add_connect_network_tip = 2131756293;
    public static final int device_add_detail_address = 2131756294;
    public static final int device_add_detail_mode_ip = 2131756295;
    /**
     * device_add_detail_port (2131756296) and device_add_detail_port_1 (2131756297) are two IDs;
     * the _1 suffix selects a different string, not a variant of the same one.
     */
    public static final int device_add_detail_port = 2131756296;
    public static final int device_add_detail_port_1 = 2131756297;
    public static final int device_add_detail_pwd = 2131756298;
    public static final int device_add_detail_room_not_get = 2131756299;
    public static final int device_add_detail_room_reload = 2131756300;
    public static final int device_add_exit_confirm = 2131756301;
    public static final int device_add_exit_net_config = 2131756302;
    public static final int device_add_exit_tips = 2131756303;
    public static final int device_add_failed = 2131756304;
    public static final int device_add_go_home_label = 2131756305;
    public static final int device_add_init_dhcp_tip = 2131756306;
    public static final int device_add_init_email = 2131756307;
    public static final int device_add_init_email_tip = 2131756308;
    public static final int device_add_init_tips = 2131756309;
    public static final int device_add_input_confirm_pwd = 2131756310;
    public static final int device_add_input_pwd = 2131756311;
    public static final int device_add_is_offline_tips = 2131756312;
    public static final int device_add_kown_tag = 2131756313;
    public static final int device_add_lock_tag = 2131756314;
    public static final int device_add_login_error_count = 2131756315;
    public static final int device_add_module_add_target = 2131756316;
    public static final int device_add_no_prompt_again = 2131756317;
    public static final int device_add_onlien_no_wifi_refresh = 2131756318;
    public static final int device_add_online_no_wifi = 2131756319;
    public static final int device_add_online_no_wifi_tips = 2131756320;
    public static final int device_add_only_to_cloud = 2131756321;
    public static final int device_add_only_to_local = 2131756322;
    public static final int device_add_or_not = 2131756323;
    public static final int device_add_other_wifi = 2131756324;
    public static final int device_add_part_type_error = 2131756325;
    public static final int device_add_scan_connect_failed = 2131756326;
    public static final int device_add_smartconfig_arc_tip = 2131756327;
    /**
     * arc_tip through arc_tip4 happen to be consecutive, 2131756327 to 2131756331, only because no
     * other name sorts between them. A loop that builds tipN as arc_tip + N depends on that and
     * would pick the wrong string once the ordering changes.
     */
    public static final int device_add_smartconfig_arc_tip1 = 2131756328;
    public static final int device_add_smartconfig_arc_tip2 = 2131756329;
    public static final int device_add_smartconfig_arc_tip3 = 2131756330;
    public static final int device_add_smartconfig_arc_tip4 = 2131756331;
    /**
     * The step0 entries sort before step1 and step2 because the names compare character by
     * character. The step number is part of the name only and says nothing about the value beyond
     * that ordering.
     */
    public static final int device_add_smartconfig_step0_error_connect_wifi = 2131756332;
    public static final int device_add_smartconfig_step0_error_tips = 2131756333;
    public static final int device_add_smartconfig_step0_pad_error_tips = 2131756334;
    public static final int device_add_smartconfig_step1_wifi_pwd = 2131756335;
    public static final int device_add_smartconfig_step1_wifi_ssid = 2131756336;
    public static final int device_add_smartconfig_step2_connting = 2131756337;
    public static final int device_add_soft_ap_connect_hotspot = 2131756338;
    public static final int device_add_soft_ap_step3_password_tip = 2131756339;
    public static final int device_add_soft_ap_step5_wifi_list_tip = 2131756340;
    public static final int device_add_soft_ap_step6_wifi_pwd_tip = 2131756341;
    public static final int device_add_soft_ap_step7_error = 2131756342;
    public static final int device_add_soft_ap_step7_error_tip1 = 2131756343;
    /**
     * The highest value listed is 2131756344, which is 0x7F100538. It is far below
     * Integer.MAX_VALUE (2147483647), so these values never overflow a Java int. From
     * device_add_soft_ap_step7_error (2131756342) the two tip entries follow as +1 and +2.
     */
    public static final int device_add_soft_ap_step7_error_tip2 = 2131756344;

    /**
     * Each constant with an initializer here is a compile-time constant, so javac copies its
     * number into every class that reads it. Changing a value takes effect in those classes only
     * after they are recompiled as well. Renaming a field breaks their source but not their
     * compiled code. The names run in code-point order and the values rise by one per line:
     * 0x7f100539 here, then 0x7f10053a, 0x7f10053b and so on. A new name that keeps this pattern
     * goes where its spelling sorts, and every later value moves up by one.
     */
    public static final int device_add_soft_ap_step7_error_tip3                             = 0x7f100539;
    public static final int device_add_soft_ap_step7_error_tip4                             = 0x7f10053a;
    public static final int device_add_soft_ap_step7_restart_device                         = 0x7f10053b;
    public static final int device_add_soft_ap_step7_restart_tip                            = 0x7f10053c;
    public static final int device_add_soft_ap_wifi_auto_fill_tip                           = 0x7f10053d;
    public static final int device_add_soft_ap_wifi_error_tip                               = 0x7f10053e;
    /**
     * The "softap" names sort after every "soft_ap" name because '_' (0x5F) comes before 'a'
     * (0x61) in code-point order. The two spellings therefore form two separate runs: 0x7f100539
     * to 0x7f10053e, then 0x7f10053f onward.
     */
    public static final int device_add_softap7_light_state                                  = 0x7f10053f;
    public static final int device_add_softap_guide_tip2                                    = 0x7f100540;
    /**
     * "26" sorts before "db" because digits come before lowercase letters, so this name gets
     * 0x7f100541 and the "db" one gets 0x7f100542.
     */
    public static final int device_add_softap_step2_26_error_tips                           = 0x7f100541;
    public static final int device_add_softap_step2_db_error_tips                           = 0x7f100542;
    public static final int device_add_softap_step2_error_next                              = 0x7f100543;
    public static final int device_add_softap_step2_error_tips1                             = 0x7f100544;
    /**
     * Capitals sort before lowercase letters, so the "C26" and "DB11" names come before "tip1".
     * That gives them 0x7f100545 and 0x7f100546, ahead of 0x7f100547.
     */
    public static final int device_add_softap_step7_error_C26_tip3                          = 0x7f100545;
    public static final int device_add_softap_step7_error_DB11_tip3                         = 0x7f100546;
    public static final int device_add_softap_step7_error_tip1                              = 0x7f100547;
    public static final int device_add_softap_step7_error_tip2                              = 0x7f100548;
    /**
     * "tips" follows "tip2" because the longer name sorts after its own prefix "tip", and 's'
     * comes after '2'.
     */
    public static final int device_add_softap_step7_error_tips                              = 0x7f100549;
    public static final int device_add_softap_step_tips                                     = 0x7f10054a;
    public static final int device_add_softap_wifi_connect_tips                             = 0x7f10054b;
    public static final int device_add_softap_wifi_device_spot                              = 0x7f10054c;
    public static final int device_add_softap_wifi_list_not_get_reason                      = 0x7f10054d;
    public static final int device_add_softap_wifi_list_not_get_tip1                        = 0x7f10054e;
    public static final int device_add_softap_wifi_list_not_get_tip2                        = 0x7f10054f;
    /**
     * The "device_add_s..." names end here. "switch" sorts after "softap" because 'w' comes after
     * 'o'.
     */
    public static final int device_add_switch_network_type_tip                              = 0x7f100550;
    public static final int device_add_switch_network_way                                   = 0x7f100551;
    /**
     * "device_add_title" comes before "device_add_type" because 'i' precedes 'y'. The "type_*"
     * names then follow "type" itself, since a name sorts right after its own prefix.
     */
    public static final int device_add_title                                                = 0x7f100552;
    public static final int device_add_type                                                 = 0x7f100553;
    public static final int device_add_type_access_control                                  = 0x7f100554;
    public static final int device_add_type_hub                                             = 0x7f100555;
    public static final int device_add_type_intrusion_hub                                   = 0x7f100556;
    public static final int device_add_type_not_support                                     = 0x7f100557;
    public static final int device_add_type_other_ipc                                       = 0x7f100558;
    public static final int device_add_type_smart_lock                                      = 0x7f100559;
    public static final int device_add_type_video_door                                      = 0x7f10055a;
    public static final int device_add_type_vto                                             = 0x7f10055b;
    public static final int device_add_way_tips                                             = 0x7f10055c;
    public static final int device_add_wifi_tip                                             = 0x7f10055d;
    public static final int device_add_wired_arc_tip1                                       = 0x7f10055e;
    public static final int device_add_wired_arc_tip2                                       = 0x7f10055f;
    public static final int device_add_wired_arc_tip3                                       = 0x7f100560;
    public static final int device_add_wired_arc_tip4                                       = 0x7f100561;
    public static final int device_add_wired_pad_step2_tip                                  = 0x7f100562;
    public static final int device_add_wired_step1_tip                                      = 0x7f100563;
    public static final int device_add_wired_step1_tip2                                     = 0x7f100564;
    public static final int device_add_wired_step2_error                                    = 0x7f100565;
    public static final int device_add_wired_step2_error1                                   = 0x7f100566;
    public static final int device_add_wired_step2_error2                                   = 0x7f100567;
    public static final int device_add_wired_step2_tip                                      = 0x7f100568;
    public static final int device_alarm_type_header_motion;
    public static final int device_appeal_unbind_tip                                        = 0x7f10056a;
    public static final int device_arc_accessory                                            = 0x7f10056b;
    public static final int device_arc_add_fitting                                          = 0x7f10056c;
    public static final int device_arc_area_detail_move                                     = 0x7f10056d;
    public static final int device_arc_area_name                                            = 0x7f10056e;
    public static final int device_arc_area_setting                                         = 0x7f10056f;
    public static final int device_arc_battery_capacity                                     = 0x7f100570;
    public static final int device_arc_gsm_linked_status                                    = 0x7f100571;
    public static final int device_arc_gsm_signal_strength                                  = 0x7f100572;
    public static final int device_arc_lte_linked_status                                    = 0x7f100573;
    public static final int device_arc_lte_signal_strength                                  = 0x7f100574;
    public static final int device_arc_main_power_status                                    = 0x7f100575;
    public static final int device_arc_network_cable_linked_status                          = 0x7f100576;
    public static final int device_arc_program_version                                      = 0x7f100577;
    public static final int device_arc_sim_card_status                                      = 0x7f100578;
    public static final int device_arc_tamper_status                                        = 0x7f100579;
    public static final int device_arc_wifi_linked_status                                   = 0x7f10057a;
    public static final int device_arc_wifi_signal_strength                                 = 0x7f10057b;
    public static final int device_auto_check                                               = 0x7f10057c;
    public static final int device_auto_check_tag1                                          = 0x7f10057d;
    public static final int device_auto_check_tag2                                          = 0x7f10057e;
    public static final int device_awake_config                                             = 0x7f10057f;
    public static final int device_battery                                                  = 0x7f100580;
    public static final int device_bind                                                     = 0x7f100581;
    public static final int device_bind_linmit                                              = 0x7f100582;
    public static final int device_brow_days;
    public static final int device_brow_period                                              = 0x7f100584;
    public static final int device_button_update_tip                                        = 0x7f100585;
    public static final int device_buy_evidence                                             = 0x7f100586;
    public static final int device_buy_evidence_tips                                        = 0x7f100587;
    public static final int device_cloud_access                                             = 0x7f100588;
    public static final int device_cloud_access_easyviewer                                  = 0x7f100589;
    public static final int device_cloud_access_easyviewer_tag                              = 0x7f10058a;
    public static final int device_cloud_access_fail                                        = 0x7f10058b;
    public static final int device_cloud_access_tag                                         = 0x7f10058c;
    public static final int device_cloud_update                                             = 0x7f10058d;
    public static final int device_compatible_ok                                            = 0x7f10058e;
    public static final int device_compatible_upgrade                                       = 0x7f10058f;
    public static final int device_compatible_upgrade_later                                 = 0x7f100590;
    public static final int device_compatible_upgrade_now                                   = 0x7f100591;
    public static final int device_compatible_upgrade_program                               = 0x7f100592;
    public static final int device_configed                                                 = 0x7f100593;
    public static final int device_confirm_new_psd                                          = 0x7f100594;
    public static final int device_connect_net_success                                      = 0x7f100595;
    public static final int device_connection_type                                          = 0x7f100596;
    public static final int device_cover_img                                                = 0x7f100597;
    public static final int device_cover_need_sn                                            = 0x7f100598;
    public static final int device_delete_push_cancel                                       = 0x7f100599;
    public static final int device_deposit_code                                             = 0x7f10059a;
    public static final int device_detail                                                   = 0x7f10059b;
    public static final int device_detail_custom_response                                   = 0x7f10059c;
    public static final int device_detail_default_response                                  = 0x7f10059d;
    public static final int device_detail_linkage_video                                     = 0x7f10059e;
    public static final int device_detail_online_status                                     = 0x7f10059f;
    public static final int device_detail_online_status_online                              = 0x7f1005a0;
    public static final int device_detail_online_status_outline                             = 0x7f1005a1;
    public static final int device_force_change_pwd_middle                                  = 0x7f1005a2;
    public static final int device_force_change_pwd_save                                    = 0x7f1005a3;
    public static final int device_force_change_pwd_strong                                  = 0x7f1005a4;
    public static final int device_force_change_pwd_tips                                    = 0x7f1005a5;
    public static final int device_force_change_pwd_title                                   = 0x7f1005a6;
    public static final int device_force_change_pwd_weak                                    = 0x7f1005a7;
    /**
     * The "device_function_*" run starts here at 0x7f1005a8 and ends at 0x7f10061c. A name added
     * inside that run shifts every value from the insertion point to the end of the table.
     */
    public static final int device_function_about_device                                    = 0x7f1005a8;
    public static final int device_function_about_ring_cancel                               = 0x7f1005a9;
    public static final int device_function_about_ring_cancel_tips                          = 0x7f1005aa;
    public static final int device_function_about_ringtone                                  = 0x7f1005ab;
    public static final int device_function_about_vto                                       = 0x7f1005ac;
    public static final int device_function_add_about_ring                                  = 0x7f1005ad;
    public static final int device_function_add_share_hint                                  = 0x7f1005ae;
    public static final int device_function_add_share_max                                   = 0x7f1005af;
    public static final int device_function_add_share_not_to_self                           = 0x7f1005b0;
    public static final int device_function_add_share_tips                                  = 0x7f1005b1;
    public static final int device_function_add_shared_account                              = 0x7f1005b2;
    public static final int device_function_alarm_config_detail                             = 0x7f1005b3;
    public static final int device_function_alarm_set                                       = 0x7f1005b4;
    public static final int device_function_alarm_volume                                    = 0x7f1005b5;
    public static final int device_function_area_setting                                    = 0x7f1005b6;
    public static final int device_function_awake_setting                                   = 0x7f1005b7;
    public static final int device_function_awake_setting_time_interval                     = 0x7f1005b8;
    public static final int device_function_awake_setting_time_interval_tip                 = 0x7f1005b9;
    public static final int device_function_awake_setting_time_quantum                      = 0x7f1005ba;
    public static final int device_function_awake_setting_time_quantum_tip                  = 0x7f1005bb;
    public static final int device_function_awake_up_tip                                    = 0x7f1005bc;
    public static final int device_function_back_tips                                       = 0x7f1005bd;
    public static final int device_function_bell_setting                                    = 0x7f1005be;
    public static final int device_function_brightness                                      = 0x7f1005bf;
    public static final int device_function_cancel_share_tips                               = 0x7f1005c0;
    public static final int device_function_choose_mode                                     = 0x7f1005c1;
    public static final int device_function_color_temp                                      = 0x7f1005c2;
    public static final int device_function_common_load_fail                                = 0x7f1005c3;
    public static final int device_function_control_failed                                  = 0x7f1005c4;
    public static final int device_function_device_set                                      = 0x7f1005c5;
    public static final int device_function_dusk_to_dawn                                    = 0x7f1005c6;
    public static final int device_function_dusk_to_dawn_mode_tip                           = 0x7f1005c7;
    public static final int device_function_edit                                            = 0x7f1005c8;
    public static final int device_function_edit_save_and_login                             = 0x7f1005c9;
    public static final int device_function_enable                                          = 0x7f1005ca;
    public static final int device_function_event_mode                                      = 0x7f1005cb;
    public static final int device_function_event_mode_tip                                  = 0x7f1005cc;
    public static final int device_function_floodlight_brightness_setting                   = 0x7f1005cd;
    public static final int device_function_getpirdata_fail                                 = 0x7f1005ce;
    public static final int device_function_intercom_volume                                 = 0x7f1005cf;
    public static final int device_function_keyboard_lock                                   = 0x7f1005d0;
    public static final int device_function_keyboard_lock_number                            = 0x7f1005d1;
    public static final int device_function_keyboard_lock_number_tip                        = 0x7f1005d2;
    public static final int device_function_keyboard_lock_text                              = 0x7f1005d3;
    public static final int device_function_keyboard_lock_time                              = 0x7f1005d4;
    public static final int device_function_keyboard_lock_time_tip                          = 0x7f1005d5;
    public static final int device_function_keyboard_lock_tip                               = 0x7f1005d6;
    public static final int device_function_light_duration                                  = 0x7f1005d7;
    public static final int device_function_light_time                                      = 0x7f1005d8;
    public static final int device_function_manual                                          = 0x7f1005d9;
    public static final int device_function_manual_mode_tip                                 = 0x7f1005da;
    /**
     * "tip2" sorts before "tip_new" because '2' (0x32) comes before '_' (0x5F). So 0x7f1005db sits
     * between 0x7f1005da and 0x7f1005dc.
     */
    public static final int device_function_manual_mode_tip2                                = 0x7f1005db;
    public static final int device_function_manual_mode_tip_new                             = 0x7f1005dc;
    public static final int device_function_motion_activation                               = 0x7f1005dd;
    public static final int device_function_motion_activation_mode_tip                      = 0x7f1005de;
    public static final int device_function_motion_area                                     = 0x7f1005df;
    public static final int device_function_motion_setting                                  = 0x7f1005e0;
    public static final int device_function_normal_set                                      = 0x7f1005e1;
    public static final int device_function_open_door_record                                = 0x7f1005e2;
    public static final int device_function_open_door_record_no                             = 0x7f1005e3;
    public static final int device_function_other                                           = 0x7f1005e4;
    public static final int device_function_pir_all_close_tip                               = 0x7f1005e5;
    public static final int device_function_pir_mode                                        = 0x7f1005e6;
    public static final int device_function_pir_mode_tip                                    = 0x7f1005e7;
    public static final int device_function_pir_setting                                     = 0x7f1005e8;
    public static final int device_function_play_set                                        = 0x7f1005e9;
    public static final int device_function_ring_add_ring                                   = 0x7f1005ea;
    public static final int device_function_ring_add_ring2                                  = 0x7f1005eb;
    public static final int device_function_ring_sound_config                               = 0x7f1005ec;
    public static final int device_function_ring_sound_config_tips                          = 0x7f1005ed;
    public static final int device_function_ring_volume_config_high                         = 0x7f1005ee;
    public static final int device_function_ring_volume_config_low                          = 0x7f1005ef;
    public static final int device_function_ring_volume_config_middle                       = 0x7f1005f0;
    public static final int device_function_ring_volume_config_silent                       = 0x7f1005f1;
    public static final int device_function_schedule_mode                                   = 0x7f1005f2;
    /**
     * "tip1" sorts before "tip_new" because '1' precedes '_', which gives 0x7f1005f3 and then
     * 0x7f1005f4.
     */
    public static final int device_function_schedule_mode_tip1                              = 0x7f1005f3;
    public static final int device_function_schedule_mode_tip_new                           = 0x7f1005f4;
    public static final int device_function_sd_manager                                      = 0x7f1005f5;
    public static final int device_function_searchlight_setting                             = 0x7f1005f6;
    public static final int device_function_setmode_fail                                    = 0x7f1005f7;
    public static final int device_function_setmode_success                                 = 0x7f1005f8;
    public static final int device_function_setpirdata_success                              = 0x7f1005f9;
    public static final int device_function_settime_fail                                    = 0x7f1005fa;
    public static final int device_function_settime_success                                 = 0x7f1005fb;
    public static final int device_function_share                                           = 0x7f1005fc;
    public static final int device_function_share_add                                       = 0x7f1005fd;
    public static final int device_function_share_be_shared                                 = 0x7f1005fe;
    public static final int device_function_share_cancel_error                              = 0x7f1005ff;
    public static final int device_function_share_cancel_success                            = 0x7f100600;
    public static final int device_function_share_error                                     = 0x7f100601;
    public static final int device_function_share_has_share                                 = 0x7f100602;
    public static final int device_function_share_list_fail                                 = 0x7f100603;
    public static final int device_function_share_max                                       = 0x7f100604;
    public static final int device_function_share_no_user                                   = 0x7f100605;
    public static final int device_function_share_success                                   = 0x7f100606;
    public static final int device_function_share_user_not_exist                            = 0x7f100607;
    public static final int device_function_shared_user                                     = 0x7f100608;
    public static final int device_function_siren_ring_save_fail                            = 0x7f100609;
    public static final int device_function_siren_ring_save_success                         = 0x7f10060a;
    public static final int device_function_siren_sound_setting                             = 0x7f10060b;
    public static final int device_function_siren_switch_setfail                            = 0x7f10060c;
    public static final int device_function_siren_switch_setting                            = 0x7f10060d;
    public static final int device_function_siren_switch_tag                                 = 0x7f10060e;
    public static final int device_function_stall_value                                      = 0x7f10060f;
    public static final int device_function_temp_cold                                       = 0x7f100610;
    public static final int device_function_temp_warm                                       = 0x7f100611;
    public static final int device_function_update_share_tips                               = 0x7f100612;
    public static final int device_function_upgrade_has_new                                 = 0x7f100613;
    public static final int device_function_upgrade_no_new                                  = 0x7f100614;
    public static final int device_function_volume                                          = 0x7f100615;
    public static final int device_function_whitelight_setting                              = 0x7f100616;
    public static final int device_function_whitelight_switch_setfail                       = 0x7f100617;
    public static final int device_function_whitelight_switch_setting                       = 0x7f100618;
    public static final int device_function_whitelight_value_setting                        = 0x7f100619;
    /**
     * The three "xvr_protect" names are ordered as the bare name, then "_new", then "_new2",
     * because each sorts after its own prefix. That gives 0x7f10061a, 0x7f10061b and 0x7f10061c.
     */
    public static final int device_function_xvr_protect                                     = 0x7f10061a;
    public static final int device_function_xvr_protect_new                                 = 0x7f10061b;
    public static final int device_function_xvr_protect_new2                                = 0x7f10061c;
    public static final int device_hot_pwd_tips                                             = 0x7f10061d;
    public static final int device_id                                                       = 0x7f10061e;
    public static final int device_import_list_pwd_tips                                     = 0x7f10061f;
    public static final int device_in_black_list                                            = 0x7f100620;
    public static final int device_init_china_tips                                          = 0x7f100621;
    public static final int device_init_device_model                                        = 0x7f100622;
    public static final int device_init_email                                               = 0x7f100623;
    public static final int device_init_failed                                              = 0x7f100624;
    public static final int device_init_failed_by_ap_disconnect                             = 0x7f100625;
    public static final int device_init_initializing                                        = 0x7f100626;
    public static final int device_init_not_init                                            = 0x7f100627;
    public static final int device_init_password_hint                                       = 0x7f100628;
    public static final int device_init_password_hint2                                      = 0x7f100629;
    public static final int device_init_phone                                               = 0x7f10062a;
    public static final int device_init_search_failed                                       = 0x7f10062b;
    public static final int device_init_searching                                           = 0x7f10062c;
    public static final int device_init_sn                                                  = 0x7f10062d;
    public static final int device_init_succeed                                             = 0x7f10062e;
    public static final int device_item_other_share                                         = 0x7f10062f;
    public static final int device_keep_live_time                                           = 0x7f100630;
    public static final int device_limit                                                    = 0x7f100631;
    public static final int device_logcat                                                   = 0x7f100632;
    public static final int device_manager_alarm_message_warn                               = 0x7f100633;
    public static final int device_manager_confirm_stop_synchronize                         = 0x7f100634;
    public static final int device_manager_continue_synchronize                             = 0x7f100635;
    public static final int device_manager_device_ring_name_is_null                         = 0x7f100636;
    public static final int device_manager_electronic_chime                                 = 0x7f100637;
    public static final int device_manager_encryption_nvr_tip                               = 0x7f100638;
    public static final int device_manager_encryption_risk_tip_content                      = 0x7f100639;
    public static final int device_manager_export_device_pwd_set                            = 0x7f10063a;
    public static final int device_manager_export_device_tips                               = 0x7f10063b;
    public static final int device_manager_format_fail                                      = 0x7f10063c;
    public static final int device_manager_linkage_one_chime                                = 0x7f10063d;
    public static final int device_manager_list_navigation                                  = 0x7f10063e;
    public static final int device_manager_mechanical_chime                                 = 0x7f10063f;
    public static final int device_manager_no_about_doorbell                                = 0x7f100640;
    public static final int device_manager_no_ring_tone                                     = 0x7f100641;
    public static final int device_manager_notifications                                    = 0x7f100642;
    public static final int device_manager_offline_forbid_linkage                           = 0x7f100643;
    public static final int device_manager_online_add_type                                  = 0x7f100644;
    public static final int device_manager_quick_response_is_limit                          = 0x7f100645;
    public static final int device_manager_record_reply_tip1                                = 0x7f100646;
    public static final int device_manager_record_ring_tip1                                 = 0x7f100647;
    public static final int device_manager_record_ring_tip2                                 = 0x7f100648;
    public static final int device_manager_relate_third_party_chime                         = 0x7f100649;
    public static final int device_manager_ring_is_limit                                    = 0x7f10064a;
    public static final int device_manager_ring_name                                        = 0x7f10064b;
    public static final int device_manager_ring_record_again                                = 0x7f10064c;
    public static final int device_manager_ring_record_custom                               = 0x7f10064d;
    public static final int device_manager_sensitive_current                                = 0x7f10064e;
    public static final int device_manager_stop_synchronize                                 = 0x7f10064f;
    public static final int device_manager_synchronize                                      = 0x7f100650;
    public static final int device_manager_synchronize_progress                             = 0x7f100651;
    public static final int device_manager_synchronize_result                               = 0x7f100652;
    public static final int device_manager_whitelightvalue_current                          = 0x7f100653;
    public static final int device_matching                                                 = 0x7f100654;
    public static final int device_mode_switch_label                                        = 0x7f100655;
    public static final int device_model                                                    = 0x7f100656;
    public static final int device_modify_password_rule_no_sn                               = 0x7f100657;
    public static final int device_module_add_about_bell                                    = 0x7f100658;
    public static final int device_module_add_about_sound                                   = 0x7f100659;
    public static final int device_module_add_tips                                          = 0x7f10065a;
    public static final int device_module_alarm_area_title                                  = 0x7f10065b;
    public static final int device_module_arc_deposit_ever_permission                       = 0x7f10065c;
    public static final int device_module_arc_select_one_room                               = 0x7f10065d;
    public static final int device_module_awake_device                                      = 0x7f10065e;
    public static final int device_module_awake_device_fail                                 = 0x7f10065f;
    public static final int device_module_awake_device_sleeping                             = 0x7f100660;
    public static final int device_module_awake_device_success                              = 0x7f100661;
    public static final int device_module_awake_time_add_schedule                           = 0x7f100662;
    public static final int device_module_awake_time_everyday                               = 0x7f100663;
    public static final int device_module_awake_time_from_to_end                            = 0x7f100664;
    public static final int device_module_awake_time_interval_day                           = 0x7f100665;
    public static final int device_module_awake_time_interval_night                         = 0x7f100666;
    public static final int device_module_awake_time_quantum_save_tip                       = 0x7f100667;
    public static final int device_module_awake_time_quantum_set                            = 0x7f100668;
    public static final int device_module_awake_time_schedule                               = 0x7f100669;
    public static final int device_module_awake_time_weekday                                = 0x7f10066a;
    public static final int device_module_awake_time_weekend                                = 0x7f10066b;
    public static final int device_module_change_device_password_sc_tip                     = 0x7f10066c;
    public static final int device_module_close                                             = 0x7f10066d;
    public static final int device_module_common_ignore                                     = 0x7f10066e;
    public static final int device_module_common_title_hour                                 = 0x7f10066f;
    public static final int device_module_custom_video_encryption                           = 0x7f100670;
    public static final int device_module_custom_video_encryption_tips                      = 0x7f100671;
    public static final int device_module_device_access_channel_num                         = 0x7f100672;
    public static final int device_module_device_add_type                                   = 0x7f100673;
    public static final int device_module_device_alarm_operation                            = 0x7f100674;
    public static final int device_module_device_alarm_operation_tips                       = 0x7f100675;
    public static final int device_module_device_arc_deposit_receive_msg                    = 0x7f100676;
    public static final int device_module_device_can_access_channel_num                     = 0x7f100677;
    public static final int device_module_device_card_input_pwd_tip                         = 0x7f100678;
    public static final int device_module_device_card_pwd_rule_tip                          = 0x7f100679;
    public static final int device_module_device_channel                                    = 0x7f10067a;
    public static final int device_module_device_deposit_support_company                    = 0x7f10067b;
    public static final int device_module_device_deposit_time                               = 0x7f10067c;
    public static final int device_module_device_filter_all                                 = 0x7f10067d;
    public static final int device_module_device_health_diagnosis                           = 0x7f10067e;
    public static final int device_module_device_health_diagnosis_tips                      = 0x7f10067f;
    public static final int device_module_device_name                                       = 0x7f100680;
    public static final int device_module_device_pwd                                        = 0x7f100681;
    public static final int device_module_device_scan_qr                                    = 0x7f100682;
    public static final int device_module_device_scan_sn_qr                                 = 0x7f100683;
    public static final int device_module_door_access_get_temp_password_fail                = 0x7f100684;
    public static final int device_module_door_access_password_expire                       = 0x7f100685;
    public static final int device_module_door_access_recreate_password                     = 0x7f100686;
    public static final int device_module_door_access_select_end_time                       = 0x7f100687;
    public static final int device_module_door_access_select_start_time                     = 0x7f100688;
    public static final int device_module_door_access_set_temp_password_fail                = 0x7f100689;
    /**
     * "max" sorts before "mim" because 'a' precedes 'i', so the max tip is 0x7f10068a and the
     * "mim" tip is 0x7f10068b.
     */
    public static final int device_module_door_access_temp_password_time_interval_max_tip   = 0x7f10068a;
    public static final int device_module_door_access_temp_password_time_interval_mim_tip   = 0x7f10068b;
    public static final int device_module_door_access_temporary_password                    = 0x7f10068c;
    public static final int device_module_door_access_temporary_password_tip                = 0x7f10068d;
    public static final int device_module_door_always_close                                 = 0x7f10068e;
    public static final int device_module_door_always_open                                  = 0x7f10068f;
    public static final int device_module_door_normal                                       = 0x7f100690;
    public static final int device_module_door_open                                         = 0x7f100691;
    public static final int device_module_ds_close                                          = 0x7f100692;
    public static final int device_module_ds_expand                                         = 0x7f100693;
    public static final int device_module_fill_light_config                                 = 0x7f100694;
    public static final int device_module_function_alarm_out_tips                           = 0x7f100695;
    public static final int device_module_function_deposit_tips                             = 0x7f100696;
    public static final int device_module_function_share_tips                               = 0x7f100697;
    public static final int device_module_i_know                                            = 0x7f100698;
    public static final int device_module_input_password_title                              = 0x7f100699;
    public static final int device_module_input_password_title_hint                         = 0x7f10069a;
    public static final int device_module_link_channel                                      = 0x7f10069b;
    public static final int device_module_linkage_chime_box                                 = 0x7f10069c;
    public static final int device_module_linkage_ringtone                                  = 0x7f10069d;
    public static final int device_module_list_refresh_tip                                  = 0x7f10069e;
    public static final int device_module_load_more                                         = 0x7f10069f;
    public static final int device_module_local_device_cancel_push_alarm_tip                = 0x7f1006a0;
    public static final int device_module_modify_deposit_service                            = 0x7f1006a1;
    public static final int device_module_msg_notification                                  = 0x7f1006a2;
    /**
     * "mtu_of_device" comes before "mtu_of_phone", and both come before "mtu_set_tip" because 'o'
     * precedes 's'.
     */
    public static final int device_module_mtu_of_device                                     = 0x7f1006a3;
    public static final int device_module_mtu_of_phone                                      = 0x7f1006a4;
    public static final int device_module_mtu_set_tip                                       = 0x7f1006a5;
    public static final int device_module_mtu_title                                         = 0x7f1006a6;
    public static final int device_module_no_access_control_device                          = 0x7f1006a7;
    public static final int device_module_no_bell                                           = 0x7f1006a8;
    public static final int device_module_no_device_tip                                     = 0x7f1006a9;
    public static final int device_module_no_device_tip_lead                                = 0x7f1006aa;
    public static final int device_module_no_search_device_tip                              = 0x7f1006ab;
    public static final int device_module_open                                              = 0x7f1006ac;
    public static final int device_module_pgm_title_name                                    = 0x7f1006ad;
    public static final int device_module_preview                                           = 0x7f1006ae;
    public static final int device_module_preview_config                                    = 0x7f1006af;
    public static final int device_module_ringtone                                          = 0x7f1006b0;
    public static final int device_module_save_alarm_sound_tip                              = 0x7f1006b1;
    public static final int device_module_select_all;
    public static final int device_module_select_date_time                                  = 0x7f1006b3;
    public static final int device_module_set_awake_time_quantum_tip                        = 0x7f1006b4;
    public static final int device_module_setting_connecting_wifi                           = 0x7f1006b5;
    public static final int device_module_setting_current_wifi                              = 0x7f1006b6;
    public static final int device_module_setting_device_offline                            = 0x7f1006b7;
    public static final int device_module_setting_get_wifi_empty                            = 0x7f1006b8;
    public static final int device_module_setting_join_wifi                                 = 0x7f1006b9;
    public static final int device_module_setting_phone_no_wifi                             = 0x7f1006ba;
    public static final int device_module_setting_select_wifi_add                           = 0x7f1006bb;
    public static final int device_module_start_telrilor                                    = 0x7f1006bc;
    public static final int device_module_stream_config                                     = 0x7f1006bd;
    public static final int device_module_stream_playback                                   = 0x7f1006be;
    public static final int device_module_stream_preview                                    = 0x7f1006bf;
    /**
     * This is the highest value in the table, 0x7f1006c0. A name that sorts after this one would
     * take 0x7f1006c1 and shift nothing else.
     */
    public static final int device_module_time_pick_end_date                                = 0x7f1006c0;

    /**
     * Values rise by one per declaration. For example, device_module_video_frame_rate is four
     * declarations below this one, so its value is 2131756737 + 4 = 2131756741.
     */
    public static final int device_module_time_pick_start_date = 2131756737;
    public static final int device_module_time_pick_start_date_tips = 2131756738;
    public static final int device_module_time_zone_tip = 2131756739;
    public static final int device_module_unselect_all;
    public static final int device_module_video_frame_rate = 2131756741;
    public static final int device_module_video_frame_rate_25fps = 2131756742;
    public static final int device_module_video_frame_rate_30fps = 2131756743;
    public static final int device_module_video_frame_rate_tip = 2131756744;
    public static final int device_module_vth_call = 2131756745;
    public static final int device_module_vth_custom_defence = 2131756746;
    public static final int device_module_vth_name = 2131756747;
    public static final int device_module_vth_sleeping_defence = 2131756748;
    public static final int device_module_web_asc_door = 2131756749;
    public static final int device_module_web_asc_door_no_tip = 2131756750;
    public static final int device_module_web_asc_door_num = 2131756751;
    public static final int device_module_web_asc_open_door = 2131756752;
    public static final int device_module_web_asc_open_door_record = 2131756753;
    /**
     * This block, and the one just below, share a prefix that differs from the device_module_
     * entries above. They are still ordered by the exact spelling shown, which is why they sort
     * after device_module_web_asc_open_door_record.
     */
    public static final int device_moudle_clouddev_othershare = 2131756754;
    public static final int device_moudle_clouddev_prefiex = 2131756755;
    public static final int device_mudule_dvice_filter_alarm_type = 2131756756;
    public static final int device_mudule_dvice_filter_all_type = 2131756757;
    public static final int device_mudule_dvice_filter_camera_type = 2131756758;
    public static final int device_mudule_dvice_filter_door_type = 2131756759;
    /**
     * Sorting continues strictly by characters, so device_name_exist follows device_mudule_
     * entries and precedes device_net_config_error_tips.
     */
    public static final int device_name_exist = 2131756760;
    public static final int device_net_config_error_tips = 2131756761;
    public static final int device_not_config = 2131756762;
    public static final int device_operation = 2131756763;
    public static final int device_operation_tips = 2131756764;
    public static final int device_operation_tips2 = 2131756765;
    public static final int device_password_rule = 2131756766;
    public static final int device_password_rule_combine_1 = 2131756767;
    public static final int device_password_rule_combine_2 = 2131756768;
    public static final int device_password_rule_length = 2131756769;
    public static final int device_pwd_rule_admin = 2131756770;
    public static final int device_pwd_rule_max = 2131756771;
    public static final int device_pwd_rule_min = 2131756772;
    public static final int device_pwd_rule_modify = 2131756773;
    public static final int device_pwd_strength_blue = 2131756774;
    public static final int device_pwd_strength_red = 2131756775;
    public static final int device_pwd_strength_yellow = 2131756776;
    public static final int device_record_save_tip = 2131756777;
    public static final int device_restart = 2131756778;
    public static final int device_restart_success = 2131756779;
    public static final int device_search_local = 2131756780;
    public static final int device_set_new_psd = 2131756781;
    public static final int device_setting_auto_tracking = 2131756782;
    public static final int device_setting_auto_tracking_tips = 2131756783;
    public static final int device_setting_wide_dynamic = 2131756784;
    public static final int device_setting_wide_dynamic_tips = 2131756785;
    public static final int device_setting_working_mode = 2131756786;
    public static final int device_settings_cloud_logcat_title = 2131756787;
    public static final int device_settings_cloud_upgrade = 2131756788;
    public static final int device_settings_cloud_upgrade_complete = 2131756789;
    public static final int device_settings_cloud_upgrade_current_version = 2131756790;
    public static final int device_settings_cloud_upgrade_download = 2131756791;
    public static final int device_settings_cloud_upgrade_faild = 2131756792;
    public static final int device_settings_cloud_upgrade_get_state_error = 2131756793;
    public static final int device_settings_cloud_upgrade_hints = 2131756794;
    public static final int device_settings_cloud_upgrade_installing = 2131756795;
    public static final int device_settings_cloud_upgrade_latest_version = 2131756796;
    public static final int device_settings_cloud_upgrade_no_sup = 2131756797;
    public static final int device_settings_cloud_upgrade_no_update = 2131756798;
    public static final int device_settings_cloud_upgrade_no_version = 2131756799;
    public static final int device_settings_cloud_upgrade_success = 2131756800;
    public static final int device_settings_cloud_upgrade_title = 2131756801;
    public static final int device_settings_cloud_upgrade_upgrading = 2131756802;
    public static final int device_sn = 2131756803;
    public static final int device_sn_not_exist = 2131756804;
    public static final int device_soft_ap_config = 2131756805;
    public static final int device_soft_ap_config_net = 2131756806;
    public static final int device_soft_ap_current_wifi = 2131756807;
    public static final int device_soft_ap_exit_tips = 2131756808;
    public static final int device_soft_ap_go_wifi_config = 2131756809;
    public static final int device_soft_ap_init = 2131756810;
    public static final int device_soft_ap_step1_instruction = 2131756811;
    public static final int device_soft_ap_step1_open_device_wifi = 2131756812;
    public static final int device_soft_ap_step2_connect_device_wfi = 2131756813;
    public static final int device_soft_ap_step2_connect_wifi_tips = 2131756814;
    public static final int device_soft_ap_step2_getinfo_failed = 2131756815;
    public static final int device_soft_ap_step2_no_wifi = 2131756816;
    public static final int device_soft_ap_step2_no_wifi_state = 2131756817;
    public static final int device_soft_ap_step3_device_info = 2131756818;
    public static final int device_soft_ap_step4_error_confirm1 = 2131756819;
    public static final int device_soft_ap_step4_error_confirm2 = 2131756820;
    public static final int device_soft_ap_step4_error_nowifi = 2131756821;
    public static final int device_soft_ap_step4_error_pwderror = 2131756822;
    public static final int device_soft_ap_step4_error_tryagain = 2131756823;
    public static final int device_soft_ap_step4_tips1 = 2131756824;
    public static final int device_soft_ap_step4_tips2 = 2131756825;
    public static final int device_soft_ap_step5_wifi_list_none = 2131756826;
    public static final int device_soft_ap_step5_wifi_list_select = 2131756827;
    public static final int device_soft_ap_step5_wifi_list_tips1 = 2131756828;
    public static final int device_soft_ap_step5_wifi_list_tips2 = 2131756829;
    public static final int device_soft_ap_step6_edit_ssid_name = 2131756830;
    public static final int device_soft_ap_step6_edit_ssid_network_pwd = 2131756831;
    public static final int device_soft_ap_step7_confirm_error_tips1;
    public static final int device_soft_ap_step7_confirm_error_tips2 = 2131756833;
    public static final int device_soft_ap_step7_confirm_net_confirm = 2131756834;
    public static final int device_soft_ap_step7_confirm_net_readd = 2131756835;
    public static final int device_soft_ap_step7_confirm_net_tips = 2131756836;
    public static final int device_soft_ap_step7_confirm_net_yes = 2131756837;
    public static final int device_soft_ap_step8_device_name_null = 2131756838;
    public static final int device_soft_ap_wifi_connected_next = 2131756839;
    /**
     * The uppercase U in this name sorts before lowercase letters, so it comes ahead of
     * device_status_crash. Keep that order when adding nearby status names.
     */
    public static final int device_status_Uninitialized = 2131756840;
    public static final int device_status_crash = 2131756841;
    public static final int device_status_ip_abnormal = 2131756842;
    public static final int device_status_linkable = 2131756843;
    public static final int device_talk_close = 2131756844;
    public static final int device_talk_open = 2131756845;
    public static final int device_top = 2131756846;
    public static final int device_top_cancel = 2131756847;
    public static final int device_top_cancel_tip = 2131756848;
    public static final int device_top_tip = 2131756849;
    public static final int device_type_alarm_hub = 2131756850;
    public static final int device_type_alarm_main = 2131756851;
    public static final int device_type_asc = 2131756852;
    public static final int device_type_ball = 2131756853;
    public static final int device_type_c26 = 2131756854;
    public static final int device_type_door = 2131756855;
    public static final int device_type_door_access = 2131756856;
    public static final int device_type_dvr = 2131756857;
    public static final int device_type_f46 = 2131756858;
    public static final int device_type_floodlight = 2131756859;
    public static final int device_type_in_black_list = 2131756860;
    public static final int device_type_ivss = 2131756861;
    public static final int device_type_l26 = 2131756862;
    public static final int device_type_smoke = 2131756863;
    public static final int device_type_vth = 2131756864;
    public static final int device_type_wifi = 2131756865;
    public static final int device_type_wiless_camera = 2131756866;
    public static final int device_type_wired = 2131756867;
    public static final int device_type_wired_camera = 2131756868;
    public static final int device_type_wireless = 2131756869;
    public static final int device_type_xvr = 2131756870;
    public static final int device_upgrade_alreay_latest_version = 2131756871;
    public static final int device_volume = 2131756872;
    public static final int device_wifi_network = 2131756873;
    public static final int device_wired_connecttion_type = 2131756874;
    public static final int device_working_mode_awake = 2131756875;
    public static final int device_working_mode_config = 2131756876;
    public static final int device_working_mode_energy_conservation = 2131756877;
    public static final int device_working_mode_normal = 2131756878;
    /**
     * This name sorts after every device_ entry because of its spelling. Moving it to sit with
     * them would break the one-per-step rise of the values around it.
     */
    public static final int deviec_add_failed_reason = 2131756879;
    public static final int dialog_add_or_not = 2131756880;
    public static final int dialog_keypad_upgrade_msg = 2131756881;
    public static final int dialog_keypad_upgrade_title = 2131756882;
    public static final int disarm_link = 2131756883;
    public static final int disarm_status_link = 2131756884;
    public static final int disarm_status_link_tip = 2131756885;
    public static final int disarmed_by = 2131756886;
    public static final int disarmed_by_schedule = 2131756887;
    public static final int disarmed_using = 2131756888;
    public static final int disk_format_storage = 2131756889;
    public static final int disk_storage_capacity = 2131756890;
    public static final int distribute_area = 2131756891;
    public static final int disturb_message_remind = 2131756892;
    public static final int disturb_message_remind_tip = 2131756893;
    public static final int disturb_time_settings = 2131756894;
    public static final int door_calling_title = 2131756895;
    public static final int door_cancel_prepush = 2131756896;
    public static final int door_chime = 2131756897;
    public static final int door_db_login_tips = 2131756898;
    public static final int door_db_tip_go_login = 2131756899;
    public static final int door_db_tips = 2131756900;
    public static final int door_device_other_connection_type = 2131756901;
    public static final int door_magnetism_chime_tip = 2131756902;
    public static final int door_open_makesure = 2131756903;
    public static final int door_paas_talk_pwd_error = 2131756904;
    public static final int door_quick_response = 2131756905;
    public static final int door_select_title = 2131756906;
    public static final int door_status = 2131756907;
    public static final int door_time_out;
    public static final int door_us_db_tips = 2131756909;
    public static final int double_button = 2131756910;
    public static final int double_press = 2131756911;
    public static final int download_image_error;
    public static final int download_tip = 2131756913;
    public static final int download_tip_go = 2131756914;
    public static final int download_to_album_success = 2131756915;
    public static final int download_update = 2131756916;
    public static final int drop_down_refresh = 2131756917;
    public static final int easyviewlite_download = 2131756918;
    public static final int easyviewlite_download_tips = 2131756919;
    public static final int edited_by_manager = 2131756920;
    public static final int emap_channel_notbind = 2131756921;
    public static final int emap_chn_already_bind = 2131756922;
    public static final int emap_image_invalid = 2131756923;
    public static final int emap_name = 2131756924;
    public static final int emap_save_failed;
    public static final int emap_save_success;
    public static final int emap_unnamed = 2131756927;
    public static final int emergency_test = 2131756928;
    public static final int enable_control_tip = 2131756929;
    public static final int enable_control_tip_alarmbell = 2131756930;
    public static final int enable_control_tip_remotecontrol_ledkeypad = 2131756931;
    public static final int enable_tip_value_close = 2131756932;
    public static final int enable_tip_value_exclude_dismantle = 2131756933;
    public static final int enable_tip_value_open = 2131756934;
    public static final int enable_value_close = 2131756935;
    public static final int enable_value_exclude_dismantle = 2131756936;
    public static final int enable_value_open = 2131756937;
    public static final int enabled = 2131756938;
    public static final int encrypt_str = 2131756939;
    public static final int enter_defence_45second_tip = 2131756940;
    public static final int enter_defence_tip1 = 2131756941;
    public static final int enter_defence_tip2 = 2131756942;
    public static final int enter_delayed_time = 2131756943;
    public static final int enter_exit_defence_sound = 2131756944;
    public static final int error = 2131756945;
    public static final int error_icon_content_description = 2131756946;
    public static final int error_ip_address = 2131756947;
    public static final int error_name_is_null = 2131756948;
    public static final int error_network_disconnect = 2131756949;
    public static final int evaluate_failed;
    public static final int exit_defence_tip1 = 2131756951;
    public static final int exit_defence_tip2 = 2131756952;
    public static final int exit_delayed_time = 2131756953;
    public static final int exposed_dropdown_menu_content_description = 2131756954;
    public static final int external_alarm_status = 2131756955;
    public static final int external_contact_closed = 2131756956;
    public static final int external_contact_is_open = 2131756957;
    public static final int external_detector = 2131756958;
    public static final int external_detector_access = 2131756959;
    public static final int external_lid_closed = 2131756960;
    public static final int external_lid_is_open = 2131756961;
    public static final int external_power_failure = 2131756962;
    public static final int external_power_restored = 2131756963;
    public static final int external_power_status = 2131756964;
    public static final int external_power_test = 2131756965;
    public static final int external_tamper = 2131756966;
    public static final int external_tamper_state = 2131756967;
    public static final int external_tamper_type = 2131756968;
    public static final int fab_transformation_scrim_behavior = 2131756969;
    public static final int fab_transformation_sheet_behavior = 2131756970;
    public static final int face_detail_more = 2131756971;
    public static final int face_detect_detail_ori_loss = 2131756972;
    public static final int face_result_beard = 2131756973;
    public static final int face_result_beard_have;
    public static final int face_result_beard_no;
    public static final int face_result_expression = 2131756976;
    public static final int face_result_expression_angry;
    public static final int face_result_expression_calm;
    public static final int face_result_expression_confused;
    public static final int face_result_expression_disgusted;
    public static final int face_result_expression_happy;
    public static final int face_result_expression_other;
    public static final int face_result_expression_sad;
    public static final int face_result_expression_scared;
    public static final int face_result_expression_smile;
    public static final int face_result_expression_surprised;
    public static final int face_result_glasses = 2131756987;
    public static final int face_result_has_glasses;
    public static final int face_result_masks = 2131756989;
    public static final int face_result_masks_have;
    public static final int face_result_masks_no;
    public static final int face_result_no_glasses;
    public static final int face_result_sex = 2131756993;
    public static final int face_result_sex_man;
    public static final int face_result_sex_woman;
    public static final int facedb_name;
    public static final int failed_reason_solve1 = 2131756997;
    public static final int failed_reason_solve2 = 2131756998;
    public static final int failed_reason_solve2_new = 2131756999;
    /**
     * The values pass a round number here with no gap or jump. Nothing in the sequence depends on
     * this value being round.
     */
    public static final int failed_reason_solve3 = 2131757000;
    public static final int failed_reason_tip1 = 2131757001;
    public static final int failed_reason_tip2 = 2131757002;
    public static final int failed_reason_tip3 = 2131757003;
    public static final int faq_text = 2131757004;
    public static final int fault_detection = 2131757005;
    public static final int fav_channel_success = 2131757006;
    public static final int fav_choose_channel = 2131757007;
    public static final int fav_choose_channel_tag = 2131757008;
    public static final int fav_choose_channel_tip = 2131757009;
    public static final int fav_delete_tips = 2131757010;
    public static final int fav_group_rename = 2131757011;
    public static final int fav_name = 2131757012;
    public static final int fav_no_device_tips = 2131757013;
    public static final int fav_save_max_camera = 2131757014;
    public static final int fav_select_all = 2131757015;
    public static final int fav_success = 2131757016;
    public static final int favorite_channel_maxnum = 2131757017;
    public static final int favorite_play = 2131757018;
    public static final int fcm_fallback_notification_channel_label = 2131757019;
    public static final int feedback_agree = 2131757020;
    public static final int feedback_contact = 2131757021;
    public static final int feedback_may = 2131757022;
    public static final int feedback_more_picture = 2131757023;
    public static final int feedback_must = 2131757024;
    public static final int feedback_opinion = 2131757025;
    public static final int feedback_upimg_tip = 2131757026;
    public static final int fgh_mask_bottom = 2131757027;
    public static final int fgh_mask_top_pull = 2131757028;
    public static final int fgh_mask_top_release = 2131757029;
    public static final int fgh_text_game_over = 2131757030;
    public static final int fgh_text_loading = 2131757031;
    public static final int fgh_text_loading_failed = 2131757032;
    public static final int fgh_text_loading_finish = 2131757033;
    public static final int file_video_title = 2131757034;
    public static final int fill_light_wheel_picker_tips = 2131757035;
    public static final int fire_alarm = 2131757036;
    public static final int fire_detected = 2131757037;
    public static final int first_ip = 2131757038;
    public static final int first_module_new_splash_guide_tips_one_1 = 2131757039;
    public static final int first_module_new_splash_guide_tips_one_2 = 2131757040;
    public static final int first_module_new_splash_guide_tips_one_3 = 2131757041;
    public static final int first_module_new_splash_guide_tips_second_1 = 2131757042;
    public static final int first_module_new_splash_guide_tips_second_2 = 2131757043;
    public static final int first_module_new_splash_guide_tips_second_3 = 2131757044;
    public static final int fish_eye_vr_tip = 2131757045;
    public static final int fisheye_end = 2131757046;
    public static final int fisheye_start = 2131757047;
    public static final int fix_device_function_motion_setting = 2131757048;
    public static final int follow_system = 2131757049;
    public static final int follow_system_tip = 2131757050;
    public static final int forbidden_heart_distance = 2131757051;
    public static final int force_arming = 2131757052;
    public static final int formate_disk = 2131757053;
    public static final int fri = 2131757054;
    public static final int fri_week = 2131757055;
    public static final int fun_E_MAP = 2131757056;
    public static final int fun_alarm_box;
    public static final int fun_alarm_box_manager = 2131757058;
    public static final int fun_alarm_manager = 2131757059;
    public static final int fun_alarm_out = 2131757060;
    public static final int fun_alarm_trigger_auto = 2131757061;
    public static final int fun_alarm_trigger_manual = 2131757062;
    public static final int fun_alarm_trigger_off = 2131757063;
    public static final int fun_cloud_storage = 2131757064;
    public static final int fun_commonly_used = 2131757065;
    public static final int fun_dev_manage = 2131757066;
    public static final int fun_device;
    public static final int fun_event_list;
    public static final int fun_favorite = 2131757069;
    public static final int fun_feedback = 2131757070;
    public static final int fun_gateway_info = 2131757071;
    public static final int fun_gateway_part_info = 2131757072;
    public static final int fun_general_setting = 2131757073;
    public static final int fun_help = 2131757074;
    public static final int fun_help_door = 2131757075;
    public static final int fun_home = 2131757076;
    public static final int fun_local_config = 2131757077;
    public static final int fun_local_files = 2131757078;
    public static final int fun_local_manager = 2131757079;
    public static final int fun_message_center = 2131757080;
    public static final int fun_more = 2131757081;
    public static final int fun_pic_playback = 2131757082;
    public static final int fun_playback = 2131757083;
    public static final int fun_preview;
    public static final int fun_push_config = 2131757085;
    public static final int fun_remote_config = 2131757086;
    public static final int fun_soundonly = 2131757087;
    public static final int fun_subscribe = 2131757088;
    public static final int function_alarm_sound_tips = 2131757089;
    public static final int function_defense_set_tips = 2131757090;
    public static final int function_delete_with_deposit1 = 2131757091;
    public static final int function_delete_with_deposit2 = 2131757092;
    public static final int function_notifi_tips = 2131757093;
    public static final int function_quick_responese_tips = 2131757094;
    public static final int function_sub_multi = 2131757095;
    public static final int function_sub_tips = 2131757096;
    /**
     * These names start with a lowercase letter followed by capitals. They are compared by
     * character like the rest, so they sit between function_ and gas_ entries.
     */
    public static final int gDMSSHD = 2131757097;
    public static final int gDMSSHDLite = 2131757098;
    public static final int gDMSSLite = 2131757099;
    public static final int gDMSSPlus = 2131757100;
    public static final int gas_detected = 2131757101;
    public static final int gas_leak_button_pressed = 2131757102;
    public static final int gate_area = 2131757103;
    public static final int gate_detector = 2131757104;
    public static final int gate_msg_area = 2131757105;
    public static final int gate_msg_from = 2131757106;
    public static final int gate_msg_time = 2131757107;
    public static final int gate_part_device_id = 2131757108;
    public static final int gate_set = 2131757109;
    public static final int gate_state = 2131757110;
    public static final int gatecontrol_detector = 2131757111;
    public static final int gatemagnetism_detector = 2131757112;
    public static final int gateoutwarning_detector = 2131757113;
    public static final int gatepir_detector = 2131757114;
    public static final int gatepircam_detector = 2131757115;
    public static final int gaterepeater_detector = 2131757116;
    public static final int gatewarning_detector = 2131757117;
    public static final int gateway_camera = 2131757118;
    public static final int gateway_fault_tip = 2131757119;
    public static final int gateway_intrusion_detection = 2131757120;
    public static final int gateway_not_null = 2131757121;
    public static final int gateway_panic_button_pressed_tip = 2131757122;
    public static final int gateway_part_alarm = 2131757123;
    public static final int gateway_part_curtain = 2131757124;
    public static final int gateway_part_door_lock = 2131757125;
    public static final int gateway_part_emergency = 2131757126;
    public static final int gateway_part_infrared = 2131757127;
    public static final int gateway_part_smoking = 2131757128;
    public static final int gateway_part_unknown = 2131757129;
    public static final int gateway_part_water = 2131757130;
    public static final int gateway_usb = 2131757131;
    public static final int gateway_wifi_bottom_tip = 2131757132;
    public static final int gateway_wifi_enable_fail_tip = 2131757133;
    public static final int gateway_wifi_result_bottom_tip = 2131757134;
    public static final int gayeway_not_right = 2131757135;
    public static final int general_motion_zone = 2131757136;
    public static final int general_motion_zone_tips = 2131757137;
    public static final int general_set_auto_play = 2131757138;
    public static final int general_set_memory_playback = 2131757139;
    public static final int general_set_memory_playback_tip = 2131757140;
    public static final int general_setting_default_preview = 2131757141;
    public static final int general_setting_default_preview_tips = 2131757142;
    public static final int get_VTOInfo_failed = 2131757143;
    public static final int get_VTOInfo_success = 2131757144;
    public static final int get_arcpartinfo_failed = 2131757145;
    public static final int getcontactlist_failed = 2131757146;
    public static final int getpgmconfig_failed = 2131757147;
    public static final int getway = 2131757148;
    public static final int getzoneconfig_failed = 2131757149;
    public static final int go_add_part = 2131757150;
    public static final int go_connect = 2131757151;
    public static final int go_download_plus = 2131757152;
    public static final int go_upgrade = 2131757153;
    public static final int go_upgrade_tip = 2131757154;
    public static final int go_user_pwd_login_register = 2131757155;
    public static final int good = 2131757156;
    public static final int goodes_move = 2131757157;
    public static final int goods_action = 2131757158;
    public static final int goods_box_package = 2131757159;
    public static final int goods_leaving = 2131757160;
    public static final int goods_no_vehicle = 2131757161;
    public static final int goods_object = 2131757162;
    public static final int goods_take = 2131757163;
    /**
     * This is the highest value in the list. A name appended after it would take 2131757165 to
     * keep the one-step rise.
     */
    public static final int green_light_not_light = 2131757164;

    /**
     * The values form one unbroken run, each exactly one more than the field above it. The fields
     * are also in plain character-code order of their names, and the two orders match: 457 names
     * run from 2131757165 here to 2131757621 at the end, a span of 456. A new name inserted in the
     * middle keeps both orders only if every later value moves up by one. For example, a name
     * sorted between group_title and guide_video_dialog_desc1 would take 2131757169 and push
     * guide_video_dialog_desc1 to 2131757170. Anything compiled earlier would still read
     * 2131757170 as guide_video_dialog_desc2.
     */
    public static final int green_light_not_light_tip1 = 2131757165;
    public static final int green_light_not_light_tip2 = 2131757166;
    public static final int green_light_not_light_try_next = 2131757167;
    public static final int group_title = 2131757168;
    public static final int guide_video_dialog_desc1 = 2131757169;
    public static final int guide_video_dialog_desc2 = 2131757170;
    /**
     * A name sorts right after any name that is a prefix of it. That is why
     * guide_video_dialog_desc2 takes 2131757170, this _android variant takes 2131757171, and
     * guide_video_dialog_desc3 follows at 2131757172.
     */
    public static final int guide_video_dialog_desc2_android = 2131757171;
    public static final int guide_video_dialog_desc3 = 2131757172;
    public static final int guide_video_dialog_desc4 = 2131757173;
    public static final int guide_video_dialog_desc4_android = 2131757174;
    public static final int guide_video_dialog_new_user = 2131757175;
    public static final int guide_video_dialog_title = 2131757176;
    public static final int gx_auth_compatible_mode = 2131757177;
    public static final int gx_auth_dlg_tip = 2131757178;
    public static final int gx_auth_safe_mode = 2131757179;
    public static final int gx_auth_tip = 2131757180;
    public static final int gx_authorization_mode = 2131757181;
    public static final int gx_login_with_compatible_mode_fail = 2131757182;
    public static final int gx_login_with_safe_mode_fail = 2131757183;
    public static final int gx_play_with_compatible_mode_fail = 2131757184;
    public static final int gx_play_with_safe_mode_fail = 2131757185;
    public static final int has_auth_control = 2131757186;
    public static final int hd_str_cancel = 2131757187;
    public static final int hd_str_date = 2131757188;
    public static final int hd_str_end_date = 2131757189;
    public static final int hd_str_end_time = 2131757190;
    public static final int hd_str_input_tip = 2131757191;
    public static final int hd_str_keyboard_clear_all = 2131757192;
    public static final int hd_str_keyboard_sure = 2131757193;
    public static final int hd_str_start_date = 2131757194;
    public static final int hd_str_start_time = 2131757195;
    public static final int hd_str_time = 2131757196;
    /**
     * These units follow name order, not size order: day, hours, minutes, month, seconds, year run
     * from 2131757197 to 2131757202. Stepping from hd_str_time_day by a unit index does not land
     * on the expected unit.
     */
    public static final int hd_str_time_day = 2131757197;
    public static final int hd_str_time_hours = 2131757198;
    public static final int hd_str_time_minutes = 2131757199;
    public static final int hd_str_time_month = 2131757200;
    public static final int hd_str_time_seconds = 2131757201;
    public static final int hd_str_time_year = 2131757202;
    /**
     * An underscore sorts before every lower-case letter, so all hd_str_ names (up to 2131757202)
     * come before hdd_report_disk (2131757203).
     */
    public static final int hdd_report_disk = 2131757203;
    public static final int hdd_report_disk_name = 2131757204;
    public static final int hdd_report_disk_state = 2131757205;
    public static final int hdd_report_disk_status_offline = 2131757206;
    public static final int hdd_report_disk_status_other = 2131757207;
    public static final int hdd_report_disk_status_running = 2131757208;
    public static final int hdd_report_fee_capacity = 2131757209;
    public static final int hdd_report_get_info_failed = 2131757210;
    public static final int hdd_report_no_disk = 2131757211;
    public static final int hdd_report_total_capacity = 2131757212;
    public static final int heart_distance = 2131757213;
    public static final int heart_keep = 2131757214;
    public static final int heart_keep_into_delay = 2131757215;
    public static final int heart_keep_into_tips = 2131757216;
    public static final int heart_keep_no_part = 2131757217;
    public static final int heart_keep_out_delay = 2131757218;
    public static final int heart_keep_out_tips = 2131757219;
    /**
     * Capital letters sort before lower case in character-code order. That places help_Protection
     * (2131757220) ahead of help_about_policy (2131757221), although a case-blind sort would put
     * it after the help_about_ names. Keep the capital as it stands when placing a new help_ name.
     */
    public static final int help_Protection = 2131757220;
    public static final int help_about_policy = 2131757221;
    public static final int help_about_protocol = 2131757222;
    public static final int help_declare = 2131757223;
    public static final int help_new_function_about = 2131757224;
    public static final int help_new_function_introduction = 2131757225;
    public static final int help_title_about = 2131757226;
    public static final int help_version_code = 2131757227;
    public static final int helper_search_rminding = 2131757228;
    public static final int hide_bottom_view_on_scroll_behavior = 2131757229;
    public static final int high_level_device_permission = 2131757230;
    public static final int high_level_device_permission_operate = 2131757231;
    public static final int high_level_device_permission_operate_tips = 2131757232;
    public static final int hint_request_login = 2131757233;
    public static final int history_message = 2131757234;
    public static final int history_play_no_device = 2131757235;
    public static final int history_play_no_local_memory = 2131757236;
    public static final int history_play_no_memmory = 2131757237;
    public static final int hold_up_button_pressed = 2131757238;
    public static final int home_bar_home = 2131757239;
    public static final int home_click_login = 2131757240;
    public static final int home_expand_more = 2131757241;
    public static final int home_long_drag = 2131757242;
    public static final int home_menu_alarm = 2131757243;
    public static final int home_menu_cloud = 2131757244;
    public static final int home_menu_door = 2131757245;
    public static final int home_menu_favorites = 2131757246;
    public static final int home_menu_file = 2131757247;
    public static final int home_menu_message = 2131757248;
    public static final int home_menu_more = 2131757249;
    public static final int home_menu_picture = 2131757250;
    public static final int home_menu_preview = 2131757251;
    public static final int home_menu_video = 2131757252;
    public static final int home_mode_active_by_schedule = 2131757253;
    /**
     * The underscore rule also decides this pair: home_mode_active_by_schedule (2131757253)
     * precedes home_mode_actived_by_schedule (2131757254) because '_' sorts before 'd'.
     */
    public static final int home_mode_actived_by_schedule = 2131757254;
    public static final int home_mode_actived_using = 2131757255;
    public static final int home_mode_activied_by = 2131757256;
    public static final int home_mode_link = 2131757257;
    public static final int home_module_account_device = 2131757258;
    public static final int home_module_channel_online_num = 2131757259;
    public static final int home_module_device_deposit = 2131757260;
    public static final int home_module_device_deposit_to = 2131757261;
    public static final int home_module_device_not_pass = 2131757262;
    public static final int home_module_device_share = 2131757263;
    public static final int home_module_device_share_from = 2131757264;
    public static final int home_module_device_share_from_unknown = 2131757265;
    public static final int home_module_device_share_time = 2131757266;
    public static final int home_module_device_share_to = 2131757267;
    public static final int home_module_device_share_to_num = 2131757268;
    public static final int home_module_device_shared_num_of_all = 2131757269;
    public static final int home_search_channel_from = 2131757270;
    public static final int hosted_state_ing = 2131757271;
    public static final int hot_tips = 2131757272;
    public static final int hub_offline = 2131757273;
    public static final int hub_online = 2131757274;
    public static final int hum_alarm = 2131757275;
    public static final int hum_density_alarm = 2131757276;
    public static final int hum_limit_density_alarm = 2131757277;
    public static final int hum_num_limit_alarm = 2131757278;
    /**
     * The iOS names sort as text, not as numbers. iOS1 (2131757280) is followed by iOS10, iOS100
     * and iOS10S, and only then by iOS11 (2131757284). The value of iOSn therefore cannot be found
     * by adding n to the value of iOS0.
     */
    public static final int iOS0 = 2131757279;
    public static final int iOS1 = 2131757280;
    public static final int iOS10 = 2131757281;
    /**
     * A digit sorts before a capital letter, so iOS100, the only three-digit name, sits between
     * iOS10 and iOS10S.
     */
    public static final int iOS100 = 2131757282;
    public static final int iOS10S = 2131757283;
    public static final int iOS11 = 2131757284;
    public static final int iOS12 = 2131757285;
    public static final int iOS13 = 2131757286;
    public static final int iOS14 = 2131757287;
    public static final int iOS15 = 2131757288;
    public static final int iOS15S = 2131757289;
    public static final int iOS16 = 2131757290;
    public static final int iOS17 = 2131757291;
    public static final int iOS18 = 2131757292;
    public static final int iOS19 = 2131757293;
    /**
     * 'M' sorts after every digit, so iOS1M follows iOS19. In the same way iOS2M follows iOS29,
     * and iOS5M and then iOS5S follow iOS59.
     */
    public static final int iOS1M = 2131757294;
    public static final int iOS2 = 2131757295;
    public static final int iOS20 = 2131757296;
    public static final int iOS20S = 2131757297;
    public static final int iOS21 = 2131757298;
    public static final int iOS22 = 2131757299;
    public static final int iOS23 = 2131757300;
    public static final int iOS24 = 2131757301;
    public static final int iOS25 = 2131757302;
    public static final int iOS25S = 2131757303;
    public static final int iOS26 = 2131757304;
    public static final int iOS27 = 2131757305;
    public static final int iOS28 = 2131757306;
    public static final int iOS29 = 2131757307;
    public static final int iOS2M = 2131757308;
    public static final int iOS3 = 2131757309;
    public static final int iOS30 = 2131757310;
    public static final int iOS30S = 2131757311;
    public static final int iOS31 = 2131757312;
    public static final int iOS32 = 2131757313;
    public static final int iOS33 = 2131757314;
    public static final int iOS34 = 2131757315;
    public static final int iOS35 = 2131757316;
    public static final int iOS35S = 2131757317;
    public static final int iOS36 = 2131757318;
    public static final int iOS37 = 2131757319;
    public static final int iOS38 = 2131757320;
    public static final int iOS39 = 2131757321;
    public static final int iOS4 = 2131757322;
    public static final int iOS40 = 2131757323;
    public static final int iOS40S = 2131757324;
    public static final int iOS41 = 2131757325;
    public static final int iOS42 = 2131757326;
    public static final int iOS43 = 2131757327;
    public static final int iOS44 = 2131757328;
    public static final int iOS45 = 2131757329;
    public static final int iOS45S = 2131757330;
    public static final int iOS46 = 2131757331;
    public static final int iOS47 = 2131757332;
    public static final int iOS48 = 2131757333;
    public static final int iOS49 = 2131757334;
    public static final int iOS5 = 2131757335;
    public static final int iOS50 = 2131757336;
    public static final int iOS50S = 2131757337;
    public static final int iOS51 = 2131757338;
    public static final int iOS52 = 2131757339;
    public static final int iOS53 = 2131757340;
    public static final int iOS54 = 2131757341;
    public static final int iOS55 = 2131757342;
    public static final int iOS55S = 2131757343;
    public static final int iOS56 = 2131757344;
    public static final int iOS57 = 2131757345;
    public static final int iOS58 = 2131757346;
    public static final int iOS59 = 2131757347;
    public static final int iOS5M = 2131757348;
    public static final int iOS5S = 2131757349;
    public static final int iOS6 = 2131757350;
    public static final int iOS60 = 2131757351;
    public static final int iOS60S = 2131757352;
    public static final int iOS61 = 2131757353;
    public static final int iOS62 = 2131757354;
    public static final int iOS63 = 2131757355;
    public static final int iOS64 = 2131757356;
    public static final int iOS65 = 2131757357;
    public static final int iOS66 = 2131757358;
    public static final int iOS67 = 2131757359;
    public static final int iOS68 = 2131757360;
    public static final int iOS69 = 2131757361;
    public static final int iOS7 = 2131757362;
    public static final int iOS70 = 2131757363;
    public static final int iOS71 = 2131757364;
    public static final int iOS72 = 2131757365;
    public static final int iOS73 = 2131757366;
    public static final int iOS74 = 2131757367;
    public static final int iOS75 = 2131757368;
    public static final int iOS76 = 2131757369;
    public static final int iOS77 = 2131757370;
    public static final int iOS78 = 2131757371;
    public static final int iOS79 = 2131757372;
    public static final int iOS8 = 2131757373;
    public static final int iOS80 = 2131757374;
    public static final int iOS81 = 2131757375;
    public static final int iOS82 = 2131757376;
    public static final int iOS83 = 2131757377;
    public static final int iOS84 = 2131757378;
    public static final int iOS85 = 2131757379;
    public static final int iOS86 = 2131757380;
    public static final int iOS87 = 2131757381;
    public static final int iOS88 = 2131757382;
    public static final int iOS89 = 2131757383;
    public static final int iOS9 = 2131757384;
    public static final int iOS90 = 2131757385;
    public static final int iOS91 = 2131757386;
    public static final int iOS92 = 2131757387;
    public static final int iOS93 = 2131757388;
    public static final int iOS94 = 2131757389;
    public static final int iOS95 = 2131757390;
    public static final int iOS96 = 2131757391;
    public static final int iOS97 = 2131757392;
    public static final int iOS98 = 2131757393;
    public static final int iOS99 = 2131757394;
    /**
     * The capital 'O' in iOS sorts before 'c', so the whole iOS block comes before
     * icon_content_description. This field takes 2131757395, one past iOS99 at 2131757394.
     */
    public static final int icon_content_description = 2131757395;
    public static final int image = 2131757396;
    public static final int image_playback_title = 2131757397;
    public static final int import_device_card_success = 2131757398;
    public static final int import_device_hint = 2131757399;
    public static final int in_living = 2131757400;
    public static final int index_add_device = 2131757401;
    public static final int index_fav_title = 2131757402;
    public static final int index_no_device_tag = 2131757403;
    public static final int index_no_device_tag_2 = 2131757404;
    public static final int index_no_group_tag = 2131757405;
    public static final int index_no_group_tag_2 = 2131757406;
    public static final int infrared_mode = 2131757407;
    public static final int init_ap_step1_tips1 = 2131757408;
    public static final int init_ap_step1_tips2 = 2131757409;
    public static final int init_ap_step2_tips = 2131757410;
    public static final int init_device_already = 2131757411;
    public static final int init_device_cloud_exit_tips = 2131757412;
    public static final int init_device_not_add_tips = 2131757413;
    public static final int init_device_not_search_ap_tips = 2131757414;
    public static final int init_device_not_search_tips = 2131757415;
    public static final int init_device_not_success_tips = 2131757416;
    public static final int init_help_pop_tips1 = 2131757417;
    public static final int init_help_pop_tips2 = 2131757418;
    public static final int init_type_connect_type_tips = 2131757419;
    public static final int init_type_connect_type_tips2 = 2131757420;
    public static final int init_wifi_5g_tips1 = 2131757421;
    public static final int init_wifi_5g_tips2 = 2131757422;
    public static final int init_wifi_close_tips = 2131757423;
    public static final int init_wifi_tips = 2131757424;
    public static final int input_current = 2131757425;
    public static final int input_device_or_channel_tip = 2131757426;
    public static final int input_favorite_name = 2131757427;
    public static final int input_pin_error_tip = 2131757428;
    public static final int input_pin_tip = 2131757429;
    public static final int input_pulse_param_tip = 2131757430;
    public static final int input_quick_response_name_hint = 2131757431;
    public static final int input_scene_name_hint = 2131757432;
    public static final int input_type = 2131757433;
    public static final int input_type_sensor = 2131757434;
    public static final int input_type_tamper = 2131757435;
    public static final int input_voltage = 2131757436;
    public static final int intelligent_mode = 2131757437;
    public static final int intrusion_alarm_button_pressed = 2131757438;
    public static final int invalid_wifi_name = 2131757439;
    public static final int invalid_wifi_pwd = 2131757440;
    public static final int ip_can_not_be_empty = 2131757441;
    public static final int ip_config = 2131757442;
    public static final int ip_domian = 2131757443;
    public static final int ip_not_right = 2131757444;
    public static final int ip_not_right2 = 2131757445;
    public static final int ip_protocol = 2131757446;
    public static final int item_view_role_description = 2131757447;
    public static final int join_the_collect = 2131757448;
    public static final int key_can_not_be_empty = 2131757449;
    public static final int key_str = 2131757450;
    public static final int keyboard_alarm = 2131757451;
    public static final int launch_power = 2131757452;
    public static final int lcdkey_battery_fault = 2131757453;
    public static final int lcdkey_battery_restored = 2131757454;
    public static final int lcdkey_locked = 2131757455;
    public static final int lcdkey_unlocked = 2131757456;
    public static final int learn_more = 2131757457;
    public static final int leave_word = 2131757458;
    public static final int led_brightness = 2131757459;
    public static final int led_brightness_tip = 2131757460;
    public static final int led_indicator = 2131757461;
    public static final int led_tip_description = 2131757462;
    public static final int lid_closed = 2131757463;
    public static final int lid_is_open = 2131757464;
    public static final int light_color = 2131757465;
    public static final int light_not_flash = 2131757466;
    public static final int light_not_flash_add_again = 2131757467;
    public static final int link_area = 2131757468;
    public static final int link_chime_box = 2131757469;
    public static final int link_ipc_select_tip = 2131757470;
    public static final int link_relay_switch = 2131757471;
    public static final int link_wireless_box = 2131757472;
    public static final int live_capture_fail_for_memory = 2131757473;
    public static final int live_capture_success = 2131757474;
    public static final int live_sdcard_disable_use = 2131757475;
    public static final int livepreview_function_paas_not_support = 2131757476;
    public static final int livepreview_function_share_not_support_pir = 2131757477;
    public static final int loading = 2131757478;
    public static final int local = 2131757479;
    public static final int local_add_tips = 2131757480;
    public static final int local_cfg_close = 2131757481;
    public static final int local_cfg_display_type = 2131757482;
    public static final int local_cfg_display_type_capability = 2131757483;
    public static final int local_cfg_display_type_compatible = 2131757484;
    public static final int local_cfg_hard_decoding = 2131757485;
    public static final int local_cfg_modify_pwd = 2131757486;
    public static final int local_cfg_open = 2131757487;
    public static final int local_cfg_preplayback_time = 2131757488;
    public static final int local_cfg_ptz_step = 2131757489;
    public static final int local_cfg_push_time = 2131757490;
    public static final int local_cfg_pwd_protect = 2131757491;
    public static final int local_cfg_snapshot_mode = 2131757492;
    public static final int local_device = 2131757493;
    public static final int local_file_cloud_copy_success = 2131757494;
    public static final int local_file_cloud_share_copy_link = 2131757495;
    public static final int local_file_cloud_share_faild = 2131757496;
    public static final int local_file_clould_account = 2131757497;
    public static final int local_file_clould_chn_list = 2131757498;
    public static final int local_file_clould_dev_list = 2131757499;
    public static final int local_file_clould_download_failed = 2131757500;
    public static final int local_file_clould_file_list = 2131757501;
    public static final int local_file_clould_get_chn_failed = 2131757502;
    public static final int local_file_clould_get_dev_failed = 2131757503;
    public static final int local_file_clould_get_file_downloading = 2131757504;
    public static final int local_file_clould_get_file_failed = 2131757505;
    public static final int local_file_clould_password = 2131757506;
    public static final int local_file_clould_remember_password = 2131757507;
    public static final int local_file_clould_type = 2131757508;
    public static final int local_file_empty = 2131757509;
    public static final int local_file_menu_send = 2131757510;
    public static final int local_file_pic = 2131757511;
    public static final int local_file_play_failed = 2131757512;
    public static final int local_file_play_no_i_frame = 2131757513;
    public static final int local_file_select_count = 2131757514;
    public static final int local_file_tag_photo = 2131757515;
    public static final int local_file_tag_video = 2131757516;
    public static final int local_file_video = 2131757517;
    /**
     * The capital D sorts before the lower-case letters that follow "local_network_permission_" in
     * the other names, so addDevice still comes first at 2131757518, ahead of device at
     * 2131757519.
     */
    public static final int local_network_permission_addDevice = 2131757518;
    public static final int local_network_permission_device = 2131757519;
    public static final int local_network_permission_preview = 2131757520;
    public static final int local_network_permission_request = 2131757521;
    public static final int local_network_permission_setting = 2131757522;
    public static final int local_network_permission_subTitle = 2131757523;
    public static final int local_pic = 2131757524;
    public static final int local_setting_denoise = 2131757525;
    public static final int localfile_export_downloading_tips = 2131757526;
    public static final int localfile_grid_header_today = 2131757527;
    public static final int localfile_grid_header_yesterday = 2131757528;
    public static final int localfile_image_tab = 2131757529;
    public static final int localfile_share_downloading_tips = 2131757530;
    public static final int localfile_share_safe_tips = 2131757531;
    public static final int localfile_video_tab = 2131757532;
    public static final int lock_nvr = 2131757533;
    public static final int lock_nvr_delete = 2131757534;
    public static final int lock_nvr_edit_tips = 2131757535;
    public static final int log_account = 2131757536;
    public static final int log_describe = 2131757537;
    public static final int log_type = 2131757538;
    public static final int login_by_other = 2131757539;
    public static final int login_by_other_login_now = 2131757540;
    public static final int login_by_other_not_deal_now = 2131757541;
    public static final int login_device_how_to_upgrade = 2131757542;
    public static final int login_device_safe_mode_continue = 2131757543;
    public static final int login_device_safe_mode_not_surpport = 2131757544;
    public static final int login_device_safe_mode_upgrade = 2131757545;
    public static final int login_input_email = 2131757546;
    public static final int login_out_and_register_d = 2131757547;
    public static final int login_out_of_max_con = 2131757548;
    public static final int login_psw_error = 2131757549;
    public static final int login_safe = 2131757550;
    public static final int login_sys_version_error = 2131757551;
    public static final int login_system_busy = 2131757552;
    public static final int login_timeout = 2131757553;
    public static final int login_user_in_black_list = 2131757554;
    public static final int login_user_locked = 2131757555;
    public static final int login_user_logined = 2131757556;
    public static final int logout_tag = 2131757557;
    public static final int logout_toast = 2131757558;
    public static final int long_press = 2131757559;
    public static final int longclick_talk_to_device = 2131757560;
    public static final int low = 2131757561;
    public static final int low_phone_memory = 2131757562;
    public static final int main_menu_alarm = 2131757563;
    public static final int main_menu_alarm_all = 2131757564;
    public static final int maintain_service = 2131757565;
    public static final int make_scene_transition_animation_play_image = 2131757566;
    public static final int malicious_alarm = 2131757567;
    public static final int manual_mode = 2131757568;
    public static final int manual_trigger_test_report = 2131757569;
    public static final int material_slider_range_end = 2131757570;
    public static final int material_slider_range_start = 2131757571;
    public static final int me_more_func = 2131757572;
    public static final int me_more_func_alexa = 2131757573;
    public static final int me_more_func_google_home = 2131757574;
    public static final int me_person_info_collect = 2131757575;
    public static final int me_system_permission_setting = 2131757576;
    public static final int me_third_part_info_collect = 2131757577;
    public static final int medical_alarm = 2131757578;
    public static final int menu_setting_edit_index = 2131757579;
    public static final int menu_setting_edit_other = 2131757580;
    public static final int menu_setting_edit_over_7_toast = 2131757581;
    public static final int menu_setting_edit_toast = 2131757582;
    public static final int menu_setting_tips = 2131757583;
    public static final int message_addfriend_acceptrequest = 2131757584;
    public static final int message_addfriend_receiverequest = 2131757585;
    public static final int message_brow_date_expire_title = 2131757586;
    public static final int message_brow_share_title = 2131757587;
    public static final int message_cancel_brow_share_title = 2131757588;
    public static final int message_center_not_subscribe = 2131757589;
    public static final int message_check_type_live = 2131757590;
    public static final int message_content_db10_low_power = 2131757591;
    public static final int message_content_low_power_of_alkelec = 2131757592;
    public static final int message_content_low_power_of_litelec = 2131757593;
    public static final int message_deposit_entrust_permission = 2131757594;
    public static final int message_deposit_expiry_date = 2131757595;
    public static final int message_format_storage_title = 2131757596;
    public static final int message_go_evaluate = 2131757597;
    public static final int message_goods_leaving_no_vehicle = 2131757598;
    public static final int message_goods_leaving_package = 2131757599;
    public static final int message_goods_take_no_vehicle = 2131757600;
    public static final int message_goods_take_package = 2131757601;
    /**
     * The weekday names are in name order, not week order: friday, monday, saturday, sunday,
     * thursday, tuesday, wednesday take 2131757602 through 2131757608. Adding a weekday index to
     * one of these values does not give the matching day.
     */
    public static final int message_headdate_friday = 2131757602;
    public static final int message_headdate_monday = 2131757603;
    public static final int message_headdate_saturday = 2131757604;
    public static final int message_headdate_sunday = 2131757605;
    public static final int message_headdate_thursday = 2131757606;
    public static final int message_headdate_tuesday = 2131757607;
    public static final int message_headdate_wednesday = 2131757608;
    public static final int message_linkage_cloudqueryfailed = 2131757609;
    public static final int message_linkage_devicenotfound = 2131757610;
    public static final int message_linkage_ignorealarm = 2131757611;
    public static final int message_linkage_titleforheader = 2131757612;
    public static final int message_linkage_turinoffalarmaudiofailed = 2131757613;
    public static final int message_linkage_videomonitor = 2131757614;
    public static final int message_logging_in = 2131757615;
    public static final int message_mailbox = 2131757616;
    public static final int message_message_deletefailed = 2131757617;
    public static final int message_message_deletemsg = 2131757618;
    public static final int message_message_deletemsg_title = 2131757619;
    public static final int message_message_deletesuccess = 2131757620;
    /**
     * This is the last field and the highest value. A name sorting after message_message_emptymsg
     * would take 2131757622 without moving any earlier value.
     */
    public static final int message_message_emptymsg = 2131757621;

    /**
     * The initialized ids rise by exactly one per declaration, in the same order as the names.
     * This one is 2131757622. Three declarations later, message_message_list_pulldowntorefreshfail
     * is 2131757625. Moving a line or renumbering one value breaks that step of one for every
     * field after it.
     */
    public static final int message_message_godetail = 2131757622;
    public static final int message_message_initfailed;
    public static final int message_message_list_newmsgandclickedupdate;
    /**
     * 2131757625 minus 2131757622 is 3, which matches this field's position three declarations
     * after message_message_godetail. That confirms the step of one holds through the two fields
     * between them.
     */
    public static final int message_message_list_pulldowntorefreshfail = 2131757625;
    public static final int message_message_logintip = 2131757626;
    public static final int message_message_markedreadfail = 2131757627;
    public static final int message_message_nomoremsg = 2131757628;
    public static final int message_message_receiveauthoritydevice = 2131757629;
    public static final int message_message_receivenewmessage = 2131757630;
    public static final int message_message_receiveshareddevice = 2131757631;
    public static final int message_message_receivetranfereddevice = 2131757632;
    public static final int message_message_title;
    public static final int message_message_videomsg;
    /**
     * Both this field and mobile_common_cancel exist and hold different ids. Code that needs the
     * cancel text must use the one from the intended group. They are not interchangeable, because
     * a lookup is by number, not by the word in the name.
     */
    public static final int message_module_common_cancel = 2131757635;
    public static final int message_module_lorreno_shop_website;
    public static final int message_module_lorreno_shop_website_dvl;
    public static final int message_module_lorreno_shop_website_func;
    public static final int message_module_login_login = 2131757639;
    public static final int message_module_message_center_lorreno_shop;
    public static final int message_module_message_center_lorreno_tip = 2131757641;
    public static final int message_module_personal;
    public static final int message_module_system;
    public static final int message_msg_del_confirm;
    public static final int message_msg_flag_read = 2131757645;
    public static final int message_msgtype_alarmlocal = 2131757646;
    public static final int message_msgtype_alarmpir;
    public static final int message_msgtype_beopeneddoor;
    public static final int message_msgtype_checkalarm;
    public static final int message_msgtype_checkalarmcontent = 2131757650;
    public static final int message_msgtype_deviceoffline = 2131757651;
    public static final int message_msgtype_deviceonline = 2131757652;
    public static final int message_msgtype_deviceshare;
    public static final int message_msgtype_devicetransferfrom = 2131757654;
    public static final int message_msgtype_faultalarm;
    public static final int message_msgtype_human = 2131757656;
    public static final int message_msgtype_humandetect;
    public static final int message_msgtype_magnetomeralarm;
    public static final int message_msgtype_movealarm;
    public static final int message_msgtype_nomovealarm;
    public static final int message_msgtype_nozigbeeair;
    public static final int message_msgtype_objectmoved;
    public static final int message_msgtype_opendoorabnormal;
    public static final int message_msgtype_packageexpirationcontent;
    public static final int message_msgtype_packageexpirationtitle = 2131757665;
    public static final int message_msgtype_pressthedoor;
    public static final int message_msgtype_relationshipover = 2131757667;
    public static final int message_msgtype_sensorabnormal;
    public static final int message_msgtype_smokealarm;
    public static final int message_msgtype_smokealarmcontent = 2131757670;
    public static final int message_msgtype_unbindcontent = 2131757671;
    public static final int message_msgtype_unbindtitle = 2131757672;
    public static final int message_msgtype_unknownalarm;
    public static final int message_msgtype_urgencyalarm;
    public static final int message_msgtype_videomotion;
    /**
     * There are two names here that end in videomsg: message_message_videomsg and this
     * message_msgtype_videomsg. This one is 2131757676, and they are separate constants. Choose by
     * the full name, since the shared ending says nothing about them sharing a value.
     */
    public static final int message_msgtype_videomsg = 2131757676;
    public static final int message_msgtype_wateralarm;
    public static final int message_msgtype_wateralarmcontent = 2131757678;
    public static final int message_msgtype_wirelessdevlowpower;
    public static final int message_niceday_msgtip = 2131757680;
    public static final int message_niceday_title = 2131757681;
    public static final int message_no_video_tip;
    public static final int message_personalpush_clickbuycloudstorage = 2131757683;
    public static final int message_personalpush_clickbuyshareplan = 2131757684;
    public static final int message_pircam_upload_failed_tip = 2131757685;
    public static final int message_pircam_upload_ing_tip = 2131757686;
    public static final int message_pushcentermsg_failetogetmsg = 2131757687;
    public static final int message_pushconfig_timesettip = 2131757688;
    public static final int message_sd_card_alarm = 2131757689;
    public static final int message_smoke_dev_remove = 2131757690;
    public static final int message_smoke_exit_occupied = 2131757691;
    public static final int message_smoke_fire_control_offline_fault = 2131757692;
    public static final int message_smoke_fire_ext_check_fault = 2131757693;
    public static final int message_smoke_firework_alarm = 2131757694;
    public static final int message_smoke_goods_move = 2131757695;
    public static final int message_smoke_heat_imaging_temper = 2131757696;
    public static final int message_smoke_humi_alarm = 2131757697;
    public static final int message_smoke_play_mobile_phone = 2131757698;
    public static final int message_smoke_sensor_fault = 2131757699;
    public static final int message_smoke_smoke_alarm = 2131757700;
    public static final int message_smoke_staff_absent = 2131757701;
    public static final int message_smoke_staff_calling = 2131757702;
    public static final int message_submit_evaluate = 2131757703;
    public static final int message_title_someone_gohome;
    public static final int message_title_someone_is_intimidated;
    public static final int message_title_someone_try_to_open_the_door;
    public static final int message_transferred_devices_tip = 2131757707;
    public static final int message_videomsg_nodeviceforvideomsg = 2131757708;
    public static final int message_voip_call_phone = 2131757709;
    public static final int message_voip_call_phone_tip = 2131757710;
    /**
     * The sequence does not restart when the prefix changes. message_voip_call_phone_tip is
     * 2131757710 and this field is 2131757711, so ordering runs across all names together, not
     * within each prefix.
     */
    public static final int messenger_send_button_text = 2131757711;
    /**
     * These names are spelled exactly as declared here, including messgae_ and, further down,
     * mian_. Every reference has to use that same spelling. Changing a name means updating every
     * place that reads it, or those places will not compile.
     */
    public static final int messgae_access_type;
    public static final int messgae_alarm_type;
    public static final int messgae_all_type;
    public static final int messgae_camera_type;
    public static final int messgae_door_type;
    public static final int mian_menu_camera = 2131757717;
    public static final int mian_menu_door;
    public static final int mine_tools_wifi_check_connect_delay = 2131757719;
    public static final int mine_tools_wifi_check_connect_wifi = 2131757720;
    public static final int mine_tools_wifi_check_connect_wifi_next = 2131757721;
    public static final int mine_tools_wifi_check_disconnect = 2131757722;
    public static final int mine_tools_wifi_check_downloade = 2131757723;
    public static final int mine_tools_wifi_check_failed = 2131757724;
    public static final int mine_tools_wifi_check_good = 2131757725;
    public static final int mine_tools_wifi_check_tip = 2131757726;
    public static final int mine_tools_wifi_check_uploade = 2131757727;
    public static final int mine_tools_wifi_check_waitting = 2131757728;
    public static final int mine_tools_wifi_check_warning = 2131757729;
    public static final int mine_tools_wifi_connect = 2131757730;
    /**
     * The mobile_common_bec_ block runs from 2131757731 to 2131757869 with no gaps among its
     * initialized fields. Several names differ only slightly but have different values, for
     * example mobile_common_bec_common_device_not_found (2131757752) and
     * mobile_common_bec_device_not_found (2131757786). Pick the constant by its full name, not by
     * how close the wording looks.
     */
    public static final int mobile_common_bec_account_email_bind = 2131757731;
    public static final int mobile_common_bec_account_email_error = 2131757732;
    public static final int mobile_common_bec_account_email_exist = 2131757733;
    public static final int mobile_common_bec_account_email_is_none = 2131757734;
    public static final int mobile_common_bec_account_password_error = 2131757735;
    public static final int mobile_common_bec_account_phone_bind = 2131757736;
    public static final int mobile_common_bec_account_phone_error = 2131757737;
    public static final int mobile_common_bec_account_save_icon_fail = 2131757738;
    public static final int mobile_common_bec_account_single_account = 2131757739;
    public static final int mobile_common_bec_add_bind_device_error_tip = 2131757740;
    public static final int mobile_common_bec_add_device_valid_error = 2131757741;
    public static final int mobile_common_bec_add_family_face_limit = 2131757742;
    public static final int mobile_common_bec_ap_device_offline = 2131757743;
    public static final int mobile_common_bec_ap_linkage_limit = 2131757744;
    public static final int mobile_common_bec_cloud_storage_no_default = 2131757745;
    public static final int mobile_common_bec_common_account_error = 2131757746;
    public static final int mobile_common_bec_common_account_exist = 2131757747;
    public static final int mobile_common_bec_common_account_freeze = 2131757748;
    public static final int mobile_common_bec_common_auth_error = 2131757749;
    public static final int mobile_common_bec_common_auth_expire = 2131757750;
    public static final int mobile_common_bec_common_bad_request = 2131757751;
    /**
     * This value, 2131757752, is distinct from mobile_common_bec_device_not_found at 2131757786
     * and from mobile_common_bec_common_not_found at 2131757758. Each name resolves to its own
     * string, so swapping one for another changes which text is shown.
     */
    public static final int mobile_common_bec_common_device_not_found = 2131757752;
    public static final int mobile_common_bec_common_failed_tip = 2131757753;
    public static final int mobile_common_bec_common_forbidden = 2131757754;
    public static final int mobile_common_bec_common_get_valid_code_too_often = 2131757755;
    public static final int mobile_common_bec_common_invalid_account = 2131757756;
    public static final int mobile_common_bec_common_network_unusual = 2131757757;
    public static final int mobile_common_bec_common_not_found = 2131757758;
    public static final int mobile_common_bec_common_null_point = 2131757759;
    public static final int mobile_common_bec_common_ok = 2131757760;
    /**
     * Password errors have three separate ids: mobile_common_bec_account_password_error
     * (2131757735), this one (2131757761) and mobile_common_bec_user_password_error (2131757858).
     * None of them is an alias of another.
     */
    public static final int mobile_common_bec_common_password_error = 2131757761;
    public static final int mobile_common_bec_common_precondition_failed = 2131757762;
    public static final int mobile_common_bec_common_send_valid_upper_limit = 2131757763;
    public static final int mobile_common_bec_common_server_error = 2131757764;
    public static final int mobile_common_bec_common_service_unavailable = 2131757765;
    public static final int mobile_common_bec_common_timeout = 2131757766;
    public static final int mobile_common_bec_common_tip = 2131757767;
    public static final int mobile_common_bec_common_unknown = 2131757768;
    public static final int mobile_common_bec_dev_manager_cam_wifi_null = 2131757769;
    public static final int mobile_common_bec_dev_manager_snapkey_no_more = 2131757770;
    public static final int mobile_common_bec_dev_manager_snapkey_times_over_limit = 2131757771;
    public static final int mobile_common_bec_device_add_by_other = 2131757772;
    public static final int mobile_common_bec_device_add_by_yourself = 2131757773;
    public static final int mobile_common_bec_device_appeal_repeat_commit = 2131757774;
    public static final int mobile_common_bec_device_cloud_storage_card_charge_already = 2131757775;
    public static final int mobile_common_bec_device_cloud_storage_card_expired = 2131757776;
    public static final int mobile_common_bec_device_cloud_storage_card_not_exist = 2131757777;
    public static final int mobile_common_bec_device_cloud_storage_error_tip = 2131757778;
    public static final int mobile_common_bec_device_custom_encryption = 2131757779;
    public static final int mobile_common_bec_device_has_deleted = 2131757780;
    public static final int mobile_common_bec_device_linkage_limit = 2131757781;
    public static final int mobile_common_bec_device_no_link = 2131757782;
    public static final int mobile_common_bec_device_not_added = 2131757783;
    public static final int mobile_common_bec_device_not_bind_or_channel_not_exist = 2131757784;
    public static final int mobile_common_bec_device_not_exist = 2131757785;
    public static final int mobile_common_bec_device_not_found = 2131757786;
    public static final int mobile_common_bec_device_not_unbind_device_form_mine = 2131757787;
    public static final int mobile_common_bec_device_offline = 2131757788;
    public static final int mobile_common_bec_device_project_not_match = 2131757789;
    public static final int mobile_common_bec_device_regcode_error = 2131757790;
    public static final int mobile_common_bec_device_ring_is_usering = 2131757791;
    public static final int mobile_common_bec_device_ring_repeat = 2131757792;
    public static final int mobile_common_bec_device_share_info_error = 2131757793;
    public static final int mobile_common_bec_device_share_more_than_limit = 2131757794;
    public static final int mobile_common_bec_device_unlock_no_more = 2131757795;
    public static final int mobile_common_bec_device_update_channel_fail = 2131757796;
    public static final int mobile_common_bec_device_upgrade_address_error = 2131757797;
    public static final int mobile_common_bec_device_upgrade_not = 2131757798;
    public static final int mobile_common_bec_discovery_live_activity_no_more = 2131757799;
    public static final int mobile_common_bec_discovery_live_activity_not_exist = 2131757800;
    public static final int mobile_common_bec_discovery_live_activity_source_not_exist = 2131757801;
    public static final int mobile_common_bec_discovery_live_activity_un_init_error = 2131757802;
    public static final int mobile_common_bec_discovery_live_detail_comment_no_more = 2131757803;
    public static final int mobile_common_bec_discovery_live_detail_comment_not_comment_info = 2131757804;
    public static final int mobile_common_bec_friend_add_friend_not_exists = 2131757805;
    public static final int mobile_common_bec_friend_add_invalidate_add = 2131757806;
    public static final int mobile_common_bec_friend_add_invalidate_refuse = 2131757807;
    public static final int mobile_common_bec_friend_add_not_exists = 2131757808;
    public static final int mobile_common_bec_friend_already_added = 2131757809;
    public static final int mobile_common_bec_friend_no_found = 2131757810;
    public static final int mobile_common_bec_friend_save_friend_failed = 2131757811;
    public static final int mobile_common_bec_live_share_exist = 2131757812;
    public static final int mobile_common_bec_live_share_expire_time_invalid = 2131757813;
    public static final int mobile_common_bec_live_share_update_end_time_failed = 2131757814;
    public static final int mobile_common_bec_media_play_camera_version_not_support = 2131757815;
    public static final int mobile_common_bec_media_play_cloud_build_not_complete = 2131757816;
    /**
     * mobile_common_bec_message_no_more (2131757817) and message_message_nomoremsg (2131757628)
     * are different constants in different groups. Code must reference whichever one it actually
     * means to show.
     */
    public static final int mobile_common_bec_message_no_more = 2131757817;
    public static final int mobile_common_bec_message_page_size_too_big = 2131757818;
    public static final int mobile_common_bec_no_phone = 2131757819;
    public static final int mobile_common_bec_no_such_medium_error = 2131757820;
    public static final int mobile_common_bec_operate_fail = 2131757821;
    public static final int mobile_common_bec_operate_success = 2131757822;
    public static final int mobile_common_bec_record_cloud_storage_not_found = 2131757823;
    public static final int mobile_common_bec_record_share_limit = 2131757824;
    public static final int mobile_common_bec_report_device_unbind_table = 2131757825;
    public static final int mobile_common_bec_report_for_bind_device_not_delete = 2131757826;
    public static final int mobile_common_bec_report_for_open_strategy_not_delete = 2131757827;
    public static final int mobile_common_bec_report_name_not_match = 2131757828;
    public static final int mobile_common_bec_report_not_exist = 2131757829;
    public static final int mobile_common_bec_report_not_match = 2131757830;
    public static final int mobile_common_bec_report_rename_not_duplicate = 2131757831;
    public static final int mobile_common_bec_report_strategy_not_duplicate_get = 2131757832;
    public static final int mobile_common_bec_report_strategy_not_exist = 2131757833;
    public static final int mobile_common_bec_report_third_pay_type_not_support = 2131757834;
    public static final int mobile_common_bec_request_content_length_not_exist = 2131757835;
    public static final int mobile_common_bec_request_content_md5_error = 2131757836;
    public static final int mobile_common_bec_request_frequency_limit_of_ip = 2131757837;
    public static final int mobile_common_bec_request_frequency_limit_of_user = 2131757838;
    public static final int mobile_common_bec_request_illegal_content_type = 2131757839;
    public static final int mobile_common_bec_request_method_not_support_error = 2131757840;
    public static final int mobile_common_bec_request_params_format_error = 2131757841;
    public static final int mobile_common_bec_third_email_bind = 2131757842;
    public static final int mobile_common_bec_third_email_exist = 2131757843;
    public static final int mobile_common_bec_third_exist = 2131757844;
    public static final int mobile_common_bec_third_not_bind_account = 2131757845;
    public static final int mobile_common_bec_third_phone_exist = 2131757846;
    public static final int mobile_common_bec_user_account_error = 2131757847;
    public static final int mobile_common_bec_user_account_free = 2131757848;
    public static final int mobile_common_bec_user_freeze = 2131757849;
    public static final int mobile_common_bec_user_get_user_not_exist = 2131757850;
    public static final int mobile_common_bec_user_get_user_not_lorreno_user = 2131757851;
    public static final int mobile_common_bec_user_get_valid_code_too_many = 2131757852;
    public static final int mobile_common_bec_user_invalid_account = 2131757853;
    public static final int mobile_common_bec_user_invalid_phone = 2131757854;
    public static final int mobile_common_bec_user_invalid_unbind_third_account_not_the_same = 2131757855;
    public static final int mobile_common_bec_user_invalid_valid_code = 2131757856;
    public static final int mobile_common_bec_user_name_exist = 2131757857;
    public static final int mobile_common_bec_user_password_error = 2131757858;
    public static final int mobile_common_bec_user_phone_exist = 2131757859;
    public static final int mobile_common_bec_user_save_icon_failed = 2131757860;
    public static final int mobile_common_bec_user_send_validation_over_ten_times = 2131757861;
    public static final int mobile_common_bec_user_single_sign_error = 2131757862;
    public static final int mobile_common_bec_user_third_account_bind_others = 2131757863;
    public static final int mobile_common_bec_user_third_account_not_bind = 2131757864;
    public static final int mobile_common_bec_user_third_account_valid_failed = 2131757865;
    public static final int mobile_common_bec_user_valid_error = 2131757866;
    public static final int mobile_common_bec_user_valid_is_expired = 2131757867;
    public static final int mobile_common_bec_user_valid_is_limit = 2131757868;
    public static final int mobile_common_bec_user_valid_send_failed = 2131757869;
    /**
     * The uninitialized fields still take up a place in the name order. Their neighbours show the
     * step of one continuing around them: mobile_common_bec_user_valid_send_failed is 2131757869
     * and mobile_common_check_tool is 2131757871.
     */
    public static final int mobile_common_cancel;
    public static final int mobile_common_check_tool = 2131757871;
    public static final int mobile_common_clear = 2131757872;
    public static final int mobile_common_common_never_remind = 2131757873;
    public static final int mobile_common_confirm;
    public static final int mobile_common_continue = 2131757875;
    public static final int mobile_common_device_pwd_rule = 2131757876;
    public static final int mobile_common_download_manager_cancel_download = 2131757877;
    public static final int mobile_common_download_manager_continue_download = 2131757878;
    public static final int mobile_common_download_manager_download_failure = 2131757879;
    public static final int mobile_common_download_manager_download_list = 2131757880;
    public static final int mobile_common_download_manager_file_not_exist = 2131757881;
    public static final int mobile_common_download_manager_if_cancel_download = 2131757882;
    public static final int mobile_common_download_manager_if_clear_list = 2131757883;
    public static final int mobile_common_download_manager_no_download_task = 2131757884;
    public static final int mobile_common_download_manager_open = 2131757885;
    public static final int mobile_common_download_manager_prepare_clear_running_task = 2131757886;
    public static final int mobile_common_download_manager_prepare_logout_cancel_running_task = 2131757887;
    public static final int mobile_common_download_manager_retry = 2131757888;
    public static final int mobile_common_download_manager_use_mobile_msg = 2131757889;
    public static final int mobile_common_download_manager_wait_download = 2131757890;
    public static final int mobile_common_file_rename_invalid_null = 2131757891;
    public static final int mobile_common_media_play_common_image_valid_error = 2131757892;
    public static final int mobile_common_media_play_common_query_again = 2131757893;
    public static final int mobile_common_media_play_mobile_network_tip_continue_play = 2131757894;
    public static final int mobile_common_media_play_mobile_network_tip_message = 2131757895;
    public static final int mobile_common_media_play_mobile_network_tip_title = 2131757896;
    public static final int mobile_common_mobile_network_share_tip_message = 2131757897;
    public static final int mobile_common_no_network = 2131757898;
    public static final int mobile_common_password = 2131757899;
    public static final int mobile_common_share_result_cancel = 2131757900;
    public static final int mobile_common_share_result_failed = 2131757901;
    public static final int mobile_common_share_result_failed_vdp_shared = 2131757902;
    public static final int mobile_common_share_result_succ = 2131757903;
    public static final int mobile_common_share_upload_failed = 2131757904;
    public static final int mobile_common_share_uploading_video = 2131757905;
    public static final int mobile_common_sticky_header_today = 2131757906;
    public static final int mobile_common_sticky_header_yesterday = 2131757907;
    public static final int mobile_common_tip_compress = 2131757908;
    public static final int mobile_common_tip_compress_failed = 2131757909;
    public static final int mobile_common_tip_permission_camera = 2131757910;
    public static final int mobile_common_tip_permission_camera_storage = 2131757911;
    public static final int mobile_common_tip_permission_storage = 2131757912;
    public static final int mobile_common_tip_type_not_image = 2131757913;
    public static final int mobile_common_title_del = 2131757914;
    public static final int mobile_common_vdp_shared_account = 2131757915;
    public static final int mobile_common_wifi_check_tool = 2131757916;
    public static final int mobile_data_usage = 2131757917;
    public static final int mobile_net_fault_detection = 2131757918;
    public static final int mode_home = 2131757919;
    public static final int mode_home_start = 2131757920;
    public static final int mode_home_start_tip = 2131757921;
    public static final int mode_home_tip = 2131757922;
    public static final int modify_deposit_permission = 2131757923;
    public static final int modify_later_account = 2131757924;
    public static final int modify_name_tips = 2131757925;
    /**
     * mon (2131757926) and mon_week (2131757927) are neighbouring but separate ids. One name being
     * a prefix of another never means they share a value.
     */
    public static final int mon = 2131757926;
    public static final int mon_week = 2131757927;
    public static final int more_change_country_confirm = 2131757928;
    public static final int more_clear_country = 2131757929;
    public static final int more_clear_country_confirm = 2131757930;
    public static final int more_reset_pwd = 2131757931;
    public static final int more_reset_pwd_tips1 = 2131757932;
    public static final int more_reset_pwd_tips2 = 2131757933;
    public static final int more_reset_request_failed = 2131757934;
    public static final int more_reset_request_success = 2131757935;
    public static final int more_reset_scan_failed = 2131757936;
    public static final int more_reset_scan_success = 2131757937;
    public static final int motion_area_clear_tip = 2131757938;
    public static final int motion_area_get_region_failed = 2131757939;
    public static final int motion_area_not_saved_tip = 2131757940;
    public static final int motion_area_save_failed = 2131757941;
    public static final int motion_area_save_succeed = 2131757942;
    public static final int motion_zone_add_max_tip = 2131757943;
    public static final int motion_zone_delete_none_tip = 2131757944;
    /**
     * The value is 2131757945, and it sits between motion_zone_delete_none_tip at 2131757944 and
     * mp4_convert_erroe_sdcard_full at 2131757946. The name is ordered among the motion_ fields
     * and is not grouped by meaning.
     */
    public static final int motions_detected = 2131757945;
    public static final int mp4_convert_erroe_sdcard_full = 2131757946;
    public static final int mp4_convert_result = 2131757947;
    public static final int mp4_converting = 2131757948;
    public static final int mp4_msg_error = 2131757949;
    public static final int mp4_save_path = 2131757950;
    public static final int msg_all_read;
    public static final int msg_all_read_tip;
    /**
     * The msg_ fields follow the mp4_ fields. mp4_save_path is 2131757950, and this one is
     * 2131757953, which leaves room for the two msg_all_read names declared between them.
     */
    public static final int msg_battery_better = 2131757953;
    public static final int msg_duress = 2131757954;
    public static final int msg_help = 2131757955;
    public static final int msg_more_help_tip = 2131757956;
    public static final int msg_more_help_tip1 = 2131757957;
    public static final int msg_more_help_tip2 = 2131757958;
    public static final int msg_not_receive = 2131757959;
    public static final int msg_not_receive_tip;
    public static final int msg_not_receive_tip1 = 2131757961;
    public static final int msg_notification = 2131757962;
    public static final int msg_open_tips = 2131757963;
    public static final int msg_pir_alarm = 2131757964;
    public static final int msg_set = 2131757965;
    public static final int msg_sub_tips = 2131757966;
    /**
     * The mtrl_ group continues the same run: msg_sub_tips is 2131757966 and this field is
     * 2131757967. These ids live in the same sequence as the app's own strings, so every value in
     * the class is unique. If two names ever had the same number, a lookup by that number could
     * not tell them apart.
     */
    public static final int mtrl_badge_numberless_content_description = 2131757967;
    public static final int mtrl_chip_close_icon_content_description = 2131757968;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131757969;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131757970;
    public static final int mtrl_picker_a11y_next_month = 2131757971;
    public static final int mtrl_picker_a11y_prev_month = 2131757972;
    public static final int mtrl_picker_announce_current_selection = 2131757973;
    public static final int mtrl_picker_cancel = 2131757974;
    public static final int mtrl_picker_confirm = 2131757975;
    public static final int mtrl_picker_date_header_selected = 2131757976;
    public static final int mtrl_picker_date_header_title = 2131757977;
    /**
     * This is the last declaration, at 2131757978. The initialized fields span 2131757622 to
     * 2131757978, which is 357 consecutive values, one for each declaration from
     * message_message_godetail through this line.
     */
    public static final int mtrl_picker_date_header_unselected = 2131757978;

	/**
	 * The values rise by exactly one per declaration, in source order. The run starts here at
	 * 2131757979, and the next field holds 2131757980. An entry inserted mid-list would force
	 * every later value to shift by one to keep the run unbroken, so the order of names and the
	 * numbers must change together. Every initialized value is distinct, so a number maps back to
	 * at most one name. Two fields sharing a number would make that reverse mapping ambiguous.
	 */
	public static final int mtrl_picker_day_of_week_column_header = 2131757979;
	public static final int mtrl_picker_invalid_format = 2131757980;
	public static final int mtrl_picker_invalid_format_example = 2131757981;
	public static final int mtrl_picker_invalid_format_use = 2131757982;
	public static final int mtrl_picker_invalid_range = 2131757983;
	public static final int mtrl_picker_navigate_to_year_description = 2131757984;
	public static final int mtrl_picker_out_of_range = 2131757985;
	public static final int mtrl_picker_range_header_only_end_selected = 2131757986;
	public static final int mtrl_picker_range_header_only_start_selected = 2131757987;
	public static final int mtrl_picker_range_header_selected = 2131757988;
	public static final int mtrl_picker_range_header_title = 2131757989;
	public static final int mtrl_picker_range_header_unselected = 2131757990;
	public static final int mtrl_picker_save = 2131757991;
	public static final int mtrl_picker_text_input_date_hint = 2131757992;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131757993;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131757994;
	public static final int mtrl_picker_text_input_day_abbr = 2131757995;
	public static final int mtrl_picker_text_input_month_abbr = 2131757996;
	public static final int mtrl_picker_text_input_year_abbr = 2131757997;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131757998;
	public static final int mtrl_picker_toggle_to_day_selection = 2131757999;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131758000;
	public static final int mtrl_picker_toggle_to_year_selection = 2131758001;
	/**
	 * Names are sorted by plain character code, not grouped by prefix. The mtrl_picker_ entries
	 * end just above because "mtrl" sorts before "multi": 't' (116) comes before 'u' (117) in the
	 * second position.
	 */
	public static final int multi_deposit = 2131758002;
	public static final int multi_deposit_max = 2131758003;
	public static final int multi_device_list = 2131758004;
	public static final int my_module_check_tool_dns = 2131758005;
	public static final int my_module_check_tool_dns_checking = 2131758006;
	public static final int my_module_check_tool_dns_fail = 2131758007;
	public static final int my_module_check_tool_dns_ip_input_tip = 2131758008;
	public static final int my_module_check_tool_dns_reset = 2131758009;
	public static final int my_module_check_tool_operator_domain_name = 2131758010;
	public static final int my_module_create_device_card_tip = 2131758011;
	public static final int my_module_deposit_thailand_not_support_tip = 2131758012;
	public static final int my_module_device_export = 2131758013;
	public static final int my_module_device_under_account = 2131758014;
	public static final int my_module_device_under_account_learn_reset_password = 2131758015;
	public static final int my_module_device_under_account_learn_reset_password_detail = 2131758016;
	public static final int my_module_feedback_problem = 2131758017;
	public static final int my_module_feedback_system_log = 2131758018;
	public static final int my_module_feedback_system_log_tip = 2131758019;
	public static final int my_module_feedback_upload_log = 2131758020;
	public static final int my_module_feedback_upload_log_tip = 2131758021;
	public static final int my_module_hard_decoding_tip = 2131758022;
	public static final int my_module_my_files = 2131758023;
	public static final int my_module_no_file = 2131758024;
	public static final int my_module_not_login = 2131758025;
	public static final int my_module_oauth_login = 2131758026;
	public static final int my_module_oauth_login_fail = 2131758027;
	public static final int my_module_oauth_login_tip = 2131758028;
	public static final int my_module_other_device_reset = 2131758029;
	/**
	 * When one name is a prefix of another, the shorter name comes first. So
	 * my_module_other_device_reset_step_1 precedes step_1_1, step_1_2 and step_1_3, and all of
	 * those precede step_2.
	 */
	public static final int my_module_other_device_reset_step_1 = 2131758030;
	public static final int my_module_other_device_reset_step_1_1 = 2131758031;
	public static final int my_module_other_device_reset_step_1_2 = 2131758032;
	public static final int my_module_other_device_reset_step_1_3 = 2131758033;
	public static final int my_module_other_device_reset_step_2 = 2131758034;
	public static final int my_module_other_device_reset_step_2_1 = 2131758035;
	public static final int my_module_other_device_reset_step_2_2 = 2131758036;
	public static final int my_module_other_device_reset_step_2_3_1 = 2131758037;
	public static final int my_module_other_device_reset_step_2_3_2 = 2131758038;
	public static final int my_module_other_third_login = 2131758039;
	public static final int my_module_picture_and_video = 2131758040;
	public static final int my_module_reset_device_password_tip = 2131758041;
	public static final int my_module_reset_device_password_title = 2131758042;
	public static final int my_module_setting_capture_mode_tips = 2131758043;
	public static final int my_module_setting_denoise_tips = 2131758044;
	public static final int my_module_setting_help_center = 2131758045;
	public static final int my_module_setting_ptz_tips = 2131758046;
	public static final int my_module_setting_push_time_tips = 2131758047;
	public static final int my_module_setting_user_manual_download = 2131758048;
	public static final int my_module_share_device_qr_tip = 2131758049;
	public static final int my_module_third_account_login = 2131758050;
	public static final int my_module_user_country_mail = 2131758051;
	public static final int my_module_user_manual = 2131758052;
	public static final int my_module_user_manual_download_fail = 2131758053;
	public static final int my_module_user_manual_download_success = 2131758054;
	public static final int my_qr_info = 2131758055;
	public static final int name_already_exist_input_again = 2131758056;
	public static final int network_fail_reason = 2131758057;
	public static final int new_card_of = 2131758058;
	public static final int new_privacy_agreement = 2131758059;
	public static final int new_privacy_agreement_easyviewer = 2131758060;
	public static final int new_privacy_handy_hint = 2131758061;
	public static final int new_privacy_handy_hint_content = 2131758062;
	public static final int new_privacy_handy_hint_content_easyviewer = 2131758063;
	public static final int new_privacy_policy = 2131758064;
	public static final int new_privacy_policy_easyviewer = 2131758065;
	public static final int new_privacy_software_permission_policy = 2131758066;
	public static final int new_privacy_special_hint = 2131758067;
	public static final int new_privacy_special_hint_content = 2131758068;
	public static final int new_privacy_special_hint_content_easyviewer = 2131758069;
	public static final int new_splash_guide_tips1 = 2131758070;
	public static final int new_splash_guide_tips2 = 2131758071;
	public static final int new_splash_guide_tips3 = 2131758072;
	public static final int next_day;
	public static final int no_accessories_add = 2131758074;
	public static final int no_alarm_input = 2131758075;
	public static final int no_camera_fav_tip = 2131758076;
	public static final int no_camera_play_tip = 2131758077;
	public static final int no_check_device = 2131758078;
	public static final int no_device_before_deposit = 2131758079;
	public static final int no_linked_ipc = 2131758080;
	public static final int no_record_info = 2131758081;
	public static final int no_share_devices = 2131758082;
	public static final int no_visit_permission = 2131758083;
	public static final int no_wifi_tips = 2131758084;
	public static final int non_devices_add_sure = 2131758085;
	public static final int non_devices_to_add_tip = 2131758086;
	public static final int non_linked_ipc = 2131758087;
	public static final int non_wifi_play_check_message = 2131758088;
	public static final int non_wifi_play_check_text = 2131758089;
	public static final int non_wifi_play_continue_tip = 2131758090;
	public static final int non_wifi_play_stop = 2131758091;
	public static final int non_wifi_play_sure = 2131758092;
	public static final int non_wifi_play_tip = 2131758093;
	public static final int not_contain_VTO = 2131758094;
	public static final int not_resubscribe_now = 2131758095;
	public static final int not_search_wifi_reason_tips1 = 2131758096;
	public static final int not_search_wifi_reason_tips2 = 2131758097;
	public static final int not_seartch_wifi_reason = 2131758098;
	public static final int not_upgrade = 2131758099;
	public static final int notification_state_lid_enabled = 2131758100;
	public static final int nvr_open_dhcp = 2131758101;
	public static final int nvr_setting_high = 2131758102;
	public static final int nvr_unbind = 2131758103;
	public static final int nvr_unbind_msg = 2131758104;
	public static final int nvr_uninitialized = 2131758105;
	public static final int one_link_several_chimes = 2131758106;
	public static final int online_search = 2131758107;
	public static final int online_search_ip = 2131758108;
	public static final int online_search_no_device = 2131758109;
	public static final int online_search_p2p = 2131758110;
	public static final int online_status = 2131758111;
	public static final int only = 2131758112;
	public static final int open_access_failed = 2131758113;
	public static final int open_access_success = 2131758114;
	public static final int open_door_failed = 2131758115;
	public static final int open_door_success = 2131758116;
	public static final int open_source_info = 2131758117;
	public static final int open_source_licence = 2131758118;
	public static final int open_source_modify = 2131758119;
	public static final int open_source_no = 2131758120;
	public static final int opening_detected = 2131758121;
	public static final int operate_mode = 2131758122;
	public static final int order_be_confirm;
	public static final int order_be_evaluate;
	public static final int other_alarm;
	public static final int output_module_tv = 2131758126;
	public static final int output_state = 2131758127;
	public static final int overcurrent_protection_restored = 2131758128;
	public static final int overcurrent_protection_triggered = 2131758129;
	public static final int overheat_protection_restored = 2131758130;
	public static final int overheat_protection_triggered = 2131758131;
	/**
	 * In character code order, uppercase letters sort before lowercase ones. So
	 * overvoltage_Protection_triggered, with 'P' (80), comes before
	 * overvoltage_protection_restored, with 'p' (112). This holds even though "restored" would
	 * sort ahead of "triggered" if case were ignored.
	 */
	public static final int overvoltage_Protection_triggered = 2131758132;
	public static final int overvoltage_protection_restored = 2131758133;
	public static final int p2p_offline_detection = 2131758134;
	public static final int p_to_p = 2131758135;
	public static final int padlite_download_tips = 2131758136;
	public static final int page_arc_smoke_stop_alarm = 2131758137;
	public static final int page_arc_smoke_stop_alarm_tip = 2131758138;
	public static final int paired_devices = 2131758139;
	public static final int pairing_please_wait = 2131758140;
	public static final int panic_button_pressed_on = 2131758141;
	public static final int panic_is_pressed = 2131758142;
	/**
	 * The same prefix rule fixes this group's order: pari_failed_resaon_has, then has1, then
	 * has1_new, then has2. The shorter name wins on a shared prefix, and '1' sorts before '2'.
	 */
	public static final int pari_failed_resaon_has = 2131758143;
	public static final int pari_failed_resaon_has1 = 2131758144;
	public static final int pari_failed_resaon_has1_new = 2131758145;
	public static final int pari_failed_resaon_has2 = 2131758146;
	public static final int pari_failed_resaon_has2_new = 2131758147;
	public static final int pari_failed_resaon_has3 = 2131758148;
	public static final int pari_failed_resaon_has3_new = 2131758149;
	public static final int part_add_complete = 2131758150;
	public static final int part_detail_alarm = 2131758151;
	public static final int part_detail_alarm_enable = 2131758152;
	public static final int part_detail_alarm_enable_failed = 2131758153;
	public static final int part_detail_curtain_sensor = 2131758154;
	public static final int part_detail_del_part_failed = 2131758155;
	public static final int part_detail_detect_area = 2131758156;
	public static final int part_detail_detector = 2131758157;
	public static final int part_detail_device_module_enable = 2131758158;
	public static final int part_detail_flood_detector = 2131758159;
	public static final int part_detail_key_manager = 2131758160;
	public static final int part_detail_key_manager_bluetooth = 2131758161;
	public static final int part_detail_key_manager_card = 2131758162;
	public static final int part_detail_key_manager_code = 2131758163;
	public static final int part_detail_key_manager_finger = 2131758164;
	public static final int part_detail_key_manager_title = 2131758165;
	public static final int part_detail_link_device = 2131758166;
	public static final int part_detail_link_device_no = 2131758167;
	public static final int part_detail_link_device_preview = 2131758168;
	public static final int part_detail_link_preview = 2131758169;
	public static final int part_detail_magnetomer = 2131758170;
	public static final int part_detail_mobile_sensor = 2131758171;
	public static final int part_detail_red = 2131758172;
	public static final int part_detail_remotecontrol = 2131758173;
	public static final int part_detail_select_link_device = 2131758174;
	public static final int part_detail_smartlock = 2131758175;
	public static final int part_detail_smoke_detector = 2131758176;
	public static final int part_detail_triple_tech_pir_detector = 2131758177;
	public static final int part_detail_wireless_repeater = 2131758178;
	public static final int part_enable_disTamper = 2131758179;
	public static final int part_enable_disable = 2131758180;
	public static final int part_enable_disable2 = 2131758181;
	public static final int part_enable_enable = 2131758182;
	public static final int part_exit = 2131758183;
	public static final int part_relay = 2131758184;
	public static final int part_state_offline = 2131758185;
	public static final int part_state_online = 2131758186;
	public static final int password_toggle_content_description = 2131758187;
	public static final int path_is = 2131758188;
	public static final int path_password_eye = 2131758189;
	public static final int path_password_eye_mask_strike_through = 2131758190;
	public static final int path_password_eye_mask_visible = 2131758191;
	public static final int path_password_strike_through = 2131758192;
	public static final int pb_already_first = 2131758193;
	public static final int pb_already_last = 2131758194;
	public static final int pb_create_file_failed = 2131758195;
	public static final int pb_download_confirm = 2131758196;
	public static final int pb_end_time = 2131758197;
	public static final int pb_no_record = 2131758198;
	public static final int pb_pick_date = 2131758199;
	public static final int pb_pick_time = 2131758200;
	public static final int pb_picture_time_invalid = 2131758201;
	public static final int pb_play_next_failed = 2131758202;
	public static final int pb_play_pre_failed = 2131758203;
	public static final int pb_record_alarm = 2131758204;
	public static final int pb_record_all = 2131758205;
	public static final int pb_record_finish = 2131758206;
	public static final int pb_record_motion = 2131758207;
	public static final int pb_record_normal = 2131758208;
	public static final int pb_record_smart = 2131758209;
	public static final int pb_record_type = 2131758210;
	public static final int pb_sdcard_not_exist;
	public static final int pb_start_download_record = 2131758212;
	public static final int pb_start_play = 2131758213;
	public static final int pb_start_time = 2131758214;
	public static final int pb_starttime_endtime = 2131758215;
	public static final int pb_time = 2131758216;
	public static final int pb_time_invalid = 2131758217;
	public static final int pb_time_restrict = 2131758218;
	public static final int periodic_cloth_disarm = 2131758219;
	public static final int peripheral_match = 2131758220;
	public static final int permission_audio_tips = 2131758221;
	public static final int permission_btn_next = 2131758222;
	public static final int permission_camera = 2131758223;
	public static final int permission_camera_appeal_cancel_tips = 2131758224;
	public static final int permission_camera_feedback_tips = 2131758225;
	public static final int permission_camera_head_tips = 2131758226;
	public static final int permission_camera_tips = 2131758227;
	public static final int permission_camera_tips2 = 2131758228;
	public static final int permission_cancel = 2131758229;
	public static final int permission_denied = 2131758230;
	public static final int permission_denied_with_naac = 2131758231;
	public static final int permission_dialog_msg = 2131758232;
	public static final int permission_dialog_title = 2131758233;
	public static final int permission_ensure = 2131758234;
	public static final int permission_forever = 2131758235;
	public static final int permission_go_to_setting = 2131758236;
	public static final int permission_gps_login_tips = 2131758237;
	public static final int permission_gps_tips = 2131758238;
	public static final int permission_location = 2131758239;
	public static final int permission_phone_state = 2131758240;
	public static final int permission_refused_tips;
	public static final int permission_reject = 2131758242;
	public static final int permission_storage = 2131758243;
	public static final int permission_storage_device_message_picture_tips;
	public static final int permission_storage_picture_appeal_cancel_tips = 2131758245;
	public static final int permission_storage_picture_feedback_tips = 2131758246;
	public static final int permission_storage_picture_head_tips = 2131758247;
	public static final int permission_storage_scan_picture_tips = 2131758248;
	public static final int permission_storage_tips = 2131758249;
	public static final int permission_title = 2131758250;
	public static final int permission_write_stotage = 2131758251;
	public static final int person_center = 2131758252;
	public static final int person_center_enjoy_more_service = 2131758253;
	public static final int person_login_empty_tips = 2131758254;
	public static final int person_motion_zone = 2131758255;
	public static final int person_motion_zone_tips = 2131758256;
	public static final int person_name;
	public static final int personal_alarm_ring = 2131758258;
	public static final int personal_msg_name;
	public static final int pgm_config_name = 2131758260;
	public static final int pgm_config_open_state = 2131758261;
	public static final int pgm_config_state_close = 2131758262;
	public static final int pgm_config_state_open = 2131758263;
	public static final int phone_manage = 2131758264;
	public static final int phone_manage_add_failed = 2131758265;
	public static final int phone_manage_alarm = 2131758266;
	public static final int phone_manage_delete_failed = 2131758267;
	public static final int phone_manage_edit_failed = 2131758268;
	public static final int phone_manage_error = 2131758269;
	public static final int phone_manage_exit = 2131758270;
	public static final int phone_manage_max = 2131758271;
	public static final int phone_manage_operate = 2131758272;
	public static final int phone_manage_phone = 2131758273;
	public static final int phone_manage_tips = 2131758274;
	public static final int phone_number = 2131758275;
	public static final int phone_open_tips = 2131758276;
	public static final int phone_test = 2131758277;
	public static final int pic_download_reload = 2131758278;
	public static final int picture_in_picture = 2131758279;
	public static final int picture_in_picture_close_tip = 2131758280;
	public static final int picture_in_picture_tip = 2131758281;
	public static final int pin_code_error = 2131758282;
	public static final int pin_code_right = 2131758283;
	public static final int pir_light_not_support = 2131758284;
	public static final int pir_region = 2131758285;
	public static final int pircam_dialog_msg = 2131758286;
	public static final int platform_upgrade_fail_tip = 2131758287;
	public static final int platform_upgrade_tip = 2131758288;
	public static final int platform_upgrade_tip1 = 2131758289;
	public static final int platform_upgrade_tip2 = 2131758290;
	public static final int platform_upgrade_tip3 = 2131758291;
	public static final int play_all = 2131758292;
	public static final int play_error_camera_offline = 2131758293;
	public static final int play_error_no_camera = 2131758294;
	public static final int play_module_alarm_video_record_delete_msg = 2131758295;
	public static final int play_module_alarm_video_record_query_failed = 2131758296;
	public static final int play_module_alarm_video_records_delete_tip = 2131758297;
	public static final int play_module_channel_talk = 2131758298;
	public static final int play_module_click_to_buy_cloud = 2131758299;
	public static final int play_module_common_no_authority = 2131758300;
	public static final int play_module_common_tip_loading = 2131758301;
	public static final int play_module_continue_download = 2131758302;
	public static final int play_module_delete_all_conflict = 2131758303;
	public static final int play_module_delete_failed = 2131758304;
	public static final int play_module_delete_success = 2131758305;
	public static final int play_module_device_talk = 2131758306;
	public static final int play_module_download_manager_starting_download = 2131758307;
	public static final int play_module_fav_tips = 2131758308;
	public static final int play_module_input_dev_pwd_hint_tip = 2131758309;
	public static final int play_module_input_dev_pwd_title_tip = 2131758310;
	public static final int play_module_media_play_no_record_here = 2131758311;
	public static final int play_module_pb_selcted_filer = 2131758312;
	public static final int play_module_preview_list_tips = 2131758313;
	public static final int play_module_preview_more = 2131758314;
	public static final int play_module_record_query_alarm_record_no_more = 2131758315;
	public static final int play_module_talk_title = 2131758316;
	public static final int play_module_unlock_dev_pwd_tip = 2131758317;
	public static final int playback_channel_collection = 2131758318;
	public static final int playback_channel_maxnum = 2131758319;
	public static final int playback_cut_time_invalid = 2131758320;
	public static final int playback_open_audio_failed = 2131758321;
	public static final int playback_record = 2131758322;
	public static final int playback_stop_record_tips = 2131758323;
	public static final int playback_time_invalid = 2131758324;
	public static final int playback_time_too_long = 2131758325;
	public static final int player_resolution_not_supportd = 2131758326;
	public static final int please_choose_the_device_to_buy_cloud_storage = 2131758327;
	public static final int please_evaluate = 2131758328;
	public static final int please_input_email_or_phone = 2131758329;
	public static final int please_modify_name = 2131758330;
	public static final int port_can_not_be_empty = 2131758331;
	public static final int power_fault_detection = 2131758332;
	public static final int prevent_pressing = 2131758333;
	public static final int preview_alarm_box_link_ipc = 2131758334;
	public static final int preview_atmost_open_max_camera = 2131758335;
	public static final int preview_atmost_open_max_view = 2131758336;
	public static final int preview_bitrate = 2131758337;
	public static final int preview_chn_already_open = 2131758338;
	public static final int preview_cloud_pwd_error = 2131758339;
	public static final int preview_feamrate = 2131758340;
	public static final int preview_flashlight_off = 2131758341;
	public static final int preview_flashlight_on = 2131758342;
	public static final int preview_group_name = 2131758343;
	public static final int preview_help_back = 2131758344;
	public static final int preview_input_fav_name = 2131758345;
	public static final int preview_netadapt_setting = 2131758346;
	public static final int preview_netadapt_setting_failed = 2131758347;
	public static final int preview_netadapt_setting_succeed = 2131758348;
	public static final int preview_preset_point = 2131758349;
	public static final int preview_preset_point_input = 2131758350;
	public static final int preview_preset_point_range = 2131758351;
	public static final int preview_recoding = 2131758352;
	public static final int preview_resolution = 2131758353;
	public static final int preview_snapshot_failed = 2131758354;
	public static final int preview_snapshot_failed_check_sdcard = 2131758355;
	public static final int preview_snapshot_success = 2131758356;
	public static final int preview_stream_define = 2131758357;
	public static final int preview_talk = 2131758358;
	public static final int preview_talk_already_opend = 2131758359;
	public static final int preview_talk_failed = 2131758360;
	public static final int preview_talk_format_not_support = 2131758361;
	public static final int preview_talk_not_supportd = 2131758362;
	public static final int preview_wired_device = 2131758363;
	public static final int primary = 2131758364;
	public static final int primary_atp_fualt = 2131758365;
	public static final int primary_atp_restored = 2131758366;
	public static final int priority_cellular = 2131758367;
	public static final int privacy_content_1 = 2131758368;
	public static final int privacy_content_2 = 2131758369;
	public static final int privacy_content_3 = 2131758370;
	public static final int privacy_content_easyview_1 = 2131758371;
	public static final int privacy_content_easyview_2 = 2131758372;
	public static final int privacy_content_easyview_3 = 2131758373;
	public static final int privacy_policy_content_tip = 2131758374;
	public static final int privacy_read_content = 2131758375;
	public static final int privacy_title = 2131758376;
	public static final int private_policy = 2131758377;
	public static final int protect_link_warning = 2131758378;
	public static final int protect_link_warning_tips = 2131758379;
	public static final int psd_protection_confirm_psd = 2131758380;
	public static final int psd_protection_creat_psd = 2131758381;
	public static final int psd_protection_enter_new_psd = 2131758382;
	public static final int psd_protection_enter_psd = 2131758383;
	public static final int psd_protection_new_psd_not_null = 2131758384;
	public static final int pull_to_refresh_from_bottom_pull_label = 2131758385;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 2131758386;
	public static final int pull_to_refresh_from_bottom_release_label = 2131758387;
	public static final int pull_to_refresh_pull_label = 2131758388;
	public static final int pull_to_refresh_refreshing_label = 2131758389;
	/**
	 * The last value is 2131758390. So the run from 2131757979 covers 2131758390 − 2131757979 + 1
	 * = 412 numbers. The top value is 15725257 below Integer.MAX_VALUE (2147483647), so continuing
	 * the run one number per entry stays within int range for that many further entries.
	 */
	public static final int pull_to_refresh_release_label = 2131758390;

    /**
     * Each field given a value here is a compile-time constant, so javac copies the number into
     * every class that reads it rather than looking it up at run time. After changing a value,
     * rebuild every class that uses the field, or those classes keep the old number. The values
     * start at 0x7f100d37 and rise by exactly one per declaration in the order shown, ending at
     * 0x7f100efc. Every value is below Integer.MAX_VALUE (0x7fffffff), so each one is a positive
     * int and compares as a positive number.
     */
    public static final int pulse_duration = 0x7f100d37;

    /**
     * This value is one above the line before it: pulse_duration is 0x7f100d37 and this is
     * 0x7f100d38. No integer lies between two such neighbours, so a new field cannot take a value
     * between them without moving the values after it.
     */
    public static final int pulse_duration_time_tip = 0x7f100d38;

    public static final int pulses_number = 0x7f100d39;

    public static final int push_all_alarm;

    public static final int push_all_message = 0x7f100d3b;

    public static final int push_box_message = 0x7f100d3c;

    public static final int push_camera_message = 0x7f100d3d;

    public static final int push_cancel_face_fever_prompt = 0x7f100d3e;

    public static final int push_cancel_push;

    public static final int push_cancel_push_failed;

    public static final int push_center_account = 0x7f100d41;

    public static final int push_center_local = 0x7f100d42;

    public static final int push_center_subscribe = 0x7f100d43;

    public static final int push_channel_name = 0x7f100d44;

    public static final int push_check;

    public static final int push_check_tool = 0x7f100d46;

    public static final int push_chn_not_exist = 0x7f100d47;

    public static final int push_clear_message = 0x7f100d48;

    public static final int push_closed;

    public static final int push_config_tips = 0x7f100d4a;

    public static final int push_delete_push;

    public static final int push_detail;

    public static final int push_device_name = 0x7f100d4d;

    public static final int push_device_type = 0x7f100d4e;

    public static final int push_device_type_unknown = 0x7f100d4f;

    public static final int push_door_acecss_tips = 0x7f100d50;

    public static final int push_door_call;

    public static final int push_face;

    public static final int push_image_notover = 0x7f100d53;

    public static final int push_link_camera = 0x7f100d54;

    public static final int push_message_alarm_pir = 0x7f100d55;

    public static final int push_message_detail_title;

    public static final int push_message_time = 0x7f100d57;

    public static final int push_message_type = 0x7f100d58;

    public static final int push_msg_appear = 0x7f100d59;

    public static final int push_msg_cross = 0x7f100d5a;

    public static final int push_msg_disappear = 0x7f100d5b;

    public static final int push_msg_high_temperature = 0x7f100d5c;

    public static final int push_msg_low_temperature = 0x7f100d5d;

    public static final int push_msg_normal_temperature = 0x7f100d5e;

    public static final int push_no_data;

    public static final int push_no_record_open_preview = 0x7f100d60;

    public static final int push_other_alarm;

    public static final int push_period = 0x7f100d62;

    public static final int push_period_invalid = 0x7f100d63;

    public static final int push_push_failed;

    public static final int push_push_success;

    public static final int push_re_subscribe_wait = 0x7f100d66;

    public static final int push_refresh_prompt = 0x7f100d67;

    public static final int push_smoke_dev_remove = 0x7f100d68;

    public static final int push_smoke_exit_occupied = 0x7f100d69;

    public static final int push_smoke_fire_control_offline_fault = 0x7f100d6a;

    public static final int push_smoke_fire_ext_check_fault = 0x7f100d6b;

    public static final int push_smoke_firework_alarm = 0x7f100d6c;

    public static final int push_smoke_goods_move = 0x7f100d6d;

    public static final int push_smoke_heat_imaging_temper = 0x7f100d6e;

    public static final int push_smoke_humi_alarm = 0x7f100d6f;

    public static final int push_smoke_play_mobile_phone = 0x7f100d70;

    public static final int push_smoke_sensor_fault = 0x7f100d71;

    public static final int push_smoke_smoke_alarm = 0x7f100d72;

    public static final int push_smoke_staff_absent = 0x7f100d73;

    public static final int push_smoke_staff_calling = 0x7f100d74;

    public static final int push_stranger;

    public static final int push_subscribe_face_fever_prompt;

    public static final int push_subscribe_failed = 0x7f100d77;

    public static final int push_type;

    public static final int push_type_abalarmsound = 0x7f100d79;

    public static final int push_type_active_infrared = 0x7f100d7a;

    public static final int push_type_alarm_box;

    public static final int push_type_alarm_offline;

    public static final int push_type_alarm_parts_self_check = 0x7f100d7d;

    /**
     * The order is case-sensitive character order, so upper-case letters sort before lower-case
     * ones. That is why ModuleLost (0x7f100d7e) and SensorAbnormal (0x7f100d7f) come before invade
     * and rcemergencycall (0x7f100d81) in the telrilor group. Keep that order when placing a new
     * name.
     */
    public static final int push_type_telrilor_ModuleLost = 0x7f100d7e;

    public static final int push_type_telrilor_SensorAbnormal = 0x7f100d7f;

    public static final int push_type_telrilor_invade;

    public static final int push_type_telrilor_rcemergencycall = 0x7f100d81;

    public static final int push_type_telrilor_wireLessDevLowPower = 0x7f100d82;

    public static final int push_type_anatomytemp_detect;

    public static final int push_type_audio_alarm = 0x7f100d84;

    public static final int push_type_audio_detection;

    public static final int push_type_audio_mutation;

    public static final int push_type_coldspot_warning;

    /**
     * Upper-case 'L' sorts before lower-case 'r', so crossLine_detection comes before the
     * crossregion_detection entries.
     */
    public static final int push_type_crossLine_detection;

    public static final int push_type_crossregion_detection;

    public static final int push_type_crossregion_detection_cross = 0x7f100d8a;

    public static final int push_type_crossregion_detection_disappear = 0x7f100d8b;

    public static final int push_type_curtain_sensor = 0x7f100d8c;

    public static final int push_type_difference_in_temperature;

    public static final int push_type_disk_alarm;

    public static final int push_type_door_bell = 0x7f100d8f;

    public static final int push_type_door_magnetism = 0x7f100d90;

    public static final int push_type_duress = 0x7f100d91;

    public static final int push_type_face_alarm;

    public static final int push_type_face_comparison;

    public static final int push_type_face_detection;

    public static final int push_type_fever_warning = 0x7f100d95;

    public static final int push_type_fire_alarm = 0x7f100d96;

    public static final int push_type_firewaring;

    public static final int push_type_gas_sensor = 0x7f100d98;

    public static final int push_type_high_humidity = 0x7f100d99;

    public static final int push_type_high_humidity_simulate;

    public static final int push_type_high_temperature = 0x7f100d9b;

    public static final int push_type_high_temperature_simulate;

    public static final int push_type_hotspot_warning;

    public static final int push_type_intelligent = 0x7f100d9e;

    public static final int push_type_intrusion_alarm = 0x7f100d9f;

    public static final int push_type_left_detection;

    public static final int push_type_lehead_detection;

    public static final int push_type_low_humidity = 0x7f100da2;

    public static final int push_type_low_humidity_simulate;

    public static final int push_type_low_power_alarm_kind;

    public static final int push_type_low_power_alarm_title;

    public static final int push_type_low_temperature = 0x7f100da6;

    public static final int push_type_low_temperature_simulate;

    public static final int push_type_net_alarm;

    public static final int push_type_net_alarm_kind = 0x7f100da9;

    public static final int push_type_over_voltage;

    public static final int push_type_part_switch;

    public static final int push_type_perimeter = 0x7f100dac;

    public static final int push_type_pic_outline;

    public static final int push_type_pic_outside;

    public static final int push_type_prevent_remove = 0x7f100daf;

    public static final int push_type_pwd_safe = 0x7f100db0;

    public static final int push_type_queue_num;

    public static final int push_type_queue_stay;

    public static final int push_type_quick_move;

    public static final int push_type_scenechange;

    public static final int push_type_sensor_alarm_kind = 0x7f100db5;

    public static final int push_type_simulate = 0x7f100db6;

    public static final int push_type_smartmotionhuman;

    public static final int push_type_smartmotionvehicle;

    public static final int push_type_smartmotionvehicleandperson = 0x7f100db9;

    public static final int push_type_smoking_sensor = 0x7f100dba;

    public static final int push_type_steal = 0x7f100dbb;

    public static final int push_type_switch = 0x7f100dbc;

    public static final int push_type_takenaway_detection;

    public static final int push_type_temperature;

    public static final int push_type_thermal_imaging = 0x7f100dbf;

    public static final int push_type_under_voltage;

    public static final int push_type_unfocus_detection;

    public static final int push_type_unkown_alarm;

    public static final int push_type_urgency_button = 0x7f100dc3;

    public static final int push_type_vedio_motion;

    public static final int push_type_voltage_detection = 0x7f100dc5;

    public static final int push_type_wired_alarm_acloss = 0x7f100dc6;

    public static final int push_update_prompt = 0x7f100dc7;

    public static final int push_update_prompt_ios = 0x7f100dc8;

    public static final int push_vto_message = 0x7f100dc9;

    /**
     * The values continue without a break across the change of name prefix: push_vto_message is
     * 0x7f100dc9 and this is 0x7f100dca.
     */
    public static final int pwd_must_length_32 = 0x7f100dca;

    public static final int qrcode_tip = 0x7f100dcb;

    public static final int quick_connection = 0x7f100dcc;

    public static final int quick_connection_text1 = 0x7f100dcd;

    public static final int quick_connection_text1_des = 0x7f100dce;

    public static final int quick_connection_text2 = 0x7f100dcf;

    public static final int quick_connection_text2_des = 0x7f100dd0;

    public static final int quick_connection_text3 = 0x7f100dd1;

    public static final int quick_connection_text3_des = 0x7f100dd2;

    public static final int quick_ddns = 0x7f100dd3;

    public static final int quick_response_already_send = 0x7f100dd4;

    public static final int rain_brush_control_success = 0x7f100dd5;

    public static final int rain_brush_unsupport = 0x7f100dd6;

    public static final int re_subcrible_never_show = 0x7f100dd7;

    public static final int re_subcrible_tips = 0x7f100dd8;

    public static final int re_subscribe_tag = 0x7f100dd9;

    public static final int rec_fire = 0x7f100dda;

    public static final int rec_medical = 0x7f100ddb;

    public static final int receive_msg_url_fail = 0x7f100ddc;

    public static final int record_start = 0x7f100ddd;

    public static final int record_stop_success = 0x7f100dde;

    public static final int recording = 0x7f100ddf;

    public static final int refuse_deposit_apply;

    public static final int register_d_add_device = 0x7f100de1;

    public static final int register_policy = 0x7f100de2;

    public static final int register_type_phone = 0x7f100de3;

    public static final int release_load_more = 0x7f100de4;

    public static final int remote = 0x7f100de5;

    public static final int remote_advanced_option = 0x7f100de6;

    public static final int remote_alarm_in;

    public static final int remote_alarm_out = 0x7f100de8;

    public static final int remote_chn_already_open = 0x7f100de9;

    public static final int remote_chn_audio = 0x7f100dea;

    public static final int remote_chn_bit_rate = 0x7f100deb;

    public static final int remote_chn_bit_rate_not_null = 0x7f100dec;

    public static final int remote_chn_bit_rate_range = 0x7f100ded;

    public static final int remote_chn_bit_rate_type = 0x7f100dee;

    public static final int remote_chn_cfg = 0x7f100def;

    public static final int remote_chn_chn_name = 0x7f100df0;

    public static final int remote_chn_chn_name_null = 0x7f100df1;

    public static final int remote_chn_chn_name_too_long = 0x7f100df2;

    public static final int remote_chn_chn_num = 0x7f100df3;

    public static final int remote_chn_chose = 0x7f100df4;

    public static final int remote_chn_config_connection = 0x7f100df5;

    public static final int remote_chn_encode_type = 0x7f100df6;

    public static final int remote_chn_frame_rate = 0x7f100df7;

    public static final int remote_chn_img_quality = 0x7f100df8;

    public static final int remote_chn_num;

    public static final int remote_chn_open_channel_first = 0x7f100dfa;

    public static final int remote_chn_open_failed = 0x7f100dfb;

    public static final int remote_chn_resolution = 0x7f100dfc;

    public static final int remote_chn_video = 0x7f100dfd;

    public static final int remote_chn_video_audio = 0x7f100dfe;

    public static final int remote_control_time_section_tip = 0x7f100dff;

    public static final int remote_copy_time = 0x7f100e00;

    public static final int remote_dejitter = 0x7f100e01;

    public static final int remote_dejitter_time = 0x7f100e02;

    public static final int remote_delay = 0x7f100e03;

    public static final int remote_delay_tiem = 0x7f100e04;

    public static final int remote_detect_time = 0x7f100e05;

    public static final int remote_enable = 0x7f100e06;

    public static final int remote_modify_flashlight = 0x7f100e07;

    public static final int remote_motion_sensitivity = 0x7f100e08;

    public static final int remote_no_alarm_out = 0x7f100e09;

    public static final int remote_pir_detail_duration = 0x7f100e0a;

    public static final int remote_pir_detail_mode = 0x7f100e0b;

    public static final int remote_pir_detail_mode_flick = 0x7f100e0c;

    public static final int remote_pir_detail_mode_solid = 0x7f100e0d;

    public static final int remote_record = 0x7f100e0e;

    /**
     * The three record-type labels are in alphabetical order: alarm (0x7f100e0f), motion
     * (0x7f100e10) and normal (0x7f100e11). Their numeric order therefore reflects only their
     * names, not any ranking between the record types.
     */
    public static final int remote_recotd_type_alarm = 0x7f100e0f;

    public static final int remote_recotd_type_motion = 0x7f100e10;

    public static final int remote_recotd_type_normal = 0x7f100e11;

    public static final int remote_region = 0x7f100e12;

    public static final int remote_second = 0x7f100e13;

    public static final int remote_sensitivity = 0x7f100e14;

    public static final int remote_sensor_type = 0x7f100e15;

    public static final int remote_sensor_type_nc = 0x7f100e16;

    public static final int remote_sensor_type_no = 0x7f100e17;

    public static final int remote_snaptshot = 0x7f100e18;

    public static final int remote_type_account = 0x7f100e19;

    public static final int remote_type_account_pwd_modify = 0x7f100e1a;

    public static final int remote_type_alarm = 0x7f100e1b;

    /**
     * Upper-case "PIR" (0x7f100e1c) sorts ahead of "in" (0x7f100e1d) for the same case-sensitive
     * reason as the telrilor group.
     */
    public static final int remote_type_alarm_PIR = 0x7f100e1c;

    public static final int remote_type_alarm_in = 0x7f100e1d;

    public static final int remote_type_alarm_ipc = 0x7f100e1e;

    public static final int remote_type_alarm_ipc_outline = 0x7f100e1f;

    public static final int remote_type_alarm_ipc_outside = 0x7f100e20;

    public static final int remote_type_alarm_light = 0x7f100e21;

    public static final int remote_type_alarm_linkage = 0x7f100e22;

    public static final int remote_type_alarm_local;

    public static final int remote_type_alarm_network = 0x7f100e24;

    public static final int remote_type_telrilor_alarm_in = 0x7f100e25;

    public static final int remote_type_camera = 0x7f100e26;

    public static final int remote_type_camera_stream = 0x7f100e27;

    public static final int remote_type_intellect_animal = 0x7f100e28;

    public static final int remote_type_intellect_car = 0x7f100e29;

    public static final int remote_type_intellect_person = 0x7f100e2a;

    public static final int remote_type_storage = 0x7f100e2b;

    public static final int remote_type_storage_time = 0x7f100e2c;

    public static final int remote_type_video_detect = 0x7f100e2d;

    public static final int remote_type_video_detect_blind = 0x7f100e2e;

    public static final int remote_type_video_detect_motion = 0x7f100e2f;

    public static final int removed_by_manager = 0x7f100e30;

    public static final int report_log_success = 0x7f100e31;

    public static final int report_log_tip = 0x7f100e32;

    public static final int request_add_card_error = 0x7f100e33;

    public static final int request_add_control_scene_number_error = 0x7f100e34;

    public static final int request_add_defence_scene_number_error = 0x7f100e35;

    public static final int request_add_scene_number_error = 0x7f100e36;

    public static final int request_card_error = 0x7f100e37;

    public static final int request_card_number_error = 0x7f100e38;

    public static final int request_config_not_modify_error = 0x7f100e39;

    public static final int request_control_scene_exit_error = 0x7f100e3a;

    public static final int request_holding_code_error = 0x7f100e3b;

    public static final int request_holding_code_rep_error = 0x7f100e3c;

    public static final int request_limit_verify_error = 0x7f100e3d;

    public static final int request_modify_admin_user = 0x7f100e3e;

    public static final int request_modify_admin_user_limit = 0x7f100e3f;

    public static final int request_modify_defence_error = 0x7f100e40;

    public static final int request_pwd_error = 0x7f100e41;

    public static final int request_pwd_valid_error = 0x7f100e42;

    public static final int request_user_group_error = 0x7f100e43;

    public static final int request_user_limit_error = 0x7f100e44;

    public static final int request_user_not_exist_error = 0x7f100e45;

    public static final int request_user_number_error = 0x7f100e46;

    public static final int request_user_type_error = 0x7f100e47;

    public static final int request_user_username_error = 0x7f100e48;

    public static final int request_username_error = 0x7f100e49;

    public static final int reset_motion_default = 0x7f100e4a;

    public static final int reset_statistics = 0x7f100e4b;

    public static final int restart_check = 0x7f100e4c;

    public static final int resubscribe_action = 0x7f100e4d;

    public static final int resubscribe_failure_device = 0x7f100e4e;

    public static final int rf_hd_connection_failed = 0x7f100e4f;

    public static final int rf_hd_connection_restored = 0x7f100e50;

    public static final int rf_hd_test = 0x7f100e51;

    public static final int rf_hd_test_tip = 0x7f100e52;

    public static final int rf_hd_tip = 0x7f100e53;

    public static final int rf_jamming = 0x7f100e54;

    public static final int room_add = 0x7f100e55;

    public static final int room_remove = 0x7f100e56;

    /**
     * sat and sat_week are separate entries with consecutive values, 0x7f100e57 and 0x7f100e58.
     * Choosing one does not choose the other.
     */
    public static final int sat = 0x7f100e57;

    public static final int sat_week = 0x7f100e58;

    public static final int save_to_pic = 0x7f100e59;

    public static final int save_to_system_gallery = 0x7f100e5a;

    public static final int sba_distance;

    public static final int sba_fight;

    public static final int sba_man_num;

    public static final int sba_stay;

    public static final int sba_tumble;

    public static final int scan_deposit_code = 0x7f100e60;

    public static final int scene_alarm_type_external_input = 0x7f100e61;

    public static final int scene_alarm_type_open_alarm = 0x7f100e62;

    public static final int scene_switch_state = 0x7f100e63;

    public static final int scene_time_repeat = 0x7f100e64;

    public static final int schedule_time_delete_item_tip = 0x7f100e65;

    public static final int schedule_time_max_item_tip = 0x7f100e66;

    public static final int search_error_tips = 0x7f100e67;

    public static final int search_menu_title = 0x7f100e68;

    public static final int search_module_clean_history_record = 0x7f100e69;

    public static final int search_module_history_record = 0x7f100e6a;

    public static final int second_ip = 0x7f100e6b;

    public static final int secondary = 0x7f100e6c;

    public static final int secondary_atp_fualt = 0x7f100e6d;

    public static final int secondary_atp_restored = 0x7f100e6e;

    public static final int select_country_tip = 0x7f100e6f;

    public static final int send_alarm_fail = 0x7f100e70;

    public static final int send_alarm_success = 0x7f100e71;

    public static final int send_valid_code = 0x7f100e72;

    public static final int sensitivity = 0x7f100e73;

    public static final int sensor_fails = 0x7f100e74;

    public static final int sensor_input_type = 0x7f100e75;

    public static final int set_list_privacy = 0x7f100e76;

    public static final int set_memory_playback_sure = 0x7f100e77;

    public static final int set_memory_playback_tip = 0x7f100e78;

    public static final int setareaconfig_failed = 0x7f100e79;

    public static final int setcontactlist_failed = 0x7f100e7a;

    public static final int setcontactlist_success = 0x7f100e7b;

    public static final int setpgmconfig_failed = 0x7f100e7c;

    /**
     * The capture-mode labels rise in step with their names: 1x is 0x7f100e7d and 3x is
     * 0x7f100e7e.
     */
    public static final int setting_capture_mode_1x = 0x7f100e7d;

    public static final int setting_capture_mode_3x = 0x7f100e7e;

    /**
     * The denoise levels run 0 to 4 at 0x7f100e7f to 0x7f100e83, but "no" sorts after the digits
     * and gets the highest value, 0x7f100e84. Comparing these ids does not give a denoise order
     * that starts with "none".
     */
    public static final int setting_denoise_level_denoise_0 = 0x7f100e7f;

    public static final int setting_denoise_level_denoise_1 = 0x7f100e80;

    public static final int setting_denoise_level_denoise_2 = 0x7f100e81;

    public static final int setting_denoise_level_denoise_3 = 0x7f100e82;

    public static final int setting_denoise_level_denoise_4 = 0x7f100e83;

    public static final int setting_denoise_level_denoise_no = 0x7f100e84;

    public static final int setting_feedback = 0x7f100e85;

    public static final int setting_gps_location = 0x7f100e86;

    public static final int setting_help_feedback = 0x7f100e87;

    public static final int setting_location_on = 0x7f100e88;

    public static final int setting_login = 0x7f100e89;

    public static final int setting_login_tag = 0x7f100e8a;

    /**
     * These ids follow the text of the names, not the durations they name. The resulting order is
     * 10S (0x7f100e8b), 15S, 1M, 2M, 30S (0x7f100e8f) and 5M (0x7f100e90). For example, 1M
     * (0x7f100e8d) sits below 30S even though a minute is longer than thirty seconds. Sort or
     * compare durations by their own numbers, never by these ids.
     */
    public static final int setting_push_time_10S = 0x7f100e8b;

    public static final int setting_push_time_15S = 0x7f100e8c;

    public static final int setting_push_time_1M = 0x7f100e8d;

    public static final int setting_push_time_2M = 0x7f100e8e;

    public static final int setting_push_time_30S = 0x7f100e8f;

    public static final int setting_push_time_5M = 0x7f100e90;

    public static final int setting_step_5_recommend = 0x7f100e91;

    public static final int setting_system_message;

    public static final int setzoneconfig_failed = 0x7f100e93;

    public static final int share_base_per = 0x7f100e94;

    public static final int share_check = 0x7f100e95;

    public static final int share_failed = 0x7f100e96;

    public static final int share_high_per = 0x7f100e97;

    public static final int share_no_account_tip = 0x7f100e98;

    public static final int share_notification = 0x7f100e99;

    public static final int share_or_deposit = 0x7f100e9a;

    public static final int share_permission = 0x7f100e9b;

    public static final int share_repeat = 0x7f100e9c;

    public static final int share_setting_add_tips1 = 0x7f100e9d;

    public static final int share_setting_add_tips2 = 0x7f100e9e;

    public static final int share_setting_add_tips2_new = 0x7f100e9f;

    public static final int share_setting_add_tips3 = 0x7f100ea0;

    public static final int share_setting_add_tips4 = 0x7f100ea1;

    public static final int share_settings = 0x7f100ea2;

    public static final int share_tip1 = 0x7f100ea3;

    public static final int share_tip2 = 0x7f100ea4;

    public static final int share_tip_register = 0x7f100ea5;

    public static final int share_tip_title = 0x7f100ea6;

    public static final int share_tip_upgrade = 0x7f100ea7;

    public static final int share_to_company_end_time_no = 0x7f100ea8;

    public static final int share_to_company_submit = 0x7f100ea9;

    public static final int share_to_companys = 0x7f100eaa;

    public static final int share_to_other_company = 0x7f100eab;

    public static final int share_to_other_user = 0x7f100eac;

    public static final int show_device_list = 0x7f100ead;

    public static final int sia_protocol = 0x7f100eae;

    public static final int similarity;

    public static final int single_channel_detector = 0x7f100eb0;

    public static final int single_check_tv_time = 0x7f100eb1;

    public static final int single_check_tv_time_second = 0x7f100eb2;

    public static final int single_check_tv_tip_2 = 0x7f100eb3;

    public static final int single_emergency_button = 0x7f100eb4;

    public static final int single_intensity = 0x7f100eb5;

    public static final int single_intensity_check = 0x7f100eb6;

    public static final int single_intensity_check_tip1 = 0x7f100eb7;

    public static final int single_intensity_checking_tip1 = 0x7f100eb8;

    public static final int single_strength_check_tv_tip_2 = 0x7f100eb9;

    public static final int siren_off = 0x7f100eba;

    public static final int siren_on = 0x7f100ebb;

    public static final int slip_test = 0x7f100ebc;

    public static final int slip_test_tip = 0x7f100ebd;

    public static final int smart_detection;

    public static final int smartconfig_config_success = 0x7f100ebf;

    public static final int smartconfig_hint_ssid_pad = 0x7f100ec0;

    public static final int smartconfig_msg_audio_tip = 0x7f100ec1;

    public static final int smartconfig_msg_config_faild = 0x7f100ec2;

    public static final int smartconfig_msg_config_faild_detail = 0x7f100ec3;

    public static final int smartconfig_msg_no_wifi = 0x7f100ec4;

    public static final int smartconfig_msg_tips = 0x7f100ec5;

    public static final int smartconfig_next = 0x7f100ec6;

    public static final int smartconfig_restart = 0x7f100ec7;

    public static final int smartconfig_retry = 0x7f100ec8;

    public static final int smartconfig_ssid = 0x7f100ec9;

    public static final int smartconfig_step1 = 0x7f100eca;

    public static final int smartconfig_step1_text = 0x7f100ecb;

    public static final int smartconfig_step2 = 0x7f100ecc;

    public static final int smartconfig_step2_text = 0x7f100ecd;

    public static final int smartconfig_step3 = 0x7f100ece;

    public static final int smartconfig_step3_text = 0x7f100ecf;

    public static final int smartconfig_title = 0x7f100ed0;

    public static final int smd_enable_failed;

    public static final int smd_mutual_exclusion;

    public static final int smoke_sensitivity_setting = 0x7f100ed3;

    public static final int sms_test_failed = 0x7f100ed4;

    public static final int sms_test_success = 0x7f100ed5;

    public static final int softap_exit_tips = 0x7f100ed6;

    public static final int software_version = 0x7f100ed7;

    public static final int solar_alarm_low_battery = 0x7f100ed8;

    public static final int solar_alarm_nattery_sufficiently_charged = 0x7f100ed9;

    public static final int solar_cdzt = 0x7f100eda;

    public static final int solar_controller_offline = 0x7f100edb;

    public static final int solar_detail_btn_ss = 0x7f100edc;

    public static final int solar_detail_btn_tj = 0x7f100edd;

    public static final int solar_dqfdgl = 0x7f100ede;

    public static final int solar_drzddy = 0x7f100edf;

    public static final int solar_drzgdl = 0x7f100ee0;

    public static final int solar_drzgdy = 0x7f100ee1;

    public static final int solar_electricity = 0x7f100ee2;

    public static final int solar_fdl_chart_title = 0x7f100ee3;

    public static final int solar_fz = 0x7f100ee4;

    public static final int solar_getdata_error = 0x7f100ee5;

    public static final int solar_gl = 0x7f100ee6;

    public static final int solar_gzzt = 0x7f100ee7;

    public static final int solar_id_label = 0x7f100ee8;

    public static final int solar_jrzfdl = 0x7f100ee9;

    public static final int solar_kzq = 0x7f100eea;

    public static final int solar_list_empty_list = 0x7f100eeb;

    public static final int solar_list_title = 0x7f100eec;

    public static final int solar_other_parameters = 0x7f100eed;

    public static final int solar_realtime = 0x7f100eee;

    public static final int solar_ssfdl = 0x7f100eef;

    public static final int solar_ssydl = 0x7f100ef0;

    public static final int solar_statistic = 0x7f100ef1;

    public static final int solar_this_month = 0x7f100ef2;

    public static final int solar_this_year = 0x7f100ef3;

    public static final int solar_today = 0x7f100ef4;

    public static final int solar_tyn = 0x7f100ef5;

    public static final int solar_voltage = 0x7f100ef6;

    public static final int solar_wd = 0x7f100ef7;

    public static final int solar_xdc = 0x7f100ef8;

    public static final int solar_xdczt = 0x7f100ef9;

    public static final int solar_ydl_chart_title = 0x7f100efa;

    public static final int solar_zdcddl = 0x7f100efb;

    /**
     * This is the last value of this run, 0x7f100efc. A name that sorts after it
     * would take 0x7f100efd.
     */
    public static final int solar_zdmc = 0x7f100efc;

	/**
	 * Values rise by one per line from here. Each assigned value equals this first value plus the
	 * entry's distance down the list. For example, sos_alarm sits three lines below and holds
	 * 2131758845 + 3 = 2131758848. Inserting or removing a line in the middle therefore breaks
	 * that pattern for everything after it unless the later values move as well.
	 */
	public final static int solar_zljfdl = 2131758845;
	public final static int solar_zrzfdl = 2131758846;
	public final static int someone_broke_in;
	/**
	 * No two assigned values in this class are equal. If code turns an id back into a name, a
	 * repeated number would make that mapping ambiguous.
	 */
	public final static int sos_alarm = 2131758848;
	public final static int sos_alarm_tip = 2131758849;
	public final static int sos_status = 2131758850;
	public final static int sound_set = 2131758851;
	public final static int sound_set_tips = 2131758852;
	public final static int splash_click_into = 2131758853;
	public final static int splash_country_recommend_country = 2131758854;
	public final static int splash_country_select_change = 2131758855;
	public final static int splash_country_select_search = 2131758856;
	public final static int splash_country_select_title = 2131758857;
	public final static int splash_country_tips = 2131758858;
	public final static int splash_new_experience = 2131758859;
	public final static int srl_component_falsify = 2131758860;
	public final static int srl_content_empty = 2131758861;
	public final static int srl_footer_failed = 2131758862;
	public final static int srl_footer_finish = 2131758863;
	public final static int srl_footer_loading = 2131758864;
	public final static int srl_footer_nothing = 2131758865;
	public final static int srl_footer_pulling = 2131758866;
	public final static int srl_footer_refreshing = 2131758867;
	public final static int srl_footer_release = 2131758868;
	public final static int srl_header_failed = 2131758869;
	public final static int srl_header_finish = 2131758870;
	public final static int srl_header_loading = 2131758871;
	public final static int srl_header_pulling = 2131758872;
	public final static int srl_header_refreshing = 2131758873;
	public final static int srl_header_release = 2131758874;
	public final static int srl_header_secondary = 2131758875;
	public final static int srl_header_update = 2131758876;
	public final static int start_check = 2131758877;
	public final static int start_default_view = 2131758878;
	public final static int start_default_view_tip = 2131758879;
	public final static int start_pair_failed = 2131758880;
	public final static int status_bar_notification_info_overflow = 2131758881;
	public final static int stereo_behavior_analysis = 2131758882;
	public final static int stop_check = 2131758883;
	public final static int storage_abnormal = 2131758884;
	public final static int storage_empty = 2131758885;
	public final static int storage_normal = 2131758886;
	public final static int storage_reboot = 2131758887;
	public final static int stream_hd = 2131758888;
	public final static int stream_sd = 2131758889;
	public final static int stress_alarm;
	public final static int sub_system_all = 2131758891;
	public final static int subnet_mask = 2131758892;
	public final static int subnet_mask_not_null = 2131758893;
	public final static int subnet_mask_not_right = 2131758894;
	public final static int subscribe_channel = 2131758895;
	public final static int subscribe_clear;
	public final static int subscribe_device = 2131758897;
	public final static int subscribe_manager = 2131758898;
	public final static int subscribe_manager_tips = 2131758899;
	public final static int subscribe_types = 2131758900;
	public final static int such_as_share = 2131758901;
	public final static int sun = 2131758902;
	public final static int sun_week = 2131758903;
	public final static int switch_off_by_desc = 2131758904;
	public final static int switch_on_by_desc = 2131758905;
	public final static int switching_alarm_curtain = 2131758906;
	public final static int switching_alarm_door = 2131758907;
	public final static int switching_alarm_infrared = 2131758908;
	public final static int switching_alarm_smoking = 2131758909;
	public final static int switching_alarm_urgency = 2131758910;
	public final static int switching_alarm_water = 2131758911;
	public final static int syn_gate_wifi_param_tv = 2131758912;
	public final static int synchronize_local = 2131758913;
	public final static int synchronize_local_add_cloud = 2131758914;
	public final static int synchronize_local_add_cloud_detail = 2131758915;
	public final static int synchronize_local_add_local = 2131758916;
	public final static int synchronize_local_add_local_detail = 2131758917;
	public final static int synchronize_local_different = 2131758918;
	public final static int system_benn_armed_malfunctions_by = 2131758919;
	public final static int system_benn_armed_malfunctions_by_schedule = 2131758920;
	public final static int system_benn_armed_malfunctions_using = 2131758921;
	public final static int system_integrity_check = 2131758922;
	public final static int system_integrity_check_off_tip = 2131758923;
	public final static int system_integrity_check_on_tip = 2131758924;
	public final static int system_integrity_check_on_tip_new = 2131758925;
	public final static int system_msg_name;
	public final static int system_state_check = 2131758927;
	public final static int tab_camera = 2131758928;
	public final static int tab_pcm = 2131758929;
	public final static int take_photo = 2131758930;
	public final static int talk_end_state1;
	public final static int talk_end_state2;
	public final static int talk_end_state3 = 2131758933;
	public final static int talk_session_existed = 2131758934;
	public final static int talking_tip = 2131758935;
	public final static int tamper_status = 2131758936;
	public final static int target_ip = 2131758937;
	public final static int tcp_port = 2131758938;
	public final static int temp_alarm = 2131758939;
	public final static int temp_high_centigrade = 2131758940;
	public final static int temp_limlt_tip = 2131758941;
	public final static int temp_lower_centigrade = 2131758942;
	public final static int temper_over_high = 2131758943;
	public final static int temper_over_high_alone = 2131758944;
	public final static int temper_type_high;
	public final static int temper_type_low;
	public final static int temperature = 2131758947;
	public final static int temperature_c = 2131758948;
	public final static int temperature_rh = 2131758949;
	public final static int terms_Conditions = 2131758950;
	public final static int test_mode = 2131758951;
	public final static int test_mode_over = 2131758952;
	public final static int test_mode_start = 2131758953;
	public final static int text_5_minute_error = 2131758954;
	public final static int text_account_relate = 2131758955;
	public final static int text_add_card_tips = 2131758956;
	public final static int text_add_device_key = 2131758957;
	public final static int text_add_device_key_scan_tips = 2131758958;
	public final static int text_add_member_owner = 2131758959;
	public final static int text_add_new_member = 2131758960;
	public final static int text_add_new_member_tip = 2131758961;
	public final static int text_all_area_arm = 2131758962;
	public final static int text_all_area_disarm = 2131758963;
	public final static int text_arc_add_new_user = 2131758964;
	public final static int text_arc_add_new_user_holding_code = 2131758965;
	public final static int text_arc_add_new_user_input_digital_rule = 2131758966;
	public final static int text_arc_add_new_user_input_holding_code_rule = 2131758967;
	public final static int text_arc_add_new_user_input_pwd_rule = 2131758968;
	public final static int text_arc_set_mode_detail_error = 2131758969;
	public final static int text_arc_set_mode_error_dialog_arm = 2131758970;
	public final static int text_arc_set_mode_error_dialog_check = 2131758971;
	public final static int text_arc_set_mode_error_dialog_title = 2131758972;
	public final static int text_arc_user_arming_authority = 2131758973;
	public final static int text_arming_authority = 2131758974;
	public final static int text_associated_users = 2131758975;
	public final static int text_authority = 2131758976;
	public final static int text_auto_sleep_countdown_tip = 2131758977;
	public final static int text_battery_adapter = 2131758978;
	public final static int text_bind_device_qrcode_tips = 2131758979;
	public final static int text_bind_device_qrcode_tips1 = 2131758980;
	public final static int text_bind_platform = 2131758981;
	public final static int text_bind_platform_status = 2131758982;
	public final static int text_cancel_prepare_sleep = 2131758983;
	public final static int text_card_id = 2131758984;
	public final static int text_cellular_apn = 2131758985;
	public final static int text_cellular_auth_mode = 2131758986;
	public final static int text_cellular_dail_number = 2131758987;
	public final static int text_cellular_password = 2131758988;
	public final static int text_cellular_sim = 2131758989;
	public final static int text_cellular_sim1 = 2131758990;
	public final static int text_cellular_sim2 = 2131758991;
	public final static int text_cellular_user_name = 2131758992;
	public final static int text_change_area_mode_setting_title = 2131758993;
	public final static int text_cms = 2131758994;
	public final static int text_confirm_wake_up_device = 2131758995;
	public final static int text_create_new_area = 2131758996;
	public final static int text_delete_member = 2131758997;
	public final static int text_delete_relate_key_tips = 2131758998;
	public final static int text_device_already_sleep = 2131758999;
	public final static int text_device_key_manager = 2131759000;
	public final static int text_device_key_relation_tips = 2131759001;
	public final static int text_device_sleep_power_saving = 2131759002;
	public final static int text_device_vto_no_room = 2131759003;
	public final static int text_device_vto_offline = 2131759004;
	public final static int text_device_vto_pwd_error = 2131759005;
	public final static int text_disarm_authority = 2131759006;
	public final static int text_email_already_exist = 2131759007;
	public final static int text_email_already_exist_in_other_room = 2131759008;
	public final static int text_email_not_exist = 2131759009;
	public final static int text_external_input = 2131759010;
	public final static int text_external_input_type = 2131759011;
	public final static int text_get_failed = 2131759012;
	public final static int text_goods_testing = 2131759013;
	public final static int text_goto_bind_platform = 2131759014;
	public final static int text_goto_reset_pwd = 2131759015;
	public final static int text_helper_search_result_item = 2131759016;
	public final static int text_helper_search_result_tip = 2131759017;
	public final static int text_home_devices;
	public final static int text_home_hi = 2131759019;
	public final static int text_input_dmss_password_error = 2131759020;
	public final static int text_member = 2131759021;
	public final static int text_member_count = 2131759022;
	public final static int text_mode_control = 2131759023;
	public final static int text_mode_panic = 2131759024;
	public final static int text_network_setting = 2131759025;
	public final static int text_no_storage = 2131759026;
	public final static int text_output_mode = 2131759027;
	public final static int text_output_type = 2131759028;
	public final static int text_person_management = 2131759029;
	public final static int text_play_used_memory_height = 2131759030;
	public final static int text_please_input_dmss_password = 2131759031;
	public final static int text_please_input_same_pwd = 2131759032;
	public final static int text_ptz_preset_invalid_value = 2131759033;
	public final static int text_pulses = 2131759034;
	public final static int text_pwd_reset = 2131759035;
	public final static int text_pwd_reset_device_list_tip = 2131759036;
	public final static int text_pwd_reset_tip = 2131759037;
	public final static int text_pwd_reset_tool = 2131759038;
	public final static int text_relate_device_key_reset_pwd_msg = 2131759039;
	public final static int text_relate_device_key_reset_pwd_title = 2131759040;
	public final static int text_repeat_relate_device = 2131759041;
	public final static int text_repetition = 2131759042;
	public final static int text_reset_device_key = 2131759043;
	public final static int text_reset_device_key_scan_tips = 2131759044;
	public final static int text_reset_device_qrcode_tips = 2131759045;
	public final static int text_reset_device_qrcode_tips1 = 2131759046;
	public final static int text_reset_other_method = 2131759047;
	public final static int text_reset_password = 2131759048;
	public final static int text_reset_pwd_desc = 2131759049;
	public final static int text_room = 2131759050;
	public final static int text_scan_qrcode = 2131759051;
	public final static int text_scene_name = 2131759052;
	public final static int text_scene_setting = 2131759053;
	public final static int text_security_code = 2131759054;
	public final static int text_select_time = 2131759055;
	public final static int text_setting_prefabrication_point_error_tips = 2131759056;
	public final static int text_special_device_sdcard_status1 = 2131759057;
	public final static int text_special_device_sdcard_type1 = 2131759058;
	public final static int text_steady_state = 2131759059;
	public final static int text_tamper_alarm_ing = 2131759060;
	public final static int text_tamper_no_alarm = 2131759061;
	public final static int text_tool_manager = 2131759062;
	public final static int text_un_relate_device = 2131759063;
	public final static int text_unbind_platform = 2131759064;
	public final static int text_user_manual = 2131759065;
	public final static int text_video_time_length_tips = 2131759066;
	public final static int text_wake_up_device = 2131759067;
	public final static int text_wired_network_setting = 2131759068;
	public final static int text_wired_network_setting_cellular = 2131759069;
	public final static int text_wired_network_setting_dhcp = 2131759070;
	public final static int text_wired_network_setting_dns = 2131759071;
	public final static int text_wired_network_setting_dns2 = 2131759072;
	public final static int text_wired_network_setting_gateway = 2131759073;
	public final static int text_wired_network_setting_ip_address = 2131759074;
	public final static int text_wired_network_setting_subnet_mask = 2131759075;
	public final static int third_account_bind_apple = 2131759076;
	public final static int third_account_bind_facebook = 2131759077;
	public final static int third_account_bind_google = 2131759078;
	public final static int third_account_bind_line = 2131759079;
	public final static int third_account_cancel_bind = 2131759080;
	public final static int third_account_login_add_account_msg_tip = 2131759081;
	public final static int third_account_login_add_account_msg_title = 2131759082;
	public final static int third_account_login_bind_phone_email = 2131759083;
	public final static int third_account_login_bind_title = 2131759084;
	public final static int third_account_login_has_bind_third_account = 2131759085;
	public final static int third_account_login_please_input_psw_tip = 2131759086;
	public final static int third_account_login_please_input_psw_title = 2131759087;
	public final static int third_account_login_please_input_valid_code = 2131759088;
	public final static int third_account_login_verification_code_send_to = 2131759089;
	public final static int third_account_unbind_by_other_tip = 2131759090;
	public final static int third_account_unbind_content = 2131759091;
	public final static int third_account_unbind_title = 2131759092;
	public final static int this_version_not_support = 2131759093;
	public final static int thu = 2131759094;
	public final static int thu_week = 2131759095;
	public final static int thx_evaluate;
	public final static int time_defence = 2131759097;
	public final static int time_defence_add = 2131759098;
	public final static int time_defence_add_area_select = 2131759099;
	public final static int time_defence_add_failed = 2131759100;
	public final static int time_defence_add_hint = 2131759101;
	public final static int time_defence_add_order_home = 2131759102;
	public final static int time_defence_add_order_no = 2131759103;
	public final static int time_defence_add_order_out = 2131759104;
	public final static int time_defence_add_order_set = 2131759105;
	public final static int time_defence_add_time_set = 2131759106;
	public final static int time_defence_alert = 2131759107;
	public final static int time_defence_delete_failed = 2131759108;
	public final static int time_defence_edit_failed = 2131759109;
	public final static int time_defence_max = 2131759110;
	public final static int time_defence_no_select_area = 2131759111;
	public final static int time_defence_no_select_repeat = 2131759112;
	public final static int time_defence_no_select_time = 2131759113;
	public final static int time_defence_tips = 2131759114;
	public final static int time_link_scene = 2131759115;
	public final static int time_link_scene_tip = 2131759116;
	public final static int time_link_title = 2131759117;
	public final static int time_section;
	public final static int time_section_tip = 2131759119;
	public final static int time_section_tip_end = 2131759120;
	public final static int transfer_resubscribe_tint = 2131759121;
	public final static int transfer_update_failured_tint = 2131759122;
	public final static int transfer_update_tint = 2131759123;
	public final static int transfer_x_devices_you;
	public final static int trigger_interval = 2131759125;
	public final static int try_once_more = 2131759126;
	public final static int tue = 2131759127;
	public final static int tue_week = 2131759128;
	public final static int tv_pin = 2131759129;
	public final static int tv_retransmissions_deadline = 2131759130;
	public final static int tv_unlimited = 2131759131;
	public final static int tv_wifi_net_title = 2131759132;
	public final static int tv_wifi_password_title = 2131759133;
	public final static int unauthorized = 2131759134;
	public final static int unbind_msg_tips;
	public final static int unpaired_devices = 2131759136;
	public final static int unparied_message = 2131759137;
	public final static int unparied_message_new = 2131759138;
	public final static int unsuccessful_arming = 2131759139;
	public final static int unsuccessful_arming_attempt_using = 2131759140;
	public final static int up_down_check;
	public final static int update_event = 2131759142;
	public final static int update_event_alarm = 2131759143;
	public final static int update_event_bcf = 2131759144;
	public final static int update_event_broke = 2131759145;
	public final static int update_event_event = 2131759146;
	public final static int update_later = 2131759147;
	public final static int update_now = 2131759148;
	public final static int upgrade_cancel = 2131759149;
	public final static int upgrade_enable = 2131759150;
	public final static int upgrade_fail = 2131759151;
	public final static int upgrade_progress_tip = 2131759152;
	public final static int upgrade_start = 2131759153;
	public final static int upgrade_success = 2131759154;
	public final static int upgrade_system = 2131759155;
	public final static int upgradeing = 2131759156;
	public final static int upgreade = 2131759157;
	public final static int upload_failed_tip = 2131759158;
	public final static int upload_load_file_tip = 2131759159;
	public final static int upload_success_tip = 2131759160;
	public final static int user_account_apply_export = 2131759161;
	public final static int user_account_cancellation = 2131759162;
	public final static int user_account_cancellation_apply = 2131759163;
	public final static int user_account_cancellation_check_failed = 2131759164;
	public final static int user_account_cancellation_confirm = 2131759165;
	public final static int user_account_cancellation_failed_tip = 2131759166;
	public final static int user_account_cancellation_failed_tip_1 = 2131759167;
	public final static int user_account_cancellation_failed_tip_1_1 = 2131759168;
	public final static int user_account_cancellation_failed_tip_2 = 2131759169;
	public final static int user_account_cancellation_failed_tip_2_1 = 2131759170;
	public final static int user_account_cancellation_tip = 2131759171;
	public final static int user_account_cancellation_tip_1 = 2131759172;
	public final static int user_account_cancellation_tip_1_1 = 2131759173;
	public final static int user_account_cancellation_tip_2 = 2131759174;
	public final static int user_account_cancellation_tip_2_1 = 2131759175;
	public final static int user_account_cancellation_tip_2_NODH = 2131759176;
	public final static int user_account_cancellation_tip_3 = 2131759177;
	public final static int user_account_cancellation_tip_3_1 = 2131759178;
	public final static int user_account_cancellation_tip_3_NODH = 2131759179;
	public final static int user_account_cancellation_tip_4 = 2131759180;
	public final static int user_account_cancellation_tip_4_1 = 2131759181;
	public final static int user_account_cancellation_tip_4_2 = 2131759182;
	public final static int user_account_cancellation_tip_4_3 = 2131759183;
	public final static int user_account_common_none = 2131759184;
	public final static int user_account_head_portrait = 2131759185;
	public final static int user_account_info_account_info = 2131759186;
	public final static int user_account_info_bind = 2131759187;
	public final static int user_account_info_bind_account_success = 2131759188;
	public final static int user_account_info_bind_email_address = 2131759189;
	public final static int user_account_info_bind_phone_number = 2131759190;
	public final static int user_account_info_change = 2131759191;
	public final static int user_account_info_change_account = 2131759192;
	public final static int user_account_info_change_account_success = 2131759193;
	public final static int user_account_info_country = 2131759194;
	public final static int user_account_info_default_country = 2131759195;
	public final static int user_account_info_do_you_confirm_to_change_email_address = 2131759196;
	public final static int user_account_info_do_you_confirm_to_change_phone_number = 2131759197;
	public final static int user_account_info_do_you_confirm_to_unbind_email_adress = 2131759198;
	public final static int user_account_info_do_you_confirm_to_unbind_facebook = 2131759199;
	public final static int user_account_info_do_you_confirm_to_unbind_phone_number = 2131759200;
	public final static int user_account_info_do_you_confirm_to_unbind_wechat = 2131759201;
	public final static int user_account_info_email_address = 2131759202;
	public final static int user_account_info_export = 2131759203;
	public final static int user_account_info_export_tip = 2131759204;
	public final static int user_account_info_facebook = 2131759205;
	public final static int user_account_info_head_shot = 2131759206;
	public final static int user_account_info_head_shot_update_failed = 2131759207;
	public final static int user_account_info_modify_nickname = 2131759208;
	public final static int user_account_info_nickname_modify = 2131759209;
	public final static int user_account_info_nickname_modify_criterion = 2131759210;
	public final static int user_account_info_not_found_picture_applicaiton_tip = 2131759211;
	public final static int user_account_info_phone_number = 2131759212;
	public final static int user_account_info_phone_number_discontinuation_hint = 2131759213;
	public final static int user_account_info_please_bind_email_for_account_safe = 2131759214;
	public final static int user_account_info_please_bind_email_for_normal_use = 2131759215;
	public final static int user_account_info_please_input_nickname = 2131759216;
	public final static int user_account_info_select_from_album = 2131759217;
	public final static int user_account_info_take_picture = 2131759218;
	public final static int user_account_info_the_same_email_address = 2131759219;
	public final static int user_account_info_the_same_phone_number = 2131759220;
	public final static int user_account_info_unbind = 2131759221;
	public final static int user_account_info_unbind_account_failed = 2131759222;
	public final static int user_account_info_unbind_account_success = 2131759223;
	public final static int user_account_info_update_failed = 2131759224;
	public final static int user_account_info_update_success = 2131759225;
	public final static int user_account_info_username = 2131759226;
	public final static int user_account_info_verify_email_address = 2131759227;
	public final static int user_account_info_verify_phone_number = 2131759228;
	public final static int user_account_info_wechat = 2131759229;
	public final static int user_account_manager = 2131759230;
	public final static int user_account_my_device = 2131759231;
	public final static int user_account_personal_info = 2131759232;
	public final static int user_account_safe_account_and_security = 2131759233;
	public final static int user_account_safe_cloud_decode = 2131759234;
	public final static int user_account_safe_cloud_decode_description = 2131759235;
	public final static int user_account_safe_determine_the_closure = 2131759236;
	public final static int user_account_safe_do_you_close_fingerprint_login = 2131759237;
	public final static int user_account_safe_fingerprint_login = 2131759238;
	public final static int user_account_safe_fingerprint_login_close_success = 2131759239;
	public final static int user_account_safe_fingerprint_login_description = 2131759240;
	public final static int user_account_safe_fingerprint_login_open_success = 2131759241;
	public final static int user_account_safe_fingerprint_try_again = 2131759242;
	public final static int user_account_safe_fingerprint_verify_failed = 2131759243;
	public final static int user_account_safe_login_history_records = 2131759244;
	public final static int user_account_safe_modify_password = 2131759245;
	public final static int user_account_safe_modify_password_faild = 2131759246;
	public final static int user_account_safe_modify_password_success = 2131759247;
	public final static int user_account_safe_not_recorded_the_fingerprint_tip = 2131759248;
	public final static int user_account_safe_please_input_old_pwd = 2131759249;
	public final static int user_account_safe_please_input_you_current_pwd = 2131759250;
	public final static int user_account_safe_please_set_new_pwd = 2131759251;
	public final static int user_account_safe_set_new_pwd = 2131759252;
	public final static int user_account_valid_code_sent_to_email_address = 2131759253;
	public final static int user_experience = 2131759254;
	public final static int user_experience_alert = 2131759255;
	public final static int user_experience_description = 2131759256;
	public final static int user_experience_enter = 2131759257;
	public final static int user_fingerprint_app_fingerprint_login = 2131759258;
	public final static int user_fingerprint_do_you_open_fingerprint_login = 2131759259;
	public final static int user_fingerprint_fingerprint_forbid_tip = 2131759260;
	/**
	 * This is the top of the range. 2131759261 - 2131758845 = 416, so the list covers 417
	 * consecutive numbers from the first entry to this one.
	 */
	public final static int user_fingerprint_not_support_fingerprint = 2131759261;

    static {
        Phonecall_alarm = 2131755247;
        Smoking_alarm = 2131755280;
        Solar_alarm = 2131755304;
        agree_deposit_apply = 2131755556;
        alarm_repush_content_other = 2131755589;
        alarm_repush_tag = 2131755591;
        anatomytemp_tips = 2131755639;
        apply_permission = 2131755657;
        apply_permission_hours = 2131755659;
        apply_permission_hours_forever = 2131755660;
        blacklist_alarm = 2131755756;
        bottom_bar_message = 2131755759;
        break_begin_time = 2131755761;
        break_deal_period = 2131755762;
        break_fix_time = 2131755763;
        break_msg = 2131755765;
        break_msg_channel_offline = 2131755766;
        break_msg_device_offline = 2131755767;
        break_msg_device_temperature_exception = 2131755768;
        break_msg_disk_exception = 2131755769;
        break_msg_image_exception = 2131755770;
        break_msg_recording_exception = 2131755771;
        break_msg_voltage_exception = 2131755772;
        break_not_fix = 2131755773;
        break_order_fix = 2131755774;
        break_type = 2131755775;
        bshare_cancel_msg = 2131755776;
        capture_device = 2131755804;
        capture_time = 2131755809;
        car_normal = 2131755812;
        car_stop_check = 2131755813;
        car_trust = 2131755814;
        car_untrust = 2131755815;
        cloud_device = 2131755869;
        cloud_device_list_refresh_fail_toast = 2131755871;
        common_cancel = 2131755930;
        common_canceled = 2131755931;
        common_confirm = 2131755933;
        common_dev_list = 2131755937;
        common_msg_connecting = 2131755971;
        common_msg_del_allpush_confirm = 2131755973;
        common_msg_del_confirm = 2131755974;
        common_msg_save_cfg_failed = 2131755998;
        common_msg_save_cfg_success = 2131755999;
        common_msg_sdcard_full = 2131756000;
        common_msg_wait = 2131756005;
        common_no_name = 2131756011;
        common_normal = 2131756013;
        common_not_deal = 2131756014;
        common_save = 2131756023;
        common_stranger = 2131756029;
        confirm_fix_failed = 2131756067;
        dataBase_pic = 2131756100;
        deal_agreee = 2131756146;
        deal_refuse = 2131756147;
        deal_time_out = 2131756149;
        deposit_success = 2131756208;
        device_alarm_type_header_motion = 2131756393;
        device_brow_days = 2131756419;
        device_module_select_all = 2131756722;
        device_module_unselect_all = 2131756740;
        device_soft_ap_step7_confirm_error_tips1 = 2131756832;
        door_time_out = 2131756908;
        download_image_error = 2131756912;
        emap_save_failed = 2131756925;
        emap_save_success = 2131756926;
        evaluate_failed = 2131756950;
        face_result_beard_have = 2131756974;
        face_result_beard_no = 2131756975;
        face_result_expression_angry = 2131756977;
        face_result_expression_calm = 2131756978;
        face_result_expression_confused = 2131756979;
        face_result_expression_disgusted = 2131756980;
        face_result_expression_happy = 2131756981;
        face_result_expression_other = 2131756982;
        face_result_expression_sad = 2131756983;
        face_result_expression_scared = 2131756984;
        face_result_expression_smile = 2131756985;
        face_result_expression_surprised = 2131756986;
        face_result_has_glasses = 2131756988;
        face_result_masks_have = 2131756990;
        face_result_masks_no = 2131756991;
        face_result_no_glasses = 2131756992;
        face_result_sex_man = 2131756994;
        face_result_sex_woman = 2131756995;
        facedb_name = 2131756996;
        fun_alarm_box = 2131757057;
        fun_device = 2131757067;
        fun_event_list = 2131757068;
        fun_preview = 2131757084;
        message_message_initfailed = 2131757623;
        message_message_list_newmsgandclickedupdate = 2131757624;
        message_message_title = 2131757633;
        message_message_videomsg = 2131757634;
        message_module_lorreno_shop_website = 2131757636;
        message_module_lorreno_shop_website_dvl = 2131757637;
        message_module_lorreno_shop_website_func = 2131757638;
        message_module_message_center_lorreno_shop = 2131757640;
        message_module_personal = 2131757642;
        message_module_system = 2131757643;
        message_msg_del_confirm = 2131757644;
        message_msgtype_alarmpir = 2131757647;
        message_msgtype_beopeneddoor = 2131757648;
        message_msgtype_checkalarm = 2131757649;
        message_msgtype_deviceshare = 2131757653;
        message_msgtype_faultalarm = 2131757655;
        message_msgtype_humandetect = 2131757657;
        message_msgtype_magnetomeralarm = 2131757658;
        message_msgtype_movealarm = 2131757659;
        message_msgtype_nomovealarm = 2131757660;
        message_msgtype_nozigbeeair = 2131757661;
        message_msgtype_objectmoved = 2131757662;
        message_msgtype_opendoorabnormal = 2131757663;
        message_msgtype_packageexpirationcontent = 2131757664;
        message_msgtype_pressthedoor = 2131757666;
        message_msgtype_sensorabnormal = 2131757668;
        message_msgtype_smokealarm = 2131757669;
        message_msgtype_unknownalarm = 2131757673;
        message_msgtype_urgencyalarm = 2131757674;
        message_msgtype_videomotion = 2131757675;
        message_msgtype_wateralarm = 2131757677;
        message_msgtype_wirelessdevlowpower = 2131757679;
        message_no_video_tip = 2131757682;
        message_title_someone_gohome = 2131757704;
        message_title_someone_is_intimidated = 2131757705;
        message_title_someone_try_to_open_the_door = 2131757706;
        messgae_access_type = 2131757712;
        messgae_alarm_type = 2131757713;
        messgae_all_type = 2131757714;
        messgae_camera_type = 2131757715;
        messgae_door_type = 2131757716;
        mian_menu_door = 2131757718;
        mobile_common_cancel = 2131757870;
        mobile_common_confirm = 2131757874;
        msg_all_read = 2131757951;
        msg_all_read_tip = 2131757952;
        msg_not_receive_tip = 2131757960;
        next_day = 2131758073;
        order_be_confirm = 2131758123;
        order_be_evaluate = 2131758124;
        other_alarm = 2131758125;
        pb_sdcard_not_exist = 2131758211;
        permission_refused_tips = 2131758241;
        permission_storage_device_message_picture_tips = 2131758244;
        person_name = 2131758257;
        personal_msg_name = 2131758259;
        push_all_alarm = 2131758394;
        push_cancel_push = 2131758399;
        push_cancel_push_failed = 2131758400;
        push_check = 2131758405;
        push_closed = 2131758409;
        push_delete_push = 2131758411;
        push_detail = 2131758412;
        push_door_call = 2131758417;
        push_face = 2131758418;
        push_message_detail_title = 2131758422;
        push_no_data = 2131758431;
        push_other_alarm = 2131758433;
        push_push_failed = 2131758436;
        push_push_success = 2131758437;
        push_stranger = 2131758453;
        push_subscribe_face_fever_prompt = 2131758454;
        push_type = 2131758456;
        push_type_alarm_box = 2131758459;
        push_type_alarm_offline = 2131758460;
        push_type_anatomytemp_detect = 2131758467;
        push_type_audio_detection = 2131758469;
        push_type_audio_mutation = 2131758470;
        push_type_coldspot_warning = 2131758471;
        push_type_crossLine_detection = 2131758472;
        push_type_crossregion_detection = 2131758473;
        push_type_difference_in_temperature = 2131758477;
        push_type_disk_alarm = 2131758478;
        push_type_face_alarm = 2131758482;
        push_type_face_comparison = 2131758483;
        push_type_face_detection = 2131758484;
        push_type_firewaring = 2131758487;
        push_type_high_humidity_simulate = 2131758490;
        push_type_high_temperature_simulate = 2131758492;
        push_type_hotspot_warning = 2131758493;
        push_type_left_detection = 2131758496;
        push_type_lehead_detection = 2131758497;
        push_type_low_humidity_simulate = 2131758499;
        push_type_low_power_alarm_kind = 2131758500;
        push_type_low_power_alarm_title = 2131758501;
        push_type_low_temperature_simulate = 2131758503;
        push_type_net_alarm = 2131758504;
        push_type_over_voltage = 2131758506;
        push_type_part_switch = 2131758507;
        push_type_pic_outline = 2131758509;
        push_type_pic_outside = 2131758510;
        push_type_queue_num = 2131758513;
        push_type_queue_stay = 2131758514;
        push_type_quick_move = 2131758515;
        push_type_scenechange = 2131758516;
        push_type_smartmotionhuman = 2131758519;
        push_type_smartmotionvehicle = 2131758520;
        push_type_takenaway_detection = 2131758525;
        push_type_telrilor_invade = 2131758464;
        push_type_temperature = 2131758526;
        push_type_under_voltage = 2131758528;
        push_type_unfocus_detection = 2131758529;
        push_type_unkown_alarm = 2131758530;
        push_type_vedio_motion = 2131758532;
        refuse_deposit_apply = 2131758560;
        remote_alarm_in = 2131758567;
        remote_chn_num = 2131758585;
        remote_type_alarm_local = 2131758627;
        sba_distance = 2131758683;
        sba_fight = 2131758684;
        sba_man_num = 2131758685;
        sba_stay = 2131758686;
        sba_tumble = 2131758687;
        setting_system_message = 2131758738;
        similarity = 2131758767;
        smart_detection = 2131758782;
        smd_enable_failed = 2131758801;
        smd_mutual_exclusion = 2131758802;
        someone_broke_in = 2131758847;
        stress_alarm = 2131758890;
        subscribe_clear = 2131758896;
        system_msg_name = 2131758926;
        talk_end_state1 = 2131758931;
        talk_end_state2 = 2131758932;
        telrilor_alarm_check = 2131755606;
        telrilor_message_cancel_alarm_failed = 2131755615;
        telrilor_message_cancel_alarm_success = 2131755616;
        temper_type_high = 2131758945;
        temper_type_low = 2131758946;
        text_home_devices = 2131759018;
        thx_evaluate = 2131759096;
        time_section = 2131759118;
        transfer_x_devices_you = 2131759124;
        unbind_msg_tips = 2131759135;
        up_down_check = 2131759141;
    }
    public static final int view_view = com.mm.android.BCSViewLite.R.string.view_view;
    public static final int vehicle_license_recognition = com.mm.android.BCSViewLite.R.string.vehicle_license_recognition;
}
