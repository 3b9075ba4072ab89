/*
 * Stores a flat tag format in one string: put methods append "<name>value</name>" and get methods
 * scan for the first or every element of a name, case-insensitively. Nested objects are kept as
 * raw text and parsed again when read.
 */
package com.telberen.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 自定义xml的简化实现。
 */
public class SimpleXmlObject {

	private String xmlstr = "";

	public SimpleXmlObject() {
	}

	/**
	 * 找出str中第一个出现在两个标志字符串之间的子字符串的起止位置，查找时str转为大写。<br>
	 * 如果出现任何问题，返回null。
	 */
	private static int[] getSubString(String str, String bmark, String emark) {
		// Only the search copy is uppercased; the indices are applied to the caller's original
		// string, and callers pass marks already uppercased.
		String m = str.toUpperCase();
		int sstart = m.indexOf(bmark);
		if (sstart < 0)
			return null;
		// The end mark is searched from the begin mark and the first one wins, so with nested
		// same-named elements the inner close tag ends the match.
		int send = m.indexOf(emark, sstart);
		if (send < 0)
			return null;
		return new int[] { sstart + bmark.length(), send };
	}

	/**
	 * Just a example of implements
	 */
	public static void main(String[] args) {
		SimpleXmlObject tmp = new SimpleXmlObject();
		tmp.putFloat("test", 11.11f);
		for (int i = 0; i < 3; i++) {
			SimpleXmlObject o = new SimpleXmlObject();
			o.putInt("id", i);
			o.putString("haha", "nihao" + String.valueOf(i));
			tmp.putObject("xxx", o);
		}
		String st = tmp.toString();
		System.out.println(st);
		SimpleXmlObject a = new SimpleXmlObject(st);
		System.out.println(a.getFloat("test"));
		List<SimpleXmlObject> ll = a.getObjectArray("xxx");
		for (int i = 0; i < ll.size(); i++) {
			SimpleXmlObject o = ll.get(i);
			System.out.println(o.getString("id") + ", " + o.getString("haha"));
		}
	}

	public SimpleXmlObject(String xmlstr) {
		super();
		this.xmlstr = xmlstr;
	}

	public float getFloat(String k1) {
		// A missing key gives "", which Float.valueOf rejects with NumberFormatException; getInt
		// behaves the same way.
		return Float.valueOf(getString(k1));
	}

	public int getInt(String k1) {
		return Integer.valueOf(getString(k1));
	}

	public SimpleXmlObject getObject(String k1) {
		return new SimpleXmlObject(getString(k1));
	}

	public List<SimpleXmlObject> getObjectArray(String k1) {
		List<String> ss = getStringArray(k1);
		List<SimpleXmlObject> ret = new ArrayList<SimpleXmlObject>();
		for (int i = 0; i < ss.size(); i++) {
			SimpleXmlObject o = new SimpleXmlObject(ss.get(i));
			ret.add(o);
		}
		return ret;
	}

	public String getString(String k1) {
		String kk = String.valueOf(k1).toUpperCase();
		int[] v = getSubString(xmlstr, "<" + kk + ">", "</" + kk + ">");
		if (v == null)
			return "";
		return xmlstr.substring(v[0], v[1]);
	}

	public List<String> getStringArray(String k1) {
		String tmp = xmlstr;
		String kk = k1.toUpperCase();
		List<String> ls = new ArrayList<String>();
		while (true) {
			int[] v = getSubString(tmp, "<" + kk + ">", "</" + kk + ">");
			if (v == null)
				return ls;
			ls.add(tmp.substring(v[0], v[1]));
			// Cutting at the close tag lets the next search start after this value;
			// "<a>1</a><a>2</a>" with key "a" gives ["1", "2"].
			tmp = tmp.substring(v[1]);
		}
	}

	public Iterator<String> keys() {
		List<String> ls = new ArrayList<String>();
		String tmp = xmlstr;
		while (true) {
			// Here tag names are matched case-sensitively and returned as written; the scan jumps
			// past each matching close tag, so nested tags are skipped, and it stops at the first
			// tag without one.
			String m = Utils.getSubString(tmp, "<", ">");
			if (m == null)
				break;
			String em = "</" + m + ">";
			int sendi = tmp.indexOf(em);
			if (sendi < 0)
				break;
			tmp = tmp.substring(sendi + em.length());
			ls.add(m);
		}
		return ls.iterator();
	}

	public void putFloat(String fieldName, float value) {
		putString(fieldName, String.valueOf(value));
	}

	public void putInt(String fieldName, int value) {
		putString(fieldName, String.valueOf(value));
	}

	public void putObject(String fieldName, SimpleXmlObject obj) {
		putString(fieldName, obj.toString());
	}

	public void putString(String fieldName, String value) {
		xmlstr += "<" + fieldName + ">" + value + "</" + fieldName + ">";
	}

	public String toString() {
		return xmlstr;
	}
}
