/*
 * Drives the report screen through Robolectric: each test seeds one joke, opens the category list,
 * taps the first row's report button and builds report_post from the Intent that next(list)
 * returns. A test then picks a reason by its visible text, fills the details field, presses Send
 * and idles. It then checks the toast, the stored Report entries, the thank-you dialog and whether
 * the activity is finishing. The send test expects doc_id p1, categoryname doctor and user_id
 * poster, matching the seed arguments here.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import static com.melvalia.jokes.urdu.dailyupdate.PostsTest.view;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class ReportTest extends AppTest {

    /** Opens report_post as the category list's report button does. */
    private report_post open() {
        joke("p1", "doctor", "poster", true, 1);
        // The activity_name extra carries the same category as the seeded joke.
        all_in_one list = Robolectric.buildActivity(all_in_one.class,
                new Intent().putExtra("activity_name", "doctor")).setup().get();
        // Idling first lets queued work run before the first row is read.
        idle();
        ((AbsListView) list.recyclerView.getChildAt(0)).getChildAt(0).findViewById(R.id.btnreport).performClick();
        return Robolectric.buildActivity(report_post.class, next(list)).setup().get();
    }

    private static void send(report_post report, String reason, String details) {
        // A null reason skips choosing one, so Send can be pressed with nothing picked.
        if (reason != null) view(report, reason).performClick();
        report.otherreason.setText(details);
        view(report, "Send").performClick();
        // Idling after Send lets work queued by the click run before the caller's asserts.
        idle();
    }

    @Test
    public void pickingAReasonShowsTheDetailsField() {
        report_post report = open();
        assertEquals(View.GONE, report.findViewById(R.id.custom_text).getVisibility());
        view(report, "Offensive").performClick();
        assertEquals(View.VISIBLE, report.findViewById(R.id.custom_text).getVisibility());
    }

    @Test
    public void sendWithoutAReasonWarnsAndStoresNothing() {
        report_post report = open();
        send(report, null, "");
        assertEquals("Please Select a Option.", ShadowToast.getTextOfLatestToast());
        assertTrue(store.h.inCollection("Report").isEmpty());
        assertFalse(report.isFinishing());
    }

    @Test
    public void sendStoresTheReportAndTheThankYouButtonClosesTheScreen() {
        // Signing in first gives the report a current user id to compare against at the end.
        FirebaseAuth.getInstance().signIn("x@example.com");
        report_post report = open();
        send(report, "Offensive", "rude words");

        Map<String, Object> sent = store.h.inCollection("Report").get(0).getValue();
        assertEquals("Author p1", sent.get("author_name"));
        assertEquals("Joke text p1", sent.get("user_post"));
        assertEquals("p1", sent.get("doc_id"));
        assertEquals("doctor", sent.get("categoryname"));
        assertEquals("Offensive", sent.get("reasonoptions"));
        assertEquals("rude words", sent.get("details"));
        assertEquals("poster", sent.get("user_id"));
        assertEquals(FirebaseAuth.getInstance().a(), sent.get("current_user_id"));

        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        assertTrue(((TextView) thanks.findViewById(R.id.text_dialog)).getText().toString()
                .contains("\u0634\u06a9\u0631\u06cc\u06c1"));
        thanks.findViewById(R.id.btn_dialog).performClick();
        assertFalse(thanks.isShowing());
        assertTrue(report.isFinishing());
    }

    @Test
    public void signedOutReportCarriesNullUser() {
        // With nobody signed in, the stored current_user_id is the string "null", not a null
        // reference.
        send(open(), "Other", "");
        assertEquals("null", store.h.inCollection("Report").get(0).getValue().get("current_user_id"));
    }

    @Test
    public void aFailedSendSaysSoAndShowsNoThanks() {
        report_post report = open();
        store.h.failure = new Exception("offline");
        send(report, "Other", "");
        assertEquals("Report not sent. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After a failed send the screen must stay open, unlike the success path, which finishes
        // it.
        assertFalse(report.isFinishing());
    }

    @Test
    public void aReasonPickedBeforeARestartIsSent() {
        // A controller is built from the first screen's Intent because recreate() needs one, and
        // open() returns only the activity.
        ActivityController<report_post> report = Robolectric.buildActivity(report_post.class, open().getIntent()).setup();
        view(report.get(), "Offensive").performClick();
        // recreate() destroys and rebuilds the activity, and the null reason sends without a new
        // click, so Offensive has to survive the rebuild.
        send(report.recreate().get(), null, "");
        assertEquals("Offensive", store.h.inCollection("Report").get(0).getValue().get("reasonoptions"));
    }

    @Test
    public void cancelFinishesTheScreen() {
        report_post report = open();
        // Cancel finishes directly, with no dialog and nothing stored.
        view(report, "Cancel").performClick();
        assertTrue(report.isFinishing());
    }
}
