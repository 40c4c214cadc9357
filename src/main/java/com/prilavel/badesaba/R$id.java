/*
 * Declares a fixed table of named int constants, one per identifier, with no state and no
 * behaviour beyond a private constructor, so it is used only through static field reads such as
 * R$id.tvTitle. Every value is a literal in hexadecimal whose upper half is 0x7f0a, so only the
 * low 16 bits tell entries apart. Within each block of consecutive declarations the values rise by
 * exactly one in the order of the names sorted by character code. In that order digits come before
 * uppercase letters, uppercase before the underscore, and the underscore before lowercase. Because
 * the values only ever increase, no two constants share a value.
 */
package com.prilavel.badesaba;

/**
 * Generated resource identifier constants for views.
 */
public final class R$id {
    /**
     * AFRIKAANS holds the smallest value in the table: 0x7f0a0000 is 127 * 16777216 + 10 * 65536 =
     * 2131361792 in decimal. Each field here is public static final with a constant initializer,
     * so it is a compile-time constant. Java copies such a value into any class that reads it when
     * that class is compiled, which means a changed value here reaches a caller only after the
     * caller is recompiled.
     */
    public static final int AFRIKAANS = 0x7f0a0000;
    /**
     * The top byte 0x7f has its sign bit clear, so every value is a positive int. Comparing two
     * ids as signed ints therefore gives the same order as comparing their hex literals, for
     * example ALT 0x7f0a0001 is greater than AFRIKAANS 0x7f0a0000.
     */
    public static final int ALT = 0x7f0a0001;
    /**
     * Since each value is a distinct compile-time constant, any of these may appear as a switch
     * case label, and several of them may share one switch without a duplicate-label compile
     * error.
     */
    public static final int ARABIC = 0x7f0a0002;
    /**
     * Along_Geography_RL sorts after ARABIC because their second characters are compared by code:
     * 'R' is 0x52 and 'l' is 0x6c. That puts it one step higher, 0x7f0a0003.
     */
    public static final int Along_Geography_RL = 0x7f0a0003;
    /**
     * AzanSobeh_RL sorts before Azan_Asr_RL even though it is the longer name. The two names first
     * differ at the fifth character, where 'S' (0x53) is lower than '_' (0x5f), so AzanSobeh_RL
     * gets 0x...04 and Azan_Asr_RL gets 0x...05.
     */
    public static final int AzanSobeh_RL = 0x7f0a0004;
    public static final int Azan_Asr_RL = 0x7f0a0005;
    public static final int Azan_Esha_RL = 0x7f0a0006;
    public static final int Azan_Maghreb_RL = 0x7f0a0007;
    public static final int Azan_Zohr_RL = 0x7f0a0008;
    public static final int BASQUE = 0x7f0a0009;
    /**
     * The value is the entry's position counted from AFRIKAANS. BENGALI is the eleventh name, so
     * its low half is 0x000a, which is 10, the same as AFRIKAANS + 10.
     */
    public static final int BENGALI = 0x7f0a000a;
    /**
     * BG_number_color_Date_RL comes before BOTTOM_END because 'G' (0x47) is lower than 'O' (0x4f).
     * The lowercase letters later in the name have no effect on the order, since the comparison is
     * already settled at the second character.
     */
    public static final int BG_number_color_Date_RL = 0x7f0a000b;
    public static final int BOTTOM_END = 0x7f0a000c;
    public static final int BOTTOM_START = 0x7f0a000d;
    public static final int Bright_Screen_RL = 0x7f0a000e;
    /**
     * Bright_Screen_checkBox follows Bright_Screen_RL because 'R' (0x52) is lower than 'c' (0x63).
     * Brightness_Title_tv comes next because at the seventh character '_' (0x5f) is lower than 'n'
     * (0x6e).
     */
    public static final int Bright_Screen_checkBox = 0x7f0a000f;
    public static final int Brightness_Title_tv = 0x7f0a0010;
    public static final int CENTER = 0x7f0a0011;
    public static final int CHINESE_SIMPLIFIED = 0x7f0a0012;
    public static final int CHINESE_TRADITIONAL = 0x7f0a0013;
    /**
     * CTCPayBtn sorts after CHINESE_TRADITIONAL ('H' before 'T') and before CTRL. Those last two
     * first differ at the third character, where 'C' (0x43) is lower than 'R' (0x52).
     */
    public static final int CTCPayBtn = 0x7f0a0014;
    public static final int CTRL = 0x7f0a0015;
    public static final int CZECH = 0x7f0a0016;
    public static final int Calculation_Kind_RL = 0x7f0a0017;
    public static final int Calculation_Kind_Time_Asr_RL = 0x7f0a0018;
    public static final int Certificate = 0x7f0a0019;
    public static final int Check_Date_Time_Details_tv = 0x7f0a001a;
    public static final int Check_Date_Time_RL = 0x7f0a001b;
    public static final int Check_Date_Time_tv = 0x7f0a001c;
    /**
     * CitySelect_tv sorts before City_Detiles_tv because 'S' (0x53) is lower than '_' (0x5f). Both
     * names are used here exactly as they are spelled.
     */
    public static final int CitySelect_tv = 0x7f0a001d;
    public static final int City_Detiles_tv = 0x7f0a001e;
    public static final int Color_Divider_Item_RL = 0x7f0a001f;
    public static final int Color_Divider_Item_tv = 0x7f0a0020;
    public static final int Color_Divider_Item_view = 0x7f0a0021;
    /**
     * Color_Pen_oghat_RL, Color_Pen_oghat_tv and Color_Pen_oghat_view share a prefix and take
     * three consecutive values, 0x...22 to 0x...24, ordered by suffix: 'R' is lower than 't', and
     * 't' is lower than 'v'.
     */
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
    /**
     * ErrorLayout comes before EventLyaout because 'r' (0x72) is lower than 'v' (0x76). The second
     * name is a separate constant with its own value and is used as spelled.
     */
    public static final int ErrorLayout = 0x7f0a0041;
    public static final int EventLyaout = 0x7f0a0042;
    public static final int FARSI = 0x7f0a0043;
    /**
     * When one name is a full prefix of another, the shorter one sorts first. FIXED_LINE gets
     * 0x...44 and FIXED_LINE_OR_MOBILE gets 0x...45.
     */
    public static final int FIXED_LINE = 0x7f0a0044;
    public static final int FIXED_LINE_OR_MOBILE = 0x7f0a0045;
    public static final int FRENCH = 0x7f0a0046;
    public static final int FUNCTION = 0x7f0a0047;
    /**
     * FinalResponceList and FinalResponceLists differ by one trailing letter but are separate
     * constants with values 0x...48 and 0x...49. Reading the wrong one still compiles.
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
    /**
     * LEFT lands here, after the Kind_Pen_ names and before the LOCALE_ names. KOREAN comes before
     * Kind_Pen_ because 'O' (0x4f) is lower than 'i' (0x69). Kind_Pen_ comes before LEFT because
     * 'K' is lower than 'L'.
     */
    public static final int LEFT = 0x7f0a005c;
    /**
     * The five LOCALE_ names run from 0x...5d to 0x...61. LOCALE_NETWORK comes before
     * LOCALE_NETWORK_SIM because it is a prefix of it. LOCALE_ONLY comes before LOCALE_SIM because
     * 'O' is lower than 'S'.
     */
    public static final int LOCALE_NETWORK = 0x7f0a005d;
    public static final int LOCALE_NETWORK_SIM = 0x7f0a005e;
    public static final int LOCALE_ONLY = 0x7f0a005f;
    public static final int LOCALE_SIM = 0x7f0a0060;
    public static final int LOCALE_SIM_NETWORK = 0x7f0a0061;
    public static final int MARATHI = 0x7f0a0062;
    public static final int META = 0x7f0a0063;
    public static final int MOBILE = 0x7f0a0064;
    /**
     * The Ma_ names follow MOBILE because at the second character 'O' (0x4f) is lower than 'a'
     * (0x61). Within the Ma_ group, uppercase continuations come before lowercase ones.
     */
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
    /**
     * Ma_Calculat_Kind_Nimeh_Details_tv sorts ahead of Ma_Calculation_Kind_Details_tv because at
     * the point where they split, '_' (0x5f) is lower than 'i' (0x69).
     */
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
    /**
     * Ma_autoClose_Screen_Details_tv begins the lowercase continuations after Ma_. It follows
     * Ma_Warning_Event_tv because 'W' (0x57) is lower than 'a' (0x61).
     */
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
    /**
     * ManagePlace_tv follows Ma_shifts_checkBox because at the third character '_' (0x5f) is lower
     * than 'n' (0x6e). Every Ma_ name therefore comes before every Man name.
     */
    public static final int ManagePlace_tv = 0x7f0a00a1;
    public static final int Manage_App_Details = 0x7f0a00a2;
    /**
     * Manage_App_RL and its neighbours come after ManagePlace_tv because 'P' (0x50) is lower than
     * '_' (0x5f) at the seventh character.
     */
    public static final int Manage_App_RL = 0x7f0a00a3;
    public static final int Manage_App_tv = 0x7f0a00a4;
    public static final int Manage_Azan_RL = 0x7f0a00a5;
    public static final int Manage_Calendar_RL = 0x7f0a00a6;
    public static final int Manage_Language_RL = 0x7f0a00a7;
    public static final int Manage_Language_tv = 0x7f0a00a8;
    public static final int Manage_Pen_Oghat_tv = 0x7f0a00a9;
    public static final int Manage_Place_Detiles_tv = 0x7f0a00aa;
    public static final int Manage_Time_Title_tv = 0x7f0a00ab;
    /**
     * Manage_az_Details follows Manage_Time_Title_tv because lowercase 'a' (0x61) is higher than
     * uppercase 'T' (0x54).
     */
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
    /**
     * NO_DEBUG sorts before NestedScrollView_ll because 'O' (0x4f) is lower than 'e' (0x65). It
     * sorts after the NETWORK_ names because 'E' is lower than 'O'.
     */
    public static final int NO_DEBUG = 0x7f0a00ba;
    public static final int NestedScrollView_ll = 0x7f0a00bb;
    public static final int News_Settings_RL = 0x7f0a00bc;
    /**
     * NimehShab_RL (0x...bd) and Nimeh_Shab_RL (0x...be) differ only by an underscore and are
     * distinct constants. Java identifiers match exactly, so each reference resolves to the one
     * that is spelled the same way.
     */
    public static final int NimehShab_RL = 0x7f0a00bd;
    public static final int Nimeh_Shab_RL = 0x7f0a00be;
    public static final int Notificat_Settings_Titl_tv = 0x7f0a00bf;
    /**
     * PAGER is its own value, separate from viewPager, view_pager and vpPager further down. Names
     * that differ only in case or punctuation never share a value in this table.
     */
    public static final int PAGER = 0x7f0a00c0;
    public static final int PERSONAL_NUMBER = 0x7f0a00c1;
    public static final int POLISH = 0x7f0a00c2;
    public static final int PORTUGUESE = 0x7f0a00c3;
    public static final int PREMIUM_RATE = 0x7f0a00c4;
    public static final int PUNJABI = 0x7f0a00c5;
    /**
     * PassKey, Paybutton and Pec_Name_value are ordered by their second and third characters:
     * "Pas" before "Pay" because 's' is lower than 'y', and "Pa" before "Pe" because 'a' is lower
     * than 'e'.
     */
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
    /**
     * Use_Calendar_Phone_RL and Use_Calender_Phone_Checkbox are spelled differently at "Calendar"
     * and "Calender". Each must be referenced with its own spelling, or the name will not resolve.
     */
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
     * about_card_second is the first name that starts with a lowercase letter. Every
     * uppercase-initial name sorts before it, and its low half 0x0107 = 263 is the count of names
     * declared above it.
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
    /**
     * accelerate sorts before accessibility_action_clickable_span because at the fifth character
     * 'l' (0x6c) is lower than 's' (0x73).
     */
    public static final int accelerate = 0x7f0a0112;
    public static final int accessibility_action_clickable_span = 0x7f0a0113;
    /**
     * The accessibility_custom_action_ names cover suffixes 0 to 31 and take 32 consecutive
     * values, from 0x...114 to 0x...133. They are ordered as text, not as numbers.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0114;
    public static final int accessibility_custom_action_1 = 0x7f0a0115;
    /**
     * Because suffixes are compared character by character, "10" sorts before "2": '1' is lower
     * than '2'. Suffixes 10 to 19 therefore sit between _1 and _2.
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
     * Suffix 2 is 0x120, which is 12 above _0 at 0x114, not 2 above it, because _1 and _10 through
     * _19 come first. Adding n to the value of _0 gives suffix n only for n equal to 0 or 1.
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
    /**
     * _30 and _31 come directly after _3 and before _4. That makes _4 equal to 0x12e, which is 26
     * above _0.
     */
    public static final int accessibility_custom_action_30 = 0x7f0a012c;
    public static final int accessibility_custom_action_31 = 0x7f0a012d;
    public static final int accessibility_custom_action_4 = 0x7f0a012e;
    public static final int accessibility_custom_action_5 = 0x7f0a012f;
    public static final int accessibility_custom_action_6 = 0x7f0a0130;
    public static final int accessibility_custom_action_7 = 0x7f0a0131;
    public static final int accessibility_custom_action_8 = 0x7f0a0132;
    public static final int accessibility_custom_action_9 = 0x7f0a0133;
    /**
     * action0 comes first in its group because a digit ('0', 0x30) is lower than any letter.
     * actionDown, actionDownUp and actionUp follow, and they all precede action_bar because
     * uppercase is lower than '_'.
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
    /**
     * actions sorts after action_text because '_' (0x5f) is lower than 's' (0x73) at the seventh
     * character.
     */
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
    /**
     * activity_shift is a prefix of the names that follow it, so it comes first in their block at
     * 0x...154.
     */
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
    /**
     * activity_shit_fb_add sorts after all the activity_shift_ names because at the twelfth
     * character 'f' is lower than 't'. It is used as spelled.
     */
    public static final int activity_shit_fb_add = 0x7f0a0163;
    /**
     * add follows every activity name because 'c' is lower than 'd' at the second character. It
     * also precedes add_bill_checkBox, for which it is a prefix.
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
    /**
     * In the add_reminder_fragment_ group, color_iv (0x...17f) comes before color_rg (0x...180)
     * because 'i' is lower than 'r'.
     */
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
    public static final int add_reminder_fragment_link_iv = 0x7f0a018d;

    /**
     * tvMessage has low half 0x0b9a, which is 2970. From here to zoomOut_btn at 0x0d2f the values
     * step by exactly one, so 406 names span the 405 values above 2970.
     */
    public static final int tvMessage = 0x7f0a0b9a;
    public static final int tvMonth = 0x7f0a0b9b;
    public static final int tvMonthName = 0x7f0a0b9c;
    public static final int tvNahjItem = 0x7f0a0b9d;
    public static final int tvName = 0x7f0a0b9e;
    public static final int tvNewUser = 0x7f0a0b9f;
    public static final int tvNotificationPermissionError = 0x7f0a0ba0;
    public static final int tvNotificationPermissionNecessityTitle = 0x7f0a0ba1;
    public static final int tvNotificationWarning = 0x7f0a0ba2;
    public static final int tvNumberMessage = 0x7f0a0ba3;
    public static final int tvOpinon = 0x7f0a0ba4;
    public static final int tvOwnerTitle = 0x7f0a0ba5;
    public static final int tvPassed = 0x7f0a0ba6;
    public static final int tvPassedDesc = 0x7f0a0ba7;
    public static final int tvPassedImage = 0x7f0a0ba8;
    public static final int tvPathTitle = 0x7f0a0ba9;
    public static final int tvPermissionHelpText = 0x7f0a0baa;
    public static final int tvPermissionHelpTitle = 0x7f0a0bab;
    public static final int tvPlayAdhanSuccessfully = 0x7f0a0bac;
    public static final int tvPowerSavingInfo = 0x7f0a0bad;
    /**
     * Each tvPresentN triple is ordered Desc, Image, Title because 'D', 'I' and 'T' rise in
     * character code. The three numbered triples therefore take nine consecutive values, 0x...bae
     * to 0x...bb6.
     */
    public static final int tvPresent1Desc = 0x7f0a0bae;
    public static final int tvPresent1Image = 0x7f0a0baf;
    public static final int tvPresent1Title = 0x7f0a0bb0;
    public static final int tvPresent2Desc = 0x7f0a0bb1;
    public static final int tvPresent2Image = 0x7f0a0bb2;
    public static final int tvPresent2Title = 0x7f0a0bb3;
    public static final int tvPresent3Desc = 0x7f0a0bb4;
    public static final int tvPresent3Image = 0x7f0a0bb5;
    public static final int tvPresent3Title = 0x7f0a0bb6;
    public static final int tvPrivacyPolicy = 0x7f0a0bb7;
    public static final int tvProblemContent = 0x7f0a0bb8;
    public static final int tvProblemTitle = 0x7f0a0bb9;
    public static final int tvProgress = 0x7f0a0bba;
    public static final int tvQuranItem = 0x7f0a0bbb;
    public static final int tvReceiverInfoText = 0x7f0a0bbc;
    /**
     * tvRemain, tvRemainDesc, tvRemainImage and tvRemainTime are four separate ids, and
     * tvTimeRemain further down is a fifth. They share words, but none of them shares a value.
     */
    public static final int tvRemain = 0x7f0a0bbd;
    public static final int tvRemainDesc = 0x7f0a0bbe;
    public static final int tvRemainImage = 0x7f0a0bbf;
    public static final int tvRemainTime = 0x7f0a0bc0;
    public static final int tvRemindTitle = 0x7f0a0bc1;
    public static final int tvRemoteConfigInfo = 0x7f0a0bc2;
    public static final int tvRepeat = 0x7f0a0bc3;
    public static final int tvReportAzanDetails = 0x7f0a0bc4;
    public static final int tvReportAzanTitle = 0x7f0a0bc5;
    public static final int tvRetry = 0x7f0a0bc6;
    public static final int tvScheduleAlarmsPermissionWarning = 0x7f0a0bc7;
    public static final int tvSeparatorColor = 0x7f0a0bc8;
    public static final int tvSetting = 0x7f0a0bc9;
    public static final int tvShare = 0x7f0a0bca;
    public static final int tvShift = 0x7f0a0bcb;
    public static final int tvSkip = 0x7f0a0bcc;
    public static final int tvSolarDate = 0x7f0a0bcd;
    public static final int tvStepCountedNumber = 0x7f0a0bce;
    public static final int tvSteps = 0x7f0a0bcf;
    public static final int tvStepsForTitle = 0x7f0a0bd0;
    public static final int tvStepsImage = 0x7f0a0bd1;
    public static final int tvStepsPassed = 0x7f0a0bd2;
    public static final int tvStepsRemain = 0x7f0a0bd3;
    public static final int tvStepsRemnantTitle = 0x7f0a0bd4;
    public static final int tvStepsTitle = 0x7f0a0bd5;
    public static final int tvSubject = 0x7f0a0bd6;
    public static final int tvSubjectPage = 0x7f0a0bd7;
    public static final int tvSucceedAlarmsCount = 0x7f0a0bd8;
    public static final int tvSupportTitrCategory = 0x7f0a0bd9;
    public static final int tvTextColor = 0x7f0a0bda;
    /**
     * The tvTime names come in pairs, a bare name followed by the same name with Title added,
     * because a name sorts before any longer name it is a prefix of. For example, tvTimeAsr is
     * 0x...bdb and tvTimeAsrTitle is 0x...bdc.
     */
    public static final int tvTimeAsr = 0x7f0a0bdb;
    public static final int tvTimeAsrTitle = 0x7f0a0bdc;
    public static final int tvTimeFajr = 0x7f0a0bdd;
    public static final int tvTimeFajrTitle = 0x7f0a0bde;
    public static final int tvTimeIsha = 0x7f0a0bdf;
    public static final int tvTimeIshaTitle = 0x7f0a0be0;
    public static final int tvTimeMaghrib = 0x7f0a0be1;
    public static final int tvTimeMaghribTitle = 0x7f0a0be2;
    public static final int tvTimeMidnight = 0x7f0a0be3;
    public static final int tvTimeMidnightTitle = 0x7f0a0be4;
    public static final int tvTimeNoon = 0x7f0a0be5;
    public static final int tvTimeNoonTitle = 0x7f0a0be6;
    /**
     * tvTimeRemain has no Title partner and falls between tvTimeNoonTitle and tvTimeSunrise, since
     * 'N' is lower than 'R' and 'R' is lower than 'S'.
     */
    public static final int tvTimeRemain = 0x7f0a0be7;
    public static final int tvTimeSunrise = 0x7f0a0be8;
    public static final int tvTimeSunriseTitle = 0x7f0a0be9;
    public static final int tvTimeSunset = 0x7f0a0bea;
    public static final int tvTimeSunsetTitle = 0x7f0a0beb;
    public static final int tvTimeZohr = 0x7f0a0bec;
    public static final int tvTimeZohrTitle = 0x7f0a0bed;
    /**
     * tvTitle (0x...bee), tv_title (0x...c5e) and txt_title (0x...c74) are three unrelated values,
     * so choosing among them by appearance alone can pick the wrong id.
     */
    public static final int tvTitle = 0x7f0a0bee;
    public static final int tvToolsTitrCategory = 0x7f0a0bef;
    public static final int tvUsefulTitrCategory = 0x7f0a0bf0;
    public static final int tvUserOpinion = 0x7f0a0bf1;
    public static final int tvWidgetColor = 0x7f0a0bf2;
    public static final int tvWidgetHeaderColor = 0x7f0a0bf3;
    public static final int tvWidgetTheme = 0x7f0a0bf4;
    /**
     * tvYear is the last camel-case tv name. It precedes tv_Power_by because 'Y' (0x59) is lower
     * than '_' (0x5f).
     */
    public static final int tvYear = 0x7f0a0bf5;
    public static final int tv_Power_by = 0x7f0a0bf6;
    public static final int tv_accept_policy_title = 0x7f0a0bf7;
    public static final int tv_add_event = 0x7f0a0bf8;
    public static final int tv_add_note = 0x7f0a0bf9;
    public static final int tv_adhan_logs = 0x7f0a0bfa;
    public static final int tv_adhan_logs_info_text = 0x7f0a0bfb;
    public static final int tv_adhan_setting_info_text = 0x7f0a0bfc;
    public static final int tv_adhan_setting_logs = 0x7f0a0bfd;
    public static final int tv_alarm_log = 0x7f0a0bfe;
    public static final int tv_alarm_log_info_text = 0x7f0a0bff;
    public static final int tv_all = 0x7f0a0c00;
    public static final int tv_barcode_name = 0x7f0a0c01;
    public static final int tv_bill_title = 0x7f0a0c02;
    public static final int tv_billid = 0x7f0a0c03;
    public static final int tv_bottomSheet_permission_description = 0x7f0a0c04;
    public static final int tv_bottomSheet_permission_title = 0x7f0a0c05;
    public static final int tv_cancel_search = 0x7f0a0c06;
    public static final int tv_cardtocard_sources = 0x7f0a0c07;
    public static final int tv_cardtocard_verificationCode_label = 0x7f0a0c08;
    public static final int tv_charge_title = 0x7f0a0c09;
    public static final int tv_choose_amount = 0x7f0a0c0a;
    public static final int tv_clear_search = 0x7f0a0c0b;
    public static final int tv_comment = 0x7f0a0c0c;
    public static final int tv_current_month = 0x7f0a0c0d;
    public static final int tv_current_week = 0x7f0a0c0e;
    public static final int tv_description = 0x7f0a0c0f;
    public static final int tv_destination = 0x7f0a0c10;
    public static final int tv_dialog_cardtocard_estelam_amount = 0x7f0a0c11;
    public static final int tv_dialog_cardtocard_estelam_amount_label = 0x7f0a0c12;
    public static final int tv_dialog_cardtocard_estelam_destinationName = 0x7f0a0c13;
    public static final int tv_dialog_cardtocard_estelam_destinationName_label = 0x7f0a0c14;
    public static final int tv_dialog_cardtocard_estelam_destinationPan = 0x7f0a0c15;
    public static final int tv_dialog_cardtocard_estelam_destinationPan_label = 0x7f0a0c16;
    public static final int tv_dialog_cardtocard_estelam_sourcePan = 0x7f0a0c17;
    public static final int tv_dialog_cardtocard_estelam_sourcePan_label = 0x7f0a0c18;
    public static final int tv_dialog_cardtocard_estelam_title = 0x7f0a0c19;
    public static final int tv_dialog_confirm_sadadpay_no = 0x7f0a0c1a;
    public static final int tv_dialog_confirm_sadadpay_text = 0x7f0a0c1b;
    public static final int tv_dialog_confirm_sadadpay_yes = 0x7f0a0c1c;
    public static final int tv_dialog_info_sadadpay_back = 0x7f0a0c1d;
    public static final int tv_dialog_info_sadadpay_check = 0x7f0a0c1e;
    public static final int tv_dialog_info_sadadpay_code = 0x7f0a0c1f;
    public static final int tv_dialog_info_sadadpay_code_label = 0x7f0a0c20;
    public static final int tv_dialog_info_sadadpay_getcode = 0x7f0a0c21;
    public static final int tv_dialog_info_sadadpay_text = 0x7f0a0c22;
    public static final int tv_dialog_message_sadadpay_back = 0x7f0a0c23;
    public static final int tv_dialog_message_sadadpay_text = 0x7f0a0c24;
    public static final int tv_dialog_message_sadadpay_title = 0x7f0a0c25;
    public static final int tv_dialog_message_sadadpay_title_icon = 0x7f0a0c26;
    /**
     * tv_dialogcvv2_title follows every tv_dialog_ name because '_' (0x5f) is lower than 'c'
     * (0x63). tv_dialogpin_title comes next because 'c' is lower than 'p'.
     */
    public static final int tv_dialogcvv2_title = 0x7f0a0c27;
    public static final int tv_dialogpin_title = 0x7f0a0c28;
    /**
     * tv_dlg_ names follow tv_dialog names because 'i' (0x69) is lower than 'l' (0x6c) at the
     * fifth character.
     */
    public static final int tv_dlg_sms_cancel = 0x7f0a0c29;
    public static final int tv_dlg_sms_confirm = 0x7f0a0c2a;
    public static final int tv_dlg_success_amount = 0x7f0a0c2b;
    public static final int tv_dlg_success_amount_label = 0x7f0a0c2c;
    public static final int tv_dlg_success_bank = 0x7f0a0c2d;
    public static final int tv_dlg_success_bank_label = 0x7f0a0c2e;
    public static final int tv_dlg_success_billid = 0x7f0a0c2f;
    public static final int tv_dlg_success_billid_label = 0x7f0a0c30;
    public static final int tv_dlg_success_cardtocard_from = 0x7f0a0c31;
    public static final int tv_dlg_success_cardtocard_from_label = 0x7f0a0c32;
    public static final int tv_dlg_success_cardtocard_name = 0x7f0a0c33;
    public static final int tv_dlg_success_cardtocard_name_label = 0x7f0a0c34;
    public static final int tv_dlg_success_cardtocard_to = 0x7f0a0c35;
    public static final int tv_dlg_success_cardtocard_to_label = 0x7f0a0c36;
    public static final int tv_dlg_success_charge_pin = 0x7f0a0c37;
    public static final int tv_dlg_success_charge_pin_label = 0x7f0a0c38;
    public static final int tv_dlg_success_charge_ussd_magic = 0x7f0a0c39;
    public static final int tv_dlg_success_charge_ussd_magic_label = 0x7f0a0c3a;
    public static final int tv_dlg_success_charge_ussd_normal = 0x7f0a0c3b;
    public static final int tv_dlg_success_charge_ussd_normal_label = 0x7f0a0c3c;
    public static final int tv_dlg_success_datetime = 0x7f0a0c3d;
    public static final int tv_dlg_success_datetime_label = 0x7f0a0c3e;
    public static final int tv_dlg_success_offline = 0x7f0a0c3f;
    public static final int tv_dlg_success_offline_label = 0x7f0a0c40;
    public static final int tv_dlg_success_payid = 0x7f0a0c41;
    public static final int tv_dlg_success_payid_label = 0x7f0a0c42;
    public static final int tv_dlg_success_receiptDescription = 0x7f0a0c43;
    public static final int tv_dlg_success_reference = 0x7f0a0c44;
    public static final int tv_dlg_success_reference_label = 0x7f0a0c45;
    public static final int tv_dlg_success_storename = 0x7f0a0c46;
    public static final int tv_dlg_success_storename_label = 0x7f0a0c47;
    public static final int tv_dlg_success_title = 0x7f0a0c48;
    public static final int tv_dlg_success_trace = 0x7f0a0c49;
    public static final int tv_dlg_success_trace_label = 0x7f0a0c4a;
    public static final int tv_dlg_success_type = 0x7f0a0c4b;
    public static final int tv_dlg_success_type_label = 0x7f0a0c4c;
    public static final int tv_impressive = 0x7f0a0c4d;
    public static final int tv_info_text = 0x7f0a0c4e;
    public static final int tv_inquiry = 0x7f0a0c4f;
    public static final int tv_item_card_no = 0x7f0a0c50;
    public static final int tv_item_gallery_cardtocard = 0x7f0a0c51;
    public static final int tv_mobile_android = 0x7f0a0c52;
    public static final int tv_mobile_model = 0x7f0a0c53;
    public static final int tv_mobile_model_android = 0x7f0a0c54;
    public static final int tv_note_count = 0x7f0a0c55;
    public static final int tv_payid = 0x7f0a0c56;
    public static final int tv_permission_log = 0x7f0a0c57;
    public static final int tv_permission_log_info_text = 0x7f0a0c58;
    public static final int tv_privacy_policy = 0x7f0a0c59;
    public static final int tv_receiver = 0x7f0a0c5a;
    public static final int tv_reset_icon = 0x7f0a0c5b;
    /**
     * tv_skip (0x...c5c) is separate from tvSkip (0x...bcc). The two ids are 144 apart.
     */
    public static final int tv_skip = 0x7f0a0c5c;
    public static final int tv_steps_receiver = 0x7f0a0c5d;
    public static final int tv_title = 0x7f0a0c5e;
    public static final int tv_title_billid = 0x7f0a0c5f;
    public static final int tv_title_payid = 0x7f0a0c60;
    public static final int tv_today = 0x7f0a0c61;
    public static final int tv_toll_title = 0x7f0a0c62;
    public static final int tv_toolbar_trial = 0x7f0a0c63;
    public static final int tv_warning_alarm = 0x7f0a0c64;
    public static final int tv_warning_alarm_info_text = 0x7f0a0c65;
    public static final int tv_weather_widget_city = 0x7f0a0c66;
    public static final int tv_weather_widget_temp = 0x7f0a0c67;
    /**
     * tvchangeDayItem follows tv_weather_widget_temp because '_' (0x5f) is lower than 'c' (0x63).
     * The all-lowercase tv names therefore come after both the tvX and tv_ groups.
     */
    public static final int tvchangeDayItem = 0x7f0a0c68;
    public static final int tvsearchInEvents = 0x7f0a0c69;
    public static final int tvupdate = 0x7f0a0c6a;
    /**
     * two follows tvupdate because 'v' is lower than 'w'. txt1 comes next because 'w' is lower
     * than 'x'.
     */
    public static final int two = 0x7f0a0c6b;
    /**
     * txt1 and txt2 precede txtEnd because digits are lower than uppercase letters. txtValue
     * precedes txt_desc because 'V' is lower than '_'.
     */
    public static final int txt1 = 0x7f0a0c6c;
    public static final int txt2 = 0x7f0a0c6d;
    public static final int txtEnd = 0x7f0a0c6e;
    public static final int txtStart = 0x7f0a0c6f;
    public static final int txtValue = 0x7f0a0c70;
    public static final int txt_desc = 0x7f0a0c71;
    public static final int txt_header = 0x7f0a0c72;
    public static final int txt_rules = 0x7f0a0c73;
    public static final int txt_title = 0x7f0a0c74;
    public static final int unchecked = 0x7f0a0c75;
    public static final int uniform = 0x7f0a0c76;
    public static final int unlabeled = 0x7f0a0c77;
    public static final int up = 0x7f0a0c78;
    public static final int updateWidget_tv = 0x7f0a0c79;
    public static final int useLogo = 0x7f0a0c7a;
    public static final int user_tsp = 0x7f0a0c7b;
    public static final int user_tsp_ctc = 0x7f0a0c7c;
    /**
     * vLine precedes vLine1, vLine2 and vLine3 as their prefix, and the four take values 0x...c7d
     * to 0x...c80.
     */
    public static final int vLine = 0x7f0a0c7d;
    public static final int vLine1 = 0x7f0a0c7e;
    public static final int vLine2 = 0x7f0a0c7f;
    public static final int vLine3 = 0x7f0a0c80;
    /**
     * vTransparent sorts before version_tv because 'T' (0x54) is lower than 'e' (0x65). It is
     * separate from viewTransparent further on.
     */
    public static final int vTransparent = 0x7f0a0c81;
    public static final int version_tv = 0x7f0a0c82;
    public static final int vertical = 0x7f0a0c83;
    public static final int vertical_only = 0x7f0a0c84;
    public static final int video_container = 0x7f0a0c85;
    public static final int video_custom_surface_view_btn_center = 0x7f0a0c86;
    public static final int video_custom_surface_view_container = 0x7f0a0c87;
    public static final int video_custom_surface_view_surface = 0x7f0a0c88;
    public static final int video_layout_erorr_ll_layout_error = 0x7f0a0c89;
    public static final int video_media_controller_iv_backward = 0x7f0a0c8a;
    public static final int video_media_controller_iv_download = 0x7f0a0c8b;
    public static final int video_media_controller_iv_fast_forward = 0x7f0a0c8c;
    public static final int video_media_controller_iv_fullscreen = 0x7f0a0c8d;
    public static final int video_media_controller_iv_next = 0x7f0a0c8e;
    public static final int video_media_controller_iv_play_pause = 0x7f0a0c8f;
    public static final int video_media_controller_iv_prev = 0x7f0a0c90;
    public static final int video_media_controller_ll_first_row = 0x7f0a0c91;
    public static final int video_media_controller_ll_root = 0x7f0a0c92;
    public static final int video_media_controller_ll_second_row = 0x7f0a0c93;
    public static final int video_media_controller_seekbar = 0x7f0a0c94;
    public static final int video_media_controller_tv_full_time = 0x7f0a0c95;
    public static final int video_media_controller_tv_time_current = 0x7f0a0c96;
    public static final int video_player_error_popup_rl_root = 0x7f0a0c97;
    /**
     * view, view2 and viewHorizontalSeparator run in that order: the prefix first, then the digit
     * '2', then uppercase 'H'.
     */
    public static final int view = 0x7f0a0c98;
    public static final int view2 = 0x7f0a0c99;
    public static final int viewHorizontalSeparator = 0x7f0a0c9a;
    public static final int viewPager = 0x7f0a0c9b;
    public static final int viewTimeAsr = 0x7f0a0c9c;
    public static final int viewTimeAsrTitle = 0x7f0a0c9d;
    public static final int viewTimeFajr = 0x7f0a0c9e;
    public static final int viewTimeFajrTitle = 0x7f0a0c9f;
    public static final int viewTimeIsha = 0x7f0a0ca0;
    public static final int viewTimeIshaTitle = 0x7f0a0ca1;
    public static final int viewTimeMaghrib = 0x7f0a0ca2;
    public static final int viewTimeMaghribTitle = 0x7f0a0ca3;
    public static final int viewTimeSunrise = 0x7f0a0ca4;
    public static final int viewTimeSunriseTitle = 0x7f0a0ca5;
    public static final int viewTimeSunset = 0x7f0a0ca6;
    public static final int viewTimeSunsetTitle = 0x7f0a0ca7;
    public static final int viewTimeZohr = 0x7f0a0ca8;
    public static final int viewTimeZohrTitle = 0x7f0a0ca9;
    public static final int viewTransparent = 0x7f0a0caa;
    /**
     * viewVerticalSeparator is the last camel-case view name. view_flipper follows because 'V' is
     * lower than '_'.
     */
    public static final int viewVerticalSeparator = 0x7f0a0cab;
    public static final int view_flipper = 0x7f0a0cac;
    public static final int view_offset_helper = 0x7f0a0cad;
    public static final int view_pager = 0x7f0a0cae;
    public static final int view_separator = 0x7f0a0caf;
    public static final int view_transition = 0x7f0a0cb0;
    public static final int view_tree_lifecycle_owner = 0x7f0a0cb1;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0cb2;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a0cb3;
    public static final int view_tree_view_model_store_owner = 0x7f0a0cb4;
    /**
     * viewpagerMonth follows every view_ name because '_' (0x5f) is lower than 'p' (0x70).
     */
    public static final int viewpagerMonth = 0x7f0a0cb5;
    public static final int visible = 0x7f0a0cb6;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0cb7;
    public static final int vol_ll = 0x7f0a0cb8;
    public static final int vol_ll2 = 0x7f0a0cb9;
    /**
     * volum_seek_bar and volumesetting_volum_seek_bar are distinct ids, 0x...cba and 0x...cbb, and
     * each is used as spelled.
     */
    public static final int volum_seek_bar = 0x7f0a0cba;
    public static final int volumesetting_volum_seek_bar = 0x7f0a0cbb;
    public static final int vpPager = 0x7f0a0cbc;
    public static final int waiting_fl = 0x7f0a0cbd;
    public static final int waiting_pb = 0x7f0a0cbe;
    /**
     * webView, webViewfl and webview_comment_content_wv differ in the case of one letter. 'V' is
     * lower than 'v', so both webView names come before the webview names.
     */
    public static final int webView = 0x7f0a0cbf;
    public static final int webViewfl = 0x7f0a0cc0;
    public static final int webview_comment_content_wv = 0x7f0a0cc1;
    public static final int webview_comment_wait_pB = 0x7f0a0cc2;
    public static final int week_tv = 0x7f0a0cc3;
    public static final int weekly_remind_ll_main = 0x7f0a0cc4;
    /**
     * The weekly_remind_tv_ day names follow alphabetical order: friday, monday, saturday, sunday,
     * thursday, tuesday, wednesday. The values do not follow weekday order.
     */
    public static final int weekly_remind_tv_friday = 0x7f0a0cc5;
    public static final int weekly_remind_tv_monday = 0x7f0a0cc6;
    public static final int weekly_remind_tv_saturday = 0x7f0a0cc7;
    public static final int weekly_remind_tv_sunday = 0x7f0a0cc8;
    public static final int weekly_remind_tv_thursday = 0x7f0a0cc9;
    public static final int weekly_remind_tv_tuesday = 0x7f0a0cca;
    public static final int weekly_remind_tv_wednesday = 0x7f0a0ccb;
    public static final int west = 0x7f0a0ccc;
    public static final int wide = 0x7f0a0ccd;
    public static final int widget_actionbar_ll = 0x7f0a0cce;
    public static final int widget_add_iv = 0x7f0a0ccf;
    public static final int widget_dashclock_ll_right_part = 0x7f0a0cd0;
    public static final int widget_dates_setting_ll_bottom_part = 0x7f0a0cd1;
    public static final int widget_dates_setting_rl_root = 0x7f0a0cd2;
    public static final int widget_dates_setting_sv_bottom_part = 0x7f0a0cd3;
    public static final int widget_layout = 0x7f0a0cd4;
    public static final int widget_open_iv = 0x7f0a0cd5;
    public static final int widget_setting_iv = 0x7f0a0cd6;
    /**
     * The widget_shift_iv_ day ids cannot be reached by adding a fixed step. friday_date is
     * 0x...cd7 and monday_date is 0x...cda, 3 apart, but saturday_date 0x...cdd and sunday_date
     * 0x...ce2 are 5 apart because setting and solarDate sort between them.
     */
    public static final int widget_shift_iv_friday_date = 0x7f0a0cd7;
    public static final int widget_shift_iv_friday_shift = 0x7f0a0cd8;
    public static final int widget_shift_iv_friday_title = 0x7f0a0cd9;
    public static final int widget_shift_iv_monday_date = 0x7f0a0cda;
    public static final int widget_shift_iv_monday_shift = 0x7f0a0cdb;
    public static final int widget_shift_iv_monday_title = 0x7f0a0cdc;
    public static final int widget_shift_iv_saturday_date = 0x7f0a0cdd;
    public static final int widget_shift_iv_saturday_shift = 0x7f0a0cde;
    public static final int widget_shift_iv_saturday_title = 0x7f0a0cdf;
    /**
     * widget_shift_iv_setting sits among the day names because "sa", "se", "so" and "su" rise in
     * that order.
     */
    public static final int widget_shift_iv_setting = 0x7f0a0ce0;
    public static final int widget_shift_iv_solarDate = 0x7f0a0ce1;
    public static final int widget_shift_iv_sunday_date = 0x7f0a0ce2;
    public static final int widget_shift_iv_sunday_shift = 0x7f0a0ce3;
    public static final int widget_shift_iv_sunday_title = 0x7f0a0ce4;
    public static final int widget_shift_iv_thursday_date = 0x7f0a0ce5;
    public static final int widget_shift_iv_thursday_shift = 0x7f0a0ce6;
    public static final int widget_shift_iv_thursday_title = 0x7f0a0ce7;
    public static final int widget_shift_iv_tuesday_date = 0x7f0a0ce8;
    public static final int widget_shift_iv_tuesday_shift = 0x7f0a0ce9;
    public static final int widget_shift_iv_tuesday_title = 0x7f0a0cea;
    public static final int widget_shift_iv_wednesday_date = 0x7f0a0ceb;
    public static final int widget_shift_iv_wednesday_shift = 0x7f0a0cec;
    public static final int widget_shift_iv_wednesday_title = 0x7f0a0ced;
    /**
     * The widget_shift_ll_ names start with date_shift and define_shift, then continue with the
     * days in alphabetical order.
     */
    public static final int widget_shift_ll_date_shift = 0x7f0a0cee;
    public static final int widget_shift_ll_define_shift = 0x7f0a0cef;
    public static final int widget_shift_ll_friday_date = 0x7f0a0cf0;
    public static final int widget_shift_ll_friday_label_shift = 0x7f0a0cf1;
    public static final int widget_shift_ll_friday_title = 0x7f0a0cf2;
    public static final int widget_shift_ll_header_left_part = 0x7f0a0cf3;
    public static final int widget_shift_ll_label_shift = 0x7f0a0cf4;
    public static final int widget_shift_ll_main = 0x7f0a0cf5;
    public static final int widget_shift_ll_monday_date = 0x7f0a0cf6;
    public static final int widget_shift_ll_monday_label_shift = 0x7f0a0cf7;
    public static final int widget_shift_ll_monday_title = 0x7f0a0cf8;
    public static final int widget_shift_ll_saturday_date = 0x7f0a0cf9;
    public static final int widget_shift_ll_saturday_label_shift = 0x7f0a0cfa;
    public static final int widget_shift_ll_saturday_title = 0x7f0a0cfb;
    public static final int widget_shift_ll_sunday_date = 0x7f0a0cfc;
    public static final int widget_shift_ll_sunday_label_shift = 0x7f0a0cfd;
    public static final int widget_shift_ll_sunday_title = 0x7f0a0cfe;
    public static final int widget_shift_ll_thursday_date = 0x7f0a0cff;
    public static final int widget_shift_ll_thursday_label_shift = 0x7f0a0d00;
    public static final int widget_shift_ll_thursday_title = 0x7f0a0d01;
    public static final int widget_shift_ll_title_week_day = 0x7f0a0d02;
    public static final int widget_shift_ll_tuesday_date = 0x7f0a0d03;
    public static final int widget_shift_ll_tuesday_label_shift = 0x7f0a0d04;
    public static final int widget_shift_ll_tuesday_title = 0x7f0a0d05;
    public static final int widget_shift_ll_wednesday_date = 0x7f0a0d06;
    public static final int widget_shift_ll_wednesday_label_shift = 0x7f0a0d07;
    public static final int widget_shift_ll_wednesday_title = 0x7f0a0d08;
    public static final int widget_shift_tv_define_shift = 0x7f0a0d09;
    public static final int widget_shift_tv_horizontal_separator1 = 0x7f0a0d0a;
    public static final int widget_shift_tv_horizontal_separator2 = 0x7f0a0d0b;
    public static final int widget_weather_rl_parent = 0x7f0a0d0c;
    public static final int wifiTV = 0x7f0a0d0d;
    /**
     * withText, with_icon and withinBounds follow the rule that uppercase is lower than '_' and
     * '_' is lower than lowercase.
     */
    public static final int withText = 0x7f0a0d0e;
    public static final int with_icon = 0x7f0a0d0f;
    public static final int withinBounds = 0x7f0a0d10;
    public static final int wizard_date_tv = 0x7f0a0d11;
    public static final int wizard_date_warning_tv = 0x7f0a0d12;
    public static final int wizard_header_pb = 0x7f0a0d13;
    public static final int wizard_info_layout = 0x7f0a0d14;
    public static final int wizard_info_tv = 0x7f0a0d15;
    public static final int wizard_news_rv = 0x7f0a0d16;
    public static final int wizard_selected_date_title_tv = 0x7f0a0d17;
    public static final int wizard_selected_time_title_tv = 0x7f0a0d18;
    public static final int wizard_time_internet_err_tv = 0x7f0a0d19;
    public static final int wizard_time_setting_light_tv = 0x7f0a0d1a;
    public static final int wizard_time_tv = 0x7f0a0d1b;
    public static final int wizard_time_tv_setting = 0x7f0a0d1c;
    public static final int wizard_time_warning_tv = 0x7f0a0d1d;
    public static final int wizard_txv_step_counter = 0x7f0a0d1e;
    public static final int wizard_txv_this_step = 0x7f0a0d1f;
    /**
     * wrap, wrap_content and wrap_content_constrained each have the one before as a prefix, so
     * they take three consecutive values.
     */
    public static final int wrap = 0x7f0a0d20;
    public static final int wrap_content = 0x7f0a0d21;
    public static final int wrap_content_constrained = 0x7f0a0d22;
    public static final int x_left = 0x7f0a0d23;
    public static final int x_right = 0x7f0a0d24;
    public static final int year = 0x7f0a0d25;
    public static final int yearEdit = 0x7f0a0d26;
    public static final int yearNumberPicker = 0x7f0a0d27;
    public static final int year_field = 0x7f0a0d28;
    public static final int year_name = 0x7f0a0d29;
    public static final int yes_tv = 0x7f0a0d2a;
    public static final int zero = 0x7f0a0d2b;
    /**
     * zoomInBtn precedes zoomIn_btn because 'B' is lower than '_'. zoomOutBtn and zoomOut_btn
     * follow the same pattern after them, because 'I' is lower than 'O'.
     */
    public static final int zoomInBtn = 0x7f0a0d2c;
    public static final int zoomIn_btn = 0x7f0a0d2d;
    public static final int zoomOutBtn = 0x7f0a0d2e;
    /**
     * zoomOut_btn has the highest value in the table, low half 0x0d2f, which is 3375.
     */
    public static final int zoomOut_btn = 0x7f0a0d2f;

    /**
     * The empty private constructor, together with the final modifier on the class, means the
     * class can be neither instantiated from outside nor subclassed. The constants are read only
     * through the class name.
     */
    private R$id() {
    }
}
