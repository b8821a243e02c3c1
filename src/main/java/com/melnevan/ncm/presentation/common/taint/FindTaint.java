package com.melnevan.ncm.presentation.common.taint;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Signs of TaintDroid, the taint-tracking build of Android used to analyse apps.
 */
public class FindTaint {
    private static final String APP_ANALYSIS_PACKAGE = "org.appanalysis";

    public static boolean hasAppAnalysisPackage(Context context) {
        try {
            context.getPackageManager().getPackageInfo(APP_ANALYSIS_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean hasTaintClass() {
        try {
            Class.forName("dalvik.system.Taint");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * The tracking build adds taint fields to core classes.
     */
    public static boolean hasTaintMemberVariables() {
        for (Class<?> type : new Class<?>[]{String.class, java.io.FileDescriptor.class, javax.crypto.Cipher.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().toLowerCase(Locale.ROOT).contains("taint")) return true;
            }
        }
        return false;
    }
}
