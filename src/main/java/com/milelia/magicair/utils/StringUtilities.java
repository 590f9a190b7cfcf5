/*
 * Small string helpers for capitalizing, joining and converting delimited words to camel case;
 * toCamelCase relies on toProperCase for every part after the first.
 */
package com.milelia.magicair.utils;

import java.util.List;

public class StringUtilities {
	public static String capsFirstLetter(final String text) {
		return text == null || text.isEmpty() ?
				"" : text.substring(0, 1).toUpperCase() + text.substring(1);
	}

	/**
	 * Prepends the delimiter to every item and then cuts the first one off: join(", ", [a, b])
	 * builds ", a, b" and returns "a, b". An empty list returns "". The builder is sized up front
	 * to fit every item and delimiter.
	 */
	public static String join(final String delimeter, final List<String> strings) {
		final int joinSize = strings.size() * delimeter.length();
		int stringsSize = 0;
		for (final String string : strings) {
			stringsSize += string.length();
		}

		final StringBuilder joiner = new StringBuilder(joinSize + stringsSize);

		for (final String string : strings) {
			joiner.append(delimeter).append(string);
		}
		return strings.isEmpty() ? "" : joiner.substring(delimeter.length());
	}

	/**
	 * split treats the delimiter as a regular expression, while contains treats it literally.
	 * Later parts are lowercased after their first letter, so "foo_BAR" with "_" gives "fooBar"; a
	 * string without the delimiter comes back unchanged.
	 */
	public static String toCamelCase(String s, final String delimiter) {
		if (s == null || !s.contains(delimiter)) return s;

		final String[] parts = s.split(delimiter);
		final StringBuilder sb = new StringBuilder();
		boolean isFirst = true;
		for (String part : parts) {
			if (isFirst) {
				sb.append(part);
				isFirst = false;
			} else {
				sb.append(toProperCase(part));
			}
		}
		s = sb.toString();
		return s;
	}

	/**
	 * Leading whitespace is kept and trailing whitespace dropped: "  hELLO " gives "  Hello", and
	 * a blank string gives "".
	 */
	public static String toProperCase(final String s) {
		final String str = s.trim();
		String whiteSpace = "";
		if (str.isEmpty()) return str;

		if (str.length() != s.length()) {
			int index = s.indexOf(str);
			whiteSpace = s.substring(0, index);
		}

		return whiteSpace + str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
	}
}
