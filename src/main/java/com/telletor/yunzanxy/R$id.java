package com.telletor.yunzanxy;

/**
 * Generated table of view and item IDs for this package. Every field is a compile-time constant,
 * so javac copies the number into each class that reads it. Changing a value here without
 * rebuilding those classes leaves them using the old number. The values must match the resource
 * table packed with the app, or a lookup by ID finds nothing or the wrong view.
 */
public final class R$id {
	/**
	 * Each value packs three parts as 0xPPTTEEEE: package 0x7f for the app itself, then the
	 * resource type, then the entry index. Here 2131361818 is 0x7f0a001a, which is type 0x0a
	 * (shared by every field in this class) and entry 26. The 0x7f high byte keeps every value
	 * positive as an int.
	 */
	public static final int about_user_raw = 2131361818;
	public static final int about_user_service = 2131361819;
	/**
	 * This is the highest ID in the class: 2131362142 is 0x7f0a015e, entry 350, so entries run
	 * from 0 to 350. Adding or removing an ID renumbers the entries, so these ints must not be
	 * saved or sent anywhere a different build will read them. Store the names instead.
	 */
	public static final int action_settings = 2131362142;
	public static final int activity_all_activity_lv = 2131361825;
	public static final int activity_calcute_title_nouse = 2131361835;
	public static final int activity_filter = 2131361859;
	public static final int activity_finish_back = 2131361840;
	public static final int activity_finish_cooperation = 2131361838;
	public static final int activity_finish_get = 2131361839;
	public static final int activity_finish_icon_nouse = 2131361831;
	public static final int activity_finish_long = 2131361837;
	public static final int activity_finish_progress_img_nouse = 2131361833;
	public static final int activity_finish_star = 2131361836;
	public static final int activity_finish_text_nouse = 2131361832;
	public static final int activity_hot_item_cover = 2131361878;
	public static final int activity_hot_item_id = 2131361882;
	public static final int activity_hot_item_info = 2131361880;
	public static final int activity_hot_item_name = 2131361879;
	public static final int activity_hot_item_time = 2131361881;
	public static final int activity_indetail_comment = 2131361887;
	public static final int activity_indetail_cover = 2131361883;
	public static final int activity_indetail_holder = 2131361893;
	public static final int activity_indetail_label_view = 2131361890;
	public static final int activity_indetail_like = 2131361898;
	public static final int activity_indetail_like_number = 2131361899;
	public static final int activity_indetail_location = 2131361895;
	public static final int activity_indetail_name = 2131361884;
	public static final int activity_indetail_nolabelhint = 2131361889;
	public static final int activity_indetail_progress_img = 2131361891;
	public static final int activity_indetail_progress_time = 2131361892;
	public static final int activity_indetail_remarks = 2131361897;
	public static final int activity_indetail_scale = 2131361896;
	public static final int activity_indetail_scrollview = 2131361888;
	public static final int activity_indetail_send_intent = 2131361886;
	public static final int activity_indetail_subtitle = 2131361885;
	public static final int activity_indetail_time = 2131361894;
	public static final int activity_item_cover = 2131361901;
	public static final int activity_item_id = 2131361907;
	public static final int activity_item_intentnumber = 2131361906;
	public static final int activity_item_name = 2131361902;
	public static final int activity_item_publisher = 2131361903;
	public static final int activity_item_shadow = 2131361900;
	public static final int activity_item_state = 2131361905;
	public static final int activity_item_time = 2131361904;
	public static final int activity_no_found = 2131361863;
	public static final int activity_state_no_use = 2131362129;
	public static final int artical_detail_time = 2131361962;
	public static final int artical_detail_title = 2131361961;
	public static final int artical_filter = 2131362008;
	public static final int artical_item_cover = 2131361956;
	public static final int artical_item_name = 2131361957;
	public static final int artical_item_publisher = 2131361958;
	public static final int artical_item_shadow = 2131361955;
	public static final int artical_item_time = 2131361959;
	public static final int articaltextView = 2131361960;
	public static final int blue = 2131361982;
	public static final int bmob_update_content = 2131361965;
	public static final int bmob_update_id_cancel = 2131361968;
	public static final int bmob_update_id_check = 2131361966;
	public static final int bmob_update_id_close = 2131361964;
	public static final int bmob_update_id_ignore = 2131361969;
	public static final int bmob_update_id_ok = 2131361967;
	public static final int bmob_update_wifi_indicator = 2131361963;
	public static final int btn_back = 2131361970;
	public static final int btn_torch = 2131361971;
	public static final int button_accept = 2131362007;
	public static final int button_cancel = 2131362006;
	public static final int buttonflat = 2131362113;
	public static final int certificate_indetail_bg = 2131362065;
	public static final int certificate_indetail_call = 2131362070;
	public static final int certificate_indetail_catalog = 2131362068;
	public static final int certificate_indetail_org = 2131362067;
	public static final int certificate_indetail_state = 2131362066;
	public static final int certificate_indetail_updatetime = 2131362069;
	public static final int city = 2131361975;
	public static final int co_activity_name = 2131361990;
	public static final int co_activity_tele = 2131361993;
	public static final int co_activity_time = 2131361991;
	public static final int co_call_number = 2131361986;
	public static final int co_delete_co = 2131361995;
	public static final int co_fragment_content = 2131361830;
	public static final int co_id = 2131361992;
	public static final int co_ing_co_number = 2131361989;
	public static final int co_ing_evaluate = 2131361987;
	public static final int co_ing_feedback = 2131361985;
	public static final int co_ing_finish = 2131361988;
	public static final int co_ing_name = 2131361983;
	public static final int co_ing_time_activityname = 2131361984;
	public static final int co_unreach = 2131361994;
	public static final int column1 = 2131362132;
	public static final int column2 = 2131362133;
	public static final int com_activity_filter = 2131361862;
	public static final int com_activity_listview = 2131361866;
	public static final int contentDialog = 2131362002;
	public static final int contentSelector = 2131361978;
	public static final int couny = 2131361976;
	public static final int cooperation_filter = 2131361826;
	public static final int daily = 2131361909;
	public static final int daily_fragment_tabs = 2131361867;
	public static final int daily_fragment_tabs_icon = 2131361868;
	public static final int daily_fragment_tabs_text = 2131361869;
	/**
	 * Entry 0 of the ID type, 2131361792 or 0x7f0a0000. Zero itself is never a resource ID, so
	 * code can use 0 to mean "no ID" without clashing with any field here.
	 */
	public static final int decode = 2131361792;
	public static final int decode_failed = 2131361793;
	public static final int decode_succeeded = 2131361794;
	public static final int dialog_rootView = 2131362001;
	public static final int dis_fragment_tabs_icon = 2131362016;
	public static final int dis_fragment_tabs_text = 2131362017;
	public static final int discovery = 2131361910;
	public static final int discovery_fragment_tabs = 2131362015;
	public static final int empty_result_img = 2131361944;
	public static final int eva_ll_average = 2131362018;
	public static final int eva_ll_rate = 2131362019;
	public static final int evaluate_all_average = 2131361822;
	public static final int evaluate_all_list = 2131361824;
	public static final int evaluate_all_ll = 2131361820;
	public static final int evaluate_all_rate = 2131361823;
	public static final int evaluate_item_content = 2131362020;
	public static final int evaluate_item_publisher = 2131362022;
	public static final int evaluate_item_rating = 2131362021;
	public static final int evaluate_publish_et = 2131362031;
	public static final int evaluate_publish_goal = 2131362029;
	public static final int evaluate_publish_intro = 2131362030;
	public static final int evaluate_publish_submit = 2131362032;
	public static final int evaluate_publish_title = 2131362023;
	/**
	 * The five star IDs happen to be consecutive, 2131362024 to 2131362028. Nothing here
	 * guarantees that, so reach them through an array of these constants rather than by adding an
	 * offset to the first one.
	 */
	public static final int evaluate_star_1 = 2131362024;
	public static final int evaluate_star_2 = 2131362025;
	public static final int evaluate_star_3 = 2131362026;
	public static final int evaluate_star_4 = 2131362027;
	public static final int evaluate_star_5 = 2131362028;
	public static final int exp_artical_filter = 2131362011;
	public static final int exp_artical_listview = 2131362014;
	public static final int feedback_editor_hint = 2131361843;
	public static final int feedback_feedback_exist = 2131361841;
	public static final int feedback_feedback_listview = 2131361842;
	public static final int feedback_feedback_no_exist = 2131361845;
	public static final int feedback_item_content = 2131362035;
	public static final int feedback_item_img = 2131362034;
	public static final int feedback_item_img_tag = 2131362033;
	public static final int feedback_item_time = 2131362036;
	public static final int feedback_to_evaluate = 2131361844;
	public static final int find_key = 2131362060;
	public static final int findkey_edit_key = 2131361857;
	public static final int findkey_edit_phonenumber = 2131361854;
	public static final int findkey_edit_sms = 2131361856;
	public static final int findkey_get_sms = 2131361855;
	public static final int fl_inner = 2131362099;
	public static final int flip = 2131361810;
	public static final int fragment_content = 2131361908;
	public static final int fullscreen = 2131361814;
	public static final int green = 2131361981;
	/**
	 * gridview is entry 3 (0x7f0a0003) although its name sorts far later. The numbers do not
	 * follow the alphabetical order of the names, so no ID can be worked out from its neighbours.
	 */
	public static final int gridview = 2131361795;
	public static final int group_child_activity = 2131362056;
	public static final int group_child_goal = 2131362057;
	public static final int group_edit_icon_ll = 2131361870;
	public static final int group_edit_intro = 2131361874;
	public static final int group_edit_ll_aim = 2131361872;
	public static final int group_edit_ll_aim_et = 2131361873;
	public static final int group_edit_ll_icon = 2131361871;
	public static final int group_edit_progressbar_rl = 2131361876;
	public static final int group_edit_submit = 2131361875;
	public static final int group_indetail_activity = 2131362045;
	public static final int group_indetail_activity_listview = 2131362051;
	public static final int group_indetail_activity_listview_init = 2131362050;
	public static final int group_indetail_aim = 2131362043;
	public static final int group_indetail_co_title_nouse = 2131362049;
	public static final int group_indetail_evaluate_listview = 2131362054;
	public static final int group_indetail_evaluate_listview_init = 2131362053;
	public static final int group_indetail_evatitle_nouse = 2131362052;
	public static final int group_indetail_goal = 2131362046;
	public static final int group_indetail_icon = 2131362041;
	public static final int group_indetail_intro = 2131362048;
	public static final int group_indetail_intro_title_nouse = 2131362047;
	public static final int group_indetail_more_eva = 2131362055;
	public static final int group_indetail_name = 2131362042;
	public static final int group_indetail_pannel_nouse = 2131362040;
	public static final int group_indetail_title_edit = 2131362039;
	public static final int group_indetail_title_nouse = 2131362037;
	public static final int group_indetail_title_text = 2131362038;
	public static final int head_center_image = 2131361999;
	public static final int head_center_text = 2131361948;
	public static final int head_left_button = 2131361997;
	public static final int head_right_button = 2131362000;
	public static final int hot_activity_filter = 2131361860;
	public static final int hot_activity_item_shadow = 2131361877;
	public static final int hot_activity_listview = 2131361864;
	public static final int image_big_bg = 2131361846;
	public static final int image_big_img = 2131361848;
	public static final int info = 2131362137;
	public static final int info01 = 2131362135;
	public static final int info02 = 2131362139;
	public static final int ing_cooperation_filter = 2131361829;
	public static final int launch_product_query = 2131361796;
	public static final int left = 2131361812;
	public static final int loading_img = 2131361847;
	public static final int login_edit_key = 2131362059;
	public static final int login_edit_mobilephone = 2131362058;
	public static final int login_login_button = 2131362061;
	public static final int login_progress_bar = 2131362064;
	public static final int login_register_button = 2131362062;
	public static final int margin = 2131361815;
	public static final int market_artical_filter = 2131362009;
	public static final int market_artical_listview = 2131362012;
	public static final int message = 2131362005;
	public static final int message_scrollView = 2131362004;
	public static final int my_activity_indetail = 2131362087;
	public static final int my_activity_intent_layout = 2131362044;
	public static final int my_co_listview = 2131362071;
	public static final int my_intent_indetail = 2131362088;
	public static final int none = 2131361816;
	public static final int number_indicator_spinner_content = 2131362072;
	public static final int org_activity_filter = 2131361861;
	public static final int org_activity_listview = 2131361865;
	public static final int person = 2131361911;
	public static final int person_certificate_ll = 2131362082;
	public static final int person_exit_ll = 2131362083;
	public static final int person_fragment_tabs = 2131362084;
	public static final int person_fragment_tabs_icon = 2131362085;
	public static final int person_fragment_tabs_text = 2131362086;
	/**
	 * person_my_activity also exists in R$layout with the value 2130968624. The class the constant
	 * is read from decides which resource is meant.
	 */
	public static final int person_my_activity = 2131362077;
	public static final int person_my_intent = 2131362078;
	public static final int person_nickname = 2131362110;
	public static final int person_orgnize_ll = 2131362080;
	public static final int person_orgnize_ll_text = 2131362081;
	public static final int person_pannel = 2131361821;
	public static final int person_personinfo_ll = 2131362079;
	public static final int person_user_icon = 2131362074;
	public static final int person_user_intro = 2131362076;
	public static final int person_user_nickname = 2131362075;
	public static final int personsetting_find_key_rl = 2131362095;
	public static final int personsetting_icon_priview = 2131362090;
	public static final int personsetting_icon_rl = 2131362089;
	public static final int personsetting_nickname = 2131362091;
	public static final int personsetting_nickname_edittext = 2131362092;
	public static final int personsetting_signal = 2131362093;
	public static final int personsetting_signal_edittext = 2131362094;
	public static final int personsetting_submit_rl = 2131362096;
	public static final int picker = 2131361947;
	public static final int plan_artical_filter = 2131362010;
	public static final int plan_artical_listview = 2131362013;
	public static final int preview_view = 2131361972;
	public static final int progressBarCircularIndetermininate = 2131362098;
	public static final int progress_ll = 2131361834;
	public static final int progressbar = 2131362097;
	public static final int province = 2131361974;
	public static final int publish_activity_add_label = 2131361921;
	public static final int publish_activity_cover = 2131361922;
	public static final int publish_activity_finish_time = 2131361916;
	public static final int publish_activity_info = 2131361917;
	public static final int publish_activity_input_label = 2131361920;
	public static final int publish_activity_label_nouse = 2131361919;
	public static final int publish_activity_label_view = 2131361918;
	public static final int publish_activity_location = 2131361913;
	public static final int publish_activity_name = 2131361912;
	public static final int publish_activity_progressbar_rl = 2131361925;
	public static final int publish_activity_scale = 2131361914;
	public static final int publish_activity_start_time = 2131361915;
	public static final int publish_activity_submit = 2131361924;
	public static final int publish_activity_text_hint = 2131361923;
	public static final int pull_to_refresh_image = 2131362100;
	public static final int pull_to_refresh_progress = 2131362101;
	public static final int pull_to_refresh_sub_text = 2131362103;
	public static final int pull_to_refresh_text = 2131362102;
	public static final int quit = 2131361797;
	public static final int receive_co_listview = 2131362104;
	public static final int receive_cooperation_filter = 2131361828;
	public static final int red = 2131361980;
	public static final int register_edit_key = 2131361929;
	public static final int register_edit_phonenumber = 2131361926;
	public static final int register_edit_sms = 2131361928;
	public static final int register_get_sms = 2131361927;
	public static final int restart_preview = 2131361798;
	public static final int return_scan_result = 2131361799;
	public static final int right = 2131361813;
	public static final int rootSelector = 2131361977;
	public static final int scrollview = 2131361800;
	public static final int search_activity_filter = 2131361935;
	public static final int search_artical_filter = 2131361936;
	public static final int search_bar_listview = 2131361943;
	public static final int search_button = 2131361933;
	public static final int search_company_filter = 2131361938;
	public static final int search_filter_nouse = 2131361934;
	public static final int search_filter_text_nouse = 2131361939;
	public static final int search_group_filter = 2131361937;
	public static final int search_hot_label_nouse = 2131361940;
	public static final int search_hot_label_view = 2131361942;
	public static final int search_item_info_l = 2131362106;
	public static final int search_item_info_r = 2131362107;
	public static final int search_item_title = 2131362105;
	public static final int search_key_edittext = 2131361932;
	public static final int search_label_hint = 2131361941;
	public static final int search_title_nouse = 2131361931;
	public static final int select_cer_to_com = 2131361946;
	public static final int select_cer_to_stu = 2131361945;
	public static final int selected_view = 2131361801;
	public static final int send_co_listview = 2131362108;
	public static final int send_cooperation_filter = 2131361827;
	public static final int setting_bg = 2131361817;
	public static final int setting_fragment_tabs = 2131362073;
	public static final int shape_bacground = 2131362141;
	public static final int sliding_menu_icon = 2131362109;
	/**
	 * R$layout.slidingmenumain has the same name but a different number: type 0x0a here, 0x04
	 * there. Both are plain ints, so passing one where the other belongs compiles and only fails
	 * at run time.
	 */
	public static final int slidingmenumain = 2131362111;
	/**
	 * The same name clash exists with R$layout.snackbar: 2131362112 here versus 2130968637 for the
	 * layout.
	 */
	public static final int snackbar = 2131362112;
	public static final int submit_certificate_area_nouse = 2131362118;
	public static final int submit_certificate_basis = 2131362115;
	public static final int submit_certificate_basis_hint = 2131362117;
	public static final int submit_certificate_basis_show = 2131362116;
	public static final int submit_certificate_progressbar_rl = 2131362125;
	public static final int submit_certificate_province = 2131362119;
	public static final int submit_certificate_select_province = 2131362120;
	public static final int submit_certificate_stu_name = 2131362123;
	public static final int submit_certificate_submit = 2131362124;
	public static final int submit_certificate_university = 2131362121;
	public static final int submit_certificate_university_line = 2131362122;
	public static final int submit_citysetting_button = 2131361949;
	public static final int submit_feedback_hint = 2131361851;
	public static final int submit_feedback_img = 2131361850;
	public static final int submit_feedback_info = 2131361852;
	public static final int submit_feedback_submit = 2131361853;
	public static final int submit_feedback_updateimg = 2131361849;
	public static final int submit_newkey_button = 2131361858;
	public static final int submit_register_button = 2131361930;
	public static final int sys_setting_about = 2131361952;
	public static final int sys_setting_notification = 2131361951;
	public static final int sys_setting_notification_rl = 2131361950;
	public static final int text = 2131362114;
	public static final int title = 2131362003;
	public static final int title_bar = 2131361996;
	public static final int title_left_img = 2131361998;
	public static final int update_ing_item_cb = 2131362128;
	public static final int update_ing_item_group = 2131362126;
	public static final int update_ing_item_time = 2131362127;
	public static final int update_ing_listview = 2131362130;
	public static final int update_ing_submit = 2131362131;
	public static final int viewColor = 2131361979;
	public static final int viewfinder_view = 2131361973;
	public static final int webview = 2131361802;
	/**
	 * The welcome image IDs are not in page order: first 2131362134, forth 2131362136, second
	 * 2131362138, third 2131362140. Code that steps through the pages must list the constants
	 * explicitly.
	 */
	public static final int welcome_first_img = 2131362134;
	public static final int welcome_forth_img = 2131362136;
	public static final int welcome_image = 2131362063;
	public static final int welcome_second_img = 2131362138;
	public static final int welcome_third_img = 2131362140;
	public static final int welcome_view_pager = 2131361953;
	public static final int welcome_view_pointer = 2131361954;
	/**
	 * These entries sit after the alphabetical list but hold low values, from 0x7f0a000b here to
	 * 0x7f0a0013 for rotate, with flip at 0x7f0a0012 in between. Field order in this file has no
	 * effect. Only the numbers matter, and each must stay unique within this class.
	 */
	public static final int both = 2131361803;
	public static final int disabled = 2131361804;
	public static final int manualOnly = 2131361805;
	public static final int pullDownFromTop = 2131361806;
	public static final int pullFromEnd = 2131361807;
	public static final int pullFromStart = 2131361808;
	public static final int pullUpFromBottom = 2131361809;
	public static final int rotate = 2131361811;
}
