/*
 * Started service that reads one position and turns it into a province and city. onStartCommand
 * calls requestLocation, which either geocodes a cached fix or asks one provider for a single
 * update delivered to LocationFixListener on the main looper. geocode runs the Geocoder lookup on
 * a new thread and posts onLocated back through handler, so preferences and the broadcast are
 * touched only on the main thread. Each finished or failed attempt ends in stopSelf.
 */
package com.telletor.com.baidu;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.Locale;

/**
 * 定位服务
 * Takes one location fix (the last known location of an enabled provider, else a single update),
 * turns it into province and city with the Geocoder on a worker thread, stores the province under
 * user_sp_province_info and, when the city is not the stored user_sp_city_info, broadcasts
 * com.yzxiaoyuan.locationchange with tag 1001 and the city, so the main screen can offer to
 * switch. Then it stops itself.
 */
public class LocationService extends Service {

	public LocationManager locationManager;
	public Geocoder geocoder;
	SharedPreferences prefs;
	Handler handler;

	@Override
	public void onCreate() {
		super.onCreate();
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// Locale.CHINA sets the language of the admin area and locality names the Geocoder
		// returns.
		geocoder = new Geocoder(getApplicationContext(), Locale.CHINA);
		prefs = getSharedPreferences("donimo_sp_file", MODE_PRIVATE);
		handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		requestLocation();
		// START_NOT_STICKY means that if the process is killed, the system does not recreate the
		// service until something starts it again.
		return START_NOT_STICKY;
	}

	/**
	 * 获取一次位置
	 */
	void requestLocation() {
		try {
			// getProviders(true) lists only enabled providers. The first one with a cached fix
			// wins, and that fix is used however old it is, without asking for a fresh one.
			List<String> providers = locationManager.getProviders(true);
			for (String provider : providers) {
				Location last = locationManager.getLastKnownLocation(provider);
				if (last != null) {
					geocode(last);
					return;
				}
			}
			if (providers.isEmpty()) {
				Log.e("keke", "没有可用的定位方式");
				stopSelf();
				return;
			}
			// The network provider is preferred for the single update, otherwise the first enabled
			// one is used. For example, with only gps and passive enabled, gps is chosen.
			String provider = providers.contains(LocationManager.NETWORK_PROVIDER)
					? LocationManager.NETWORK_PROVIDER : providers.get(0);
			locationManager.requestSingleUpdate(provider, new LocationFixListener(this), Looper.getMainLooper());
		} catch (SecurityException e) {
			Log.e("keke", "没有定位权限");
			stopSelf();
		}
	}

	/**
	 * 在工作线程中把位置解析为省份和城市
	 */
	void geocode(final Location location) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String province = null;
				String city = null;
				try {
					List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
					if (addresses != null && !addresses.isEmpty()) {
						province = addresses.get(0).getAdminArea();
						city = addresses.get(0).getLocality();
					}
				} catch (Exception e) {
					Log.e("keke", "定位解析失败" + e.getMessage());
				}
				final String foundProvince = province;
				final String foundCity = city;
				handler.post(new Runnable() {
					@Override
					public void run() {
						onLocated(foundProvince, foundCity);
					}
				});
			}
		}).start();
	}

	/**
	 * 保存省份,城市有变化时通知主界面
	 */
	void onLocated(String province, String city) {
		Log.e("keke", "定位结果" + province + city);
		if (province != null) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("user_sp_province_info", province);
			editor.commit();
		}
		// A missing stored city also counts as different, so with nothing stored yet any found
		// city is broadcast.
		if (city != null && !city.equals(prefs.getString("user_sp_city_info", null))) {
			Intent intent = new Intent("com.yzxiaoyuan.locationchange");
			intent.putExtra("broadcast_refresh_tag", 1001);
			intent.putExtra("user_bc_city_extra", city);
			sendBroadcast(intent);
		}
		stopSelf();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
