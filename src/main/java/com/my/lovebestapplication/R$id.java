/*
 * Holds the integer IDs that the Android resource tool assigns to views, menu items and other ID
 * resources, one public constant per name, so that other code can refer to them by name when
 * looking them up or matching clicks. There is no logic and no mutable state: every field is a
 * compile-time constant, and there are no methods or call order to follow. Because the Java
 * compiler copies such constants into every class that reads them, a changed value only reaches
 * those classes after they are recompiled too. The fields are ordered by name rather than by
 * value, so the numbers appear out of sequence.
 */
package com.my.lovebestapplication;

/**
 * The class is final and has only static constants, so it is never extended and gives nothing
 * useful to an instance. Each value has the form 0xPPTTEEEE used for Android resource IDs, and
 * every field here shares the 0x7f0e prefix and differs only in the low 16 bits; for example,
 * action_bar_activity_content is 0x7f0e0000 and textViewUser is 0x7f0e00e4. Code that switches on
 * these IDs relies on each name keeping its own distinct value, so a hand-edited entry that
 * repeats another entry's value would make two resources indistinguishable.
 */
public final class R$id {

    // aapt resource value: 0x7f0e01ef
    public static final int action0 = 0x7f0e01ef;
    // aapt resource value: 0x7f0e0066
    public static final int action_bar = 0x7f0e0066;
    // aapt resource value: 0x7f0e0000
    public static final int action_bar_activity_content = 0x7f0e0000;
    // aapt resource value: 0x7f0e0065
    public static final int action_bar_container = 0x7f0e0065;
    // aapt resource value: 0x7f0e0061
    public static final int action_bar_root = 0x7f0e0061;
    // aapt resource value: 0x7f0e0001
    public static final int action_bar_spinner = 0x7f0e0001;
    // aapt resource value: 0x7f0e0047
    public static final int action_bar_subtitle = 0x7f0e0047;
    // aapt resource value: 0x7f0e0046
    public static final int action_bar_title = 0x7f0e0046;
    // aapt resource value: 0x7f0e01fd
    public static final int action_cache = 0x7f0e01fd;
    // aapt resource value: 0x7f0e0067
    public static final int action_context_bar = 0x7f0e0067;
    // aapt resource value: 0x7f0e01f3
    public static final int action_divider = 0x7f0e01f3;
    // aapt resource value: 0x7f0e0002
    public static final int action_menu_divider = 0x7f0e0002;
    // aapt resource value: 0x7f0e0003
    public static final int action_menu_presenter = 0x7f0e0003;
    // aapt resource value: 0x7f0e0063
    public static final int action_mode_bar = 0x7f0e0063;
    // aapt resource value: 0x7f0e0062
    public static final int action_mode_bar_stub = 0x7f0e0062;
    // aapt resource value: 0x7f0e0048
    public static final int action_mode_close_button = 0x7f0e0048;
    // aapt resource value: 0x7f0e01fc
    public static final int action_search = 0x7f0e01fc;
    // aapt resource value: 0x7f0e01fe
    public static final int action_setting = 0x7f0e01fe;
    // aapt resource value: 0x7f0e0049
    public static final int activity_chooser_view_content = 0x7f0e0049;
    // aapt resource value: 0x7f0e0055
    public static final int alertTitle = 0x7f0e0055;
    // aapt resource value: 0x7f0e0033
    public static final int always = 0x7f0e0033;
    // aapt resource value: 0x7f0e0076
    public static final int appBarLayout = 0x7f0e0076;
    // aapt resource value: 0x7f0e007e
    public static final int baseRecyclerViewFromFrameLayout = 0x7f0e007e;
    // aapt resource value: 0x7f0e0031
    public static final int beginning = 0x7f0e0031;
    // aapt resource value: 0x7f0e001d
    public static final int bottom = 0x7f0e001d;
    // aapt resource value: 0x7f0e00ad
    public static final int buttonComment = 0x7f0e00ad;
    // aapt resource value: 0x7f0e0128
    public static final int buttonCompleted = 0x7f0e0128;
    // aapt resource value: 0x7f0e01b3
    public static final int buttonEditUserInformation = 0x7f0e01b3;
    // aapt resource value: 0x7f0e00f4
    public static final int buttonFollow = 0x7f0e00f4;
    // aapt resource value: 0x7f0e0131
    public static final int buttonGetVerificationCode = 0x7f0e0131;
    // aapt resource value: 0x7f0e00e0
    public static final int buttonGoToLook = 0x7f0e00e0;
    // aapt resource value: 0x7f0e00aa
    public static final int buttonLogin = 0x7f0e00aa;
    // aapt resource value: 0x7f0e0137
    public static final int buttonNext = 0x7f0e0137;
    // aapt resource value: 0x7f0e0119
    public static final int buttonOk = 0x7f0e0119;
    // aapt resource value: 0x7f0e0050
    public static final int buttonPanel = 0x7f0e0050;
    // aapt resource value: 0x7f0e0136
    public static final int buttonResendPhoneVerificationCode = 0x7f0e0136;
    // aapt resource value: 0x7f0e00a9
    public static final int buttonRigist = 0x7f0e00a9;
    // aapt resource value: 0x7f0e00ac
    public static final int buttonSetWallpaper = 0x7f0e00ac;
    // aapt resource value: 0x7f0e0171
    public static final int button_1_night = 0x7f0e0171;
    // aapt resource value: 0x7f0e0177
    public static final int button_2_day = 0x7f0e0177;
    // aapt resource value: 0x7f0e017d
    public static final int button_3_girl = 0x7f0e017d;
    // aapt resource value: 0x7f0e0183
    public static final int button_4_aunt = 0x7f0e0183;
    // aapt resource value: 0x7f0e0189
    public static final int button_5_seedling = 0x7f0e0189;
    // aapt resource value: 0x7f0e018f
    public static final int button_6_fatso = 0x7f0e018f;
    // aapt resource value: 0x7f0e0195
    public static final int button_7_gay = 0x7f0e0195;
    // aapt resource value: 0x7f0e01f0
    public static final int cancel_action = 0x7f0e01f0;
    // aapt resource value: 0x7f0e01b7
    public static final int cardViewAvatar = 0x7f0e01b7;
    // aapt resource value: 0x7f0e01b6
    public static final int cardViewCollection = 0x7f0e01b6;
    // aapt resource value: 0x7f0e01b9
    public static final int cardViewData = 0x7f0e01b9;
    // aapt resource value: 0x7f0e01e1
    public static final int cardViewEditPassword = 0x7f0e01e1;
    // aapt resource value: 0x7f0e01c6
    public static final int cardViewLoginExit = 0x7f0e01c6;
    // aapt resource value: 0x7f0e0106
    public static final int cardViewOtherProduction = 0x7f0e0106;
    // aapt resource value: 0x7f0e01c2
    public static final int cardViewSignature = 0x7f0e01c2;
    // aapt resource value: 0x7f0e01c4
    public static final int cardViewUserSafe = 0x7f0e01c4;
    // aapt resource value: 0x7f0e001e
    public static final int center = 0x7f0e001e;
    // aapt resource value: 0x7f0e001f
    public static final int center_horizontal = 0x7f0e001f;
    // aapt resource value: 0x7f0e0020
    public static final int center_vertical = 0x7f0e0020;
    // aapt resource value: 0x7f0e0162
    public static final int checkBoxAutoFindNewVersion = 0x7f0e0162;
    // aapt resource value: 0x7f0e014d
    public static final int checkBoxOpenAd = 0x7f0e014d;
    // aapt resource value: 0x7f0e0151
    public static final int checkBoxShowRanking = 0x7f0e0151;
    // aapt resource value: 0x7f0e005e
    public static final int checkbox = 0x7f0e005e;
    // aapt resource value: 0x7f0e01f6
    public static final int chronometer = 0x7f0e01f6;
    // aapt resource value: 0x7f0e0038
    public static final int circle = 0x7f0e0038;
    // aapt resource value: 0x7f0e0039
    public static final int circleBorder = 0x7f0e0039;
    // aapt resource value: 0x7f0e002c
    public static final int clip_horizontal = 0x7f0e002c;
    // aapt resource value: 0x7f0e002d
    public static final int clip_vertical = 0x7f0e002d;
    // aapt resource value: 0x7f0e0034
    public static final int collapseActionView = 0x7f0e0034;
    // aapt resource value: 0x7f0e0056
    public static final int contentPanel = 0x7f0e0056;
    // aapt resource value: 0x7f0e00d1
    public static final int coordinatorLayout = 0x7f0e00d1;
    // aapt resource value: 0x7f0e003a
    public static final int corner = 0x7f0e003a;
    // aapt resource value: 0x7f0e005c
    public static final int custom = 0x7f0e005c;
    // aapt resource value: 0x7f0e005b
    public static final int customPanel = 0x7f0e005b;
    // aapt resource value: 0x7f0e01d9
    public static final int datePicker = 0x7f0e01d9;
    // aapt resource value: 0x7f0e0064
    public static final int decor_content_parent = 0x7f0e0064;
    // aapt resource value: 0x7f0e004c
    public static final int default_activity_button = 0x7f0e004c;
    // aapt resource value: 0x7f0e01e3
    public static final int design_bottom_sheet = 0x7f0e01e3;
    // aapt resource value: 0x7f0e01ea
    public static final int design_menu_item_action_area = 0x7f0e01ea;
    // aapt resource value: 0x7f0e01e9
    public static final int design_menu_item_action_area_stub = 0x7f0e01e9;
    // aapt resource value: 0x7f0e01e8
    public static final int design_menu_item_text = 0x7f0e01e8;
    // aapt resource value: 0x7f0e01e7
    public static final int design_navigation_view = 0x7f0e01e7;
    // aapt resource value: 0x7f0e000e
    public static final int disableHome = 0x7f0e000e;
    // aapt resource value: 0x7f0e00cf
    public static final int drawerlayout = 0x7f0e00cf;
    // aapt resource value: 0x7f0e00b1
    public static final int editTextComment = 0x7f0e00b1;
    // aapt resource value: 0x7f0e0123
    public static final int editTextConfirmPassword = 0x7f0e0123;
    // aapt resource value: 0x7f0e01a4
    public static final int editTextDescribeContent = 0x7f0e01a4;
    // aapt resource value: 0x7f0e011e
    public static final int editTextEmail = 0x7f0e011e;
    // aapt resource value: 0x7f0e01a0
    public static final int editTextFeatureContent = 0x7f0e01a0;
    // aapt resource value: 0x7f0e00a2
    public static final int editTextLoginName = 0x7f0e00a2;
    // aapt resource value: 0x7f0e019d
    public static final int editTextNameContent = 0x7f0e019d;
    // aapt resource value: 0x7f0e01a7
    public static final int editTextNeedGoldContent = 0x7f0e01a7;
    // aapt resource value: 0x7f0e01cc
    public static final int editTextNewPassword = 0x7f0e01cc;
    // aapt resource value: 0x7f0e00a6
    public static final int editTextPassword = 0x7f0e00a6;
    // aapt resource value: 0x7f0e012f
    public static final int editTextPhone = 0x7f0e012f;
    // aapt resource value: 0x7f0e0135
    public static final int editTextPhoneVerificationCode = 0x7f0e0135;
    // aapt resource value: 0x7f0e013a
    public static final int editTextSearch = 0x7f0e013a;
    // aapt resource value: 0x7f0e01de
    public static final int editTextSignature = 0x7f0e01de;
    // aapt resource value: 0x7f0e0126
    public static final int editTextUserName = 0x7f0e0126;
    // aapt resource value: 0x7f0e0068
    public static final int edit_query = 0x7f0e0068;
    // aapt resource value: 0x7f0e01ec
    public static final int empty = 0x7f0e01ec;
    // aapt resource value: 0x7f0e0021
    public static final int end = 0x7f0e0021;
    // aapt resource value: 0x7f0e01fb
    public static final int end_padder = 0x7f0e01fb;
    // aapt resource value: 0x7f0e0015
    public static final int enterAlways = 0x7f0e0015;
    // aapt resource value: 0x7f0e0016
    public static final int enterAlwaysCollapsed = 0x7f0e0016;
    // aapt resource value: 0x7f0e0017
    public static final int exitUntilCollapsed = 0x7f0e0017;
    // aapt resource value: 0x7f0e004a
    public static final int expand_activities_button = 0x7f0e004a;
    // aapt resource value: 0x7f0e005d
    public static final int expanded_menu = 0x7f0e005d;
    // aapt resource value: 0x7f0e002e
    public static final int fill = 0x7f0e002e;
    // aapt resource value: 0x7f0e002f
    public static final int fill_horizontal = 0x7f0e002f;
    // aapt resource value: 0x7f0e0022
    public static final int fill_vertical = 0x7f0e0022;
    // aapt resource value: 0x7f0e003b
    public static final int fixed = 0x7f0e003b;
    // aapt resource value: 0x7f0e013e
    public static final int frameLayouTipsLine = 0x7f0e013e;
    // aapt resource value: 0x7f0e00d7
    public static final int frameLayout = 0x7f0e00d7;
    // aapt resource value: 0x7f0e0084
    public static final int frameLayout1 = 0x7f0e0084;
    // aapt resource value: 0x7f0e00bd
    public static final int frameLayout2 = 0x7f0e00bd;
    // aapt resource value: 0x7f0e00c5
    public static final int frameLayout3 = 0x7f0e00c5;
    // aapt resource value: 0x7f0e00c6
    public static final int frameLayout4 = 0x7f0e00c6;
    // aapt resource value: 0x7f0e01bf
    public static final int frameLayoutBirthday = 0x7f0e01bf;
    // aapt resource value: 0x7f0e00ff
    public static final int frameLayoutBlank = 0x7f0e00ff;
    // aapt resource value: 0x7f0e00ab
    public static final int frameLayoutBottom = 0x7f0e00ab;
    // aapt resource value: 0x7f0e00cc
    public static final int frameLayoutBottomLine = 0x7f0e00cc;
    // aapt resource value: 0x7f0e0110
    public static final int frameLayoutCollection = 0x7f0e0110;
    // aapt resource value: 0x7f0e0112
    public static final int frameLayoutComment = 0x7f0e0112;
    // aapt resource value: 0x7f0e0124
    public static final int frameLayoutConfirmPassword = 0x7f0e0124;
    // aapt resource value: 0x7f0e012c
    public static final int frameLayoutCountry = 0x7f0e012c;
    // aapt resource value: 0x7f0e0114
    public static final int frameLayoutDownload = 0x7f0e0114;
    // aapt resource value: 0x7f0e011f
    public static final int frameLayoutEmail = 0x7f0e011f;
    // aapt resource value: 0x7f0e009a
    public static final int frameLayoutForgetPassword = 0x7f0e009a;
    // aapt resource value: 0x7f0e00f3
    public static final int frameLayoutHelpBack = 0x7f0e00f3;
    // aapt resource value: 0x7f0e0101
    public static final int frameLayoutLevel = 0x7f0e0101;
    // aapt resource value: 0x7f0e00fc
    public static final int frameLayoutLevelBar = 0x7f0e00fc;
    // aapt resource value: 0x7f0e00f8
    public static final int frameLayoutLine = 0x7f0e00f8;
    // aapt resource value: 0x7f0e0172
    public static final int frameLayoutLine1 = 0x7f0e0172;
    // aapt resource value: 0x7f0e0178
    public static final int frameLayoutLine2 = 0x7f0e0178;
    // aapt resource value: 0x7f0e017e
    public static final int frameLayoutLine3 = 0x7f0e017e;
    // aapt resource value: 0x7f0e0184
    public static final int frameLayoutLine4 = 0x7f0e0184;
    // aapt resource value: 0x7f0e018a
    public static final int frameLayoutLine5 = 0x7f0e018a;
    // aapt resource value: 0x7f0e0190
    public static final int frameLayoutLine6 = 0x7f0e0190;
    // aapt resource value: 0x7f0e0196
    public static final int frameLayoutLine7 = 0x7f0e0196;
    // aapt resource value: 0x7f0e00a3
    public static final int frameLayoutLoginName = 0x7f0e00a3;
    // aapt resource value: 0x7f0e00e8
    public static final int frameLayoutMemberState = 0x7f0e00e8;
    // aapt resource value: 0x7f0e01cd
    public static final int frameLayoutNewPassword = 0x7f0e01cd;
    // aapt resource value: 0x7f0e00b3
    public static final int frameLayoutOutside = 0x7f0e00b3;
    // aapt resource value: 0x7f0e00a7
    public static final int frameLayoutPassword = 0x7f0e00a7;
    // aapt resource value: 0x7f0e0130
    public static final int frameLayoutPhone = 0x7f0e0130;
    // aapt resource value: 0x7f0e0129
    public static final int frameLayoutRegistByEmail = 0x7f0e0129;
    // aapt resource value: 0x7f0e01c8
    public static final int frameLayoutSave = 0x7f0e01c8;
    // aapt resource value: 0x7f0e01bc
    public static final int frameLayoutSex = 0x7f0e01bc;
    // aapt resource value: 0x7f0e00ed
    public static final int frameLayoutSpace = 0x7f0e00ed;
    // aapt resource value: 0x7f0e00d8
    public static final int frameLayoutTips = 0x7f0e00d8;
    // aapt resource value: 0x7f0e00d9
    public static final int frameLayoutTipsTop = 0x7f0e00d9;
    // aapt resource value: 0x7f0e00c7
    public static final int frameLayoutTop = 0x7f0e00c7;
    // aapt resource value: 0x7f0e00c9
    public static final int frameLayoutTopLine = 0x7f0e00c9;
    // aapt resource value: 0x7f0e00ee
    public static final int frameLayoutUpgrade = 0x7f0e00ee;
    // aapt resource value: 0x7f0e0116
    public static final int frameLayoutUpload = 0x7f0e0116;
    // aapt resource value: 0x7f0e0127
    public static final int frameLayoutUserName = 0x7f0e0127;
    // aapt resource value: 0x7f0e00e5
    public static final int frameLayoutVip = 0x7f0e00e5;
    // aapt resource value: 0x7f0e016e
    public static final int frameLayout_1_night = 0x7f0e016e;
    // aapt resource value: 0x7f0e0174
    public static final int frameLayout_2_day = 0x7f0e0174;
    // aapt resource value: 0x7f0e017a
    public static final int frameLayout_3_girl = 0x7f0e017a;
    // aapt resource value: 0x7f0e0180
    public static final int frameLayout_4_aunt = 0x7f0e0180;
    // aapt resource value: 0x7f0e0186
    public static final int frameLayout_5_seedling = 0x7f0e0186;
    // aapt resource value: 0x7f0e018c
    public static final int frameLayout_6_fatso = 0x7f0e018c;
    // aapt resource value: 0x7f0e0192
    public static final int frameLayout_7_gay = 0x7f0e0192;
    // aapt resource value: 0x7f0e003d
    public static final int gridLayout = 0x7f0e003d;
    // aapt resource value: 0x7f0e0207
    public static final int groupBottom = 0x7f0e0207;
    // aapt resource value: 0x7f0e0202
    public static final int groupCenter = 0x7f0e0202;
    // aapt resource value: 0x7f0e01ff
    public static final int groupTop = 0x7f0e01ff;
    // aapt resource value: 0x7f0e0004
    public static final int home = 0x7f0e0004;
    // aapt resource value: 0x7f0e000f
    public static final int homeAsUp = 0x7f0e000f;
    // aapt resource value: 0x7f0e0040
    public static final int horizontal = 0x7f0e0040;
    // aapt resource value: 0x7f0e004e
    public static final int icon = 0x7f0e004e;
    // aapt resource value: 0x7f0e0035
    public static final int ifRoom = 0x7f0e0035;
    // aapt resource value: 0x7f0e004b
    public static final int image = 0x7f0e004b;
    // aapt resource value: 0x7f0e00dd
    public static final int imageView = 0x7f0e00dd;
    // aapt resource value: 0x7f0e016a
    public static final int imageViewAboutUsArrow = 0x7f0e016a;
    // aapt resource value: 0x7f0e012b
    public static final int imageViewArrow = 0x7f0e012b;
    // aapt resource value: 0x7f0e0079
    public static final int imageViewBack = 0x7f0e0079;
    // aapt resource value: 0x7f0e01db
    public static final int imageViewBoy = 0x7f0e01db;
    // aapt resource value: 0x7f0e009d
    public static final int imageViewCenterTip = 0x7f0e009d;
    // aapt resource value: 0x7f0e01c9
    public static final int imageViewClear = 0x7f0e01c9;
    // aapt resource value: 0x7f0e00bf
    public static final int imageViewCollection = 0x7f0e00bf;
    // aapt resource value: 0x7f0e00c3
    public static final int imageViewComment = 0x7f0e00c3;
    // aapt resource value: 0x7f0e01a3
    public static final int imageViewDescribeOk = 0x7f0e01a3;
    // aapt resource value: 0x7f0e0166
    public static final int imageViewDetectionVersionArrow = 0x7f0e0166;
    // aapt resource value: 0x7f0e00c1
    public static final int imageViewDownload = 0x7f0e00c1;
    // aapt resource value: 0x7f0e010a
    public static final int imageViewFansRanking = 0x7f0e010a;
    // aapt resource value: 0x7f0e019f
    public static final int imageViewFeatureOk = 0x7f0e019f;
    // aapt resource value: 0x7f0e01d4
    public static final int imageViewGallery = 0x7f0e01d4;
    // aapt resource value: 0x7f0e0159
    public static final int imageViewGetMovieAllWayArrow = 0x7f0e0159;
    // aapt resource value: 0x7f0e01dc
    public static final int imageViewGirl = 0x7f0e01dc;
    // aapt resource value: 0x7f0e010d
    public static final int imageViewGoldRanking = 0x7f0e010d;
    // aapt resource value: 0x7f0e00d2
    public static final int imageViewHomeDrawerToggle = 0x7f0e00d2;
    // aapt resource value: 0x7f0e0095
    public static final int imageViewIcon = 0x7f0e0095;
    // aapt resource value: 0x7f0e015d
    public static final int imageViewInitArrow = 0x7f0e015d;
    // aapt resource value: 0x7f0e009c
    public static final int imageViewLeftTip = 0x7f0e009c;
    // aapt resource value: 0x7f0e00a1
    public static final int imageViewLoginName = 0x7f0e00a1;
    // aapt resource value: 0x7f0e01af
    public static final int imageViewMovieOk = 0x7f0e01af;
    // aapt resource value: 0x7f0e019c
    public static final int imageViewNameOk = 0x7f0e019c;
    // aapt resource value: 0x7f0e01a6
    public static final int imageViewNeedGoldOk = 0x7f0e01a6;
    // aapt resource value: 0x7f0e00e2
    public static final int imageViewNotification = 0x7f0e00e2;
    // aapt resource value: 0x7f0e0107
    public static final int imageViewOtherProduction = 0x7f0e0107;
    // aapt resource value: 0x7f0e00a5
    public static final int imageViewPassword = 0x7f0e00a5;
    // aapt resource value: 0x7f0e01d1
    public static final int imageViewPhotograph = 0x7f0e01d1;
    // aapt resource value: 0x7f0e00b5
    public static final int imageViewPraise = 0x7f0e00b5;
    // aapt resource value: 0x7f0e01ab
    public static final int imageViewPreview = 0x7f0e01ab;
    // aapt resource value: 0x7f0e01d7
    public static final int imageViewRandom = 0x7f0e01d7;
    // aapt resource value: 0x7f0e009e
    public static final int imageViewRightTip = 0x7f0e009e;
    // aapt resource value: 0x7f0e0139
    public static final int imageViewSearch = 0x7f0e0139;
    // aapt resource value: 0x7f0e00e7
    public static final int imageViewSex = 0x7f0e00e7;
    // aapt resource value: 0x7f0e00e1
    public static final int imageViewSwitchSkin = 0x7f0e00e1;
    // aapt resource value: 0x7f0e0199
    public static final int imageViewTypeOk = 0x7f0e0199;
    // aapt resource value: 0x7f0e01dd
    public static final int imageViewUnknown = 0x7f0e01dd;
    // aapt resource value: 0x7f0e00f0
    public static final int imageViewUpgradeArrow = 0x7f0e00f0;
    // aapt resource value: 0x7f0e0117
    public static final int imageViewUpload = 0x7f0e0117;
    // aapt resource value: 0x7f0e00f2
    public static final int imageViewUserInformationBack = 0x7f0e00f2;
    // aapt resource value: 0x7f0e016f
    public static final int imageViewUsing_1_night = 0x7f0e016f;
    // aapt resource value: 0x7f0e0175
    public static final int imageViewUsing_2_day = 0x7f0e0175;
    // aapt resource value: 0x7f0e017b
    public static final int imageViewUsing_3_girl = 0x7f0e017b;
    // aapt resource value: 0x7f0e0181
    public static final int imageViewUsing_4_aunt = 0x7f0e0181;
    // aapt resource value: 0x7f0e0187
    public static final int imageViewUsing_5_seedling = 0x7f0e0187;
    // aapt resource value: 0x7f0e018d
    public static final int imageViewUsing_6_fatso = 0x7f0e018d;
    // aapt resource value: 0x7f0e0193
    public static final int imageViewUsing_7_gay = 0x7f0e0193;
    // aapt resource value: 0x7f0e01fa
    public static final int info = 0x7f0e01fa;
    // aapt resource value: 0x7f0e0042
    public static final int insideInset = 0x7f0e0042;
    // aapt resource value: 0x7f0e0043
    public static final int insideOverlay = 0x7f0e0043;
    // aapt resource value: 0x7f0e0005
    public static final int item_touch_helper_previous_elevation = 0x7f0e0005;
    // aapt resource value: 0x7f0e0023
    public static final int left = 0x7f0e0023;
    // aapt resource value: 0x7f0e01f4
    public static final int line1 = 0x7f0e01f4;
    // aapt resource value: 0x7f0e01f8
    public static final int line3 = 0x7f0e01f8;
    // aapt resource value: 0x7f0e003e
    public static final int linearLayout = 0x7f0e003e;
    // aapt resource value: 0x7f0e01cf
    public static final int linearLayoutAvatar = 0x7f0e01cf;
    // aapt resource value: 0x7f0e00a8
    public static final int linearLayoutButton = 0x7f0e00a8;
    // aapt resource value: 0x7f0e008b
    public static final int linearLayoutComment = 0x7f0e008b;
    // aapt resource value: 0x7f0e0081
    public static final int linearLayoutConsumption = 0x7f0e0081;
    // aapt resource value: 0x7f0e00b8
    public static final int linearLayoutData = 0x7f0e00b8;
    // aapt resource value: 0x7f0e00be
    public static final int linearLayoutDo = 0x7f0e00be;
    // aapt resource value: 0x7f0e0085
    public static final int linearLayoutDownload = 0x7f0e0085;
    // aapt resource value: 0x7f0e0108
    public static final int linearLayoutFansRanking = 0x7f0e0108;
    // aapt resource value: 0x7f0e0140
    public static final int linearLayoutFeature1 = 0x7f0e0140;
    // aapt resource value: 0x7f0e0145
    public static final int linearLayoutFeature2 = 0x7f0e0145;
    // aapt resource value: 0x7f0e01d3
    public static final int linearLayoutGallery = 0x7f0e01d3;
    // aapt resource value: 0x7f0e00ea
    public static final int linearLayoutGold = 0x7f0e00ea;
    // aapt resource value: 0x7f0e010b
    public static final int linearLayoutGoldRanking = 0x7f0e010b;
    // aapt resource value: 0x7f0e0094
    public static final int linearLayoutIconAndName = 0x7f0e0094;
    // aapt resource value: 0x7f0e00dc
    public static final int linearLayoutLoadMore = 0x7f0e00dc;
    // aapt resource value: 0x7f0e01ee
    public static final int linearLayoutNoMore = 0x7f0e01ee;
    // aapt resource value: 0x7f0e01d0
    public static final int linearLayoutPhotograph = 0x7f0e01d0;
    // aapt resource value: 0x7f0e00b4
    public static final int linearLayoutPraise = 0x7f0e00b4;
    // aapt resource value: 0x7f0e01d6
    public static final int linearLayoutRandom = 0x7f0e01d6;
    // aapt resource value: 0x7f0e0086
    public static final int linearLayoutRanking = 0x7f0e0086;
    // aapt resource value: 0x7f0e01da
    public static final int linearLayoutSex = 0x7f0e01da;
    // aapt resource value: 0x7f0e000b
    public static final int listMode = 0x7f0e000b;
    // aapt resource value: 0x7f0e0132
    public static final int listView = 0x7f0e0132;
    // aapt resource value: 0x7f0e004d
    public static final int list_item = 0x7f0e004d;
    // aapt resource value: 0x7f0e0080
    public static final int loadMoreListView = 0x7f0e0080;
    // aapt resource value: 0x7f0e01f2
    public static final int media_actions = 0x7f0e01f2;
    // aapt resource value: 0x7f0e0032
    public static final int middle = 0x7f0e0032;
    // aapt resource value: 0x7f0e0030
    public static final int mini = 0x7f0e0030;
    // aapt resource value: 0x7f0e0027
    public static final int multiply = 0x7f0e0027;
    // aapt resource value: 0x7f0e0203
    public static final int navigationView_item_collection = 0x7f0e0203;
    // aapt resource value: 0x7f0e0204
    public static final int navigationView_item_download = 0x7f0e0204;
    // aapt resource value: 0x7f0e0200
    public static final int navigationView_item_home = 0x7f0e0200;
    // aapt resource value: 0x7f0e0209
    public static final int navigationView_item_settingsandhelp = 0x7f0e0209;
    // aapt resource value: 0x7f0e0208
    public static final int navigationView_item_theme = 0x7f0e0208;
    // aapt resource value: 0x7f0e0201
    public static final int navigationView_item_upload = 0x7f0e0201;
    // aapt resource value: 0x7f0e01e6
    public static final int navigation_header_container = 0x7f0e01e6;
    // aapt resource value: 0x7f0e00d0
    public static final int navigationview = 0x7f0e00d0;
    // aapt resource value: 0x7f0e0206
    public static final int navigationview_item_consumption = 0x7f0e0206;
    // aapt resource value: 0x7f0e0205
    public static final int navigationview_item_follow = 0x7f0e0205;
    // aapt resource value: 0x7f0e0036
    public static final int never = 0x7f0e0036;
    // aapt resource value: 0x7f0e0010
    public static final int none = 0x7f0e0010;
    // aapt resource value: 0x7f0e000c
    public static final int normal = 0x7f0e000c;
    // aapt resource value: 0x7f0e0044
    public static final int outsideInset = 0x7f0e0044;
    // aapt resource value: 0x7f0e0045
    public static final int outsideOverlay = 0x7f0e0045;
    // aapt resource value: 0x7f0e001b
    public static final int parallax = 0x7f0e001b;
    // aapt resource value: 0x7f0e0052
    public static final int parentPanel = 0x7f0e0052;
    // aapt resource value: 0x7f0e001c
    public static final int pin = 0x7f0e001c;
    // aapt resource value: 0x7f0e01ed
    public static final int progress = 0x7f0e01ed;
    // aapt resource value: 0x7f0e00ca
    public static final int progressBar = 0x7f0e00ca;
    // aapt resource value: 0x7f0e0006
    public static final int progress_circular = 0x7f0e0006;
    // aapt resource value: 0x7f0e0007
    public static final int progress_horizontal = 0x7f0e0007;
    // aapt resource value: 0x7f0e0060
    public static final int radio = 0x7f0e0060;
    // aapt resource value: 0x7f0e016c
    public static final int radioButton = 0x7f0e016c;
    // aapt resource value: 0x7f0e011b
    public static final int radioButtonCountry = 0x7f0e011b;
    // aapt resource value: 0x7f0e01b2
    public static final int radioButtonMovieType = 0x7f0e01b2;
    // aapt resource value: 0x7f0e01eb
    public static final int recyclerView = 0x7f0e01eb;
    // aapt resource value: 0x7f0e00f1
    public static final int relativeLayouHeader = 0x7f0e00f1;
    // aapt resource value: 0x7f0e0075
    public static final int relativeLayout = 0x7f0e0075;
    // aapt resource value: 0x7f0e0168
    public static final int relativeLayoutAboutUs = 0x7f0e0168;
    // aapt resource value: 0x7f0e0160
    public static final int relativeLayoutAutoFindNewVersion = 0x7f0e0160;
    // aapt resource value: 0x7f0e0092
    public static final int relativeLayoutBottom = 0x7f0e0092;
    // aapt resource value: 0x7f0e0153
    public static final int relativeLayoutCacheUse = 0x7f0e0153;
    // aapt resource value: 0x7f0e01b4
    public static final int relativeLayoutCollection = 0x7f0e01b4;
    // aapt resource value: 0x7f0e00af
    public static final int relativeLayoutComment = 0x7f0e00af;
    // aapt resource value: 0x7f0e0121
    public static final int relativeLayoutConfirmPassword = 0x7f0e0121;
    // aapt resource value: 0x7f0e012a
    public static final int relativeLayoutCountry = 0x7f0e012a;
    // aapt resource value: 0x7f0e01ba
    public static final int relativeLayoutData = 0x7f0e01ba;
    // aapt resource value: 0x7f0e01a1
    public static final int relativeLayoutDescribe = 0x7f0e01a1;
    // aapt resource value: 0x7f0e0164
    public static final int relativeLayoutDetectionVersion = 0x7f0e0164;
    // aapt resource value: 0x7f0e011c
    public static final int relativeLayoutEmail = 0x7f0e011c;
    // aapt resource value: 0x7f0e013f
    public static final int relativeLayoutFeature = 0x7f0e013f;
    // aapt resource value: 0x7f0e00f5
    public static final int relativeLayoutFollowAndFans = 0x7f0e00f5;
    // aapt resource value: 0x7f0e0103
    public static final int relativeLayoutFooter = 0x7f0e0103;
    // aapt resource value: 0x7f0e0157
    public static final int relativeLayoutGetMovieAllWay = 0x7f0e0157;
    // aapt resource value: 0x7f0e00b7
    public static final int relativeLayoutHeader = 0x7f0e00b7;
    // aapt resource value: 0x7f0e0078
    public static final int relativeLayoutHomeToolbar = 0x7f0e0078;
    // aapt resource value: 0x7f0e015b
    public static final int relativeLayoutInit = 0x7f0e015b;
    // aapt resource value: 0x7f0e00fd
    public static final int relativeLayoutLevel = 0x7f0e00fd;
    // aapt resource value: 0x7f0e009f
    public static final int relativeLayoutLogin = 0x7f0e009f;
    // aapt resource value: 0x7f0e00a0
    public static final int relativeLayoutLoginName = 0x7f0e00a0;
    // aapt resource value: 0x7f0e01ad
    public static final int relativeLayoutMovie = 0x7f0e01ad;
    // aapt resource value: 0x7f0e0096
    public static final int relativeLayoutName = 0x7f0e0096;
    // aapt resource value: 0x7f0e00b9
    public static final int relativeLayoutNeedGold = 0x7f0e00b9;
    // aapt resource value: 0x7f0e01ca
    public static final int relativeLayoutNewPassword = 0x7f0e01ca;
    // aapt resource value: 0x7f0e014b
    public static final int relativeLayoutOpenAd = 0x7f0e014b;
    // aapt resource value: 0x7f0e0104
    public static final int relativeLayoutOtherProduction = 0x7f0e0104;
    // aapt resource value: 0x7f0e00a4
    public static final int relativeLayoutPassword = 0x7f0e00a4;
    // aapt resource value: 0x7f0e012d
    public static final int relativeLayoutPhone = 0x7f0e012d;
    // aapt resource value: 0x7f0e0134
    public static final int relativeLayoutPhoneVerificationCode = 0x7f0e0134;
    // aapt resource value: 0x7f0e01a9
    public static final int relativeLayoutPreview = 0x7f0e01a9;
    // aapt resource value: 0x7f0e0138
    public static final int relativeLayoutSearch = 0x7f0e0138;
    // aapt resource value: 0x7f0e00ae
    public static final int relativeLayoutSendComment = 0x7f0e00ae;
    // aapt resource value: 0x7f0e014f
    public static final int relativeLayoutShowRanking = 0x7f0e014f;
    // aapt resource value: 0x7f0e0099
    public static final int relativeLayoutSplash = 0x7f0e0099;
    // aapt resource value: 0x7f0e009b
    public static final int relativeLayoutTips = 0x7f0e009b;
    // aapt resource value: 0x7f0e00da
    public static final int relativeLayoutTipsBottom = 0x7f0e00da;
    // aapt resource value: 0x7f0e010f
    public static final int relativeLayoutTipsTitleType = 0x7f0e010f;
    // aapt resource value: 0x7f0e013b
    public static final int relativeLayoutTopTips = 0x7f0e013b;
    // aapt resource value: 0x7f0e0197
    public static final int relativeLayoutType = 0x7f0e0197;
    // aapt resource value: 0x7f0e00e3
    public static final int relativeLayoutUser = 0x7f0e00e3;
    // aapt resource value: 0x7f0e00fb
    public static final int relativeLayoutUserAndLevel = 0x7f0e00fb;
    // aapt resource value: 0x7f0e0125
    public static final int relativeLayoutUserName = 0x7f0e0125;
    // aapt resource value: 0x7f0e016d
    public static final int relativeLayout_1_night = 0x7f0e016d;
    // aapt resource value: 0x7f0e0173
    public static final int relativeLayout_2_day = 0x7f0e0173;
    // aapt resource value: 0x7f0e0179
    public static final int relativeLayout_3_girl = 0x7f0e0179;
    // aapt resource value: 0x7f0e017f
    public static final int relativeLayout_4_aunt = 0x7f0e017f;
    // aapt resource value: 0x7f0e0185
    public static final int relativeLayout_5_seedling = 0x7f0e0185;
    // aapt resource value: 0x7f0e018b
    public static final int relativeLayout_6_fatso = 0x7f0e018b;
    // aapt resource value: 0x7f0e0191
    public static final int relativeLayout_7_gay = 0x7f0e0191;
    // aapt resource value: 0x7f0e0024
    public static final int right = 0x7f0e0024;
    // aapt resource value: 0x7f0e0089
    public static final int roundedVolleyImageViewAvatar = 0x7f0e0089;
    // aapt resource value: 0x7f0e00d3
    public static final int roundedVolleyImageViewHomeAvatar = 0x7f0e00d3;
    // aapt resource value: 0x7f0e0028
    public static final int screen = 0x7f0e0028;
    // aapt resource value: 0x7f0e0018
    public static final int scroll = 0x7f0e0018;
    // aapt resource value: 0x7f0e005a
    public static final int scrollIndicatorDown = 0x7f0e005a;
    // aapt resource value: 0x7f0e0057
    public static final int scrollIndicatorUp = 0x7f0e0057;
    // aapt resource value: 0x7f0e0058
    public static final int scrollView = 0x7f0e0058;
    // aapt resource value: 0x7f0e003c
    public static final int scrollable = 0x7f0e003c;
    // aapt resource value: 0x7f0e006a
    public static final int search_badge = 0x7f0e006a;
    // aapt resource value: 0x7f0e0069
    public static final int search_bar = 0x7f0e0069;
    // aapt resource value: 0x7f0e006b
    public static final int search_button = 0x7f0e006b;
    // aapt resource value: 0x7f0e0070
    public static final int search_close_btn = 0x7f0e0070;
    // aapt resource value: 0x7f0e006c
    public static final int search_edit_frame = 0x7f0e006c;
    // aapt resource value: 0x7f0e0072
    public static final int search_go_btn = 0x7f0e0072;
    // aapt resource value: 0x7f0e006d
    public static final int search_mag_icon = 0x7f0e006d;
    // aapt resource value: 0x7f0e006e
    public static final int search_plate = 0x7f0e006e;
    // aapt resource value: 0x7f0e006f
    public static final int search_src_text = 0x7f0e006f;
    // aapt resource value: 0x7f0e0073
    public static final int search_voice_btn = 0x7f0e0073;
    // aapt resource value: 0x7f0e0074
    public static final int select_dialog_listview = 0x7f0e0074;
    // aapt resource value: 0x7f0e005f
    public static final int shortcut = 0x7f0e005f;
    // aapt resource value: 0x7f0e0011
    public static final int showCustom = 0x7f0e0011;
    // aapt resource value: 0x7f0e0012
    public static final int showHome = 0x7f0e0012;
    // aapt resource value: 0x7f0e0013
    public static final int showTitle = 0x7f0e0013;
    // aapt resource value: 0x7f0e01e5
    public static final int snackbar_action = 0x7f0e01e5;
    // aapt resource value: 0x7f0e01e4
    public static final int snackbar_text = 0x7f0e01e4;
    // aapt resource value: 0x7f0e0019
    public static final int snap = 0x7f0e0019;
    // aapt resource value: 0x7f0e0051
    public static final int spacer = 0x7f0e0051;
    // aapt resource value: 0x7f0e0008
    public static final int split_action_bar = 0x7f0e0008;
    // aapt resource value: 0x7f0e0029
    public static final int src_atop = 0x7f0e0029;
    // aapt resource value: 0x7f0e002a
    public static final int src_in = 0x7f0e002a;
    // aapt resource value: 0x7f0e002b
    public static final int src_over = 0x7f0e002b;
    // aapt resource value: 0x7f0e003f
    public static final int staggeredGridLayout = 0x7f0e003f;
    // aapt resource value: 0x7f0e0025
    public static final int start = 0x7f0e0025;
    // aapt resource value: 0x7f0e01f1
    public static final int status_bar_latest_event_content = 0x7f0e01f1;
    // aapt resource value: 0x7f0e0071
    public static final int submit_area = 0x7f0e0071;
    // aapt resource value: 0x7f0e007f
    public static final int swipeRefreshLayout = 0x7f0e007f;
    // aapt resource value: 0x7f0e000d
    public static final int tabMode = 0x7f0e000d;
    // aapt resource value: 0x7f0e00d5
    public static final int tablayout = 0x7f0e00d5;
    // aapt resource value: 0x7f0e01f9
    public static final int text = 0x7f0e01f9;
    // aapt resource value: 0x7f0e01f7
    public static final int text2 = 0x7f0e01f7;
    // aapt resource value: 0x7f0e0059
    public static final int textSpacerNoButtons = 0x7f0e0059;
    // aapt resource value: 0x7f0e00de
    public static final int textView = 0x7f0e00de;
    // aapt resource value: 0x7f0e016b
    public static final int textViewAboutUsContent = 0x7f0e016b;
    // aapt resource value: 0x7f0e0169
    public static final int textViewAboutUsTitle = 0x7f0e0169;
    // aapt resource value: 0x7f0e0163
    public static final int textViewAutoFindNewVersionContent = 0x7f0e0163;
    // aapt resource value: 0x7f0e0161
    public static final int textViewAutoFindNewVersionTitle = 0x7f0e0161;
    // aapt resource value: 0x7f0e01b8
    public static final int textViewAvatarTips = 0x7f0e01b8;
    // aapt resource value: 0x7f0e014a
    public static final int textViewBaseInformationTitle = 0x7f0e014a;
    // aapt resource value: 0x7f0e01c1
    public static final int textViewBirthday = 0x7f0e01c1;
    // aapt resource value: 0x7f0e01c0
    public static final int textViewBirthdayTips = 0x7f0e01c0;
    // aapt resource value: 0x7f0e0155
    public static final int textViewCacheUseClear = 0x7f0e0155;
    // aapt resource value: 0x7f0e0156
    public static final int textViewCacheUseContent = 0x7f0e0156;
    // aapt resource value: 0x7f0e0154
    public static final int textViewCacheUseTitle = 0x7f0e0154;
    // aapt resource value: 0x7f0e00cd
    public static final int textViewCancel = 0x7f0e00cd;
    // aapt resource value: 0x7f0e00c0
    public static final int textViewCollection = 0x7f0e00c0;
    // aapt resource value: 0x7f0e00c4
    public static final int textViewComment = 0x7f0e00c4;
    // aapt resource value: 0x7f0e00b2
    public static final int textViewCommentLength = 0x7f0e00b2;
    // aapt resource value: 0x7f0e0122
    public static final int textViewConfirmPassword = 0x7f0e0122;
    // aapt resource value: 0x7f0e0082
    public static final int textViewContent = 0x7f0e0082;
    // aapt resource value: 0x7f0e007b
    public static final int textViewContentFirst = 0x7f0e007b;
    // aapt resource value: 0x7f0e007c
    public static final int textViewContentSecond = 0x7f0e007c;
    // aapt resource value: 0x7f0e0093
    public static final int textViewCopyright = 0x7f0e0093;
    // aapt resource value: 0x7f0e011a
    public static final int textViewCountry = 0x7f0e011a;
    // aapt resource value: 0x7f0e012e
    public static final int textViewCountryPhoneCode = 0x7f0e012e;
    // aapt resource value: 0x7f0e00bc
    public static final int textViewDescribe = 0x7f0e00bc;
    // aapt resource value: 0x7f0e01a2
    public static final int textViewDescribeTitle = 0x7f0e01a2;
    // aapt resource value: 0x7f0e0098
    public static final int textViewDescription = 0x7f0e0098;
    // aapt resource value: 0x7f0e0167
    public static final int textViewDetectionVersionContent = 0x7f0e0167;
    // aapt resource value: 0x7f0e0165
    public static final int textViewDetectionVersionTitle = 0x7f0e0165;
    // aapt resource value: 0x7f0e00c2
    public static final int textViewDownload = 0x7f0e00c2;
    // aapt resource value: 0x7f0e007d
    public static final int textViewDownloadApkUrl = 0x7f0e007d;
    // aapt resource value: 0x7f0e01e2
    public static final int textViewEditPasswordTips = 0x7f0e01e2;
    // aapt resource value: 0x7f0e011d
    public static final int textViewEmail = 0x7f0e011d;
    // aapt resource value: 0x7f0e01e0
    public static final int textViewEmailTips = 0x7f0e01e0;
    // aapt resource value: 0x7f0e00f9
    public static final int textViewFans = 0x7f0e00f9;
    // aapt resource value: 0x7f0e00fa
    public static final int textViewFansCount = 0x7f0e00fa;
    // aapt resource value: 0x7f0e0088
    public static final int textViewFansNumber = 0x7f0e0088;
    // aapt resource value: 0x7f0e0109
    public static final int textViewFansRanking = 0x7f0e0109;
    // aapt resource value: 0x7f0e0141
    public static final int textViewFeature1 = 0x7f0e0141;
    // aapt resource value: 0x7f0e0142
    public static final int textViewFeature2 = 0x7f0e0142;
    // aapt resource value: 0x7f0e0143
    public static final int textViewFeature3 = 0x7f0e0143;
    // aapt resource value: 0x7f0e0144
    public static final int textViewFeature4 = 0x7f0e0144;
    // aapt resource value: 0x7f0e0146
    public static final int textViewFeature5 = 0x7f0e0146;
    // aapt resource value: 0x7f0e0147
    public static final int textViewFeature6 = 0x7f0e0147;
    // aapt resource value: 0x7f0e0148
    public static final int textViewFeature7 = 0x7f0e0148;
    // aapt resource value: 0x7f0e0149
    public static final int textViewFeature8 = 0x7f0e0149;
    // aapt resource value: 0x7f0e019e
    public static final int textViewFeatureTitle = 0x7f0e019e;
    // aapt resource value: 0x7f0e01a8
    public static final int textViewFileTitle = 0x7f0e01a8;
    // aapt resource value: 0x7f0e00f6
    public static final int textViewFollow = 0x7f0e00f6;
    // aapt resource value: 0x7f0e00f7
    public static final int textViewFollowCount = 0x7f0e00f7;
    // aapt resource value: 0x7f0e01d5
    public static final int textViewGallery = 0x7f0e01d5;
    // aapt resource value: 0x7f0e015a
    public static final int textViewGetMovieAllWayContent = 0x7f0e015a;
    // aapt resource value: 0x7f0e0158
    public static final int textViewGetMovieAllWayTitle = 0x7f0e0158;
    // aapt resource value: 0x7f0e00ec
    public static final int textViewGoldCount = 0x7f0e00ec;
    // aapt resource value: 0x7f0e0090
    public static final int textViewGoldNumber = 0x7f0e0090;
    // aapt resource value: 0x7f0e010c
    public static final int textViewGoldRanking = 0x7f0e010c;
    // aapt resource value: 0x7f0e00eb
    public static final int textViewGoldType = 0x7f0e00eb;
    // aapt resource value: 0x7f0e00d4
    public static final int textViewHomeUser = 0x7f0e00d4;
    // aapt resource value: 0x7f0e00db
    public static final int textViewHot = 0x7f0e00db;
    // aapt resource value: 0x7f0e013c
    public static final int textViewHotTitle = 0x7f0e013c;
    // aapt resource value: 0x7f0e015e
    public static final int textViewInitContent = 0x7f0e015e;
    // aapt resource value: 0x7f0e015c
    public static final int textViewInitTitle = 0x7f0e015c;
    // aapt resource value: 0x7f0e01df
    public static final int textViewInputLimit = 0x7f0e01df;
    // aapt resource value: 0x7f0e0102
    public static final int textViewLevelExp = 0x7f0e0102;
    // aapt resource value: 0x7f0e01c7
    public static final int textViewLoginExit = 0x7f0e01c7;
    // aapt resource value: 0x7f0e00fe
    public static final int textViewLv = 0x7f0e00fe;
    // aapt resource value: 0x7f0e0100
    public static final int textViewLvNumber = 0x7f0e0100;
    // aapt resource value: 0x7f0e00e9
    public static final int textViewMemberState = 0x7f0e00e9;
    // aapt resource value: 0x7f0e01b0
    public static final int textViewMovieContent = 0x7f0e01b0;
    // aapt resource value: 0x7f0e01ae
    public static final int textViewMovieTitle = 0x7f0e01ae;
    // aapt resource value: 0x7f0e01b1
    public static final int textViewMovieType = 0x7f0e01b1;
    // aapt resource value: 0x7f0e01b5
    public static final int textViewMyCollection = 0x7f0e01b5;
    // aapt resource value: 0x7f0e0097
    public static final int textViewName = 0x7f0e0097;
    // aapt resource value: 0x7f0e019b
    public static final int textViewNameTitle = 0x7f0e019b;
    // aapt resource value: 0x7f0e00ba
    public static final int textViewNeedGold = 0x7f0e00ba;
    // aapt resource value: 0x7f0e01a5
    public static final int textViewNeedGoldTitle = 0x7f0e01a5;
    // aapt resource value: 0x7f0e01cb
    public static final int textViewNewPassword = 0x7f0e01cb;
    // aapt resource value: 0x7f0e00ce
    public static final int textViewOk = 0x7f0e00ce;
    // aapt resource value: 0x7f0e014e
    public static final int textViewOpenAdContent = 0x7f0e014e;
    // aapt resource value: 0x7f0e014c
    public static final int textViewOpenAdTitle = 0x7f0e014c;
    // aapt resource value: 0x7f0e0105
    public static final int textViewOtherProduction = 0x7f0e0105;
    // aapt resource value: 0x7f0e0120
    public static final int textViewPassword = 0x7f0e0120;
    // aapt resource value: 0x7f0e0133
    public static final int textViewPhone = 0x7f0e0133;
    // aapt resource value: 0x7f0e01ce
    public static final int textViewPhoneTips = 0x7f0e01ce;
    // aapt resource value: 0x7f0e01d2
    public static final int textViewPhotograph = 0x7f0e01d2;
    // aapt resource value: 0x7f0e00b6
    public static final int textViewPraiseCounts = 0x7f0e00b6;
    // aapt resource value: 0x7f0e01ac
    public static final int textViewPreviewContent = 0x7f0e01ac;
    // aapt resource value: 0x7f0e01aa
    public static final int textViewPreviewTitle = 0x7f0e01aa;
    // aapt resource value: 0x7f0e00cb
    public static final int textViewProgress = 0x7f0e00cb;
    // aapt resource value: 0x7f0e01d8
    public static final int textViewRandom = 0x7f0e01d8;
    // aapt resource value: 0x7f0e0087
    public static final int textViewRankingNumber = 0x7f0e0087;
    // aapt resource value: 0x7f0e00b0
    public static final int textViewSend = 0x7f0e00b0;
    // aapt resource value: 0x7f0e01be
    public static final int textViewSex = 0x7f0e01be;
    // aapt resource value: 0x7f0e01bd
    public static final int textViewSexTips = 0x7f0e01bd;
    // aapt resource value: 0x7f0e0152
    public static final int textViewShowRankingContent = 0x7f0e0152;
    // aapt resource value: 0x7f0e0150
    public static final int textViewShowRankingTitle = 0x7f0e0150;
    // aapt resource value: 0x7f0e008c
    public static final int textViewSignature = 0x7f0e008c;
    // aapt resource value: 0x7f0e01c3
    public static final int textViewSignatureTips = 0x7f0e01c3;
    // aapt resource value: 0x7f0e00bb
    public static final int textViewSize = 0x7f0e00bb;
    // aapt resource value: 0x7f0e013d
    public static final int textViewSwitch = 0x7f0e013d;
    // aapt resource value: 0x7f0e0083
    public static final int textViewTime = 0x7f0e0083;
    // aapt resource value: 0x7f0e008d
    public static final int textViewTips = 0x7f0e008d;
    // aapt resource value: 0x7f0e0111
    public static final int textViewTipsCollection = 0x7f0e0111;
    // aapt resource value: 0x7f0e0113
    public static final int textViewTipsComment = 0x7f0e0113;
    // aapt resource value: 0x7f0e008e
    public static final int textViewTipsContent1 = 0x7f0e008e;
    // aapt resource value: 0x7f0e008f
    public static final int textViewTipsContent2 = 0x7f0e008f;
    // aapt resource value: 0x7f0e0115
    public static final int textViewTipsDownload = 0x7f0e0115;
    // aapt resource value: 0x7f0e010e
    public static final int textViewTipsTitle = 0x7f0e010e;
    // aapt resource value: 0x7f0e0118
    public static final int textViewTipsUpload = 0x7f0e0118;
    // aapt resource value: 0x7f0e007a
    public static final int textViewTitle = 0x7f0e007a;
    // aapt resource value: 0x7f0e00c8
    public static final int textViewTopTitle = 0x7f0e00c8;
    // aapt resource value: 0x7f0e019a
    public static final int textViewTypeContent = 0x7f0e019a;
    // aapt resource value: 0x7f0e0198
    public static final int textViewTypeTitle = 0x7f0e0198;
    // aapt resource value: 0x7f0e00ef
    public static final int textViewUpgrade = 0x7f0e00ef;
    // aapt resource value: 0x7f0e00e4
    public static final int textViewUser = 0x7f0e00e4;
    // aapt resource value: 0x7f0e008a
    public static final int textViewUserName = 0x7f0e008a;
    // aapt resource value: 0x7f0e01bb
    public static final int textViewUserNameTips = 0x7f0e01bb;
    // aapt resource value: 0x7f0e01c5
    public static final int textViewUserSafeTips = 0x7f0e01c5;
    // aapt resource value: 0x7f0e015f
    public static final int textViewVersionTitle = 0x7f0e015f;
    // aapt resource value: 0x7f0e00e6
    public static final int textViewVip = 0x7f0e00e6;
    // aapt resource value: 0x7f0e0170
    public static final int textView_1_night = 0x7f0e0170;
    // aapt resource value: 0x7f0e0176
    public static final int textView_2_day = 0x7f0e0176;
    // aapt resource value: 0x7f0e017c
    public static final int textView_3_girl = 0x7f0e017c;
    // aapt resource value: 0x7f0e0182
    public static final int textView_4_aunt = 0x7f0e0182;
    // aapt resource value: 0x7f0e0188
    public static final int textView_5_seedling = 0x7f0e0188;
    // aapt resource value: 0x7f0e018e
    public static final int textView_6_fatso = 0x7f0e018e;
    // aapt resource value: 0x7f0e0194
    public static final int textView_7_gay = 0x7f0e0194;
    // aapt resource value: 0x7f0e01f5
    public static final int time = 0x7f0e01f5;
    // aapt resource value: 0x7f0e004f
    public static final int title = 0x7f0e004f;
    // aapt resource value: 0x7f0e0054
    public static final int title_template = 0x7f0e0054;
    // aapt resource value: 0x7f0e0077
    public static final int toolbar = 0x7f0e0077;
    // aapt resource value: 0x7f0e0026
    public static final int top = 0x7f0e0026;
    // aapt resource value: 0x7f0e0053
    public static final int topPanel = 0x7f0e0053;
    // aapt resource value: 0x7f0e0009
    public static final int up = 0x7f0e0009;
    // aapt resource value: 0x7f0e0014
    public static final int useLogo = 0x7f0e0014;
    // aapt resource value: 0x7f0e0041
    public static final int vertical = 0x7f0e0041;
    // aapt resource value: 0x7f0e000a
    public static final int view_offset_helper = 0x7f0e000a;
    // aapt resource value: 0x7f0e00d6
    public static final int viewpager = 0x7f0e00d6;
    // aapt resource value: 0x7f0e0091
    public static final int volleyImageView = 0x7f0e0091;
    // aapt resource value: 0x7f0e00df
    public static final int volleyImageViewTitle = 0x7f0e00df;
    // aapt resource value: 0x7f0e0037
    public static final int withText = 0x7f0e0037;
    // aapt resource value: 0x7f0e001a
    public static final int wrap_content = 0x7f0e001a;
}
