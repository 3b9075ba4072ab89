/*
 * Gives each named text entry a fixed int identifier as public static final int fields, with no
 * methods and no mutable state. Most fields are set from a literal, which makes them compile-time
 * constants that javac copies into every class that reads them. The rest are blank finals that the
 * static initializer at the end assigns exactly once, when the class is first initialized. Within
 * each stretch the values rise by one per declaration, and each blank final gets the number its
 * neighbours' literals leave free, so both kinds form one run. The literals switch from decimal to
 * hexadecimal and back without breaking that count.
 */
package app.res.strings2;

/**
 * String resource IDs.
 */
/**
 * Integer resource identifiers for string entries covering device modules, door,
 * download, emap, face and gateway text.
 */
// String resource identifier constants.
// String resource identifiers.
/**
 * String resource identifiers.
 */
// String resource IDs.
// Numeric string resource identifiers.
public final class StringIds {
    /**
     * Lowest value in the class and the first of a run in which each declaration holds the
     * previous one's value plus one, so a field's number is 2131755008 plus its place in the run.
     * In hex this value is 0x7f100000. The hexadecimal literals from gateway_part_curtain onward
     * count up from the same base: 0x844 is 2116, and 2131755008 + 2116 = 2131757124.
     */
    public static final int AD = 2131755008;
    /**
     * Set from a literal, so this is a constant variable. javac copies 2131755009 into the
     * bytecode of each class that reads it, and such a read does not initialize this class. If a
     * literal here changes, every class that uses the field must be recompiled, or it keeps the
     * old number.
     */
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
    public static final int AZ = 2131755023;
    /**
     * This stretch follows character-code order, not case-insensitive order. AZ comes first
     * because 'Z' is 90 and 'l' is 108, and BA follows because 'A' precedes 'B'. The value
     * 2131755024 is the base plus 16, one above AZ's 2131755023.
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
     * Same ordering rule as AlarmLocal: it follows BZ (2131755045) because 'Z' (90) is below 'h'
     * (104). That gives 2131755046, the base plus 38, and CA after it continues at 2131755047.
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
     * Values follow declaration position, not the name. Placed after DE (2131755066), this field
     * takes 2131755067, and DJ after it takes 2131755068. Adding a field here means choosing an
     * unused number by hand, because the literals do not renumber themselves.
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
    /**
     * These two error entries hold 2131755083 and 2131755084. They come after the two entries that
     * start with "Ea" because 'r' (114) sorts after 'a' (97) at the second character.
     */
    public static final int Error_user_email_format_error = 2131755083;
    public static final int Error_user_login_by_other = 2131755084;
    /**
     * The FAQ_ entries sort by character code, so their numbers are not in numeric order. FAQ_Q1
     * is 2131755085, and FAQ_Q10 through FAQ_Q14_Concent take 2131755086 to 2131755095.
     * FAQ_Q1_Concent only comes at 2131755096, because '_' (95) sorts after the digits '0' to '4'
     * (48 to 52).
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
     * FAQ_Q1_Concent is 2131755096, which is 11 above FAQ_Q1 (2131755085). FAQ_Q2_Concent
     * (2131755098) is just 1 above FAQ_Q2 (2131755097). Code that derives an answer's number by
     * adding one to its question's number gets the right entry for 2 to 9 but lands on FAQ_Q10 for
     * 1.
     */
    public static final int FAQ_Q1_Concent = 2131755096;
    public static final int FAQ_Q2 = 2131755097;
    public static final int FAQ_Q2_Concent = 2131755098;
    public static final int FAQ_Q3 = 2131755099;
    public static final int FAQ_Q3_Concent = 2131755100;
    public static final int FAQ_Q3_Concent_EasyView = 2131755101;
    /**
     * FAQ_Q4 resumes at 2131755102 after FAQ_Q3's two answers (2131755100 and 2131755101). Each
     * question before it is followed by one or two answer entries, so the spacing between
     * questions is not fixed.
     */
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
    /**
     * FaceDetection follows FR (2131755119) because uppercase 'R' (82) sorts before lowercase 'a'
     * (97). It holds 2131755120, the base plus 112.
     */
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
     * LiveCall (2131755183) comes after LY (2131755182) because 'Y' (89) is below 'i' (105). MA
     * then continues at 2131755184.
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
     * Thirteen consecutive entries with this prefix take 2131755191 through 2131755203. MK after
     * them therefore lands at 2131755204, which is 14 above MH's 2131755190.
     */
    public static final int MJRefreshAutoFooterIdleText = 2131755191;
    public static final int MJRefreshAutoFooterNoMoreDataText = 2131755192;
    public static final int MJRefreshAutoFooterRefreshingText = 2131755193;
    public static final int MJRefreshBackFooterIdleText = 2131755194;
    public static final int MJRefreshBackFooterNoMoreDataText = 2131755195;
    public static final int MJRefreshBackFooterPullingText = 2131755196;
    public static final int MJRefreshBackFooterRefreshingText = 2131755197;
    /**
     * Within the header entries, character order again decides placement. HeaderDateTodayText
     * (2131755198) precedes HeaderIdleText (2131755199) because 'D' (68) is below 'I' (73).
     */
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
     * Phonecall_alarm at 2131755247 follows PY (2131755246) by the same uppercase-before-lowercase
     * rule, since 'Y' (89) is below 'h' (104). QA resumes at 2131755248.
     */
    public static final int Phonecall_alarm = 2131755247;
    public static final int QA = 2131755248;
    /**
     * The five RC_account_ entries fill 2131755249 to 2131755253, and RE resumes at 2131755254.
     * 'C' (67) sorts before 'E' (69), which places them first.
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
     * The Solar_ entries run from 2131755281 to 2131755305, twenty-five values. Suffixes that
     * start with an uppercase letter come first and the lowercase-led ones last.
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
    public static final int Solar_UnkownError = 2131755303;
    /**
     * Solar_alarm sits near the end of the Solar_ group, after Solar_UnkownError (2131755303),
     * because lowercase 'a' (97) sorts after uppercase 'U' (85). Its value is 2131755304.
     */
    public static final int Solar_alarm = 2131755304;
    public static final int Solar_name_already_exist = 2131755305;
    /**
     * StorageFailure (2131755306) follows the Solar_ group because 'o' (111) precedes 't' (116) at
     * the second character. The three Storage entries take 2131755306 to 2131755308.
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
     * VideoBlind and VideoMotion take 2131755338 and 2131755339 after VU (2131755337), again
     * because uppercase 'U' sorts before lowercase 'i'.
     */
    public static final int VideoBlind = 2131755338;
    public static final int VideoMotion = 2131755339;
    public static final int WF = 2131755340;
    public static final int WS = 2131755341;
    public static final int YE = 2131755342;
    public static final int YT = 2131755343;
    /**
     * Yesterday (2131755344) sits after YT and before ZA. 'Y' beats 'Z' at the first character,
     * and 'T' (84) is below 'e' (101) at the second.
     */
    public static final int Yesterday = 2131755344;
    public static final int ZA = 2131755345;
    public static final int ZM = 2131755346;
    public static final int ZW = 2131755347;
    /**
     * _ddns takes 2131755348, between the last uppercase-led name (ZW, 2131755347) and the first
     * lowercase-led one. '_' is 95, which is above 'Z' (90) and below 'a' (97).
     */
    public static final int _ddns = 2131755348;
    /**
     * First lowercase-led field, at 2131755349, the base plus 341. The one-per-declaration count
     * carries on through the lowercase names.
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
     * about_build_date (2131755376) follows the abc_ entries because 'c' (99) is below 'o' (111)
     * at the third character.
     */
    public static final int about_build_date = 2131755376;
    /**
     * access_deny_microphone (2131755377) precedes account_dc_2_im (2131755379). "acce" and "acco"
     * first differ at the fourth character, where 'e' (101) is below 'o' (111).
     */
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
    public static final int acqure_yg_c_config_faile = 2131755389;
    public static final int acqure_yg_c_faile = 2131755390;
    public static final int acqure_yg_rh_config_faile = 2131755391;
    public static final int acqure_yg_rh_faile = 2131755392;
    public static final int acqure_yg_sensity_faile = 2131755393;
    /**
     * The add_ entries run from 2131755394 to 2131755554. Even inside this group the ordering is
     * by character code, so camelCase names such as add_singleButton_tips sort by their lowercase
     * letters at the first difference.
     */
    public static final int add_arm_common_tip = 2131755394;
    public static final int add_card = 2131755395;
    public static final int add_card_new_tip_tv = 2131755396;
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
     * The add_device_ entries begin here at 2131755419. add_device_about_ds11 precedes
     * add_device_about_ds_please_select (2131755420) because '1' (49) is below '_' (95).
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
    public static final int add_device_code_error = 2131755439;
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
    public static final int add_device_soft_ap_sc_tip = 2131755477;
    public static final int add_device_soft_ap_step2_connect_device_wfi = 2131755478;
    public static final int add_device_soft_ap_step3_name = 2131755479;
    public static final int add_device_soft_ap_step3_passwd = 2131755480;


    /**
     * Continues at 2131755481, one above add_device_soft_ap_step3_passwd (2131755480). The blank
     * lines above hold no declarations and take no number.
     */
    public static final int add_device_soft_ap_step4_tips1 = 2131755481;
    public static final int add_device_soft_ap_step7_confirm_net_confirm = 2131755482;
    public static final int add_device_soft_ap_step7_confirm_net_readd = 2131755483;
    public static final int add_device_soft_ap_step7_confirm_net_yes = 2131755484;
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
    /**
     * add_double_button_tips (2131755542) follows the add_devices_ entries (ending at 2131755541)
     * because 'e' (101) is below 'o' (111) at the fifth character.
     */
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
     * add_singleButton_tips (2131755552) precedes add_smoke_tips (2131755553) because 'i' (105) is
     * below 'm' (109). The uppercase 'B' later in the name plays no part in that comparison.
     */
    public static final int add_singleButton_tips = 2131755552;
    public static final int add_smoke_tips = 2131755553;
    public static final int add_success = 2131755554;
    /**
     * added_by_manager (2131755555) follows add_success (2131755554) because '_' (95) in "add_" is
     * below 'e' (101) in "adde".
     */
    public static final int added_by_manager = 2131755555;
    public static final int agree_deposit_apply = 2131755556;
    /**
     * A blank final, not a constant variable. It gets 2131755557 in the static initializer, the
     * one number between agree_deposit_apply (2131755556) and alarm_cancle_tag (2131755558).
     * Because it is not a constant expression, it cannot be a switch case label or an annotation
     * element. Every read goes to this class at run time, and the first such read initializes the
     * class.
     */
    public static final int ai_motion_area_clear_tip;
    /**
     * Back to a literal, 2131755558. This entry and the ones after it stay compile-time constants
     * that other classes hold as copies.
     */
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
    /**
     * Blank final that receives 2131755586 in the static initializer. That number fills the slot
     * between alarm_object_vehicle (2131755585) and alarm_out_horn (2131755587).
     */
    public static final int alarm_out;
    /**
     * alarm_out_horn keeps its literal 2131755587, one above the number alarm_out receives at
     * class initialization. The inline constant and the runtime-assigned value therefore stay
     * adjacent.
     */
    public static final int alarm_out_horn = 2131755587;
    public static final int alarm_repush_content = 2131755588;
    public static final int alarm_repush_content_other = 2131755589;
    public static final int alarm_repush_ok = 2131755590;
    public static final int alarm_repush_tag = 2131755591;
    public static final int alarm_scene_msg_button_alarm = 2131755592;
    public static final int alarm_scene_msg_hold_up = 2131755593;
    public static final int alarm_setting_tips = 2131755594;
    public static final int alarm_signal_check = 2131755595;
    public static final int alarm_signal_sound = 2131755596;
    public static final int alarm_tone_setting = 2131755597;
    /**
     * alarm_type (2131755598) precedes the seven alarm_type_ entries, 2131755599 to 2131755605,
     * because a name that is a prefix of another sorts first.
     */
    public static final int alarm_type = 2131755598;
    public static final int alarm_type_emergency_ganged = 2131755599;
    public static final int alarm_type_fire = 2131755600;
    public static final int alarm_type_gas = 2131755601;
    public static final int alarm_type_intrusion = 2131755602;
    public static final int alarm_type_medical = 2131755603;
    public static final int alarm_type_medical_ganged = 2131755604;
    public static final int alarm_type_panic = 2131755605;
    /**
     * These thirty entries break the name order, sitting between alarm_type_panic and all_defence,
     * yet their values carry on the count. telrilor_alarm_check is 2131755606, one above
     * alarm_type_panic's 2131755605. This shows that numbers track declaration position, not where
     * a name would sort.
     */
    public static final int telrilor_alarm_check = 2131755606;
    public static final int telrilor_config_sound = 2131755607;
    public static final int telrilor_config_sound_close = 2131755608;
    public static final int telrilor_config_sound_high = 2131755609;
    public static final int telrilor_config_sound_middle = 2131755610;
    public static final int telrilor_list_mode_list = 2131755611;
    public static final int telrilor_list_mode_picture = 2131755612;
    public static final int telrilor_low_power_stop = 2131755613;
    public static final int telrilor_message_cancel_alarm = 2131755614;
    public static final int telrilor_message_cancel_alarm_failed = 2131755615;
    public static final int telrilor_message_cancel_alarm_success = 2131755616;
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
    /**
     * Last of the thirty-entry group, at 2131755635. The group spans 2131755606 to 2131755635,
     * which is 30 values for 30 declarations.
     */
    public static final int telrilor_state_outdoor_failed = 2131755635;
    /**
     * all_defence resumes the alphabetical stretch at 2131755636, one above
     * telrilor_state_outdoor_failed. So the out-of-order group was numbered in place and not kept
     * in a separate range.
     */
    public static final int all_defence = 2131755636;
    public static final int all_defence_tips = 2131755637;
    public static final int allocation_area = 2131755638;
    public static final int anatomytemp_tips = 2131755639;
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
    /**
     * appbar_scrolling_view_behavior (2131755651) follows the app_version_update_ entries because
     * '_' (95) in "app_" is below 'b' (98) in "appb".
     */
    public static final int appbar_scrolling_view_behavior = 2131755651;
    public static final int appeal_cancel = 2131755652;
    public static final int appearance_mode = 2131755653;
    public static final int application_repeat = 2131755654;
    public static final int application_repeat_failed = 2131755655;
    public static final int application_repeat_success = 2131755656;
    public static final int apply_permission = 2131755657;
    public static final int apply_permission_change = 2131755658;
    public static final int apply_permission_hours = 2131755659;
    public static final int apply_permission_hours_forever = 2131755660;
    /**
     * The arc_ entries run from 2131755661 (arc_alarm) to 2131755704 (arc_wireless_keyboard),
     * forty-four consecutive values.
     */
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
    /**
     * area_is_max (2131755705) follows arc_wireless_keyboard (2131755704) because "arc" and "are"
     * differ at the third character, where 'c' (99) is below 'e' (101).
     */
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
     * arming_P, arming_P1 and arming_P2 take 2131755714 to 2131755716, before arming_disarm
     * (2131755717). A prefix sorts first, and uppercase 'P' (80) is below 'd' (100).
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
    /**
     * The first of three blank finals that get 2131755728, 2131755729 and 2131755730 in the static
     * initializer. These fill the gap between auto_mode (2131755727) and auto_track_setting_failed
     * (2131755731).
     */
    public static final int auto_track_detect_off;
    public static final int auto_track_detect_on;
    public static final int auto_track_getting_failed;
    /**
     * auto_track_setting_failed keeps its literal 2131755731 and sits between two runs of blank
     * finals. Its number has to stay one above auto_track_getting_failed's runtime value and one
     * below auto_track_setting_not_support's.
     */
    public static final int auto_track_setting_failed = 2131755731;
    /**
     * Blank final assigned 2131755732 at class initialization. That is the slot between
     * auto_track_setting_failed (2131755731) and b_e_t_a (2131755733).
     */
    public static final int auto_track_setting_not_support;
    /**
     * b_e_t_a (2131755733) is the first b-name. Its value depends on the blank final above it
     * taking 2131755732, so the count stays unbroken.
     */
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
    /**
     * best (2131755748) precedes better (2131755749) because "best" and "bett" differ at the
     * fourth character, where 's' (115) is below 't' (116).
     */
    public static final int best = 2131755748;
    public static final int better = 2131755749;
    public static final int bind_device = 2131755750;
    public static final int bind_device_failed = 2131755751;
    public static final int bind_device_num_lowest_limit = 2131755752;
    public static final int bind_fail_error = 2131755753;
    public static final int bind_fail_error_1 = 2131755754;
    public static final int bind_fail_error_2 = 2131755755;
    public static final int blacklist_alarm = 2131755756;
    public static final int bottom_bar_index = 2131755757;
    public static final int bottom_bar_me = 2131755758;
    public static final int bottom_bar_message = 2131755759;
    public static final int bottom_sheet_behavior = 2131755760;
    public static final int break_begin_time = 2131755761;
    public static final int break_deal_period = 2131755762;
    public static final int break_fix_time = 2131755763;
    public static final int break_has_fix = 2131755764;
    public static final int break_msg = 2131755765;
    public static final int break_msg_channel_offline = 2131755766;
    public static final int break_msg_device_offline = 2131755767;
    public static final int break_msg_device_temperature_exception = 2131755768;
    public static final int break_msg_disk_exception = 2131755769;
    public static final int break_msg_image_exception = 2131755770;
    public static final int break_msg_recording_exception = 2131755771;
    public static final int break_msg_voltage_exception = 2131755772;
    public static final int break_not_fix = 2131755773;
    public static final int break_order_fix = 2131755774;
    public static final int break_type = 2131755775;
    public static final int bshare_cancel_msg = 2131755776;
    public static final int bshare_msg = 2131755777;
    public static final int btn_line_login = 2131755778;
    /**
     * The five bypass_state_ entries take 2131755779 to 2131755783 in suffix order: active,
     * bypassed, isolated, off, test.
     */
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
    /**
     * cancel_application1 and its three variants take 2131755791 to 2131755794, and the
     * cancel_application2 family repeats the same suffixes at 2131755795 to 2131755798. Each "2"
     * entry is exactly 4 above its "1" counterpart.
     */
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
    public static final int capture_device = 2131755804;
    public static final int capture_image_quality = 2131755805;
    public static final int capture_module_error = 2131755806;
    public static final int capture_setting = 2131755807;
    public static final int capture_test = 2131755808;
    public static final int capture_time = 2131755809;
    public static final int capture_tip_tv = 2131755810;
    public static final int capture_wait_msg = 2131755811;
    public static final int car_normal = 2131755812;
    public static final int car_stop_check = 2131755813;
    public static final int car_trust = 2131755814;
    public static final int car_untrust = 2131755815;
    public static final int center_account = 2131755816;
    public static final int center_account_3_16 = 2131755817;
    public static final int center_account_can_not_be_empty = 2131755818;
    public static final int change_config_net_way = 2131755819;
    /**
     * Blank finals assigned 2131755820 and 2131755821 in the static initializer. These are the two
     * values between change_config_net_way (2131755819) and character_counter_content_description
     * (2131755822).
     */
    public static final int channel_talk_close;
    public static final int channel_talk_open;
    /**
     * character_counter_content_description keeps 2131755822. That is correct only while the two
     * channel_talk_ blank finals above take 2131755820 and 2131755821.
     */
    public static final int character_counter_content_description = 2131755822;
    public static final int character_counter_overflowed_content_description = 2131755823;
    public static final int character_counter_pattern = 2131755824;
    /**
     * check (2131755825) precedes check_VTO (2131755826), which precedes check_device_problem
     * (2131755827). A prefix sorts first, and uppercase 'V' (86) is below lowercase 'd' (100).
     */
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
    /**
     * chip_text (2131755843) follows the checkversion_ entries because "che" and "chi" differ at
     * the third character, where 'e' is below 'i'.
     */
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
    public static final int cloud_device = 2131755869;
    public static final int cloud_device_again_pwd = 2131755870;
    public static final int cloud_device_list_refresh_fail_toast = 2131755871;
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
    /**
     * Blank finals that receive 2131755886 and 2131755887 in the static initializer. They sit
     * between cloud_disk_password_null (2131755885) and cloud_pwd_valid_tips (2131755888).
     */
    public static final int cloud_no_package_go_buy;
    public static final int cloud_no_package_tips;
    /**
     * cloud_pwd_valid_tips resumes the literals at 2131755888, two above cloud_disk_password_null,
     * to leave room for the two blank finals above.
     */
    public static final int cloud_pwd_valid_tips = 2131755888;
    public static final int cloud_service_connect_time = 2131755889;
    public static final int cloud_storage_my_order = 2131755890;
    public static final int cloud_storage_order_details = 2131755891;
    /**
     * Last value of the first unbroken run, 2131755892, which is the base plus 884.
     */
    public static final int cloud_storage_underline = 2131755892;

    /**
     * Values jump here from 2131755892 to 2131756328, a step of 436. Some numbers inside that jump
     * belong to blank finals assigned in the static initializer, such as common_button_know
     * (2131755926), dev_state_disconnected (2131756273) and device_add_lock_tag (2131756314). Any
     * new literal placed in that range has to avoid them.
     */
    public static final int device_add_smartconfig_arc_tip1 = 2131756328;
    public static final int device_add_smartconfig_arc_tip2 = 2131756329;
    public static final int device_add_smartconfig_arc_tip3 = 2131756330;
    public static final int device_add_smartconfig_arc_tip4 = 2131756331;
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
    public static final int device_add_soft_ap_step7_error_tip2 = 2131756344;
    public static final int device_add_soft_ap_step7_error_tip3 = 2131756345;
    public static final int device_add_soft_ap_step7_error_tip4 = 2131756346;
    public static final int device_add_soft_ap_step7_restart_device = 2131756347;
    public static final int device_add_soft_ap_step7_restart_tip = 2131756348;
    public static final int device_add_soft_ap_wifi_auto_fill_tip = 2131756349;
    public static final int device_add_soft_ap_wifi_error_tip = 2131756350;
    public static final int device_add_softap7_light_state = 2131756351;
    public static final int device_add_softap_guide_tip2 = 2131756352;
    public static final int device_add_softap_step2_26_error_tips = 2131756353;
    public static final int device_add_softap_step2_db_error_tips = 2131756354;
    public static final int device_add_softap_step2_error_next = 2131756355;
    public static final int device_add_softap_step2_error_tips1 = 2131756356;
    public static final int device_add_softap_step7_error_C26_tip3 = 2131756357;
    public static final int device_add_softap_step7_error_DB11_tip3 = 2131756358;
    public static final int device_add_softap_step7_error_tip1 = 2131756359;
    public static final int device_add_softap_step7_error_tip2 = 2131756360;
    public static final int device_add_softap_step7_error_tips = 2131756361;
    public static final int device_add_softap_step_tips = 2131756362;
    public static final int device_add_softap_wifi_connect_tips = 2131756363;
    public static final int device_add_softap_wifi_device_spot = 2131756364;
    public static final int device_add_softap_wifi_list_not_get_reason = 2131756365;
    public static final int device_add_softap_wifi_list_not_get_tip1 = 2131756366;
    public static final int device_add_softap_wifi_list_not_get_tip2 = 2131756367;
    public static final int device_add_switch_network_type_tip = 2131756368;
    public static final int device_add_switch_network_way = 2131756369;
    /**
     * device_add_title (2131756370) precedes device_add_type (2131756371) because "tit" and "typ"
     * differ at the second letter, where 'i' (105) is below 'y' (121).
     */
    public static final int device_add_title = 2131756370;
    public static final int device_add_type = 2131756371;
    public static final int device_add_type_access_control = 2131756372;
    public static final int device_add_type_hub = 2131756373;
    public static final int device_add_type_intrusion_hub = 2131756374;
    public static final int device_add_type_not_support = 2131756375;
    public static final int device_add_type_other_ipc = 2131756376;
    public static final int device_add_type_smart_lock = 2131756377;
    public static final int device_add_type_video_door = 2131756378;
    public static final int device_add_type_vto = 2131756379;
    public static final int device_add_way_tips = 2131756380;
    public static final int device_add_wifi_tip = 2131756381;
    public static final int device_add_wired_arc_tip1 = 2131756382;
    public static final int device_add_wired_arc_tip2 = 2131756383;
    public static final int device_add_wired_arc_tip3 = 2131756384;
    public static final int device_add_wired_arc_tip4 = 2131756385;
    public static final int device_add_wired_pad_step2_tip = 2131756386;
    public static final int device_add_wired_step1_tip = 2131756387;
    public static final int device_add_wired_step1_tip2 = 2131756388;
    public static final int device_add_wired_step2_error = 2131756389;
    public static final int device_add_wired_step2_error1 = 2131756390;
    public static final int device_add_wired_step2_error2 = 2131756391;
    public static final int device_add_wired_step2_tip = 2131756392;
    public static final int device_alarm_type_header_motion = 2131756393;
    public static final int device_appeal_unbind_tip = 2131756394;
    public static final int device_arc_accessory = 2131756395;
    public static final int device_arc_add_fitting = 2131756396;
    public static final int device_arc_area_detail_move = 2131756397;
    public static final int device_arc_area_name = 2131756398;
    public static final int device_arc_area_setting = 2131756399;
    public static final int device_arc_battery_capacity = 2131756400;
    public static final int device_arc_gsm_linked_status = 2131756401;
    public static final int device_arc_gsm_signal_strength = 2131756402;
    public static final int device_arc_lte_linked_status = 2131756403;
    public static final int device_arc_lte_signal_strength = 2131756404;
    public static final int device_arc_main_power_status = 2131756405;
    public static final int device_arc_network_cable_linked_status = 2131756406;
    public static final int device_arc_program_version = 2131756407;
    public static final int device_arc_sim_card_status = 2131756408;
    public static final int device_arc_tamper_status = 2131756409;
    public static final int device_arc_wifi_linked_status = 2131756410;
    public static final int device_arc_wifi_signal_strength = 2131756411;
    public static final int device_auto_check = 2131756412;
    public static final int device_auto_check_tag1 = 2131756413;
    public static final int device_auto_check_tag2 = 2131756414;
    public static final int device_awake_config = 2131756415;
    public static final int device_battery = 2131756416;
    public static final int device_bind = 2131756417;
    public static final int device_bind_linmit = 2131756418;
    public static final int device_brow_days = 2131756419;
    public static final int device_brow_period = 2131756420;
    public static final int device_button_update_tip = 2131756421;
    public static final int device_buy_evidence = 2131756422;
    public static final int device_buy_evidence_tips = 2131756423;
    public static final int device_cloud_access = 2131756424;
    public static final int device_cloud_access_easyviewer = 2131756425;
    public static final int device_cloud_access_easyviewer_tag = 2131756426;
    public static final int device_cloud_access_fail = 2131756427;
    public static final int device_cloud_access_tag = 2131756428;
    public static final int device_cloud_update = 2131756429;
    public static final int device_compatible_ok = 2131756430;
    public static final int device_compatible_upgrade = 2131756431;
    public static final int device_compatible_upgrade_later = 2131756432;
    public static final int device_compatible_upgrade_now = 2131756433;
    public static final int device_compatible_upgrade_program = 2131756434;
    public static final int device_configed = 2131756435;
    public static final int device_confirm_new_psd = 2131756436;
    public static final int device_connect_net_success = 2131756437;
    public static final int device_connection_type = 2131756438;
    public static final int device_cover_img = 2131756439;
    public static final int device_cover_need_sn = 2131756440;
    public static final int device_delete_push_cancel = 2131756441;
    public static final int device_deposit_code = 2131756442;
    public static final int device_detail = 2131756443;
    public static final int device_detail_custom_response = 2131756444;
    public static final int device_detail_default_response = 2131756445;
    public static final int device_detail_linkage_video = 2131756446;
    public static final int device_detail_online_status = 2131756447;
    public static final int device_detail_online_status_online = 2131756448;
    public static final int device_detail_online_status_outline = 2131756449;
    public static final int device_force_change_pwd_middle = 2131756450;
    public static final int device_force_change_pwd_save = 2131756451;
    public static final int device_force_change_pwd_strong = 2131756452;
    public static final int device_force_change_pwd_tips = 2131756453;
    public static final int device_force_change_pwd_title = 2131756454;
    public static final int device_force_change_pwd_weak = 2131756455;
    public static final int device_function_about_device = 2131756456;
    public static final int device_function_about_ring_cancel = 2131756457;
    public static final int device_function_about_ring_cancel_tips = 2131756458;
    public static final int device_function_about_ringtone = 2131756459;
    public static final int device_function_about_vto = 2131756460;
    public static final int device_function_add_about_ring = 2131756461;
    public static final int device_function_add_share_hint = 2131756462;
    public static final int device_function_add_share_max = 2131756463;
    public static final int device_function_add_share_not_to_self = 2131756464;
    public static final int device_function_add_share_tips = 2131756465;
    public static final int device_function_add_shared_account = 2131756466;
    public static final int device_function_alarm_config_detail = 2131756467;
    public static final int device_function_alarm_set = 2131756468;
    public static final int device_function_alarm_volume = 2131756469;
    public static final int device_function_area_setting = 2131756470;
    public static final int device_function_awake_setting = 2131756471;
    public static final int device_function_awake_setting_time_interval = 2131756472;
    public static final int device_function_awake_setting_time_interval_tip = 2131756473;
    public static final int device_function_awake_setting_time_quantum = 2131756474;
    public static final int device_function_awake_setting_time_quantum_tip = 2131756475;
    public static final int device_function_awake_up_tip = 2131756476;
    public static final int device_function_back_tips = 2131756477;
    public static final int device_function_bell_setting = 2131756478;
    public static final int device_function_brightness = 2131756479;
    public static final int device_function_cancel_share_tips = 2131756480;
    public static final int device_function_choose_mode = 2131756481;
    public static final int device_function_color_temp = 2131756482;
    public static final int device_function_common_load_fail = 2131756483;
    /**
     * Blank final given 2131756484 at class initialization, between
     * device_function_common_load_fail (2131756483) and device_function_device_set (2131756485).
     */
    public static final int device_function_control_failed;
    public static final int device_function_device_set = 2131756485;
    public static final int device_function_dusk_to_dawn = 2131756486;
    public static final int device_function_dusk_to_dawn_mode_tip = 2131756487;
    public static final int device_function_edit = 2131756488;
    public static final int device_function_edit_save_and_login = 2131756489;
    public static final int device_function_enable = 2131756490;
    public static final int device_function_event_mode = 2131756491;
    public static final int device_function_event_mode_tip = 2131756492;
    public static final int device_function_floodlight_brightness_setting = 2131756493;
    public static final int device_function_getpirdata_fail = 2131756494;
    public static final int device_function_intercom_volume = 2131756495;
    public static final int device_function_keyboard_lock = 2131756496;
    public static final int device_function_keyboard_lock_number = 2131756497;
    public static final int device_function_keyboard_lock_number_tip = 2131756498;
    public static final int device_function_keyboard_lock_text = 2131756499;
    public static final int device_function_keyboard_lock_time = 2131756500;
    public static final int device_function_keyboard_lock_time_tip = 2131756501;
    public static final int device_function_keyboard_lock_tip = 2131756502;
    public static final int device_function_light_duration = 2131756503;
    public static final int device_function_light_time = 2131756504;
    public static final int device_function_manual = 2131756505;
    public static final int device_function_manual_mode_tip = 2131756506;
    public static final int device_function_manual_mode_tip2 = 2131756507;
    public static final int device_function_manual_mode_tip_new = 2131756508;
    public static final int device_function_motion_activation = 2131756509;
    public static final int device_function_motion_activation_mode_tip = 2131756510;
    public static final int device_function_motion_area = 2131756511;
    public static final int device_function_motion_setting = 2131756512;
    public static final int device_function_normal_set = 2131756513;
    public static final int device_function_open_door_record = 2131756514;
    public static final int device_function_open_door_record_no = 2131756515;
    public static final int device_function_other = 2131756516;
    public static final int device_function_pir_all_close_tip = 2131756517;
    public static final int device_function_pir_mode = 2131756518;
    public static final int device_function_pir_mode_tip = 2131756519;
    public static final int device_function_pir_setting = 2131756520;
    public static final int device_function_play_set = 2131756521;
    public static final int device_function_ring_add_ring = 2131756522;
    public static final int device_function_ring_add_ring2 = 2131756523;
    public static final int device_function_ring_sound_config = 2131756524;
    public static final int device_function_ring_sound_config_tips = 2131756525;
    public static final int device_function_ring_volume_config_high = 2131756526;
    public static final int device_function_ring_volume_config_low = 2131756527;
    public static final int device_function_ring_volume_config_middle = 2131756528;
    public static final int device_function_ring_volume_config_silent = 2131756529;
    public static final int device_function_schedule_mode = 2131756530;
    public static final int device_function_schedule_mode_tip1 = 2131756531;
    public static final int device_function_schedule_mode_tip_new = 2131756532;
    public static final int device_function_sd_manager = 2131756533;
    public static final int device_function_searchlight_setting = 2131756534;
    public static final int device_function_setmode_fail = 2131756535;
    public static final int device_function_setmode_success = 2131756536;
    public static final int device_function_setpirdata_success = 2131756537;
    public static final int device_function_settime_fail = 2131756538;
    public static final int device_function_settime_success = 2131756539;
    public static final int device_function_share = 2131756540;
    public static final int device_function_share_add = 2131756541;
    public static final int device_function_share_be_shared = 2131756542;
    public static final int device_function_share_cancel_error = 2131756543;
    public static final int device_function_share_cancel_success = 2131756544;
    public static final int device_function_share_error = 2131756545;
    public static final int device_function_share_has_share = 2131756546;
    public static final int device_function_share_list_fail = 2131756547;
    public static final int device_function_share_max = 2131756548;
    public static final int device_function_share_no_user = 2131756549;
    public static final int device_function_share_success = 2131756550;
    public static final int device_function_share_user_not_exist = 2131756551;
    public static final int device_function_shared_user = 2131756552;
    public static final int device_function_siren_ring_save_fail = 2131756553;
    public static final int device_function_siren_ring_save_success = 2131756554;
    public static final int device_function_siren_sound_setting = 2131756555;
    public static final int device_function_siren_switch_setfail = 2131756556;
    public static final int device_function_siren_switch_setting = 2131756557;
    /**
     * Blank final given 2131756558 at class initialization, between
     * device_function_siren_switch_setting (2131756557) and device_function_stall_value
     * (2131756559).
     */
    public static final int device_function_siren_switch_tag;
    public static final int device_function_stall_value = 2131756559;
    public static final int device_function_temp_cold = 2131756560;
    public static final int device_function_temp_warm = 2131756561;
    public static final int device_function_update_share_tips = 2131756562;
    public static final int device_function_upgrade_has_new = 2131756563;
    public static final int device_function_upgrade_no_new = 2131756564;
    public static final int device_function_volume = 2131756565;
    public static final int device_function_whitelight_setting = 2131756566;
    public static final int device_function_whitelight_switch_setfail = 2131756567;
    public static final int device_function_whitelight_switch_setting = 2131756568;
    public static final int device_function_whitelight_value_setting = 2131756569;
    public static final int device_function_xvr_protect = 2131756570;
    public static final int device_function_xvr_protect_new = 2131756571;
    public static final int device_function_xvr_protect_new2 = 2131756572;
    public static final int device_hot_pwd_tips = 2131756573;
    public static final int device_id = 2131756574;
    public static final int device_import_list_pwd_tips = 2131756575;
    public static final int device_in_black_list = 2131756576;
    public static final int device_init_china_tips = 2131756577;
    public static final int device_init_device_model = 2131756578;
    public static final int device_init_email = 2131756579;
    public static final int device_init_failed = 2131756580;
    public static final int device_init_failed_by_ap_disconnect = 2131756581;
    public static final int device_init_initializing = 2131756582;
    public static final int device_init_not_init = 2131756583;
    public static final int device_init_password_hint = 2131756584;
    public static final int device_init_password_hint2 = 2131756585;
    public static final int device_init_phone = 2131756586;
    public static final int device_init_search_failed = 2131756587;
    public static final int device_init_searching = 2131756588;
    public static final int device_init_sn = 2131756589;
    public static final int device_init_succeed = 2131756590;
    public static final int device_item_other_share = 2131756591;
    public static final int device_keep_live_time = 2131756592;
    public static final int device_limit = 2131756593;
    public static final int device_logcat = 2131756594;
    public static final int device_manager_alarm_message_warn = 2131756595;
    public static final int device_manager_confirm_stop_synchronize = 2131756596;
    public static final int device_manager_continue_synchronize = 2131756597;
    public static final int device_manager_device_ring_name_is_null = 2131756598;
    public static final int device_manager_electronic_chime = 2131756599;
    public static final int device_manager_encryption_nvr_tip = 2131756600;
    public static final int device_manager_encryption_risk_tip_content = 2131756601;
    public static final int device_manager_export_device_pwd_set = 2131756602;
    public static final int device_manager_export_device_tips = 2131756603;
    public static final int device_manager_format_fail = 2131756604;
    public static final int device_manager_linkage_one_chime = 2131756605;
    public static final int device_manager_list_navigation = 2131756606;
    public static final int device_manager_mechanical_chime = 2131756607;
    public static final int device_manager_no_about_doorbell = 2131756608;
    public static final int device_manager_no_ring_tone = 2131756609;
    public static final int device_manager_notifications = 2131756610;
    public static final int device_manager_offline_forbid_linkage = 2131756611;
    public static final int device_manager_online_add_type = 2131756612;
    public static final int device_manager_quick_response_is_limit = 2131756613;
    public static final int device_manager_record_reply_tip1 = 2131756614;
    public static final int device_manager_record_ring_tip1 = 2131756615;
    public static final int device_manager_record_ring_tip2 = 2131756616;
    public static final int device_manager_relate_third_party_chime = 2131756617;
    public static final int device_manager_ring_is_limit = 2131756618;
    public static final int device_manager_ring_name = 2131756619;
    public static final int device_manager_ring_record_again = 2131756620;
    public static final int device_manager_ring_record_custom = 2131756621;
    public static final int device_manager_sensitive_current = 2131756622;
    public static final int device_manager_stop_synchronize = 2131756623;
    public static final int device_manager_synchronize = 2131756624;
    public static final int device_manager_synchronize_progress = 2131756625;
    public static final int device_manager_synchronize_result = 2131756626;
    public static final int device_manager_whitelightvalue_current = 2131756627;
    public static final int device_matching = 2131756628;
    public static final int device_mode_switch_label = 2131756629;
    public static final int device_model = 2131756630;
    public static final int device_modify_password_rule_no_sn = 2131756631;
    public static final int device_module_add_about_bell = 2131756632;
    public static final int device_module_add_about_sound = 2131756633;
    public static final int device_module_add_tips = 2131756634;
    public static final int device_module_alarm_area_title = 2131756635;
    public static final int device_module_arc_deposit_ever_permission = 2131756636;
    public static final int device_module_arc_select_one_room = 2131756637;
    public static final int device_module_awake_device = 2131756638;
    public static final int device_module_awake_device_fail = 2131756639;
    public static final int device_module_awake_device_sleeping = 2131756640;
    public static final int device_module_awake_device_success = 2131756641;
    public static final int device_module_awake_time_add_schedule = 2131756642;
    public static final int device_module_awake_time_everyday = 2131756643;
    public static final int device_module_awake_time_from_to_end = 2131756644;
    public static final int device_module_awake_time_interval_day = 2131756645;
    public static final int device_module_awake_time_interval_night = 2131756646;
    public static final int device_module_awake_time_quantum_save_tip = 2131756647;
    public static final int device_module_awake_time_quantum_set = 2131756648;
    public static final int device_module_awake_time_schedule = 2131756649;
    public static final int device_module_awake_time_weekday = 2131756650;
    public static final int device_module_awake_time_weekend = 2131756651;
    public static final int device_module_change_device_password_sc_tip = 2131756652;
    public static final int device_module_close = 2131756653;
    public static final int device_module_common_ignore = 2131756654;
    public static final int device_module_common_title_hour = 2131756655;
    public static final int device_module_custom_video_encryption = 2131756656;
    public static final int device_module_custom_video_encryption_tips = 2131756657;
    public static final int device_module_device_access_channel_num = 2131756658;
    public static final int device_module_device_add_type = 2131756659;
    public static final int device_module_device_alarm_operation = 2131756660;
    public static final int device_module_device_alarm_operation_tips = 2131756661;
    public static final int device_module_device_arc_deposit_receive_msg = 2131756662;
    public static final int device_module_device_can_access_channel_num = 2131756663;
    public static final int device_module_device_card_input_pwd_tip = 2131756664;
    public static final int device_module_device_card_pwd_rule_tip = 2131756665;
    public static final int device_module_device_channel = 2131756666;
    public static final int device_module_device_deposit_support_company = 2131756667;
    public static final int device_module_device_deposit_time = 2131756668;
    public static final int device_module_device_filter_all = 2131756669;
    public static final int device_module_device_health_diagnosis = 2131756670;
    public static final int device_module_device_health_diagnosis_tips = 2131756671;
    public static final int device_module_device_name = 2131756672;
    public static final int device_module_device_pwd = 2131756673;
    public static final int device_module_device_scan_qr = 2131756674;
    public static final int device_module_device_scan_sn_qr = 2131756675;
    public static final int device_module_door_access_get_temp_password_fail = 2131756676;
    public static final int device_module_door_access_password_expire = 2131756677;
    public static final int device_module_door_access_recreate_password = 2131756678;
    public static final int device_module_door_access_select_end_time = 2131756679;
    public static final int device_module_door_access_select_start_time = 2131756680;
    public static final int device_module_door_access_set_temp_password_fail = 2131756681;
    public static final int device_module_door_access_temp_password_time_interval_max_tip = 2131756682;
    public static final int device_module_door_access_temp_password_time_interval_mim_tip = 2131756683;
    public static final int device_module_door_access_temporary_password = 2131756684;
    public static final int device_module_door_access_temporary_password_tip = 2131756685;
    public static final int device_module_door_always_close = 2131756686;
    public static final int device_module_door_always_open = 2131756687;
    public static final int device_module_door_normal = 2131756688;
    public static final int device_module_door_open = 2131756689;
    public static final int device_module_ds_close = 2131756690;
    public static final int device_module_ds_expand = 2131756691;
    public static final int device_module_fill_light_config = 2131756692;
    public static final int device_module_function_alarm_out_tips = 2131756693;
    public static final int device_module_function_deposit_tips = 2131756694;
    public static final int device_module_function_share_tips = 2131756695;
    public static final int device_module_i_know = 2131756696;
    /**
     * Blank final given 2131756697 at class initialization, between device_module_i_know
     * (2131756696) and device_module_input_password_title_hint (2131756698).
     */
    public static final int device_module_input_password_title;
    public static final int device_module_input_password_title_hint = 2131756698;
    public static final int device_module_link_channel = 2131756699;
    public static final int device_module_linkage_chime_box = 2131756700;
    public static final int device_module_linkage_ringtone = 2131756701;
    public static final int device_module_list_refresh_tip = 2131756702;
    public static final int device_module_load_more = 2131756703;
    public static final int device_module_local_device_cancel_push_alarm_tip = 2131756704;
    public static final int device_module_modify_deposit_service = 2131756705;
    public static final int device_module_msg_notification = 2131756706;
    public static final int device_module_mtu_of_device = 2131756707;
    public static final int device_module_mtu_of_phone = 2131756708;

    /**
     * The modifier order changes to public final static. Java accepts modifiers in any order, so
     * this declares the same kind of constant as the earlier lines. Its value 2131756709 continues
     * directly from device_module_mtu_of_phone (2131756708).
     */
    public final static int device_module_mtu_set_tip = 2131756709;

    public final static int device_module_mtu_title = 2131756710;

    public final static int device_module_no_access_control_device = 2131756711;

    public final static int device_module_no_bell = 2131756712;

    public final static int device_module_no_device_tip = 2131756713;

    public final static int device_module_no_device_tip_lead = 2131756714;

    public final static int device_module_no_search_device_tip = 2131756715;

    public final static int device_module_open = 2131756716;

    public final static int device_module_pgm_title_name = 2131756717;

    public final static int device_module_preview = 2131756718;

    public final static int device_module_preview_config = 2131756719;

    public final static int device_module_ringtone = 2131756720;

    public final static int device_module_save_alarm_sound_tip = 2131756721;

    public final static int device_module_select_all = 2131756722;

    public final static int device_module_select_date_time = 2131756723;

    public final static int device_module_set_awake_time_quantum_tip = 2131756724;

    public final static int device_module_setting_connecting_wifi = 2131756725;

    public final static int device_module_setting_current_wifi = 2131756726;

    public final static int device_module_setting_device_offline = 2131756727;

    public final static int device_module_setting_get_wifi_empty = 2131756728;

    public final static int device_module_setting_join_wifi = 2131756729;

    public final static int device_module_setting_phone_no_wifi = 2131756730;

    public final static int device_module_setting_select_wifi_add = 2131756731;

    public final static int device_module_start_telrilor = 2131756732;

    public final static int device_module_stream_config = 2131756733;

    public final static int device_module_stream_playback = 2131756734;

    public final static int device_module_stream_preview = 2131756735;

    public final static int device_module_time_pick_end_date = 2131756736;

    public final static int device_module_time_pick_start_date = 2131756737;

    public final static int device_module_time_pick_start_date_tips = 2131756738;

    public final static int device_module_time_zone_tip = 2131756739;

    public final static int device_module_unselect_all = 2131756740;

    public final static int device_module_video_frame_rate = 2131756741;

    public final static int device_module_video_frame_rate_25fps = 2131756742;

    public final static int device_module_video_frame_rate_30fps = 2131756743;

    public final static int device_module_video_frame_rate_tip = 2131756744;

    public final static int device_module_vth_call = 2131756745;

    /**
     * The first of three blank finals given 2131756746, 2131756747 and 2131756748 in the static
     * initializer. Together they fill the space between device_module_vth_call (2131756745) and
     * device_module_web_asc_door (2131756749).
     */
    public final static int device_module_vth_custom_defence;

    public final static int device_module_vth_name;

    public final static int device_module_vth_sleeping_defence;

    /**
     * device_module_web_asc_door keeps its literal 2131756749, four above device_module_vth_call,
     * so that three blank-final slots fit between them.
     */
    public final static int device_module_web_asc_door = 2131756749;

    public final static int device_module_web_asc_door_no_tip = 2131756750;

    public final static int device_module_web_asc_door_num = 2131756751;

    public final static int device_module_web_asc_open_door = 2131756752;

    public final static int device_module_web_asc_open_door_record = 2131756753;

    public final static int device_moudle_clouddev_othershare = 2131756754;

    public final static int device_moudle_clouddev_prefiex = 2131756755;

    public final static int device_mudule_dvice_filter_alarm_type = 2131756756;

    public final static int device_mudule_dvice_filter_all_type = 2131756757;

    public final static int device_mudule_dvice_filter_camera_type = 2131756758;

    public final static int device_mudule_dvice_filter_door_type = 2131756759;

    public final static int device_name_exist = 2131756760;

    public final static int device_net_config_error_tips = 2131756761;

    public final static int device_not_config = 2131756762;

    public final static int device_operation = 2131756763;

    public final static int device_operation_tips = 2131756764;

    public final static int device_operation_tips2 = 2131756765;

    public final static int device_password_rule = 2131756766;

    public final static int device_password_rule_combine_1 = 2131756767;

    public final static int device_password_rule_combine_2 = 2131756768;

    public final static int device_password_rule_length = 2131756769;

    public final static int device_pwd_rule_admin = 2131756770;

    public final static int device_pwd_rule_max = 2131756771;

    public final static int device_pwd_rule_min = 2131756772;

    public final static int device_pwd_rule_modify = 2131756773;

    public final static int device_pwd_strength_blue = 2131756774;

    public final static int device_pwd_strength_red = 2131756775;

    public final static int device_pwd_strength_yellow = 2131756776;

    /**
     * Blank final given 2131756777 at class initialization, the number between
     * device_pwd_strength_yellow (2131756776) and device_restart (2131756778).
     */
    public final static int device_record_save_tip;

    public final static int device_restart = 2131756778;

    public final static int device_restart_success = 2131756779;

    public final static int device_search_local = 2131756780;

    public final static int device_set_new_psd = 2131756781;

    public final static int device_setting_auto_tracking = 2131756782;

    public final static int device_setting_auto_tracking_tips = 2131756783;

    public final static int device_setting_wide_dynamic = 2131756784;

    public final static int device_setting_wide_dynamic_tips = 2131756785;

    public final static int device_setting_working_mode = 2131756786;

    public final static int device_settings_cloud_logcat_title = 2131756787;

    public final static int device_settings_cloud_upgrade = 2131756788;

    public final static int device_settings_cloud_upgrade_complete = 2131756789;

    public final static int device_settings_cloud_upgrade_current_version = 2131756790;

    public final static int device_settings_cloud_upgrade_download = 2131756791;

    public final static int device_settings_cloud_upgrade_faild = 2131756792;

    public final static int device_settings_cloud_upgrade_get_state_error = 2131756793;

    public final static int device_settings_cloud_upgrade_hints = 2131756794;

    public final static int device_settings_cloud_upgrade_installing = 2131756795;

    public final static int device_settings_cloud_upgrade_latest_version = 2131756796;

    public final static int device_settings_cloud_upgrade_no_sup = 2131756797;

    public final static int device_settings_cloud_upgrade_no_update = 2131756798;

    public final static int device_settings_cloud_upgrade_no_version = 2131756799;

    public final static int device_settings_cloud_upgrade_success = 2131756800;

    public final static int device_settings_cloud_upgrade_title = 2131756801;

    public final static int device_settings_cloud_upgrade_upgrading = 2131756802;

    public final static int device_sn = 2131756803;

    public final static int device_sn_not_exist = 2131756804;

    public final static int device_soft_ap_config = 2131756805;

    public final static int device_soft_ap_config_net = 2131756806;

    public final static int device_soft_ap_current_wifi = 2131756807;

    public final static int device_soft_ap_exit_tips = 2131756808;

    public final static int device_soft_ap_go_wifi_config = 2131756809;

    public final static int device_soft_ap_init = 2131756810;

    public final static int device_soft_ap_step1_instruction = 2131756811;

    public final static int device_soft_ap_step1_open_device_wifi = 2131756812;

    public final static int device_soft_ap_step2_connect_device_wfi = 2131756813;

    public final static int device_soft_ap_step2_connect_wifi_tips = 2131756814;

    public final static int device_soft_ap_step2_getinfo_failed = 2131756815;

    public final static int device_soft_ap_step2_no_wifi = 2131756816;

    public final static int device_soft_ap_step2_no_wifi_state = 2131756817;

    public final static int device_soft_ap_step3_device_info = 2131756818;

    public final static int device_soft_ap_step4_error_confirm1 = 2131756819;

    public final static int device_soft_ap_step4_error_confirm2 = 2131756820;

    public final static int device_soft_ap_step4_error_nowifi = 2131756821;

    public final static int device_soft_ap_step4_error_pwderror = 2131756822;

    public final static int device_soft_ap_step4_error_tryagain = 2131756823;

    public final static int device_soft_ap_step4_tips1 = 2131756824;

    public final static int device_soft_ap_step4_tips2 = 2131756825;

    public final static int device_soft_ap_step5_wifi_list_none = 2131756826;

    public final static int device_soft_ap_step5_wifi_list_select = 2131756827;

    public final static int device_soft_ap_step5_wifi_list_tips1 = 2131756828;

    public final static int device_soft_ap_step5_wifi_list_tips2 = 2131756829;

    public final static int device_soft_ap_step6_edit_ssid_name = 2131756830;

    public final static int device_soft_ap_step6_edit_ssid_network_pwd = 2131756831;

    public final static int device_soft_ap_step7_confirm_error_tips1 = 2131756832;

    public final static int device_soft_ap_step7_confirm_error_tips2 = 2131756833;

    public final static int device_soft_ap_step7_confirm_net_confirm = 2131756834;

    public final static int device_soft_ap_step7_confirm_net_readd = 2131756835;

    public final static int device_soft_ap_step7_confirm_net_tips = 2131756836;

    public final static int device_soft_ap_step7_confirm_net_yes = 2131756837;

    public final static int device_soft_ap_step8_device_name_null = 2131756838;

    public final static int device_soft_ap_wifi_connected_next = 2131756839;

    /**
     * device_status_Uninitialized (2131756840) precedes device_status_crash (2131756841) because
     * uppercase 'U' (85) sorts below lowercase 'c' (99).
     */
    public final static int device_status_Uninitialized = 2131756840;

    public final static int device_status_crash = 2131756841;

    public final static int device_status_ip_abnormal = 2131756842;

    public final static int device_status_linkable = 2131756843;

    /**
     * device_talk_close and device_talk_open are blank finals that get 2131756844 and 2131756845
     * in the static initializer. They follow device_status_linkable (2131756843).
     */
    public final static int device_talk_close;

    public final static int device_talk_open;

    /**
     * device_top resumes at 2131756846, three above device_status_linkable, which leaves exactly
     * the two device_talk_ slots in between.
     */
    public final static int device_top = 2131756846;

    public final static int device_top_cancel = 2131756847;

    public final static int device_top_cancel_tip = 2131756848;

    public final static int device_top_tip = 2131756849;

    public final static int device_type_alarm_hub = 2131756850;

    public final static int device_type_alarm_main = 2131756851;

    public final static int device_type_asc = 2131756852;

    public final static int device_type_ball = 2131756853;

    public final static int device_type_c26 = 2131756854;

    public final static int device_type_door = 2131756855;

    /**
     * Blank final given 2131756856 at class initialization, between device_type_door (2131756855)
     * and device_type_dvr (2131756857).
     */
    public final static int device_type_door_access;

    public final static int device_type_dvr = 2131756857;

    public final static int device_type_f46 = 2131756858;

    public final static int device_type_floodlight = 2131756859;

    public final static int device_type_in_black_list = 2131756860;

    public final static int device_type_ivss = 2131756861;

    public final static int device_type_l26 = 2131756862;

    public final static int device_type_smoke = 2131756863;

    public final static int device_type_vth = 2131756864;

    public final static int device_type_wifi = 2131756865;

    public final static int device_type_wiless_camera = 2131756866;

    public final static int device_type_wired = 2131756867;

    public final static int device_type_wired_camera = 2131756868;

    public final static int device_type_wireless = 2131756869;

    public final static int device_type_xvr = 2131756870;

    public final static int device_upgrade_alreay_latest_version = 2131756871;

    public final static int device_volume = 2131756872;

    public final static int device_wifi_network = 2131756873;

    public final static int device_wired_connecttion_type = 2131756874;

    public final static int device_working_mode_awake = 2131756875;

    public final static int device_working_mode_config = 2131756876;

    public final static int device_working_mode_energy_conservation = 2131756877;

    public final static int device_working_mode_normal = 2131756878;

    /**
     * deviec_add_failed_reason (2131756879) follows all device_ names because "devic" and "devie"
     * differ at the fifth character, where 'c' (99) is below 'e' (101).
     */
    public final static int deviec_add_failed_reason = 2131756879;

    public final static int dialog_add_or_not = 2131756880;

    public final static int dialog_keypad_upgrade_msg = 2131756881;

    public final static int dialog_keypad_upgrade_title = 2131756882;

    public final static int disarm_link = 2131756883;

    public final static int disarm_status_link = 2131756884;

    public final static int disarm_status_link_tip = 2131756885;

    public final static int disarmed_by = 2131756886;

    public final static int disarmed_by_schedule = 2131756887;

    public final static int disarmed_using = 2131756888;

    public final static int disk_format_storage = 2131756889;

    public final static int disk_storage_capacity = 2131756890;

    public final static int distribute_area = 2131756891;

    public final static int disturb_message_remind = 2131756892;

    public final static int disturb_message_remind_tip = 2131756893;

    public final static int disturb_time_settings = 2131756894;

    /**
     * Blank final given 2131756895 at class initialization, between disturb_time_settings
     * (2131756894) and door_cancel_prepush (2131756896).
     */
    public final static int door_calling_title;

    public final static int door_cancel_prepush = 2131756896;

    public final static int door_chime = 2131756897;

    public final static int door_db_login_tips = 2131756898;

    public final static int door_db_tip_go_login = 2131756899;

    public final static int door_db_tips = 2131756900;

    public final static int door_device_other_connection_type = 2131756901;

    public final static int door_magnetism_chime_tip = 2131756902;

    /**
     * Blank final given 2131756903 at class initialization, between door_magnetism_chime_tip
     * (2131756902) and door_paas_talk_pwd_error (2131756904).
     */
    public final static int door_open_makesure;

    public final static int door_paas_talk_pwd_error = 2131756904;

    public final static int door_quick_response = 2131756905;

    public final static int door_select_title = 2131756906;

    public final static int door_status = 2131756907;

    public final static int door_time_out = 2131756908;

    public final static int door_us_db_tips = 2131756909;

    public final static int double_button = 2131756910;

    public final static int double_press = 2131756911;

    public final static int download_image_error = 2131756912;

    public final static int download_tip = 2131756913;

    public final static int download_tip_go = 2131756914;

    public final static int download_to_album_success = 2131756915;

    public final static int download_update = 2131756916;

    public final static int drop_down_refresh = 2131756917;

    public final static int easyviewlite_download = 2131756918;

    public final static int easyviewlite_download_tips = 2131756919;

    public final static int edited_by_manager = 2131756920;

    public final static int emap_channel_notbind = 2131756921;

    public final static int emap_chn_already_bind = 2131756922;

    public final static int emap_image_invalid = 2131756923;

    public final static int emap_name = 2131756924;

    public final static int emap_save_failed = 2131756925;

    /**
     * Blank final given 2131756926 at class initialization, between emap_save_failed (2131756925)
     * and emap_unnamed (2131756927).
     */
    public final static int emap_save_success;

    public final static int emap_unnamed = 2131756927;

    public final static int emergency_test = 2131756928;

    public final static int enable_control_tip = 2131756929;

    public final static int enable_control_tip_alarmbell = 2131756930;

    public final static int enable_control_tip_remotecontrol_ledkeypad = 2131756931;

    public final static int enable_tip_value_close = 2131756932;

    public final static int enable_tip_value_exclude_dismantle = 2131756933;

    public final static int enable_tip_value_open = 2131756934;

    public final static int enable_value_close = 2131756935;

    public final static int enable_value_exclude_dismantle = 2131756936;

    public final static int enable_value_open = 2131756937;

    public final static int enabled = 2131756938;

    public final static int encrypt_str = 2131756939;

    public final static int enter_defence_45second_tip = 2131756940;

    public final static int enter_defence_tip1 = 2131756941;

    public final static int enter_defence_tip2 = 2131756942;

    public final static int enter_delayed_time = 2131756943;

    public final static int enter_exit_defence_sound = 2131756944;

    /**
     * error (2131756945) precedes error_icon_content_description (2131756946), since a name that
     * is a prefix of another sorts first.
     */
    public final static int error = 2131756945;

    public final static int error_icon_content_description = 2131756946;

    public final static int error_ip_address = 2131756947;

    public final static int error_name_is_null = 2131756948;

    public final static int error_network_disconnect = 2131756949;

    public final static int evaluate_failed = 2131756950;

    public final static int exit_defence_tip1 = 2131756951;

    public final static int exit_defence_tip2 = 2131756952;

    public final static int exit_delayed_time = 2131756953;

    public final static int exposed_dropdown_menu_content_description = 2131756954;

    public final static int external_alarm_status = 2131756955;

    public final static int external_contact_closed = 2131756956;

    public final static int external_contact_is_open = 2131756957;

    public final static int external_detector = 2131756958;

    public final static int external_detector_access = 2131756959;

    public final static int external_lid_closed = 2131756960;

    public final static int external_lid_is_open = 2131756961;

    public final static int external_power_failure = 2131756962;

    public final static int external_power_restored = 2131756963;

    public final static int external_power_status = 2131756964;

    public final static int external_power_test = 2131756965;

    public final static int external_tamper = 2131756966;

    public final static int external_tamper_state = 2131756967;

    public final static int external_tamper_type = 2131756968;

    public final static int fab_transformation_scrim_behavior = 2131756969;

    public final static int fab_transformation_sheet_behavior = 2131756970;

    public final static int face_detail_more = 2131756971;

    public final static int face_detect_detail_ori_loss = 2131756972;

    public final static int face_result_beard = 2131756973;

    public final static int face_result_beard_have = 2131756974;

    public final static int face_result_beard_no = 2131756975;

    public final static int face_result_expression = 2131756976;

    public final static int face_result_expression_angry = 2131756977;

    public final static int face_result_expression_calm = 2131756978;

    public final static int face_result_expression_confused = 2131756979;

    public final static int face_result_expression_disgusted = 2131756980;

    public final static int face_result_expression_happy = 2131756981;

    public final static int face_result_expression_other = 2131756982;

    public final static int face_result_expression_sad = 2131756983;

    public final static int face_result_expression_scared = 2131756984;

    public final static int face_result_expression_smile = 2131756985;

    public final static int face_result_expression_surprised = 2131756986;

    public final static int face_result_glasses = 2131756987;

    public final static int face_result_has_glasses = 2131756988;

    public final static int face_result_masks = 2131756989;

    public final static int face_result_masks_have = 2131756990;

    public final static int face_result_masks_no = 2131756991;

    public final static int face_result_no_glasses = 2131756992;

    public final static int face_result_sex = 2131756993;

    public final static int face_result_sex_man = 2131756994;

    public final static int face_result_sex_woman = 2131756995;

    /**
     * facedb_name (2131756996) follows the face_ entries because '_' (95) in "face_" is below 'd'
     * (100) in "faced".
     */
    public final static int facedb_name = 2131756996;

    public final static int failed_reason_solve1 = 2131756997;

    public final static int failed_reason_solve2 = 2131756998;

    public final static int failed_reason_solve2_new = 2131756999;

    public final static int failed_reason_solve3 = 2131757000;

    public final static int failed_reason_tip1 = 2131757001;

    public final static int failed_reason_tip2 = 2131757002;

    public final static int failed_reason_tip3 = 2131757003;

    public final static int faq_text = 2131757004;

    public final static int fault_detection = 2131757005;

    /**
     * Blank final given 2131757006 at class initialization, between fault_detection (2131757005)
     * and fav_choose_channel (2131757007).
     */
    public final static int fav_channel_success;

    public final static int fav_choose_channel = 2131757007;

    public final static int fav_choose_channel_tag = 2131757008;

    public final static int fav_choose_channel_tip = 2131757009;

    public final static int fav_delete_tips = 2131757010;

    public final static int fav_group_rename = 2131757011;

    public final static int fav_name = 2131757012;

    public final static int fav_no_device_tips = 2131757013;

    public final static int fav_save_max_camera = 2131757014;

    public final static int fav_select_all = 2131757015;

    /**
     * Blank final given 2131757016 at class initialization, between fav_select_all (2131757015)
     * and favorite_channel_maxnum (2131757017).
     */
    public final static int fav_success;

    public final static int favorite_channel_maxnum = 2131757017;

    public final static int favorite_play = 2131757018;

    public final static int fcm_fallback_notification_channel_label = 2131757019;

    public final static int feedback_agree = 2131757020;

    public final static int feedback_contact = 2131757021;

    public final static int feedback_may = 2131757022;

    public final static int feedback_more_picture = 2131757023;

    public final static int feedback_must = 2131757024;

    public final static int feedback_opinion = 2131757025;

    public final static int feedback_upimg_tip = 2131757026;

    public final static int fgh_mask_bottom = 2131757027;

    public final static int fgh_mask_top_pull = 2131757028;

    public final static int fgh_mask_top_release = 2131757029;

    public final static int fgh_text_game_over = 2131757030;

    public final static int fgh_text_loading = 2131757031;

    public final static int fgh_text_loading_failed = 2131757032;

    public final static int fgh_text_loading_finish = 2131757033;

    public final static int file_video_title = 2131757034;

    public final static int fill_light_wheel_picker_tips = 2131757035;

    public final static int fire_alarm = 2131757036;

    public final static int fire_detected = 2131757037;

    public final static int first_ip = 2131757038;

    public final static int first_module_new_splash_guide_tips_one_1 = 2131757039;

    public final static int first_module_new_splash_guide_tips_one_2 = 2131757040;

    public final static int first_module_new_splash_guide_tips_one_3 = 2131757041;

    public final static int first_module_new_splash_guide_tips_second_1 = 2131757042;

    public final static int first_module_new_splash_guide_tips_second_2 = 2131757043;

    public final static int first_module_new_splash_guide_tips_second_3 = 2131757044;

    public final static int fish_eye_vr_tip = 2131757045;

    /**
     * fisheye_end and fisheye_start are blank finals given 2131757046 and 2131757047. They sit
     * between fish_eye_vr_tip (2131757045) and fix_device_function_motion_setting (2131757048).
     */
    public final static int fisheye_end;

    public final static int fisheye_start;

    public final static int fix_device_function_motion_setting = 2131757048;

    public final static int follow_system = 2131757049;

    public final static int follow_system_tip = 2131757050;

    public final static int forbidden_heart_distance = 2131757051;

    public final static int force_arming = 2131757052;

    public final static int formate_disk = 2131757053;

    /**
     * fri (2131757054) and fri_week (2131757055) differ by one. The same holds for each short day
     * name and its _week partner, such as mon and mon_week, which are 2131757926 and 2131757927.
     */
    public final static int fri = 2131757054;

    public final static int fri_week = 2131757055;

    public final static int fun_E_MAP = 2131757056;

    public final static int fun_alarm_box = 2131757057;

    public final static int fun_alarm_box_manager = 2131757058;

    public final static int fun_alarm_manager = 2131757059;

    public final static int fun_alarm_out = 2131757060;

    public final static int fun_alarm_trigger_auto = 2131757061;

    public final static int fun_alarm_trigger_manual = 2131757062;

    public final static int fun_alarm_trigger_off = 2131757063;

    public final static int fun_cloud_storage = 2131757064;

    public final static int fun_commonly_used = 2131757065;

    public final static int fun_dev_manage = 2131757066;

    public final static int fun_device = 2131757067;

    public final static int fun_event_list = 2131757068;

    public final static int fun_favorite = 2131757069;

    public final static int fun_feedback = 2131757070;

    public final static int fun_gateway_info = 2131757071;

    public final static int fun_gateway_part_info = 2131757072;

    public final static int fun_general_setting = 2131757073;

    public final static int fun_help = 2131757074;

    public final static int fun_help_door = 2131757075;

    public final static int fun_home = 2131757076;

    public final static int fun_local_config = 2131757077;

    public final static int fun_local_files = 2131757078;

    public final static int fun_local_manager = 2131757079;

    public final static int fun_message_center = 2131757080;

    public final static int fun_more = 2131757081;

    /**
     * Blank final given 2131757082 at class initialization, between fun_more (2131757081) and
     * fun_playback (2131757083).
     */
    public final static int fun_pic_playback;

    public final static int fun_playback = 2131757083;

    /**
     * Blank final given 2131757084 at class initialization. fun_playback (2131757083) lies between
     * it and fun_pic_playback, so two single slots alternate with one literal.
     */
    public final static int fun_preview;

    public final static int fun_push_config = 2131757085;

    public final static int fun_remote_config = 2131757086;

    public final static int fun_soundonly = 2131757087;

    public final static int fun_subscribe = 2131757088;

    public final static int function_alarm_sound_tips = 2131757089;

    public final static int function_defense_set_tips = 2131757090;

    public final static int function_delete_with_deposit1 = 2131757091;

    public final static int function_delete_with_deposit2 = 2131757092;

    public final static int function_notifi_tips = 2131757093;

    public final static int function_quick_responese_tips = 2131757094;

    public final static int function_sub_multi = 2131757095;

    public final static int function_sub_tips = 2131757096;

    public final static int gDMSSHD = 2131757097;

    public final static int gDMSSHDLite = 2131757098;

    public final static int gDMSSLite = 2131757099;

    public final static int gDMSSPlus = 2131757100;

    /**
     * gas_detected (2131757101) follows the four g-prefixed entries with an uppercase second
     * letter (2131757097 to 2131757100), because uppercase letters sort before lowercase 'a'.
     */
    public final static int gas_detected = 2131757101;

    public final static int gas_leak_button_pressed = 2131757102;

    public final static int gate_area = 2131757103;

    public final static int gate_detector = 2131757104;

    public final static int gate_msg_area = 2131757105;

    public final static int gate_msg_from = 2131757106;

    public final static int gate_msg_time = 2131757107;

    public final static int gate_part_device_id = 2131757108;

    public final static int gate_set = 2131757109;

    public final static int gate_state = 2131757110;

    public final static int gatecontrol_detector = 2131757111;

    public final static int gatemagnetism_detector = 2131757112;

    public final static int gateoutwarning_detector = 2131757113;

    public final static int gatepir_detector = 2131757114;

    public final static int gatepircam_detector = 2131757115;

    public final static int gaterepeater_detector = 2131757116;

    public final static int gatewarning_detector = 2131757117;

    public final static int gateway_camera = 2131757118;

    public final static int gateway_fault_tip = 2131757119;

    public final static int gateway_intrusion_detection = 2131757120;

    public final static int gateway_not_null = 2131757121;

    public final static int gateway_panic_button_pressed_tip = 2131757122;

    /**
     * Last decimal literal before the hexadecimal stretch: 2131757123, the base plus 2115.
     */
    public final static int gateway_part_alarm = 2131757123;

   /**
    * The literals switch to hexadecimal without breaking the count. 0x7f100844 is 0x7f100000 plus
    * 0x844 (2116), which is 2131757124, one above gateway_part_alarm's 2131757123. The compiler
    * treats hex and decimal literals of equal value the same, so the switch only changes how the
    * source reads.
    */
   public static final int gateway_part_curtain = 0x7f100844;
   public static final int gateway_part_door_lock = 0x7f100845;
   public static final int gateway_part_emergency = 0x7f100846;
   public static final int gateway_part_infrared = 0x7f100847;
   public static final int gateway_part_smoking = 0x7f100848;
   public static final int gateway_part_unknown = 0x7f100849;
   public static final int gateway_part_water = 0x7f10084a;
   public static final int gateway_usb = 0x7f10084b;
   public static final int gateway_wifi_bottom_tip = 0x7f10084c;
   public static final int gateway_wifi_enable_fail_tip = 0x7f10084d;
   public static final int gateway_wifi_result_bottom_tip = 0x7f10084e;
   public static final int gayeway_not_right = 0x7f10084f;
   /**
    * Hex counting carries across a digit here. gayeway_not_right is 0x7f10084f (2131757135), and
    * general_motion_zone is 0x7f100850 (2131757136), still one apart.
    */
   public static final int general_motion_zone = 0x7f100850;
   public static final int general_motion_zone_tips = 0x7f100851;
   public static final int general_set_auto_play = 0x7f100852;
   public static final int general_set_memory_playback = 0x7f100853;
   public static final int general_set_memory_playback_tip = 0x7f100854;
   public static final int general_setting_default_preview = 0x7f100855;
   public static final int general_setting_default_preview_tips = 0x7f100856;
   public static final int get_VTOInfo_failed = 0x7f100857;
   public static final int get_VTOInfo_success = 0x7f100858;
   public static final int get_arcpartinfo_failed = 0x7f100859;
   public static final int getcontactlist_failed = 0x7f10085a;
   public static final int getpgmconfig_failed = 0x7f10085b;
   public static final int getway = 0x7f10085c;
   public static final int getzoneconfig_failed = 0x7f10085d;
   public static final int go_add_part = 0x7f10085e;
   public static final int go_connect = 0x7f10085f;
   public static final int go_download_plus = 0x7f100860;
   public static final int go_upgrade = 0x7f100861;
   public static final int go_upgrade_tip = 0x7f100862;
   public static final int go_user_pwd_login_register = 0x7f100863;
   /**
    * good is 0x7f100864. 0x864 is 2148, so the decimal value is 2131755008 + 2148 = 2131757156.
    */
   public static final int good = 0x7f100864;
   public static final int goodes_move = 0x7f100865;
   public static final int goods_action = 0x7f100866;
   public static final int goods_box_package = 0x7f100867;
   public static final int goods_leaving = 0x7f100868;
   public static final int goods_no_vehicle = 0x7f100869;
   public static final int goods_object = 0x7f10086a;
   public static final int goods_take = 0x7f10086b;
   public static final int green_light_not_light = 0x7f10086c;
   public static final int green_light_not_light_tip1 = 0x7f10086d;
   public static final int green_light_not_light_tip2 = 0x7f10086e;
   public static final int green_light_not_light_try_next = 0x7f10086f;
   public static final int group_title = 0x7f100870;
   public static final int guide_video_dialog_desc1 = 0x7f100871;
   public static final int guide_video_dialog_desc2 = 0x7f100872;
   public static final int guide_video_dialog_desc2_android = 0x7f100873;
   public static final int guide_video_dialog_desc3 = 0x7f100874;
   public static final int guide_video_dialog_desc4 = 0x7f100875;
   public static final int guide_video_dialog_desc4_android = 0x7f100876;
   public static final int guide_video_dialog_new_user = 0x7f100877;
   public static final int guide_video_dialog_title = 0x7f100878;
   public static final int gx_auth_compatible_mode = 0x7f100879;
   public static final int gx_auth_dlg_tip = 0x7f10087a;
   public static final int gx_auth_safe_mode = 0x7f10087b;
   public static final int gx_auth_tip = 0x7f10087c;
   public static final int gx_authorization_mode = 0x7f10087d;
   public static final int gx_login_with_compatible_mode_fail = 0x7f10087e;
   public static final int gx_login_with_safe_mode_fail = 0x7f10087f;
   public static final int gx_play_with_compatible_mode_fail = 0x7f100880;
   public static final int gx_play_with_safe_mode_fail = 0x7f100881;
   public static final int has_auth_control = 0x7f100882;
   public static final int hd_str_cancel = 0x7f100883;
   public static final int hd_str_date = 0x7f100884;
   public static final int hd_str_end_date = 0x7f100885;
   public static final int hd_str_end_time = 0x7f100886;
   public static final int hd_str_input_tip = 0x7f100887;
   public static final int hd_str_keyboard_clear_all = 0x7f100888;
   public static final int hd_str_keyboard_sure = 0x7f100889;
   public static final int hd_str_start_date = 0x7f10088a;
   public static final int hd_str_start_time = 0x7f10088b;
   public static final int hd_str_time = 0x7f10088c;
   public static final int hd_str_time_day = 0x7f10088d;
   public static final int hd_str_time_hours = 0x7f10088e;
   public static final int hd_str_time_minutes = 0x7f10088f;
   public static final int hd_str_time_month = 0x7f100890;
   public static final int hd_str_time_seconds = 0x7f100891;
   public static final int hd_str_time_year = 0x7f100892;
   public static final int hdd_report_disk = 0x7f100893;
   public static final int hdd_report_disk_name = 0x7f100894;
   public static final int hdd_report_disk_state = 0x7f100895;
   public static final int hdd_report_disk_status_offline = 0x7f100896;
   public static final int hdd_report_disk_status_other = 0x7f100897;
   public static final int hdd_report_disk_status_running = 0x7f100898;
   public static final int hdd_report_fee_capacity = 0x7f100899;
   public static final int hdd_report_get_info_failed = 0x7f10089a;
   public static final int hdd_report_no_disk = 0x7f10089b;
   public static final int hdd_report_total_capacity = 0x7f10089c;
   public static final int heart_distance = 0x7f10089d;
   public static final int heart_keep = 0x7f10089e;
   public static final int heart_keep_into_delay = 0x7f10089f;
   public static final int heart_keep_into_tips = 0x7f1008a0;
   public static final int heart_keep_no_part = 0x7f1008a1;
   public static final int heart_keep_out_delay = 0x7f1008a2;
   public static final int heart_keep_out_tips = 0x7f1008a3;
   public static final int help_Protection = 0x7f1008a4;
   public static final int help_about_policy = 0x7f1008a5;
   public static final int help_about_protocol = 0x7f1008a6;
   public static final int help_declare = 0x7f1008a7;
   public static final int help_new_function_about = 0x7f1008a8;
   public static final int help_new_function_introduction = 0x7f1008a9;
   public static final int help_title_about = 0x7f1008aa;
   public static final int help_version_code = 0x7f1008ab;
   public static final int helper_search_rminding = 0x7f1008ac;
   public static final int hide_bottom_view_on_scroll_behavior = 0x7f1008ad;
   public static final int high_level_device_permission = 0x7f1008ae;
   public static final int high_level_device_permission_operate = 0x7f1008af;
   public static final int high_level_device_permission_operate_tips = 0x7f1008b0;
   public static final int hint_request_login = 0x7f1008b1;
   public static final int history_message = 0x7f1008b2;
   public static final int history_play_no_device = 0x7f1008b3;
   public static final int history_play_no_local_memory = 0x7f1008b4;
   public static final int history_play_no_memmory = 0x7f1008b5;
   public static final int hold_up_button_pressed = 0x7f1008b6;
   public static final int home_bar_home = 0x7f1008b7;
   public static final int home_click_login = 0x7f1008b8;
   public static final int home_expand_more = 0x7f1008b9;
   public static final int home_long_drag = 0x7f1008ba;
   public static final int home_menu_alarm = 0x7f1008bb;
   public static final int home_menu_cloud = 0x7f1008bc;
   /**
    * Blank final among hex literals, given 2131757245 in the static initializer. That number is
    * 0x7f1008bd, the one missing between home_menu_cloud (0x7f1008bc) and home_menu_favorites
    * (0x7f1008be).
    */
   public static final int home_menu_door;
   public static final int home_menu_favorites = 0x7f1008be;
   public static final int home_menu_file = 0x7f1008bf;
   public static final int home_menu_message = 0x7f1008c0;
   public static final int home_menu_more = 0x7f1008c1;
   public static final int home_menu_picture = 0x7f1008c2;
   public static final int home_menu_preview = 0x7f1008c3;
   /**
    * Blank final given 2131757252, which is 0x7f1008c4. That is the slot between home_menu_preview
    * (0x7f1008c3) and home_mode_active_by_schedule (0x7f1008c5).
    */
   public static final int home_menu_video;
   public static final int home_mode_active_by_schedule = 0x7f1008c5;
   public static final int home_mode_actived_by_schedule = 0x7f1008c6;
   public static final int home_mode_actived_using = 0x7f1008c7;
   public static final int home_mode_activied_by = 0x7f1008c8;
   public static final int home_mode_link = 0x7f1008c9;
   public static final int home_module_account_device = 0x7f1008ca;
   public static final int home_module_channel_online_num = 0x7f1008cb;
   public static final int home_module_device_deposit = 0x7f1008cc;
   public static final int home_module_device_deposit_to = 0x7f1008cd;
   public static final int home_module_device_not_pass = 0x7f1008ce;
   public static final int home_module_device_share = 0x7f1008cf;
   public static final int home_module_device_share_from = 0x7f1008d0;
   public static final int home_module_device_share_from_unknown = 0x7f1008d1;
   public static final int home_module_device_share_time = 0x7f1008d2;
   public static final int home_module_device_share_to = 0x7f1008d3;
   public static final int home_module_device_share_to_num = 0x7f1008d4;
   public static final int home_module_device_shared_num_of_all = 0x7f1008d5;
   public static final int home_search_channel_from = 0x7f1008d6;
   public static final int hosted_state_ing = 0x7f1008d7;
   public static final int hot_tips = 0x7f1008d8;
   public static final int hub_offline = 0x7f1008d9;
   public static final int hub_online = 0x7f1008da;
   public static final int hum_alarm = 0x7f1008db;
   public static final int hum_density_alarm = 0x7f1008dc;
   public static final int hum_limit_density_alarm = 0x7f1008dd;
   public static final int hum_num_limit_alarm = 0x7f1008de;
   /**
    * iOS0 starts a block of 116 entries, from 0x7f1008df (2131757279) to iOS99 at 0x7f100952
    * (2131757394), since 0x952 - 0x8df + 1 = 116. The block follows character order, not numeric
    * order.
    */
   public static final int iOS0 = 0x7f1008df;
   public static final int iOS1 = 0x7f1008e0;
   public static final int iOS10 = 0x7f1008e1;
   /**
    * iOS100 (0x7f1008e2) sits between iOS10 and iOS10S. "iOS10" is a prefix of both, and '0' (48)
    * is below 'S' (83).
    */
   public static final int iOS100 = 0x7f1008e2;
   public static final int iOS10S = 0x7f1008e3;
   public static final int iOS11 = 0x7f1008e4;
   public static final int iOS12 = 0x7f1008e5;
   public static final int iOS13 = 0x7f1008e6;
   public static final int iOS14 = 0x7f1008e7;
   public static final int iOS15 = 0x7f1008e8;
   public static final int iOS15S = 0x7f1008e9;
   public static final int iOS16 = 0x7f1008ea;
   public static final int iOS17 = 0x7f1008eb;
   public static final int iOS18 = 0x7f1008ec;
   public static final int iOS19 = 0x7f1008ed;
   /**
    * iOS1M (0x7f1008ee) comes after iOS19 (0x7f1008ed) because 'M' (77) is above '9' (57). Numeric
    * neighbours such as iOS1 (0x7f1008e0) and iOS2 (0x7f1008ef) end up 15 apart.
    */
   public static final int iOS1M = 0x7f1008ee;
   public static final int iOS2 = 0x7f1008ef;
   public static final int iOS20 = 0x7f1008f0;
   public static final int iOS20S = 0x7f1008f1;
   public static final int iOS21 = 0x7f1008f2;
   public static final int iOS22 = 0x7f1008f3;
   public static final int iOS23 = 0x7f1008f4;
   public static final int iOS24 = 0x7f1008f5;
   public static final int iOS25 = 0x7f1008f6;
   public static final int iOS25S = 0x7f1008f7;
   public static final int iOS26 = 0x7f1008f8;
   public static final int iOS27 = 0x7f1008f9;
   public static final int iOS28 = 0x7f1008fa;
   public static final int iOS29 = 0x7f1008fb;
   public static final int iOS2M = 0x7f1008fc;
   public static final int iOS3 = 0x7f1008fd;
   public static final int iOS30 = 0x7f1008fe;
   public static final int iOS30S = 0x7f1008ff;
   public static final int iOS31 = 0x7f100900;
   public static final int iOS32 = 0x7f100901;
   public static final int iOS33 = 0x7f100902;
   public static final int iOS34 = 0x7f100903;
   public static final int iOS35 = 0x7f100904;
   public static final int iOS35S = 0x7f100905;
   public static final int iOS36 = 0x7f100906;
   public static final int iOS37 = 0x7f100907;
   public static final int iOS38 = 0x7f100908;
   public static final int iOS39 = 0x7f100909;
   public static final int iOS4 = 0x7f10090a;
   public static final int iOS40 = 0x7f10090b;
   public static final int iOS40S = 0x7f10090c;
   public static final int iOS41 = 0x7f10090d;
   public static final int iOS42 = 0x7f10090e;
   public static final int iOS43 = 0x7f10090f;
   public static final int iOS44 = 0x7f100910;
   public static final int iOS45 = 0x7f100911;
   public static final int iOS45S = 0x7f100912;
   public static final int iOS46 = 0x7f100913;
   public static final int iOS47 = 0x7f100914;
   public static final int iOS48 = 0x7f100915;
   public static final int iOS49 = 0x7f100916;
   public static final int iOS5 = 0x7f100917;
   public static final int iOS50 = 0x7f100918;
   public static final int iOS50S = 0x7f100919;
   public static final int iOS51 = 0x7f10091a;
   public static final int iOS52 = 0x7f10091b;
   public static final int iOS53 = 0x7f10091c;
   public static final int iOS54 = 0x7f10091d;
   public static final int iOS55 = 0x7f10091e;
   public static final int iOS55S = 0x7f10091f;
   public static final int iOS56 = 0x7f100920;
   public static final int iOS57 = 0x7f100921;
   public static final int iOS58 = 0x7f100922;
   public static final int iOS59 = 0x7f100923;
   public static final int iOS5M = 0x7f100924;
   /**
    * iOS5S (0x7f100925) follows iOS5M (0x7f100924) because 'M' (77) is below 'S' (83).
    */
   public static final int iOS5S = 0x7f100925;
   public static final int iOS6 = 0x7f100926;
   public static final int iOS60 = 0x7f100927;
   public static final int iOS60S = 0x7f100928;
   public static final int iOS61 = 0x7f100929;
   public static final int iOS62 = 0x7f10092a;
   public static final int iOS63 = 0x7f10092b;
   public static final int iOS64 = 0x7f10092c;
   public static final int iOS65 = 0x7f10092d;
   public static final int iOS66 = 0x7f10092e;
   public static final int iOS67 = 0x7f10092f;
   public static final int iOS68 = 0x7f100930;
   public static final int iOS69 = 0x7f100931;
   public static final int iOS7 = 0x7f100932;
   public static final int iOS70 = 0x7f100933;
   public static final int iOS71 = 0x7f100934;
   public static final int iOS72 = 0x7f100935;
   public static final int iOS73 = 0x7f100936;
   public static final int iOS74 = 0x7f100937;
   public static final int iOS75 = 0x7f100938;
   public static final int iOS76 = 0x7f100939;
   public static final int iOS77 = 0x7f10093a;
   public static final int iOS78 = 0x7f10093b;
   public static final int iOS79 = 0x7f10093c;
   public static final int iOS8 = 0x7f10093d;
   public static final int iOS80 = 0x7f10093e;
   public static final int iOS81 = 0x7f10093f;
   public static final int iOS82 = 0x7f100940;
   public static final int iOS83 = 0x7f100941;
   public static final int iOS84 = 0x7f100942;
   public static final int iOS85 = 0x7f100943;
   public static final int iOS86 = 0x7f100944;
   public static final int iOS87 = 0x7f100945;
   public static final int iOS88 = 0x7f100946;
   public static final int iOS89 = 0x7f100947;
   public static final int iOS9 = 0x7f100948;
   public static final int iOS90 = 0x7f100949;
   public static final int iOS91 = 0x7f10094a;
   public static final int iOS92 = 0x7f10094b;
   public static final int iOS93 = 0x7f10094c;
   public static final int iOS94 = 0x7f10094d;
   public static final int iOS95 = 0x7f10094e;
   public static final int iOS96 = 0x7f10094f;
   public static final int iOS97 = 0x7f100950;
   public static final int iOS98 = 0x7f100951;
   /**
    * iOS99 at 0x7f100952 ends the block. With numbering by sort order, no formula based on the
    * suffix number gives an entry's value.
    */
   public static final int iOS99 = 0x7f100952;
   /**
    * icon_content_description (0x7f100953) follows the iOS block because "iO" and "ic" differ at
    * the second character, where uppercase 'O' (79) is below 'c' (99).
    */
   public static final int icon_content_description = 0x7f100953;
   public static final int image = 0x7f100954;
   /**
    * Blank final given 2131757397, which is 0x7f100955. That is the gap between image (0x7f100954)
    * and import_device_card_success (0x7f100956).
    */
   public static final int image_playback_title;
   public static final int import_device_card_success = 0x7f100956;
   public static final int import_device_hint = 0x7f100957;
   public static final int in_living = 0x7f100958;
   public static final int index_add_device = 0x7f100959;
   public static final int index_fav_title = 0x7f10095a;
   public static final int index_no_device_tag = 0x7f10095b;
   public static final int index_no_device_tag_2 = 0x7f10095c;
   public static final int index_no_group_tag = 0x7f10095d;
   public static final int index_no_group_tag_2 = 0x7f10095e;
   public static final int infrared_mode = 0x7f10095f;
   public static final int init_ap_step1_tips1 = 0x7f100960;
   public static final int init_ap_step1_tips2 = 0x7f100961;
   public static final int init_ap_step2_tips = 0x7f100962;
   public static final int init_device_already = 0x7f100963;
   public static final int init_device_cloud_exit_tips = 0x7f100964;
   public static final int init_device_not_add_tips = 0x7f100965;
   public static final int init_device_not_search_ap_tips = 0x7f100966;
   public static final int init_device_not_search_tips = 0x7f100967;
   public static final int init_device_not_success_tips = 0x7f100968;
   public static final int init_help_pop_tips1 = 0x7f100969;
   public static final int init_help_pop_tips2 = 0x7f10096a;
   public static final int init_type_connect_type_tips = 0x7f10096b;
   public static final int init_type_connect_type_tips2 = 0x7f10096c;
   public static final int init_wifi_5g_tips1 = 0x7f10096d;
   public static final int init_wifi_5g_tips2 = 0x7f10096e;
   public static final int init_wifi_close_tips = 0x7f10096f;
   public static final int init_wifi_tips = 0x7f100970;
   public static final int input_current = 0x7f100971;
   public static final int input_device_or_channel_tip = 0x7f100972;
   public static final int input_favorite_name = 0x7f100973;
   public static final int input_pin_error_tip = 0x7f100974;
   public static final int input_pin_tip = 0x7f100975;
   public static final int input_pulse_param_tip = 0x7f100976;
   public static final int input_quick_response_name_hint = 0x7f100977;
   public static final int input_scene_name_hint = 0x7f100978;
   public static final int input_type = 0x7f100979;
   public static final int input_type_sensor = 0x7f10097a;
   public static final int input_type_tamper = 0x7f10097b;
   public static final int input_voltage = 0x7f10097c;
   public static final int intelligent_mode = 0x7f10097d;
   public static final int intrusion_alarm_button_pressed = 0x7f10097e;
   public static final int invalid_wifi_name = 0x7f10097f;
   public static final int invalid_wifi_pwd = 0x7f100980;
   public static final int ip_can_not_be_empty = 0x7f100981;
   public static final int ip_config = 0x7f100982;
   public static final int ip_domian = 0x7f100983;
   public static final int ip_not_right = 0x7f100984;
   public static final int ip_not_right2 = 0x7f100985;
   public static final int ip_protocol = 0x7f100986;
   public static final int item_view_role_description = 0x7f100987;
   public static final int join_the_collect = 0x7f100988;
   public static final int key_can_not_be_empty = 0x7f100989;
   public static final int key_str = 0x7f10098a;
   public static final int keyboard_alarm = 0x7f10098b;
   public static final int launch_power = 0x7f10098c;
   public static final int lcdkey_battery_fault = 0x7f10098d;
   public static final int lcdkey_battery_restored = 0x7f10098e;
   public static final int lcdkey_locked = 0x7f10098f;
   public static final int lcdkey_unlocked = 0x7f100990;
   public static final int learn_more = 0x7f100991;
   public static final int leave_word = 0x7f100992;
   public static final int led_brightness = 0x7f100993;
   public static final int led_brightness_tip = 0x7f100994;
   public static final int led_indicator = 0x7f100995;
   public static final int led_tip_description = 0x7f100996;
   public static final int lid_closed = 0x7f100997;
   public static final int lid_is_open = 0x7f100998;
   public static final int light_color = 0x7f100999;
   public static final int light_not_flash = 0x7f10099a;
   public static final int light_not_flash_add_again = 0x7f10099b;
   public static final int link_area = 0x7f10099c;
   public static final int link_chime_box = 0x7f10099d;
   public static final int link_ipc_select_tip = 0x7f10099e;
   public static final int link_relay_switch = 0x7f10099f;
   public static final int link_wireless_box = 0x7f1009a0;
   public static final int live_capture_fail_for_memory = 0x7f1009a1;
   public static final int live_capture_success = 0x7f1009a2;
   public static final int live_sdcard_disable_use = 0x7f1009a3;
   /**
    * Blank final given 2131757476, which is 0x7f1009a4. That is the gap between
    * live_sdcard_disable_use (0x7f1009a3) and livepreview_function_share_not_support_pir
    * (0x7f1009a5).
    */
   public static final int livepreview_function_paas_not_support;
   public static final int livepreview_function_share_not_support_pir = 0x7f1009a5;
   public static final int loading = 0x7f1009a6;
   public static final int local = 0x7f1009a7;
   public static final int local_add_tips = 0x7f1009a8;
   public static final int local_cfg_close = 0x7f1009a9;
   public static final int local_cfg_display_type = 0x7f1009aa;
   public static final int local_cfg_display_type_capability = 0x7f1009ab;
   public static final int local_cfg_display_type_compatible = 0x7f1009ac;
   public static final int local_cfg_hard_decoding = 0x7f1009ad;
   public static final int local_cfg_modify_pwd = 0x7f1009ae;
   public static final int local_cfg_open = 0x7f1009af;
   public static final int local_cfg_preplayback_time = 0x7f1009b0;
   public static final int local_cfg_ptz_step = 0x7f1009b1;
   public static final int local_cfg_push_time = 0x7f1009b2;
   public static final int local_cfg_pwd_protect = 0x7f1009b3;
   public static final int local_cfg_snapshot_mode = 0x7f1009b4;
   public static final int local_device = 0x7f1009b5;
   public static final int local_file_cloud_copy_success = 0x7f1009b6;
   public static final int local_file_cloud_share_copy_link = 0x7f1009b7;
   public static final int local_file_cloud_share_faild = 0x7f1009b8;
   public static final int local_file_clould_account = 0x7f1009b9;
   public static final int local_file_clould_chn_list = 0x7f1009ba;
   public static final int local_file_clould_dev_list = 0x7f1009bb;
   /**
    * Blank final given 2131757500, which is 0x7f1009bc. That is the gap between
    * local_file_clould_dev_list (0x7f1009bb) and local_file_clould_file_list (0x7f1009bd).
    */
   public static final int local_file_clould_download_failed;
   public static final int local_file_clould_file_list = 0x7f1009bd;
   public static final int local_file_clould_get_chn_failed = 0x7f1009be;
   public static final int local_file_clould_get_dev_failed = 0x7f1009bf;
   public static final int local_file_clould_get_file_downloading = 0x7f1009c0;
   public static final int local_file_clould_get_file_failed = 0x7f1009c1;
   public static final int local_file_clould_password = 0x7f1009c2;
   public static final int local_file_clould_remember_password = 0x7f1009c3;
   public static final int local_file_clould_type = 0x7f1009c4;
   public static final int local_file_empty = 0x7f1009c5;
   public static final int local_file_menu_send = 0x7f1009c6;
   public static final int local_file_pic = 0x7f1009c7;
   public static final int local_file_play_failed = 0x7f1009c8;
   public static final int local_file_play_no_i_frame = 0x7f1009c9;
   public static final int local_file_select_count = 0x7f1009ca;
   public static final int local_file_tag_photo = 0x7f1009cb;
   public static final int local_file_tag_video = 0x7f1009cc;
   public static final int local_file_video = 0x7f1009cd;
   public static final int local_network_permission_addDevice = 0x7f1009ce;
   public static final int local_network_permission_device = 0x7f1009cf;
   public static final int local_network_permission_preview = 0x7f1009d0;
   public static final int local_network_permission_request = 0x7f1009d1;
   public static final int local_network_permission_setting = 0x7f1009d2;
   public static final int local_network_permission_subTitle = 0x7f1009d3;
   public static final int local_pic = 0x7f1009d4;
   public static final int local_setting_denoise = 0x7f1009d5;
   public static final int localfile_export_downloading_tips = 0x7f1009d6;
   public static final int localfile_grid_header_today = 0x7f1009d7;
   public static final int localfile_grid_header_yesterday = 0x7f1009d8;
   public static final int localfile_image_tab = 0x7f1009d9;
   public static final int localfile_share_downloading_tips = 0x7f1009da;
   public static final int localfile_share_safe_tips = 0x7f1009db;
   /**
    * Blank final given 2131757532, which is 0x7f1009dc. That is the gap between
    * localfile_share_safe_tips (0x7f1009db) and lock_nvr (0x7f1009dd).
    */
   public static final int localfile_video_tab;
   public static final int lock_nvr = 0x7f1009dd;
   public static final int lock_nvr_delete = 0x7f1009de;
   public static final int lock_nvr_edit_tips = 0x7f1009df;
   public static final int log_account = 0x7f1009e0;
   public static final int log_describe = 0x7f1009e1;
   public static final int log_type = 0x7f1009e2;
   public static final int login_by_other = 0x7f1009e3;
   public static final int login_by_other_login_now = 0x7f1009e4;
   public static final int login_by_other_not_deal_now = 0x7f1009e5;
   public static final int login_device_how_to_upgrade = 0x7f1009e6;
   public static final int login_device_safe_mode_continue = 0x7f1009e7;
   public static final int login_device_safe_mode_not_surpport = 0x7f1009e8;
   public static final int login_device_safe_mode_upgrade = 0x7f1009e9;
   public static final int login_input_email = 0x7f1009ea;
   public static final int login_out_and_register_d = 0x7f1009eb;
   public static final int login_out_of_max_con = 0x7f1009ec;
   /**
    * Blank final given 2131757549, which is 0x7f1009ed. That is the gap between
    * login_out_of_max_con (0x7f1009ec) and login_safe (0x7f1009ee).
    */
   public static final int login_psw_error;
   public static final int login_safe = 0x7f1009ee;
   public static final int login_sys_version_error = 0x7f1009ef;
   public static final int login_system_busy = 0x7f1009f0;
   public static final int login_timeout = 0x7f1009f1;
   public static final int login_user_in_black_list = 0x7f1009f2;
   public static final int login_user_locked = 0x7f1009f3;
   public static final int login_user_logined = 0x7f1009f4;
   public static final int logout_tag = 0x7f1009f5;
   public static final int logout_toast = 0x7f1009f6;
   public static final int long_press = 0x7f1009f7;
   public static final int longclick_talk_to_device = 0x7f1009f8;
   public static final int low = 0x7f1009f9;
   public static final int low_phone_memory = 0x7f1009fa;
   public static final int main_menu_alarm = 0x7f1009fb;
   public static final int main_menu_alarm_all = 0x7f1009fc;
   public static final int maintain_service = 0x7f1009fd;
   public static final int make_scene_transition_animation_play_image = 0x7f1009fe;
   public static final int malicious_alarm = 0x7f1009ff;
   public static final int manual_mode = 0x7f100a00;
   public static final int manual_trigger_test_report = 0x7f100a01;
   public static final int material_slider_range_end = 0x7f100a02;
   public static final int material_slider_range_start = 0x7f100a03;
   public static final int me_more_func = 0x7f100a04;
   public static final int me_more_func_alexa = 0x7f100a05;
   public static final int me_more_func_google_home = 0x7f100a06;
   /**
    * Last hexadecimal literal: 0x7f100a07, where 0xa07 is 2567, so the value is 2131757575.
    */
   public static final int me_person_info_collect = 0x7f100a07;

    /**
     * Decimal literals resume at 2131757576. That equals 0x7f100a08, one past
     * me_person_info_collect, so the change back to decimal leaves the count unbroken.
     */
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
     * The weekday entries follow alphabetical order, not calendar order. friday is 2131757602,
     * monday 2131757603, saturday 2131757604 and sunday 2131757605, through wednesday at
     * 2131757608. Any mapping from a day index to one of these needs an explicit table, not an
     * offset from one entry.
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
    public static final int message_message_emptymsg = 2131757621;
    public static final int message_message_godetail = 2131757622;
    public static final int message_message_initfailed = 2131757623;
    public static final int message_message_list_newmsgandclickedupdate = 2131757624;
    public static final int message_message_list_pulldowntorefreshfail = 2131757625;
    public static final int message_message_logintip = 2131757626;
    public static final int message_message_markedreadfail = 2131757627;
    public static final int message_message_nomoremsg = 2131757628;
    public static final int message_message_receiveauthoritydevice = 2131757629;
    public static final int message_message_receivenewmessage = 2131757630;
    public static final int message_message_receiveshareddevice = 2131757631;
    public static final int message_message_receivetranfereddevice = 2131757632;
    public static final int message_message_title = 2131757633;
    public static final int message_message_videomsg = 2131757634;
    public static final int message_module_common_cancel = 2131757635;
    public static final int message_module_lorreno_shop_website = 2131757636;
    public static final int message_module_lorreno_shop_website_dvl = 2131757637;
    public static final int message_module_lorreno_shop_website_func = 2131757638;
    public static final int message_module_login_login = 2131757639;
    public static final int message_module_message_center_lorreno_shop = 2131757640;
    public static final int message_module_message_center_lorreno_tip = 2131757641;
    public static final int message_module_personal = 2131757642;
    public static final int message_module_system = 2131757643;
    public static final int message_msg_del_confirm = 2131757644;
    public static final int message_msg_flag_read = 2131757645;
    public static final int message_msgtype_alarmlocal = 2131757646;
    public static final int message_msgtype_alarmpir = 2131757647;
    public static final int message_msgtype_beopeneddoor = 2131757648;
    public static final int message_msgtype_checkalarm = 2131757649;
    public static final int message_msgtype_checkalarmcontent = 2131757650;
    public static final int message_msgtype_deviceoffline = 2131757651;
    public static final int message_msgtype_deviceonline = 2131757652;
    public static final int message_msgtype_deviceshare = 2131757653;
    public static final int message_msgtype_devicetransferfrom = 2131757654;
    public static final int message_msgtype_faultalarm = 2131757655;
    public static final int message_msgtype_human = 2131757656;
    public static final int message_msgtype_humandetect = 2131757657;
    public static final int message_msgtype_magnetomeralarm = 2131757658;
    public static final int message_msgtype_movealarm = 2131757659;
    public static final int message_msgtype_nomovealarm = 2131757660;
    public static final int message_msgtype_nozigbeeair = 2131757661;
    public static final int message_msgtype_objectmoved = 2131757662;
    public static final int message_msgtype_opendoorabnormal = 2131757663;
    public static final int message_msgtype_packageexpirationcontent = 2131757664;
    public static final int message_msgtype_packageexpirationtitle = 2131757665;
    public static final int message_msgtype_pressthedoor = 2131757666;
    public static final int message_msgtype_relationshipover = 2131757667;
    public static final int message_msgtype_sensorabnormal = 2131757668;
    public static final int message_msgtype_smokealarm = 2131757669;
    public static final int message_msgtype_smokealarmcontent = 2131757670;
    public static final int message_msgtype_unbindcontent = 2131757671;
    public static final int message_msgtype_unbindtitle = 2131757672;
    public static final int message_msgtype_unknownalarm = 2131757673;
    public static final int message_msgtype_urgencyalarm = 2131757674;
    public static final int message_msgtype_videomotion = 2131757675;
    public static final int message_msgtype_videomsg = 2131757676;
    public static final int message_msgtype_wateralarm = 2131757677;
    public static final int message_msgtype_wateralarmcontent = 2131757678;
    public static final int message_msgtype_wirelessdevlowpower = 2131757679;
    public static final int message_niceday_msgtip = 2131757680;
    public static final int message_niceday_title = 2131757681;
    public static final int message_no_video_tip = 2131757682;
    public static final int message_personalpush_clickbuycloudstorage = 2131757683;
    public static final int message_personalpush_clickbuyshareplan = 2131757684;
    /**
     * Blank finals given 2131757685 and 2131757686, between message_personalpush_clickbuyshareplan
     * (2131757684) and message_pushcentermsg_failetogetmsg (2131757687).
     */
    public static final int message_pircam_upload_failed_tip;
    public static final int message_pircam_upload_ing_tip;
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
    public static final int message_title_someone_gohome = 2131757704;
    public static final int message_title_someone_is_intimidated = 2131757705;
    public static final int message_title_someone_try_to_open_the_door = 2131757706;
    public static final int message_transferred_devices_tip = 2131757707;
    public static final int message_videomsg_nodeviceforvideomsg = 2131757708;
    public static final int message_voip_call_phone = 2131757709;
    public static final int message_voip_call_phone_tip = 2131757710;
    public static final int messenger_send_button_text = 2131757711;
    public static final int messgae_access_type = 2131757712;
    public static final int messgae_alarm_type = 2131757713;
    public static final int messgae_all_type = 2131757714;
    public static final int messgae_camera_type = 2131757715;
    public static final int messgae_door_type = 2131757716;
    public static final int mian_menu_camera = 2131757717;
    /**
     * Blank final given 2131757718 at class initialization, between mian_menu_camera (2131757717)
     * and mine_tools_wifi_check_connect_delay (2131757719).
     */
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
    public static final int mobile_common_bec_common_device_not_found = 2131757752;
    public static final int mobile_common_bec_common_failed_tip = 2131757753;
    public static final int mobile_common_bec_common_forbidden = 2131757754;
    public static final int mobile_common_bec_common_get_valid_code_too_often = 2131757755;
    public static final int mobile_common_bec_common_invalid_account = 2131757756;
    public static final int mobile_common_bec_common_network_unusual = 2131757757;
    public static final int mobile_common_bec_common_not_found = 2131757758;
    public static final int mobile_common_bec_common_null_point = 2131757759;
    public static final int mobile_common_bec_common_ok = 2131757760;
    public static final int mobile_common_bec_common_password_error = 2131757761;
    public static final int mobile_common_bec_common_precondition_failed = 2131757762;
    public static final int mobile_common_bec_common_send_valid_upper_limit = 2131757763;
    public static final int mobile_common_bec_common_server_error = 2131757764;
    public static final int mobile_common_bec_common_service_unavailable = 2131757765;
    /**
     * Blank final given 2131757766 at class initialization, between
     * mobile_common_bec_common_service_unavailable (2131757765) and mobile_common_bec_common_tip
     * (2131757767).
     */
    public static final int mobile_common_bec_common_timeout;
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
    public static final int mobile_common_bec_message_no_more = 2131757817;
    public static final int mobile_common_bec_message_page_size_too_big = 2131757818;
    public static final int mobile_common_bec_no_phone = 2131757819;
    public static final int mobile_common_bec_no_such_medium_error = 2131757820;
    /**
     * Blank finals given 2131757821 and 2131757822, between mobile_common_bec_no_such_medium_error
     * (2131757820) and mobile_common_bec_record_cloud_storage_not_found (2131757823).
     */
    public static final int mobile_common_bec_operate_fail;
    public static final int mobile_common_bec_operate_success;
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
    public static final int mobile_common_cancel = 2131757870;
    public static final int mobile_common_check_tool = 2131757871;
    public static final int mobile_common_clear = 2131757872;
    public static final int mobile_common_common_never_remind = 2131757873;
    public static final int mobile_common_confirm = 2131757874;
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


    /**
     * Continues at 2131757915, one above mobile_common_title_del (2131757914). The blank lines
     * between them hold no declaration.
     */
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
     * mon (2131757926) and mon_week (2131757927) are adjacent, since a name sorts immediately
     * before its own underscore extension when nothing else shares the prefix.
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

    /**
     * The first of seven blank finals given 2131757938 through 2131757944 in the static
     * initializer. They fill the space between more_reset_scan_success (2131757937) and
     * motions_detected (2131757945).
     */
    public static final int motion_area_clear_tip;

    public static final int motion_area_get_region_failed;

    public static final int motion_area_not_saved_tip;

    public static final int motion_area_save_failed;

    public static final int motion_area_save_succeed;

    public static final int motion_zone_add_max_tip;

    public static final int motion_zone_delete_none_tip;

    /**
     * motions_detected holds 2131757945, eight above more_reset_scan_success. It stays correct
     * only while the seven motion_ blank finals above keep their seven consecutive runtime values.
     */
    public static final int motions_detected = 2131757945;

    public static final int mp4_convert_erroe_sdcard_full = 2131757946;

    public static final int mp4_convert_result = 2131757947;

    public static final int mp4_converting = 2131757948;

    public static final int mp4_msg_error = 2131757949;

    public static final int mp4_save_path = 2131757950;

    public static final int msg_all_read = 2131757951;

    public static final int msg_all_read_tip = 2131757952;

    public static final int msg_battery_better = 2131757953;

    public static final int msg_duress = 2131757954;

    public static final int msg_help = 2131757955;

    public static final int msg_more_help_tip = 2131757956;

    public static final int msg_more_help_tip1 = 2131757957;

    public static final int msg_more_help_tip2 = 2131757958;

    public static final int msg_not_receive = 2131757959;

    public static final int msg_not_receive_tip = 2131757960;

    public static final int msg_not_receive_tip1 = 2131757961;

    public static final int msg_notification = 2131757962;

    public static final int msg_open_tips = 2131757963;

    /**
     * Blank final given 2131757964 at class initialization, between msg_open_tips (2131757963) and
     * msg_set (2131757965).
     */
    public static final int msg_pir_alarm;

    public static final int msg_set = 2131757965;

    public static final int msg_sub_tips = 2131757966;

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

    public static final int mtrl_picker_date_header_unselected = 2131757978;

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

    public static final int next_day = 2131758073;

    public static final int no_accessories_add = 2131758074;

    public static final int no_alarm_input = 2131758075;

    /**
     * no_camera_fav_tip and no_camera_play_tip are blank finals given 2131758076 and 2131758077.
     * They sit between no_alarm_input (2131758075) and no_check_device (2131758078).
     */
    public static final int no_camera_fav_tip;

    public static final int no_camera_play_tip;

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

    /**
     * The first of six blank finals given 2131758088 to 2131758093 in the static initializer, in
     * declaration order. They sit between non_linked_ipc (2131758087) and not_contain_VTO
     * (2131758094).
     */
    public static final int non_wifi_play_check_message;

    public static final int non_wifi_play_check_text;

    public static final int non_wifi_play_continue_tip;

    public static final int non_wifi_play_stop;

    public static final int non_wifi_play_sure;

    public static final int non_wifi_play_tip;

    /**
     * not_contain_VTO resumes at 2131758094, seven above non_linked_ipc, which leaves the six
     * non_wifi_play_ slots.
     */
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

    /**
     * The first of four blank finals given 2131758113 to 2131758116: open_access_failed,
     * open_access_success, open_door_failed and open_door_success. They sit after only
     * (2131758112).
     */
    public static final int open_access_failed;

    public static final int open_access_success;

    public static final int open_door_failed;

    public static final int open_door_success;

    /**
     * open_source_info keeps 2131758117, directly above open_door_success's runtime value of
     * 2131758116.
     */
    public static final int open_source_info = 2131758117;

    public static final int open_source_licence = 2131758118;

    public static final int open_source_modify = 2131758119;

    public static final int open_source_no = 2131758120;

    public static final int opening_detected = 2131758121;

    public static final int operate_mode = 2131758122;

    public static final int order_be_confirm = 2131758123;

    public static final int order_be_evaluate = 2131758124;

    public static final int other_alarm = 2131758125;

    public static final int output_module_tv = 2131758126;

    public static final int output_state = 2131758127;

    public static final int overcurrent_protection_restored = 2131758128;

    public static final int overcurrent_protection_triggered = 2131758129;

    public static final int overheat_protection_restored = 2131758130;

    public static final int overheat_protection_triggered = 2131758131;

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

    /**
     * Blank final given 2131758198 at class initialization, between pb_end_time (2131758197) and
     * pb_pick_date (2131758199).
     */
    public static final int pb_no_record;

    public static final int pb_pick_date = 2131758199;

    public static final int pb_pick_time = 2131758200;

    public static final int pb_picture_time_invalid = 2131758201;

    public static final int pb_play_next_failed = 2131758202;

    public static final int pb_play_pre_failed = 2131758203;

    /**
     * pb_record_alarm and pb_record_all are blank finals given 2131758204 and 2131758205.
     * pb_record_finish below keeps its literal 2131758206, and the next four blank finals continue
     * from there.
     */
    public static final int pb_record_alarm;

    public static final int pb_record_all;

    public static final int pb_record_finish = 2131758206;

    /**
     * The first of four blank finals given 2131758207 to 2131758210: motion, normal, smart and
     * type. They sit between pb_record_finish (2131758206) and pb_sdcard_not_exist (2131758211).
     */
    public static final int pb_record_motion;

    public static final int pb_record_normal;

    public static final int pb_record_smart;

    public static final int pb_record_type;

    /**
     * pb_sdcard_not_exist (2131758211) is a literal between two runs of blank finals. The values
     * on both sides depend on the static initializer, not on this line.
     */
    public static final int pb_sdcard_not_exist = 2131758211;

    /**
     * Blank final given 2131758212 at class initialization, between pb_sdcard_not_exist
     * (2131758211) and pb_start_play (2131758213).
     */
    public static final int pb_start_download_record;

    public static final int pb_start_play = 2131758213;

    public static final int pb_start_time = 2131758214;

    /**
     * Blank final given 2131758215 at class initialization, between pb_start_time (2131758214) and
     * pb_time (2131758216).
     */
    public static final int pb_starttime_endtime;

    public static final int pb_time = 2131758216;

    public static final int pb_time_invalid = 2131758217;

    public static final int pb_time_restrict = 2131758218;

    public static final int periodic_cloth_disarm = 2131758219;

    public static final int peripheral_match = 2131758220;

    /**
     * Blank final given 2131758221 at class initialization, between peripheral_match (2131758220)
     * and permission_btn_next (2131758222).
     */
    public static final int permission_audio_tips;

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

    /**
     * Blank final given 2131758241 at class initialization, between permission_phone_state
     * (2131758240) and permission_reject (2131758242).
     */
    public static final int permission_refused_tips;

    public static final int permission_reject = 2131758242;

    public static final int permission_storage = 2131758243;

    public static final int permission_storage_device_message_picture_tips = 2131758244;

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

    public static final int person_name = 2131758257;

    public static final int personal_alarm_ring = 2131758258;

    public static final int personal_msg_name = 2131758259;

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

    /**
     * Blank final given 2131758280 at class initialization, between picture_in_picture
     * (2131758279) and picture_in_picture_tip (2131758281).
     */
    public static final int picture_in_picture_close_tip;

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

    /**
     * Blank final given 2131758298 at class initialization, between
     * play_module_alarm_video_records_delete_tip (2131758297) and play_module_click_to_buy_cloud
     * (2131758299).
     */
    public static final int play_module_channel_talk;

    public static final int play_module_click_to_buy_cloud = 2131758299;

    public static final int play_module_common_no_authority = 2131758300;

    public static final int play_module_common_tip_loading = 2131758301;

    public static final int play_module_continue_download = 2131758302;

    public static final int play_module_delete_all_conflict = 2131758303;

    public static final int play_module_delete_failed = 2131758304;

    public static final int play_module_delete_success = 2131758305;

    /**
     * Blank final given 2131758306 at class initialization, between play_module_delete_success
     * (2131758305) and play_module_download_manager_starting_download (2131758307).
     */
    public static final int play_module_device_talk;

    public static final int play_module_download_manager_starting_download = 2131758307;

    public static final int play_module_fav_tips = 2131758308;

    /**
     * The hint and title blank finals get 2131758309 and 2131758310. They sit between
     * play_module_fav_tips (2131758308) and play_module_media_play_no_record_here (2131758311).
     */
    public static final int play_module_input_dev_pwd_hint_tip;

    public static final int play_module_input_dev_pwd_title_tip;

    public static final int play_module_media_play_no_record_here = 2131758311;

    /**
     * Blank final given 2131758312 at class initialization, between
     * play_module_media_play_no_record_here (2131758311) and play_module_preview_list_tips
     * (2131758313).
     */
    public static final int play_module_pb_selcted_filer;

    public static final int play_module_preview_list_tips = 2131758313;

    public static final int play_module_preview_more = 2131758314;

    public static final int play_module_record_query_alarm_record_no_more = 2131758315;

    public static final int play_module_talk_title = 2131758316;

    public static final int play_module_unlock_dev_pwd_tip = 2131758317;

    public static final int playback_channel_collection = 2131758318;

    public static final int playback_channel_maxnum = 2131758319;

    /**
     * Blank final given 2131758320 at class initialization, between playback_channel_maxnum
     * (2131758319) and playback_open_audio_failed (2131758321).
     */
    public static final int playback_cut_time_invalid;

    public static final int playback_open_audio_failed = 2131758321;

    /**
     * playback_record and playback_stop_record_tips are blank finals given 2131758322 and
     * 2131758323. They sit between playback_open_audio_failed (2131758321) and
     * playback_time_invalid (2131758324).
     */
    public static final int playback_record;

    public static final int playback_stop_record_tips;

    public static final int playback_time_invalid = 2131758324;

    public static final int playback_time_too_long = 2131758325;

    public static final int player_resolution_not_supportd = 2131758326;

    public static final int please_choose_the_device_to_buy_cloud_storage = 2131758327;

    /**
     * Last value before the second jump: 2131758328.
     */
    public static final int please_evaluate = 2131758328;

    /**
     * Values jump here from 2131758328 to 2131758757, a step of 429, and the modifier order
     * becomes static public final, which Java treats the same. The preview_, push_, quick_, rain_,
     * receive_, record_, remote_ and reset_ blank finals take numbers from 2131758339 to
     * 2131758666 inside that jump.
     */
    static public final int share_tip_register = 2131758757;
    static public final int share_tip_title = 2131758758;
    static public final int share_tip_upgrade = 2131758759;
    static public final int share_to_company_end_time_no = 2131758760;
    static public final int share_to_company_submit = 2131758761;
    static public final int share_to_companys = 2131758762;
    static public final int share_to_other_company = 2131758763;
    static public final int share_to_other_user = 2131758764;
    static public final int show_device_list = 2131758765;
    static public final int sia_protocol = 2131758766;
    static public final int similarity = 2131758767;
    static public final int single_channel_detector = 2131758768;
    static public final int single_check_tv_time = 2131758769;
    static public final int single_check_tv_time_second = 2131758770;
    static public final int single_check_tv_tip_2 = 2131758771;
    static public final int single_emergency_button = 2131758772;
    static public final int single_intensity = 2131758773;
    static public final int single_intensity_check = 2131758774;
    static public final int single_intensity_check_tip1 = 2131758775;
    static public final int single_intensity_checking_tip1 = 2131758776;
    static public final int single_strength_check_tv_tip_2 = 2131758777;
    static public final int siren_off = 2131758778;
    static public final int siren_on = 2131758779;
    static public final int slip_test = 2131758780;
    static public final int slip_test_tip = 2131758781;
    static public final int smart_detection = 2131758782;
    static public final int smartconfig_config_success = 2131758783;
    static public final int smartconfig_hint_ssid_pad = 2131758784;
    static public final int smartconfig_msg_audio_tip = 2131758785;
    static public final int smartconfig_msg_config_faild = 2131758786;
    static public final int smartconfig_msg_config_faild_detail = 2131758787;
    static public final int smartconfig_msg_no_wifi = 2131758788;
    static public final int smartconfig_msg_tips = 2131758789;
    /**
     * Blank final given 2131758790 at class initialization, between smartconfig_msg_tips
     * (2131758789) and smartconfig_restart (2131758791).
     */
    static public final int smartconfig_next;
    static public final int smartconfig_restart = 2131758791;
    static public final int smartconfig_retry = 2131758792;
    static public final int smartconfig_ssid = 2131758793;
    static public final int smartconfig_step1 = 2131758794;
    static public final int smartconfig_step1_text = 2131758795;
    static public final int smartconfig_step2 = 2131758796;
    static public final int smartconfig_step2_text = 2131758797;
    static public final int smartconfig_step3 = 2131758798;
    static public final int smartconfig_step3_text = 2131758799;
    static public final int smartconfig_title = 2131758800;
    static public final int smd_enable_failed = 2131758801;
    static public final int smd_mutual_exclusion = 2131758802;
    static public final int smoke_sensitivity_setting = 2131758803;
    static public final int sms_test_failed = 2131758804;
    static public final int sms_test_success = 2131758805;
    static public final int softap_exit_tips = 2131758806;
    static public final int software_version = 2131758807;
    static public final int solar_alarm_low_battery = 2131758808;
    static public final int solar_alarm_nattery_sufficiently_charged = 2131758809;
    static public final int solar_cdzt = 2131758810;
    static public final int solar_controller_offline = 2131758811;
    static public final int solar_detail_btn_ss = 2131758812;
    static public final int solar_detail_btn_tj = 2131758813;
    static public final int solar_dqfdgl = 2131758814;
    static public final int solar_drzddy = 2131758815;
    static public final int solar_drzgdl = 2131758816;
    static public final int solar_drzgdy = 2131758817;
    static public final int solar_electricity = 2131758818;
    static public final int solar_fdl_chart_title = 2131758819;
    static public final int solar_fz = 2131758820;
    static public final int solar_getdata_error = 2131758821;
    static public final int solar_gl = 2131758822;
    static public final int solar_gzzt = 2131758823;
    static public final int solar_id_label = 2131758824;
    static public final int solar_jrzfdl = 2131758825;
    static public final int solar_kzq = 2131758826;
    static public final int solar_list_empty_list = 2131758827;
    static public final int solar_list_title = 2131758828;
    static public final int solar_other_parameters = 2131758829;
    static public final int solar_realtime = 2131758830;
    static public final int solar_ssfdl = 2131758831;
    static public final int solar_ssydl = 2131758832;
    static public final int solar_statistic = 2131758833;
    static public final int solar_this_month = 2131758834;
    static public final int solar_this_year = 2131758835;
    static public final int solar_today = 2131758836;
    static public final int solar_tyn = 2131758837;
    static public final int solar_voltage = 2131758838;
    static public final int solar_wd = 2131758839;
    static public final int solar_xdc = 2131758840;
    static public final int solar_xdczt = 2131758841;
    static public final int solar_ydl_chart_title = 2131758842;
    static public final int solar_zdcddl = 2131758843;
    static public final int solar_zdmc = 2131758844;
    static public final int solar_zljfdl = 2131758845;
    static public final int solar_zrzfdl = 2131758846;
    static public final int someone_broke_in = 2131758847;
    static public final int sos_alarm = 2131758848;
    static public final int sos_alarm_tip = 2131758849;
    static public final int sos_status = 2131758850;
    static public final int sound_set = 2131758851;
    static public final int sound_set_tips = 2131758852;
    static public final int splash_click_into = 2131758853;
    static public final int splash_country_recommend_country = 2131758854;
    static public final int splash_country_select_change = 2131758855;
    static public final int splash_country_select_search = 2131758856;
    static public final int splash_country_select_title = 2131758857;
    static public final int splash_country_tips = 2131758858;
    static public final int splash_new_experience = 2131758859;
    static public final int srl_component_falsify = 2131758860;
    static public final int srl_content_empty = 2131758861;
    static public final int srl_footer_failed = 2131758862;
    static public final int srl_footer_finish = 2131758863;
    static public final int srl_footer_loading = 2131758864;
    static public final int srl_footer_nothing = 2131758865;
    static public final int srl_footer_pulling = 2131758866;
    static public final int srl_footer_refreshing = 2131758867;
    static public final int srl_footer_release = 2131758868;
    static public final int srl_header_failed = 2131758869;
    static public final int srl_header_finish = 2131758870;
    static public final int srl_header_loading = 2131758871;
    static public final int srl_header_pulling = 2131758872;
    static public final int srl_header_refreshing = 2131758873;
    static public final int srl_header_release = 2131758874;
    static public final int srl_header_secondary = 2131758875;
    static public final int srl_header_update = 2131758876;
    static public final int start_check = 2131758877;
    static public final int start_default_view = 2131758878;
    static public final int start_default_view_tip = 2131758879;
    static public final int start_pair_failed = 2131758880;
    static public final int status_bar_notification_info_overflow = 2131758881;
    static public final int stereo_behavior_analysis = 2131758882;
    static public final int stop_check = 2131758883;
    static public final int storage_abnormal = 2131758884;
    static public final int storage_empty = 2131758885;
    static public final int storage_normal = 2131758886;
    static public final int storage_reboot = 2131758887;
    static public final int stream_hd = 2131758888;
    static public final int stream_sd = 2131758889;
    static public final int stress_alarm = 2131758890;
    static public final int sub_system_all = 2131758891;
    static public final int subnet_mask = 2131758892;
    static public final int subnet_mask_not_null = 2131758893;
    static public final int subnet_mask_not_right = 2131758894;
    static public final int subscribe_channel = 2131758895;
    static public final int subscribe_clear = 2131758896;
    static public final int subscribe_device = 2131758897;
    static public final int subscribe_manager = 2131758898;
    static public final int subscribe_manager_tips = 2131758899;
    static public final int subscribe_types = 2131758900;
    static public final int such_as_share = 2131758901;
    /**
     * sun (2131758902) and sun_week (2131758903) differ by one, matching the fri, mon, thu, tue
     * and wed pairs. The short day names themselves are far apart because each sits in its own
     * alphabetical place.
     */
    static public final int sun = 2131758902;
    static public final int sun_week = 2131758903;
    static public final int switch_off_by_desc = 2131758904;
    static public final int switch_on_by_desc = 2131758905;
    static public final int switching_alarm_curtain = 2131758906;
    static public final int switching_alarm_door = 2131758907;
    static public final int switching_alarm_infrared = 2131758908;
    static public final int switching_alarm_smoking = 2131758909;
    static public final int switching_alarm_urgency = 2131758910;
    static public final int switching_alarm_water = 2131758911;
    static public final int syn_gate_wifi_param_tv = 2131758912;
    static public final int synchronize_local = 2131758913;
    static public final int synchronize_local_add_cloud = 2131758914;
    static public final int synchronize_local_add_cloud_detail = 2131758915;
    static public final int synchronize_local_add_local = 2131758916;
    static public final int synchronize_local_add_local_detail = 2131758917;
    static public final int synchronize_local_different = 2131758918;
    static public final int system_benn_armed_malfunctions_by = 2131758919;
    static public final int system_benn_armed_malfunctions_by_schedule = 2131758920;
    static public final int system_benn_armed_malfunctions_using = 2131758921;
    static public final int system_integrity_check = 2131758922;
    static public final int system_integrity_check_off_tip = 2131758923;
    static public final int system_integrity_check_on_tip = 2131758924;
    static public final int system_integrity_check_on_tip_new = 2131758925;
    static public final int system_msg_name = 2131758926;
    static public final int system_state_check = 2131758927;
    static public final int tab_camera = 2131758928;
    static public final int tab_pcm = 2131758929;
    static public final int take_photo = 2131758930;
    static public final int talk_end_state1 = 2131758931;
    static public final int talk_end_state2 = 2131758932;
    static public final int talk_end_state3 = 2131758933;
    static public final int talk_session_existed = 2131758934;
    /**
     * Blank final given 2131758935 at class initialization, between talk_session_existed
     * (2131758934) and tamper_status (2131758936).
     */
    static public final int talking_tip;
    static public final int tamper_status = 2131758936;
    static public final int target_ip = 2131758937;
    static public final int tcp_port = 2131758938;
    static public final int temp_alarm = 2131758939;
    static public final int temp_high_centigrade = 2131758940;
    static public final int temp_limlt_tip = 2131758941;
    static public final int temp_lower_centigrade = 2131758942;
    static public final int temper_over_high = 2131758943;
    static public final int temper_over_high_alone = 2131758944;
    static public final int temper_type_high = 2131758945;
    static public final int temper_type_low = 2131758946;
    static public final int temperature = 2131758947;
    static public final int temperature_c = 2131758948;
    static public final int temperature_rh = 2131758949;
    static public final int terms_Conditions = 2131758950;
    static public final int test_mode = 2131758951;
    static public final int test_mode_over = 2131758952;
    static public final int test_mode_start = 2131758953;
    static public final int text_5_minute_error = 2131758954;
    static public final int text_account_relate = 2131758955;
    static public final int text_add_card_tips = 2131758956;
    static public final int text_add_device_key = 2131758957;
    static public final int text_add_device_key_scan_tips = 2131758958;
    static public final int text_add_member_owner = 2131758959;
    static public final int text_add_new_member = 2131758960;
    static public final int text_add_new_member_tip = 2131758961;
    static public final int text_all_area_arm = 2131758962;
    static public final int text_all_area_disarm = 2131758963;
    static public final int text_arc_add_new_user = 2131758964;
    static public final int text_arc_add_new_user_holding_code = 2131758965;
    static public final int text_arc_add_new_user_input_digital_rule = 2131758966;
    static public final int text_arc_add_new_user_input_holding_code_rule = 2131758967;
    static public final int text_arc_add_new_user_input_pwd_rule = 2131758968;
    static public final int text_arc_set_mode_detail_error = 2131758969;
    static public final int text_arc_set_mode_error_dialog_arm = 2131758970;
    static public final int text_arc_set_mode_error_dialog_check = 2131758971;
    static public final int text_arc_set_mode_error_dialog_title = 2131758972;
    static public final int text_arc_user_arming_authority = 2131758973;
    static public final int text_arming_authority = 2131758974;
    static public final int text_associated_users = 2131758975;
    static public final int text_authority = 2131758976;
    static public final int text_auto_sleep_countdown_tip = 2131758977;
    static public final int text_battery_adapter = 2131758978;
    static public final int text_bind_device_qrcode_tips = 2131758979;
    static public final int text_bind_device_qrcode_tips1 = 2131758980;
    static public final int text_bind_platform = 2131758981;
    static public final int text_bind_platform_status = 2131758982;
    static public final int text_cancel_prepare_sleep = 2131758983;
    static public final int text_card_id = 2131758984;
    static public final int text_cellular_apn = 2131758985;
    static public final int text_cellular_auth_mode = 2131758986;
    static public final int text_cellular_dail_number = 2131758987;
    static public final int text_cellular_password = 2131758988;
    static public final int text_cellular_sim = 2131758989;
    static public final int text_cellular_sim1 = 2131758990;
    static public final int text_cellular_sim2 = 2131758991;
    static public final int text_cellular_user_name = 2131758992;
    static public final int text_change_area_mode_setting_title = 2131758993;
    static public final int text_cms = 2131758994;
    /**
     * Blank final given 2131758995 at class initialization, between text_cms (2131758994) and
     * text_create_new_area (2131758996).
     */
    static public final int text_confirm_wake_up_device;
    static public final int text_create_new_area = 2131758996;
    static public final int text_delete_member = 2131758997;
    static public final int text_delete_relate_key_tips = 2131758998;
    static public final int text_device_already_sleep = 2131758999;
    static public final int text_device_key_manager = 2131759000;
    static public final int text_device_key_relation_tips = 2131759001;
    /**
     * Blank final given 2131759002 at class initialization, between text_device_key_relation_tips
     * (2131759001) and text_device_vto_no_room (2131759003).
     */
    static public final int text_device_sleep_power_saving;
    static public final int text_device_vto_no_room = 2131759003;
    static public final int text_device_vto_offline = 2131759004;
    static public final int text_device_vto_pwd_error = 2131759005;
    static public final int text_disarm_authority = 2131759006;
    static public final int text_email_already_exist = 2131759007;
    static public final int text_email_already_exist_in_other_room = 2131759008;
    static public final int text_email_not_exist = 2131759009;
    static public final int text_external_input = 2131759010;
    static public final int text_external_input_type = 2131759011;
    /**
     * text_get_failed and text_goods_testing are blank finals given 2131759012 and 2131759013.
     * They sit between text_external_input_type (2131759011) and text_goto_bind_platform
     * (2131759014).
     */
    static public final int text_get_failed;
    static public final int text_goods_testing;
    static public final int text_goto_bind_platform = 2131759014;
    static public final int text_goto_reset_pwd = 2131759015;
    static public final int text_helper_search_result_item = 2131759016;
    static public final int text_helper_search_result_tip = 2131759017;
    static public final int text_home_devices = 2131759018;
    static public final int text_home_hi = 2131759019;
    static public final int text_input_dmss_password_error = 2131759020;
    static public final int text_member = 2131759021;
    static public final int text_member_count = 2131759022;
    static public final int text_mode_control = 2131759023;
    static public final int text_mode_panic = 2131759024;
    static public final int text_network_setting = 2131759025;
    static public final int text_no_storage = 2131759026;
    static public final int text_output_mode = 2131759027;
    static public final int text_output_type = 2131759028;
    static public final int text_person_management = 2131759029;
    /**
     * Blank final given 2131759030 at class initialization, between text_person_management
     * (2131759029) and text_please_input_dmss_password (2131759031).
     */
    static public final int text_play_used_memory_height;
    static public final int text_please_input_dmss_password = 2131759031;
    static public final int text_please_input_same_pwd = 2131759032;
    /**
     * Blank final given 2131759033 at class initialization, between text_please_input_same_pwd
     * (2131759032) and text_pulses (2131759034).
     */
    static public final int text_ptz_preset_invalid_value;
    static public final int text_pulses = 2131759034;
    static public final int text_pwd_reset = 2131759035;
    static public final int text_pwd_reset_device_list_tip = 2131759036;
    static public final int text_pwd_reset_tip = 2131759037;
    static public final int text_pwd_reset_tool = 2131759038;
    static public final int text_relate_device_key_reset_pwd_msg = 2131759039;
    static public final int text_relate_device_key_reset_pwd_title = 2131759040;
    static public final int text_repeat_relate_device = 2131759041;
    static public final int text_repetition = 2131759042;
    static public final int text_reset_device_key = 2131759043;
    static public final int text_reset_device_key_scan_tips = 2131759044;
    static public final int text_reset_device_qrcode_tips = 2131759045;
    static public final int text_reset_device_qrcode_tips1 = 2131759046;
    static public final int text_reset_other_method = 2131759047;
    static public final int text_reset_password = 2131759048;
    static public final int text_reset_pwd_desc = 2131759049;
    static public final int text_room = 2131759050;
    static public final int text_scan_qrcode = 2131759051;
    static public final int text_scene_name = 2131759052;
    static public final int text_scene_setting = 2131759053;
    static public final int text_security_code = 2131759054;
    static public final int text_select_time = 2131759055;
    /**
     * Blank final given 2131759056 at class initialization, between text_select_time (2131759055)
     * and text_special_device_sdcard_status1 (2131759057).
     */
    static public final int text_setting_prefabrication_point_error_tips;
    static public final int text_special_device_sdcard_status1 = 2131759057;
    static public final int text_special_device_sdcard_type1 = 2131759058;
    static public final int text_steady_state = 2131759059;
    static public final int text_tamper_alarm_ing = 2131759060;
    static public final int text_tamper_no_alarm = 2131759061;
    static public final int text_tool_manager = 2131759062;
    static public final int text_un_relate_device = 2131759063;
    static public final int text_unbind_platform = 2131759064;
    static public final int text_user_manual = 2131759065;
    /**
     * Blank final given 2131759066 at class initialization, between text_user_manual (2131759065)
     * and text_wake_up_device (2131759067).
     */
    static public final int text_video_time_length_tips;
    static public final int text_wake_up_device = 2131759067;
    static public final int text_wired_network_setting = 2131759068;
    static public final int text_wired_network_setting_cellular = 2131759069;
    static public final int text_wired_network_setting_dhcp = 2131759070;
    static public final int text_wired_network_setting_dns = 2131759071;
    static public final int text_wired_network_setting_dns2 = 2131759072;
    static public final int text_wired_network_setting_gateway = 2131759073;
    static public final int text_wired_network_setting_ip_address = 2131759074;
    static public final int text_wired_network_setting_subnet_mask = 2131759075;
    static public final int third_account_bind_apple = 2131759076;
    static public final int third_account_bind_facebook = 2131759077;
    static public final int third_account_bind_google = 2131759078;
    static public final int third_account_bind_line = 2131759079;
    static public final int third_account_cancel_bind = 2131759080;
    static public final int third_account_login_add_account_msg_tip = 2131759081;
    static public final int third_account_login_add_account_msg_title = 2131759082;
    static public final int third_account_login_bind_phone_email = 2131759083;
    static public final int third_account_login_bind_title = 2131759084;
    static public final int third_account_login_has_bind_third_account = 2131759085;
    static public final int third_account_login_please_input_psw_tip = 2131759086;
    static public final int third_account_login_please_input_psw_title = 2131759087;
    static public final int third_account_login_please_input_valid_code = 2131759088;
    static public final int third_account_login_verification_code_send_to = 2131759089;
    static public final int third_account_unbind_by_other_tip = 2131759090;
    static public final int third_account_unbind_content = 2131759091;
    static public final int third_account_unbind_title = 2131759092;
    static public final int this_version_not_support = 2131759093;
    /**
     * thu (2131759094) and thu_week (2131759095) keep the one-apart pattern shared by every short
     * day name and its _week entry.
     */
    static public final int thu = 2131759094;
    static public final int thu_week = 2131759095;
    static public final int thx_evaluate = 2131759096;
    static public final int time_defence = 2131759097;
    static public final int time_defence_add = 2131759098;
    static public final int time_defence_add_area_select = 2131759099;
    static public final int time_defence_add_failed = 2131759100;
    static public final int time_defence_add_hint = 2131759101;
    /**
     * The first of three blank finals given 2131759102 to 2131759104 in the order home, no, out.
     * They sit between time_defence_add_hint (2131759101) and time_defence_add_order_set
     * (2131759105).
     */
    static public final int time_defence_add_order_home;
    static public final int time_defence_add_order_no;
    static public final int time_defence_add_order_out;
    static public final int time_defence_add_order_set = 2131759105;
    static public final int time_defence_add_time_set = 2131759106;
    static public final int time_defence_alert = 2131759107;
    static public final int time_defence_delete_failed = 2131759108;
    static public final int time_defence_edit_failed = 2131759109;
    static public final int time_defence_max = 2131759110;
    static public final int time_defence_no_select_area = 2131759111;
    static public final int time_defence_no_select_repeat = 2131759112;
    static public final int time_defence_no_select_time = 2131759113;
    static public final int time_defence_tips = 2131759114;
    static public final int time_link_scene = 2131759115;
    static public final int time_link_scene_tip = 2131759116;
    static public final int time_link_title = 2131759117;
    static public final int time_section = 2131759118;
    static public final int time_section_tip = 2131759119;
    static public final int time_section_tip_end = 2131759120;
    static public final int transfer_resubscribe_tint = 2131759121;
    static public final int transfer_update_failured_tint = 2131759122;
    static public final int transfer_update_tint = 2131759123;
    static public final int transfer_x_devices_you = 2131759124;
    static public final int trigger_interval = 2131759125;
    static public final int try_once_more = 2131759126;
    /**
     * tue (2131759127) and tue_week (2131759128) follow the same one-apart pairing as the other
     * day names.
     */
    static public final int tue = 2131759127;
    static public final int tue_week = 2131759128;
    static public final int tv_pin = 2131759129;
    static public final int tv_retransmissions_deadline = 2131759130;
    static public final int tv_unlimited = 2131759131;
    static public final int tv_wifi_net_title = 2131759132;
    static public final int tv_wifi_password_title = 2131759133;
    static public final int unauthorized = 2131759134;
    static public final int unbind_msg_tips = 2131759135;
    static public final int unpaired_devices = 2131759136;
    static public final int unparied_message = 2131759137;
    static public final int unparied_message_new = 2131759138;
    static public final int unsuccessful_arming = 2131759139;
    static public final int unsuccessful_arming_attempt_using = 2131759140;
    static public final int up_down_check = 2131759141;
    static public final int update_event = 2131759142;
    static public final int update_event_alarm = 2131759143;
    static public final int update_event_bcf = 2131759144;
    static public final int update_event_broke = 2131759145;
    static public final int update_event_event = 2131759146;
    static public final int update_later = 2131759147;
    static public final int update_now = 2131759148;
    static public final int upgrade_cancel = 2131759149;
    static public final int upgrade_enable = 2131759150;
    static public final int upgrade_fail = 2131759151;
    static public final int upgrade_progress_tip = 2131759152;
    static public final int upgrade_start = 2131759153;
    static public final int upgrade_success = 2131759154;
    static public final int upgrade_system = 2131759155;
    static public final int upgradeing = 2131759156;
    static public final int upgreade = 2131759157;
    static public final int upload_failed_tip = 2131759158;
    static public final int upload_load_file_tip = 2131759159;
    static public final int upload_success_tip = 2131759160;
    static public final int user_account_apply_export = 2131759161;
    static public final int user_account_cancellation = 2131759162;
    static public final int user_account_cancellation_apply = 2131759163;
    static public final int user_account_cancellation_check_failed = 2131759164;
    static public final int user_account_cancellation_confirm = 2131759165;
    static public final int user_account_cancellation_failed_tip = 2131759166;
    static public final int user_account_cancellation_failed_tip_1 = 2131759167;
    static public final int user_account_cancellation_failed_tip_1_1 = 2131759168;
    static public final int user_account_cancellation_failed_tip_2 = 2131759169;
    static public final int user_account_cancellation_failed_tip_2_1 = 2131759170;
    static public final int user_account_cancellation_tip = 2131759171;
    static public final int user_account_cancellation_tip_1 = 2131759172;
    static public final int user_account_cancellation_tip_1_1 = 2131759173;
    static public final int user_account_cancellation_tip_2 = 2131759174;
    static public final int user_account_cancellation_tip_2_1 = 2131759175;
    static public final int user_account_cancellation_tip_2_NODH = 2131759176;
    static public final int user_account_cancellation_tip_3 = 2131759177;
    static public final int user_account_cancellation_tip_3_1 = 2131759178;
    static public final int user_account_cancellation_tip_3_NODH = 2131759179;
    static public final int user_account_cancellation_tip_4 = 2131759180;
    static public final int user_account_cancellation_tip_4_1 = 2131759181;
    static public final int user_account_cancellation_tip_4_2 = 2131759182;
    static public final int user_account_cancellation_tip_4_3 = 2131759183;
    static public final int user_account_common_none = 2131759184;
    /**
     * user_account_head_portrait holds 2131759185. The next literal in the run,
     * user_account_info_account_info, holds 2131759186, so the declarations between them take no
     * number here.
     */
    static public final int user_account_head_portrait = 2131759185;

    /**
     * This block of blank finals breaks the pattern of the rest of the class. Their runtime values
     * come from the two jumps in the literal run, not from this position. common_button_know gets
     * 2131755926, inside the first jump, and reset_motion_default gets 2131758666, inside the
     * second. Their placement here has no bearing on their numbers.
     */
    public static final int common_button_know;
    public static final int common_cancel;
    public static final int common_confirm;
    public static final int common_connect_failed;
    public static final int common_device_permission_preview;
    public static final int common_msg_connecting;
    public static final int common_msg_dev_not_supported;
    public static final int common_msg_get_cfg;
    public static final int common_msg_get_cfg_failed;
    public static final int common_msg_no_permission;
    public static final int common_msg_no_sdcard;
    public static final int common_msg_pwd_modify_login_error;
    public static final int common_msg_request_timeout;
    public static final int common_msg_save_cfg_failed;
    public static final int common_msg_save_cfg_success;
    public static final int common_msg_sdcard_full;
    public static final int common_msg_wait;
    /**
     * dev_state_disconnected gets 2131756273 in the static initializer, inside the jump between
     * cloud_storage_underline (2131755892) and device_add_smartconfig_arc_tip1 (2131756328).
     */
    public static final int dev_state_disconnected;
    public static final int device_add_lock_tag;
    /**
     * The preview_ blank finals get 2131758339, 2131758346, 2131758347, 2131758348, 2131758352,
     * 2131758354 and 2131758360. All of these fall inside the jump between please_evaluate
     * (2131758328) and share_tip_register (2131758757).
     */
    public static final int preview_cloud_pwd_error;
    public static final int preview_netadapt_setting;
    public static final int preview_netadapt_setting_failed;
    public static final int preview_netadapt_setting_succeed;
    public static final int preview_recoding;
    public static final int preview_snapshot_failed;
    public static final int preview_talk_failed;
    /**
     * push_chn_not_exist gets 2131758407, and the two push_type_ fields get 2131758519 and
     * 2131758520. All three lie in the second jump of the literal run.
     */
    public static final int push_chn_not_exist;
    public static final int push_type_smartmotionhuman;
    public static final int push_type_smartmotionvehicle;
    public static final int quick_response_already_send;
    public static final int rain_brush_control_success;
    public static final int rain_brush_unsupport;
    public static final int receive_msg_url_fail;
    public static final int record_start;
    public static final int record_stop_success;
    public static final int remote_alarm_out;
    public static final int remote_no_alarm_out;
    public static final int reset_motion_default;
    /**
     * Resumes the literals at 2131759186, one above user_account_head_portrait. So the block of
     * blank finals above consumed no slot in this run.
     */
    public static final int user_account_info_account_info = 2131759186;
    public static final int user_account_info_bind = 2131759187;
    public static final int user_account_info_bind_account_success = 2131759188;
    public static final int user_account_info_bind_email_address = 2131759189;
    public static final int user_account_info_bind_phone_number = 2131759190;
    public static final int user_account_info_change = 2131759191;
    public static final int user_account_info_change_account = 2131759192;
    public static final int user_account_info_change_account_success = 2131759193;
    public static final int user_account_info_country = 2131759194;
    public static final int user_account_info_default_country = 2131759195;
    public static final int user_account_info_do_you_confirm_to_change_email_address = 2131759196;
    public static final int user_account_info_do_you_confirm_to_change_phone_number = 2131759197;
    public static final int user_account_info_do_you_confirm_to_unbind_email_adress = 2131759198;
    public static final int user_account_info_do_you_confirm_to_unbind_facebook = 2131759199;
    public static final int user_account_info_do_you_confirm_to_unbind_phone_number = 2131759200;
    public static final int user_account_info_do_you_confirm_to_unbind_wechat = 2131759201;
    public static final int user_account_info_email_address = 2131759202;
    public static final int user_account_info_export = 2131759203;
    public static final int user_account_info_export_tip = 2131759204;
    public static final int user_account_info_facebook = 2131759205;
    public static final int user_account_info_head_shot = 2131759206;
    public static final int user_account_info_head_shot_update_failed = 2131759207;
    public static final int user_account_info_modify_nickname = 2131759208;
    public static final int user_account_info_nickname_modify = 2131759209;
    public static final int user_account_info_nickname_modify_criterion = 2131759210;
    public static final int user_account_info_not_found_picture_applicaiton_tip = 2131759211;
    public static final int user_account_info_phone_number = 2131759212;
    public static final int user_account_info_phone_number_discontinuation_hint = 2131759213;
    public static final int user_account_info_please_bind_email_for_account_safe = 2131759214;
    public static final int user_account_info_please_bind_email_for_normal_use = 2131759215;
    public static final int user_account_info_please_input_nickname = 2131759216;
    public static final int user_account_info_select_from_album = 2131759217;
    public static final int user_account_info_take_picture = 2131759218;
    public static final int user_account_info_the_same_email_address = 2131759219;
    public static final int user_account_info_the_same_phone_number = 2131759220;
    public static final int user_account_info_unbind = 2131759221;
    public static final int user_account_info_unbind_account_failed = 2131759222;
    public static final int user_account_info_unbind_account_success = 2131759223;
    public static final int user_account_info_update_failed = 2131759224;
    public static final int user_account_info_update_success = 2131759225;
    public static final int user_account_info_username = 2131759226;
    public static final int user_account_info_verify_email_address = 2131759227;
    public static final int user_account_info_verify_phone_number = 2131759228;
    public static final int user_account_info_wechat = 2131759229;
    public static final int user_account_manager = 2131759230;
    public static final int user_account_my_device = 2131759231;
    public static final int user_account_personal_info = 2131759232;
    public static final int user_account_safe_account_and_security = 2131759233;
    public static final int user_account_safe_cloud_decode = 2131759234;
    public static final int user_account_safe_cloud_decode_description = 2131759235;
    public static final int user_account_safe_determine_the_closure = 2131759236;
    public static final int user_account_safe_do_you_close_fingerprint_login = 2131759237;
    public static final int user_account_safe_fingerprint_login = 2131759238;
    public static final int user_account_safe_fingerprint_login_close_success = 2131759239;
    public static final int user_account_safe_fingerprint_login_description = 2131759240;
    public static final int user_account_safe_fingerprint_login_open_success = 2131759241;
    public static final int user_account_safe_fingerprint_try_again = 2131759242;
    public static final int user_account_safe_fingerprint_verify_failed = 2131759243;
    public static final int user_account_safe_login_history_records = 2131759244;
    public static final int user_account_safe_modify_password = 2131759245;
    public static final int user_account_safe_modify_password_faild = 2131759246;
    public static final int user_account_safe_modify_password_success = 2131759247;
    public static final int user_account_safe_not_recorded_the_fingerprint_tip = 2131759248;
    public static final int user_account_safe_please_input_old_pwd = 2131759249;
    public static final int user_account_safe_please_input_you_current_pwd = 2131759250;
    public static final int user_account_safe_please_set_new_pwd = 2131759251;
    public static final int user_account_safe_set_new_pwd = 2131759252;
    public static final int user_account_valid_code_sent_to_email_address = 2131759253;
    public static final int user_experience = 2131759254;
    public static final int user_experience_alert = 2131759255;
    public static final int user_experience_description = 2131759256;
    public static final int user_experience_enter = 2131759257;
    public static final int user_fingerprint_app_fingerprint_login = 2131759258;
    public static final int user_fingerprint_do_you_open_fingerprint_login = 2131759259;
    public static final int user_fingerprint_fingerprint_forbid_tip = 2131759260;
    public static final int user_fingerprint_not_support_fingerprint = 2131759261;
    public static final int user_fingerprint_open_fingerprint_login_help_hints = 2131759262;
    public static final int user_forget_pwd_forget_pwd = 2131759263;
    public static final int user_forget_pwd_forget_pwd_success = 2131759264;
    public static final int user_forget_pwd_get_password_by_email = 2131759265;
    public static final int user_forget_pwd_get_password_by_phone = 2131759266;
    public static final int user_improvement_plan = 2131759267;
    public static final int user_improvement_plan_tip = 2131759268;
    public static final int user_improvement_plan_tip2 = 2131759269;
    public static final int user_improvement_tip = 2131759270;
    public static final int user_info = 2131759271;
    public static final int user_login_forget_password_symbol = 2131759272;
    public static final int user_login_register = 2131759273;
    public static final int user_login_token_invalid = 2131759274;
    public static final int user_module_welcome = 2131759275;
    public static final int user_protect_guide = 2131759276;
    public static final int user_pwd_login_account_locked = 2131759277;
    public static final int user_pwd_login_account_locked_for_5mins = 2131759278;
    public static final int user_pwd_login_forget_pwd = 2131759279;
    public static final int user_pwd_login_get_password_by_forget_pwd_when_login_failed = 2131759280;
    public static final int user_pwd_login_incorrect_username_or_password = 2131759281;
    public static final int user_pwd_login_login = 2131759282;
    public static final int user_pwd_login_other_ways_to_login = 2131759283;
    public static final int user_pwd_login_please_input_password = 2131759284;
    public static final int user_pwd_login_please_input_phone_or_email = 2131759285;
    public static final int user_pwd_login_register = 2131759286;
    public static final int user_register_country_select = 2131759287;
    public static final int user_register_or_forget_pwd_please_input_email = 2131759288;
    public static final int user_register_or_forget_pwd_please_input_password = 2131759289;
    public static final int user_register_or_forget_pwd_please_input_phone = 2131759290;
    public static final int user_register_or_forget_pwd_pwd_set_criterion = 2131759291;
    public static final int user_register_or_forget_pwd_pwd_setted_too_simple = 2131759292;
    public static final int user_register_privacy_policy = 2131759293;
    public static final int user_register_read_and_complied_terms_of_agreement = 2131759294;
    public static final int user_register_register_account = 2131759295;
    public static final int user_register_register_failed_and_login_now = 2131759296;
    public static final int user_register_register_failed_for_exist_email = 2131759297;
    public static final int user_register_register_failed_for_exist_phone = 2131759298;
    public static final int user_register_register_success = 2131759299;
    public static final int user_register_service_policy = 2131759300;
    public static final int user_third_login_login_failed = 2131759301;
    public static final int user_third_login_weixin_low_version = 2131759302;
    public static final int user_third_login_weixin_not_installed = 2131759303;
    public static final int user_touch_login_click_to_login_by_touch_id = 2131759304;
    public static final int user_touch_login_login_using_pwd = 2131759305;
    public static final int user_touch_login_not_using_touch_id = 2131759306;
    public static final int user_touch_login_please_login_using_pwd_for_too_many_failed_attempts = 2131759307;
    public static final int user_touch_login_please_turn_on_touch_id_in_system_settings = 2131759308;
    public static final int user_touch_login_please_verify_touch_id = 2131759309;
    public static final int user_verify_valid_code_input_captcha_code = 2131759310;
    public static final int user_verify_valid_code_operation_time_out = 2131759311;
    public static final int user_verify_valid_code_please_input_valid_code = 2131759312;
    public static final int user_verify_valid_code_refetch_valid_code = 2131759313;
    public static final int user_verify_valid_code_valid_code_sent = 2131759314;
    public static final int user_verify_valid_code_valid_code_sent_to_email_address = 2131759315;
    public static final int user_verify_valid_code_valid_code_sent_to_phone_number = 2131759316;
    public static final int variable = 2131759317;
    public static final int vehicle_license_recognition = 2131759318;
    /**
     * Blank final given 2131759319 at class initialization, between vehicle_license_recognition
     * (2131759318) and video (2131759320).
     */
    public static final int verify_pwd_not_support;
    public static final int video = 2131759320;
    public static final int video_adapter_screen_size = 2131759321;
    public static final int video_channel = 2131759322;
    public static final int video_channel_tip = 2131759323;
    public static final int video_planned = 2131759324;
    public static final int video_play_size = 2131759325;
    /**
     * The first of three blank finals given 2131759326 to 2131759328, in the order
     * video_play_size_tip, video_playback_title, video_title. They sit between video_play_size
     * (2131759325) and view_favorite_title (2131759329).
     */
    public static final int video_play_size_tip;
    public static final int video_playback_title;
    public static final int video_title;
    public static final int view_favorite_title = 2131759329;
    public static final int view_leave_word = 2131759330;
    public static final int view_preview = 2131759331;
    public static final int view_view = 2131759332;
    public static final int visible_smoking_alarm = 2131759333;
    public static final int voice_alarm = 2131759334;
    public static final int voice_setting = 2131759335;
    public static final int voide_size_orgin = 2131759336;
    public static final int volume = 2131759337;
    public static final int warning_signal = 2131759338;
    public static final int watch_video = 2131759339;
    /**
     * wed (2131759340) and wed_week (2131759341) are the last day-name pair and keep the one-apart
     * rule.
     */
    public static final int wed = 2131759340;
    public static final int wed_week = 2131759341;
    public static final int welcome_join_user_improvement_plan = 2131759342;
    public static final int what_is_cloud_storage = 2131759343;
    public static final int white_light_mode = 2131759344;
    public static final int white_light_off = 2131759345;
    public static final int white_light_on = 2131759346;
    public static final int whole_all = 2131759347;
    public static final int wifi_change_check_later = 2131759348;
    public static final int wifi_config_failed = 2131759349;
    public static final int wifi_config_failed_tips1 = 2131759350;
    public static final int wifi_config_failed_tips2 = 2131759351;
    public static final int wifi_config_failed_tips3 = 2131759352;
    public static final int wifi_config_failed_tips4 = 2131759353;
    public static final int wifi_config_failed_tips5 = 2131759354;
    public static final int wifi_config_ssid = 2131759355;
    public static final int wifi_config_succeed = 2131759356;
    public static final int wifi_connect_fail_tv = 2131759357;
    public static final int wifi_fault_detection = 2131759358;
    public static final int wifi_setting = 2131759359;
    public static final int wired_alarm_device = 2131759360;
    public static final int wireless_strength = 2131759361;
    public static final int wireless_strength_adjust = 2131759362;
    public static final int worse = 2131759363;
    public static final int worst = 2131759364;
    public static final int x_recycler_click_load_more = 2131759365;
    public static final int x_recycler_data_empty = 2131759366;
    public static final int x_recycler_load_error = 2131759367;
    public static final int x_recycler_load_more_message = 2131759368;
    public static final int x_recycler_more_not = 2131759369;
    public static final int yg_sensity_faile = 2131759370;
    public static final int yg_temp_faile = 2131759371;
    public static final int zone_config_arm_name = 2131759372;
    public static final int zone_config_bypass = 2131759373;
    public static final int zone_config_ipc = 2131759374;
    public static final int zone_config_sensor_state = 2131759375;
    public static final int zone_state_antimask = 2131759376;
    public static final int zone_state_open = 2131759377;
    public static final int zone_state_shortcircuit = 2131759378;
    public static final int zone_state_tamper = 2131759379;
    /**
     * Highest value in the class, 2131759380. That is 4372 above AD's 2131755008, so every
     * identifier here lies within 4373 consecutive numbers.
     */
    public static final int zone_state_unknown = 2131759380;

    static {
        // Runs once, when the class is initialized. That happens on the first read of any blank
        // final, while reads of literal-initialized fields do not trigger it. Java requires each
        // blank final to be assigned exactly once here, so an assignment that is dropped or
        // repeated is rejected at compile time. The assignments appear in ascending value order,
        // from 2131755557 to 2131759328.
        ai_motion_area_clear_tip = 2131755557;
        // 2131755586 is the only number free between alarm_object_vehicle's 2131755585 and
        // alarm_out_horn's 2131755587.
        alarm_out = 2131755586;
        // These three values, 2131755728 to 2131755730, are consecutive and follow auto_mode's
        // 2131755727. Assigning them out of order would swap which text each auto_track_ field
        // identifies.
        auto_track_detect_off = 2131755728;
        auto_track_detect_on = 2131755729;
        auto_track_getting_failed = 2131755730;
        auto_track_setting_not_support = 2131755732;
        // 2131755820 and 2131755821 fill the two values between change_config_net_way (2131755819)
        // and character_counter_content_description (2131755822).
        channel_talk_close = 2131755820;
        channel_talk_open = 2131755821;
        // 2131755886 and 2131755887 sit between cloud_disk_password_null (2131755885) and
        // cloud_pwd_valid_tips (2131755888).
        cloud_no_package_go_buy = 2131755886;
        cloud_no_package_tips = 2131755887;
        // 2131755926 lies 34 above cloud_storage_underline (2131755892) and 402 below
        // device_add_smartconfig_arc_tip1 (2131756328), so it falls inside the first jump of the
        // literal run. The common_ values that follow, up to 2131756005, lie in the same range.
        common_button_know = 2131755926;
        common_cancel = 2131755930;
        common_confirm = 2131755933;
        common_connect_failed = 2131755935;
        common_device_permission_preview = 2131755941;
        common_msg_connecting = 2131755971;
        common_msg_dev_not_supported = 2131755975;
        common_msg_get_cfg = 2131755977;
        common_msg_get_cfg_failed = 2131755978;
        common_msg_no_permission = 2131755982;
        common_msg_no_sdcard = 2131755983;
        common_msg_pwd_modify_login_error = 2131755989;
        common_msg_request_timeout = 2131755995;
        common_msg_save_cfg_failed = 2131755998;
        common_msg_save_cfg_success = 2131755999;
        common_msg_sdcard_full = 2131756000;
        common_msg_wait = 2131756005;
        // 2131756273 is 55 below device_add_smartconfig_arc_tip1's 2131756328, still inside the
        // first jump.
        dev_state_disconnected = 2131756273;
        // 2131756314 is the highest blank-final value inside the first jump, 14 below
        // device_add_smartconfig_arc_tip1's 2131756328.
        device_add_lock_tag = 2131756314;
        // 2131756484 sits between the literals 2131756483 and 2131756485 that surround this
        // field's declaration.
        device_function_control_failed = 2131756484;
        device_function_siren_switch_tag = 2131756558;
        // 2131756697 fills the slot between device_module_i_know (2131756696) and
        // device_module_input_password_title_hint (2131756698).
        device_module_input_password_title = 2131756697;
        // The three vth values, 2131756746 to 2131756748, keep declaration order: custom_defence,
        // name, sleeping_defence.
        device_module_vth_custom_defence = 2131756746;
        device_module_vth_name = 2131756747;
        device_module_vth_sleeping_defence = 2131756748;
        device_record_save_tip = 2131756777;
        device_talk_close = 2131756844;
        device_talk_open = 2131756845;
        // 2131756856 fills the slot between device_type_door (2131756855) and device_type_dvr
        // (2131756857).
        device_type_door_access = 2131756856;
        door_calling_title = 2131756895;
        door_open_makesure = 2131756903;
        emap_save_success = 2131756926;
        fav_channel_success = 2131757006;
        fav_success = 2131757016;
        fisheye_end = 2131757046;
        fisheye_start = 2131757047;
        fun_pic_playback = 2131757082;
        fun_preview = 2131757084;
        // 2131757245 written in hex is 0x7f1008bd. That is the value the hex literals around
        // home_menu_door skip.
        home_menu_door = 2131757245;
        // 2131757252 is 0x7f1008c4, one above home_menu_preview's 0x7f1008c3.
        home_menu_video = 2131757252;
        // 2131757397 is 0x7f100955, between image (0x7f100954) and import_device_card_success
        // (0x7f100956).
        image_playback_title = 2131757397;
        livepreview_function_paas_not_support = 2131757476;
        local_file_clould_download_failed = 2131757500;
        localfile_video_tab = 2131757532;
        // 2131757549 is 0x7f1009ed, between login_out_of_max_con (0x7f1009ec) and login_safe
        // (0x7f1009ee).
        login_psw_error = 2131757549;
        message_pircam_upload_failed_tip = 2131757685;
        message_pircam_upload_ing_tip = 2131757686;
        mian_menu_door = 2131757718;
        mobile_common_bec_common_timeout = 2131757766;
        mobile_common_bec_operate_fail = 2131757821;
        mobile_common_bec_operate_success = 2131757822;
        // Seven consecutive values, 2131757938 to 2131757944, assigned in the same order as the
        // seven motion_ declarations.
        motion_area_clear_tip = 2131757938;
        motion_area_get_region_failed = 2131757939;
        motion_area_not_saved_tip = 2131757940;
        motion_area_save_failed = 2131757941;
        motion_area_save_succeed = 2131757942;
        motion_zone_add_max_tip = 2131757943;
        motion_zone_delete_none_tip = 2131757944;
        msg_pir_alarm = 2131757964;
        no_camera_fav_tip = 2131758076;
        no_camera_play_tip = 2131758077;
        // Six consecutive values, 2131758088 to 2131758093, in the same order as the
        // non_wifi_play_ declarations.
        non_wifi_play_check_message = 2131758088;
        non_wifi_play_check_text = 2131758089;
        non_wifi_play_continue_tip = 2131758090;
        non_wifi_play_stop = 2131758091;
        non_wifi_play_sure = 2131758092;
        non_wifi_play_tip = 2131758093;
        // Four consecutive values, 2131758113 to 2131758116, for the open_access_ and open_door_
        // pairs.
        open_access_failed = 2131758113;
        open_access_success = 2131758114;
        open_door_failed = 2131758115;
        open_door_success = 2131758116;
        // 2131758198 fills the slot between pb_end_time (2131758197) and pb_pick_date
        // (2131758199).
        pb_no_record = 2131758198;
        // pb_record_alarm and pb_record_all take 2131758204 and 2131758205. The next pb_record_
        // assignments skip 2131758206, which pb_record_finish holds as a literal.
        pb_record_alarm = 2131758204;
        pb_record_all = 2131758205;
        // 2131758207 to 2131758210 for motion, normal, smart and type resume right after
        // pb_record_finish's 2131758206.
        pb_record_motion = 2131758207;
        pb_record_normal = 2131758208;
        pb_record_smart = 2131758209;
        pb_record_type = 2131758210;
        pb_start_download_record = 2131758212;
        pb_starttime_endtime = 2131758215;
        // 2131758221 fills the slot between peripheral_match (2131758220) and permission_btn_next
        // (2131758222).
        permission_audio_tips = 2131758221;
        permission_refused_tips = 2131758241;
        picture_in_picture_close_tip = 2131758280;
        play_module_channel_talk = 2131758298;
        play_module_device_talk = 2131758306;
        play_module_input_dev_pwd_hint_tip = 2131758309;
        play_module_input_dev_pwd_title_tip = 2131758310;
        play_module_pb_selcted_filer = 2131758312;
        playback_cut_time_invalid = 2131758320;
        playback_record = 2131758322;
        playback_stop_record_tips = 2131758323;
        // 2131758339 is 11 above please_evaluate (2131758328) and 418 below share_tip_register
        // (2131758757). It lies inside the second jump of the literal run, where the remaining
        // preview_ values through 2131758360 also fall.
        preview_cloud_pwd_error = 2131758339;
        preview_netadapt_setting = 2131758346;
        preview_netadapt_setting_failed = 2131758347;
        preview_netadapt_setting_succeed = 2131758348;
        preview_recoding = 2131758352;
        preview_snapshot_failed = 2131758354;
        preview_talk_failed = 2131758360;
        // 2131758407 lies inside the second jump, 79 above please_evaluate's 2131758328.
        push_chn_not_exist = 2131758407;
        // 2131758519 and 2131758520 are consecutive. Both lie inside the second jump, between
        // please_evaluate and share_tip_register.
        push_type_smartmotionhuman = 2131758519;
        push_type_smartmotionvehicle = 2131758520;
        // quick_response_already_send (2131758548) and the two rain_brush_ fields (2131758549 and
        // 2131758550) form three consecutive values.
        quick_response_already_send = 2131758548;
        rain_brush_control_success = 2131758549;
        rain_brush_unsupport = 2131758550;
        // receive_msg_url_fail (2131758556) and the two record_ fields (2131758557 and 2131758558)
        // form another run of three consecutive values.
        receive_msg_url_fail = 2131758556;
        record_start = 2131758557;
        record_stop_success = 2131758558;
        // remote_alarm_out gets 2131758568 and remote_no_alarm_out 2131758601, 33 apart, both
        // inside the second jump.
        remote_alarm_out = 2131758568;
        remote_no_alarm_out = 2131758601;
        // 2131758666 is the highest value inside the second jump, 91 below share_tip_register's
        // 2131758757.
        reset_motion_default = 2131758666;
        // 2131758790 fills the slot between smartconfig_msg_tips (2131758789) and
        // smartconfig_restart (2131758791).
        smartconfig_next = 2131758790;
        // 2131758935 fills the slot between talk_session_existed (2131758934) and tamper_status
        // (2131758936).
        talking_tip = 2131758935;
        text_confirm_wake_up_device = 2131758995;
        text_device_sleep_power_saving = 2131759002;
        text_get_failed = 2131759012;
        // 2131759013 pairs with text_get_failed's 2131759012 to fill the two values before
        // text_goto_bind_platform (2131759014).
        text_goods_testing = 2131759013;
        text_play_used_memory_height = 2131759030;
        text_ptz_preset_invalid_value = 2131759033;
        text_setting_prefabrication_point_error_tips = 2131759056;
        text_video_time_length_tips = 2131759066;
        // 2131759102 to 2131759104 go to home, no and out in that order, before
        // time_defence_add_order_set (2131759105).
        time_defence_add_order_home = 2131759102;
        time_defence_add_order_no = 2131759103;
        time_defence_add_order_out = 2131759104;
        // 2131759319 fills the slot between vehicle_license_recognition (2131759318) and video
        // (2131759320).
        verify_pwd_not_support = 2131759319;
        // 2131759326 to 2131759328 follow video_play_size (2131759325) and end one below
        // view_favorite_title (2131759329).
        video_play_size_tip = 2131759326;
        video_playback_title = 2131759327;
        // Last assignment and the highest value set here, 2131759328. Once this line runs, every
        // blank final in the class has its value.
        video_title = 2131759328;
    }
}
