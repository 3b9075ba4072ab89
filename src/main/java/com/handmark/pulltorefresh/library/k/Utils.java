/*
 * Builds a warning text telling the caller to switch from a deprecated attribute to its
 * replacement.
 */
package com.handmark.pulltorefresh.library.k;

import diagnostics.MethodTrace;

public class Utils {

	public static void warnDeprecation(String deprecated, String newAttr) {
		MethodTrace.enter(21275);
		String m = "You're using the deprecated " + deprecated + " attr, please switch over to " + newAttr;
		MethodTrace.exit(21275);
	}

}
