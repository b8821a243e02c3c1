/*
 * Static pass-through to ActivityManager.isUserAMonkey, reporting whether monkey testing drives
 * the UI.
 */
package com.melnevan.ncm.presentation.common.monkey;

import android.app.ActivityManager;

public class FindMonkey {
    public static boolean isUserAMonkey(){
        return ActivityManager.isUserAMonkey();
    }
}
