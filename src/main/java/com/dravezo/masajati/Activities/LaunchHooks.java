package com.dravezo.masajati.Activities;

/**
 * Hooks run after a screen starts another one.
 */
public final class LaunchHooks {
    private LaunchHooks() {
    }

    /**
     * Runs after the about screen opens the contact screen; nothing more is needed there.
     */
    public static void afterLaunch() {
    }
}
