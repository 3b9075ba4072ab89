/*
 * Pairs an int dwID with a 32-char name array allocated in the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class OPR_RIGHT_NEW implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int dwID;
	public char[] name;

	public OPR_RIGHT_NEW() {
		name = new char[32];
	}
}
