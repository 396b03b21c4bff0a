/*
 * Robolectric tests for the favourites screen: each test seeds favourite records for the signed-in
 * user through the shared store, opens the favourite activity and checks its rows, paging, empty
 * message and row buttons. The @Before step signs in first, so uid is set before any helper writes
 * under that user. open() builds the activity and idles, and click() seeds favourite f1, opens the
 * screen and taps one control on the first row. Rows are reached through the first child of
 * recyclerView, which list() casts to AbsListView.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.*;
import android.view.*;
import android.widget.*;

import com.google.firebase.auth.FirebaseAuth;
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note_fav;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

public class FavouriteTest extends AppTest {
    /**
     * Id of the user signed in before each test; helpers write favourites under it, and the delete
     * test builds store keys from it.
     */
    private String uid;

    @Before
    public void signIn() {
        uid = FirebaseAuth.getInstance().signIn("fan@example.com").R0();
    }

    /**
     * Seeds one favourite whose author and text are derived from id, so fav(uid, "f3", 3) yields
     * "Author f3" and "Joke f3". The minute argument becomes a timestamp in minutes since the
     * epoch, which is what the newest-first order is checked against.
     */
    private void fav(String user, String id, int minute) {
        Note_fav fav = new Note_fav();
        fav.setDoc_id(id);
        fav.setAuthor_name("Author " + id);
        fav.setUser_post("Joke " + id);
        fav.setTimestamp(new Date(minute * 60000L));
        store.a("Users").j(user).a("Favourite").j(id).c(fav);
    }

    private favourite open() {
        favourite screen = Robolectric.buildActivity(favourite.class).setup().get();
        idle();
        return screen;
    }

    private static AbsListView list(favourite screen) {
        // The scrolling list is the first child of recyclerView; the cast fails if that layout
        // changes.
        return (AbsListView) screen.recyclerView.getChildAt(0);
    }

    /**
     * A button value of 0 means tap the whole row; any other value is a view id looked up inside
     * the first row. f1 is always seeded here, so a caller may add newer favourites before calling
     * and they will sort above it.
     */
    private favourite click(int button) {
        fav(uid, "f1", 1);
        favourite screen = open();
        View row = list(screen).getChildAt(0);
        (button == 0 ? row : row.findViewById(button)).performClick();
        idle();
        return screen;
    }

    private String text(favourite screen, int id) {
        return ((TextView) list(screen).getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void listsNewestFirstAndLoadsTheNextPageAtTheEnd() {
        // Twelve favourites with minutes 1 to 12. The first page holds ten, newest first, so row 0
        // is f12 and index 9 is f3.
        for (int i = 1; i <= 12; i++) fav(uid, "f" + i, i);
        favourite screen = open();
        assertEquals(10, screen.notes.size());
        assertEquals("Joke f12", text(screen, R.id.text_view_post));
        assertEquals("Author f12", text(screen, R.id.text_view_name));
        assertEquals("Joke f3", screen.notes.get(9).getUser_post());

        AbsListView list = list(screen);
        // Drags upward from mid-list in 10-pixel steps over 5000 pixels (down, moves, then up) to
        // reach the end; afterwards the remaining f2 and f1 must be appended, giving 12 with f1
        // last.
        int y = list.getHeight() / 2;
        for (int dy = 0; dy <= 5000; dy += 10) {
            int action = dy == 0 ? MotionEvent.ACTION_DOWN : dy == 5000 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50, y - dy, 0));
        }
        idle();
        assertEquals(12, screen.notes.size());
        assertEquals("Joke f1", screen.notes.get(11).getUser_post());
    }

    @Test
    public void noFavouritesShowsTheMessage() {
        // Nothing is seeded, so the dialog shown carries the no_internet_message text.
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(getApplication().getString(R.string.no_internet_message),
                ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
    }

    @Test
    public void favouriteAddedFromTheCategoryListShowsHereOnlyForItsUser() {
        joke("j1", "doctor", "someone", true, 1);
        // Another user's favourite is seeded so the test can show it stays out of this user's
        // list.
        fav("another-user", "other", 2);
        all_in_one category = Robolectric.buildActivity(all_in_one.class,
                new Intent().putExtra("activity_name", "doctor")).setup().get();
        idle();
        ((AbsListView) category.recyclerView.getChildAt(0)).getChildAt(0).findViewById(R.id.btnfavourite).performClick();
        // Only the joke favourited through the category screen's button may appear, so adding and
        // listing must agree on where a user's favourites are kept.
        favourite screen = open();
        assertEquals(1, screen.notes.size());
        assertEquals("Joke text j1", text(screen, R.id.text_view_post));
    }

    @Test
    public void rowTapShowsTheHint() {
        click(0);
        assertEquals(getApplication().getString(R.string.post_click_message_fav),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        favourite screen = click(R.id.btncopy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Joke f1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text));
    }

    @Test
    public void shareOffersTheText() {
        Intent chooser = next(click(R.id.btnshare));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Joke f1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsappSendsTheTextOrSaysItIsMissing() {
        favourite screen = click(R.id.btnwhatsapp);
        Intent send = next(screen);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("Joke f1", send.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checking on, starting an activity that nothing can handle fails, so this
        // second tap takes the missing-app branch and shows the toast.
        shadowOf(getApplication()).checkActivities(true);
        list(screen).getChildAt(0).findViewById(R.id.btnwhatsapp).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageOpensTheImageScreenWithTheText() {
        Intent image = next(click(R.id.btnimage));
        assertEquals(activity_com.class.getName(), image.getComponent().getClassName());
        assertEquals("Joke f1", image.getStringExtra("post_text"));
    }

    @Test
    public void deleteRemovesTheDocumentAndTheRow() {
        // f2 is newer than f1 (minute 2 against 1), so it is the first row and the one click()
        // deletes; f1 must remain in the store and be the only row left.
        fav(uid, "f2", 2);
        favourite screen = click(R.id.btndelete);
        assertNull(store.h.get("Users/" + uid + "/Favourite/f2"));
        assertNotNull(store.h.get("Users/" + uid + "/Favourite/f1"));
        assertEquals(1, list(screen).getChildCount());
        assertEquals("Joke f1", text(screen, R.id.text_view_post));
        assertEquals("Removed", ShadowToast.getTextOfLatestToast());
    }
}
