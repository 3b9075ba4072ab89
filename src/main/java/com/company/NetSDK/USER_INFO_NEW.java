/*
 * Holds two 128-char arrays, a 512-int rights array and two int fields, with the arrays sized by
 * the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class USER_INFO_NEW implements Serializable
{
	private static final long serialVersionUID = 1L;

	public char[] name;
	public char[] passWord;
	public int[] rights;
	public int dwID;
	public int dwRightNum;

	public USER_INFO_NEW() {
		name = new char[128];
		passWord = new char[128];
		rights = new int[512];
	}
}
