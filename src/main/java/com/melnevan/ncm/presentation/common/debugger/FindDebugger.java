package com.melnevan.ncm.presentation.common.debugger;

import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class FindDebugger {
    /**
     * True while a Java debugger is attached.
     */
    public static boolean isBeingDebugged() {
        return Debug.isDebuggerConnected();
    }

    /**
     * True when another process traces this one (gdb, strace...): the TracerPid of
     * /proc/self/status is not 0.
     */
    public static boolean hasTracerPid() throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("TracerPid:")) {
                    return Integer.parseInt(line.substring("TracerPid:".length()).trim()) != 0;
                }
            }
        }
        return false;
    }
}
