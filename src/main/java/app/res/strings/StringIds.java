package app.res.strings;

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

}
