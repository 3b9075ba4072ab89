/*
 * Holds a lens action code with zoom and focus ints, all of which start at zero.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_LENS_FOCUS_CMD_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emLensAction;
	public int nZoom;
	public int nFocus;
}
