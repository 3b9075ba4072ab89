/*
 * Detects whether the device appears rooted. isDeviceRooted runs three private checks in order and
 * stops at the first that answers true: build tags containing test-keys, any of a fixed list of su
 * or Superuser paths existing, then running which su. The two deprecated public methods are
 * separate checks that isDeviceRooted does not call. Every method pairs MethodTrace.enter and exit
 * with one id, so each return path has its own exit.
 */
package com.mm.android.mobilecommon.utils;

import android.os.Build;

import diagnostics.MethodTrace;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStreamReader;

public class RootUtils {
    private static boolean checkRootMethod1() {
    	MethodTrace.enter(66924);
		String buildTags = Build.TAGS;
		// A null TAGS value counts as not rooted instead of throwing.
		boolean rootflag = (buildTags != null && buildTags.contains("test-keys"));
		MethodTrace.exit(66924);
		return rootflag;
	}

	private static boolean checkRootMethod2() {
		MethodTrace.enter(66926);
		String[] paths = { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
	            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
		// Only existence is tested, and the first path found returns true without checking the
		// rest.
		for (String path : paths) {
			if ((new File(path)).exists()) {
				MethodTrace.exit(66926);
				return true;
			}
		}
		MethodTrace.exit(66926);
		return false;
	}

	private static boolean checkRootMethod3() {
		MethodTrace.enter(66928);
		Process process = null;
		try {
			process = Runtime.getRuntime().exec(new String[] { "/system/xbin/which", "su" });
			BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
			// Any line of output counts as rooted; if the exec itself fails, the catch returns
			// false.
			if (in.readLine() != null) {
				MethodTrace.exit(66928);
				return true;
			}
			MethodTrace.exit(66928);
			return false;
		} catch (Throwable t) {
			MethodTrace.exit(66928);
			return false;
		} finally {
			// The child process is destroyed on every exit path, including the early returns.
			if (process != null) process.destroy();
		}
	}

	public static boolean isDeviceRooted() {
		MethodTrace.enter(66922);
		boolean rootFlag = checkRootMethod1() || checkRootMethod2() || checkRootMethod3();
		MethodTrace.exit(66922);
		return rootFlag;
	}
	
	@Deprecated
    public static boolean isRootByMethod1() {
    	MethodTrace.enter(66920);
        if((new File("/system/bin/su")).exists() || (new File("system/xbin/su")).exists()) {
        	MethodTrace.exit(66920);
        	return true;
        } else {
        	MethodTrace.exit(66920);
        	return false;
        }
    }
    
	@Deprecated
	public static boolean isRootByMethod2() {
		MethodTrace.enter(66921);
		Process proc = null;
		DataOutputStream os = null;
		try{
			proc = Runtime.getRuntime().exec("su");
			os = new DataOutputStream(proc.getOutputStream());
			os.writeBytes("exit\n");
			os.flush();
			// This blocks until su ends; exit code 0 means root was granted, and any other code
			// falls through to false.
			int exitValue = proc.waitFor();
			if (exitValue == 0){
				return true;
			}
		}catch (Exception ex){
			// su could not be run: treated as not rooted
		}finally{
			try {
				if(os != null) {
					os.close();
				}
				if(proc != null) {
					proc.destroy();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			MethodTrace.exit(66921);
		}
		return false;
	}
}
