package com.melnevan.ncm.presentation.common.emulator;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

/**
 * Signs that the app runs in the Android emulator (QEMU) or Genymotion. Values the app may not
 * read, for want of a permission, count as not found.
 */
public class FindEmulator {
    private static final String[] KNOWN_DEVICE_IDS = {"000000000000000", "e21833235b6eef10", "012345678912345"};
    private static final String KNOWN_IMSI = "310260000000000";
    private static final String[] BUILD_MARKS = {"generic", "goldfish", "ranchu", "emulator", "sdk_gphone", "google_sdk", "vbox86"};
    private static final String[] PIPES = {"/dev/socket/qemud", "/dev/qemu_pipe"};
    private static final String[] QEMU_FILES = {"/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace", "/system/bin/qemu-props"};
    private static final String[] GENY_FILES = {"/dev/socket/genyd", "/dev/socket/baseband_genyd"};

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static boolean hasKnownDeviceId(Context context) {
        try {
            String id = telephony(context).getDeviceId();
            for (String known : KNOWN_DEVICE_IDS) {
                if (known.equalsIgnoreCase(id)) return true;
            }
        } catch (RuntimeException e) {
            // No permission to read it, or no telephony.
        }
        return false;
    }

    /**
     * The emulator's line number is 1555521 followed by its console port, 5554 to 5584.
     */
    public static boolean hasKnownPhoneNumber(Context context) {
        try {
            String number = telephony(context).getLine1Number();
            for (int port = 5554; port <= 5584; port += 2) {
                if (("1555521" + port).equals(number)) return true;
            }
        } catch (RuntimeException e) {
            // No permission to read it, or no telephony.
        }
        return false;
    }

    public static boolean hasKnownImsi(Context context) {
        try {
            return KNOWN_IMSI.equals(telephony(context).getSubscriberId());
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean isOperatorNameAndroid(Context context) {
        try {
            return "android".equalsIgnoreCase(telephony(context).getNetworkOperatorName());
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean hasEmulatorBuild(Context context) {
        String[] values = {Build.BOARD, Build.BRAND, Build.DEVICE, Build.HARDWARE, Build.MODEL, Build.PRODUCT, Build.FINGERPRINT};
        for (String value : values) {
            if (value == null) continue;
            String v = value.toLowerCase(Locale.ROOT);
            for (String mark : BUILD_MARKS) {
                if (v.contains(mark)) return true;
            }
        }
        return false;
    }

    public static boolean hasPipes() {
        return anyExists(PIPES);
    }

    public static boolean hasQEmuFiles() {
        return anyExists(QEMU_FILES);
    }

    public static boolean hasGenyFiles() {
        return anyExists(GENY_FILES);
    }

    /**
     * The emulator's kernel names its goldfish drivers and CPU.
     */
    public static boolean hasQEmuDrivers() {
        return fileContains("/proc/tty/drivers", "goldfish") || fileContains("/proc/cpuinfo", "goldfish");
    }

    /**
     * Emulator images run adbd on TCP port 5555 (0x15B3): true when a socket listens there.
     */
    public static boolean hasEmulatorAdb() {
        for (String table : new String[]{"/proc/net/tcp", "/proc/net/tcp6"}) {
            try (BufferedReader reader = new BufferedReader(new FileReader(table))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] fields = line.trim().split("\\s+");
                    // local_address is "ADDRESS:PORT" in hex; state 0A is LISTEN.
                    if (fields.length > 3 && fields[1].endsWith(":15B3") && "0A".equals(fields[3])) return true;
                }
            } catch (IOException e) {
                // Not readable here.
            }
        }
        return false;
    }

    private static boolean anyExists(String[] paths) {
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    private static boolean fileContains(String path, String text) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains(text)) return true;
            }
        } catch (IOException e) {
            // Not readable here.
        }
        return false;
    }
}
