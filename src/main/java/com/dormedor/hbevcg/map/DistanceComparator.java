/*
 * Orders HashMap records in ascending order of the numeric value under "distance", parsed from its
 * string form.
 */
package com.dormedor.hbevcg.map;

import java.util.Comparator;
import java.util.HashMap;

public class DistanceComparator implements Comparator<HashMap<String, Object>> {

	@Override
	public int compare(HashMap<String, Object> s1, HashMap<String, Object> s2) {
		int result = 0;
		// A null or empty distance on either side compares as equal. Non-numeric text makes
		// parseDouble throw NumberFormatException.
		if (s1.get("distance") == null || s2.get("distance") == null
				|| s1.get("distance").equals("") || s2.get("distance").equals("")) {
			return result;
		}
		double distance1 = Double.parseDouble(s1.get("distance").toString());
		double distance2 = Double.parseDouble(s2.get("distance").toString());
		if (distance1 < distance2)
			result = -1;
		else if (distance1 > distance2)
			result = 1;
		return result;
	}

}
