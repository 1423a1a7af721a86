/*
 * Formats a date with a pattern through Commons Lang DateFormatUtils.
 */
package com.welnorix.sdk.util;

import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;

public class DateUtil {

	public static String format(Date date, String pattern) {
		return DateFormatUtils.format(date, pattern);
	}
}
