// Robolectric shadow standing in for the native side of com.mm.Component.Log.Logger (libLog):
// messages at or under the set level go to android.util.Log and, once setLogFile was called, are
// appended to that file.
package com.mm.Component.Log;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@Implements(Logger.class)
public class ShadowLogger
{
	private static volatile int level = Logger.logLevelAll;
	private static volatile String logFile;
	private static volatile int limitSize;

	@Implementation
	public static void setLogLevel(int logLevel, String logMoudules) {
		level = logLevel;
	}

	@Implementation
	public static void setLogFile(String file, int limit, int fileMode) {
		logFile = file;
		limitSize = limit;
		if (file != null && fileMode == Logger.LogFileModeNewFile) {
			new File(file).delete();
		}
	}

	private static synchronized void write(int msgLevel, int priority, String tag, String text) {
		if (msgLevel > level) {
			return;
		}
		Log.println(priority, String.valueOf(tag), String.valueOf(text));
		String file = logFile;
		if (file == null) {
			return;
		}
		File f = new File(file);
		if (limitSize > 0 && f.length() > limitSize) {
			f.delete();
		}
		try (FileWriter w = new FileWriter(f, true)) {
			w.write(tag + ": " + text + "\n");
		} catch (IOException e) {
			// a log line that cannot be written is dropped
		}
	}

	@Implementation
	public static void i(String logTag, String logText) {
		write(Logger.logLevelInfo, Log.INFO, logTag, logText);
	}

	@Implementation
	public static void e(String logTag, String logText) {
		write(Logger.logLevelErr, Log.ERROR, logTag, logText);
	}

	@Implementation
	public static void d(String logTag, String logText) {
		write(Logger.logLevelDebug, Log.DEBUG, logTag, logText);
	}

	@Implementation
	public static void w(String logTag, String logText) {
		write(Logger.logLevelWarning, Log.WARN, logTag, logText);
	}

	@Implementation
	public static void f(String logTag, String logText) {
		write(Logger.logLevelFatal, Log.ASSERT, logTag, logText);
	}
}
