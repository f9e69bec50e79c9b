/*
 * Keeps a process-wide stack of weak references to activities, so screens can be finished by class
 * or all at once without the stack keeping them alive. getInstance lazily creates the single
 * instance. push adds a reference and then prunes references whose activity was collected.
 * finishRef, finishActivityOfClass and finishAll remove references, call finish() on live
 * activities that are not already finishing, and clear the references. Every change to the stack
 * happens under one static lock.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * Activity堆栈类
 */
public class ActivityStack {

    private static ActivityStack instance;

    /**
     * Guards both creation of the instance and the changes made to the stack.
     */
    private static Object lock = new Object();

    /**
     * Null until the first push creates it.
     */
    private Stack<WeakReference<Activity>> activities;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new ActivityStack();
            }
        }
        return instance;
    }

    /**
     * 将Activity以弱引用的形式放进堆栈
     *
     * @param activity
     */
    public void push(Activity activity) {
        WeakReference<Activity> wa = new WeakReference<>(activity);
        synchronized (lock) {
            if (activities == null) {
                activities = new Stack<>();
            }
            activities.add(wa);
        }

        //从堆栈里删除被回收了的Activity的弱引用
        removeFinishedRefs();
    }

    /**
     * Dead references are collected first and removed in one removeAll call, because removing them
     * inside the indexed loop would shift the later indexes.
     */
    private void removeFinishedRefs() {
        synchronized (lock) {
            if (activities != null && activities.size() > 0) {
                ArrayList<WeakReference<Activity>> removedRefs = new ArrayList<>();
                for (int i = 0, len = activities.size(); i < len; i++) {
                    if (activities.get(i) == null || activities.get(i).get() == null) {
                        removedRefs.add(activities.get(i));
                    }
                }

                if (removedRefs.size() > 0) {
                    activities.removeAll(removedRefs);
                }
            }
        }
    }

    /**
     * 把Activity的弱引用移除，并执行finish()方法，同时会清除这个弱引用
     *
     * @param wk 弱引用
     */
    public void finishRef(WeakReference<Activity> wk) {
        synchronized (lock) {
            // An activity that is already finishing is left alone, and its reference stays in the
            // stack until a later push prunes it after collection.
            if (wk != null && wk.get() != null && !wk.get().isFinishing()) {
                activities.remove(wk);
                wk.get().finish();
                wk.clear();
            }
        }
    }

    /**
     * 快速的获取指定的Activity的弱引用的方法，并执行finish()方法，同时会清除这个弱引用
     *
     * @param clazz
     */
    public void finishActivityOfClass(Class<?> clazz) {
        if (activities == null) return;
        synchronized (lock) {
            Iterator<WeakReference<Activity>> iterator = activities.iterator();
            WeakReference<Activity> wk = null;
            while (iterator.hasNext()) {
                WeakReference<Activity> weakReference = iterator.next();
                if (weakReference != null && weakReference.get() != null &&
                        !weakReference.get().isFinishing() && weakReference.get().getClass().equals(clazz)) {
                    wk = weakReference;
                    break;
                }
            }
            // finishRef takes the same lock again; Java monitors are reentrant, so this nested
            // acquisition does not block.
            if (wk != null) finishRef(wk);
        }
    }

    /**
     * 删除被回收了的Activity的弱引用，如果是正常的Activity，就执行finish()方法，并清除弱引用
     */
    public void finishAll() {
        synchronized (lock) {
            for (int i = 0, len = activities.size(); i < len; i++) {
                if (activities.get(i) != null && activities.get(i).get() != null
                        && !activities.get(i).get().isFinishing()) {
                    Activity a = activities.get(i).get();
                    activities.get(i).clear();
                    a.finish();
                }
            }
            // Entries that are dead or already finishing are skipped by the loop, but this clear
            // drops them as well.
            activities.clear();
        }
    }

    /**
     * 安全的finishAll
     */
    public void finishAllSafely() {
        // Same as finishAll, except that any exception is swallowed, so callers get no signal if
        // finishing stopped partway.
        try {
            finishAll();
        } catch (Exception e) {
        }
    }
}
