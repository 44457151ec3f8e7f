/*
 * Custom view with three linked single-choice lists. The constructor parses the raw data into
 * nested insertion-ordered maps, binds the province list to the map's keys, and binds the city and
 * district lists to two lists that are later cleared and refilled in place. It then selects the
 * first province. showProvince cascades into showCity, so province, city and district always form
 * a matching triple, and every click updates the triple before reporting it to the listener.
 */
package com.telletor.com.yh.citypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telletor.tools.ResourceReader;
import com.telletor.yunzanxy.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市区选择控件
 * Three lists side by side: province, city, district. The data comes from raw/city_picker_data,
 * one city a line as "province|city|district,district,...", and its first line is 全国. Names carry
 * no 省/市 suffix. Choosing a province shows its cities and chooses the first one; choosing a city
 * shows its districts and chooses the first one. Every choice is reported to the listener.
 */
public class CityPicker extends LinearLayout {

	ListView provinceList;
	ListView cityList;
	ListView districtList;
	OnCitySelectListener listener;

	/** province -> (city -> districts), in file order */
	Map<String, Map<String, List<String>>> data = new LinkedHashMap<String, Map<String, List<String>>>();
	List<String> provinces = new ArrayList<String>();
	List<String> cities = new ArrayList<String>();
	List<String> districts = new ArrayList<String>();
	/**
	 * Current choice. All three stay null until a province is shown, which never happens if the
	 * data yields no province.
	 */
	String province, city, district;

	public CityPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.city_picker, this);
		provinceList = (ListView) findViewById(R.id.province);
		cityList = (ListView) findViewById(R.id.city);
		districtList = (ListView) findViewById(R.id.couny);
		readData(context);
		provinces.addAll(data.keySet());
		provinceList.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, provinces));
		cityList.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, cities));
		districtList.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, districts));
		provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showProvince(position);
				notifyListener();
			}
		});
		cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showCity(position);
				notifyListener();
			}
		});
		districtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				district = districts.get(position);
				notifyListener();
			}
		});
		if (!provinces.isEmpty()) {
			showProvince(0);
		}
	}

	public void setOnSelectingListener(OnCitySelectListener listener) {
		this.listener = listener;
	}

	void readData(Context context) {
		// Each line is trimmed and split on '|'; anything after the third part is ignored. A
		// repeated province merges into its existing map, and a repeated city replaces its earlier
		// district list. For example, 'A|B|x,y' gives A -> B -> [x, y].
		for (String line : ResourceReader.readRawResource(context, R.raw.city_picker_data).split("\n")) {
			String[] parts = line.trim().split("\\|");
			// Blank lines are skipped here. So is a line such as 'A|B|', because split drops
			// trailing empty strings and leaves only two parts.
			if (parts.length < 3) {
				continue;
			}
			Map<String, List<String>> cityMap = data.get(parts[0]);
			if (cityMap == null) {
				cityMap = new LinkedHashMap<String, List<String>>();
				data.put(parts[0], cityMap);
			}
			List<String> districtNames = new ArrayList<String>();
			for (String name : parts[2].split(",")) {
				districtNames.add(name);
			}
			cityMap.put(parts[1], districtNames);
		}
	}

	void showProvince(int position) {
		province = provinces.get(position);
		provinceList.setItemChecked(position, true);
		cities.clear();
		// The lists are refilled in place because the adapters were built over these same List
		// objects. Assigning a new list to the field would leave an adapter showing the old one.
		cities.addAll(data.get(province).keySet());
		((ArrayAdapter<?>) cityList.getAdapter()).notifyDataSetChanged();
		// readData always stores at least one city per province, so there is an entry at index 0
		// to select.
		showCity(0);
	}

	void showCity(int position) {
		city = cities.get(position);
		cityList.setItemChecked(position, true);
		districts.clear();
		districts.addAll(data.get(province).get(city));
		((ArrayAdapter<?>) districtList.getAdapter()).notifyDataSetChanged();
		district = districts.get(0);
		districtList.setItemChecked(0, true);
	}

	void notifyListener() {
		if (listener != null) {
			// The first argument is always true here. compositedLink joins the parts, e.g.
			// 'A-B-x'.
			listener.onCitySelected(true, province, city, district, province + "-" + city + "-" + district);
		}
	}
}
