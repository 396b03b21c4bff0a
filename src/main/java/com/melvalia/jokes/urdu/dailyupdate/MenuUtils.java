package com.melvalia.jokes.urdu.dailyupdate;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents for the home screen's drawer items.
 */
public class MenuUtils {
    private final MainActivity activity;

    public MenuUtils(MainActivity activity) {
        this.activity = activity;
    }

    /** Opens the app's store page, where an update is installed. */
    public Intent userUpdateMenu() {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }
}
