/*
 * Static helpers for string slicing, MD5 digests, random strings and whole-file text reads and
 * writes; SimpleXmlObject.keys uses getSubString. Byte conversions use the platform default
 * charset, and failures are printed and returned as null or false instead of being thrown.
 */
package com.telberen.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class Utils {
	/**
	 * random string vector. used by randomString functions.<br>
	 */
	final static String VEC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
	/**
	 * Created on the first randomString call and reused afterwards.
	 */
	private static Random rand;

	/**
	 * 把字符串的MD5值进行取base64
	 */
	public static String base64Md5(String text) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the digest of non-ASCII text depends
			// on it. Returns null only if MD5 is unavailable.
			return Base64.encode(md5.digest(text.getBytes()));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * firstLetterLowerCase
	 */
	public static String firstLetterLowerCase(String str) {
		// str must be non-empty; substring(0, 1) throws on "".
		return str.substring(0, 1).toLowerCase() + str.substring(1);
	}

	/**
	 * firstLetterUpperCase
	 */
	public static String firstLetterUpperCase(String str) {
		return str.substring(0, 1).toUpperCase() + str.substring(1);
	}

	/**
	 * 取出str中第一个出现的子字符串。两个标志字符串之间的字符串，出现任何问题，返回null
	 */
	public static String getSubString(String str, String bmark, String emark) {
		int sstart = str.indexOf(bmark);
		if (sstart < 0) {
			return null;
		}
		// The end mark is searched only after the begin mark, so getSubString("<a>x</a>", "<",
		// ">") gives "a".
		int eend = str.indexOf(emark, sstart + bmark.length());
		if (eend < 0) {
			return null;
		}
		return str.substring(sstart + bmark.length(), eend);
	}

	/**
	 * 从字符串末尾开始算出str中第一个出现的子字符串。两个标志字符串之间的字符串，出现任何问题，返回null
	 */
	public static String getSubStringFromLast(String str, String bmark,
			String emark) {
		int eend = str.lastIndexOf(emark);
		if (eend < 0) {
			return null;
		}
		// Searches back from the last end mark for the nearest begin mark; with "[a][b]", "[" and
		// "]" this gives eend 5, sstart 3 and returns "b".
		int sstart = str.lastIndexOf(bmark, eend);
		if (sstart < 0) {
			return null;
		}
		return str.substring(sstart + bmark.length(), eend);
	}

	/**
	 * 求字符串的md5码。这个md5码由16进制表示出来<br>
	 */
	public static String md5hex(String text) {
		try {
			MessageDigest lgDigest = MessageDigest.getInstance("MD5");
			byte[] digest = lgDigest.digest(text.getBytes());
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (int i = 0; i < digest.length; i++) {
				// Masking with 255 turns the signed byte into 0..255, and the zero below pads
				// values under 16, so each byte gives two hex digits, e.g. 10 gives "0a", 32
				// characters in all.
				int j = digest[i] & 255;
				if (j < 16) {
					sb.append("0");
				}
				sb.append(Integer.toHexString(j));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 返回一个由[A-Z][a-z][0-9]构成的随机字符串<br>
	 * 随机字符串
	 * 
	 * @param length
	 *            字符串的长度
	 */
	public static String randomString(int length) {
		if (rand == null) {
			rand = new Random();
		}
		String rt = "";
		for (int i = 0; i < length; i++) {
			// nextInt(62) gives 0..61, the index range of VEC, so every character can be picked.
			int r = rand.nextInt(62);
			char c = VEC.charAt(r);
			rt += c;
		}
		return rt;
	}

	/**
	 * 读取txt格式文件
	 */
	public static String readTxtfile(File file) {
		String rtn = null;
		byte[] buffer = new byte[1024];
		FileInputStream reader = null;
		int length = 0;
		try {
			reader = new FileInputStream(file);
			// 先收集全部字节再解码，避免多字节字符被缓冲区截断
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			while ((length = reader.read(buffer)) != -1) {
				bytes.write(buffer, 0, length);
			}
			// Decodes with the platform default charset; any read failure returns null.
			rtn = bytes.toString();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			rtn = null;
		} catch (IOException e) {
			e.printStackTrace();
			rtn = null;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return rtn;
	}

	public static String repeatString(String str, int count) {
		String rt = "";
		// A count of zero or less returns "".
		for (int i = 0; i < count; i++) {
			rt += str;
		}
		return rt;
	}

	/**
	 * 保存txt格式文件
	 */
	public static boolean saveTxtfile(String filename, String str) {
		File file = new File(filename);
		FileOutputStream writer = null;
		try {
			// Opening the stream replaces any existing content of the file.
			writer = new FileOutputStream(file);
			writer.write(str.getBytes());
			writer.flush();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 读取txt格式文件
	 */
	public static String readTxtfile(String filename) {
		File file = new File(filename);
		return readTxtfile(file);
	}
}
