/*
 * Process-wide map from task keys to running HttpTasks. It looks up and cancels requests either by
 * exact key or by the tag before "%%". Every method locks the single instance, so adds from task
 * constructors, removes from finishing threads and cancels from callers do not interleave.
 */
package com.my.c.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TaskRegistry {
    private HashMap<String, HttpTask> tasks;
    private static TaskRegistry instance;


    private TaskRegistry() {
        tasks = new HashMap<String, HttpTask>();
    }

    /**
     * Lazy creation inside a synchronized method, so two first callers cannot build two
     * registries.
     */
    public static synchronized TaskRegistry getInstance() {
        if (instance == null) {
            instance = new TaskRegistry();
        }
        return instance;
    }


    public void removeTask(String key) {
        synchronized (this) {
            if (key != null && tasks.containsKey(key)) {
                tasks.remove(key);
            }
        }
    }

    public void addTask(String key, HttpTask task) {
        synchronized (this) {
            if (key != null && task != null) {
                tasks.put(key, task);
            }
        }
    }

    public ArrayList<HttpTask> getTasksByKey(String key) {
        synchronized (this) {
            if (key == null) {
                key = "Null";
            }
            ArrayList<HttpTask> tasklist = new ArrayList<HttpTask>();
            for (Map.Entry<String, HttpTask> entry : tasks.entrySet()) {
                String tmpkey = entry.getKey();
                HttpTask tmptask = entry.getValue();
                // Compares the part before the first "%%": key "home%%12" matches tag "home", and
                // a null tag is looked up as "Null", the prefix begin gives untagged tasks.
                if (tmpkey.split("%%")[0].equals(key)) {
                    tasklist.add(tmptask);
                }
            }
            return tasklist;
        }
    }

    public void cancelAll(String key) {
        synchronized (this) {
            // Calling getTasksByKey while holding the lock works because Java monitors are
            // reentrant. cancel only sets a flag and starts a disconnect thread, so the lock is
            // held briefly.
            ArrayList<HttpTask> tasklist = getTasksByKey(key);
            if (tasklist != null) {
                for (int i = 0; i < tasklist.size(); i++) {
                    if (tasklist.get(i) != null) {
                        tasklist.get(i).cancel();
                    }
                }
            }
        }
    }

    public HttpTask getTask(String key) {
        synchronized (this) {
            HttpTask task = null;
            if (key != null && tasks.containsKey(key)) {
                task = tasks.get(key);
            }
            return task;
        }
    }


    /**
     * An unknown or null key finds no task and does nothing.
     */
    public void cancelTask(String taskKey) {
        synchronized (this) {
            HttpTask task = getTask(taskKey);
            if (task != null) {
                task.cancel();
            }
        }
    }
}
