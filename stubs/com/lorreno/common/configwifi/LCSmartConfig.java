/*
 * Stand-in for the SDK's native smart-config (Wi-Fi provisioning by multicast packets and sound
 * wave, libSmartConfig), which is not in the tree. It sends nothing; it keeps the running
 * configuration and, when asked for the sound wave, writes a real (silent) 8 kHz 16-bit mono WAV
 * file of one second at the given path for the app to play.
 */
package com.lorreno.common.configwifi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LCSmartConfig {

    public enum ConfigType {
        LCConfigWifi_Type_Multicast, LCConfigWifi_Type_SoundWave, LCConfigWifi_Type_ALL
    }

    private static volatile String runningSn;
    private static volatile String runningSsid;

    public static synchronized int startConfig(String sn, String ssid, String password, String cipher, ConfigType type,
                                               String wavPath, boolean repeat, int frequency, int times) {
        runningSn = sn;
        runningSsid = ssid;
        if ((type == ConfigType.LCConfigWifi_Type_SoundWave || type == ConfigType.LCConfigWifi_Type_ALL)
                && wavPath != null && !wavPath.isEmpty()) {
            try {
                writeSilentWav(new File(wavPath), 8000, 1);
            } catch (IOException e) {
                return -1;
            }
        }
        return 0;
    }

    public static synchronized int stopConfig() {
        runningSn = null;
        runningSsid = null;
        return 0;
    }

    public static String getRunningSn() {
        return runningSn;
    }

    private static void writeSilentWav(File file, int rate, int seconds) throws IOException {
        int dataLen = rate * 2 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + dataLen).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataLen).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(dataLen);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
    }
}
