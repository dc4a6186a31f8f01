/*
 * Static helpers for activities and class loading: one shows an activity over the lock screen, one
 * builds a delegate-last class loader, and one does nothing.
 */
package app.module;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityHelper {
    public static void showOverLockscreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    /**
     * The DelegateLastClassLoader looks in dexPath before asking the parent, so classes in the dex
     * override the parent's copies.
     */
    public static DelegateLastClassLoader createDelegateClassLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
    
    public static void noop() {
    }
}
