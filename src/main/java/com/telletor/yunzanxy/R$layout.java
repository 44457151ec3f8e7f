package com.telletor.yunzanxy;

/**
 * Layout resource IDs, type 0x04: 2130968576 is 0x7f040000. Entries run from 0 to 70 in the same
 * order as the names, so adding a layout shifts the number of every layout after it. These go to
 * setContentView or a LayoutInflater, not to findViewById. An ID constant with the same name has a
 * different value.
 */
public final class R$layout {
	public static final int activity_about_us = 2130968576;
	public static final int activity_all_evaluate = 2130968577;
	public static final int activity_all_layout = 2130968578;
	public static final int activity_cooperation_layout = 2130968579;
	public static final int activity_data_finished = 2130968580;
	public static final int activity_feedback_detail = 2130968581;
	public static final int activity_feedback_submit = 2130968582;
	public static final int activity_findkey_layout = 2130968583;
	public static final int activity_fragment_layout = 2130968584;
	public static final int activity_fragment_tabs = 2130968585;
	public static final int activity_group_edit = 2130968586;
	public static final int activity_hot_item_layout = 2130968587;
	public static final int activity_in_detail_layout = 2130968588;
	public static final int activity_item_layout = 2130968589;
	public static final int activity_main = 2130968590;
	public static final int activity_publish_layout = 2130968591;
	public static final int activity_register = 2130968592;
	public static final int activity_search_layout = 2130968593;
	public static final int activity_select_cer_catalog = 2130968594;
	public static final int activity_select_city = 2130968595;
	public static final int activity_system_setting = 2130968596;
	public static final int activity_welcome = 2130968597;
	public static final int artical_item_layout = 2130968598;
	public static final int artical_web_view_layout = 2130968599;
	public static final int bmob_update_dialog = 2130968600;
	public static final int capture = 2130968601;
	public static final int city_picker = 2130968602;
	public static final int color_selector = 2130968603;
	public static final int cooperation_ing_result = 2130968604;
	public static final int cooperation_item_result = 2130968605;
	public static final int custom_title_bar_layout = 2130968606;
	public static final int dialog = 2130968607;
	public static final int discovery_fragment_layout = 2130968608;
	public static final int discovery_fragment_tabs = 2130968609;
	public static final int evaluate_goal_average = 2130968610;
	public static final int evaluate_goal_rate = 2130968611;
	public static final int evaluate_item_result = 2130968612;
	public static final int evaluate_publish_layout = 2130968613;
	public static final int feedback_item = 2130968614;
	public static final int group_indetail_layout = 2130968615;
	public static final int group_my_activity = 2130968616;
	public static final int group_my_goal = 2130968617;
	public static final int login_layout = 2130968618;
	public static final int my_certificate_layout = 2130968619;
	public static final int my_co_fragment_layout = 2130968620;
	public static final int number_indicator_spinner = 2130968621;
	public static final int person_fragment_layout = 2130968622;
	public static final int person_fragment_tabs = 2130968623;
	public static final int person_my_activity = 2130968624;
	public static final int person_my_co = 2130968625;
	public static final int person_setting_layout = 2130968626;
	public static final int progress_activity_text = 2130968627;
	public static final int progress_circle = 2130968628;
	public static final int progress_dialog = 2130968629;
	public static final int pull_to_refresh_header_horizontal = 2130968630;
	public static final int pull_to_refresh_header_vertical = 2130968631;
	public static final int receive_co_fragment_layout = 2130968632;
	public static final int search_item_result = 2130968633;
	public static final int send_co_fragment_layout = 2130968634;
	public static final int slidingmenu_layout = 2130968635;
	public static final int slidingmenumain = 2130968636;
	public static final int snackbar = 2130968637;
	public static final int submit_certificate_layout = 2130968638;
	public static final int university_autucomplete_item = 2130968639;
	public static final int update_ing_item = 2130968640;
	public static final int update_ing_layout = 2130968641;
	public static final int water_fall_view_inner = 2130968642;
	public static final int welcome_first = 2130968643;
	public static final int welcome_forth = 2130968644;
	public static final int welcome_second = 2130968645;
	/**
	 * The last entry: 2130968646 is 0x7f040046, and 0x46 is 70.
	 */
	public static final int welcome_third = 2130968646;
}
