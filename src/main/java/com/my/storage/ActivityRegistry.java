/*
 * Lets code reach live activities by key: register and unregister keep one HashMap, getActivities
 * collects every activity of one class, and finishAll closes them all. All map access happens
 * under the instance's lock, while the lazy singleton is created under the class lock.
 */
package com.my.storage;

import com.my.lovebestapplication.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide map from an activity's requestTag ("class name&&id") to the live activity.
 */
public class ActivityRegistry {
    /**
     * Guarded by this; a second register with the same key replaces the earlier activity.
     */
    private HashMap<String, BaseActivity> activities;
    private static ActivityRegistry instance;

    private ActivityRegistry() {
        activities = new HashMap<String, BaseActivity>();
    }

    public static synchronized ActivityRegistry getInstance() {
        if (instance == null) {
            instance = new ActivityRegistry();
        }
        return instance;
    }

    /**
     * Null keys or activities are ignored, so the map never holds a null.
     */
    public void register(String key, BaseActivity activity) {
        synchronized (this) {
            if (key != null && activity != null) {
                activities.put(key, activity);
            }
        }
    }

    public void unregister(String key) {
        synchronized (this) {
            if (key != null) {
                activities.remove(key);
            }
        }
    }

    /**
     * Matches the part of the key before "&&". Each entry is {key, activity}.
     */
    public ArrayList<Object[]> getActivities(String className) {
        synchronized (this) {
            ArrayList<Object[]> list = new ArrayList<Object[]>();
            for (Map.Entry<String, BaseActivity> entry : activities.entrySet()) {
                // Example: the key "LookDetailsActivity&&3" splits to "LookDetailsActivity" and
                // matches that class name; a key with no "&&" must equal the name whole.
                if (entry.getKey().split("&&")[0].equals(className)) {
                    list.add(new Object[]{entry.getKey(), entry.getValue()});
                }
            }
            return list;
        }
    }

    /**
     * Finishes every registered activity. A copy is walked because onDestroy unregisters.
     */
    public void finishAll() {
        // finish runs after the lock is released, so other threads are not held up while
        // activities close.
        ArrayList<BaseActivity> list;
        synchronized (this) {
            list = new ArrayList<BaseActivity>(activities.values());
        }
        for (BaseActivity activity : list) {
            activity.finish();
        }
    }
}
