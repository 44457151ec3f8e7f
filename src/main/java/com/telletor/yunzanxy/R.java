package com.telletor.yunzanxy;

public final class R {
    public static final class anim {
        public static final int appear_anim=0x7f050000;
        public static final int dialog_main_hide_amination=0x7f050001;
        public static final int dialog_main_show_amination=0x7f050002;
        public static final int dialog_root_hide_amin=0x7f050003;
        public static final int dialog_root_show_amin=0x7f050004;
        public static final int die_away_anim=0x7f050005;
        public static final int progress_indeterminate_animation=0x7f050006;
        public static final int slide_in_from_bottom=0x7f050007;
        public static final int slide_in_from_top=0x7f050008;
        public static final int slide_out_to_bottom=0x7f050009;
        public static final int slide_out_to_top=0x7f05000a;
        public static final int snackbar_hide_animation=0x7f05000b;
        public static final int snackbar_show_animation=0x7f05000c;
    }
    public static final class attr {
        /** <p>Must be a color value, in the format of "#rgb", "#argb",
<p>"#rrggbb", or "#aarrggbb".
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
         */
        public static final int rippleColor=0x7f010000;
        /**  a "波地速度" property 
         */
        public static final int rippleSpeed=0x7f010001;
        /**  a showNumberIndicator property 
         */
        public static final int showNumberIndicator=0x7f010002;
        public static final int max=0x7f010003;
        public static final int min=0x7f010004;
        public static final int value=0x7f010005;
        public static final int progress=0x7f010006;
        public static final int ringWidth=0x7f010007;
        public static final int check=0x7f010008;
        public static final int checkBoxSize=0x7f010009;
        public static final int thumbSize=0x7f01000a;
        public static final int iconDrawable=0x7f01000b;
        public static final int iconSize=0x7f01000c;
        public static final int animate=0x7f01000d;
        /** <p>Must be a dimension value, which
is a floating point number appended with a
unit such as <code>"14.5sp"</code>.
Available units are: px (pixels), dp (density-independent pixels),
sp (scaled pixels based on preferred font size), in (inches), and
mm (millimeters).
<p>This may also be a reference to a resource (in the form
"<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
         */
        public static final int rippleBorderRadius=0x7f01000e;
        /**  a clickAfterRipple property 
         */
        public static final int clickAfterRipple=0x7f01000f;
        /**  a 正常字体颜色 property 
         */
        public static final int normalTextColor=0x7f010010;
        /**  a 正常字体大小 property 
         */
        public static final int normalTextSize=0x7f010011;
        /**  a 被选中字体颜色 property 
         */
        public static final int selecredTextColor=0x7f010012;
        /**  a 被选中字体大小 property 
         */
        public static final int selecredTextSize=0x7f010013;
        public static final int itemNumber=0x7f010015;
        /**  a 线条的颜色 property 
         */
        public static final int lineColor=0x7f010016;
        /**  a unitHight property 
         */
        public static final int unitHight=0x7f010014;
        /**  a 是否可用 property 
         */
        public static final int isEnable=0x7f010019;
        /**  a maskHight property 
         */
        public static final int maskHight=0x7f010017;
        /**  a 不显示空值 property 
         */
        public static final int noEmpty=0x7f010018;
        /**  a 背景图片 property 
         */
        public static final int ptrRefreshableViewBackground=0x7f01001a;
        /**  a 头部的背景图片 property 
         */
        public static final int ptrHeaderBackground=0x7f01001b;
        /**  a 头部字体的颜色 property 
         */
        public static final int ptrHeaderTextColor=0x7f01001c;
        /**  a 头部子字体颜色 property 
         */
        public static final int ptrHeaderSubTextColor=0x7f01001d;
        /**  a 上下拉更新的模式 property 
         */
        public static final int ptrMode=0x7f01001e;
        /**  a 是否显示 property 
         */
        public static final int ptrShowIndicator=0x7f01001f;
        public static final int ptrDrawable=0x7f010020;
        /**  a ptrDrawableStart property 
         */
        public static final int ptrDrawableStart=0x7f010021;
        /**  a ptrDrawableEnd property 
         */
        public static final int ptrDrawableEnd=0x7f010022;
        /**  a ptrOverScroll property 
         */
        public static final int ptrOverScroll=0x7f010023;
        /**  a 头部部分的字体样式 property 
         */
        public static final int ptrHeaderTextAppearance=0x7f010024;
        /**  a 子头部部分的字体样式 property 
         */
        public static final int ptrSubHeaderTextAppearance=0x7f010025;
        /**  a ptrAnimationStyle property 
         */
        public static final int ptrAnimationStyle=0x7f010026;
        /**  a 刷新的时候能否滑动 property 
         */
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f010027;
        /**  a listview是否可以扩展 property 
         */
        public static final int ptrListViewExtrasEnabled=0x7f010028;
        /**  a 是否在拉动的时候也转动 property 
         */
        public static final int ptrRotateDrawableWhilePulling=0x7f010029;
        /**  a listview的背景色 property 
         */
        public static final int ptrAdapterViewBackground=0x7f01002a;
        /**  a ptrDrawableTop property 
         */
        public static final int ptrDrawableTop=0x7f01002b;
        /**  a ptrDrawableBottom property 
         */
        public static final int ptrDrawableBottom=0x7f01002c;
        /**  a 圆角的宽 property 
         */
        public static final int roundWidth=0x7f01002d;
        /**  a roundHeight property 
         */
        public static final int roundHeight=0x7f01002e;
        public static final int mode=0x7f01002f;
        /**  a 侧滑主view的id property 
         */
        public static final int viewAbove=0x7f010030;
        /**  a 侧滑显示菜单的view的id property 
         */
        public static final int viewBehind=0x7f010031;
        /**  a 侧栏打开后content框还有的宽度 property 
         */
        public static final int behindOffset=0x7f010032;
        /**  a 侧栏宽度 property 
         */
        public static final int behindWidth=0x7f010033;
        /**  a 侧栏滑动的倍率 property 
         */
        public static final int behindScrollScale=0x7f010034;
        /**  a 触摸显示slide的方式 property 
         */
        public static final int touchModeAbove=0x7f010035;
        /**  a 触摸隐藏slide的方式 property 
         */
        public static final int touchModeBehind=0x7f010036;
        /**  a 阴影图片 property 
         */
        public static final int shadowDrawable=0x7f010037;
        /**  a 阴影宽度 property 
         */
        public static final int shadowWidth=0x7f010038;
        /**  a 是否渐隐 property 
         */
        public static final int fadeEnabled=0x7f010039;
        /**  a 渐隐值 property 
         */
        public static final int fadeDegree=0x7f01003a;
        /**  a 选中时的图片效果 property 
         */
        public static final int selectorEnabled=0x7f01003b;
        /**  a selectorDrawable property 
         */
        public static final int selectorDrawable=0x7f01003c;
        /**  a 边框的宽度 property 
         */
        public static final int border_thickness=0x7f01003d;
        /**  a 内边框颜色 property 
         */
        public static final int border_inside_color=0x7f01003e;
        /**  a 外边框颜色 property 
         */
        public static final int border_outside_color=0x7f01003f;
    }
    public static final class color {
        public static final int activity_background=0x7f090000;
        public static final int alpha_color=0x7f090001;
        public static final int contents_text=0x7f090002;
        public static final int encode_view=0x7f090003;
        public static final int gray=0x7f090004;
        public static final int green=0x7f090005;
        public static final int lightgreen=0x7f090006;
        public static final int main_color=0x7f090007;
        public static final int main_text_color=0x7f090008;
        public static final int minor_color=0x7f090009;
        public static final int minor_color_2=0x7f09000a;
        public static final int minor_text_color=0x7f09000b;
        public static final int possible_result_points=0x7f09000c;
        public static final int result_minor_text=0x7f09000d;
        public static final int result_points=0x7f09000e;
        public static final int result_text=0x7f09000f;
        public static final int result_view=0x7f090010;
        public static final int selectCityBackGround=0x7f090011;
        public static final int selectCityWeatherText=0x7f090012;
        public static final int status_text=0x7f090013;
        public static final int thumbColor=0x7f090014;
        public static final int title_background=0x7f090015;
        public static final int title_text_color=0x7f090016;
        public static final int transparent=0x7f090017;
        public static final int viewfinder_laser=0x7f090018;
        public static final int viewfinder_mask=0x7f090019;
        public static final int white=0x7f09001a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int header_footer_left_right_padding=0x7f080002;
        public static final int header_footer_top_bottom_padding=0x7f080003;
        public static final int indicator_corner_radius=0x7f080004;
        public static final int indicator_internal_padding=0x7f080005;
        public static final int indicator_right_padding=0x7f080006;
        public static final int login_register_forget_edit_margin=0x7f080007;
        public static final int slidingMenu_icon_size=0x7f080008;
        public static final int slidingMenu_line_margin_topbutton=0x7f080009;
        public static final int slidingMenu_line_margin_twoside=0x7f08000a;
        public static final int slidingMenu_margin_twoside=0x7f08000b;
        public static final int slidingMenu_text_marginleft=0x7f08000c;
        public static final int tabs_icon_size=0x7f08000d;
        public static final int tabs_icon_text=0x7f08000e;
    }
    public static final class drawable {
        public static final int acticity_detail_label_bg=0x7f020000;
        public static final int activity_finish_icon=0x7f020001;
        public static final int activity_finished=0x7f020002;
        public static final int activity_img_bg=0x7f020003;
        public static final int activity_indetail_info=0x7f020004;
        public static final int activity_indetail_location=0x7f020005;
        public static final int activity_indetail_next=0x7f020006;
        public static final int activity_indetail_publisher=0x7f020007;
        public static final int activity_indetail_scale=0x7f020008;
        public static final int activity_indetail_time=0x7f020009;
        public static final int activity_ing=0x7f02000a;
        public static final int activity_liked_icon=0x7f02000b;
        public static final int activity_no_found=0x7f02000c;
        public static final int activity_no_lilke_icon=0x7f02000d;
        public static final int activity_publish_time=0x7f02000e;
        public static final int activity_publisher_icon=0x7f02000f;
        public static final int activity_ready=0x7f020010;
        public static final int artical_title_shadow_layer=0x7f020011;
        public static final int background_button=0x7f020012;
        public static final int background_button_float=0x7f020013;
        public static final int background_button_rectangle=0x7f020014;
        public static final int background_checkbox=0x7f020015;
        public static final int background_checkbox_check=0x7f020016;
        public static final int background_checkbox_uncheck=0x7f020017;
        public static final int background_progress=0x7f020018;
        public static final int background_switch_ball_uncheck=0x7f020019;
        public static final int background_transparent=0x7f02001a;
        public static final int bmob_update_btn_check_off_focused_holo_light=0x7f02001b;
        public static final int bmob_update_btn_check_off_holo_light=0x7f02001c;
        public static final int bmob_update_btn_check_off_pressed_holo_light=0x7f02001d;
        public static final int bmob_update_btn_check_on_focused_holo_light=0x7f02001e;
        public static final int bmob_update_btn_check_on_holo_light=0x7f02001f;
        public static final int bmob_update_btn_check_on_pressed_holo_light=0x7f020020;
        public static final int bmob_update_button_cancel_bg_focused=0x7f020021;
        public static final int bmob_update_button_cancel_bg_normal=0x7f020022;
        public static final int bmob_update_button_cancel_bg_selector=0x7f020023;
        public static final int bmob_update_button_cancel_bg_tap=0x7f020024;
        public static final int bmob_update_button_check_selector=0x7f020025;
        public static final int bmob_update_button_close_bg_selector=0x7f020026;
        public static final int bmob_update_button_ok_bg_focused=0x7f020027;
        public static final int bmob_update_button_ok_bg_normal=0x7f020028;
        public static final int bmob_update_button_ok_bg_selector=0x7f020029;
        public static final int bmob_update_button_ok_bg_tap=0x7f02002a;
        public static final int bmob_update_close_bg_normal=0x7f02002b;
        public static final int bmob_update_close_bg_tap=0x7f02002c;
        public static final int bmob_update_dialog_bg=0x7f02002d;
        public static final int bmob_update_wifi_disable=0x7f02002e;
        public static final int cancel_register_button=0x7f02002f;
        public static final int cancel_register_button_bg=0x7f020030;
        public static final int certificate_icon=0x7f020031;
        public static final int certificate_icon_bg=0x7f020032;
        public static final int check_box_selector=0x7f020033;
        public static final int checkbox_sys_selector=0x7f020034;
        public static final int co_title_delete=0x7f020035;
        public static final int com_certificate=0x7f020036;
        public static final int cooreration_phone=0x7f020037;
        public static final int default_icon=0x7f020038;
        public static final int default_ptr_flip=0x7f020039;
        public static final int default_ptr_rotate=0x7f02003a;
        public static final int delete_cooperation=0x7f02003b;
        public static final int dialog_background=0x7f02003c;
        public static final int feedback_no_found=0x7f02003d;
        public static final int feedback_not_now=0x7f02003e;
        public static final int feedback_now=0x7f02003f;
        public static final int float_button1_shadowp=0x7f020040;
        public static final int float_button_shadow1=0x7f020041;
        public static final int group_indetail_icon_bg=0x7f020042;
        public static final int group_indetail_title_edit=0x7f020043;
        public static final int ic_launcher=0x7f020044;
        public static final int ic_reloj_max=0x7f020045;
        public static final int icon=0x7f020046;
        public static final int icon_bg=0x7f020047;
        public static final int indicator_arrow=0x7f020048;
        public static final int indicator_bg_bottom=0x7f020049;
        public static final int indicator_bg_top=0x7f02004a;
        public static final int location_title=0x7f02004b;
        public static final int login_back_pannel=0x7f02004c;
        public static final int login_edittext_bg=0x7f02004d;
        public static final int login_edittext_bg_pressed=0x7f02004e;
        public static final int login_login_button_bg=0x7f02004f;
        public static final int login_login_button_bg_disable=0x7f020050;
        public static final int login_login_button_bg_pressed=0x7f020051;
        public static final int login_login_button_selector=0x7f020052;
        public static final int login_login_edittext_selector=0x7f020053;
        public static final int login_logo=0x7f020054;
        public static final int login_register_button_bg=0x7f020055;
        public static final int login_register_button_bg_pressed=0x7f020056;
        public static final int login_register_button_selector=0x7f020057;
        public static final int notification_big_icon=0x7f020058;
        public static final int notification_small_icon=0x7f020059;
        public static final int person_back_icon_bg=0x7f02005a;
        public static final int person_go_icon=0x7f02005b;
        public static final int person_personcertificate_icon=0x7f02005c;
        public static final int person_persongroup_icon=0x7f02005d;
        public static final int person_personinfo_icon=0x7f02005e;
        public static final int person_title=0x7f02005f;
        public static final int person_title_pannel=0x7f020060;
        public static final int pic_ac=0x7f020061;
        public static final int progress_activity_find=0x7f020062;
        public static final int progress_activity_finish=0x7f020063;
        public static final int progress_activity_start=0x7f020064;
        public static final int progress_activity_start_edittext=0x7f020065;
        public static final int progress_select_confirm=0x7f020066;
        public static final int progress_select_icon=0x7f020067;
        public static final int progress_select_no=0x7f020068;
        public static final int publish_activity_img=0x7f020069;
        public static final int publish_label_icon=0x7f02006a;
        public static final int search_activity_normal=0x7f02006b;
        public static final int search_activity_puglish_icon=0x7f02006c;
        public static final int search_activity_selected=0x7f02006d;
        public static final int search_company_normal=0x7f02006e;
        public static final int search_company_selected=0x7f02006f;
        public static final int search_group_normal=0x7f020070;
        public static final int search_group_number_icon=0x7f020071;
        public static final int search_group_selected=0x7f020072;
        public static final int search_news_normal=0x7f020073;
        public static final int search_news_publish_icon=0x7f020074;
        public static final int search_news_selected=0x7f020075;
        public static final int search_news_time_icon=0x7f020076;
        public static final int search_no_found=0x7f020077;
        public static final int searchbar_bg=0x7f020078;
        public static final int searchbar_button=0x7f020079;
        public static final int setting_about=0x7f02007a;
        public static final int setting_exit=0x7f02007b;
        public static final int setting_my_info_icon=0x7f02007c;
        public static final int setting_my_key=0x7f02007d;
        public static final int setting_my_nick_name=0x7f02007e;
        public static final int setting_my_signal=0x7f02007f;
        public static final int setting_notification=0x7f020080;
        public static final int shadow_down=0x7f020081;
        public static final int shadow_right=0x7f020082;
        public static final int sprite_check=0x7f020083;
        public static final int star_five_s=0x7f020084;
        public static final int star_four_s=0x7f020085;
        public static final int star_no_selected=0x7f020086;
        public static final int star_one_s=0x7f020087;
        public static final int star_selected=0x7f020088;
        public static final int star_three_s=0x7f020089;
        public static final int star_two_s=0x7f02008a;
        public static final int stu_certificate=0x7f02008b;
        public static final int submit_cooperaton=0x7f02008c;
        public static final int switch_bar_first_bg=0x7f02008d;
        public static final int switch_bar_second_bg=0x7f02008e;
        public static final int switch_bar_third_bg=0x7f02008f;
        public static final int tabs_bg=0x7f020090;
        public static final int tabs_normal_bg=0x7f020091;
        public static final int tabs_selected_bg=0x7f020092;
        public static final int title_bar_bg=0x7f020093;
        public static final int title_bg=0x7f020094;
        public static final int titlebar_gradient_layer=0x7f020095;
        public static final int wel_pointer_forth=0x7f020096;
        public static final int wel_pointer_one=0x7f020097;
        public static final int wel_pointer_three=0x7f020098;
        public static final int wel_pointer_two=0x7f020099;
        public static final int welcome_img=0x7f02009a;
        public static final int welcome_page=0x7f02009b;
        public static final int welcome_page_01=0x7f02009c;
        public static final int welcome_page_02=0x7f02009d;
        public static final int welcome_page_03=0x7f02009e;
        public static final int wheel_bg=0x7f02009f;
        public static final int wheel_val=0x7f0200a0;
        public static final int zx_code_line=0x7f0200a1;
    }
}
