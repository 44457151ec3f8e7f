/*
 * Expands the picker's province and city names into full administrative names and stores them on
 * SelectCityActivity. CitySelectConfirmClickListener reads them there on confirm. "全国" passes
 * through unchanged for both fields.
 */
package com.telletor.yunzanxy;

import android.util.Log;

import com.telletor.com.yh.citypicker.OnCitySelectListener;

class CityPickerCallback implements OnCitySelectListener {
    final SelectCityActivity activity;

    CityPickerCallback(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCitySelected(boolean ifSelected, String province, String city, String district, String compositedLink) {
        // A city that is "全国" or already ends in "市" is kept as it is; any other name gets "市"
        // appended.
        if (city.equals("全国") || city.substring(city.length() - 1, city.length()).equals("市")) {
            this.activity.selectedCity = city;

        } else {
            this.activity.selectedCity = city + "市";
        }
        if (!province.equals("全国")) {
            // These four names get "市" rather than "省"; every other province gets "省".
            if (province.equals("北京") || province.equals("上海") || province.equals("天津") || province.equals("重庆")) {
                this.activity.selectedProvince = province + "市";
            } else {
                this.activity.selectedProvince = province + "省";
            }
        } else {
            this.activity.selectedProvince = province;
        }
        Log.e("keke", "用户选择的是" + this.activity.selectedProvince);
    }
}
