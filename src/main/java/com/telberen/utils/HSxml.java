package com.telberen.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * Round-trip demo: str1 and str3 contain spaces, so they are written inside CDATA, while str2
 * contains < and >, so it is written with entities instead.
 */
@SuppressWarnings("unchecked")
public class HSxml {
	public static void main(String[] args) {
		Test t = new Test();
		t.str1 = "android_1&   11";
		t.str2 = "a8:15:4<d:>13:26:66";
		t.str3 = "0 ss 11";
		t.str4 = "WPA-PSK/WPA2-PSK";
		t.str5 = "5";
		String xml = new HSxml().toXml(t);
		System.out.println(xml);
		Test tt = new HSxml().fromXml(xml, Test.class);
		System.out.println(tt.str1);
		System.out.println(tt.str2);
		System.out.println(tt.str3);
		System.out.println(tt.str4);
		System.out.println(tt.str5);
	}

	/**
	 * 利用反射机制，读取对象属性，转换成xml字符串。 此xml字符串非标准xml格式，仅用于作为参数传递使用！ 此xml格式中不允许对象的属性名重复。
	 * 
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 */
	private String obj2Xml(Object o, String blank)
			throws IllegalArgumentException, IllegalAccessException {
		// Writes one element per public non-static field that is not null, in the order getFields returns them. Nested objects
		// and list items recurse with one more tab of indent, and every line ends with CRLF.
		String ret = "";
		Class c = o.getClass();
		Field[] fs = c.getFields();
		for (int i = 0; i < fs.length; i++) {
			Field f = fs[i];
			if (f.isSynthetic() || Modifier.isStatic(f.getModifiers())) {
				continue;
			}

			String ft = f.getType().getSimpleName();
			String fn = f.getName();
			Object o2 = f.get(o);
			if (o2 == null) {
				continue;
			}
			// The choice is made on the simple type name, such as "int" or "String", so a field
			// type with the same simple name from another package is treated the same way.
			if (isBasicType(ft)) {
				// 基本数据类型
				ret += blank + "<" + fn + ">" + encodeToXml(String.valueOf(o2))
						+ "</" + fn + ">\r\n";
			} else { // 对于list方式处理
				// A List field repeats its own name once per item, so a list of two strings gives
				// two <fn> lines in a row rather than a wrapping element.
				if (ft.equals("List")) {
					List<?> l = (List<?>) o2;
					for (int j = 0; j < l.size(); j++) {
						Object os = l.get(j);
						if (isBasicType(os.getClass().getSimpleName())) {
							ret += blank + "<" + fn + ">"
									+ encodeToXml(String.valueOf(os)) + "</"
									+ fn + ">\r\n";
						} else {
							ret += blank + "<" + fn + ">\r\n";
							ret += obj2Xml(os, blank + "\t");
							ret += blank + "</" + fn + ">\r\n";
						}
					}
				} else {
					ret += blank + "<" + fn + ">\r\n";
					ret += obj2Xml(o2, blank + "\t");
					ret += blank + "</" + fn + ">\r\n";
				}
			}
		}
		return ret;
	}

	private boolean isBasicType(String ft) {
		if (ft.equals("int") || ft.equals("long") || ft.equals("short")
				|| ft.equals("float") || ft.equals("double")
				|| ft.equals("String") || ft.equals("char") || ft.equals("byte")
				|| ft.equals("boolean")) {
			return true;
		}
		return false;
	}

	/**
	 * 对特殊字符进行解引用
	 */
	public String decodeFromXml(String org) {
		String ret = org;
		if (ret != null) {
			// The CDATA wrapper is removed only when it encloses the whole value. The unwrapped
			// text is returned without the entity replacements below.
			if (ret.startsWith(cDataBegin) && ret.endsWith(cDataEnd)) {
				ret = ret.substring(cDataBegin.length(), ret.length()
						- cDataEnd.length());
				return ret;
			}
			ret = ret.replaceAll("&quot;", "\"");
			ret = ret.replaceAll("&apos;", "'");
			ret = ret.replaceAll("&lt;", "<");
			ret = ret.replaceAll("&gt;", ">");
			ret = ret.replaceAll("&amp;", "&");
		}
		return ret;
	}

	private static String cDataBegin = "<![CDATA[";

	private static String cDataEnd = "]]>";

	/**
	 * 对特殊字符进行引用，以便fromXml()函数解析xml字符串可以正常工作
	 */
	public String encodeToXml(String org) {
		String ret = org;
		if (ret != null) {
			// A value containing a space is wrapped in CDATA without escaping. Otherwise & is
			// replaced first so that the entities added after it are not escaped again, e.g. "<"
			// gives "&lt;" and not "&amp;lt;".
			if (ret.contains(" ")) {
				// 含空格的字符串用CDATA包裹
				ret = cDataBegin + ret + cDataEnd;
			} else {
				ret = ret.replaceAll("&", "&amp;");
				ret = ret.replaceAll("\"", "&quot;");
				ret = ret.replaceAll("'", "&apos;");
				ret = ret.replaceAll("<", "&lt;");
				ret = ret.replaceAll(">", "&gt;");
			}
		}
		return ret;
	}

	/**
	 * 通过xml字符串，生成对象
	 */
	public <T> T fromXml(String org, Class<T> cls) {
		// Matches elements to public non-static fields by name, case-insensitively through SimpleXmlObject.
		// Fields with no element keep their default, cls needs a public no-arg constructor, and
		// any exception is printed and yields null.
		SimpleXmlObject sxo = new SimpleXmlObject(org);
		Object obj;
		try {
			obj = cls.newInstance();
			Field[] fs = cls.getFields();
			for (int i = 0; i < fs.length; i++) {
				Field f = fs[i];
				if (Modifier.isStatic(f.getModifiers())) {
					continue;
				}
				String ft = f.getType().getSimpleName();
				List<String> ls = sxo.getStringArray(f.getName());
				if (ls.size() == 0) {
					continue;
				}
				// string2Object returns null for every type name it does not parse, and that null
				// is what sends the field down the object path.
				Object o = string2Object(ls.get(0), ft);
				if (o == null) {
					// 对象类型
					if (ft.equals("List")) {
						// The item class is read from the declared type argument, so the field
						// must be declared with one, e.g. List<String>.
						ParameterizedType pt = (ParameterizedType) f
								.getGenericType();
						Class pcls = (Class) pt.getActualTypeArguments()[0];
						List l = new ArrayList();
						for (int j = 0; j < ls.size(); j++) {
							Object oo = string2Object(ls.get(j), pcls
									.getSimpleName());
							if (oo == null) {
								oo = fromXml(ls.get(j), pcls);
								l.add(oo);
							} else {
								l.add(oo);
							}
						}
						f.set(obj, l);
					} else {
						Object oo = fromXml(ls.get(0), f.getType());
						f.set(obj, oo);
					}
				} else {
					// 基本数据类型
					f.set(obj, o);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return (T) obj;
	}

	/**
	 * Parses by simple type name. Bad number text throws NumberFormatException, which fromXml
	 * catches.
	 */
	private Object string2Object(String org, String ft) {
		if (ft.equals("int")) {
			return Integer.valueOf(org);
		}
		if (ft.equals("long")) {
			return Long.valueOf(org);
		}
		if (ft.equals("short")) {
			return Short.valueOf(org);
		}
		if (ft.equals("float")) {
			return Float.valueOf(org);
		}
		if (ft.equals("double")) {
			return Double.valueOf(org);
		}
		if (ft.equals("String")) {
			return decodeFromXml(org);
		}
		if (ft.equals("boolean")) {
			return Boolean.valueOf(org);
		}
		if (ft.equals("byte")) {
			return Byte.valueOf(org);
		}
		if (ft.equals("char")) {
			return Character.valueOf(decodeFromXml(org).charAt(0));
		}
		return null;
	}

	/**
	 * 自动生成对象的xml字符串
	 */
	public String toXml(Object o) {
		// Reflection errors are printed and an empty string is returned.
		try {
			return obj2Xml(o, "");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return "";
	}

	public static class Test {
		public String str1;
		public String str2;
		public String str3;
		public String str4;
		public String str5;
	}
}
