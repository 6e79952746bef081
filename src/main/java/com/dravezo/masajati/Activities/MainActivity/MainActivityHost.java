package com.dravezo.masajati.Activities.MainActivity;

/**
 * Holds the MainActivity that the dialog button listeners act on.
 */
public final class MainActivityHost {
    public final MainActivity activity;

    public MainActivityHost(MainActivity activity) {
        this.activity = activity;
    }
}
