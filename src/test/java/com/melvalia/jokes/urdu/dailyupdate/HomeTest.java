/*
 * Robolectric tests for the main screen: category listing and order, the empty-state dialog,
 * category taps, the navigation drawer, the exit confirmation and the rate prompt. Categories are
 * seeded into the store, then start() builds MainActivity and idles before the grid is read. The
 * rate-prompt tests write an install date into the rate preference file and launch the activity
 * three times. The prompt is expected only on the third launch, and only once enough days have
 * passed. third keeps that launch so later assertions can read the intents it starts.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note_menu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeTest extends AppTest {

    /**
     * Seeds one category. The database name is the lower-cased display name, so "Doctor" becomes
     * "doctor", which is the activity_name extra the tap test expects. shown decides whether the
     * category may appear, and minute sets the timestamp used for ordering.
     */
    private void category(String id, String name, boolean shown, int minute) {
        Note_menu menu = new Note_menu();
        menu.setCategoryname(name);
        menu.setDatabasename(name.toLowerCase());
        menu.setCategoryheader("Header " + name);
        menu.setShowstatus(shown);
        menu.setTimestamp(new Date(minute * 60000L));
        store.a("Category").j(id).c(menu);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static AbsListView grid(MainActivity activity) {
        return (AbsListView) activity.recyclerView.getChildAt(0);
    }

    @Test
    public void listsShownCategoriesNewestFirst() {
        // Police is hidden and must be left out although it is newest; of the shown ones, Funny
        // (minute 2) comes before Doctor (minute 1).
        category("a", "Doctor", true, 1);
        category("b", "Police", false, 3);
        category("c", "Funny", true, 2);
        MainActivity activity = start();

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid(activity).getChildCount(); i++) {
            shown.add(((TextView) grid(activity).getChildAt(i).findViewById(R.id.text_view_name)).getText().toString());
        }
        assertEquals(List.of("Funny", "Doctor"), shown);
    }

    @Test
    public void noCategoryShowsTheErrorDialogThatCloses() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.main_activity_error_msg),
                ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
        // The dialog's own button must dismiss it.
        dialog.findViewById(R.id.btn_dialog).performClick();
        assertFalse(dialog.isShowing());
    }

    private static android.content.Context app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    @Test
    public void tappingACategoryOpensItsList() {
        category("a", "Doctor", true, 1);
        MainActivity activity = start();
        grid(activity).getChildAt(0).performClick();

        Intent intent = next(activity);
        assertEquals(all_in_one.class.getName(), intent.getComponent().getClassName());
        assertEquals("doctor", intent.getStringExtra("activity_name"));
        assertEquals("Header Doctor", intent.getStringExtra("activity_header_name"));
    }

    /**
     * Finds a drawer entry by its visible title. Every direct child of navigationView is cast to
     * TextView, and a missing title fails the test with an AssertionError.
     */
    private static TextView drawerItem(MainActivity activity, String title) {
        ViewGroup items = activity.navigationView;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView item = (TextView) items.getChildAt(i);
            if (item.getText().toString().equals(title)) return item;
        }
        throw new AssertionError("no drawer item " + title);
    }

    @Test
    public void navigationButtonOpensTheDrawerAndItemsOpenTheirScreens() {
        MainActivity activity = start();
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation control is an ImageButton child; clicking every ImageButton
        // avoids depending on its index.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.drawerLayout.m(activity.navigationView));

        drawerItem(activity, "About us").performClick();
        assertEquals(about_us.class.getName(), next(activity).getComponent().getClassName());

        drawerItem(activity, "Update").performClick();
        Intent update = next(activity);
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), update.getDataString());

        // While signed out, Favourites goes through the login screen and passes "favourite" as the
        // route to continue to.
        drawerItem(activity, "Favourites").performClick();
        Intent login = next(activity);
        assertEquals(activity_login.class.getName(), login.getComponent().getClassName());
        assertEquals("favourite", login.getStringExtra("activity_name"));

        // A new activity is started after signing in, and from that one Post Earning opens
        // my_post_earning directly.
        FirebaseAuth.getInstance().signIn("reader@example.com");
        MainActivity signedIn = start();
        drawerItem(signedIn, "Post Earning").performClick();
        assertEquals(my_post_earning.class.getName(), next(signedIn).getComponent().getClassName());
    }

    @Test
    public void plainScreenShowsItsHeading() {
        about_us about = Robolectric.buildActivity(about_us.class).setup().get();
        assertEquals("About us", ((TextView) about.findViewById(R.id.header_text)).getText().toString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity activity = start();
        // A negative answer must keep the activity; a positive answer, after idling, must finish
        // it.
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit", shadowOf(exit).getTitle().toString());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Preference file of the rate prompt; tests write the install date here and read the remind
     * interval and agree flag back.
     */
    private SharedPreferences ratePrefs() {
        return app().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    /**
     * Activity from the third launch in thirdLaunchPrompt; ratePromptButtons reads the intent it
     * starts after the positive button.
     */
    private MainActivity third;

    /**
     * installedDaysAgo is converted at 86400000 ms per day, so 5 moves the install date five days
     * back. A category is seeded so the empty-state dialog is not the latest dialog. The first two
     * launches must show no prompt; the third returns the prompt, or null when none is shown.
     */
    private AlertDialog thirdLaunchPrompt(int installedDaysAgo) {
        ratePrefs().edit().putLong("android_rate_install_date",
                System.currentTimeMillis() - installedDaysAgo * 86400000L).commit();
        category("a", "Doctor", true, 1);
        start();
        start();
        assertNull(ratePrompt());
        third = start();
        return ratePrompt();
    }

    private static AlertDialog ratePrompt() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Only the exact AlertDialog class counts; any other latest dialog reads as no prompt.
        return latest.getClass() == AlertDialog.class ? (AlertDialog) latest : null;
    }

    @Test
    public void ratePromptWaitsForFiveDaysAndThreeLaunches() {
        // Four days is below the five-day wait, so even the third launch shows no prompt.
        assertNull(thirdLaunchPrompt(4));
    }

    @Test
    public void ratePromptButtons() {
        AlertDialog prompt = thirdLaunchPrompt(5);
        assertEquals("Rate this app", shadowOf(prompt).getTitle().toString());
        // Neutral stores a positive remind interval. Positive clears the agree flag and opens the
        // store page for the package. The flag is set back to true before the negative button, so
        // its clearing by that button is observed on its own.
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(ratePrefs().getLong("android_rate_remind_interval", 0) > 0);

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ratePrefs().getBoolean("android_rate_is_agree_show_dialog", true));
        assertEquals("https://play.google.com/store/apps/details?id=" + third.getPackageName(), next(third).getDataString());

        ratePrefs().edit().putBoolean("android_rate_is_agree_show_dialog", true).commit();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ratePrefs().getBoolean("android_rate_is_agree_show_dialog", true));
    }
}
