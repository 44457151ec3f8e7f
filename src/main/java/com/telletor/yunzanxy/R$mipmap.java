package com.telletor.yunzanxy;

/**
 * Mipmap IDs, type 0x03 (2130903040 is 0x7f030000). One ID covers every density variant of an
 * image, and the system picks the file for the screen at load time. ic_launcher is entry 5, or
 * 0x7f030005.
 */
public final class R$mipmap {
	public static final int activity_tabs_normal = 2130903040;
	public static final int activity_tabs_selected = 2130903041;
	public static final int activity_title_icon = 2130903042;
	public static final int discovery_tabs_normal = 2130903043;
	public static final int discovery_tabs_selected = 2130903044;
	public static final int ic_launcher = 2130903045;
	public static final int person_tabs_normal = 2130903046;
	public static final int person_tabs_selected = 2130903047;
	public static final int searchbar_title_icon = 2130903048;
	public static final int settingbar_title_icon = 2130903049;
}
