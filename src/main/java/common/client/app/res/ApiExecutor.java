/*
 * Declares a flat table of public static int constants, one per name, with no methods and no other
 * state. The names run in ASCII order (upper-case letters, then underscore, then lower-case), and
 * each value is exactly one more than the value above it. The values start at 2131755008 and end
 * at 2131755477, so the 470 entries hold 470 distinct ints. All but one are compile-time constants
 * that the Java compiler copies into any class that reads them. The one blank final gets its value
 * in the static initializer at the end, when the class is first initialized.
 */
package common.client.app.res;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one. An instance would carry nothing of its own, because every
 * member is static, so callers read the values through the class name.
 */
public final class ApiExecutor {
    /**
     * This field is initialised with a literal, which makes it a constant variable. Other classes
     * that read it get 2131755008 baked into their own bytecode at compile time and do not load
     * this class for it. Changing the value here therefore has no effect on readers that are
     * already compiled until they are recompiled too.
     */
    public static final int AD = 2131755008;
    public static final int AE = 2131755009;
    public static final int AF = 2131755010;
    public static final int AG = 2131755011;
    public static final int AI = 2131755012;
    public static final int AL = 2131755013;
    public static final int AM = 2131755014;
    public static final int AO = 2131755015;
    public static final int AQ = 2131755016;
    public static final int AR = 2131755017;
    public static final int AS = 2131755018;
    public static final int AT = 2131755019;
    public static final int AU = 2131755020;
    public static final int AW = 2131755021;
    public static final int AX = 2131755022;
    /**
     * The run from AD at 2131755008 to AZ at 2131755023 spans 16 names with a difference of 15.
     * This shows the one-step numbering: a name's value is 2131755008 plus its zero-based position
     * in the listing.
     */
    public static final int AZ = 2131755023;
    /**
     * AlarmLocal sorts after AZ because its second character 'l' (108) is above 'Z' (90) in ASCII.
     * It sorts before BA because 'A' is below 'B'. Byte order is what places mixed-case names
     * between upper-case pairs rather than in a separate block.
     */
    public static final int AlarmLocal = 2131755024;
    public static final int BA = 2131755025;
    public static final int BB = 2131755026;
    public static final int BD = 2131755027;
    public static final int BE = 2131755028;
    public static final int BF = 2131755029;
    public static final int BG = 2131755030;
    public static final int BH = 2131755031;
    public static final int BI = 2131755032;
    public static final int BJ = 2131755033;
    public static final int BL = 2131755034;
    public static final int BM = 2131755035;
    public static final int BN = 2131755036;
    public static final int BO = 2131755037;
    public static final int BQ = 2131755038;
    public static final int BR = 2131755039;
    public static final int BS = 2131755040;
    public static final int BT = 2131755041;
    public static final int BV = 2131755042;
    public static final int BW = 2131755043;
    public static final int BY = 2131755044;
    public static final int BZ = 2131755045;
    /**
     * Bhutan follows BZ for the same reason: 'h' outranks every upper-case letter, so it closes
     * the B group. It takes 2131755046, the next step after 2131755045.
     */
    public static final int Bhutan = 2131755046;
    public static final int CA = 2131755047;
    public static final int CC = 2131755048;
    public static final int CD = 2131755049;
    public static final int CF = 2131755050;
    public static final int CG = 2131755051;
    public static final int CH = 2131755052;
    public static final int CI = 2131755053;
    public static final int CK = 2131755054;
    public static final int CL = 2131755055;
    public static final int CM = 2131755056;
    public static final int CN = 2131755057;
    public static final int CO = 2131755058;
    public static final int CR = 2131755059;
    public static final int CU = 2131755060;
    public static final int CV = 2131755061;
    public static final int CW = 2131755062;
    public static final int CX = 2131755063;
    public static final int CY = 2131755064;
    public static final int CZ = 2131755065;
    public static final int DE = 2131755066;
    /**
     * DHScanner_name lands between DE and DJ because its second character 'H' falls between 'E'
     * and 'J'. Its value 2131755067 is simply the next step, so position alone fixes the number.
     */
    public static final int DHScanner_name = 2131755067;
    public static final int DJ = 2131755068;
    public static final int DK = 2131755069;
    public static final int DM = 2131755070;
    public static final int DMSS = 2131755071;
    public static final int DO = 2131755072;
    public static final int DZ = 2131755073;
    public static final int EC = 2131755074;
    public static final int EE = 2131755075;
    public static final int EG = 2131755076;
    public static final int EH = 2131755077;
    public static final int ER = 2131755078;
    public static final int ES = 2131755079;
    public static final int ET = 2131755080;
    public static final int EasyViewerPro = 2131755081;
    public static final int EasyviewerLite = 2131755082;
    public static final int Error_user_email_format_error = 2131755083;
    public static final int Error_user_login_by_other = 2131755084;
    /**
     * FAQ_Q1 is placed before FAQ_Q10 because a string that is a prefix of another sorts first.
     * Numbering follows text order, not the digits in the names, so FAQ_Q10 gets 2131755086 while
     * FAQ_Q2 gets 2131755097 further down.
     */
    public static final int FAQ_Q1 = 2131755085;
    public static final int FAQ_Q10 = 2131755086;
    public static final int FAQ_Q10_Concent = 2131755087;
    public static final int FAQ_Q11 = 2131755088;
    public static final int FAQ_Q11_Concent = 2131755089;
    public static final int FAQ_Q12 = 2131755090;
    public static final int FAQ_Q12_Concent = 2131755091;
    public static final int FAQ_Q13 = 2131755092;
    public static final int FAQ_Q13_Concent = 2131755093;
    public static final int FAQ_Q14 = 2131755094;
    public static final int FAQ_Q14_Concent = 2131755095;
    /**
     * FAQ_Q1_Concent comes after FAQ_Q14_Concent because '4' (52) is lower than '_' (95). Code
     * that needs these entries in numeric question order cannot rely on the ascending values and
     * has to order by the digits in the name instead.
     */
    public static final int FAQ_Q1_Concent = 2131755096;
    public static final int FAQ_Q2 = 2131755097;
    public static final int FAQ_Q2_Concent = 2131755098;
    public static final int FAQ_Q3 = 2131755099;
    public static final int FAQ_Q3_Concent = 2131755100;
    /**
     * The longer name beginning with FAQ_Q3_Concent follows that name directly with the next
     * value, 2131755101, which pushes FAQ_Q4 to 2131755102.
     */
    public static final int FAQ_Q3_Concent_EasyView = 2131755101;
    public static final int FAQ_Q4 = 2131755102;
    public static final int FAQ_Q4_Concent = 2131755103;
    public static final int FAQ_Q5 = 2131755104;
    public static final int FAQ_Q5_Concent = 2131755105;
    public static final int FAQ_Q6 = 2131755106;
    public static final int FAQ_Q6_Concent = 2131755107;
    public static final int FAQ_Q7 = 2131755108;
    public static final int FAQ_Q7_Concent = 2131755109;
    public static final int FAQ_Q8 = 2131755110;
    public static final int FAQ_Q8_Concent = 2131755111;
    public static final int FAQ_Q9 = 2131755112;
    public static final int FAQ_Q9_Concent = 2131755113;
    public static final int FI = 2131755114;
    public static final int FJ = 2131755115;
    public static final int FK = 2131755116;
    public static final int FM = 2131755117;
    public static final int FO = 2131755118;
    public static final int FR = 2131755119;
    public static final int FaceDetection = 2131755120;
    public static final int GA = 2131755121;
    public static final int GB = 2131755122;
    public static final int GD = 2131755123;
    public static final int GE = 2131755124;
    public static final int GF = 2131755125;
    public static final int GG = 2131755126;
    public static final int GH = 2131755127;
    public static final int GI = 2131755128;
    public static final int GL = 2131755129;
    public static final int GM = 2131755130;
    public static final int GN = 2131755131;
    public static final int GP = 2131755132;
    public static final int GQ = 2131755133;
    public static final int GR = 2131755134;
    public static final int GS = 2131755135;
    public static final int GT = 2131755136;
    public static final int GU = 2131755137;
    public static final int GW = 2131755138;
    public static final int GY = 2131755139;
    public static final int HK = 2131755140;
    public static final int HM = 2131755141;
    public static final int HN = 2131755142;
    public static final int HR = 2131755143;
    public static final int HT = 2131755144;
    public static final int HU = 2131755145;
    public static final int ID = 2131755146;
    public static final int IE = 2131755147;
    public static final int IL = 2131755148;
    public static final int IM = 2131755149;
    public static final int IN = 2131755150;
    public static final int IO = 2131755151;
    public static final int IQ = 2131755152;
    public static final int IR = 2131755153;
    public static final int IS = 2131755154;
    public static final int IT = 2131755155;
    public static final int JE = 2131755156;
    public static final int JM = 2131755157;
    public static final int JO = 2131755158;
    public static final int JP = 2131755159;
    public static final int KE = 2131755160;
    public static final int KG = 2131755161;
    public static final int KH = 2131755162;
    public static final int KI = 2131755163;
    public static final int KM = 2131755164;
    public static final int KN = 2131755165;
    public static final int KP = 2131755166;
    /**
     * KR1 and KR2 share the prefix KR, order by their final character and take the consecutive
     * values 2131755167 and 2131755168. They remain separate ints, so a comparison with == treats
     * them as two different entries.
     */
    public static final int KR1 = 2131755167;
    public static final int KR2 = 2131755168;
    public static final int KW = 2131755169;
    public static final int KY = 2131755170;
    public static final int KZ = 2131755171;
    public static final int LA = 2131755172;
    public static final int LB = 2131755173;
    public static final int LC = 2131755174;
    public static final int LI = 2131755175;
    public static final int LK = 2131755176;
    public static final int LR = 2131755177;
    public static final int LS = 2131755178;
    public static final int LT = 2131755179;
    public static final int LU = 2131755180;
    public static final int LV = 2131755181;
    public static final int LY = 2131755182;
    /**
     * LiveCall sits after LY because 'i' is above 'Y'. Inserting a new name anywhere above this
     * point while keeping the one-step rule would shift the value of every later entry, including
     * the one assigned in the static initializer.
     */
    public static final int LiveCall = 2131755183;
    public static final int MA = 2131755184;
    public static final int MC = 2131755185;
    public static final int MD = 2131755186;
    public static final int ME = 2131755187;
    public static final int MF = 2131755188;
    public static final int MG = 2131755189;
    public static final int MH = 2131755190;
    /**
     * The 13 names sharing the MJRefresh prefix fill 2131755191 through 2131755203 without a gap
     * (203 - 191 + 1 = 13). They fall between MH and MK because 'J' lies between 'H' and 'K'.
     */
    public static final int MJRefreshAutoFooterIdleText = 2131755191;
    public static final int MJRefreshAutoFooterNoMoreDataText = 2131755192;
    public static final int MJRefreshAutoFooterRefreshingText = 2131755193;
    public static final int MJRefreshBackFooterIdleText = 2131755194;
    public static final int MJRefreshBackFooterNoMoreDataText = 2131755195;
    public static final int MJRefreshBackFooterPullingText = 2131755196;
    public static final int MJRefreshBackFooterRefreshingText = 2131755197;
    public static final int MJRefreshHeaderDateTodayText = 2131755198;
    public static final int MJRefreshHeaderIdleText = 2131755199;
    public static final int MJRefreshHeaderLastTimeText = 2131755200;
    public static final int MJRefreshHeaderNoneLastDateText = 2131755201;
    public static final int MJRefreshHeaderPullingText = 2131755202;
    public static final int MJRefreshHeaderRefreshingText = 2131755203;
    public static final int MK = 2131755204;
    public static final int ML = 2131755205;
    public static final int MM = 2131755206;
    public static final int MN = 2131755207;
    public static final int MO = 2131755208;
    public static final int MP = 2131755209;
    public static final int MQ = 2131755210;
    public static final int MR = 2131755211;
    public static final int MS = 2131755212;
    public static final int MT = 2131755213;
    public static final int MU = 2131755214;
    public static final int MV = 2131755215;
    public static final int MW = 2131755216;
    public static final int MX = 2131755217;
    public static final int MY = 2131755218;
    public static final int MZ = 2131755219;
    public static final int NA = 2131755220;
    public static final int NC = 2131755221;
    public static final int NE = 2131755222;
    public static final int NF = 2131755223;
    public static final int NG = 2131755224;
    public static final int NI = 2131755225;
    public static final int NL = 2131755226;
    public static final int NO = 2131755227;
    public static final int NP = 2131755228;
    public static final int NR = 2131755229;
    public static final int NU = 2131755230;
    public static final int NZ = 2131755231;
    public static final int OM = 2131755232;
    public static final int PA = 2131755233;
    public static final int PE = 2131755234;
    public static final int PF = 2131755235;
    public static final int PG = 2131755236;
    public static final int PH = 2131755237;
    public static final int PK = 2131755238;
    public static final int PL = 2131755239;
    public static final int PM = 2131755240;
    public static final int PN = 2131755241;
    public static final int PR = 2131755242;
    public static final int PS = 2131755243;
    public static final int PT = 2131755244;
    public static final int PW = 2131755245;
    public static final int PY = 2131755246;
    /**
     * Phonecall_alarm, at 2131755247, shows that a later underscore does not change where a name
     * sorts against the two-letter names. Only the second character 'h' matters, and it moves the
     * name past PY.
     */
    public static final int Phonecall_alarm = 2131755247;
    public static final int QA = 2131755248;
    /**
     * The five RC_account names sort after QA because 'R' follows 'Q', and before RE because 'C'
     * comes before 'E'. They take 2131755249 through 2131755253.
     */
    public static final int RC_account_enter_password = 2131755249;
    public static final int RC_account_new_password = 2131755250;
    public static final int RC_account_old_password = 2131755251;
    public static final int RC_account_password = 2131755252;
    public static final int RC_account_password_confirm = 2131755253;
    public static final int RE = 2131755254;
    public static final int RO = 2131755255;
    public static final int RS = 2131755256;
    public static final int RU = 2131755257;
    public static final int RW = 2131755258;
    public static final int SA = 2131755259;
    public static final int SB = 2131755260;
    public static final int SC = 2131755261;
    public static final int SD = 2131755262;
    public static final int SE = 2131755263;
    public static final int SG = 2131755264;
    public static final int SH = 2131755265;
    public static final int SI = 2131755266;
    public static final int SJ = 2131755267;
    public static final int SK = 2131755268;
    public static final int SL = 2131755269;
    public static final int SM = 2131755270;
    public static final int SN = 2131755271;
    public static final int SO = 2131755272;
    public static final int SR = 2131755273;
    public static final int SS = 2131755274;
    public static final int ST = 2131755275;
    public static final int SV = 2131755276;
    public static final int SX = 2131755277;
    public static final int SY = 2131755278;
    public static final int SZ = 2131755279;
    public static final int Smoking_alarm = 2131755280;
    /**
     * The 25 Solar names follow Smoking_alarm because 'o' is above 'm', and they occupy 2131755281
     * through 2131755305. Within the group, Solar_Load_Load_MOSFET_short_circuit precedes
     * Solar_Load_Off because 'L' precedes 'O'.
     */
    public static final int Solar_Anti_reverse_MOSFET_short_circuit = 2131755281;
    public static final int Solar_Battery_Low_temp = 2131755282;
    public static final int Solar_Battery_Low_voltage_warning = 2131755283;
    public static final int Solar_Battery_Over_temp = 2131755284;
    public static final int Solar_Battery_Overdischarge = 2131755285;
    public static final int Solar_Battery_Overvoltage = 2131755286;
    public static final int Solar_Charging_MOSFET_short_circuit = 2131755287;
    public static final int Solar_Controller_Device_over_temp = 2131755288;
    public static final int Solar_Controller_Rated_voltage_error = 2131755289;
    public static final int Solar_Input_voltage_error = 2131755290;
    public static final int Solar_Load_Load_MOSFET_short_circuit = 2131755291;
    public static final int Solar_Load_Off = 2131755292;
    public static final int Solar_Load_On = 2131755293;
    public static final int Solar_Load_OverLoad = 2131755294;
    public static final int Solar_Load_Over_voltage = 2131755295;
    public static final int Solar_Load_Short_circuit = 2131755296;
    public static final int Solar_Normal = 2131755297;
    public static final int Solar_Not_connected = 2131755298;
    public static final int Solar_OverVoltage = 2131755299;
    public static final int Solar_Over_power = 2131755300;
    public static final int Solar_Overcurrent = 2131755301;
    public static final int Solar_Reverse = 2131755302;
    /**
     * Each name is an identifier and must be kept exactly as spelled. Renaming this or any other
     * entry breaks every source file that refers to it by name, while compiled readers keep
     * working because the value was copied into them.
     */
    public static final int Solar_UnkownError = 2131755303;
    /**
     * Solar_alarm comes after Solar_UnkownError because lower-case 'a' sorts above upper-case 'U'.
     * The same rule puts Solar_name_already_exist at the end of the group.
     */
    public static final int Solar_alarm = 2131755304;
    public static final int Solar_name_already_exist = 2131755305;
    /**
     * The three Storage names follow the Solar group because 't' outranks 'o'. Among themselves
     * they order by their eighth character: F, L, N.
     */
    public static final int StorageFailure = 2131755306;
    public static final int StorageLowSpace = 2131755307;
    public static final int StorageNotExist = 2131755308;
    public static final int TC = 2131755309;
    public static final int TD = 2131755310;
    public static final int TF = 2131755311;
    public static final int TG = 2131755312;
    public static final int TH = 2131755313;
    public static final int TJ = 2131755314;
    public static final int TK = 2131755315;
    public static final int TL = 2131755316;
    public static final int TM = 2131755317;
    public static final int TN = 2131755318;
    public static final int TO = 2131755319;
    public static final int TR = 2131755320;
    public static final int TT = 2131755321;
    public static final int TV = 2131755322;
    public static final int TW = 2131755323;
    public static final int TZ = 2131755324;
    public static final int UA = 2131755325;
    public static final int UG = 2131755326;
    public static final int UM = 2131755327;
    public static final int US = 2131755328;
    public static final int UY = 2131755329;
    public static final int UZ = 2131755330;
    public static final int VA = 2131755331;
    public static final int VC = 2131755332;
    public static final int VE = 2131755333;
    public static final int VG = 2131755334;
    public static final int VI = 2131755335;
    public static final int VN = 2131755336;
    public static final int VU = 2131755337;
    /**
     * VideoBlind and VideoMotion take 2131755338 and 2131755339, after VU because 'i' is above
     * 'U'. They are one apart, like every neighbouring pair.
     */
    public static final int VideoBlind = 2131755338;
    public static final int VideoMotion = 2131755339;
    public static final int WF = 2131755340;
    public static final int WS = 2131755341;
    public static final int YE = 2131755342;
    public static final int YT = 2131755343;
    /**
     * Yesterday sorts after YT because of its lower-case 'e', and ahead of ZA because 'Y' precedes
     * 'Z'. That places it at 2131755344.
     */
    public static final int Yesterday = 2131755344;
    public static final int ZA = 2131755345;
    public static final int ZM = 2131755346;
    public static final int ZW = 2131755347;
    /**
     * _ddns starts with an underscore (95), which ASCII places after every upper-case letter and
     * before every lower-case one. It therefore closes the upper-case names at 2131755348 and
     * comes just before the lower-case block.
     */
    public static final int _ddns = 2131755348;
    /**
     * The lower-case block begins here at 2131755349 and keeps the one-step rule to the end.
     * Subtracting 2131755008 from a value gives its index: _ddns at 2131755348 is index 340, and
     * this entry is index 341.
     */
    public static final int abc_action_bar_home_description = 2131755349;
    public static final int abc_action_bar_up_description = 2131755350;
    public static final int abc_action_menu_overflow_description = 2131755351;
    public static final int abc_action_mode_done = 2131755352;
    public static final int abc_activity_chooser_view_see_all = 2131755353;
    public static final int abc_activitychooserview_choose_application = 2131755354;
    public static final int abc_capital_off = 2131755355;
    public static final int abc_capital_on = 2131755356;
    public static final int abc_menu_alt_shortcut_label = 2131755357;
    public static final int abc_menu_ctrl_shortcut_label = 2131755358;
    public static final int abc_menu_delete_shortcut_label = 2131755359;
    public static final int abc_menu_enter_shortcut_label = 2131755360;
    public static final int abc_menu_function_shortcut_label = 2131755361;
    public static final int abc_menu_meta_shortcut_label = 2131755362;
    public static final int abc_menu_shift_shortcut_label = 2131755363;
    public static final int abc_menu_space_shortcut_label = 2131755364;
    public static final int abc_menu_sym_shortcut_label = 2131755365;
    public static final int abc_prepend_shortcut_label = 2131755366;
    public static final int abc_search_hint = 2131755367;
    public static final int abc_searchview_description_clear = 2131755368;
    public static final int abc_searchview_description_query = 2131755369;
    public static final int abc_searchview_description_search = 2131755370;
    public static final int abc_searchview_description_submit = 2131755371;
    public static final int abc_searchview_description_voice = 2131755372;
    public static final int abc_shareactionprovider_share_with = 2131755373;
    public static final int abc_shareactionprovider_share_with_application = 2131755374;
    public static final int abc_toolbar_collapse_description = 2131755375;
    /**
     * about_build_date follows the abc_ names because its second character 'b' ties with theirs
     * and its third character 'o' outranks 'c'. It takes 2131755376.
     */
    public static final int about_build_date = 2131755376;
    public static final int access_deny_microphone = 2131755377;
    public static final int access_deny_photos = 2131755378;
    public static final int account_dc_2_im = 2131755379;
    public static final int account_exception = 2131755380;
    public static final int account_not_upgrade = 2131755381;
    public static final int account_register_again = 2131755382;
    public static final int account_register_again_tip = 2131755383;
    public static final int account_upgrade_home_tip1 = 2131755384;
    public static final int account_upgrade_home_tip2 = 2131755385;
    public static final int account_upgrade_known = 2131755386;
    public static final int account_upgrade_tip_content = 2131755387;
    public static final int account_upgrade_tip_title = 2131755388;
    /**
     * The acqure_yg names sort before the add_ names because 'c' comes before 'd', and they take
     * 2131755389 through 2131755393.
     */
    public static final int acqure_yg_c_config_faile = 2131755389;
    public static final int acqure_yg_c_faile = 2131755390;
    public static final int acqure_yg_rh_config_faile = 2131755391;
    public static final int acqure_yg_rh_faile = 2131755392;
    public static final int acqure_yg_sensity_faile = 2131755393;
    public static final int add_arm_common_tip = 2131755394;
    public static final int add_card = 2131755395;
    public static final int add_card_new_tip_tv = 2131755396;
    /**
     * This name is kept with its spelling as it stands. It precedes add_detector because the two
     * first differ at the seventh character, and 'i' comes before 't'.
     */
    public static final int add_deivce_soft_ap_step7_confirm_net_confirm_manual_tip = 2131755397;
    public static final int add_detector = 2131755398;
    public static final int add_detector_double_botton = 2131755399;
    public static final int add_detector_find_gatecontrol = 2131755400;
    public static final int add_detector_find_gatemagnetism = 2131755401;
    public static final int add_detector_find_gateoutwarning = 2131755402;
    public static final int add_detector_find_gatepir = 2131755403;
    public static final int add_detector_find_gaterepeter = 2131755404;
    public static final int add_detector_find_gatewaring = 2131755405;
    public static final int add_detector_find_keyboard = 2131755406;
    public static final int add_detector_find_single_button = 2131755407;
    public static final int add_detector_find_single_channel = 2131755408;
    public static final int add_detector_find_smoke = 2131755409;
    public static final int add_detector_gateway_cancel_connect = 2131755410;
    public static final int add_detector_gateway_connecting_to_network = 2131755411;
    public static final int add_detector_gateway_wifi_setting = 2131755412;
    public static final int add_detector_no_gate = 2131755413;
    public static final int add_detector_pircam = 2131755414;
    public static final int add_detector_relay = 2131755415;
    public static final int add_detector_select_gate = 2131755416;
    public static final int add_detector_to_gateway = 2131755417;
    public static final int add_detector_wallswitch = 2131755418;
    /**
     * The add_device names start here at 2131755419 and run to the end of the listing.
     * add_detector_wallswitch at 2131755418 comes before them because "add_det" and "add_dev"
     * differ at 't' versus 'v'.
     */
    public static final int add_device_about_ds11 = 2131755419;
    public static final int add_device_about_ds_please_select = 2131755420;
    public static final int add_device_about_ds_tips = 2131755421;
    public static final int add_device_alarmhost_reason1 = 2131755422;
    public static final int add_device_alarmhost_reason2 = 2131755423;
    public static final int add_device_alarmhost_recommendation1 = 2131755424;
    public static final int add_device_alarmhost_recommendation2 = 2131755425;
    public static final int add_device_bound_appeal = 2131755426;
    public static final int add_device_bound_by_self = 2131755427;
    public static final int add_device_bound_hot_tips = 2131755428;
    public static final int add_device_bound_tips = 2131755429;
    public static final int add_device_c26_ip_way_logined_tips = 2131755430;
    public static final int add_device_c26_ip_way_unlogined_tips = 2131755431;
    public static final int add_device_c26_logined_tips = 2131755432;
    public static final int add_device_c26_p2p_way_unlogined_tips = 2131755433;
    public static final int add_device_c26_unlogined_tips = 2131755434;
    public static final int add_device_cloud_login_tips = 2131755435;
    public static final int add_device_cloud_time_zone_default = 2131755436;
    public static final int add_device_cloud_time_zone_tip1 = 2131755437;
    public static final int add_device_cloud_time_zone_tip2 = 2131755438;
    /**
     * This field has no initializer, so it is a blank final rather than a constant variable. Other
     * classes read it from this class at run time, and reading it triggers initialization of
     * ApiExecutor. It also cannot serve as a switch case label or an annotation element value,
     * since both need a constant expression.
     */
    public static final int add_device_code_error;
    /**
     * The value 2131755439, missing between add_device_cloud_time_zone_tip2 and this entry, is the
     * one given to add_device_code_error in the static initializer. The sequence therefore has no
     * gap once the class is initialized.
     */
    public static final int add_device_con_wifi = 2131755440;
    public static final int add_device_db_logined_tips = 2131755441;
    public static final int add_device_db_p2p_way_unlogined_tips = 2131755442;
    public static final int add_device_db_softap_tip1 = 2131755443;
    public static final int add_device_db_softap_tip1_new = 2131755444;
    public static final int add_device_db_softap_tip2 = 2131755445;
    public static final int add_device_db_softap_tip2_new = 2131755446;
    public static final int add_device_db_softap_tip3_new = 2131755447;
    public static final int add_device_db_softap_tip4_new = 2131755448;
    public static final int add_device_db_unlogin_tips = 2131755449;
    public static final int add_device_ds_exit = 2131755450;
    public static final int add_device_gps_tips = 2131755451;
    public static final int add_device_how_to_connect_wifi_tips = 2131755452;
    public static final int add_device_init_ever_tip = 2131755453;
    public static final int add_device_init_never_tip = 2131755454;
    public static final int add_device_init_password = 2131755455;
    public static final int add_device_input_pwd_sc_tip = 2131755456;
    public static final int add_device_input_safety_code = 2131755457;
    public static final int add_device_input_safety_code_tip = 2131755458;
    public static final int add_device_input_sn = 2131755459;
    public static final int add_device_l26_ip_way_logined_tips = 2131755460;
    public static final int add_device_l26_ip_way_unlogined_tips = 2131755461;
    public static final int add_device_l26_logined_tips = 2131755462;
    public static final int add_device_l26_p2p_way_unlogined_tips = 2131755463;
    public static final int add_device_l26_softap_tip2 = 2131755464;
    public static final int add_device_l26_unlogined_tips = 2131755465;
    public static final int add_device_only_account_unlogined_tips = 2131755466;
    public static final int add_device_only_p2p_way_logined_tips = 2131755467;
    public static final int add_device_only_p2p_way_unlogined_tips = 2131755468;
    public static final int add_device_only_sn_tips = 2131755469;
    public static final int add_device_please_select = 2131755470;
    public static final int add_device_skip = 2131755471;
    public static final int add_device_smartconfig_ssid = 2131755472;
    public static final int add_device_smartconfig_step11_tip1 = 2131755473;
    public static final int add_device_smartconfig_step11_tip2 = 2131755474;
    public static final int add_device_smartconfig_step2_exit_tips = 2131755475;
    public static final int add_device_sn_and_safety_code = 2131755476;
    /**
     * This is the last entry, at 2131755477. A new name that sorts after it can take 2131755478
     * without renumbering anything above.
     */
    public static final int add_device_soft_ap_sc_tip = 2131755477;

    static {
        // Java requires a blank static final to be assigned exactly once before class
        // initialization completes, and this block is where that happens. The JVM runs it once,
        // when the class is first initialized. A read from another class forces that
        // initialization first and so sees 2131755439. A second assignment anywhere would not
        // compile.
        add_device_code_error = 2131755439;
    }
}
