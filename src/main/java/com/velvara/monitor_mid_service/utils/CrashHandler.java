/*
 * Process-wide uncaught-exception handler, kept as one eagerly built instance. init stores the
 * context and installs the handler as the thread default. On a crash, the handler writes the stack
 * trace and its cause chain to a file under the app's internal files directory, then notifies
 * Monitor and ends the process. init must run before any crash, because saveCrashLog reads the
 * stored context.
 */
package com.velvara.monitor_mid_service.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Process;

import com.velvara.monitor_lib.Monitor;
import com.velvara.monitor_lib.plugin.PluginConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance = new CrashHandler();
    // 程序的Context对象
    private Context context;

    // 用于格式化日期,作为日志文件名的一部分
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd_HH_mm");
    private String path = Environment.getExternalStorageDirectory() + File.separator;

    /**
     * 保持私有的构造方法，保证只有一个实例
     */
    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * 保存错误信息到文件中
     *
     * @param ex 异常
     */
    private void saveCrashLog(Throwable ex) {
        // The directory lives under getFilesDir and is created on first use, together with any
        // missing parents.
        File dir = new File(this.context.getFilesDir() + "/MCCSErrorLog");
        //判断文件夹是否存在,如果不存在就创建一个dir文件夹
        if (!dir.exists()) {
            dir.mkdirs();
        }

        //通过写入的方式将异常信息记录到Log.txt中
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        // printStackTrace already prints nested causes, so this loop appends each cause's trace
        // again after the top-level trace.
        Throwable cause = ex.getCause();
        //循环着把所有的异常信息写入writer中
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.close();// 记得关闭
        String result = sw.toString();
        //现在使用log.txt为文件名称
        String time = dateFormat.format(new Date());
        String fileName = time + "-" + "log.txt";
        FileOutputStream fos = null;
        try {
            String filePath = dir.getAbsoluteFile() + File.separator + fileName;
            fos = new FileOutputStream(filePath);
            // getBytes encodes with the platform default charset.
            fos.write(result.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context, PluginConfig config) {
        // The context has to stay usable until a crash, since saveCrashLog calls getFilesDir on
        // it.
        this.context = context;
        //设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        //保存Crash信息到文件
        if (ex != null) {
            saveCrashLog(ex);
        }
        // The log is already on disk before Monitor is notified, so it survives even if onAppCrash
        // fails.
        Monitor.getInstance().onAppCrash();
        System.exit(0);
        Process.killProcess(Process.myPid());
    }
}
