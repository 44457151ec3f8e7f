/*
 * Confirms the choice made on SelectCityActivity in one of two modes. In province mode it rejects
 * "全国" and passes the province to saveProvince. Otherwise it stores the city in the activity's
 * preferences under user_sp_city_info and broadcasts a location change with refresh tag 1002
 * before closing. If no city was chosen, it shows a toast and the screen stays open.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CitySelectConfirmClickListener implements View.OnClickListener {
    final SelectCityActivity activity;

    CitySelectConfirmClickListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This extra, set by ProvinceSelectClickListener, puts the screen in province mode. The
        // choice goes to saveProvince instead of the city key.
        if (this.activity.getIntent().getStringExtra("request_to_select_province") != null) {
            // selectedProvince is filled in by CityPickerCallback; "全国" is not accepted as a
            // province in this mode.
            Log.e("keke", "用户提交的是" + this.activity.selectedProvince);
            if (this.activity.selectedProvince.equals("全国")) {
                Toast.makeText(this.activity, "请选择正确的地区", Toast.LENGTH_SHORT).show();
                return;
            }
            this.activity.saveProvince(this.activity.selectedProvince);
            this.activity.finish();
        } else if (this.activity.selectedCity != null) {
            SharedPreferences.Editor editor = this.activity.prefs.edit();
            editor.putString("user_sp_city_info", this.activity.selectedCity);
            // commit writes the change before returning, so the city is stored before the
            // broadcast below goes out.
            editor.commit();
            Toast.makeText(this.activity, "城市设置完成", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction("com.yzxiaoyuan.locationchange");
            // Tag 1002 is sent along with the broadcast so receivers can tell it is a city
            // refresh.
            intent.putExtra("broadcast_refresh_tag", 1002);
            this.activity.sendBroadcast(intent);
            this.activity.finish();
        } else {
            Toast.makeText(this.activity, "请输入正确的城市", Toast.LENGTH_SHORT).show();
        }
    }
}
