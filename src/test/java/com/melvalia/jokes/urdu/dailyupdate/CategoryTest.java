/*
 * Robolectric tests of the category list screen all_in_one. Each test starts the screen with an
 * activity_name extra and, optionally, a header. It then runs the main looper so the store's
 * callbacks land, and inspects the AbsListView found at child 0 of its recyclerView. The tests
 * cover the header, filtering and order, paging, the row buttons, the empty case and the toolbar
 * menu. AppTest's set-up runs before each test, leaving the store empty and the user signed out.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CategoryTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume. idle() then drains the queued
     * main-looper work so rows loaded from the store are present before any assertion.
     */
    private all_in_one start(String name, String header) {
        Intent intent = new Intent(app, all_in_one.class).putExtra("activity_name", name);
        // A null header leaves the extra out entirely, which is the case tested for the fallback
        // heading.
        if (header != null) intent.putExtra("activity_header_name", header);
        all_in_one activity = Robolectric.buildActivity(all_in_one.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Throws ClassCastException if the recycler view's first child is not an AbsListView.
     */
    private static AbsListView list(all_in_one activity) {
        return (AbsListView) activity.recyclerView.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the children currently laid out, so it lists the visible rows, not every loaded
     * item.
     */
    private static List<String> shown(all_in_one activity) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            texts.add(text(list(activity).getChildAt(i), R.id.text_view_post));
        }
        return texts;
    }

    /**
     * Always clicks the button in row 0, so the tests that use it store one matching joke.
     */
    private static void click(all_in_one activity, int button) {
        list(activity).getChildAt(0).findViewById(button).performClick();
    }

    /**
     * With the header extra, header_text shows that extra; without it, the test expects the plain
     * Jokes heading.
     */
    @Test
    public void headerShowsTheExtraElseTheHeading() {
        assertEquals("Doctor jokes", text(start("doctor", "Doctor jokes").getWindow().getDecorView(), R.id.header_text));
        assertEquals("Jokes", text(start("doctor", null).getWindow().getDecorView(), R.id.header_text));
    }

    /**
     * Expects filtering by category and approval, with the largest timestamp first.
     */
    @Test
    public void listsOnlyTheCategorysApprovedJokesNewestFirst() {
        joke("a", "doctor", "u", true, 1);
        joke("b", "funny", "u", true, 2);
        // c and d are stored again with a changed status note, so each has a flag and a note that
        // disagree.
        Note rejected = joke("c", "doctor", "u", false, 3);
        rejected.setPost_status_note("Approved");
        store.a("jokes").j("c").c(rejected);
        Note pending = joke("d", "doctor", "u", true, 4);
        pending.setPost_status_note("Pending..");
        store.a("jokes").j("d").c(pending);

        // The doctor list expects d (flag true, note Pending..) above a, and leaves out c (flag
        // false, note Approved).
        all_in_one doctor = start("doctor", "Doctor");
        assertEquals(List.of("Joke text d", "Joke text a"), shown(doctor));
        assertEquals("Author d", text(list(doctor).getChildAt(0), R.id.text_view_name));
        // The general list expects b (minute 2) then a (minute 1), and neither c nor d.
        assertEquals(List.of("Joke text b", "Joke text a"), shown(start("general", "General")));
    }

    /**
     * Expects pages of 15 rows, with a further page loaded only on drags to the end.
     */
    @Test
    public void pagesOfFifteenUntilAShortPage() {
        // Stores j101 to j120 at minutes 1 to 20, so j120 is the newest.
        for (int i = 1; i <= 20; i++) joke("j" + (100 + i), "doctor", "u", true, i);
        all_in_one activity = start("doctor", "Doctor");
        assertEquals(15, list(activity).getCount());
        // The first page holds the 15 newest: j120 down to j106, since 120 - 14 = 106.
        assertEquals("j120", activity.notes.get(0).getDoc_id());
        assertEquals("j106", activity.notes.get(14).getDoc_id());

        dragToEnd(activity);
        List<String> ids = new ArrayList<>();
        for (Note note : activity.notes) ids.add(note.getDoc_id());
        // The second drag appends the remaining 5, j105 to j101, after index 15.
        assertEquals(List.of("j105", "j104", "j103", "j102", "j101"), ids.subList(15, ids.size()));
        assertEquals(20, list(activity).getCount());

        // With all 20 loaded, another drag is expected to add nothing.
        dragToEnd(activity);
        assertEquals(20, activity.notes.size());
    }

    /**
     * Imitates a user drag to the bottom. Touch down, move 100 px up, select the last row, run
     * queued work, then lift and run it again so any load the scroll started can finish.
     */
    private static void dragToEnd(all_in_one activity) {
        AbsListView list = list(activity);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 100, 0));
        list.setSelection(list.getCount() - 1);
        idle();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 100, 0));
        idle();
    }

    /**
     * Copy is expected to put the joke text on the clipboard and show a toast whose custom view
     * has the root id toast_root. Share is expected to open a chooser that wraps a send intent
     * carrying the same text.
     */
    @Test
    public void copyAndShareTheJokeText() {
        joke("a", "doctor", "u", true, 1);
        all_in_one activity = start("doctor", "Doctor");
        click(activity, R.id.btncopy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Joke text a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(R.id.toast_root, ShadowToast.getLatestToast().getView().getId());

        click(activity, R.id.btnshare);
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Joke text a", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsappNotInstalledSaysSo() {
        joke("a", "doctor", "u", true, 1);
        all_in_one activity = start("doctor", "Doctor");
        // From here on Robolectric throws ActivityNotFoundException for intents that no activity
        // resolves, so the WhatsApp launch fails and the screen is expected to show its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, R.id.btnwhatsapp);
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Signed out, favouriting is expected to open activity_login with post_favourite_add as
     * activity_name. Signed in, it is expected to write the joke's text, author, id and category
     * under the user's Favourite path.
     */
    @Test
    public void favouriteIsSavedForTheUserElseAsksToLogIn() {
        joke("a", "doctor", "u", true, 1);
        all_in_one signedOut = start("doctor", "Doctor");
        click(signedOut, R.id.btnfavourite);
        Intent login = next(signedOut);
        assertEquals(activity_login.class.getName(), login.getComponent().getClassName());
        assertEquals("post_favourite_add", login.getStringExtra("activity_name"));

        FirebaseAuth.getInstance().signIn("x@example.com");
        // A second screen is started after signing in, so this click happens as a signed-in user.
        click(start("doctor", "Doctor"), R.id.btnfavourite);
        String path = "Users/" + FirebaseAuth.getInstance().a() + "/Favourite/a";
        Map<String, Object> fav = store.h.get(path);
        assertEquals("Joke text a", fav.get("user_post"));
        assertEquals("Author a", fav.get("author_name"));
        assertEquals("a", fav.get("doc_id"));
        assertEquals("doctor", fav.get("categoryname"));

        // Back from the login screen signed in, the list it was opened from saves the favourite.
        store.h.clear();
        click(signedOut, R.id.btnfavourite);
        assertNotNull("not saved after signing in", store.h.get(path));
    }

    /**
     * Report is expected to send author, text, doc id, user id and category to report_post under
     * the shown extra keys. Image is expected to send the text to activity_com as post_text.
     */
    @Test
    public void reportAndImageOpenTheirScreensWithTheJoke() {
        joke("a", "doctor", "u", true, 1);
        all_in_one activity = start("doctor", "Doctor");
        click(activity, R.id.btnreport);
        Intent report = next(activity);
        assertEquals(report_post.class.getName(), report.getComponent().getClassName());
        assertEquals("Author a", report.getStringExtra("User_name"));
        assertEquals("Joke text a", report.getStringExtra("User_poetry"));
        assertEquals("a", report.getStringExtra("User_doc_id"));
        assertEquals("u", report.getStringExtra("User_user_id"));
        assertEquals("doctor", report.getStringExtra("Category_name"));

        click(activity, R.id.btnimage);
        Intent image = next(activity);
        assertEquals(activity_com.class.getName(), image.getComponent().getClassName());
        assertEquals("Joke text a", image.getStringExtra("post_text"));
    }

    @Test
    public void noJokeShowsTheMessage() {
        // The only stored joke is funny, so the doctor list has no rows.
        joke("a", "funny", "u", true, 1);
        start("doctor", "Doctor");
        // The empty list is expected to show a dialog whose text_dialog view holds
        // no_internet_message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.no_internet_message), text(dialog.getWindow().getDecorView(), R.id.text_dialog));
    }

    /**
     * Checks, for each toolbar menu item in turn, that a signed-out tap opens login with that
     * screen's name, and that a signed-in tap opens the screen itself without an activity_name
     * extra.
     */
    @Test
    public void menuOpensScreensOrLogin() {
        // The three arrays pair up by index: the menu item, the expected activity_name and the
        // expected screen.
        int[] items = {R.id.btnfav, R.id.mypost_view_post, R.id.new_post, R.id.view_post};
        String[] names = {"favourite", "my_all_post", "add_new_post", "my_post_status"};
        Class<?>[] screens = {favourite.class, my_all_post.class, add_new_post.class, my_post_status.class};
        all_in_one activity = start("doctor", "Doctor");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < items.length; i++) {
            // Signing out at the top of each pass undoes the previous pass's sign-in.
            FirebaseAuth.getInstance().signOut();
            toolbar.getMenu().performIdentifierAction(items[i], 0);
            Intent login = next(activity);
            assertEquals(activity_login.class.getName(), login.getComponent().getClassName());
            assertEquals(names[i], login.getStringExtra("activity_name"));

            FirebaseAuth.getInstance().signIn("x@example.com");
            toolbar.getMenu().performIdentifierAction(items[i], 0);
            Intent screen = next(activity);
            assertEquals(screens[i].getName(), screen.getComponent().getClassName());
            assertNull(screen.getStringExtra("activity_name"));
        }
    }
}
