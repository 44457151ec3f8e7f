/*
 * Passes the one location update that LocationService requested on to its geocode method. Status
 * and provider-enable callbacks are left empty, because only the single fix is used.
 */
package com.telletor.com.baidu;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Receives the single location update the service asked for.
 */
class LocationFixListener implements LocationListener {
	final LocationService service;

	LocationFixListener(LocationService service) {
		this.service = service;
	}

	@Override
	public void onLocationChanged(Location location) {
		service.geocode(location);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
