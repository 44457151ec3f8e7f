package com.telletor.com.yh.citypicker;

/**
 * Told of every change of the picker's choice.
 */
public interface OnCitySelectListener {

	/**
	 * @param ifSelected     true once the user has made a choice
	 * @param province       the province, without 省/市 (the first entry is 全国)
	 * @param city           the city, without 市
	 * @param district       the district
	 * @param compositedLink province, city and district joined with "-"
	 */
	void onCitySelected(boolean ifSelected, String province, String city, String district, String compositedLink);
}
