package com.weldavia.tknew;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int babyblue = 2131099680;
    public static int black = 2131099685;
    public static int black_100 = 2131099686;
    public static int black_200 = 2131099687;
    public static int black_500 = 2131099688;
    public static int black_600 = 2131099689;
    public static int blue_100 = 2131099690;
    public static int charge_select = 2131099704;
    public static int charge_state = 2131099705;
    public static int colortheme = 2131099708;
    public static int demo_draw_btn_back = 2131099709;
    public static int dialog_member_text = 2131099748;
    public static int purple_200 = 2131100256;
    public static int purple_500 = 2131100257;
    public static int purple_700 = 2131100258;
    public static int red = 2131100260;
    public static int red_100 = 2131100261;
    public static int red_200 = 2131100262;
    public static int sliver = 2131100269;
    public static int teal_200 = 2131100277;
    public static int teal_700 = 2131100278;
    public static int tt_video_transparent = 2131100304;
    public static int white = 2131100331;
    public static int white001 = 2131100332;
    public static int white002 = 2131100333;
    public static int yellow = 2131100335;
    public static int yellow_100 = 2131100336;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_border_margin = 2131165266;
    public static int activity_horizontal_margin = 2131165267;
    public static int activity_vertical_margin = 2131165268;
    public static int bar_height = 2131165270;
    public static int big_text = 2131165271;
    public static int big_title = 2131165272;
    public static int btn_image = 2131165274;
    public static int btn_padding_top = 2131165275;
    public static int btn_return = 2131165276;
    public static int btn_return_left = 2131165277;
    public static int fab_margin = 2131165376;
    public static int member_price = 2131165583;
    public static int normal_text = 2131165779;
    public static int normal_title = 2131165780;
    public static int small_text = 2131165798;
    public static int status_bar_height = 2131165799;
    public static int tktool_btn_height = 2131165814;
    public static int tktool_icon_height = 2131165815;
    public static int tktool_icon_width = 2131165816;
    public static int video_clip_btn_height = 2131165848;
  }

  public static final class drawable {
    private drawable() {}

    public static int baseline_apps_24 = 2131230808;
    public static int baseline_arrow_back_24 = 2131230809;
    public static int baseline_arrow_forward_24 = 2131230810;
    public static int baseline_arrow_forward_ios_24 = 2131230811;
    public static int baseline_chevron_right_24 = 2131230812;
    public static int baseline_navigate_before_24 = 2131230813;
    public static int baseline_navigate_before_24s = 2131230814;
    public static int baseline_person_24 = 2131230815;
    public static int baseline_video_library_24 = 2131230816;
    public static int box_bg = 2131230828;
    public static int box_bg1 = 2131230829;
    public static int box_mem_bg = 2131230830;
    public static int box_mem_bg1 = 2131230831;
    public static int box_mem_bg2 = 2131230832;
    public static int box_mem_bg3 = 2131230833;
    public static int box_mem_bg4 = 2131230834;
    public static int box_mem_bg5 = 2131230835;
    public static int box_mem_tipe = 2131230836;
    public static int box_mem_title = 2131230837;
    public static int box_small_bg = 2131230838;
    public static int box_transparent_bg = 2131230839;
    public static int btn_dialog_bg = 2131230844;
    public static int btn_download_bg = 2131230845;
    public static int btn_download_bg1 = 2131230846;
    public static int btn_line = 2131230847;
    public static int btn_love = 2131230848;
    public static int btn_member_open = 2131230849;
    public static int btn_title_line = 2131230854;
    public static int charge_select = 2131230855;
    public static int close = 2131230856;
    public static int dialog_mem_bg = 2131230862;
    public static int dialog_mem_top = 2131230863;
    public static int dialog_member_btn = 2131230864;
    public static int dialog_member_btn1 = 2131230865;
    public static int dialog_member_icon0 = 2131230866;
    public static int dialog_member_icon1 = 2131230867;
    public static int dialog_member_icon2 = 2131230868;
    public static int dialog_member_icon3 = 2131230869;
    public static int download = 2131230870;
    public static int dui = 2131230871;
    public static int dy_add_like = 2131230872;
    public static int dy_cang = 2131230873;
    public static int dy_close = 2131230874;
    public static int dy_comment = 2131230875;
    public static int dy_find = 2131230876;
    public static int dy_find1 = 2131230877;
    public static int dy_love = 2131230878;
    public static int dy_zhuan = 2131230879;
    public static int home_btn_bg = 2131230960;
    public static int huxing = 2131230961;
    public static int ic_dashboard_black_24dp = 2131230979;
    public static int ic_home_black_24dp = 2131230983;
    public static int ic_launcher_background = 2131230986;
    public static int ic_launcher_foreground = 2131230987;
    public static int ic_notifications_black_24dp = 2131230995;
    public static int img = 2131231012;
    public static int indicator_selected = 2131231013;
    public static int indicator_unselected = 2131231014;
    public static int launch_new_title = 2131231015;
    public static int member_btn_bg = 2131231035;
    public static int member_btn_left = 2131231036;
    public static int member_btn_right = 2131231037;
    public static int member_center_bg = 2131231038;
    public static int member_center_bottom = 2131231039;
    public static int member_center_top = 2131231040;
    public static int member_date_bg = 2131231041;
    public static int member_taocan_bg = 2131231042;
    public static int member_title = 2131231043;
    public static int member_top_bg = 2131231044;
    public static int poster_bg_oval = 2131231068;
    public static int set_agreement = 2131231069;
    public static int set_feedback = 2131231070;
    public static int set_logoff = 2131231071;
    public static int set_people = 2131231072;
    public static int set_qq = 2131231073;
    public static int set_qun = 2131231074;
    public static int set_right = 2131231075;
    public static int set_strategy = 2131231076;
    public static int set_version = 2131231077;
    public static int splash_bg = 2131231078;
    public static int start_bg1 = 2131231079;
    public static int tiktok = 2131231083;
    public static int tipe = 2131231084;
    public static int top_mine_bg = 2131231087;
    public static int v1 = 2131231126;
    public static int v2 = 2131231127;
    public static int v3 = 2131231128;
    public static int v4 = 2131231129;
    public static int v5 = 2131231130;
    public static int v6 = 2131231131;
    public static int vv_bottom = 2131231161;
    public static int wx_pay = 2131231162;
    public static int zfb_pay = 2131231163;
    public static int zuanshi = 2131231164;
  }

  public static final class id {
    private id() {}

    public static int back = 2131361888;
    public static int back_tiny = 2131361889;
    public static int bottom_progressbar = 2131361897;
    public static int btn_country1 = 2131361902;
    public static int btn_country10 = 2131361903;
    public static int btn_country2 = 2131361904;
    public static int btn_country3 = 2131361905;
    public static int btn_country4 = 2131361906;
    public static int btn_country5 = 2131361907;
    public static int btn_country6 = 2131361908;
    public static int btn_country7 = 2131361909;
    public static int btn_country8 = 2131361910;
    public static int btn_country9 = 2131361911;
    public static int btn_cut = 2131361912;
    public static int btn_cut_1 = 2131361913;
    public static int btn_cut_2 = 2131361914;
    public static int btn_cut_3 = 2131361915;
    public static int btn_h_mirror = 2131361916;
    public static int btn_invert = 2131361917;
    public static int btn_member = 2131361918;
    public static int btn_mirror = 2131361919;
    public static int btn_rotate = 2131361920;
    public static int btn_rotate_180 = 2131361921;
    public static int btn_rotate_270 = 2131361922;
    public static int btn_rotate_90 = 2131361923;
    public static int btn_save_video = 2131361924;
    public static int btn_select_water = 2131361925;
    public static int btn_shift = 2131361926;
    public static int btn_shifting_1 = 2131361927;
    public static int btn_shifting_2 = 2131361928;
    public static int btn_shifting_3 = 2131361929;
    public static int btn_start_pay = 2131361930;
    public static int btn_v_mirror = 2131361931;
    public static int btn_video_find = 2131361932;
    public static int btn_water = 2131361933;
    public static int container = 2131361968;
    public static int current = 2131361978;
    public static int da_agreemment_cancel = 2131361983;
    public static int da_agreemment_content = 2131361984;
    public static int da_agreemment_ok = 2131361985;
    public static int da_video_comment = 2131361986;
    public static int da_video_comment_img = 2131361987;
    public static int da_video_content = 2131361988;
    public static int da_video_logo = 2131361989;
    public static int da_video_love = 2131361990;
    public static int da_video_love_img = 2131361991;
    public static int da_video_player = 2131361992;
    public static int da_video_save = 2131361993;
    public static int da_video_save_img = 2131361994;
    public static int da_video_share = 2131361995;
    public static int da_video_share_img = 2131361996;
    public static int da_video_title = 2131361997;
    public static int dialog_log_off_agree = 2131362014;
    public static int dialog_log_off_cancel = 2131362015;
    public static int dialog_log_off_start = 2131362016;
    public static int dialog_mem_cancel = 2131362017;
    public static int dialog_mem_demo = 2131362018;
    public static int dialog_mem_ok = 2131362019;
    public static int feedbackEditText = 2131362105;
    public static int fullscreen = 2131362126;
    public static int gv_app_list = 2131362139;
    public static int gv_video_list = 2131362140;
    public static int indicator = 2131362163;
    public static int iv_app_cover = 2131362171;
    public static int iv_loading = 2131362185;
    public static int iv_poster_image = 2131362191;
    public static int iv_return = 2131362196;
    public static int iv_video_btn = 2131362201;
    public static int iv_video_cover = 2131362202;
    public static int layout_bottom = 2131362212;
    public static int layout_top = 2131362215;
    public static int ll_agreement = 2131362225;
    public static int ll_feedback = 2131362228;
    public static int ll_log_off = 2131362229;
    public static int ll_mine_tool = 2131362231;
    public static int ll_privacy = 2131362232;
    public static int ll_qq = 2131362233;
    public static int ll_qun = 2131362234;
    public static int ll_version = 2131362235;
    public static int ll_wx_pay = 2131362236;
    public static int ll_wx_pay_img = 2131362237;
    public static int ll_zfb_pay = 2131362238;
    public static int ll_zfb_pay_img = 2131362239;
    public static int loading = 2131362240;
    public static int lock_screen = 2131362242;
    public static int lv_comment = 2131362244;
    public static int mem_date_box = 2131362282;
    public static int mem_top_box = 2131362283;
    public static int member_box = 2131362284;
    public static int member_state = 2131362285;
    public static int member_userid = 2131362286;
    public static int menu_bottom_box = 2131362287;
    public static int menu_right_box = 2131362290;
    public static int mobile_navigation = 2131362296;
    public static int nav_host_fragment_activity_main = 2131362329;
    public static int nav_view = 2131362331;
    public static int navigation_home = 2131362339;
    public static int navigation_mine = 2131362340;
    public static int navigation_video = 2131362341;
    public static int progress = 2131362379;
    public static int recyclerview = 2131362389;
    public static int recyclerview1 = 2131362390;
    public static int small_close = 2131362444;
    public static int splash_container = 2131362454;
    public static int start = 2131362465;
    public static int surface_container = 2131362480;
    public static int sv_video = 2131362482;
    public static int textView = 2131362508;
    public static int text_clear = 2131362509;
    public static int text_edit = 2131362510;
    public static int thumb = 2131362524;
    public static int thumbImage = 2131362525;
    public static int title = 2131362527;
    public static int toolbox_poster = 2131362534;
    public static int total = 2131362537;
    public static int tv_app_title = 2131362566;
    public static int tv_charge_description = 2131362569;
    public static int tv_comment_content = 2131362571;
    public static int tv_new_price = 2131362579;
    public static int tv_price = 2131362586;
    public static int tv_video_follow = 2131362595;
    public static int tv_video_love = 2131362596;
    public static int tv_video_title = 2131362597;
    public static int txt_qq = 2131362598;
    public static int user_id = 2131362607;
    public static int video_comment = 2131362610;
    public static int video_comment_img = 2131362611;
    public static int video_content = 2131362612;
    public static int video_download_img = 2131362614;
    public static int video_download_text = 2131362615;
    public static int video_find_res = 2131362616;
    public static int video_logo = 2131362617;
    public static int video_love = 2131362618;
    public static int video_love_img = 2131362619;
    public static int video_player = 2131362620;
    public static int video_save = 2131362622;
    public static int video_save_img = 2131362623;
    public static int video_share = 2131362624;
    public static int video_share_img = 2131362625;
    public static int video_title = 2131362626;
    public static int viewPager2 = 2131362627;
    public static int vv_btn_demo = 2131362638;
    public static int vv_demo_play = 2131362639;
    public static int wv_agreement = 2131362652;
    public static int wv_jiaocheng = 2131362653;
    public static int wv_privacy = 2131362654;
  }

  public static final class layout {
    private layout() {}

    public static int activity_agreement = 2131558428;
    public static int activity_logoff = 2131558431;
    public static int activity_main = 2131558432;
    public static int activity_member = 2131558433;
    public static int activity_privacy = 2131558435;
    public static int activity_splash = 2131558438;
    public static int activity_tool_show = 2131558439;
    public static int activity_video_cut = 2131558440;
    public static int activity_video_da = 2131558441;
    public static int activity_video_demo = 2131558442;
    public static int activity_video_detail = 2131558443;
    public static int activity_video_find = 2131558444;
    public static int activity_video_invert = 2131558445;
    public static int activity_video_mirror = 2131558446;
    public static int activity_video_play = 2131558447;
    public static int activity_video_rotate = 2131558448;
    public static int activity_video_shifting = 2131558449;
    public static int activity_video_show = 2131558450;
    public static int activity_video_tip = 2131558451;
    public static int activity_video_water = 2131558452;
    public static int agreement_dialog = 2131558453;
    public static int app_list_item = 2131558454;
    public static int dialog_member = 2131558472;
    public static int feedback_dialog = 2131558484;
    public static int fragment_home = 2131558485;
    public static int fragment_mine = 2131558486;
    public static int fragment_video = 2131558489;
    public static int item_member_order = 2131558493;
    public static int list_item_charge = 2131558502;
    public static int list_item_comment = 2131558503;
    public static int list_item_da_video = 2131558504;
    public static int list_item_video = 2131558505;
    public static int poster_item = 2131558567;
    public static int select_country = 2131558568;
    public static int video_layout_cover = 2131558603;
    public static int video_list_item = 2131558608;
    public static int waiting_page = 2131558611;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689475;
    public static int ic_launcher_new = 2131689476;
    public static int ic_launcher_new_round = 2131689477;
    public static int ic_launcher_round = 2131689478;
  }

  public static final class navigation {
    private navigation() {}

    public static int mobile_navigation = 2131755008;
  }

  public static final class raw {
    private raw() {}

    public static int loading = 2131886080;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131951644;
    public static int dialog_agreemment = 2131951657;
    public static int member_card = 2131951781;
    public static int member_card_more = 2131951782;
    public static int member_center = 2131951783;
    public static int member_start = 2131951784;
    public static int text_agreement = 2131951860;
    public static int text_feedback = 2131951861;
    public static int text_link = 2131951862;
    public static int text_log_off = 2131951863;
    public static int text_privacy = 2131951864;
    public static int text_qq = 2131951865;
    public static int text_qun = 2131951866;
    public static int text_tip = 2131951871;
    public static int text_version = 2131951872;
    public static int text_version_num = 2131951873;
    public static int title_home = 2131951877;
    public static int title_mine = 2131951878;
    public static int title_video = 2131951879;
    public static int use_method = 2131951938;
    public static int video_add_water = 2131951939;
    public static int video_cutting = 2131951940;
    public static int video_invert = 2131951942;
    public static int video_mirror = 2131951943;
    public static int video_rotate = 2131951944;
    public static int video_shifting = 2131951946;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_TkNew = 2132017268;
    public static int SplashTheme = 2132017561;
    public static int Theme_TkNew = 2132017782;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148225;
    public static int file_paths = 2132148226;
  }
}
