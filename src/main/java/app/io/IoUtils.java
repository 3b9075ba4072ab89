/*
 * Holds static IO helpers: a US-ASCII charset resolved once when the class loads, a close that
 * swallows checked failures, and a recursive directory delete. Each method pairs a MethodTrace
 * enter call with exit calls that use the same id, and calls exit before each throw it makes
 * itself.
 */
package app.io;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import diagnostics.MethodTrace;

/**
 * Utilities for IO.
 */
public final class IoUtils {

    static final Charset ASCII;

    static {
        MethodTrace.enter(21824);
        ASCII = Charset.forName("US-ASCII");
        Charset.forName("UTF-8");
        MethodTrace.exit(21824);
    }

    /**
     * Closes 'closeable', ignoring any checked exceptions.
     * Does nothing if 'closeable' is null.
     */
    static void closeQuietly(Closeable closeable) {
        MethodTrace.enter(21823);
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                MethodTrace.exit(21823);
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
        MethodTrace.exit(21823);
    }

    /**
     * Deletes everything beneath file, depth first, but leaves file itself in place; a null
     * listing, from a non-directory or an unreadable one, fails with IOException. It stops at the
     * first child that cannot be deleted, and children removed before that stay removed.
     */
    static void deleteDirectory(File file) throws IOException {
        MethodTrace.enter(21822);
        File[] childFiles = file.listFiles();
        if (childFiles == null) {
            IOException exception = new IOException("not a readable directory: " + file);
            MethodTrace.exit(21822);
            throw exception;
        }
        for (File child : childFiles) {
            // Subdirectories are emptied first because File.delete fails on a directory that still
            // has entries.
            if (child.isDirectory()) {
                deleteDirectory(child);
            }
            if (!child.delete()) {
                IOException exception = new IOException("failed to delete file: " + child);
                MethodTrace.exit(21822);
                throw exception;
            }
        }
        MethodTrace.exit(21822);
    }
}
