/*
 * Empty check through Commons Lang: true for null or zero length.
 */
package com.welnorix.sdk.util;

import org.apache.commons.lang.StringUtils;

public class EmptyUtils {

	/**
	 * A whitespace-only string such as " " is not empty here.
	 */
	public static boolean isEmpty(String str) {
		return StringUtils.isEmpty(str);
	}
}
