/*
 * Robolectric tests for the post screens: submitting a joke from add_new_post, listing one's own
 * posts in my_all_post and my_post_status, paging, the help and loading dialogs, and the row
 * buttons. Most tests sign in through uid(), seed posts with post(), open a screen with start()
 * and read rows from the list inside recycler_view. view() finds controls by visible text, so
 * those tests depend on button labels rather than ids.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;

import com.google.firebase.auth.FirebaseAuth;
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

public class PostsTest extends AppTest {

    /**
     * Signs in a fixed test user and returns its id; call it before starting a screen that needs a
     * user.
     */
    private String uid() {
        FirebaseAuth.getInstance().signIn("x@example.com");
        return FirebaseAuth.getInstance().a();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /**
     * Returns the first view whose text contains the given text; with no match, get(0) throws
     * IndexOutOfBoundsException.
     */
    static View view(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static AbsListView list(Activity a) {
        return (AbsListView) ((ViewGroup) a.findViewById(R.id.recycler_view)).getChildAt(0);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static List<String> rows(Activity a) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list(a).getChildCount(); i++) texts.add(text(list(a).getChildAt(i), R.id.text_view_post));
        return texts;
    }

    /**
     * Fills the form, taps Send for approval and idles; returns both inputs so a test can read the
     * error on either one.
     */
    private EditText[] form(add_new_post a, String name, String text) {
        a.nameInput.setText(name);
        a.textInput.setText(text);
        view(a, "Send for approval").performClick();
        idle();
        return new EditText[]{a.nameInput, a.textInput};
    }

    @Test
    public void savenoteRejectsBlankNameBlankTextAndShortText() {
        uid();
        add_new_post a = start(add_new_post.class);
        // A blank name, blank text and a 19-character text are all rejected, while 20 characters
        // pass in the next test, so the minimum length is 20. Nothing may reach the jokes
        // collection and the latest dialog must not be left showing.
        assertEquals("Enter Name", form(a, "  ", "12345678901234567890")[0].getError().toString());
        assertEquals("Enter Text", form(a, "Ali", "   ")[1].getError().toString());
        assertEquals("Enter Proper Text", form(a, "Ali", "1234567890123456789")[1].getError().toString());
        assertTrue(store.h.inCollection("jokes").isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void goodPostIsStoredPendingForApproval() {
        String uid = uid();
        add_new_post a = start(add_new_post.class);
        form(a, "Ali", "12345678901234567890");

        // The store key must be "jokes/" followed by the post's doc_id, so the stored id matches
        // the document it lives in.
        Map.Entry<String, Map<String, Object>> doc = store.h.inCollection("jokes").get(0);
        Map<String, Object> post = doc.getValue();
        assertEquals("Ali", post.get("author_name"));
        assertEquals("12345678901234567890", post.get("user_post"));
        // A new post starts pending and unapproved, with an empty category and the
        // add_after_approval reason; the text field is cleared after sending.
        assertEquals("Pending..", post.get("post_status_note"));
        assertEquals("", post.get("categoryname"));
        assertEquals(a.getString(R.string.add_after_approval), post.get("reason"));
        assertEquals(uid, post.get("user_id"));
        assertEquals(doc.getKey(), "jokes/" + post.get("doc_id"));
        assertEquals(false, post.get("approval_status"));
        assertEquals("6", post.get("version"));
        assertTrue(post.get("timestamp") instanceof Date);
        assertEquals("", a.textInput.getText().toString());
        assertTrue(text(ShadowToast.getLatestToast().getView(), R.id.toast_text).startsWith("Sent for approval"));
    }

    @Test
    public void postButtonsOpenMyPostsAndPostStatus() {
        uid();
        add_new_post a = start(add_new_post.class);
        view(a, "My Posts").performClick();
        assertEquals(my_all_post.class.getName(), next(a).getComponent().getClassName());
        view(a, "Post Status").performClick();
        assertEquals(my_post_status.class.getName(), next(a).getComponent().getClassName());
    }

    /**
     * Seeds a joke with the chosen status note and a reason derived from the id, for example
     * "Reason c".
     */
    private void post(String id, String user, boolean approved, String status, int minute) {
        Note note = joke(id, "doctor", user, approved, minute);
        note.setPost_status_note(status);
        note.setReason("Reason " + id);
        store.a("jokes").j(id).c(note);
    }

    @Test
    public void myPostsListsOnlyOwnApprovedPostsNewestFirst() {
        String uid = uid();
        // Only a and b may show: c and e are unapproved, d is approved but noted Pending.., and f
        // belongs to another user. b (minute 3) comes before a (minute 1).
        post("a", uid, true, "Approved", 1);
        post("b", uid, true, "Approved", 3);
        post("c", uid, false, "Pending..", 4);
        post("d", uid, true, "Pending..", 5);
        post("e", uid, false, "Approved", 6);
        post("f", "other", true, "Approved", 7);
        assertEquals(List.of("Joke text b", "Joke text a"), rows(start(my_all_post.class)));
    }

    @Test
    public void postStatusListsAllOwnPostsWithStatusReasonAndCategory() {
        String uid = uid();
        // Unlike my_all_post, the status screen also lists unapproved posts, newest first, with
        // status, reason and category on each row.
        post("a", uid, true, "Approved", 1);
        post("c", uid, false, "Pending..", 4);
        post("f", "other", true, "Approved", 7);
        my_post_status a = start(my_post_status.class);
        assertEquals(List.of("Joke text c", "Joke text a"), rows(a));
        View row = list(a).getChildAt(0);
        assertEquals("Pending..", text(row, R.id.poetry_status));
        assertEquals("Reason c", text(row, R.id.text_view_reason));
        assertEquals("doctor", text(row, R.id.text_view_category_name));
    }

    @Test
    public void noPostsShowTheHelpDialogOnBothScreens() {
        uid();
        // Only another user's post exists, so both screens must show the help dialog.
        post("f", "other", true, "Approved", 7);
        for (Class<? extends Activity> screen : List.of(my_all_post.class, my_post_status.class)) {
            start(screen);
            Dialog help = ShadowDialog.getLatestDialog();
            assertTrue(help.isShowing());
            assertEquals(help.getContext().getString(R.string.my_all_post_help), text(help.getWindow().getDecorView(), R.id.text_dialog));
        }
    }

    @Test
    public void aFailedFirstLoadClosesTheLoadingDialog() {
        uid();
        // With the failure set on the store, each screen's latest dialog must end up closed.
        store.h.failure = new Exception("offline");
        for (Class<? extends Activity> screen : List.of(MainActivity.class, all_in_one.class, my_all_post.class, my_post_status.class)) {
            Robolectric.buildActivity(screen, new Intent().putExtra("activity_name", "doctor")).setup();
            idle();
            assertFalse(screen.getSimpleName(), ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** A drag, then a scroll to the end; returns the rows loaded then. */
    private static int scrollToEnd(Activity a) {
        AbsListView list = list(a);
        long t = SystemClock.uptimeMillis();
        for (int y = 0; y < 4; y++) { // down, move, move, up
            // Action codes 0, 2 and 1 are ACTION_DOWN, ACTION_MOVE and ACTION_UP; each event comes
            // 50 ms and 50 px after the one before, dragging upward.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y * 50, y == 0 ? 0 : y == 3 ? 1 : 2, 50, 200 - y * 50, 0));
        }
        // Selecting the last row reaches the end of the list, where the next page is expected to
        // load.
        list.setSelection(list.getCount() - 1);
        idle();
        return list.getCount();
    }

    @Test
    public void bothListsPageFifteenAtATimeOnScroll() {
        String uid = uid();
        // Ids run pb to pr for minutes 1 to 17. Fifteen load first; the second scroll must add
        // nothing since all 17 are loaded, and the oldest two, pc then pb, end the list.
        for (int i = 1; i <= 17; i++) post("p" + (char) ('a' + i), uid, true, "Approved", i);
        for (Class<? extends Activity> screen : List.of(my_all_post.class, my_post_status.class)) {
            Activity a = start(screen);
            assertEquals(15, list(a).getCount());
            assertEquals(17, scrollToEnd(a));
            assertEquals(17, scrollToEnd(a));
            List<String> rows = rows(a);
            assertEquals(List.of("Joke text pc", "Joke text pb"), rows.subList(rows.size() - 2, rows.size()));
        }
    }

    @Test
    public void myPostRowsCopyShareWhatsappImageAndTap() {
        String uid = uid();
        post("a", uid, true, "Approved", 1);
        my_all_post a = start(my_all_post.class);
        View row = list(a).getChildAt(0);

        row.findViewById(R.id.btncopy).performClick();
        assertEquals("Joke text a", ((ClipboardManager) a.getSystemService(Activity.CLIPBOARD_SERVICE)).getText().toString());
        row.findViewById(R.id.btnshare).performClick();
        Intent share = next(a);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Joke text a", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.btnwhatsapp).performClick();
        Intent whatsapp = next(a);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("Joke text a", whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.btnimage).performClick();
        Intent image = next(a);
        assertEquals(activity_com.class.getName(), image.getComponent().getClassName());
        assertEquals("Joke text a", image.getStringExtra("post_text"));
        // Tapping the row itself shows the same hint text as the favourites screen.
        row.performClick();
        assertEquals(a.getString(R.string.post_click_message_fav), ShadowToast.getTextOfLatestToast());
    }
}
