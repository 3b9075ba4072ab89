/*
 * Static helpers for MD5 digests, extracting text between two markers, random strings, reading and
 * writing text files with the platform default charset, and mapping between org.json objects and
 * beans through their public fields. Each public method calls MethodTrace.enter and
 * MethodTrace.exit with its own fixed id, including on early returns and failure paths. The only
 * shared state is the random generator, which is created lazily. toBeanByJSON and toJSONByBean
 * recurse into nested objects and list elements, and pick a conversion by the suffix of a field's
 * type name.
 */
package com.lorreno.opensdk.api.utils;

import diagnostics.MethodTrace;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utils {
	
	/**
	 * Created on the first randomString call and reused by every later call.
	 */
	private static Random rand;
	/**
	 * Holds 62 characters, so the bound of 62 in randomString covers indices 0 to 61 exactly.
	 */
	final static String VEC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
	
	/**
	 * Digests the content's bytes in the platform default charset, then Base64-encodes the 16-byte
	 * digest; returns null if MD5 is unavailable.
	 */
	public static String base64Md5(String content) {
		MethodTrace.enter(99970);
		try {
			String base64Md5 = Base64.encode(MessageDigest
					.getInstance("MD5").digest(content.getBytes()));
			MethodTrace.exit(99970);
			return base64Md5;	
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			MethodTrace.exit(99970);
			return null;
		}
		
	}
	
	/**
	 * Needs at least one character, because substring(0, 1) throws on an empty string; case rules
	 * come from the default locale, e.g. "Name" gives "name".
	 */
	public static String firstLetterLowerCase(String text) {
		MethodTrace.enter(99964);
		String result = text.substring(0, 1).toLowerCase(Locale.getDefault()) +
				text.substring(1);
		MethodTrace.exit(99964);
		return result;
	}
	
	public static String firstLetterUpperCase(String text) {
		MethodTrace.enter(99963);
		String result = text.substring(0, 1).toUpperCase(Locale.getDefault()) +
				text.substring(1);
		MethodTrace.exit(99963);
		return result;
	}

	/**
	 * The end marker is searched only after the start marker, e.g. content "a[b]c", start "[", end
	 * "]": startIndex 1+1=2, endIndex 3, result "b"; null if either marker is missing.
	 */
	public static String getSubString(String content, String start, String end) {
		MethodTrace.enter(99965);
		int startIndex = content.indexOf(start);
		if (startIndex < 0) {
			MethodTrace.exit(99965);
			return null;
		}
		startIndex += start.length();
		int endIndex = content.indexOf(end, startIndex);
		if (endIndex < 0) {
			MethodTrace.exit(99965);
			return null;
		}
		String result = content.substring(startIndex, endIndex);
		MethodTrace.exit(99965);
		return result;
	}
	
	/**
	 * Searches backwards: the last end marker first, then the last start marker at or before it,
	 * e.g. "[x][y]" gives endIndex 5, startIndex 3+1=4, result "y".
	 */
	public static String getSubStringFromLast(String content, String start, String end) {
		MethodTrace.enter(99966);
		int endIndex = content.lastIndexOf(end);
		if (endIndex < 0) {
			MethodTrace.exit(99966);
			return null;
		}
		int startIndex = content.lastIndexOf(start, endIndex);
		if (startIndex < 0) {
			MethodTrace.exit(99966);
			return null;
		}	
		startIndex += start.length();
		String result = content.substring(startIndex, endIndex);
		MethodTrace.exit(99966);
		return result;
	}

	public static String md5hex(String target) {
		MethodTrace.enter(99967);
		try {
			String md5hex;
	        byte[] bytes = MessageDigest.getInstance("MD5").digest(target.getBytes());
	        StringBuilder md5 = new StringBuilder(bytes.length*2);
	        for(byte b : bytes){
	            // Masking turns the signed byte into 0..255, e.g. (byte)-16 becomes 240 and prints
	            // "f0", not a sign-extended "fffffff0"; 16 bytes give 32 hex characters.
	            int i = (b & 0x000000ff);
	            if(i < 0x10){//数值小于两位数时补零
	                md5.append("0");
	            }
	            md5.append(Integer.toHexString(i));
	        }
	        md5hex = md5.toString();
	        MethodTrace.exit(99967);
	        return md5hex;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			MethodTrace.exit(99967);
			return null;
		}
	}

	/**
	 * Each character is drawn uniformly from VEC; a size of zero or less gives an empty string.
	 */
	public static String randomString(int size) {
		MethodTrace.enter(99958);
		if (rand == null) {
			rand = new SecureRandom();
		}
		String result = "";
		for (int i = 0; i < size; i++) {
			result += VEC.charAt(rand.nextInt(62));
		}
		MethodTrace.exit(99958);
		return result;
	}
	
	/**
	 * Returns null if the file cannot be opened or read; the finally block closes the stream and
	 * records the trace exit, also after the successful return.
	 */
	public static String readTxtfile(File file) {
		MethodTrace.enter(99959);
		FileInputStream input = null;
		try {
			input = new FileInputStream(file);
			ByteArrayOutputStream builder = new ByteArrayOutputStream();
			int len = 0;
			byte[] buffer = new byte[1024];
			// The whole content is decoded at once with the platform default charset.
			while ((len = input.read(buffer)) != -1) {
				builder.write(buffer, 0, len);
			}
			String s = builder.toString();
			return s;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			MethodTrace.exit(99959);
		}
		return null;
	}

	/**
	 * Wraps the path in a File and delegates, so the null-on-failure rule is the same.
	 */
	public static String readTxtfile(String path) {
		MethodTrace.enter(99960);
		File file = new File(path);
		String result = readTxtfile(file);
		MethodTrace.exit(99960);
		return result;
	}

	/**
	 * A times value of zero or less gives "", e.g. ("ab", 3) gives "ababab".
	 */
	public static String repeatString(String text, int times) {
		MethodTrace.enter(99962);
		String result = "";
		for (int i = 0; i < times; i++) {
			result += text;
		}
		MethodTrace.exit(99962);
		return result;
	}
	
	/**
	 * Replaces any existing file with the content's bytes in the default charset; returns true
	 * once write and flush succeed, and a later close failure is only printed.
	 */
	public static boolean saveTxtfile(String path, String content) {
		MethodTrace.enter(99961);
		File file = new File(path);
		FileOutputStream output = null;
		try {
			output = new FileOutputStream(file);
			output.write(content.getBytes());
			output.flush();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			MethodTrace.exit(99961);
		}
		return false;
	}
	
	/**
	 * Needs a public no-arg constructor and fills only public fields; missing keys get the opt
	 * defaults 0, 0L, NaN, false or "". Any exception is printed and the partly filled instance,
	 * or null if construction failed, is returned.
	 */
	public static <T> T toBeanByJSON(JSONObject json, Class<T> clazz) {
		MethodTrace.enter(99969);
		Object instance = null;
		try {
			instance = clazz.newInstance();
			for (Field field : clazz.getFields()) {
				String typeName = field.getType().getName();
				Object value;
				// Matches by name suffix, so primitive "int" and "java.lang.Integer" both take
				// this branch.
				if (typeName.endsWith("int") || typeName.endsWith("Integer")) {
					value = json.optInt(field.getName());
				} else if (typeName.endsWith("long") || typeName.endsWith("Long")) {
					value = json.optLong(field.getName());
				} else if (typeName.endsWith("double") || typeName.endsWith("Double")) {
					value = json.optDouble(field.getName());
				} else if (typeName.endsWith("boolean") || typeName.endsWith("Boolean")) {
					value = json.optBoolean(field.getName());
				} else if (typeName.endsWith("String")) {
					value = json.optString(field.getName());
				} else if (typeName.endsWith("List")) {
					// Elements go into the list the field already holds, so the constructor must
					// create it; a missing array leaves the list untouched. The type argument must
					// be a concrete class for the cast to Class.
					JSONArray array = json.optJSONArray(field.getName());
					if (array != null) {
						ParameterizedType pt = (ParameterizedType) field.getGenericType();
						Class<?> elementClass = (Class<?>) pt.getActualTypeArguments()[0];
						String elementTypeName = elementClass.getName();
						List list = (List) field.get(instance);
						if (elementTypeName.endsWith("Integer")) {
							for (int i = 0; i < array.length(); i++) {
								list.add(array.optInt(i));
							}
						} else if (elementTypeName.endsWith("Long")) {
							for (int i = 0; i < array.length(); i++) {
								list.add(array.optLong(i));
							}
						} else if (elementTypeName.endsWith("Double")) {
							for (int i = 0; i < array.length(); i++) {
								list.add(array.optDouble(i));
							}
						} else if (elementTypeName.endsWith("Boolean")) {
							for (int i = 0; i < array.length(); i++) {
								list.add(array.optBoolean(i));
							}
						} else if (elementTypeName.endsWith("String")) {
							for (int i = 0; i < array.length(); i++) {
								list.add(array.optString(i));
							}
						} else {
							for (int i = 0; i < array.length(); i++) {
								list.add(toBeanByJSON(array.optJSONObject(i), elementClass));
							}
						}
					}
					// Skips field.set, because the list was filled in place.
					continue;
				} else {
					// An absent key or a non-object value sets the field to null; otherwise the
					// nested object is mapped by a recursive call with the field's type.
					JSONObject sub = json.optJSONObject(field.getName());
					if (sub == null) {
						field.set(instance, null);
						continue;
					}
					value = toBeanByJSON(json.optJSONObject(field.getName()), field.getType());
				}
				field.set(instance, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		MethodTrace.exit(99969);
		return (T) instance;
	}
	
	/**
	 * Writes JSON text by hand from public fields, e.g. a bean with int a=1 and String b="x" gives
	 * {"a":1,"b":"x"}; strings are escaped by JSONObject.quote.
	 */
	public static String toJSONByBean(Object obj) {
		MethodTrace.enter(99968);
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		try {
			for (Field field : obj.getClass().getFields()) {
				String typeName = field.getType().getName();
				if (typeName.endsWith("int")
					|| typeName.endsWith("long")
					|| typeName.endsWith("double")
					|| typeName.endsWith("boolean")) {
						builder.append("\"").append(field.getName()).append("\":");
						builder.append(field.get(obj));
				} else if (typeName.endsWith("String")) {
					builder.append("\"").append(field.getName()).append("\":");
					builder.append(JSONObject.quote((String) field.get(obj)));
				} else if (typeName.endsWith("List")) {
					builder.append("\"").append(field.getName()).append("\":");
					builder.append("[");
					List<?> list = (List<?>) field.get(obj);
					if (list != null && list.size() != 0) {
						// The first element's runtime class decides how every element of the list
						// is written.
						String elementTypeName = list.get(0).getClass().getName();
						if (elementTypeName.endsWith("Integer")
							|| elementTypeName.endsWith("Long")
							|| elementTypeName.endsWith("Double")
							|| elementTypeName.endsWith("Boolean")) {
								for (Object value : list) {
									builder.append(value).append(",");
								}
						} else if (elementTypeName.endsWith("String")) {
							for (String value : (List<String>)list) {
								builder.append(JSONObject.quote(value)).append(",");
							}
						} else {
							for (Object value : list) {
								builder.append(toJSONByBean(value)).append(",");
							}
						}
						// Removes the comma after the last element; done only for a non-empty
						// list, so "[" is kept.
						builder.replace(builder.length()-1, builder.length(), "");
					}
					builder.append("]");
				} else {
					builder.append("\"").append(field.getName()).append("\":");
					Object sub = field.get(obj);
					// Any other type is written by a recursive call, and a null value as the
					// literal null.
					builder.append(sub == null ? "null" : toJSONByBean(sub));
				}
				builder.append(",");
			}
			// drop the trailing comma, but never the opening brace
			if (builder.length() > 1) {
				builder.replace(builder.length()-1, builder.length(), "");
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		// The closing brace is added even after an IllegalAccessException, so the text stays
		// braced though possibly incomplete.
		builder.append("}");
		MethodTrace.exit(99968);
		return builder.toString();
	}
}
