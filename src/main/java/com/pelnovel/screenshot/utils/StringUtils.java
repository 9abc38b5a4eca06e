/*
 * Collects every string and string-array resource of the app into a map from name to value, with
 * printf-style format specifiers turned into a wildcard regex, so compareStrings can match
 * displayed text back to a resource. getStringResourcesWithRegex finds R$string and R$array
 * classes by listing the entries of the app's dex and adds any classes the caller passes. It then
 * reads their public int fields by reflection and resolves each id through Resources. Both sides
 * of a comparison first have the characters ^ $ ( ) ? | swapped for other characters, so those
 * characters are compared as plain text rather than as regex syntax.
 */
package com.pelnovel.screenshot.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.pelnovel.screenshot.OneSkyScreenshotHelper;

import dalvik.system.DexFile;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StringUtils {

	private static final String TAG = "StringHelper";

	private static final String PREFIX = "%";
	/**
	 * Wildcard group put in place of each recognized specifier; the trailing ? lets it match an
	 * empty string as well.
	 */
	private static final String ALL_MATCH_REGEX = "(.*)?";

	/**
	 * Conversion letters that end a specifier, including the two-character date and time forms
	 * that start with t.
	 */
	private static final String[] SUBFIXES = { "s", "S", "c", "C", "d",
			"o", "x", "X", "f", "e", "E", "g", "G", "a", "A", "b", "B",
			"h", "H", "ta", "tA", "tb", "tB", "tc", "tC", "td", "tD",
			"te", "tF", "th", "tH", "tI", "tj", "tk", "tl", "tL", "tM",
			"tN", "tp", "tQ", "tr", "tR", "ts", "tS", "tT", "tY", "tz",
			"tZ" };

	/**
	 * Characters allowed between % and the conversion letter; they are gathered into the pending
	 * specifier and dropped once a letter closes it.
	 */
	private static final String[] FLAGS = { ",", "+", " ", "(", "-", "#",
			".", "$", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };

	private static List<String> SUBFIX_LIST = null;
	/**
	 * A second % or an n after the prefix is copied through unchanged instead of becoming the
	 * wildcard.
	 */
	private static final String[] IGNORED_SUBFIXES = { PREFIX, "n" };
	private static List<String> IGNORED_SUBFIX_LIST = null;
	private static List<String> FLAG_LIST = null;

	static {
		SUBFIX_LIST = Arrays.asList(SUBFIXES);
		IGNORED_SUBFIX_LIST = Arrays.asList(IGNORED_SUBFIXES);
		FLAG_LIST = Arrays.asList(FLAGS);
	}

	/**
	 * Runs before the wildcards are inserted, so the ( ) ? inside ALL_MATCH_REGEX keep their regex
	 * meaning while the same characters in the text do not.
	 */
	private static String replaceRegexPatternsWithNumbers(String text) {
		if (text == null) {
			return null;
		}
		String result = text;
		result = result.replace("^", "6");
		result = result.replace("$", "4");
		result = result.replace("(", "9");
		result = result.replace(")", "0");
		result = result.replace("?", "<");
		result = result.replace("|", ">");
		return result;
	}

	/**
	 * Scans one character at a time; word holds a pending specifier from % until it resolves.
	 * Example: "Hello %1$s (beta)" first becomes "Hello %14s 9beta0"; then 1 and 4 are flags and s
	 * closes the specifier, giving "Hello (.*)? 9beta0".
	 */
	private static String replaceFormatSpecifiersWithAllMatchRegex(String str) {
		String result = null;
		if (str != null) {
			result = replaceRegexPatternsWithNumbers(str);
			if (result.contains(PREFIX)) {
				StringBuilder builder = new StringBuilder();
				String word = null;
				for (int i = 0; i < result.length(); ++i) {
					String one = String.valueOf(result.charAt(i));
					if (word != null) {
						// The two-character check comes first so that "%tY" consumes both letters;
						// ++i skips the second one.
						if (i + 1 < result.length() && SUBFIX_LIST.contains(one + result.charAt(i + 1))) {
							builder.append(ALL_MATCH_REGEX);
							word = null;
							++i;
						} else if (SUBFIX_LIST.contains(one)) {
							builder.append(ALL_MATCH_REGEX);
							word = null;
						} else if (IGNORED_SUBFIX_LIST.contains(one)) {
							builder.append(word + one);
							word = null;
						} else if (FLAG_LIST.contains(one)) {
							word += one;
						} else {
							// Any other character ends the attempt, and the pending text plus that
							// character are copied literally.
							builder.append(word + one);
							word = null;
						}
					} else {
						if (!one.equals(PREFIX)) {
							builder.append(one);
						} else {
							word = one;
						}
					}
				}

				result = builder.toString();
			}
		}
		return result;
	}

	/**
	 * Detect all strings and arrays of strings resources and return it as
	 * Map<String, String> for name:value pairs. For arrays names are in format
	 * <array name>.<item index>
	 * 
	 * @param stringResourcesClasses
	 *            Optional parameter. You can provide classes with string and
	 *            arrays R$string resources that won't be discovered by DexFile
	 *            search algorithm.
	 */
	public static Map<String, String> getStringResourcesWithRegex(
			Context context, Class<?>... stringResourcesClasses) {
		Map<String, String> result = new HashMap<String, String>();

		// Resources and the class loader below come from the application context rather than from
		// the context passed in.
		context = context.getApplicationContext();

		List<Class<?>> stringClasses = new ArrayList<Class<?>>();
		List<Class<?>> stringArrayClasses = new ArrayList<Class<?>>();

		// search DexFile for R.$string and R.$array classes
		if (OneSkyScreenshotHelper.getHelper().isDebug()) {
			Log.d(TAG, "Searching for resource classes in DexFile");
		}
		DexFile dex = null;
		try {
			// Opened on the package resource path. If opening fails, dex stays null and only the
			// classes passed by the caller are read.
			dex = new DexFile(context.getPackageResourcePath());
		} catch (IOException e) {
			if (OneSkyScreenshotHelper.getHelper().isDebug()) {
				Log.d(TAG, "Error opening DexFile", e);
			}
		}

		if (dex != null) {
			List<String> resourceClassesList = new ArrayList<String>();
			List<String> resourceArrayClassesList = new ArrayList<String>();
			Enumeration<String> entries = dex.entries();
			while (entries.hasMoreElements()) {
				String entry = entries.nextElement();
				// Entries are full class names such as "com.example.R$string", so the R class of
				// every package in the dex matches.
				if (entry.endsWith(".R$string")) {
					resourceClassesList.add(entry);
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG, "Found string class in DexFile: " + entry);
					}
				} else if (entry.endsWith(".R$array")) {
					resourceArrayClassesList.add(entry);
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG, "Found array class in DexFile: " + entry);
					}
				}
			}

			try {
				// Closed once the names are collected; classes are then loaded through the
				// context's class loader, not through this handle.
				dex.close();
			} catch (IOException e) {
				if (OneSkyScreenshotHelper.getHelper().isDebug()) {
					Log.d(TAG, "Error closing DexFile", e);
				}
			}

			// load R classes
			for (String resourceClassName : resourceClassesList) {
				try {
					Class<?> loadedClass = context.getClassLoader()
							.loadClass(resourceClassName);
					stringClasses.add(loadedClass);
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG,
								"Adding string resource class from DexFile: "
										+ resourceClassName);
					}
				} catch (ClassNotFoundException e) {
					// continue..
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG,
								"Error loading string class, continue...");
					}
				}
			}

			for (String resourceClassName : resourceArrayClassesList) {
				try {
					Class<?> loadedClass = context.getClassLoader()
							.loadClass(resourceClassName);
					stringArrayClasses.add(loadedClass);
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG, "Adding array resource class from DexFile: "
								+ resourceClassName);
					}
				} catch (ClassNotFoundException e) {
					// continue..
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG, "Error loading array class, continue...");
					}
				}
			}
		}

		// use provided classes in case DexFile didn't found it for some reason
		if (stringResourcesClasses != null) {
			for (Class<?> clazz : stringResourcesClasses) {
				if (clazz.getName().endsWith("string")) {
					if (!stringClasses.contains(clazz)) {
						if (OneSkyScreenshotHelper.getHelper().isDebug()) {
							Log.d(TAG,
									"Adding provided string resource class: "
											+ clazz.getName());
						}
						stringClasses.add(clazz);
					} else {
						if (OneSkyScreenshotHelper.getHelper().isDebug()) {
							Log.d(TAG,
									"Provided string resource class already found in the DexFile");
						}
					}
				} else if (clazz.getName().endsWith("array")) {
					if (!stringArrayClasses.contains(clazz)) {
						if (OneSkyScreenshotHelper.getHelper().isDebug()) {
							Log.d(TAG,
									"Adding provided array resource class: "
											+ clazz.getName());
						}
						stringArrayClasses.add(clazz);
					} else {
						if (OneSkyScreenshotHelper.getHelper().isDebug()) {
							Log.d(TAG,
									"Provided array resource class already found in the DexFile");
						}
					}
				}
			}
		}

		// get values for string resources
		for (Class<?> clazz : stringClasses) {
			String name = null;
			// Public fields of the R class, each holding a resource id.
			Field[] fields = clazz.getFields();

			for (int i = 0; i < fields.length; ++i) {
				name = fields[i].getName();
				try {
					// The keys are bare field names, so when two R classes share a name, the value
					// read last replaces the earlier one in the map.
					int id = (Integer) fields[i].get(clazz);
					String value = context.getResources().getString(id);
					if (value != null) {
						result.put(name,
								replaceFormatSpecifiersWithAllMatchRegex(value));
					}
				} catch (Resources.NotFoundException e) {
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG,
								"String resource not found for name: " + name
										+ ", in string class: "
										+ clazz.getName() + ", continue...");
					}
				} catch (IllegalArgumentException e) {
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG,
								"Error accessing string class field, continue...",
								e);
					}
				} catch (IllegalAccessException e) {
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG,
								"Error accessing string class field, continue...",
								e);
					}
				}
			}
		}

		// get values for array string resources
		for (Class<?> clazz : stringArrayClasses) {
			String name = null;
			Field[] fields = clazz.getFields();

			for (int i = 0; i < fields.length; ++i) {
				name = fields[i].getName();
				try {
					int id = (Integer) fields[i].get(clazz);
					String[] values = context.getResources().getStringArray(id);

					for (int j = 0; j < values.length; j++) {
						String value = replaceFormatSpecifiersWithAllMatchRegex(values[j]);
						if (value != null) {
							// Each item gets its own key: items 0 and 1 of "colors" become
							// "colors.0" and "colors.1". Null results are skipped.
							result.put(name + "." + j, value);
						}
					}
				} catch (Resources.NotFoundException e) {
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG,
								"Array resource not found for name: " + name
										+ ", in array class: "
										+ clazz.getName() + ", continue...");
					}
				} catch (IllegalArgumentException e) {
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG, "Error accessing array class field, continue...", e);
					}
				} catch (IllegalAccessException e) {
					if (OneSkyScreenshotHelper.getHelper().isDebug()) {
						Log.d(TAG, "Error accessing array class field, continue...", e);
					}
				}
			}
		}

		return result;
	}
	
	/**
	 * Compare two strings; the second one may contain the all-match regex
	 * produced for format specifiers, in which case it is matched as a regex.
	 */
	public static boolean compareStrings(String stringWithRegExp, String stringWithNumbers) {
		// The first argument gets the same character swap as the stored values. Example: "Hello
		// Bob (beta)" becomes "Hello Bob 9beta0", which matches "Hello (.*)? 9beta0". A value
		// without the wildcard needs an exact equal.
		String compareString1 = replaceRegexPatternsWithNumbers(stringWithRegExp);
		return stringWithNumbers.contains(ALL_MATCH_REGEX) ? compareString1.matches(stringWithNumbers) : compareString1.equals(stringWithNumbers);
	}
}
