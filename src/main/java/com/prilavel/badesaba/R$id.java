package com.prilavel.badesaba;

/**
 * Generated resource identifier constants for views.
 */
public final class R$id {
    /**
     * Each value packs three fields as 0xPPTTEEEE. For 0x7f0a0000 the package byte is 0x7f, the
     * type byte is 0x0a and the entry index is 0x0000. Every constant in this class shares the
     * 0x7f0a prefix, so only the low 16 bits tell them apart, which leaves room for at most 65536
     * entries. In decimal this first value is 2131361792, which helps when matching an id printed
     * in a log.
     */
    public static final int AFRIKAANS = 0x7f0a0000;
    public static final int ALT = 0x7f0a0001;
    public static final int ARABIC = 0x7f0a0002;
    /**
     * Names sort by character code, not case-insensitively. Here "ARABIC" comes before
     * "Along_Geography_RL" because 'R' (0x52) is lower than 'l' (0x6c). This is also why all names
     * that start with a capital letter come before the lowercase ones.
     */
    public static final int Along_Geography_RL = 0x7f0a0003;
    public static final int AzanSobeh_RL = 0x7f0a0004;
    public static final int Azan_Asr_RL = 0x7f0a0005;
    public static final int Azan_Esha_RL = 0x7f0a0006;
    public static final int Azan_Maghreb_RL = 0x7f0a0007;
    public static final int Azan_Zohr_RL = 0x7f0a0008;
    public static final int BASQUE = 0x7f0a0009;
    public static final int BENGALI = 0x7f0a000a;
    public static final int BG_number_color_Date_RL = 0x7f0a000b;
    public static final int BOTTOM_END = 0x7f0a000c;
    public static final int BOTTOM_START = 0x7f0a000d;
    public static final int Bright_Screen_RL = 0x7f0a000e;
    public static final int Bright_Screen_checkBox = 0x7f0a000f;
    public static final int Brightness_Title_tv = 0x7f0a0010;
    public static final int CENTER = 0x7f0a0011;
    public static final int CHINESE_SIMPLIFIED = 0x7f0a0012;
    public static final int CHINESE_TRADITIONAL = 0x7f0a0013;
    public static final int CTCPayBtn = 0x7f0a0014;
    public static final int CTRL = 0x7f0a0015;
    public static final int CZECH = 0x7f0a0016;
    public static final int Calculation_Kind_RL = 0x7f0a0017;
    public static final int Calculation_Kind_Time_Asr_RL = 0x7f0a0018;
    public static final int Certificate = 0x7f0a0019;
    public static final int Check_Date_Time_Details_tv = 0x7f0a001a;
    public static final int Check_Date_Time_RL = 0x7f0a001b;
    public static final int Check_Date_Time_tv = 0x7f0a001c;
    public static final int CitySelect_tv = 0x7f0a001d;
    public static final int City_Detiles_tv = 0x7f0a001e;
    public static final int Color_Divider_Item_RL = 0x7f0a001f;
    public static final int Color_Divider_Item_tv = 0x7f0a0020;
    public static final int Color_Divider_Item_view = 0x7f0a0021;
    public static final int Color_Pen_oghat_RL = 0x7f0a0022;
    public static final int Color_Pen_oghat_tv = 0x7f0a0023;
    public static final int Color_Pen_oghat_view = 0x7f0a0024;
    public static final int Color_background_oghat_RL = 0x7f0a0025;
    public static final int Color_background_oghat_tv = 0x7f0a0026;
    public static final int Color_background_oghat_view = 0x7f0a0027;
    public static final int Color_pen_date_notification_RL = 0x7f0a0028;
    public static final int CurrentDateChrist = 0x7f0a0029;
    public static final int CurrentDateLunar = 0x7f0a002a;
    public static final int DANISH = 0x7f0a002b;
    public static final int DUTCH = 0x7f0a002c;
    public static final int Date_Lunar_Details_tv = 0x7f0a002d;
    public static final int Date_Lunar_RL = 0x7f0a002e;
    public static final int Date_Lunar_tv = 0x7f0a002f;
    public static final int Default_Calendar_Detail_tv = 0x7f0a0030;
    public static final int Default_Calendar_tv = 0x7f0a0031;
    public static final int Default_Layout = 0x7f0a0032;
    public static final int Default_language_Detail_tv = 0x7f0a0033;
    public static final int Default_language_tv = 0x7f0a0034;
    public static final int Definition_Loction_place_time_tv = 0x7f0a0035;
    public static final int Definition_Loction_tv = 0x7f0a0036;
    public static final int Definition_place_time_tv = 0x7f0a0037;
    public static final int DetailsText_Setting = 0x7f0a0038;
    public static final int Details_Version = 0x7f0a0039;
    public static final int Difine_Kind_Calculat_Az_Title_tv = 0x7f0a003a;
    public static final int Difine_Kind_Calculation_Azan_tv = 0x7f0a003b;
    public static final int Display_date_notif_Detail_tv = 0x7f0a003c;
    public static final int Display_date_notif_checkBox = 0x7f0a003d;
    public static final int Display_date_notif_tv = 0x7f0a003e;
    public static final int Display_date_notification_RL = 0x7f0a003f;
    public static final int ENGLISH = 0x7f0a0040;
    public static final int ErrorLayout = 0x7f0a0041;
    public static final int EventLyaout = 0x7f0a0042;
    public static final int FARSI = 0x7f0a0043;
    public static final int FIXED_LINE = 0x7f0a0044;
    public static final int FIXED_LINE_OR_MOBILE = 0x7f0a0045;
    public static final int FRENCH = 0x7f0a0046;
    public static final int FUNCTION = 0x7f0a0047;
    /**
     * FinalResponceList and FinalResponceLists are two separate ids, 0x7f0a0048 and 0x7f0a0049. A
     * lookup with one will not find a view declared with the other.
     */
    public static final int FinalResponceList = 0x7f0a0048;
    public static final int FinalResponceLists = 0x7f0a0049;
    public static final int GERMAN = 0x7f0a004a;
    public static final int GREEK = 0x7f0a004b;
    public static final int GUJARATI = 0x7f0a004c;
    public static final int HEBREW = 0x7f0a004d;
    public static final int HINDI = 0x7f0a004e;
    public static final int HUNGARIAN = 0x7f0a004f;
    public static final int INDONESIA = 0x7f0a0050;
    public static final int ITALIAN = 0x7f0a0051;
    public static final int Increased_Volume_RL = 0x7f0a0052;
    public static final int Increased_Volume_Title_tv = 0x7f0a0053;
    public static final int Increased_Volume_checkBox = 0x7f0a0054;
    public static final int InquiryBtn = 0x7f0a0055;
    public static final int IvErrorPic = 0x7f0a0056;
    public static final int JAPANESE = 0x7f0a0057;
    public static final int KAZAKH = 0x7f0a0058;
    public static final int KOREAN = 0x7f0a0059;
    public static final int Kind_Pen_Detail_notifi_date_tv = 0x7f0a005a;
    public static final int Kind_Pen_Detail_notifi_oghat_tv = 0x7f0a005b;
    public static final int LEFT = 0x7f0a005c;
    public static final int LOCALE_NETWORK = 0x7f0a005d;
    public static final int LOCALE_NETWORK_SIM = 0x7f0a005e;
    public static final int LOCALE_ONLY = 0x7f0a005f;
    public static final int LOCALE_SIM = 0x7f0a0060;
    public static final int LOCALE_SIM_NETWORK = 0x7f0a0061;
    public static final int MARATHI = 0x7f0a0062;
    public static final int META = 0x7f0a0063;
    public static final int MOBILE = 0x7f0a0064;
    public static final int Ma_Along_Geography_Details_tv = 0x7f0a0065;
    public static final int Ma_Along_Geography_tv = 0x7f0a0066;
    public static final int Ma_AzanSobeh_Details_tv = 0x7f0a0067;
    public static final int Ma_AzanSobeh_tv = 0x7f0a0068;
    public static final int Ma_Azan_Asr_Details_tv = 0x7f0a0069;
    public static final int Ma_Azan_Asr_tv = 0x7f0a006a;
    public static final int Ma_Azan_Esha_Details_tv = 0x7f0a006b;
    public static final int Ma_Azan_Esha_tv = 0x7f0a006c;
    public static final int Ma_Azan_Maghreb_Details_tv = 0x7f0a006d;
    public static final int Ma_Azan_Maghreb_tv = 0x7f0a006e;
    public static final int Ma_Azan_Zohr_Details_tv = 0x7f0a006f;
    public static final int Ma_Azan_Zohr_tv = 0x7f0a0070;
    public static final int Ma_Bright_Screen_Details_tv = 0x7f0a0071;
    public static final int Ma_Bright_Screen_tv = 0x7f0a0072;
    public static final int Ma_Calculat_Kind_Nimeh_Details_tv = 0x7f0a0073;
    public static final int Ma_Calculation_Kind_Details_tv = 0x7f0a0074;
    public static final int Ma_Calculation_Kind_NimehShab_tv = 0x7f0a0075;
    public static final int Ma_Calculation_Kind_Time_Asr_Details_tv = 0x7f0a0076;
    public static final int Ma_Calculation_Kind_Time_Asr_tv = 0x7f0a0077;
    public static final int Ma_Calculation_Kind_tv = 0x7f0a0078;
    public static final int Ma_Color_Oghat_tv = 0x7f0a0079;
    public static final int Ma_Increased_Volume_Details_tv = 0x7f0a007a;
    public static final int Ma_Increased_Volume_tv = 0x7f0a007b;
    public static final int Ma_NimehShab_Details_tv = 0x7f0a007c;
    public static final int Ma_NimehShab_tv = 0x7f0a007d;
    public static final int Ma_Notificat_Setiing_tv = 0x7f0a007e;
    public static final int Ma_Notificat_Setin_Details_tv = 0x7f0a007f;
    public static final int Ma_Play_Silent_Details_tv = 0x7f0a0080;
    public static final int Ma_Play_Silent_checkBox = 0x7f0a0081;
    public static final int Ma_Play_Silent_tv = 0x7f0a0082;
    public static final int Ma_Shifts_tv = 0x7f0a0083;
    public static final int Ma_Size_Pen_Detail_notifi_date_tv = 0x7f0a0084;
    public static final int Ma_Size_Pen_Detail_notifi_oghat_tv = 0x7f0a0085;
    public static final int Ma_Size_Pen_notifi_date_tv = 0x7f0a0086;
    public static final int Ma_Size_Pen_notifi_oghat_tv = 0x7f0a0087;
    public static final int Ma_SunDown_Details_tv = 0x7f0a0088;
    public static final int Ma_SunDown_tv = 0x7f0a0089;
    public static final int Ma_SunRise_Details_tv = 0x7f0a008a;
    public static final int Ma_SunRise_tv = 0x7f0a008b;
    public static final int Ma_Use_Calend_Phone_Details_tv = 0x7f0a008c;
    public static final int Ma_Use_Calend_Phone_tv = 0x7f0a008d;
    public static final int Ma_Voice_Long_Details_tv = 0x7f0a008e;
    public static final int Ma_Voice_Long_Title_tv = 0x7f0a008f;
    public static final int Ma_Voice_Warning_Title_tv = 0x7f0a0090;
    public static final int Ma_Warn_Pho_Title_tv = 0x7f0a0091;
    public static final int Ma_Warning_Event_Detiles_tv = 0x7f0a0092;
    public static final int Ma_Warning_Event_RL = 0x7f0a0093;
    public static final int Ma_Warning_Event_Title_tv = 0x7f0a0094;
    public static final int Ma_Warning_Event_tv = 0x7f0a0095;
    public static final int Ma_autoClose_Screen_Details_tv = 0x7f0a0096;
    public static final int Ma_autoClose_Screen_tv = 0x7f0a0097;
    public static final int Ma_notifact_Date_Detail_tv = 0x7f0a0098;
    public static final int Ma_notifact_Date_tv = 0x7f0a0099;
    public static final int Ma_notifact_Events_tv = 0x7f0a009a;
    public static final int Ma_notifact_Oghat_Detail_tv = 0x7f0a009b;
    public static final int Ma_notifact_Oghat_tv = 0x7f0a009c;
    public static final int Ma_notifact_Oghatone_tv = 0x7f0a009d;
    public static final int Ma_notifaction_Date_tv = 0x7f0a009e;
    public static final int Ma_pen_notifac_tv = 0x7f0a009f;
    public static final int Ma_shifts_checkBox = 0x7f0a00a0;
    public static final int ManagePlace_tv = 0x7f0a00a1;
    public static final int Manage_App_Details = 0x7f0a00a2;
    public static final int Manage_App_RL = 0x7f0a00a3;
    public static final int Manage_App_tv = 0x7f0a00a4;
    public static final int Manage_Azan_RL = 0x7f0a00a5;
    public static final int Manage_Calendar_RL = 0x7f0a00a6;
    public static final int Manage_Language_RL = 0x7f0a00a7;
    public static final int Manage_Language_tv = 0x7f0a00a8;
    public static final int Manage_Pen_Oghat_tv = 0x7f0a00a9;
    public static final int Manage_Place_Detiles_tv = 0x7f0a00aa;
    public static final int Manage_Time_Title_tv = 0x7f0a00ab;
    public static final int Manage_az_Details = 0x7f0a00ac;
    public static final int Manage_az_tv = 0x7f0a00ad;
    public static final int Manage_backup_restore_Details = 0x7f0a00ae;
    public static final int Manage_backup_restore_iv = 0x7f0a00af;
    public static final int Manage_backup_restore_rl = 0x7f0a00b0;
    public static final int Manage_backup_restore_tv = 0x7f0a00b1;
    public static final int Manage_notifaction_Oghat_RL = 0x7f0a00b2;
    public static final int Manage_notifiction_Date_RL = 0x7f0a00b3;
    public static final int Manage_place_time_RL = 0x7f0a00b4;
    public static final int NETWORK_LOCALE = 0x7f0a00b5;
    public static final int NETWORK_LOCALE_SIM = 0x7f0a00b6;
    public static final int NETWORK_ONLY = 0x7f0a00b7;
    public static final int NETWORK_SIM = 0x7f0a00b8;
    public static final int NETWORK_SIM_LOCALE = 0x7f0a00b9;
    public static final int NO_DEBUG = 0x7f0a00ba;
    public static final int NestedScrollView_ll = 0x7f0a00bb;
    public static final int News_Settings_RL = 0x7f0a00bc;
    /**
     * NimehShab_RL (0x7f0a00bd) and Nimeh_Shab_RL (0x7f0a00be) are likewise distinct ids that
     * differ only by an underscore.
     */
    public static final int NimehShab_RL = 0x7f0a00bd;
    public static final int Nimeh_Shab_RL = 0x7f0a00be;
    public static final int Notificat_Settings_Titl_tv = 0x7f0a00bf;
    public static final int PAGER = 0x7f0a00c0;
    public static final int PERSONAL_NUMBER = 0x7f0a00c1;
    public static final int POLISH = 0x7f0a00c2;
    public static final int PORTUGUESE = 0x7f0a00c3;
    public static final int PREMIUM_RATE = 0x7f0a00c4;
    public static final int PUNJABI = 0x7f0a00c5;
    public static final int PassKey = 0x7f0a00c6;
    public static final int Paybutton = 0x7f0a00c7;
    public static final int Pec_Name_value = 0x7f0a00c8;
    public static final int Play_Silent_RL = 0x7f0a00c9;
    public static final int Product_Specifications_RL = 0x7f0a00ca;
    public static final int RIGHT = 0x7f0a00cb;
    public static final int RUSSIAN = 0x7f0a00cc;
    public static final int ResponseKey = 0x7f0a00cd;
    public static final int ResponseValue = 0x7f0a00ce;
    public static final int RlActiveLorsaNoNotification = 0x7f0a00cf;
    public static final int RuleLayout = 0x7f0a00d0;
    public static final int SERBIAN = 0x7f0a00d1;
    public static final int SHARED_COST = 0x7f0a00d2;
    public static final int SHIFT = 0x7f0a00d3;
    public static final int SHOW_ALL = 0x7f0a00d4;
    public static final int SHOW_PATH = 0x7f0a00d5;
    public static final int SHOW_PROGRESS = 0x7f0a00d6;
    public static final int SIM_LOCALE = 0x7f0a00d7;
    public static final int SIM_LOCALE_NETWORK = 0x7f0a00d8;
    public static final int SIM_NETWORK = 0x7f0a00d9;
    public static final int SIM_NETWORK_LOCALE = 0x7f0a00da;
    public static final int SIM_ONLY = 0x7f0a00db;
    public static final int SLOVAK = 0x7f0a00dc;
    public static final int SLOVENIAN = 0x7f0a00dd;
    public static final int SPANISH = 0x7f0a00de;
    public static final int SWEDISH = 0x7f0a00df;
    public static final int SYM = 0x7f0a00e0;
    public static final int SearchAutoBtn = 0x7f0a00e1;
    public static final int Select_City_RL = 0x7f0a00e2;
    public static final int Shift_Header_chooser = 0x7f0a00e3;
    public static final int ShopImage = 0x7f0a00e4;
    public static final int ShopName = 0x7f0a00e5;
    public static final int Size_Pen_Notifaction_Date_RL = 0x7f0a00e6;
    public static final int Size_Pen_notifi_oghat_RL = 0x7f0a00e7;
    public static final int SunDown_RL = 0x7f0a00e8;
    public static final int SunRise_RL = 0x7f0a00e9;
    public static final int TAGALOG = 0x7f0a00ea;
    public static final int THAI = 0x7f0a00eb;
    public static final int TOLL_FREE = 0x7f0a00ec;
    public static final int TOP_END = 0x7f0a00ed;
    public static final int TOP_START = 0x7f0a00ee;
    public static final int TSPLayout = 0x7f0a00ef;
    public static final int TSPLayout_ctc = 0x7f0a00f0;
    public static final int TURKISH = 0x7f0a00f1;
    public static final int Time_Summer_Details_tv = 0x7f0a00f2;
    public static final int Time_Summer_RL = 0x7f0a00f3;
    public static final int Time_Summer_tv = 0x7f0a00f4;
    public static final int UAN = 0x7f0a00f5;
    public static final int UKRAINIAN = 0x7f0a00f6;
    public static final int UNKNOWN = 0x7f0a00f7;
    public static final int URDU = 0x7f0a00f8;
    public static final int UZBEK = 0x7f0a00f9;
    public static final int Use_Calendar_Phone_RL = 0x7f0a00fa;
    public static final int Use_Calender_Phone_Checkbox = 0x7f0a00fb;
    public static final int VIETNAMESE = 0x7f0a00fc;
    public static final int VOICEMAIL = 0x7f0a00fd;
    public static final int VOIP = 0x7f0a00fe;
    public static final int Voice_Long_RL = 0x7f0a00ff;
    public static final int Voice_Long_tv = 0x7f0a0100;
    public static final int Voice_Warning_Details_tv = 0x7f0a0101;
    public static final int Voice_Warning_Event_Rl = 0x7f0a0102;
    public static final int Voice_Warning_tv = 0x7f0a0103;
    public static final int Volume_event_Event_Rl = 0x7f0a0104;
    public static final int Warning_Event_iv = 0x7f0a0105;
    public static final int Warning_Event_on_iv = 0x7f0a0106;
    /**
     * This is the first name that starts with a lowercase letter. Its index, 0x107 (263), equals
     * the number of capitalised names before it.
     */
    public static final int about_card_second = 0x7f0a0107;
    public static final int about_iv_creator_logo = 0x7f0a0108;
    public static final int about_ll_parent_card_first = 0x7f0a0109;
    public static final int about_ll_parent_communications = 0x7f0a010a;
    public static final int about_ll_parent_main_content = 0x7f0a010b;
    public static final int about_ll_title_introduction = 0x7f0a010c;
    public static final int about_rl_root = 0x7f0a010d;
    public static final int about_tv_introduction = 0x7f0a010e;
    public static final int ac_azan_label = 0x7f0a010f;
    public static final int ac_rabana_label = 0x7f0a0110;
    public static final int ac_remind_label = 0x7f0a0111;
    public static final int accelerate = 0x7f0a0112;
    public static final int accessibility_action_clickable_span = 0x7f0a0113;
    public static final int accessibility_custom_action_0 = 0x7f0a0114;
    public static final int accessibility_custom_action_1 = 0x7f0a0115;
    /**
     * The numbered names sort as text, not as numbers, so _10 comes right after _1. Here _1 is
     * 0x7f0a0115 and _10 is 0x7f0a0116, while _2 does not appear until 0x7f0a0120. An id for
     * action n therefore cannot be worked out as accessibility_custom_action_0 + n; pick the
     * constant by name.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0116;
    public static final int accessibility_custom_action_11 = 0x7f0a0117;
    public static final int accessibility_custom_action_12 = 0x7f0a0118;
    public static final int accessibility_custom_action_13 = 0x7f0a0119;
    public static final int accessibility_custom_action_14 = 0x7f0a011a;
    public static final int accessibility_custom_action_15 = 0x7f0a011b;
    public static final int accessibility_custom_action_16 = 0x7f0a011c;
    public static final int accessibility_custom_action_17 = 0x7f0a011d;
    public static final int accessibility_custom_action_18 = 0x7f0a011e;
    public static final int accessibility_custom_action_19 = 0x7f0a011f;
    /**
     * _2 follows _19 because "2" sorts after "19" character by character. Its value, 0x7f0a0120,
     * is twelve entries past _1, not one.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0120;
    public static final int accessibility_custom_action_20 = 0x7f0a0121;
    public static final int accessibility_custom_action_21 = 0x7f0a0122;
    public static final int accessibility_custom_action_22 = 0x7f0a0123;
    public static final int accessibility_custom_action_23 = 0x7f0a0124;
    public static final int accessibility_custom_action_24 = 0x7f0a0125;
    public static final int accessibility_custom_action_25 = 0x7f0a0126;
    public static final int accessibility_custom_action_26 = 0x7f0a0127;
    public static final int accessibility_custom_action_27 = 0x7f0a0128;
    public static final int accessibility_custom_action_28 = 0x7f0a0129;
    public static final int accessibility_custom_action_29 = 0x7f0a012a;
    public static final int accessibility_custom_action_3 = 0x7f0a012b;
    public static final int accessibility_custom_action_30 = 0x7f0a012c;
    public static final int accessibility_custom_action_31 = 0x7f0a012d;
    public static final int accessibility_custom_action_4 = 0x7f0a012e;
    public static final int accessibility_custom_action_5 = 0x7f0a012f;
    public static final int accessibility_custom_action_6 = 0x7f0a0130;
    public static final int accessibility_custom_action_7 = 0x7f0a0131;
    public static final int accessibility_custom_action_8 = 0x7f0a0132;
    public static final int accessibility_custom_action_9 = 0x7f0a0133;
    /**
     * action0, actionDown and the other names starting with "action" come before action_bar
     * because digits and capital letters sort below the underscore (0x5f).
     */
    public static final int action0 = 0x7f0a0134;
    public static final int actionDown = 0x7f0a0135;
    public static final int actionDownUp = 0x7f0a0136;
    public static final int actionUp = 0x7f0a0137;
    public static final int action_bar = 0x7f0a0138;
    public static final int action_bar_activity_content = 0x7f0a0139;
    public static final int action_bar_container = 0x7f0a013a;
    public static final int action_bar_root = 0x7f0a013b;
    public static final int action_bar_spinner = 0x7f0a013c;
    public static final int action_bar_subtitle = 0x7f0a013d;
    public static final int action_bar_title = 0x7f0a013e;
    public static final int action_container = 0x7f0a013f;
    public static final int action_context_bar = 0x7f0a0140;
    public static final int action_divider = 0x7f0a0141;
    public static final int action_image = 0x7f0a0142;
    public static final int action_menu_divider = 0x7f0a0143;
    public static final int action_menu_presenter = 0x7f0a0144;
    public static final int action_mode_azan = 0x7f0a0145;
    public static final int action_mode_bar = 0x7f0a0146;
    public static final int action_mode_bar_stub = 0x7f0a0147;
    public static final int action_mode_close_button = 0x7f0a0148;
    public static final int action_text = 0x7f0a0149;
    public static final int actions = 0x7f0a014a;
    public static final int active_azan = 0x7f0a014b;
    public static final int active_ch = 0x7f0a014c;
    public static final int active_rabana = 0x7f0a014d;
    public static final int active_remind = 0x7f0a014e;
    public static final int activity_chooser_view_content = 0x7f0a014f;
    public static final int activity_definition_shift_tv_add = 0x7f0a0150;
    public static final int activity_definition_shift_tv_count = 0x7f0a0151;
    public static final int activity_definition_shift_tv_kind = 0x7f0a0152;
    public static final int activity_main_toolbar = 0x7f0a0153;
    public static final int activity_shift = 0x7f0a0154;
    public static final int activity_shift_cv_appointment_shift = 0x7f0a0155;
    public static final int activity_shift_cv_appointment_time_shift = 0x7f0a0156;
    public static final int activity_shift_cv_show_shift_on_calender = 0x7f0a0157;
    public static final int activity_shift_fl_content = 0x7f0a0158;
    public static final int activity_shift_iv_transparent = 0x7f0a0159;
    public static final int activity_shift_ll_appointment_time_shift = 0x7f0a015a;
    public static final int activity_shift_ll_content_appointment_shift = 0x7f0a015b;
    public static final int activity_shift_ll_content_appointment_time = 0x7f0a015c;
    public static final int activity_shift_ll_day_appointment_time = 0x7f0a015d;
    public static final int activity_shift_ll_month_appointment_time = 0x7f0a015e;
    public static final int activity_shift_ll_separator_appointment_shift = 0x7f0a015f;
    public static final int activity_shift_ll_year_content_appointment_time = 0x7f0a0160;
    public static final int activity_shift_tv_appointment_time_shift = 0x7f0a0161;
    public static final int activity_shift_view_separator_appointment_time_shift = 0x7f0a0162;
    public static final int activity_shit_fb_add = 0x7f0a0163;
    /**
     * The short name "add" sorts before add_bill_checkBox because a shorter string comes first
     * when it is a prefix of the longer one.
     */
    public static final int add = 0x7f0a0164;
    public static final int add_bill_checkBox = 0x7f0a0165;
    public static final int add_bill_id_fb = 0x7f0a0166;
    public static final int add_edit_group_ll_parent_content = 0x7f0a0167;
    public static final int add_edit_group_ll_parent_header = 0x7f0a0168;
    public static final int add_edit_group_ll_root = 0x7f0a0169;
    public static final int add_event_toolbar = 0x7f0a016a;
    public static final int add_iv = 0x7f0a016b;
    public static final int add_note_btn_copy = 0x7f0a016c;
    public static final int add_note_btn_delete = 0x7f0a016d;
    public static final int add_note_btn_edit = 0x7f0a016e;
    public static final int add_note_btn_reminder = 0x7f0a016f;
    public static final int add_note_btn_save = 0x7f0a0170;
    public static final int add_note_cl_buttons = 0x7f0a0171;
    public static final int add_note_cl_parent = 0x7f0a0172;
    public static final int add_note_et_text = 0x7f0a0173;
    public static final int add_note_et_title = 0x7f0a0174;
    public static final int add_note_ll_reminder = 0x7f0a0175;
    public static final int add_note_reminder_date = 0x7f0a0176;
    public static final int add_note_reminder_img_delete = 0x7f0a0177;
    public static final int add_note_reminder_time = 0x7f0a0178;
    public static final int add_note_tv_letter_count = 0x7f0a0179;
    public static final int add_note_tv_note_date = 0x7f0a017a;
    public static final int add_note_tv_note_time = 0x7f0a017b;
    public static final int add_reminder_fragment_add_iv = 0x7f0a017c;
    public static final int add_reminder_fragment_blue_btn = 0x7f0a017d;
    public static final int add_reminder_fragment_cancel_btn = 0x7f0a017e;
    public static final int add_reminder_fragment_color_iv = 0x7f0a017f;
    public static final int add_reminder_fragment_color_rg = 0x7f0a0180;
    public static final int add_reminder_fragment_date_iv = 0x7f0a0181;
    public static final int add_reminder_fragment_date_linear = 0x7f0a0182;
    public static final int add_reminder_fragment_date_tv = 0x7f0a0183;
    public static final int add_reminder_fragment_description_btn = 0x7f0a0184;
    public static final int add_reminder_fragment_description_et = 0x7f0a0185;
    public static final int add_reminder_fragment_description_iv = 0x7f0a0186;
    public static final int add_reminder_fragment_description_linear = 0x7f0a0187;
    public static final int add_reminder_fragment_description_tv = 0x7f0a0188;
    public static final int add_reminder_fragment_green_btn = 0x7f0a0189;
    public static final int add_reminder_fragment_linear = 0x7f0a018a;
    public static final int add_reminder_fragment_link_btn = 0x7f0a018b;
    public static final int add_reminder_fragment_link_et = 0x7f0a018c;
    /**
     * This is the last entry. Its index 0x18d is 397, so the class holds 398 ids, from 0x7f0a0000
     * through 0x7f0a018d (2131362189 in decimal). All of them are positive ints, so none can equal
     * -1, the value Android uses for a view with no id.
     */
    public static final int add_reminder_fragment_link_iv = 0x7f0a018d;
}
