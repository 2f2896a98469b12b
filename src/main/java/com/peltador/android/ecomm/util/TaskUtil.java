/*
 * Decides whether a deep link should launch by scanning up to 10 running tasks. It returns true
 * only when no task's base activity is in the given package under a different class.
 */
package com.peltador.android.ecomm.util;

import android.app.ActivityManager;

import java.util.Collections;
import java.util.List;

public class TaskUtil {

    public static boolean shouldLaunchDeepLink(ActivityManager activityManager,
                                               String packageName,
                                               String className) {
        boolean result = false;
        List<ActivityManager.RunningTaskInfo> taskList = Collections.emptyList();

        // When the caller lacks permission to list tasks, the result is false.
        try {
            taskList = activityManager.getRunningTasks(10);
        } catch (SecurityException e) {
            return result;
        }

        int counter = 0;
        for (ActivityManager.RunningTaskInfo task : taskList) {
            // The package match uses contains, so any package name that includes packageName also
            // counts.
            final boolean ourPackage = task.baseActivity.getPackageName().contains(packageName);
            final boolean ourClass = className.equals(task.baseActivity.getClassName());
            if (ourPackage && !ourClass) {
                ++counter;
            }
        }

        if (counter == 0) {
            result = true;
        }

        return result;
    }
}
