/*
 * Date helpers built on SimpleDateFormat in the device's default time zone: today's date as
 * yyyy-MM-dd, a same-day check for full timestamps, splitting a date string into numbers, and the
 * current year.
 */
package com.dormedor.hbevcg.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

    @SuppressLint("SimpleDateFormat")
    public static String getToday() {
	Calendar c = Calendar.getInstance();
	return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    public static int[] splitToIntArray(String dateTime, String pattern) {
	// Pattern is a regex passed to split and up to five numeric fields are filled, so "12:30" with
	// ":" gives {12, 30, 0, 0, 0}.
	int[] datetime = { 0, 0, 0, 0, 0 };
	int index = 0;
	if (dateTime != null && dateTime.length() > 0) {
	    for (String s : dateTime.split(pattern)) {
		datetime[index++] = Integer.valueOf(s);
	    }
	}
	return datetime;
    }

    public static boolean isToday(String dateTime) {
	if (dateTime != null && !dateTime.equals("")) {
	    try {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat tf = new SimpleDateFormat("yyyy-MM-dd");
		Date d = f.parse(dateTime);
		// Both the parsed time and now are cut down to the day, so any time on the current
		// calendar day matches, and unparsable input falls through to false.
		String today = tf.format(d);
		String now = tf.format(new Date());
		return now.equals(today);
	    } catch (ParseException e) {
		e.printStackTrace();
	    }
	}
	return false;
    }

    public static String getCurrentYear() {
	String year = "2016";
	try {
	    SimpleDateFormat f = new SimpleDateFormat("yyyy");
	    year = f.format(new Date());
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return year;
    }
}
