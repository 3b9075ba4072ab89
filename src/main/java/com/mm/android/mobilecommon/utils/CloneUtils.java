/*
 * Deep-copies a serializable object by writing it to an in-memory byte array with Java
 * serialization and reading a new object back from it.
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 深克隆工具类
 */
public class CloneUtils {

    /**
     * 对象必须实现序列化接口
     *
     * @param src 要克隆的对象
     * @param <T> 可序列化的类型
     * @return 深克隆得到的对象，失败时为null
     */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T clone(final T src) {
        MethodTrace.enter(59751);
        T dst = null;

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(baos);
            // Every object reachable from src must be serializable too; otherwise writeObject
            // throws, the catch below prints it, and null is returned. Transient fields come back
            // at their defaults.
            out.writeObject(src);
            out.close();

            ByteArrayInputStream byteIn = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream objectIn = new ObjectInputStream(byteIn);
            dst = (T)objectIn.readObject();
            objectIn.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        MethodTrace.exit(59751);
        return dst;
    }
}
