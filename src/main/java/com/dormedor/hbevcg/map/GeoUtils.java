/*
 * Computes great-circle distance by the spherical law of cosines, with Earth's radius of 6371 km
 * scaled to meters.
 */
package com.dormedor.hbevcg.map;

import com.amap.api.maps.model.LatLng;

/**
 * 地图工具类，提供一些地理计算方法
 * 
 */
public class GeoUtils {

	/**
	 * 计算地球上的两点距离（米）
	 */
	public static double distanceMeters(LatLng point1, LatLng point2) {
		double lon1 = (Math.PI / 180) * point1.longitude;
		double lon2 = (Math.PI / 180) * point2.longitude;
		double lat1 = (Math.PI / 180) * point1.latitude;
		double lat2 = (Math.PI / 180) * point2.latitude;
		double r = 6371;
		// 数学变化
		double c = Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1) + Math.sin(lat1) * Math.sin(lat2);
		// Clamping c to 1 stops rounding from giving acos NaN for identical points.
		return r * Math.acos(Math.min(c, 1)) * 1000;
	}
}
