package com.handmark.pulltorefresh.library.k;

import diagnostics.MethodTrace;

public class f {

	/**
	 * Takes the deprecated attribute name and its replacement.
	 */
	public static void a(String deprecated, String newAttr) {
		MethodTrace.enter(21275);
		String m = "You're using the deprecated " + deprecated + " attr, please switch over to " + newAttr;
		MethodTrace.exit(21275);
	}

}
