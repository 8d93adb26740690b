package com.dalnelor.attachment;

public final class R {

    private R() {}

    public static final class anim {


        public static int anim_bottom_to_top_in = 2130771980;

        public static int anim_bottom_to_top_out = 2130771981;


        public static int anim_right_to_left_in = 2130771993;

        public static int anim_right_to_left_out = 2130771994;


        public static int fade_in = 2130772012;

        public static int fade_out = 2130772013;


        public static int push_bottom_in = 2130772041;

        public static int push_bottom_out = 2130772042;

        public static int push_top_in = 2130772043;

        public static int push_top_out = 2130772044;


        public static int slide_in_left = 2130772045;

        public static int slide_in_right = 2130772046;

        public static int slide_out_left = 2130772047;

        public static int slide_out_right = 2130772048;


        public static int top_in = 2130772049;

        public static int top_out = 2130772050;


        private anim() {}
    }

    public static final class array {


        public static int chinese_week_string_array = 2130903040;

        public static int education_array = 2130903041;


        public static int english_week_string_array = 2130903042;


        public static int height_array = 2130903043;

        public static int height_weight = 2130903044;


        public static int income_array = 2130903045;


        public static int profession_type_array = 2130903046;

        public static int profession_type_cm_array = 2130903047;

        public static int profession_type_fdc_array = 2130903048;

        public static int profession_type_fl_array = 2130903049;

        public static int profession_type_fw_array = 2130903050;

        public static int profession_type_gg_array = 2130903051;

        public static int profession_type_ggsc_array = 2130903052;

        public static int profession_type_it_array = 2130903053;

        public static int profession_type_jr_array = 2130903054;

        public static int profession_type_jy_array = 2130903055;

        public static int profession_type_jypx_array = 2130903056;

        public static int profession_type_mt_array = 2130903057;

        public static int profession_type_rs_array = 2130903058;

        public static int profession_type_sc_array = 2130903059;

        public static int profession_type_wl_array = 2130903060;

        public static int profession_type_xs_array = 2130903061;

        public static int profession_type_yl_array = 2130903062;

        public static int profession_type_yy_array = 2130903063;

        public static int profession_type_zf_array = 2130903064;

        public static int profession_type_zxxs_array = 2130903065;


        public static int set_gender = 2130903066;


        public static int setting_modes = 2130903067;


        public static int skin_array = 2130903068;


        private array() {}
    }

    public static final class attr {


        public static int badge_count = 2130968667;


        public static int bigValue = 2130968706;


        public static int bubble_angle = 2130968729;

        public static int bubble_arrowHeight = 2130968730;

        public static int bubble_arrowLocation = 2130968731;

        public static int bubble_arrowOffset = 2130968732;

        public static int bubble_arrowTop = 2130968733;

        public static int bubble_arrowWidth = 2130968734;

        public static int bubble_showArrow = 2130968735;

        public static int bubble_showShadow = 2130968736;

        public static int bubble_showText = 2130968737;


        public static int desc = 2130968982;

        public static int desc_color = 2130968983;

        public static int desc_size = 2130968984;

        public static int divider_align_to_title = 2130969007;


        public static int elevation = 2130969044;

        public static int end_src = 2130969058;

        public static int equal = 2130969065;


        public static int hasRule = 2130969188;


        public static int imageBig = 2130969226;

        public static int imageLow = 2130969228;

        public static int imageheight = 2130969233;

        public static int imagewidth = 2130969234;

        public static int inColor = 2130969236;


        public static int itemBackground = 2130969253;

        public static int itemHorizontalTranslationEnabled = 2130969256;

        public static int itemIconSize = 2130969258;

        public static int itemIconTint = 2130969259;

        public static int itemTextAppearanceActive = 2130969277;

        public static int itemTextAppearanceInactive = 2130969278;

        public static int itemTextColor = 2130969279;


        public static int lineHeight = 2130969380;


        public static int maxHeight = 2130969448;

        public static int maxWidth = 2130969455;


        public static int menu = 2130969474;


        public static int outColor = 2130969553;


        public static int ratio = 2130969640;


        public static int ruleColor = 2130969666;

        public static int ruleLineHeight = 2130969667;

        public static int ruleTextColor = 2130969668;

        public static int ruleTextSize = 2130969669;

        public static int ruleUnit = 2130969670;


        public static int sapcing = 2130969685;


        public static int show_arrow_indicator = 2130969725;

        public static int smallValue = 2130969735;

        public static int spv_center_item_background = 2130969749;

        public static int spv_center_item_position = 2130969750;

        public static int spv_disallow_intercept_touch = 2130969751;

        public static int spv_end_color = 2130969752;

        public static int spv_is_circulation = 2130969753;

        public static int spv_max_text_size = 2130969754;

        public static int spv_min_text_size = 2130969755;

        public static int spv_start_color = 2130969756;

        public static int spv_visible_item_count = 2130969757;

        public static int start_src = 2130969768;


        public static int textColor = 2130969884;

        public static int textSize = 2130969902;

        public static int title = 2130969929;

        public static int title_color = 2130969943;

        public static int title_size = 2130969944;


        public static int unit = 2130970028;


        private attr() {}
    }

    public static final class color {


        public static int accent = 2131099673;


        public static int backgrounGrey = 2131099678;

        public static int background = 2131099679;

        public static int backgroundeee = 2131099684;

        public static int black = 2131099685;

        public static int black0 = 2131099686;

        public static int black1 = 2131099687;

        public static int black10 = 2131099688;

        public static int black15 = 2131099689;

        public static int black2 = 2131099690;

        public static int black20 = 2131099691;

        public static int black25 = 2131099692;

        public static int black3 = 2131099693;

        public static int black30 = 2131099694;

        public static int black35 = 2131099695;

        public static int black40 = 2131099696;

        public static int black45 = 2131099697;

        public static int black5 = 2131099698;

        public static int black50 = 2131099699;

        public static int black55 = 2131099700;

        public static int black60 = 2131099701;

        public static int black65 = 2131099702;

        public static int black70 = 2131099703;

        public static int black75 = 2131099704;

        public static int black80 = 2131099705;

        public static int black85 = 2131099706;

        public static int black90 = 2131099707;

        public static int black95 = 2131099708;

        public static int blue1 = 2131099709;

        public static int blue2 = 2131099710;

        public static int blue3 = 2131099711;


        public static int bottom_selector = 2131099712;


        public static int chinaHoliDay = 2131099730;

        public static int colorAccent = 2131099731;

        public static int colorBlack222 = 2131099732;

        public static int colorBlack333 = 2131099733;

        public static int colorBlack666 = 2131099734;

        public static int colorBlack999 = 2131099735;

        public static int colorGray = 2131099736;

        public static int colorPrimary = 2131099737;

        public static int colorPrimaryDark = 2131099738;

        public static int color_00000000 = 2131099739;

        public static int color_00DEFC = 2131099740;

        public static int color_10B082 = 2131099741;

        public static int color_1A2B89F4 = 2131099742;

        public static int color_1F1F1F = 2131099743;

        public static int color_1FAEFF = 2131099744;

        public static int color_212121 = 2131099745;

        public static int color_212226 = 2131099746;

        public static int color_29ABE2 = 2131099747;

        public static int color_2D2E2D = 2131099748;

        public static int color_2D2E2F = 2131099749;

        public static int color_302f38 = 2131099750;

        public static int color_39cf75 = 2131099751;

        public static int color_3B3737 = 2131099752;

        public static int color_3F3F3F = 2131099753;

        public static int color_414141 = 2131099754;

        public static int color_41414D = 2131099755;

        public static int color_4666DF = 2131099756;

        public static int color_4d000000 = 2131099757;

        public static int color_5196FF = 2131099758;

        public static int color_5849D5 = 2131099759;

        public static int color_58CF6B = 2131099760;

        public static int color_5b80fd = 2131099761;

        public static int color_68300D = 2131099762;

        public static int color_6F6AE0 = 2131099763;

        public static int color_7A7A7A = 2131099764;

        public static int color_80FF81A9 = 2131099765;

        public static int color_80FFEED8 = 2131099766;

        public static int color_87C6FF = 2131099767;

        public static int color_93887B = 2131099768;

        public static int color_9A8D7D = 2131099769;

        public static int color_9C9C9C = 2131099770;

        public static int color_A45E0D = 2131099771;

        public static int color_A6A6A6 = 2131099772;

        public static int color_B7B7B7 = 2131099773;

        public static int color_BEC0C3 = 2131099774;

        public static int color_C4C4C4 = 2131099775;

        public static int color_CD9859 = 2131099776;

        public static int color_D0E5FF = 2131099777;

        public static int color_D1B98C = 2131099778;

        public static int color_D2E7FF = 2131099779;

        public static int color_DCEDFE = 2131099780;

        public static int color_DFE6FF = 2131099781;

        public static int color_E0E2E6 = 2131099782;

        public static int color_E0F0FF = 2131099783;

        public static int color_E2BD9D = 2131099784;

        public static int color_E2D4C9 = 2131099785;

        public static int color_E3E4E5 = 2131099786;

        public static int color_E6CAFF = 2131099787;

        public static int color_E7F3FF = 2131099788;

        public static int color_E8CEB3 = 2131099789;

        public static int color_E8E8E8 = 2131099790;

        public static int color_E9F3FD = 2131099791;

        public static int color_EAD3B5 = 2131099792;

        public static int color_ED1E79 = 2131099793;

        public static int color_EEE8D9 = 2131099794;

        public static int color_EF6430 = 2131099795;

        public static int color_F16B6B = 2131099796;

        public static int color_F2F2F2 = 2131099797;

        public static int color_F39800 = 2131099798;

        public static int color_F3F3F4 = 2131099799;

        public static int color_F4F4F4 = 2131099800;

        public static int color_F4F7FC = 2131099801;

        public static int color_F5EDDF = 2131099802;

        public static int color_F65555 = 2131099803;

        public static int color_F76560 = 2131099804;

        public static int color_F78000 = 2131099805;

        public static int color_F8596E = 2131099806;

        public static int color_F8CE61 = 2131099807;

        public static int color_F9F9F9 = 2131099808;

        public static int color_F9F9FC = 2131099809;

        public static int color_FAE1A9 = 2131099810;

        public static int color_FB4417 = 2131099811;

        public static int color_FC2c2c = 2131099812;

        public static int color_FCD0E4 = 2131099813;

        public static int color_FCF1F7 = 2131099814;

        public static int color_FCFCFC = 2131099815;

        public static int color_FDDB9E = 2131099816;

        public static int color_FDFEFF = 2131099817;

        public static int color_FE6E99 = 2131099818;

        public static int color_FF018786 = 2131099819;

        public static int color_FF5096 = 2131099820;

        public static int color_FF6680 = 2131099821;

        public static int color_FFC650 = 2131099822;

        public static int color_FFC8D4FE = 2131099823;

        public static int color_FFD990 = 2131099824;

        public static int color_FFDB00 = 2131099825;

        public static int color_FFDF06 = 2131099826;

        public static int color_FFE5E5 = 2131099827;

        public static int color_FFE5EB = 2131099828;

        public static int color_FFE7EE = 2131099829;

        public static int color_FFEAC2 = 2131099830;

        public static int color_FFECE8 = 2131099831;

        public static int color_FFF5DAE6 = 2131099832;

        public static int color_FFF9F9 = 2131099833;

        public static int color_btn_login_enabled = 2131099834;

        public static int color_c3e1ff = 2131099835;

        public static int color_d9d9d9 = 2131099836;

        public static int color_e0e0ff = 2131099837;

        public static int color_eaf4fe = 2131099838;

        public static int color_ecfff4 = 2131099839;

        public static int color_edit_background = 2131099840;

        public static int color_eff2f8 = 2131099841;

        public static int color_f16b6b = 2131099842;

        public static int color_ff5a6b = 2131099843;

        public static int color_ff6190 = 2131099844;

        public static int color_ff764b = 2131099845;

        public static int color_fff3f3 = 2131099846;


        public static int diverColoe = 2131099923;


        public static int gray = 2131099929;

        public static int gray0 = 2131099930;

        public static int gray1 = 2131099931;

        public static int gray10 = 2131099932;

        public static int gray11 = 2131099933;

        public static int gray12 = 2131099934;

        public static int gray15 = 2131099935;

        public static int gray16 = 2131099936;

        public static int gray17 = 2131099937;

        public static int gray2 = 2131099938;

        public static int gray21 = 2131099939;

        public static int gray23 = 2131099940;

        public static int gray3 = 2131099941;

        public static int gray5 = 2131099942;

        public static int gray8 = 2131099943;

        public static int green1 = 2131099944;

        public static int green2 = 2131099945;


        public static int line = 2131099949;


        public static int primary_item_pressed_color = 2131100437;


        public static int ps_color_53575e = 2131100452;


        public static int ps_color_9b = 2131100458;


        public static int ps_color_fa632d = 2131100474;


        public static int purple_200 = 2131100487;

        public static int purple_500 = 2131100488;

        public static int purple_700 = 2131100489;


        public static int recall_black_38 = 2131100491;


        public static int red0 = 2131100492;

        public static int red8 = 2131100493;


        public static int side_bar = 2131100501;

        public static int side_bar_pressed = 2131100502;

        public static int status_bar = 2131100503;


        public static int teal_200 = 2131100510;

        public static int teal_700 = 2131100511;


        public static int textHint = 2131100515;


        public static int text_selector = 2131100516;


        public static int texttipColor = 2131100517;


        public static int theme_body = 2131100518;

        public static int transparent = 2131100521;


        public static int white = 2131100550;

        public static int white10 = 2131100551;

        public static int white15 = 2131100552;

        public static int white20 = 2131100553;

        public static int white25 = 2131100554;

        public static int white30 = 2131100555;

        public static int white35 = 2131100556;

        public static int white40 = 2131100557;

        public static int white45 = 2131100558;

        public static int white5 = 2131100559;

        public static int white50 = 2131100560;

        public static int white55 = 2131100561;

        public static int white60 = 2131100562;

        public static int white65 = 2131100563;

        public static int white70 = 2131100564;

        public static int white75 = 2131100565;

        public static int white80 = 2131100566;

        public static int white85 = 2131100567;

        public static int white90 = 2131100568;

        public static int white95 = 2131100569;

        public static int windowBackground = 2131100570;


        private color() {}
    }

    public static final class dimen {


        public static int activity_horizontal_margin = 2131165266;

        public static int activity_vertical_margin = 2131165267;


        public static int default_custom_keyboard_size = 2131165319;


        public static int design_bottom_navigation_active_text_size = 2131165324;

        public static int design_bottom_navigation_text_size = 2131165333;


        public static int dimen_30dp = 2131165369;


        public static int dp_0 = 2131165373;

        public static int dp_05 = 2131165374;

        public static int dp_1 = 2131165375;

        public static int dp_10 = 2131165376;

        public static int dp_100 = 2131165377;

        public static int dp_101 = 2131165378;

        public static int dp_102 = 2131165379;

        public static int dp_104 = 2131165380;

        public static int dp_105 = 2131165381;

        public static int dp_106 = 2131165382;

        public static int dp_107 = 2131165383;

        public static int dp_108 = 2131165384;

        public static int dp_109 = 2131165385;

        public static int dp_11 = 2131165386;

        public static int dp_110 = 2131165387;

        public static int dp_112 = 2131165388;

        public static int dp_113 = 2131165389;

        public static int dp_114 = 2131165390;

        public static int dp_115 = 2131165391;

        public static int dp_116 = 2131165392;

        public static int dp_118 = 2131165393;

        public static int dp_12 = 2131165394;

        public static int dp_120 = 2131165395;

        public static int dp_122 = 2131165396;

        public static int dp_124 = 2131165397;

        public static int dp_126 = 2131165398;

        public static int dp_127 = 2131165399;

        public static int dp_129 = 2131165400;

        public static int dp_13 = 2131165401;

        public static int dp_130 = 2131165402;

        public static int dp_131 = 2131165403;

        public static int dp_133 = 2131165404;

        public static int dp_134 = 2131165405;

        public static int dp_135 = 2131165406;

        public static int dp_136 = 2131165407;

        public static int dp_137 = 2131165408;

        public static int dp_138 = 2131165409;

        public static int dp_139 = 2131165410;

        public static int dp_14 = 2131165411;

        public static int dp_140 = 2131165412;

        public static int dp_141 = 2131165413;

        public static int dp_144 = 2131165414;

        public static int dp_145 = 2131165415;

        public static int dp_147 = 2131165416;

        public static int dp_149 = 2131165417;

        public static int dp_15 = 2131165418;

        public static int dp_150 = 2131165419;

        public static int dp_152 = 2131165420;

        public static int dp_155 = 2131165421;

        public static int dp_157 = 2131165422;

        public static int dp_158 = 2131165423;

        public static int dp_16 = 2131165424;

        public static int dp_160 = 2131165425;

        public static int dp_162 = 2131165426;

        public static int dp_165 = 2131165427;

        public static int dp_167 = 2131165428;

        public static int dp_168 = 2131165429;

        public static int dp_17 = 2131165430;

        public static int dp_170 = 2131165431;

        public static int dp_172 = 2131165432;

        public static int dp_177 = 2131165433;

        public static int dp_178 = 2131165434;

        public static int dp_18 = 2131165435;

        public static int dp_180 = 2131165436;

        public static int dp_184 = 2131165437;

        public static int dp_188 = 2131165438;

        public static int dp_19 = 2131165439;

        public static int dp_190 = 2131165440;

        public static int dp_192 = 2131165441;

        public static int dp_194 = 2131165442;

        public static int dp_195 = 2131165443;

        public static int dp_2 = 2131165444;

        public static int dp_20 = 2131165445;

        public static int dp_200 = 2131165446;

        public static int dp_202 = 2131165447;

        public static int dp_205 = 2131165448;

        public static int dp_206 = 2131165449;

        public static int dp_21 = 2131165450;

        public static int dp_210 = 2131165451;

        public static int dp_214 = 2131165452;

        public static int dp_215 = 2131165453;

        public static int dp_218 = 2131165454;

        public static int dp_219 = 2131165455;

        public static int dp_22 = 2131165456;

        public static int dp_220 = 2131165457;

        public static int dp_222 = 2131165458;

        public static int dp_225 = 2131165459;

        public static int dp_228 = 2131165460;

        public static int dp_23 = 2131165461;

        public static int dp_230 = 2131165462;

        public static int dp_233 = 2131165463;

        public static int dp_234 = 2131165464;

        public static int dp_235 = 2131165465;

        public static int dp_24 = 2131165466;

        public static int dp_240 = 2131165467;

        public static int dp_243 = 2131165468;

        public static int dp_25 = 2131165469;

        public static int dp_250 = 2131165470;

        public static int dp_254 = 2131165471;

        public static int dp_255 = 2131165472;

        public static int dp_256 = 2131165473;

        public static int dp_259 = 2131165474;

        public static int dp_26 = 2131165475;

        public static int dp_260 = 2131165476;

        public static int dp_264 = 2131165477;

        public static int dp_266 = 2131165478;

        public static int dp_27 = 2131165479;

        public static int dp_270 = 2131165480;

        public static int dp_278 = 2131165481;

        public static int dp_28 = 2131165482;

        public static int dp_280 = 2131165483;

        public static int dp_283 = 2131165484;

        public static int dp_285 = 2131165485;

        public static int dp_288 = 2131165486;

        public static int dp_29 = 2131165487;

        public static int dp_290 = 2131165488;

        public static int dp_3 = 2131165489;

        public static int dp_30 = 2131165490;

        public static int dp_300 = 2131165491;

        public static int dp_31 = 2131165492;

        public static int dp_310 = 2131165493;

        public static int dp_312 = 2131165494;

        public static int dp_316 = 2131165495;

        public static int dp_32 = 2131165496;

        public static int dp_320 = 2131165497;

        public static int dp_33 = 2131165498;

        public static int dp_330 = 2131165499;

        public static int dp_336 = 2131165500;

        public static int dp_34 = 2131165501;

        public static int dp_340 = 2131165502;

        public static int dp_35 = 2131165503;

        public static int dp_36 = 2131165504;

        public static int dp_360 = 2131165505;

        public static int dp_37 = 2131165506;

        public static int dp_38 = 2131165507;

        public static int dp_39 = 2131165508;

        public static int dp_390 = 2131165509;

        public static int dp_4 = 2131165510;

        public static int dp_40 = 2131165511;

        public static int dp_400 = 2131165512;

        public static int dp_41 = 2131165513;

        public static int dp_42 = 2131165514;

        public static int dp_43 = 2131165515;

        public static int dp_435 = 2131165516;

        public static int dp_44 = 2131165517;

        public static int dp_440 = 2131165518;

        public static int dp_45 = 2131165519;

        public static int dp_450 = 2131165520;

        public static int dp_46 = 2131165521;

        public static int dp_460 = 2131165522;

        public static int dp_47 = 2131165523;

        public static int dp_48 = 2131165524;

        public static int dp_480 = 2131165525;

        public static int dp_49 = 2131165526;

        public static int dp_4_5 = 2131165527;

        public static int dp_5 = 2131165528;

        public static int dp_50 = 2131165529;

        public static int dp_500 = 2131165530;

        public static int dp_51 = 2131165531;

        public static int dp_52 = 2131165532;

        public static int dp_53 = 2131165533;

        public static int dp_54 = 2131165534;

        public static int dp_55 = 2131165535;

        public static int dp_56 = 2131165536;

        public static int dp_57 = 2131165537;

        public static int dp_58 = 2131165538;

        public static int dp_59 = 2131165539;

        public static int dp_6 = 2131165540;

        public static int dp_60 = 2131165541;

        public static int dp_61 = 2131165542;

        public static int dp_62 = 2131165543;

        public static int dp_63 = 2131165544;

        public static int dp_64 = 2131165545;

        public static int dp_65 = 2131165546;

        public static int dp_66 = 2131165547;

        public static int dp_67 = 2131165548;

        public static int dp_68 = 2131165549;

        public static int dp_69 = 2131165550;

        public static int dp_7 = 2131165551;

        public static int dp_70 = 2131165552;

        public static int dp_72 = 2131165553;

        public static int dp_73 = 2131165554;

        public static int dp_74 = 2131165555;

        public static int dp_75 = 2131165556;

        public static int dp_76 = 2131165557;

        public static int dp_78 = 2131165558;

        public static int dp_79 = 2131165559;

        public static int dp_8 = 2131165560;

        public static int dp_80 = 2131165561;

        public static int dp_81 = 2131165562;

        public static int dp_82 = 2131165563;

        public static int dp_84 = 2131165564;

        public static int dp_85 = 2131165565;

        public static int dp_86 = 2131165566;

        public static int dp_87 = 2131165567;

        public static int dp_88 = 2131165568;

        public static int dp_9 = 2131165569;

        public static int dp_90 = 2131165570;

        public static int dp_91 = 2131165571;

        public static int dp_93 = 2131165572;

        public static int dp_95 = 2131165573;

        public static int dp_96 = 2131165574;

        public static int dp_98 = 2131165575;


        public static int expand_size = 2131165576;


        public static int fixed_height_bottom_padding = 2131165580;


        public static int item_margin = 2131165593;

        public static int item_margin_left_and_right = 2131165594;

        public static int item_margin_top_and_bottom = 2131165595;

        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165596;


        public static int jz_start_button_w_h_normal_ag = 2131165599;


        public static int min_custom_keyboard_size = 2131165832;

        public static int min_custom_keyboard_top_margin = 2131165833;

        public static int min_custom_keyboard_top_margin_landscape_bubble = 2131165834;

        public static int min_custom_keyboard_top_margin_portrait = 2131165835;

        public static int min_keyboard_size = 2131165836;


        public static int option_item_margin_left = 2131166047;

        public static int option_item_margin_right = 2131166048;

        public static int option_item_margin_top = 2131166049;


        public static int sp_10 = 2131166056;

        public static int sp_11 = 2131166057;

        public static int sp_12 = 2131166058;

        public static int sp_13 = 2131166059;

        public static int sp_14 = 2131166060;

        public static int sp_15 = 2131166061;

        public static int sp_16 = 2131166062;

        public static int sp_17 = 2131166063;

        public static int sp_18 = 2131166064;

        public static int sp_19 = 2131166065;

        public static int sp_20 = 2131166066;

        public static int sp_21 = 2131166067;

        public static int sp_22 = 2131166068;

        public static int sp_23 = 2131166069;

        public static int sp_24 = 2131166070;

        public static int sp_25 = 2131166071;

        public static int sp_26 = 2131166072;

        public static int sp_28 = 2131166073;

        public static int sp_29 = 2131166074;

        public static int sp_30 = 2131166075;

        public static int sp_32 = 2131166076;

        public static int sp_35 = 2131166077;

        public static int sp_36 = 2131166078;

        public static int sp_39 = 2131166079;

        public static int sp_40 = 2131166080;

        public static int sp_47 = 2131166081;

        public static int sp_48 = 2131166082;

        public static int sp_50 = 2131166083;

        public static int sp_55 = 2131166084;

        public static int sp_6 = 2131166085;

        public static int sp_60 = 2131166086;

        public static int sp_7 = 2131166087;

        public static int sp_8 = 2131166088;

        public static int sp_9 = 2131166089;


        public static int standard_field_width = 2131166090;


        public static int status_bar_height = 2131166091;

        public static int status_bar_height_portrait = 2131166092;


        public static int statusbar_view_height = 2131166093;


        private dimen() {}
    }

    public static final class drawable {


        public static int bg_1a2b89f4_r15 = 2131230808;

        public static int bg_2b89f4_r35 = 2131230809;

        public static int bg_2b89f4_r4 = 2131230810;

        public static int bg_2b89f4_r53 = 2131230811;

        public static int bg_average_calendar = 2131230812;

        public static int bg_average_calendar_selected = 2131230813;

        public static int bg_btn_dis = 2131230814;

        public static int bg_btn_nor = 2131230815;

        public static int bg_btn_pre = 2131230816;

        public static int bg_build_love_bar_m = 2131230817;

        public static int bg_c3e1ff_r27 = 2131230818;

        public static int bg_color_5849d5_r12 = 2131230819;

        public static int bg_color_area_r10 = 2131230820;

        public static int bg_color_n_r25 = 2131230821;

        public static int bg_color_new_discovery_r25 = 2131230822;

        public static int bg_color_user_r25 = 2131230823;

        public static int bg_dcedfe_ffffff = 2131230824;

        public static int bg_e0e0ff_r47 = 2131230825;

        public static int bg_e0e2e6_r35 = 2131230826;

        public static int bg_e0e2e6_r53 = 2131230827;

        public static int bg_e0f0ff_r10 = 2131230828;

        public static int bg_e0f0ff_r20 = 2131230829;

        public static int bg_e0f0ff_r29 = 2131230830;

        public static int bg_e0f0ff_r6 = 2131230831;

        public static int bg_e6ffffff_r4 = 2131230832;

        public static int bg_e7f3ff_r1 = 2131230833;

        public static int bg_eaf4fe_r36 = 2131230834;

        public static int bg_ecfff4_r3 = 2131230835;

        public static int bg_f16b6b_r4 = 2131230836;

        public static int bg_f2f2f2_r20 = 2131230837;

        public static int bg_f2f2f2_r6 = 2131230838;

        public static int bg_f8596e_r10 = 2131230839;

        public static int bg_f9f9fc_r10 = 2131230840;

        public static int bg_f9f9fc_r15 = 2131230841;

        public static int bg_f9f9fc_r21 = 2131230842;

        public static int bg_f9f9fc_r36 = 2131230843;

        public static int bg_f9f9fc_r6 = 2131230844;

        public static int bg_f9f9fc_rlb10 = 2131230845;

        public static int bg_fcf1f7_r1 = 2131230846;

        public static int bg_fcf1f7_r10 = 2131230847;

        public static int bg_fcf1f7_r20 = 2131230848;

        public static int bg_ff6190_r12b = 2131230849;

        public static int bg_ff6190_r8b = 2131230850;

        public static int bg_ffe5e5_r3 = 2131230851;

        public static int bg_ffffff_r0 = 2131230852;

        public static int bg_ffffff_r10 = 2131230853;

        public static int bg_ffffff_r12 = 2131230854;

        public static int bg_ffffff_r14 = 2131230855;

        public static int bg_ffffff_r29 = 2131230856;

        public static int bg_ffffff_r32 = 2131230857;

        public static int bg_ffffff_r6 = 2131230858;

        public static int bg_ffffff_r8 = 2131230859;

        public static int bg_ffffff_r8b = 2131230860;

        public static int bg_info_top = 2131230861;

        public static int bg_info_top_love = 2131230862;

        public static int bg_like_send_msg_btn_r10 = 2131230863;

        public static int bg_lunar_calendar = 2131230864;

        public static int bg_lunar_calendar_selected = 2131230865;

        public static int bg_markerview = 2131230866;

        public static int bg_new_f8596e_r10 = 2131230867;

        public static int bg_posting = 2131230868;

        public static int bg_posting_fhy = 2131230869;

        public static int bg_posting_like = 2131230870;

        public static int bg_red = 2131230871;

        public static int bg_selected_filter_blue = 2131230872;

        public static int bg_selected_new = 2131230873;

        public static int bg_text_c_black_r10 = 2131230874;

        public static int bg_text_c_black_r5 = 2131230875;

        public static int bg_text_c_f2f2f2_r10 = 2131230876;

        public static int bg_text_c_f3f3f4_r10 = 2131230877;

        public static int bg_text_c_f4f4f4_r10 = 2131230878;

        public static int bg_text_c_f4f4f4_r25 = 2131230879;

        public static int bg_text_c_f9f9fc_r10 = 2131230880;

        public static int bg_text_c_white_r10 = 2131230881;

        public static int bg_text_c_white_r12 = 2131230882;

        public static int bg_text_c_white_r25 = 2131230883;

        public static int bg_text_c_white_r45 = 2131230884;

        public static int bg_text_c_white_rt10 = 2131230885;

        public static int bg_unselect = 2131230886;

        public static int bg_unselect_filter = 2131230887;

        public static int bg_voice_popup = 2131230888;


        public static int btn_checkbox_is_check = 2131230894;


        public static int btn_radio_filter_check = 2131230897;


        public static int checkbox_style = 2131230904;


        public static int confirm_bg = 2131230937;


        public static int corner_search_gray = 2131230938;


        public static int corner_voice_style = 2131230939;


        public static int dialog_lw_xyd_wxz = 2131230946;


        public static int dialog_lw_xyd_xz = 2131230947;


        public static int ease_bg_menu_popupwindow = 2131230948;


        public static int ease_chat_bubble_receive_bg = 2131230949;

        public static int ease_chat_bubble_receive_bg_love = 2131230950;

        public static int ease_chat_bubble_send_bg = 2131230951;

        public static int ease_chat_bubble_send_bg_love = 2131230952;

        public static int ease_chat_item_menu_copy = 2131230953;

        public static int ease_chat_item_menu_delete = 2131230954;

        public static int ease_chat_item_menu_forward = 2131230955;

        public static int ease_chat_item_menu_hide = 2131230956;

        public static int ease_chat_item_menu_recall = 2131230957;

        public static int ease_chat_item_menu_translation = 2131230958;

        public static int ease_chat_room_icon = 2131230959;


        public static int ease_conversation_top_bg = 2131230960;


        public static int ease_default_avatar = 2131230961;

        public static int ease_icon_no_conversation = 2131230962;


        public static int em_system_nofinication = 2131230963;


        public static int gooleplay_play = 2131230972;


        public static int i_triangle = 2131230973;


        public static int ic_back = 2131230975;


        public static int ic_camera_enhance_black_24dp = 2131230977;


        public static int ic_emoji_del = 2131230981;


        public static int ic_emotion_setting = 2131230982;


        public static int ic_launcher_background = 2131230987;


        public static int ic_launcher_foreground = 2131230988;


        public static int ic_tab_add = 2131230997;

        public static int ic_tab_emoji = 2131230998;


        public static int icon_info_group = 2131231008;


        public static int icon_info_online_customer_service = 2131231009;


        public static int icon_logo_round = 2131231010;


        public static int left_man_progress_bg = 2131231011;


        public static int left_miss_progress_bg = 2131231012;


        public static int load_empty = 2131231013;


        public static int load_error = 2131231014;


        public static int menu_home_dynamic_selecter = 2131231045;


        public static int menu_home_info_selecter = 2131231046;


        public static int menu_home_me_selecter = 2131231047;


        public static int menu_home_page_selecter = 2131231048;


        public static int message_receipt_progressbar = 2131231049;


        public static int page_selected = 2131231073;


        public static int page_unselected = 2131231074;


        public static int progressbar_anim = 2131231080;


        public static int progressbar_anim_loading = 2131231081;


        public static int progressbar_style = 2131231082;


        public static int progressbar_style_wdb = 2131231083;


        public static int progressbar_webview = 2131231084;


        public static int ps_checkbox_selector = 2131231096;


        public static int ps_ic_black_back = 2131231109;


        public static int rdobtn_selecter = 2131231147;


        public static int right_man_progress_bg = 2131231162;


        public static int right_miss_progress_bg = 2131231163;


        public static int search_view_bg = 2131231164;


        public static int seekbar_style = 2131231165;


        public static int selector_back_press = 2131231166;

        public static int selector_btn_login_r25 = 2131231167;

        public static int selector_common_item = 2131231168;

        public static int selector_edit_focus = 2131231169;

        public static int selector_gender_r12 = 2131231170;

        public static int selector_girl_r12 = 2131231171;

        public static int selector_grid_camera_bg = 2131231172;

        public static int selector_item_checked = 2131231173;

        public static int selector_login_btn = 2131231174;

        public static int selector_option_item = 2131231175;

        public static int selector_top_ok = 2131231176;

        public static int selector_view_pager_indicator = 2131231177;


        public static int shape_bottom_gray = 2131231178;


        public static int shape_bottom_green = 2131231179;


        public static int shape_contact_letter_bg = 2131231180;


        public static int shape_horizontal_line = 2131231181;


        public static int shape_new_friend_agree = 2131231182;


        public static int shape_red_dot = 2131231183;


        public static int shape_session_btn_send = 2131231184;


        public static int shape_session_btn_voice_normal = 2131231185;


        public static int shape_session_btn_voice_pressed = 2131231186;


        public static int shape_session_ref_input = 2131231187;


        public static int shape_session_text_input = 2131231188;


        public static int shape_tab_normal = 2131231189;


        public static int shape_tab_press = 2131231190;


        public static int shape_unread_message_count_label_bg = 2131231191;


        public static int shape_vertical_line = 2131231192;


        public static int triangle = 2131231200;


        private drawable() {}
    }

    public static final class font {


        public static int bold = 2131296256;


        public static int medium = 2131296257;


        public static int my_font = 2131296258;


        public static int regular = 2131296259;


        private font() {}
    }

    public static final class id {


        public static int aaly_view_pager = 2131361820;


        public static int acceptButton = 2131361822;

        public static int acceptStatusTextView = 2131361823;


        public static int action_chat_copy = 2131361868;

        public static int action_chat_delete = 2131361869;

        public static int action_chat_hide = 2131361870;

        public static int action_chat_label = 2131361871;

        public static int action_chat_long_click = 2131361872;

        public static int action_chat_reTranslate = 2131361873;

        public static int action_chat_recall = 2131361874;

        public static int action_chat_report = 2131361875;

        public static int action_chat_translate = 2131361876;

        public static int action_con_cancel_top = 2131361877;

        public static int action_con_delete = 2131361878;

        public static int action_con_make_read = 2131361879;

        public static int action_con_make_top = 2131361880;


        public static int add = 2131361893;


        public static int analshare_iv_tp = 2131361905;

        public static int analshare_lay_back = 2131361906;

        public static int analshare_lay_fx = 2131361907;

        public static int analshare_tv_yhnc = 2131361908;

        public static int analy_share_srv = 2131361909;


        public static int appBarLayout = 2131361914;

        public static int appbar = 2131361915;


        public static int arrowImageView = 2131361918;


        public static int audioButton = 2131361921;

        public static int audioImageView = 2131361922;


        public static int avatar = 2131361927;


        public static int backDividerView = 2131361928;

        public static int backImageView = 2131361929;


        public static int badgeTextView = 2131361930;


        public static int barchart = 2131361933;


        public static int bg = 2131361939;


        public static int bottom_bar = 2131361947;


        public static int btnToolbarSearch = 2131361971;

        public static int btn_back = 2131361972;

        public static int btn_bty = 2131361973;

        public static int btn_btyreceive = 2131361974;

        public static int btn_btyzdyjc = 2131361975;

        public static int btn_btyzdyjcreceive = 2131361976;

        public static int btn_confirm = 2131361979;

        public static int btn_del = 2131361980;

        public static int btn_dir = 2131361981;

        public static int btn_hint = 2131361982;

        public static int btn_hintreceive = 2131361983;

        public static int btn_hintzdyjcreceive = 2131361984;

        public static int btn_login = 2131361985;

        public static int btn_negative = 2131361986;

        public static int btn_next = 2131361987;

        public static int btn_ok = 2131361988;

        public static int btn_positive = 2131361989;

        public static int btn_preview = 2131361990;

        public static int btn_register = 2131361991;

        public static int btn_send = 2131361995;

        public static int btn_send_msg = 2131361996;

        public static int btn_share = 2131361997;

        public static int btn_ty = 2131361998;

        public static int btn_tyreceive = 2131361999;

        public static int btn_tyzdyjc = 2131362000;

        public static int btn_tyzdyjcreceive = 2131362001;

        public static int btn_user_logout = 2131362002;


        public static int bubble = 2131362003;

        public static int bubblereceive = 2131362004;

        public static int bubblezdyjc = 2131362005;

        public static int bubblezdyjcreceive = 2131362006;


        public static int button = 2131362007;


        public static int camera = 2131362012;


        public static int cameraView = 2131362014;


        public static int cancel = 2131362015;


        public static int cardView = 2131362019;


        public static int categoryTextView = 2131362021;


        public static int cb_check = 2131362022;

        public static int cb_ignore = 2131362023;

        public static int cb_origin = 2131362024;


        public static int channelMenuContainerLinearLayout = 2131362034;


        public static int chat_iv_more = 2131362035;


        public static int chb_check_end = 2131362036;

        public static int chb_checking = 2131362037;

        public static int chb_original_image = 2131362038;

        public static int chb_select = 2131362039;

        public static int chb_submit = 2131362040;


        public static int check = 2131362041;


        public static int checkbox = 2131362042;

        public static int checkboxreceive = 2131362043;

        public static int checkboxsend = 2131362044;

        public static int checkboxzdyjcreceive = 2131362045;

        public static int checkboxzdyjcsend = 2131362046;

        public static int checkboxzdyjlreceive = 2131362047;

        public static int checkboxzdyjlreceivelw = 2131362048;

        public static int checkboxzdyjlsend = 2131362049;

        public static int checkboxzdyjlsendlw = 2131362050;


        public static int cl_avatar = 2131362060;

        public static int cl_guide = 2131362061;

        public static int cl_item = 2131362062;

        public static int cl_like = 2131362063;

        public static int cl_main = 2131362064;

        public static int cl_title_bar = 2131362065;


        public static int clearRefImageButton = 2131362066;


        public static int close = 2131362071;


        public static int confirm = 2131362089;


        public static int confirmButton = 2131362090;


        public static int confirm_tv = 2131362092;


        public static int conlay = 2131362094;


        public static int cons_tg = 2131362095;


        public static int constraint = 2131362096;


        public static int constraintLayout2 = 2131362097;


        public static int constraintLayout3 = 2131362098;


        public static int constraintLayout4 = 2131362099;


        public static int constraintLayout5 = 2131362100;


        public static int contactLinearLayout = 2131362101;


        public static int containerFrameLayout = 2131362103;


        public static int container_0 = 2131362104;

        public static int container_1 = 2131362105;

        public static int container_2 = 2131362106;

        public static int container_3 = 2131362107;

        public static int container_4 = 2131362108;

        public static int container_5 = 2131362109;

        public static int container_6 = 2131362110;

        public static int container_7 = 2131362111;


        public static int content = 2131362112;

        public static int contentFrameLayoutreceive = 2131362113;

        public static int contentFramezdyjcLayoutreceive = 2131362114;

        public static int contentFramezdyjlLayoutreceive = 2131362115;

        public static int contentFramezdyjlLayoutreceivelw = 2131362116;

        public static int contentLayout = 2131362117;


        public static int contentViewStub = 2131362119;

        public static int contentViewStubreceive = 2131362120;

        public static int contentViewStubzdyjcreceive = 2131362121;

        public static int contentViewStubzdyjlreceive = 2131362122;

        public static int contentViewStubzdyjlreceivelw = 2131362123;

        public static int contextlayreceive = 2131362124;

        public static int contextlaysent = 2131362125;


        public static int conversationExtViewPager = 2131362130;


        public static int cusom_swipe_view = 2131362140;


        public static int db_lay = 2131362156;


        public static int delete = 2131362161;


        public static int deliveryProgressBarsend = 2131362162;

        public static int deliveryProgresszdyjcBarsend = 2131362163;

        public static int deliveryProgresszdyjlBarsend = 2131362164;

        public static int deliveryProgresszdyjlBarsendlw = 2131362165;


        public static int descLinearLayout = 2131362168;


        public static int descTextView = 2131362169;


        public static int dialog_share_qx = 2131362176;


        public static int disableInputTipTextView = 2131362180;


        public static int dividerLine = 2131362185;


        public static int drawer = 2131362194;


        public static int drawerLayout = 2131362195;


        public static int drawerLayout_kf = 2131362196;


        public static int dy_toble_view = 2131362200;


        public static int dynamic_view_pager = 2131362201;


        public static int editText = 2131362206;


        public static int edt_area = 2131362210;

        public static int edt_meet_friend = 2131362211;

        public static int edt_nickname = 2131362212;

        public static int edt_note = 2131362213;

        public static int edt_password = 2131362214;

        public static int edt_phone = 2131362215;

        public static int edt_reset_password = 2131362216;

        public static int edt_search = 2131362217;

        public static int edt_self_introduce = 2131362218;

        public static int edt_signature = 2131362219;

        public static int edt_verification_code = 2131362220;

        public static int edt_verify_password = 2131362221;

        public static int edt_xyz = 2131362222;


        public static int emotionContainerFrameLayout = 2131362224;


        public static int emotionImageView = 2131362225;


        public static int emotionLayout = 2131362226;


        public static int emptyLinearLayout = 2131362227;


        public static int errorLinearLayoutreceive = 2131362233;

        public static int errorLinearLayoutsend = 2131362234;

        public static int errorLinearzdyjcLayoutreceive = 2131362235;

        public static int errorLinearzdyjcLayoutsend = 2131362236;

        public static int errorLinearzdyjlLayoutreceive = 2131362237;

        public static int errorLinearzdyjlLayoutreceivelw = 2131362238;

        public static int errorLinearzdyjlLayoutsend = 2131362239;

        public static int errorLinearzdyjlLayoutsendlw = 2131362240;


        public static int error_text = 2131362241;


        public static int expandTextView = 2131362243;


        public static int extContainerContainerLayout = 2131362246;


        public static int extImageView = 2131362247;


        public static int extend_item_file = 2131362248;

        public static int extend_item_location = 2131362249;

        public static int extend_item_picture = 2131362250;

        public static int extend_item_take_picture = 2131362251;

        public static int extend_item_video = 2131362252;


        public static int fake_status_bar = 2131362254;


        public static int fhy_iv_hy = 2131362255;

        public static int fhy_iv_hya = 2131362256;

        public static int fhy_iv_hyb = 2131362257;

        public static int fhy_iv_hyc = 2131362258;

        public static int fhy_iv_hyd = 2131362259;

        public static int fhy_tv_age = 2131362260;

        public static int fhy_tv_hit = 2131362261;

        public static int fhy_tv_jl = 2131362262;


        public static int fileFromTextView = 2131362263;


        public static int fileIconImageView = 2131362264;


        public static int fileNameTextView = 2131362265;


        public static int fileRecordLinearLayout = 2131362266;


        public static int fileRecordRecyclerView = 2131362267;


        public static int fileSizeTextView = 2131362268;


        public static int fileTimeTextView = 2131362269;


        public static int footer_bar = 2131362290;


        public static int forward = 2131362292;


        public static int fragment_aalysisuserdatajr = 2131362294;


        public static int fragment_info_zwsj = 2131362297;


        public static int framelayout = 2131362298;


        public static int framelayout_my = 2131362299;


        public static int frg_aals_srv = 2131362300;


        public static int frg_aals_swipe = 2131362301;


        public static int friendRequestListRecyclerView = 2131362302;


        public static int gooleplay_iv_avr = 2131362309;

        public static int gooleplay_iv_back = 2131362310;

        public static int gooleplay_iv_hy = 2131362311;

        public static int gooleplay_iv_wt = 2131362312;

        public static int gooleplay_tv_hyj = 2131362313;

        public static int gooleplay_tv_hyj_ljzf = 2131362314;

        public static int gooleplay_tv_hyj_ljzf_lay = 2131362315;

        public static int gooleplay_tv_lxkf = 2131362316;

        public static int gooleplay_tv_name = 2131362317;

        public static int gooleplay_tv_time = 2131362318;

        public static int gooleplay_tv_time_gs = 2131362319;


        public static int gridView = 2131362325;


        public static int gridview = 2131362326;


        public static int grop_membership_back = 2131362327;


        public static int groupReceiptFrameLayoutsend = 2131362328;

        public static int groupReceiptFramezdyjcLayoutsend = 2131362329;

        public static int groupReceiptFramezdyjlLayoutsend = 2131362330;

        public static int groupReceiptFramezdyjlLayoutsendlw = 2131362331;


        public static int host_fragment = 2131362345;


        public static int host_fragment_kf = 2131362346;


        public static int hy_sx_age = 2131362347;

        public static int hy_sx_hit = 2131362348;


        public static int ibAddMenu = 2131362349;

        public static int ibShowLocation = 2131362350;

        public static int ib_new_discovery = 2131362351;


        public static int icon_0 = 2131362353;

        public static int icon_1 = 2131362354;

        public static int icon_2 = 2131362355;

        public static int icon_3 = 2131362356;

        public static int icon_4 = 2131362357;

        public static int icon_5 = 2131362358;

        public static int icon_6 = 2131362359;

        public static int icon_7 = 2131362360;


        public static int imageView = 2131362369;

        public static int imageView3 = 2131362370;

        public static int imageView7 = 2131362371;

        public static int imageView8 = 2131362372;


        public static int img = 2131362381;

        public static int img_1 = 2131362382;

        public static int img_2 = 2131362383;

        public static int img_3 = 2131362384;


        public static int indicator = 2131362392;


        public static int inputContainerLinearLayout = 2131362396;


        public static int inputPanelFrameLayout = 2131362397;


        public static int inputPanelkfFrameLayout = 2131362398;


        public static int introTextView = 2131362399;


        public static int item_analy_share_pro = 2131362407;


        public static int itemhuihuaismesg = 2131362409;

        public static int itemhuihuaisnum = 2131362410;

        public static int itemhuihuaisred = 2131362411;

        public static int itemhuihuaistime = 2131362412;

        public static int itemhuihualay = 2131362413;

        public static int itemhuihuanc = 2131362414;

        public static int itemhuihuaprogressbarmy = 2131362415;

        public static int itemhuihuaprogressbaryou = 2131362416;

        public static int itemhuihuasb = 2131362417;

        public static int itemhuihuass = 2131362418;

        public static int itemhuihuatx = 2131362419;

        public static int itemhuihuaxb = 2131362420;

        public static int itemhuihuaxxlay = 2131362421;


        public static int iv = 2131362422;


        public static int ivError = 2131362424;

        public static int ivErrorreceive = 2131362425;

        public static int ivErrorsend = 2131362426;


        public static int ivIcon = 2131362427;


        public static int ivLike = 2131362429;


        public static int ivSelected = 2131362432;


        public static int iv_action_icon = 2131362433;

        public static int iv_add = 2131362434;

        public static int iv_add_v = 2131362435;

        public static int iv_avatar = 2131362436;

        public static int iv_avatar_d = 2131362437;

        public static int iv_avatar_max = 2131362438;

        public static int iv_avatar_s = 2131362439;

        public static int iv_avatar_st = 2131362440;

        public static int iv_back = 2131362441;

        public static int iv_chat_tx_close = 2131362442;

        public static int iv_chat_tz_close = 2131362443;

        public static int iv_close = 2131362444;

        public static int iv_close_fhy = 2131362445;

        public static int iv_cover = 2131362446;

        public static int iv_del = 2131362447;

        public static int iv_delete = 2131362448;

        public static int iv_edit = 2131362449;

        public static int iv_folder_check = 2131362450;

        public static int iv_gender = 2131362451;

        public static int iv_group = 2131362452;

        public static int iv_guide_1 = 2131362453;

        public static int iv_guide_2 = 2131362454;

        public static int iv_guide_3 = 2131362455;

        public static int iv_guide_4 = 2131362456;

        public static int iv_guide_5 = 2131362457;

        public static int iv_gzsts = 2131362458;

        public static int iv_gzstsa = 2131362459;

        public static int iv_hdtz = 2131362460;

        public static int iv_hot = 2131362461;

        public static int iv_hy = 2131362462;

        public static int iv_hyfb = 2131362463;

        public static int iv_ing = 2131362464;

        public static int iv_invite = 2131362465;

        public static int iv_is_online = 2131362466;

        public static int iv_jyff = 2131362467;

        public static int iv_jygy = 2131362468;

        public static int iv_jz_1 = 2131362469;

        public static int iv_jz_2 = 2131362470;

        public static int iv_jz_go = 2131362471;

        public static int iv_lay = 2131362472;

        public static int iv_lb = 2131362473;

        public static int iv_like = 2131362474;

        public static int iv_love = 2131362475;

        public static int iv_love_one = 2131362476;

        public static int iv_love_onereceive = 2131362477;

        public static int iv_love_onezdyjc = 2131362478;

        public static int iv_love_onezdyjcreceive = 2131362479;

        public static int iv_love_two = 2131362480;

        public static int iv_love_twoe = 2131362481;

        public static int iv_love_tworeceive = 2131362482;

        public static int iv_love_twozdyjc = 2131362483;

        public static int iv_love_twozdyjcreceive = 2131362484;

        public static int iv_ltxx = 2131362485;

        public static int iv_lwan = 2131362486;

        public static int iv_lwtp = 2131362487;

        public static int iv_lwtpfs = 2131362488;

        public static int iv_lwtpjs = 2131362489;

        public static int iv_lwtpwx = 2131362490;

        public static int iv_man = 2131362491;

        public static int iv_me_sj = 2131362492;

        public static int iv_me_zr = 2131362493;

        public static int iv_miss = 2131362494;

        public static int iv_one = 2131362495;

        public static int iv_online_customer_service = 2131362496;

        public static int iv_photo = 2131362497;

        public static int iv_pic = 2131362498;

        public static int iv_pic1 = 2131362499;

        public static int iv_pic2 = 2131362500;

        public static int iv_pic3 = 2131362501;

        public static int iv_posting = 2131362505;

        public static int iv_posts_pictures = 2131362506;

        public static int iv_report = 2131362507;

        public static int iv_rz_face = 2131362508;

        public static int iv_rz_phone = 2131362509;

        public static int iv_rz_toreport = 2131362510;

        public static int iv_select_avatar = 2131362511;

        public static int iv_share = 2131362512;

        public static int iv_shjd_img = 2131362513;

        public static int iv_system_message = 2131362514;

        public static int iv_tg = 2131362516;

        public static int iv_thumb = 2131362517;

        public static int iv_toolbar_filter = 2131362518;

        public static int iv_toolbar_littlereddot = 2131362519;

        public static int iv_toolbar_search = 2131362520;

        public static int iv_toolbar_shield = 2131362521;

        public static int iv_toolbar_thebell = 2131362522;

        public static int iv_top = 2131362523;

        public static int iv_tp = 2131362524;

        public static int iv_tpy = 2131362525;

        public static int iv_ttxx = 2131362526;

        public static int iv_two = 2131362527;

        public static int iv_tx = 2131362528;

        public static int iv_wmjygy = 2131362529;

        public static int iv_xb = 2131362530;

        public static int iv_xh = 2131362531;

        public static int iv_xnlw = 2131362532;

        public static int iv_zr = 2131362533;

        public static int iv_zslw = 2131362534;

        public static int ivzdyjcErrorreceive = 2131362535;

        public static int ivzdyjcErrorsend = 2131362536;

        public static int ivzdyjlErrorreceive = 2131362537;

        public static int ivzdyjlErrorreceivelw = 2131362538;

        public static int ivzdyjlErrorsend = 2131362539;

        public static int ivzdyjlErrorsendlw = 2131362540;


        public static int lay_back = 2131362544;

        public static int lay_copyid = 2131362545;

        public static int lay_ftg = 2131362546;

        public static int lay_fx = 2131362547;

        public static int lay_gzsts = 2131362548;

        public static int lay_into_share = 2131362549;

        public static int lay_jb = 2131362550;

        public static int lay_kg = 2131362551;

        public static int lay_qcz = 2131362552;

        public static int lay_qx = 2131362553;

        public static int lay_rz_toreport = 2131362554;

        public static int lay_search = 2131362555;

        public static int lay_secrch = 2131362556;

        public static int lay_secrch_content = 2131362557;

        public static int lay_secrch_xz = 2131362558;

        public static int lay_sfdb = 2131362559;

        public static int lay_srv = 2131362560;

        public static int lay_top = 2131362561;

        public static int lay_wsj = 2131362562;

        public static int lay_wxz = 2131362563;

        public static int lay_xnlw = 2131362564;

        public static int lay_ysjwsj = 2131362565;

        public static int lay_zslw = 2131362566;


        public static int layout = 2131362567;


        public static int layout1 = 2131362568;


        public static int layouta = 2131362572;


        public static int layoutf = 2131362573;


        public static int layouty = 2131362574;


        public static int left = 2131362575;


        public static int leftImageView = 2131362576;


        public static int like = 2131362581;


        public static int like_img = 2131362582;


        public static int like_img_nearby = 2131362583;


        public static int like_imgt = 2131362584;


        public static int linearLayout = 2131362588;


        public static int linearLayout1 = 2131362589;


        public static int linearLayout10 = 2131362590;


        public static int linearLayout11 = 2131362591;


        public static int linearLayout13 = 2131362592;


        public static int linearLayout14 = 2131362593;


        public static int linearLayout15 = 2131362594;


        public static int linearLayout16 = 2131362595;


        public static int linearLayout2 = 2131362596;


        public static int linearLayout3 = 2131362597;


        public static int linearLayout4 = 2131362598;


        public static int linearLayout5 = 2131362599;


        public static int linearLayout6 = 2131362600;


        public static int linearLayout7 = 2131362601;


        public static int linearLayout8 = 2131362602;


        public static int linearLayout9 = 2131362603;


        public static int linearLayoutCompat = 2131362604;


        public static int linearLayoutCompat2 = 2131362605;


        public static int linearLayout_jyxy = 2131362606;


        public static int listView = 2131362609;


        public static int llPageNumber = 2131362612;


        public static int llTabContainer = 2131362613;


        public static int llToolbarAddFriend = 2131362614;


        public static int ll_add = 2131362615;

        public static int ll_avatar = 2131362616;

        public static int ll_bg = 2131362617;

        public static int ll_body = 2131362618;

        public static int ll_bool_bar = 2131362619;

        public static int ll_card = 2131362620;

        public static int ll_change_password = 2131362621;

        public static int ll_content = 2131362622;

        public static int ll_content_kf = 2131362623;

        public static int ll_dynamic_bar = 2131362624;

        public static int ll_empty = 2131362625;

        public static int ll_group = 2131362626;

        public static int ll_hgtp_bar = 2131362627;

        public static int ll_info_bar = 2131362628;

        public static int ll_item = 2131362629;

        public static int ll_jz = 2131362630;

        public static int ll_jz_bottom = 2131362631;

        public static int ll_like = 2131362632;

        public static int ll_like_nearby = 2131362633;

        public static int ll_loading = 2131362634;

        public static int ll_lunar = 2131362635;

        public static int ll_meet_friend = 2131362636;

        public static int ll_msg = 2131362637;

        public static int ll_msg_bar = 2131362638;

        public static int ll_null_view = 2131362639;

        public static int ll_online_customer_service = 2131362640;

        public static int ll_open_tz = 2131362641;

        public static int ll_pen_info = 2131362642;

        public static int ll_progress_bar = 2131362644;

        public static int ll_progress_click = 2131362645;

        public static int ll_rm = 2131362646;

        public static int ll_seekbar = 2131362647;

        public static int ll_self_introduce = 2131362648;

        public static int ll_send_msg = 2131362649;

        public static int ll_sgandtz = 2131362650;

        public static int ll_ss = 2131362651;

        public static int ll_system_message = 2131362652;

        public static int ll_tab_bar = 2131362653;

        public static int ll_title = 2131362655;

        public static int ll_top_bar = 2131362656;

        public static int ll_tx_bar = 2131362657;

        public static int ll_tz_bar = 2131362658;

        public static int ll_user_bar = 2131362659;

        public static int ll_user_basicinformation = 2131362660;

        public static int ll_user_logout = 2131362661;

        public static int ll_verify = 2131362662;

        public static int ll_xb = 2131362663;

        public static int ll_zy = 2131362664;


        public static int loadingViewStub = 2131362670;


        public static int loading_emptyimg = 2131362671;


        public static int loading_progress = 2131362672;


        public static int loading_view = 2131362674;


        public static int login_img = 2131362675;


        public static int login_linearLayout4 = 2131362676;


        public static int login_ll_verify = 2131362677;


        public static int lw_framelayout = 2131362678;


        public static int mFlMultiple = 2131362679;


        public static int mFlMultiple_new = 2131362680;


        public static int mFlSingle = 2131362681;


        public static int mainBottom = 2131362683;


        public static int mainBottom_kf = 2131362684;


        public static int mainViewpager = 2131362685;


        public static int mainViewpager_kf = 2131362686;


        public static int main_navation = 2131362687;


        public static int main_navation_kf = 2131362688;


        public static int mainfragment = 2131362689;


        public static int mainfragment_kf = 2131362690;


        public static int map = 2131362693;


        public static int margin = 2131362694;


        public static int mask = 2131362695;


        public static int masker = 2131362697;


        public static int materialButton1 = 2131362700;


        public static int mb_confirm = 2131362721;

        public static int mb_confirm_fhy = 2131362722;

        public static int mb_cz = 2131362723;

        public static int mb_cz_fhy = 2131362724;


        public static int me_swipe = 2131362744;


        public static int meet_root_view = 2131362746;


        public static int mem_grild_view = 2131362747;


        public static int mem_number = 2131362748;


        public static int memlis_iv_avatar = 2131362749;


        public static int memlis_name = 2131362750;


        public static int mentionGroupMemberContainer = 2131362751;


        public static int menuImageView = 2131362752;


        public static int menu_conversation_info = 2131362753;


        public static int menu_default = 2131362755;


        public static int menu_main = 2131362757;


        public static int menu_me = 2131362758;


        public static int menu_more = 2131362759;


        public static int menu_online = 2131362760;


        public static int menu_project = 2131362761;


        public static int menu_public = 2131362762;


        public static int menu_system = 2131362763;


        public static int menu_unread = 2131362764;


        public static int messageRootLinearLayoutreceive = 2131362766;

        public static int messageRootLinearLayoutsend = 2131362767;

        public static int messageRootzdyjcLayoutsend = 2131362768;

        public static int messageRootzdyjcLinearLayoutreceive = 2131362769;

        public static int messageRootzdyjlLayoutsend = 2131362770;

        public static int messageRootzdyjlLayoutsendlw = 2131362771;

        public static int messageRootzdyjlLinearLayoutreceive = 2131362772;

        public static int messageRootzdyjlLinearLayoutreceivelw = 2131362773;


        public static int moreImageButton = 2131362783;


        public static int msgRecyclerView = 2131362785;


        public static int msg_img = 2131362786;


        public static int multiMessageActionContainerLinearLayout = 2131362810;


        public static int my_dynamic_like = 2131362817;


        public static int mydynamic_empty_conlay = 2131362818;


        public static int mydynamic_emptyimg = 2131362819;


        public static int nameImageViewreceive = 2131362820;

        public static int nameImageViewsend = 2131362821;


        public static int nameTextView = 2131362822;

        public static int nameTextViewreceive = 2131362823;

        public static int nameTextViewsend = 2131362824;


        public static int nav = 2131362825;


        public static int nc = 2131362835;


        public static int nearby_view = 2131362836;


        public static int nestedScrollView = 2131362837;


        public static int newFriendListLinearLayout = 2131362841;


        public static int noNewFriendLinearLayout = 2131362842;


        public static int nsv = 2131362852;


        public static int ongoingCallRecyclerView = 2131362860;


        public static int online_like_nearby = 2131362861;


        public static int openWithDefaultBrowser = 2131362862;


        public static int other_reasons = 2131362864;


        public static int pb = 2131362878;


        public static int pb_one = 2131362879;


        public static int pb_two = 2131362880;


        public static int photo_title = 2131362884;


        public static int photo_tv_camera = 2131362885;


        public static int photo_tv_cancel = 2131362886;


        public static int photo_tv_photo = 2131362887;


        public static int points = 2131362889;


        public static int portraitImageView = 2131362890;

        public static int portraitImageViewreceive = 2131362891;

        public static int portraitImageViewsend = 2131362892;

        public static int portraitImageViewzdyjcreceive = 2131362893;

        public static int portraitImageViewzdyjcsend = 2131362894;

        public static int portraitImageViewzdyjlreceive = 2131362895;

        public static int portraitImageViewzdyjlreceivelw = 2131362896;

        public static int portraitImageViewzdyjlsend = 2131362897;

        public static int portraitImageViewzdyjlsendlw = 2131362898;


        public static int posts_no_srv = 2131362901;


        public static int posts_no_swipe = 2131362902;


        public static int privacy = 2131362905;


        public static int profession_name = 2131362906;


        public static int profession_type = 2131362907;


        public static int progressBar = 2131362909;


        public static int progressBarreceive = 2131362910;

        public static int progressBarsend = 2131362911;

        public static int progressBarzdyjcreceive = 2131362912;

        public static int progressBarzdyjcsend = 2131362913;

        public static int progressBarzdyjlreceive = 2131362914;

        public static int progressBarzdyjlreceivelw = 2131362915;

        public static int progressBarzdyjlsend = 2131362916;

        public static int progressBarzdyjlsendlw = 2131362917;


        public static int pttImageView = 2131362937;


        public static int rb_1 = 2131362940;

        public static int rb_10 = 2131362941;

        public static int rb_11 = 2131362942;

        public static int rb_12 = 2131362943;

        public static int rb_2 = 2131362944;

        public static int rb_3 = 2131362945;

        public static int rb_4 = 2131362946;

        public static int rb_5 = 2131362947;

        public static int rb_6 = 2131362948;

        public static int rb_7 = 2131362949;

        public static int rb_8 = 2131362950;

        public static int rb_9 = 2131362951;

        public static int rb_man = 2131362952;

        public static int rb_man_select = 2131362953;

        public static int rb_miss = 2131362954;

        public static int rb_miss_select = 2131362955;

        public static int rb_no = 2131362956;


        public static int rc_audio_state_image = 2131362957;

        public static int rc_audio_state_text = 2131362958;

        public static int rc_audio_timer = 2131362959;

        public static int rc_ptt_state_image = 2131362960;

        public static int rc_ptt_state_text = 2131362961;

        public static int rc_ptt_timer = 2131362962;


        public static int re_serach = 2131362963;


        public static int re_wx = 2131362964;


        public static int readProgressBarsend = 2131362965;

        public static int readProgresszdyjcBarsend = 2131362966;

        public static int readProgresszdyjlBarsend = 2131362967;

        public static int readProgresszdyjlBarsendlw = 2131362968;


        public static int recallLay = 2131362969;


        public static int recallText = 2131362970;


        public static int recalltimeText = 2131362971;


        public static int recyclerView = 2131362974;


        public static int redTextreceive = 2131362977;

        public static int redTextsend = 2131362978;

        public static int redTextzdyjcreceive = 2131362979;

        public static int redTextzdyjcsend = 2131362980;

        public static int redTextzdyjlreceive = 2131362981;

        public static int redTextzdyjlreceivelw = 2131362982;

        public static int redTextzdyjlsend = 2131362983;

        public static int redTextzdyjlsendlw = 2131362984;


        public static int refEditText = 2131362988;


        public static int refRelativeLayout = 2131362989;


        public static int regst_root_view = 2131362990;


        public static int rel = 2131362991;


        public static int rel_db = 2131362992;


        public static int relat_xz = 2131362993;


        public static int retryTextViewreceive = 2131362994;

        public static int retryTextViewsend = 2131362995;

        public static int retryTextzdyjcViewreceive = 2131362996;

        public static int retryTextzdyjcViewsend = 2131362997;

        public static int retryTextzdyjlViewreceive = 2131362998;

        public static int retryTextzdyjlViewreceivelw = 2131362999;

        public static int retryTextzdyjlViewsend = 2131363000;

        public static int retryTextzdyjlViewsendlw = 2131363001;


        public static int rg = 2131363003;


        public static int rga = 2131363004;


        public static int rgw = 2131363005;


        public static int right = 2131363006;


        public static int rightImageView = 2131363007;


        public static int rlCall = 2131363012;


        public static int rlEmotionAdd = 2131363013;


        public static int rlMap = 2131363014;


        public static int rl_msg_hintzdyjc = 2131363015;

        public static int rl_msg_hintzdyjcreceive = 2131363016;


        public static int root = 2131363018;


        public static int rootLinearLayout = 2131363019;


        public static int root_view = 2131363022;


        public static int rv = 2131363032;


        public static int rvPOI = 2131363033;


        public static int rv_history = 2131363034;


        public static int rv_like_list = 2131363035;


        public static int rv_like_lista = 2131363036;


        public static int rv_menu_list = 2131363037;


        public static int search = 2131363050;


        public static int searchTextEdit = 2131363051;


        public static int search_view = 2131363061;


        public static int seekbar_1 = 2131363064;


        public static int seekbar_age = 2131363065;


        public static int seekbar_age_fhy = 2131363066;


        public static int seekbar_height = 2131363067;


        public static int seekbar_height_fhy = 2131363068;


        public static int seekbar_num = 2131363069;


        public static int seekbar_num_fhy = 2131363070;


        public static int sendButton = 2131363076;


        public static int send_msg = 2131363077;


        public static int shape_id = 2131363078;


        public static int shapeableImageView = 2131363079;


        public static int singleReceiptImageViewsend = 2131363088;

        public static int singleReceiptImagezdyjcViewsend = 2131363089;

        public static int singleReceiptImagezdyjlViewsend = 2131363090;

        public static int singleReceiptImagezdyjlViewsendlw = 2131363091;


        public static int sj = 2131363092;


        public static int srv = 2131363118;


        public static int srv_all = 2131363119;


        public static int srv_sys = 2131363120;


        public static int srvh = 2131363121;


        public static int srvlike = 2131363122;


        public static int ssp_day = 2131363123;


        public static int ssp_list = 2131363124;


        public static int ssp_month = 2131363125;


        public static int ssp_year = 2131363126;


        public static int statusbarutil_fake_status_bar_view = 2131363138;


        public static int statusbarutil_translucent_view = 2131363139;


        public static int subTitleTextView = 2131363142;


        public static int sub_title = 2131363143;


        public static int swipeRefreshLayout = 2131363148;


        public static int sys_lay_zwsj = 2131363153;


        public static int tab = 2131363154;


        public static int table_layout = 2131363156;


        public static int table_layouta = 2131363157;


        public static int tag_first = 2131363162;


        public static int tag_second = 2131363167;


        public static int tag_three = 2131363169;


        public static int textView2 = 2131363187;


        public static int textView3 = 2131363188;


        public static int textview = 2131363202;


        public static int time = 2131363203;


        public static int timeTextViewreceive = 2131363204;

        public static int timeTextViewsend = 2131363205;

        public static int timeTextViewzdyjcreceive = 2131363206;

        public static int timeTextViewzdyjcsend = 2131363207;

        public static int timeTextViewzdyjlreceive = 2131363208;

        public static int timeTextViewzdyjlreceivelw = 2131363209;

        public static int timeTextViewzdyjlsend = 2131363210;

        public static int timeTextViewzdyjlsendlw = 2131363211;


        public static int tipTextView = 2131363212;


        public static int title = 2131363213;


        public static int titleLinearLayout = 2131363215;


        public static int titleTextView = 2131363216;


        public static int title_0 = 2131363217;

        public static int title_1 = 2131363218;

        public static int title_2 = 2131363219;

        public static int title_3 = 2131363220;

        public static int title_4 = 2131363221;

        public static int title_5 = 2131363222;

        public static int title_6 = 2131363223;

        public static int title_7 = 2131363224;


        public static int title_date = 2131363228;


        public static int tjr = 2131363230;


        public static int toolbar = 2131363232;


        public static int toolbarContainerFrameLayout = 2131363233;


        public static int toolbarSearchLinearLayout = 2131363234;


        public static int toolbar_subtitle = 2131363235;


        public static int toolbar_title = 2131363236;


        public static int top_bar = 2131363239;


        public static int top_lay = 2131363240;


        public static int top_me_swipe = 2131363242;


        public static int top_srv = 2131363243;


        public static int tv = 2131363254;


        public static int tvDesc = 2131363257;

        public static int tvTitle = 2131363258;


        public static int tvToolbarAddFriend = 2131363259;

        public static int tv_about = 2131363260;

        public static int tv_action_name = 2131363261;

        public static int tv_add_topic = 2131363262;

        public static int tv_address = 2131363263;

        public static int tv_age = 2131363264;

        public static int tv_avatar_log = 2131363266;

        public static int tv_average = 2131363267;

        public static int tv_birthday = 2131363268;

        public static int tv_blacklist = 2131363269;

        public static int tv_bs = 2131363270;

        public static int tv_bzt = 2131363271;

        public static int tv_bzt_bfb = 2131363272;

        public static int tv_bzt_sfdb = 2131363273;

        public static int tv_camera = 2131363274;

        public static int tv_cancel = 2131363275;

        public static int tv_change_password = 2131363276;

        public static int tv_chatcontent = 2131363277;

        public static int tv_chatcontentreceive = 2131363278;

        public static int tv_chatcontentzdyjc = 2131363279;

        public static int tv_chatcontentzdyjcreceive = 2131363280;

        public static int tv_check_end = 2131363281;

        public static int tv_check_end_text = 2131363282;

        public static int tv_checking = 2131363283;

        public static int tv_checking_text = 2131363284;

        public static int tv_code = 2131363285;

        public static int tv_confirm = 2131363286;

        public static int tv_constellation = 2131363287;

        public static int tv_content = 2131363288;

        public static int tv_data = 2131363291;

        public static int tv_des = 2131363293;

        public static int tv_dqrq = 2131363294;

        public static int tv_dsj = 2131363295;

        public static int tv_dt = 2131363296;

        public static int tv_edit_note = 2131363298;

        public static int tv_edit_xyz = 2131363299;

        public static int tv_education = 2131363300;

        public static int tv_email = 2131363301;

        public static int tv_folder_name = 2131363302;

        public static int tv_forgot_password = 2131363303;

        public static int tv_gender = 2131363304;

        public static int tv_group_num = 2131363305;

        public static int tv_gzsm = 2131363306;

        public static int tv_gzsts = 2131363307;

        public static int tv_height = 2131363308;

        public static int tv_hfl = 2131363309;

        public static int tv_hflbzt_pro = 2131363310;

        public static int tv_hfnc = 2131363311;

        public static int tv_hint = 2131363312;

        public static int tv_ht = 2131363313;

        public static int tv_hw = 2131363314;

        public static int tv_id = 2131363315;

        public static int tv_image_count = 2131363316;

        public static int tv_income = 2131363317;

        public static int tv_info_remind = 2131363318;

        public static int tv_jb = 2131363319;

        public static int tv_jbxz = 2131363320;

        public static int tv_jc_love = 2131363321;

        public static int tv_jda = 2131363322;

        public static int tv_jrzcsl = 2131363323;

        public static int tv_jzz = 2131363324;

        public static int tv_kg = 2131363325;

        public static int tv_km = 2131363326;

        public static int tv_lh = 2131363327;

        public static int tv_like = 2131363328;

        public static int tv_like_me = 2131363329;

        public static int tv_like_me_home = 2131363330;

        public static int tv_like_mea = 2131363331;

        public static int tv_like_num = 2131363332;

        public static int tv_link = 2131363333;

        public static int tv_location = 2131363335;

        public static int tv_logout = 2131363336;

        public static int tv_lunar = 2131363337;

        public static int tv_lwmc = 2131363338;

        public static int tv_mUnreadMsgNumber = 2131363339;

        public static int tv_me_like = 2131363340;

        public static int tv_me_likea = 2131363341;

        public static int tv_meet_friend_num = 2131363343;

        public static int tv_message = 2131363344;

        public static int tv_name = 2131363345;

        public static int tv_nick_edit = 2131363346;

        public static int tv_nickname = 2131363347;

        public static int tv_no_data = 2131363348;

        public static int tv_num = 2131363349;

        public static int tv_online = 2131363350;

        public static int tv_online_customer_service_num = 2131363351;

        public static int tv_open_tz = 2131363352;

        public static int tv_photo = 2131363353;

        public static int tv_photo_num = 2131363354;

        public static int tv_pjbszd = 2131363355;

        public static int tv_pjszbfb = 2131363356;

        public static int tv_pjszbfb_sfdb = 2131363357;

        public static int tv_posting = 2131363358;

        public static int tv_privacy_policies = 2131363359;

        public static int tv_profession = 2131363360;

        public static int tv_qm = 2131363362;

        public static int tv_qr = 2131363363;

        public static int tv_qx = 2131363364;

        public static int tv_rd = 2131363365;

        public static int tv_register = 2131363366;

        public static int tv_rz = 2131363367;

        public static int tv_sc = 2131363368;

        public static int tv_search = 2131363369;

        public static int tv_select = 2131363370;

        public static int tv_self_introduce_num = 2131363372;

        public static int tv_send = 2131363373;

        public static int tv_set = 2131363374;

        public static int tv_sgandtz = 2131363375;

        public static int tv_sign = 2131363376;

        public static int tv_signout = 2131363377;

        public static int tv_sj_go_rz = 2131363378;

        public static int tv_sq = 2131363379;

        public static int tv_submit = 2131363380;

        public static int tv_submit_text = 2131363381;

        public static int tv_syjz = 2131363382;

        public static int tv_syjzwx = 2131363383;

        public static int tv_system_message_num = 2131363384;

        public static int tv_szrq = 2131363385;

        public static int tv_tdtw = 2131363387;

        public static int tv_time = 2131363388;

        public static int tv_title = 2131363389;

        public static int tv_tool_login = 2131363390;

        public static int tv_toolbar_location = 2131363391;

        public static int tv_topic = 2131363392;

        public static int tv_tx_ts = 2131363394;

        public static int tv_up_jz_title = 2131363395;

        public static int tv_user_agreement = 2131363396;

        public static int tv_user_behavior_specifications = 2131363397;

        public static int tv_userid = 2131363398;

        public static int tv_verification_code = 2131363399;

        public static int tv_version = 2131363400;

        public static int tv_weight = 2131363401;

        public static int tv_xnlw = 2131363402;

        public static int tv_xz = 2131363403;

        public static int tv_yf = 2131363404;

        public static int tv_yhid = 2131363405;

        public static int tv_yhnc = 2131363406;

        public static int tv_yhsj = 2131363407;

        public static int tv_yhsjid = 2131363408;

        public static int tv_yhsl = 2131363409;

        public static int tv_yhzt = 2131363410;

        public static int tv_yzcsl = 2131363411;

        public static int tv_zcsj = 2131363412;

        public static int tv_zhi = 2131363413;

        public static int tv_zkfht = 2131363414;

        public static int tv_zr_go_rz = 2131363415;

        public static int tv_zs = 2131363416;

        public static int tv_zsj = 2131363417;

        public static int tv_zslw = 2131363418;

        public static int tv_zy = 2131363419;

        public static int tv_zzcsl = 2131363420;


        public static int txh = 2131363421;


        public static int tzqx_btn_negative = 2131363429;

        public static int tzqx_btn_positive = 2131363430;

        public static int tzqx_tv_message = 2131363431;

        public static int tzqx_tv_title = 2131363432;


        public static int user = 2131363444;


        public static int user_info_lay = 2131363445;


        public static int user_info_loading_emptyimg = 2131363446;


        public static int user_info_tw_loading_emptyimg = 2131363447;


        public static int user_save = 2131363448;


        public static int usersRecyclerView = 2131363449;


        public static int vCircle = 2131363454;


        public static int vDotsView = 2131363455;


        public static int v_group = 2131363456;


        public static int v_online_customer_service = 2131363457;


        public static int v_system_message = 2131363458;


        public static int view = 2131363464;


        public static int viewPagera = 2131363466;


        public static int view_dt = 2131363468;


        public static int view_item_delete = 2131363469;


        public static int view_one = 2131363471;


        public static int view_pager = 2131363473;


        public static int view_two = 2131363478;


        public static int viewpager = 2131363479;


        public static int vpEmotioin = 2131363482;


        public static int vp_chat = 2131363483;


        public static int webview = 2131363486;


        public static int wei_like = 2131363487;


        public static int wei_like_nearby = 2131363488;


        public static int welcomeJoin = 2131363489;


        public static int welcome_baseview = 2131363490;


        public static int welcome_image = 2131363491;


        public static int xht = 2131363507;


        public static int xregst_login_img = 2131363508;


        public static int xyhzc = 2131363509;


        public static int xyhzc_lay = 2131363510;


        public static int yhid = 2131363513;


        public static int zdyText = 2131363514;


        public static int zdyllLay = 2131363515;


        public static int zdytimeText = 2131363516;


        private id() {}
    }

    public static final class layout {


        public static int activity_aalysisuserdata = 2131558428;


        public static int activity_about = 2131558429;


        public static int activity_add_topic = 2131558430;


        public static int activity_analyticssharedata = 2131558431;


        public static int activity_area = 2131558432;


        public static int activity_certification = 2131558433;


        public static int activity_change_password = 2131558434;


        public static int activity_civilization = 2131558435;


        public static int activity_conversation = 2131558436;


        public static int activity_conversationgroup = 2131558437;


        public static int activity_conversationkf = 2131558438;


        public static int activity_conversationkf_kf = 2131558439;


        public static int activity_edit_dynamic = 2131558440;


        public static int activity_edit_note = 2131558441;


        public static int activity_gooleplay = 2131558442;


        public static int activity_gooleplay_playwt = 2131558443;


        public static int activity_group_membership = 2131558444;


        public static int activity_group_membership_item = 2131558445;


        public static int activity_guide = 2131558446;


        public static int activity_image_grid = 2131558447;


        public static int activity_image_preview = 2131558448;


        public static int activity_jb = 2131558449;


        public static int activity_like = 2131558450;


        public static int activity_login = 2131558451;


        public static int activity_main = 2131558452;


        public static int activity_main_kf = 2131558453;


        public static int activity_me_dynamic = 2131558454;


        public static int activity_messagetoremind = 2131558455;


        public static int activity_posts_notification = 2131558456;


        public static int activity_register = 2131558457;


        public static int activity_review_progress = 2131558458;


        public static int activity_search = 2131558459;


        public static int activity_search_conversation = 2131558460;


        public static int activity_set = 2131558461;


        public static int activity_shield_list = 2131558462;


        public static int activity_sys_message = 2131558463;


        public static int activity_take_photo = 2131558464;


        public static int activity_topic = 2131558465;


        public static int activity_topic_foot = 2131558466;


        public static int activity_topic_head = 2131558467;


        public static int activity_user = 2131558468;


        public static int activity_user_edit = 2131558469;


        public static int activity_user_info = 2131558470;


        public static int activity_user_logout = 2131558471;


        public static int activity_webview = 2131558472;


        public static int activity_welcome = 2131558473;


        public static int activity_xyzjl = 2131558474;


        public static int adapter_camera_item = 2131558475;


        public static int adapter_folder_list_item = 2131558476;


        public static int adapter_image_list_item = 2131558477;


        public static int audio_popup_wi_vo = 2131558479;


        public static int contact_item_contact = 2131558489;


        public static int contact_item_new_friend = 2131558490;


        public static int contact_new_friend_fragment = 2131558491;


        public static int contact_search_fragment = 2131558492;


        public static int conversatioin_ext_example_layout = 2131558493;


        public static int conversation_ext_layout = 2131558494;


        public static int conversation_input_panel = 2131558495;


        public static int dialog_add_xyz = 2131558514;


        public static int dialog_build_love = 2131558515;


        public static int dialog_common_list = 2131558516;


        public static int dialog_dktzqx = 2131558517;


        public static int dialog_edit_photo = 2131558518;


        public static int dialog_end_love = 2131558519;


        public static int dialog_kfcz = 2131558520;


        public static int dialog_loading = 2131558521;


        public static int dialog_lw = 2131558522;


        public static int dialog_lw_fragment = 2131558523;


        public static int dialog_lw_fragment_item = 2131558524;


        public static int dialog_lw_fragment_zsitem = 2131558525;


        public static int dialog_lw_fragmentnew = 2131558526;


        public static int dialog_lw_fragmentnew_ez = 2131558527;


        public static int dialog_message = 2131558528;


        public static int dialog_my_like_list = 2131558529;


        public static int dialog_my_posts_more = 2131558530;


        public static int dialog_posts_more = 2131558531;


        public static int dialog_profession_list = 2131558532;


        public static int dialog_rules_description = 2131558533;


        public static int dialog_share = 2131558534;


        public static int dialog_upload_avatar = 2131558535;


        public static int dialog_upload_photo = 2131558536;


        public static int dialog_user_info_more = 2131558537;


        public static int ease_layout_default_no_data = 2131558538;


        public static int ease_layout_item_menu_popupwindow = 2131558539;


        public static int ease_layout_menu_popupwindow = 2131558540;


        public static int ease_layout_no_data_show_nothing = 2131558541;


        public static int emotion_layout = 2131558542;


        public static int emotion_tab = 2131558543;


        public static int file_record_fragment = 2131558545;


        public static int file_record_item = 2131558546;


        public static int fragment_aalysisuserdatajr = 2131558547;


        public static int fragment_analyticssharedata = 2131558548;


        public static int fragment_avatar = 2131558549;


        public static int fragment_certification_sj = 2131558550;


        public static int fragment_certification_zr = 2131558551;


        public static int fragment_container_activity = 2131558552;


        public static int fragment_dynamic = 2131558553;


        public static int fragment_dynamic_new = 2131558554;


        public static int fragment_dynamic_pushtowrite = 2131558555;


        public static int fragment_dynamic_pushtowritet = 2131558556;


        public static int fragment_gender = 2131558557;


        public static int fragment_home = 2131558558;


        public static int fragment_info = 2131558559;


        public static int fragment_info_kf = 2131558560;


        public static int fragment_main = 2131558561;


        public static int fragment_main_kf = 2131558562;


        public static int fragment_me = 2131558563;


        public static int fragment_me_kf = 2131558564;


        public static int fragment_meet_friend = 2131558565;


        public static int fragment_nearby = 2131558566;


        public static int fragment_online = 2131558567;


        public static int fragment_photo = 2131558568;


        public static int fragment_user = 2131558569;


        public static int group_mention_activity = 2131558570;


        public static int include_avatar = 2131558572;


        public static int include_dynamic_toolbar = 2131558573;


        public static int include_error = 2131558574;


        public static int include_toolbar = 2131558575;


        public static int include_toolbar_s = 2131558576;


        public static int include_toolbar_trans = 2131558577;


        public static int include_top_bar = 2131558578;


        public static int item_aalysisuserdatajr = 2131558579;


        public static int item_analyticssharedata = 2131558580;


        public static int item_area = 2131558581;


        public static int item_conversation = 2131558582;


        public static int item_dialog_my_like_list = 2131558583;


        public static int item_dynamic_new_pushtowrite = 2131558586;


        public static int item_dynamic_new_pushtowritef = 2131558587;


        public static int item_dynamic_pics = 2131558588;


        public static int item_dynamic_pushtowritenew = 2131558589;


        public static int item_dynamic_topicquery = 2131558590;


        public static int item_edit_user_pics = 2131558591;


        public static int item_edit_user_pics_new = 2131558592;


        public static int item_home_dynamic = 2131558593;


        public static int item_home_nearby = 2131558594;


        public static int item_home_online = 2131558595;


        public static int item_huihua = 2131558596;


        public static int item_info_like = 2131558597;


        public static int item_k = 2131558598;


        public static int item_like_small = 2131558599;


        public static int item_markerview = 2131558600;


        public static int item_my_dynamic = 2131558601;


        public static int item_my_dynamic_like = 2131558602;


        public static int item_pic_select = 2131558603;


        public static int item_posts_notification = 2131558604;


        public static int item_search = 2131558605;


        public static int item_search_conversation = 2131558606;


        public static int item_search_history = 2131558607;


        public static int item_shield_list = 2131558608;


        public static int item_sliderecyclerview = 2131558609;


        public static int item_sys_message = 2131558610;


        public static int item_user_pics = 2131558611;


        public static int item_xyzjl = 2131558612;


        public static int layout_chat_menu = 2131558613;


        public static int layout_empty = 2131558626;


        public static int layout_error = 2131558627;


        public static int layout_fotter_loadmore = 2131558628;


        public static int layout_like_empty = 2131558629;


        public static int layout_like_emptya = 2131558630;


        public static int layout_like_select = 2131558631;


        public static int layout_loading = 2131558632;


        public static int layout_mydynamic_empty = 2131558633;


        public static int layout_notice_empty = 2131558634;


        public static int layout_user_info_empty = 2131558641;


        public static int loading_view = 2131558642;


        public static int location_activity_my_location = 2131558643;


        public static int location_include_toolbar = 2131558644;


        public static int location_item_location_poi = 2131558645;


        public static int menu_confirm = 2131558685;


        public static int nav_header = 2131558718;


        public static int nav_header_fhy = 2131558719;


        public static int option_item = 2131558735;


        public static int picked_organization = 2131558738;


        public static int picked_user = 2131558739;


        public static int pop_folder = 2131558741;


        public static int popup_copy = 2131558742;


        public static int popup_window_calendar_selector = 2131558743;


        public static int popup_window_calendar_selector_m = 2131558744;


        public static int progress_fragment = 2131558761;


        public static int ptt_popup_wi_vo = 2131558784;


        public static int search_bar = 2131558785;


        public static int search_fragment = 2131558786;


        public static int search_item_category = 2131558787;


        public static int search_item_contact = 2131558788;


        public static int search_item_expand = 2131558789;


        public static int search_portal_activity = 2131558790;


        public static int toolbar = 2131558811;


        private layout() {}
    }

    public static final class menu {


        public static int contact_friend_request = 2131623936;


        public static int contact_pick = 2131623937;


        public static int conversation = 2131623938;


        public static int menu_info_filter = 2131623941;


        public static int menu_navigation = 2131623942;


        public static int menu_navigation_kf = 2131623943;


        public static int menu_user_edit = 2131623944;


        public static int menu_user_info = 2131623945;


        public static int web = 2131623947;


        private menu() {}
    }

    public static final class mipmap {


        public static int ah6 = 2131689472;


        public static int app_logo = 2131689473;


        public static int app_logo_round = 2131689474;


        public static int arm = 2131689475;


        public static int avatar_def = 2131689476;


        public static int bg_build_love_bar_m = 2131689477;


        public static int bg_build_love_dialog = 2131689478;


        public static int bg_chat_invite_msg_end_x = 2131689479;


        public static int bg_chat_invite_msg_received = 2131689480;


        public static int bg_chat_invite_msg_received_nor = 2131689481;


        public static int bg_chat_invite_msg_sent = 2131689482;


        public static int bg_chat_invite_msg_sent_btn = 2131689483;


        public static int bg_chat_invite_msg_sent_nor = 2131689484;


        public static int bg_chat_invite_msg_sent_x = 2131689485;


        public static int bg_civilization_line = 2131689486;


        public static int bg_civilization_title = 2131689487;


        public static int bg_civilization_top = 2131689488;


        public static int bg_dialog_add_xyz_f = 2131689489;


        public static int bg_dialog_add_xyz_z = 2131689490;


        public static int bg_dialog_kfcz = 2131689491;


        public static int bg_edit_photo = 2131689492;


        public static int bg_end_love_dialog = 2131689493;


        public static int bg_guide_1 = 2131689494;


        public static int bg_guide_2 = 2131689495;


        public static int bg_guide_3 = 2131689496;


        public static int bg_guide_4 = 2131689497;


        public static int bg_guide_5 = 2131689498;


        public static int bg_img_tzqx = 2131689499;


        public static int bg_like_empty = 2131689500;


        public static int bg_like_top = 2131689501;


        public static int bg_login = 2131689502;


        public static int bg_logo = 2131689503;


        public static int bg_love = 2131689504;


        public static int bg_love_top = 2131689505;


        public static int bg_main = 2131689506;


        public static int bg_me_jyff = 2131689507;


        public static int bg_me_jygy = 2131689508;


        public static int bg_me_top = 2131689509;


        public static int bg_me_user_logout = 2131689510;


        public static int bg_shjd = 2131689511;


        public static int bg_shjd_top = 2131689512;


        public static int checkbox_checked = 2131689513;


        public static int checkbox_checked_disable = 2131689514;


        public static int checkbox_normal = 2131689515;


        public static int checkbox_normal_black = 2131689516;


        public static int default_image = 2131689517;


        public static int dialog_lw_bg = 2131689518;


        public static int dialog_lw_icon_syjz = 2131689519;


        public static int dialog_lw_title_xz = 2131689520;


        public static int grid_camera = 2131689521;


        public static int ic_add = 2131689522;


        public static int ic_back = 2131689523;


        public static int ic_cancel = 2131689524;


        public static int ic_chat_add = 2131689525;


        public static int ic_chat_emo = 2131689526;


        public static int ic_chat_keyboard = 2131689527;


        public static int ic_chat_menu = 2131689528;


        public static int ic_chat_voice = 2131689529;


        public static int ic_del = 2131689530;


        public static int ic_delete_l = 2131689531;


        public static int ic_deparment = 2131689532;


        public static int ic_file = 2131689533;


        public static int ic_file_type_audio = 2131689534;


        public static int ic_file_type_exe = 2131689535;


        public static int ic_file_type_html = 2131689536;


        public static int ic_file_type_image = 2131689537;


        public static int ic_file_type_pdf = 2131689538;


        public static int ic_file_type_ppt = 2131689539;


        public static int ic_file_type_text = 2131689540;


        public static int ic_file_type_unknown = 2131689541;


        public static int ic_file_type_video = 2131689542;


        public static int ic_file_type_word = 2131689543;


        public static int ic_file_type_xls = 2131689544;


        public static int ic_file_type_xml = 2131689545;


        public static int ic_file_type_zip = 2131689546;


        public static int ic_friend_more = 2131689547;


        public static int ic_func_file = 2131689548;


        public static int ic_func_location = 2131689549;


        public static int ic_func_pic = 2131689550;


        public static int ic_func_shot = 2131689551;


        public static int ic_func_video = 2131689552;


        public static int ic_func_voice = 2131689553;


        public static int ic_group_chat = 2131689554;


        public static int ic_item_delete = 2131689555;


        public static int ic_launcher = 2131689556;


        public static int ic_launcher_round = 2131689557;


        public static int ic_loading = 2131689558;


        public static int ic_ptt = 2131689559;


        public static int ic_right = 2131689560;


        public static int ic_right_arrow = 2131689561;


        public static int ic_search = 2131689562;


        public static int ic_search2 = 2131689563;


        public static int ic_session_info = 2131689564;


        public static int ic_user_card = 2131689565;


        public static int ic_volume_1 = 2131689566;


        public static int ic_volume_2 = 2131689567;


        public static int ic_volume_3 = 2131689568;


        public static int ic_volume_4 = 2131689569;


        public static int ic_volume_5 = 2131689570;


        public static int ic_volume_6 = 2131689571;


        public static int ic_volume_7 = 2131689572;


        public static int ic_volume_8 = 2131689573;


        public static int ic_volume_cancel = 2131689574;


        public static int ic_volume_wraning = 2131689575;


        public static int icon_add_photo = 2131689576;


        public static int icon_avatar_pic_1 = 2131689577;


        public static int icon_avatar_pic_2 = 2131689578;


        public static int icon_avatar_pic_3 = 2131689579;


        public static int icon_back = 2131689580;


        public static int icon_back_dynamic = 2131689581;


        public static int icon_back_purple = 2131689582;


        public static int icon_back_white = 2131689583;


        public static int icon_blue_arrow = 2131689584;


        public static int icon_bottom_arrow = 2131689585;


        public static int icon_build_love_bar_xymb_man = 2131689586;


        public static int icon_build_love_bar_xymb_man_max = 2131689587;


        public static int icon_build_love_bar_xymb_miss = 2131689588;


        public static int icon_build_love_bar_xymb_miss_max = 2131689589;


        public static int icon_certification_close = 2131689590;


        public static int icon_certification_slrz = 2131689591;


        public static int icon_certification_slrz_1 = 2131689592;


        public static int icon_certification_slrz_2 = 2131689593;


        public static int icon_certification_slrz_3 = 2131689594;


        public static int icon_chat_editbar_photo_love = 2131689595;


        public static int icon_chat_fs = 2131689596;


        public static int icon_chat_fs_love = 2131689597;


        public static int icon_chat_invite = 2131689598;


        public static int icon_chat_lb = 2131689599;


        public static int icon_chat_lb_love = 2131689600;


        public static int icon_chat_toolbar_group = 2131689601;


        public static int icon_chat_tx = 2131689602;


        public static int icon_chat_tz = 2131689603;


        public static int icon_chat_tz_close = 2131689604;


        public static int icon_civilization_fh = 2131689605;


        public static int icon_civilization_gail = 2131689606;


        public static int icon_default_avatar_man = 2131689607;


        public static int icon_default_avatar_man_a = 2131689608;


        public static int icon_default_avatar_miss = 2131689609;


        public static int icon_default_avatar_miss_a = 2131689610;


        public static int icon_dialog_add_xyz_jz = 2131689611;


        public static int icon_dialog_close = 2131689612;


        public static int icon_dialog_delete = 2131689613;


        public static int icon_dialog_delete_w = 2131689614;


        public static int icon_dialog_mydynamic_qx = 2131689615;


        public static int icon_dialog_posts_more_gx = 2131689616;


        public static int icon_dialog_posts_more_into = 2131689617;


        public static int icon_dialog_posts_more_jb = 2131689618;


        public static int icon_dialog_posts_more_qxgx = 2131689619;


        public static int icon_discovery_constellation = 2131689620;


        public static int icon_discovery_del = 2131689621;


        public static int icon_discovery_gender_man = 2131689622;


        public static int icon_discovery_gender_miss = 2131689623;


        public static int icon_discovery_love = 2131689624;


        public static int icon_discovery_no = 2131689625;


        public static int icon_discovery_report = 2131689626;


        public static int icon_dt_edit = 2131689627;


        public static int icon_dt_msg = 2131689628;


        public static int icon_dt_send = 2131689629;


        public static int icon_dynamic_addmovie = 2131689630;


        public static int icon_dynamic_addpic = 2131689631;


        public static int icon_dynamic_close = 2131689632;


        public static int icon_dynamic_hot = 2131689633;


        public static int icon_dynamic_jg = 2131689634;


        public static int icon_dynamic_jh = 2131689635;


        public static int icon_dynamic_l = 2131689636;


        public static int icon_dynamic_search = 2131689637;


        public static int icon_dynamic_thelatest = 2131689638;


        public static int icon_edit_nickname = 2131689639;


        public static int icon_edittext_clear = 2131689640;


        public static int icon_fhy_chcdd = 2131689641;


        public static int icon_fhy_chcdh = 2131689642;


        public static int icon_fhy_posts_zr = 2131689643;


        public static int icon_filter_seekbar_btn = 2131689644;


        public static int icon_gooleplay_gqvip = 2131689645;


        public static int icon_gooleplay_qya = 2131689646;


        public static int icon_gooleplay_qyb = 2131689647;


        public static int icon_gooleplay_qyc = 2131689648;


        public static int icon_gooleplay_qyd = 2131689649;


        public static int icon_gooleplay_qye = 2131689650;


        public static int icon_gooleplay_qyf = 2131689651;


        public static int icon_gooleplay_vip = 2131689652;


        public static int icon_gooleplay_wt = 2131689653;


        public static int icon_hh_nan = 2131689654;


        public static int icon_hh_nv = 2131689655;


        public static int icon_home_dynamic = 2131689656;


        public static int icon_home_dynamic_sel = 2131689657;


        public static int icon_home_filter = 2131689658;


        public static int icon_home_info = 2131689659;


        public static int icon_home_info_sel = 2131689660;


        public static int icon_home_l = 2131689661;


        public static int icon_home_man = 2131689662;


        public static int icon_home_me = 2131689663;


        public static int icon_home_me_sel = 2131689664;


        public static int icon_home_miss = 2131689665;


        public static int icon_home_page = 2131689666;


        public static int icon_home_page_sel = 2131689667;


        public static int icon_home_search = 2131689668;


        public static int icon_info_filter = 2131689669;


        public static int icon_info_group = 2131689670;


        public static int icon_info_like = 2131689671;


        public static int icon_info_like_bg = 2131689672;


        public static int icon_info_online_customer_service = 2131689673;


        public static int icon_info_search = 2131689674;


        public static int icon_info_shield = 2131689675;


        public static int icon_info_system_message = 2131689676;


        public static int icon_info_tz = 2131689677;


        public static int icon_jb_add = 2131689678;


        public static int icon_jb_hint = 2131689679;


        public static int icon_jb_new = 2131689680;


        public static int icon_like_heart = 2131689681;


        public static int icon_like_msg = 2131689682;


        public static int icon_like_send_msg = 2131689683;


        public static int icon_littlereddot = 2131689684;


        public static int icon_login_hint = 2131689685;


        public static int icon_login_logo = 2131689686;


        public static int icon_login_phone = 2131689687;


        public static int icon_logo = 2131689688;


        public static int icon_logo_round = 2131689689;


        public static int icon_me_about = 2131689690;


        public static int icon_me_copy = 2131689691;


        public static int icon_me_dt = 2131689692;


        public static int icon_me_edit = 2131689693;


        public static int icon_me_edit_avatar = 2131689694;


        public static int icon_me_info_remind = 2131689695;


        public static int icon_me_jb = 2131689696;


        public static int icon_me_jz = 2131689697;


        public static int icon_me_rz = 2131689698;


        public static int icon_me_set = 2131689699;


        public static int icon_me_share = 2131689700;


        public static int icon_me_signout = 2131689701;


        public static int icon_me_sj_nor = 2131689702;


        public static int icon_me_sj_sel = 2131689703;


        public static int icon_me_zr_nor = 2131689704;


        public static int icon_me_zr_sel = 2131689705;


        public static int icon_mode_pic = 2131689706;


        public static int icon_msg_remind_nor = 2131689707;


        public static int icon_msg_remind_sel = 2131689708;


        public static int icon_my_dynamic_like = 2131689709;


        public static int icon_my_fx = 2131689710;


        public static int icon_my_fxnew = 2131689711;


        public static int icon_my_posts_bx = 2131689712;


        public static int icon_my_posts_dele = 2131689713;


        public static int icon_new_discovery = 2131689714;


        public static int icon_onlie_wdz = 2131689715;


        public static int icon_online_l = 2131689716;


        public static int icon_posting = 2131689717;


        public static int icon_qxxh = 2131689718;


        public static int icon_right_arrow = 2131689719;


        public static int icon_right_arrow_black = 2131689720;


        public static int icon_right_arrow_black_2 = 2131689721;


        public static int icon_rm_posts = 2131689722;


        public static int icon_rm_posts_back = 2131689723;


        public static int icon_rm_posts_hote = 2131689724;


        public static int icon_rm_posts_new = 2131689725;


        public static int icon_rz_face = 2131689726;


        public static int icon_rz_phone = 2131689727;


        public static int icon_search_content = 2131689728;


        public static int icon_search_selcontent = 2131689729;


        public static int icon_select_like = 2131689730;


        public static int icon_sex_man = 2131689731;


        public static int icon_sex_man_a = 2131689732;


        public static int icon_sex_miss = 2131689733;


        public static int icon_sex_miss_a = 2131689734;


        public static int icon_share_link = 2131689735;


        public static int icon_share_qr = 2131689736;


        public static int icon_shjd_check_fail = 2131689737;


        public static int icon_shjd_check_success = 2131689738;


        public static int icon_shjd_checking = 2131689739;


        public static int icon_thebell = 2131689740;


        public static int icon_tz = 2131689741;


        public static int icon_upload_avatar_1 = 2131689742;


        public static int icon_upload_avatar_2 = 2131689743;


        public static int icon_upload_avatar_3 = 2131689744;


        public static int icon_upload_avatar_4 = 2131689745;


        public static int icon_upload_avatar_5 = 2131689746;


        public static int icon_user_edit_add = 2131689747;


        public static int icon_user_info_jb = 2131689748;


        public static int icon_user_info_l = 2131689749;


        public static int icon_user_info_lh = 2131689750;


        public static int icon_user_info_nickedit = 2131689751;


        public static int icon_user_info_online_nor = 2131689752;


        public static int icon_user_info_online_sel = 2131689753;


        public static int icon_user_info_prompt = 2131689754;


        public static int icon_user_info_sg = 2131689755;


        public static int icon_user_info_tz = 2131689756;


        public static int icon_user_info_xh_nor = 2131689757;


        public static int icon_user_info_xh_sel = 2131689758;


        public static int icon_user_info_xl = 2131689759;


        public static int icon_user_info_zy = 2131689760;


        public static int icon_yhsj_fhy = 2131689761;


        public static int icon_yhsj_hy = 2131689762;


        public static int icon_zdy_addition = 2131689763;


        public static int icon_zdy_selected = 2131689764;


        public static int img = 2131689765;


        public static int img_1 = 2131689766;


        public static int img_2 = 2131689767;


        public static int img_about_logo = 2131689768;


        public static int img_add_jbtp = 2131689769;


        public static int img_copyid = 2131689770;


        public static int img_dialog_posts_more_gz = 2131689771;


        public static int img_dialog_posts_more_qxxh = 2131689772;


        public static int img_dynamic_add = 2131689778;


        public static int img_error = 2131689779;


        public static int img_gooleplay_bj = 2131689780;


        public static int img_gooleplay_vip = 2131689781;


        public static int img_home_bg = 2131689782;


        public static int img_kf = 2131689783;


        public static int img_lwan = 2131689784;


        public static int img_rm_posts_hyfb = 2131689785;


        public static int img_xxtxg = 2131689786;


        public static int img_xxtxk = 2131689787;


        public static int like_empty = 2131689788;


        public static int like_emptya = 2131689789;


        public static int list_selected = 2131689790;


        public static int list_unselected = 2131689791;


        public static int load_empty = 2131689792;


        public static int load_error = 2131689793;


        public static int mydynamic_empty_dt = 2131689794;


        public static int notice_empty = 2131689795;


        public static int qr_code = 2131689796;


        public static int receipt = 2131689797;


        public static int search_icon_search = 2131689798;


        public static int text_indicator = 2131689799;


        public static int user_info_loading_emptyimg = 2131689800;


        public static int user_info_loading_emptyimg_tw = 2131689801;


        private mipmap() {}
    }

    public static final class navigation {


        public static int main_navation = 2131755008;


        public static int main_navation_kf = 2131755009;


        private navigation() {}
    }

    public static final class raw {


        public static int incoming_call_ring = 2131886081;


        public static int outgoing_call_ring = 2131886082;


        public static int ptt_begin = 2131886084;


        public static int ptt_end = 2131886085;


        private raw() {}
    }

    public static final class string {


        public static int Agreed_to_your_group_chat_application = 2131951616;

        public static int Apply_to_the_group_of = 2131951617;

        public static int Has_agreed_to = 2131951618;

        public static int Has_agreed_to_your_friend_refused = 2131951619;

        public static int Has_agreed_to_your_friend_request = 2131951620;

        public static int Has_refused_to = 2131951621;

        public static int Invite_you_to_join_a_group_chat = 2131951622;

        public static int Request_to_add_you_as_a_friend = 2131951623;


        public static int accept_join_group = 2131951651;


        public static int action_copy = 2131951652;

        public static int action_delete = 2131951653;

        public static int action_forward = 2131951654;

        public static int action_hide = 2131951655;

        public static int action_label = 2131951656;

        public static int action_multi_select = 2131951657;

        public static int action_reTranslate = 2131951658;

        public static int action_recall = 2131951659;

        public static int action_report = 2131951660;

        public static int action_translate = 2131951661;


        public static int add_friend = 2131951662;


        public static int alert_request_video = 2131951682;

        public static int alert_request_voice = 2131951683;


        public static int all_images = 2131951684;


        public static int allow = 2131951685;


        public static int app_name = 2131951687;


        public static int base_no_avatar = 2131951690;


        public static int base_no_being_note_person_info_error = 2131951691;

        public static int base_no_being_report_person_info_error = 2131951692;

        public static int base_no_being_shield_person_info_error = 2131951693;

        public static int base_no_birthday = 2131951694;

        public static int base_no_code = 2131951695;

        public static int base_no_code_error = 2131951696;

        public static int base_no_email = 2131951697;

        public static int base_no_email_error = 2131951698;

        public static int base_no_height = 2131951699;

        public static int base_no_nickname = 2131951700;

        public static int base_no_out_of_range = 2131951701;

        public static int base_no_password = 2131951702;

        public static int base_no_password_error = 2131951703;

        public static int base_no_phone = 2131951704;

        public static int base_no_phone_error = 2131951705;

        public static int base_no_phone_or_email_error = 2131951706;

        public static int base_no_profession = 2131951707;

        public static int base_no_report_picture = 2131951708;

        public static int base_no_report_reasons = 2131951709;

        public static int base_no_sex = 2131951710;

        public static int base_no_sign = 2131951711;

        public static int base_no_user_info_error = 2131951712;

        public static int base_no_verify_password = 2131951713;

        public static int base_no_weight = 2131951714;

        public static int base_select_nation = 2131951715;

        public static int base_verify_password = 2131951716;


        public static int be_kicked_for_offline = 2131951717;


        public static int bottom_name1 = 2131951718;

        public static int bottom_name2 = 2131951719;

        public static int bottom_name3 = 2131951720;

        public static int bottom_name4 = 2131951721;

        public static int bottom_name5 = 2131951722;

        public static int bottom_name6 = 2131951723;


        public static int cancel = 2131951730;


        public static int clear_chat_log = 2131951735;


        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951737;


        public static int complete = 2131951779;


        public static int confirm = 2131951780;


        public static int default_notification_channel_id = 2131951793;

        public static int default_notification_channel_name = 2131951794;


        public static int default_web_client_id = 2131951795;


        public static int delete_confirm = 2131951796;


        public static int delete_conversation = 2131951797;


        public static int delete_video = 2131951798;


        public static int delete_voice = 2131951799;


        public static int demo_activity_label_multi_call = 2131951800;

        public static int demo_activity_label_video_call = 2131951801;


        public static int demo_call_options_audio_sample_rate = 2131951802;

        public static int demo_call_options_back_camera = 2131951803;

        public static int demo_call_options_external_audio_input = 2131951804;

        public static int demo_call_options_fix_video_resolution = 2131951805;

        public static int demo_call_options_front_camera = 2131951806;

        public static int demo_call_options_max_frame_rate = 2131951807;

        public static int demo_call_options_max_video_kbps = 2131951808;

        public static int demo_call_options_merge_stream = 2131951809;

        public static int demo_call_options_min_video_kbps = 2131951810;

        public static int demo_call_options_not_set = 2131951811;

        public static int demo_call_options_record_on_server = 2131951812;

        public static int demo_call_options_set_video_resolution = 2131951813;

        public static int demo_call_options_watermark = 2131951814;


        public static int demo_chat_room_listener_onAdminAdded = 2131951815;

        public static int demo_chat_room_listener_onAdminRemoved = 2131951816;

        public static int demo_chat_room_listener_onAllMemberMuteStateChanged_mute = 2131951817;

        public static int demo_chat_room_listener_onAllMemberMuteStateChanged_note_mute = 2131951818;

        public static int demo_chat_room_listener_onAnnouncementChanged = 2131951819;

        public static int demo_chat_room_listener_onChatRoomDestroyed = 2131951820;

        public static int demo_chat_room_listener_onMemberExited = 2131951821;

        public static int demo_chat_room_listener_onMemberJoined = 2131951822;

        public static int demo_chat_room_listener_onMuteListAdded = 2131951823;

        public static int demo_chat_room_listener_onMuteListRemoved = 2131951824;

        public static int demo_chat_room_listener_onOwnerChanged = 2131951825;

        public static int demo_chat_room_listener_onRemovedFromChatRoom = 2131951826;

        public static int demo_chat_room_listener_onWhiteListAdded = 2131951827;

        public static int demo_chat_room_listener_onWhiteListRemoved = 2131951828;


        public static int demo_contact_get_userInfo_failed = 2131951829;

        public static int demo_contact_listener_onContactAdded = 2131951830;

        public static int demo_contact_listener_onContactDeleted = 2131951831;

        public static int demo_contact_listener_onContactDeleted_by_other = 2131951832;

        public static int demo_contact_listener_onContactInvited = 2131951833;

        public static int demo_contact_listener_onFriendRequestAccepted = 2131951834;

        public static int demo_contact_listener_onFriendRequestDeclined = 2131951835;


        public static int demo_grid_file_null = 2131951836;


        public static int demo_group_destroy = 2131951837;


        public static int demo_group_listener_onAdminAdded = 2131951838;

        public static int demo_group_listener_onAdminRemoved = 2131951839;

        public static int demo_group_listener_onAllMemberMuteStateChanged_mute = 2131951840;

        public static int demo_group_listener_onAllMemberMuteStateChanged_not_mute = 2131951841;

        public static int demo_group_listener_onAnnouncementChanged = 2131951842;

        public static int demo_group_listener_onAutoAcceptInvitationFromGroup = 2131951843;

        public static int demo_group_listener_onGroupDestroyed = 2131951844;

        public static int demo_group_listener_onInvitationAccepted = 2131951845;

        public static int demo_group_listener_onInvitationDeclined = 2131951846;

        public static int demo_group_listener_onInvitationReceived = 2131951847;

        public static int demo_group_listener_onMemberExited = 2131951848;

        public static int demo_group_listener_onMemberJoined = 2131951849;

        public static int demo_group_listener_onMuteListAdded = 2131951850;

        public static int demo_group_listener_onMuteListRemoved = 2131951851;

        public static int demo_group_listener_onOwnerChanged = 2131951852;

        public static int demo_group_listener_onRequestToJoinAccepted = 2131951853;

        public static int demo_group_listener_onRequestToJoinDeclined = 2131951854;

        public static int demo_group_listener_onRequestToJoinReceived = 2131951855;

        public static int demo_group_listener_onSharedFileAdded = 2131951856;

        public static int demo_group_listener_onSharedFileDeleted = 2131951857;

        public static int demo_group_listener_onUserRemoved = 2131951858;

        public static int demo_group_listener_onWhiteListAdded = 2131951859;

        public static int demo_group_listener_onWhiteListRemoved = 2131951860;


        public static int demo_group_member_add_admin = 2131951861;

        public static int demo_group_member_add_black = 2131951862;

        public static int demo_group_member_invite = 2131951863;

        public static int demo_group_member_mute = 2131951864;

        public static int demo_group_member_remove = 2131951865;

        public static int demo_group_member_remove_admin = 2131951866;

        public static int demo_group_member_remove_black = 2131951867;

        public static int demo_group_member_remove_mute = 2131951868;


        public static int demo_system_agree_invite = 2131951869;

        public static int demo_system_agree_received_remote_user_invitation = 2131951870;

        public static int demo_system_agree_remote_user_apply_to_join_group = 2131951871;

        public static int demo_system_decline_invite = 2131951872;

        public static int demo_system_decline_received_remote_user_invitation = 2131951873;

        public static int demo_system_decline_remote_user_apply_to_join_group = 2131951874;

        public static int demo_system_other_decline_invite = 2131951875;

        public static int demo_system_other_decline_received_remote_user_invitation = 2131951876;

        public static int demo_system_other_decline_remote_user_apply_to_join_group = 2131951877;


        public static int done = 2131951878;


        public static int dwsb_server = 2131951888;


        public static int dwsb_server_ts = 2131951889;


        public static int dynamic_tv_addht = 2131951890;

        public static int dynamic_tv_dztwwa = 2131951891;

        public static int dynamic_tv_posting = 2131951892;

        public static int dynamic_tv_searchcount = 2131951893;

        public static int dynamic_tv_searchhit = 2131951894;

        public static int dynamic_tv_send = 2131951895;

        public static int dynamic_tv_sendhint = 2131951896;

        public static int dynamic_tv_sendposting = 2131951897;

        public static int dynamic_tv_title_hot = 2131951898;

        public static int dynamic_tv_title_new = 2131951899;

        public static int dynamic_tv_tv_qr = 2131951900;


        public static int ease_conversation_system_message = 2131951901;


        public static int ease_delete_conversation_error = 2131951902;


        public static int ease_list_no_data_text = 2131951903;


        public static int em_add_self_error = 2131951904;

        public static int em_delete_sys_msg_error = 2131951905;

        public static int em_err_file_not_exist = 2131951906;

        public static int em_err_image_android_min_version = 2131951907;

        public static int em_error_err_unknown = 2131951908;

        public static int em_error_group_no_members = 2131951909;

        public static int em_error_network_error = 2131951910;

        public static int em_error_not_login = 2131951911;

        public static int em_error_parse_error = 2131951912;

        public static int em_error_user_already_exist = 2131951913;

        public static int em_friend_black_error = 2131951914;

        public static int em_friend_error = 2131951915;


        public static int emojicon_name = 2131951916;


        public static int error_occurred = 2131951918;


        public static int fcm_message = 2131951924;


        public static int file = 2131951925;


        public static int folder_image_count = 2131951926;


        public static int gcm_defaultSenderId = 2131951927;


        public static int google_api_key = 2131951928;


        public static int google_app_id = 2131951929;


        public static int google_crash_reporting_api_key = 2131951930;


        public static int google_storage_bucket = 2131951931;


        public static int has_been_send = 2131951932;


        public static int hint_chat_end_received = 2131951934;


        public static int hint_chat_end_send = 2131951935;


        public static int hint_chat_received = 2131951936;


        public static int hint_chat_send = 2131951937;


        public static int hint_on_sign = 2131951938;


        public static int hint_search = 2131951939;


        public static int hint_search_conversation = 2131951940;


        public static int hint_topic_search = 2131951941;


        public static int http_account_error = 2131951942;


        public static int http_data_explain_error = 2131951943;


        public static int http_network_error = 2131951944;


        public static int http_request_cancel = 2131951945;


        public static int http_response_error = 2131951946;


        public static int http_server_error = 2131951947;


        public static int http_server_out_time = 2131951948;


        public static int http_unknown_error = 2131951949;


        public static int invite_join_group = 2131951952;


        public static int kaiqi = 2131951954;


        public static int kaiqidw = 2131951955;


        public static int location = 2131951957;


        public static int log_token = 2131951958;


        public static int login_phone_register = 2131951959;


        public static int me_about = 2131951995;


        public static int me_civilization_pact = 2131951996;


        public static int me_fraud_prevention_convention = 2131951997;


        public static int me_jy_url = 2131951998;


        public static int me_logout = 2131951999;


        public static int me_privacy_protocol = 2131952000;


        public static int me_user_logout = 2131952001;


        public static int me_user_logout_protocol = 2131952002;


        public static int me_user_protocol = 2131952003;


        public static int message_free = 2131952004;


        public static int msg_subscribe_failed = 2131952005;


        public static int msg_subscribed = 2131952006;


        public static int msg_token_fmt = 2131952007;


        public static int multi_device_contact_accept = 2131952044;

        public static int multi_device_contact_add = 2131952045;

        public static int multi_device_contact_allow = 2131952046;

        public static int multi_device_contact_ban = 2131952047;

        public static int multi_device_contact_decline = 2131952048;

        public static int multi_device_group_add_admin = 2131952049;

        public static int multi_device_group_add_mute = 2131952050;

        public static int multi_device_group_allow = 2131952051;

        public static int multi_device_group_apply = 2131952052;

        public static int multi_device_group_apply_accept = 2131952053;

        public static int multi_device_group_apply_decline = 2131952054;

        public static int multi_device_group_assign_owner = 2131952055;

        public static int multi_device_group_ban = 2131952056;

        public static int multi_device_group_block = 2131952057;

        public static int multi_device_group_create = 2131952058;

        public static int multi_device_group_destroy = 2131952059;

        public static int multi_device_group_invite = 2131952060;

        public static int multi_device_group_invite_accept = 2131952061;

        public static int multi_device_group_invite_decline = 2131952062;

        public static int multi_device_group_join = 2131952063;

        public static int multi_device_group_kick = 2131952064;

        public static int multi_device_group_leave = 2131952065;

        public static int multi_device_group_remove_admin = 2131952066;

        public static int multi_device_group_remove_mute = 2131952067;

        public static int multi_device_group_unblock = 2131952068;


        public static int multi_device_logged_in_device_kick_item = 2131952069;


        public static int new_friend = 2131952072;


        public static int no_recommend_friend = 2131952074;


        public static int origin = 2131952076;


        public static int origin_size = 2131952077;


        public static int please_to_talk = 2131952087;


        public static int preview_count = 2131952089;


        public static int preview_image_count = 2131952090;


        public static int project_id = 2131952092;


        public static int ps_done_front_num = 2131952112;


        public static int quickstart_message = 2131952169;


        public static int quiting_the_chat_room = 2131952170;


        public static int refuse_join_group = 2131952171;


        public static int search = 2131952172;


        public static int select_complete = 2131952174;


        public static int select_limit = 2131952175;


        public static int send = 2131952176;


        public static int set_conversation_to_top = 2131952177;


        public static int settings = 2131952178;


        public static int sftcyy_quanxian = 2131952179;


        public static int sftcyy_server = 2131952180;


        public static int share_screen_ongoing = 2131952181;


        public static int shot = 2131952182;


        public static int subscribe_to_weather = 2131952184;


        public static int the_current_chat_room_destroyed = 2131952186;


        public static int tv_copyid = 2131952187;


        public static int tv_dysjhq = 2131952188;


        public static int tv_fxsj = 2131952189;


        public static int tv_hdtz = 2131952190;


        public static int tv_hfl = 2131952191;


        public static int tv_hmdts = 2131952192;


        public static int tv_jrzcsl = 2131952193;


        public static int tv_jststz = 2131952194;


        public static int tv_kqtwtx = 2131952195;


        public static int tv_ltxx = 2131952196;


        public static int tv_sc = 2131952197;


        public static int tv_sdsxyjltjl = 2131952198;


        public static int tv_twxx = 2131952199;


        public static int tv_xh = 2131952200;


        public static int tv_xhdrfstwtx = 2131952201;


        public static int tv_ydpjhfldb = 2131952202;


        public static int tv_yhid = 2131952203;


        public static int tv_yhnc = 2131952204;


        public static int tv_yhsj = 2131952205;


        public static int tv_yhzt = 2131952206;


        public static int tv_ykq = 2131952207;


        public static int tv_yrxhlntx = 2131952208;


        public static int tv_yzcsl = 2131952209;


        public static int tv_zcsj = 2131952210;


        public static int tv_zs = 2131952211;


        public static int tv_zzcsl = 2131952212;


        public static int unsubscribe = 2131952223;


        public static int voice_cancel = 2131952226;


        public static int voice_rec = 2131952227;


        public static int voice_short = 2131952228;


        private string() {}
    }

    public static final class style {


        public static int AnimDownToTop = 2132017156;


        public static int AnimRightToLeft = 2132017157;


        public static int AppTheme = 2132017163;

        public static int AppTheme_AppBarOverlay = 2132017164;

        public static int AppTheme_DarkAppbar = 2132017165;

        public static int AppTheme_LightAppbar = 2132017166;

        public static int AppTheme_MDCustom = 2132017167;

        public static int AppTheme_PopupOverlay = 2132017168;

        public static int AppTheme_Splash = 2132017169;


        public static int BottomDialogAnimation = 2132017432;


        public static int BottomDialogStyle = 2132017433;


        public static int CircleStyle = 2132017437;


        public static int CustomCheckboxTheme = 2132017442;


        public static int CutStyle = 2132017443;


        public static int HexagonStyle = 2132017458;


        public static int ImagePickerTheme = 2132017459;


        public static int LeafStyle = 2132017460;


        public static int Line = 2132017461;


        public static int MyRadioButton = 2132017499;


        public static int OptionItem = 2132017508;


        public static int ProgressBar_Scale = 2132017561;

        public static int ProgressBar_Scalew = 2132017562;


        public static int RhombusStyle = 2132017563;


        public static int SemicircleStyle = 2132017581;

        public static int SemicircleStyle12 = 2132017582;


        public static int SuperCheckboxTheme = 2132017633;


        public static int TextAppTheme = 2132017645;


        public static int Theme_Encounter = 2132017799;


        public static int TopDialogAnimation = 2132017973;


        public static int VipDialogStyle = 2132017974;


        public static int Widget_MaterialComponents_Button_TextButtonA = 2132018228;


        public static int activity_Transparent = 2132018327;


        public static int bold = 2132018328;

        public static int bold_text = 2132018329;


        public static int circleImageNewStyle = 2132018330;


        public static int circleImageStyle = 2132018331;


        public static int defaultSwitch = 2132018339;


        public static int medium = 2132018340;

        public static int medium_text = 2132018341;


        public static int regular = 2132018342;

        public static int regular_text = 2132018343;


        public static int roundedCornerImageStyle = 2132018344;

        public static int roundedCornerImageStyle_5 = 2132018345;

        public static int roundedCornerImageStyle_6 = 2132018346;


        private style() {}
    }

    public static final class styleable {


        public static int[] BottomNavigationView = {16843072, 2130969044, 2130969253, 2130969256, 2130969258,
                2130969259, 2130969277, 2130969278, 2130969279, 2130969474};

        public static int BottomNavigationView_android_minHeight;

        public static int BottomNavigationView_elevation = 1;

        public static int BottomNavigationView_itemBackground = 2;

        public static int BottomNavigationView_itemHorizontalTranslationEnabled = 3;

        public static int BottomNavigationView_itemIconSize = 4;

        public static int BottomNavigationView_itemIconTint = 5;

        public static int BottomNavigationView_itemTextAppearanceActive = 6;

        public static int BottomNavigationView_itemTextAppearanceInactive = 7;

        public static int BottomNavigationView_itemTextColor = 8;

        public static int BottomNavigationView_menu = 9;


        public static int[] BubbleImageView = {2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734,
                2130968735, 2130968736, 2130968737};

        public static int BubbleImageView_bubble_angle = 0;

        public static int BubbleImageView_bubble_arrowHeight = 1;

        public static int BubbleImageView_bubble_arrowLocation = 2;

        public static int BubbleImageView_bubble_arrowOffset = 3;

        public static int BubbleImageView_bubble_arrowTop = 4;

        public static int BubbleImageView_bubble_arrowWidth = 5;

        public static int BubbleImageView_bubble_showArrow = 6;

        public static int BubbleImageView_bubble_showShadow = 7;

        public static int BubbleImageView_bubble_showText = 8;


        public static int[] DoubleSlideSeekBar = {2130968706, 2130969065, 2130969188, 2130969226, 2130969228,
                2130969233, 2130969234, 2130969236, 2130969380, 2130969553, 2130969666, 2130969667, 2130969668,
                2130969669, 2130969670, 2130969735, 2130969884, 2130969902, 2130970028};

        public static int DoubleSlideSeekBar_bigValue = 0;

        public static int DoubleSlideSeekBar_equal = 1;

        public static int DoubleSlideSeekBar_hasRule = 2;

        public static int DoubleSlideSeekBar_imageBig = 3;

        public static int DoubleSlideSeekBar_imageLow = 4;

        public static int DoubleSlideSeekBar_imageheight = 5;

        public static int DoubleSlideSeekBar_imagewidth = 6;

        public static int DoubleSlideSeekBar_inColor = 7;

        public static int DoubleSlideSeekBar_lineHeight = 8;

        public static int DoubleSlideSeekBar_outColor = 9;

        public static int DoubleSlideSeekBar_ruleColor = 10;

        public static int DoubleSlideSeekBar_ruleLineHeight = 11;

        public static int DoubleSlideSeekBar_ruleTextColor = 12;

        public static int DoubleSlideSeekBar_ruleTextSize = 13;

        public static int DoubleSlideSeekBar_ruleUnit = 14;

        public static int DoubleSlideSeekBar_smallValue = 15;

        public static int DoubleSlideSeekBar_textColor = 16;

        public static int DoubleSlideSeekBar_textSize = 17;

        public static int DoubleSlideSeekBar_unit = 18;


        public static int[] MaxSizeRecyclerView = {2130969448, 2130969455};

        public static int MaxSizeRecyclerView_maxHeight = 0;

        public static int MaxSizeRecyclerView_maxWidth = 1;


        public static int[] NineGridLayout = {2130969685};

        public static int NineGridLayout_sapcing = 0;


        public static int[] OptionItemView = {2130968667, 2130968982, 2130968983, 2130968984, 2130969007, 2130969058,
                2130969725, 2130969768, 2130969929, 2130969943, 2130969944};

        public static int OptionItemView_badge_count = 0;

        public static int OptionItemView_desc = 1;

        public static int OptionItemView_desc_color = 2;

        public static int OptionItemView_desc_size = 3;

        public static int OptionItemView_divider_align_to_title = 4;

        public static int OptionItemView_end_src = 5;

        public static int OptionItemView_show_arrow_indicator = 6;

        public static int OptionItemView_start_src = 7;

        public static int OptionItemView_title = 8;

        public static int OptionItemView_title_color = 9;

        public static int OptionItemView_title_size = 10;


        public static int[] RatioImageView = {2130969640};

        public static int RatioImageView_ratio = 0;


        public static int[] ScrollPickerView = {2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754,
                2130969755, 2130969756, 2130969757};

        public static int ScrollPickerView_spv_center_item_background = 0;

        public static int ScrollPickerView_spv_center_item_position = 1;

        public static int ScrollPickerView_spv_disallow_intercept_touch = 2;

        public static int ScrollPickerView_spv_end_color = 3;

        public static int ScrollPickerView_spv_is_circulation = 4;

        public static int ScrollPickerView_spv_max_text_size = 5;

        public static int ScrollPickerView_spv_min_text_size = 6;

        public static int ScrollPickerView_spv_start_color = 7;

        public static int ScrollPickerView_spv_visible_item_count = 8;


        private styleable() {}
    }

    public static final class xml {


        public static int backup_rules = 2132148224;


        public static int data_extraction_rules = 2132148225;


        public static int file_paths = 2132148227;


        private xml() {}
    }
}
