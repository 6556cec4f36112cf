/*
 * Process-wide singleton that holds the activities registered through addActivity so exit() can
 * finish them all at once. The list has no locking of its own, so its calls should all come from
 * one thread.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.app.Activity;

import java.util.ArrayList;

public class ActivityUtils {


    private ArrayList<Activity> listActivity = new ArrayList<>();

    private static volatile ActivityUtils activityUtils;

    private ActivityUtils(){}

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * threads that skip the synchronized block.
     */
    public static ActivityUtils  getInstance(){
        if (activityUtils == null){
            synchronized (ActivityUtils.class){
                if (activityUtils == null) {
                    activityUtils = new ActivityUtils();
                }
            }
        }
        return activityUtils;
    }

    /**
     * 添加Activity
     * */
    public void  addActivity(Activity activity){
        listActivity.add(activity);
    }

    /**
     * 移除Activity
     * */
    public void  removeActivity(Activity activity){
        // Removes only the first matching entry, so an activity added twice stays in the list
        // once.
        listActivity.remove(activity);
    }

    public void exit() {
        // Null entries and activities already finishing are skipped; the list is then cleared even
        // though finish() completes later.
        for (int i = 0; i < listActivity.size(); i++) {
            Activity activity = listActivity.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        listActivity.clear();
    }

}
