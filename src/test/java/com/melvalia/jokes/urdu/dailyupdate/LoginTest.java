/*
 * Robolectric tests for sign-in. activity_login starts a KickoffActivity for a result; the test
 * fills in or backs out of that form and feeds its result back to activity_login. The tests then
 * check the user record written to the store, the placeholder favourite, the screen opened next
 * and the toast. Later tests cover reaching login and the profile screen from the drawer, signing
 * out, and the kickoff form's empty-email check.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class LoginTest extends AppTest {
    /**
     * Toast expected after every successful sign-in.
     */
    private static final String OK = "Account successfully created. Thank you for your registration!";

    /** Signs in on the KickoffActivity activity_login starts (null email: backs out). */
    private activity_login login(Intent start, String email, String phone) {
        activity_login login = Robolectric.buildActivity(activity_login.class, start).setup().get();
        // The request code and intent are checked so the result below is returned against the same
        // request.
        IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(670, asked.requestCode);
        assertSame(asked.intent, next(login));
        KickoffActivity kickoff = Robolectric.buildActivity(KickoffActivity.class, asked.intent).setup().get();
        if (email == null) {
            kickoff.onBackPressed();
        } else {
            // The submit control is reached as the third child of the email field's parent, so
            // these tests depend on the kickoff layout order.
            kickoff.emailInput.setText(email);
            kickoff.phoneInput.setText(phone);
            ((ViewGroup) kickoff.emailInput.getParent()).getChildAt(2).performClick();
        }
        // The kickoff's own result code and intent are passed back; after a back press that is the
        // cancelled result, which leads to the failure screen.
        shadowOf(login).receiveResult(asked.intent, shadowOf(kickoff).getResultCode(), shadowOf(kickoff).getResultIntent());
        idle();
        return login;
    }

    private activity_login login(String route, String email, String phone) {
        return login(new Intent().putExtra("activity_name", route), email, phone);
    }

    private Map<String, Object> user() {
        return store.h.get("Users/" + FirebaseAuth.getInstance().a());
    }

    /** Taps the drawer's last item, Login / Logout. */
    private static void drawer(MainActivity main) {
        ViewGroup items = main.navigationView;
        items.getChildAt(items.getChildCount() - 1).performClick();
    }

    @Test
    public void signInStoresTheUserAndThePlaceholderThenReturns() {
        // The post_favourite_add route gives login no screen to open, so it only finishes. The
        // record gets approved and unchecked defaults, the token from FirebaseInstanceId, and a
        // sample favourite abcd123 under the user.
        activity_login login = login("post_favourite_add", "ann@example.com", "0300123");
        String uid = FirebaseAuth.getInstance().a();
        Map<String, Object> user = user();
        assertEquals("ann@example.com", user.get("useremail"));
        assertEquals("0300123", user.get("userphone"));
        assertEquals(uid, user.get("doc_id"));
        assertEquals(FirebaseInstanceId.getInstance(null).f().k().a(), user.get("token"));
        assertEquals("approved", user.get("accountstatus"));
        assertEquals(false, user.get("idcheckstatus"));
        assertNotNull(user.get("timestamp"));
        assertEquals("Author Name", store.h.get("Users/" + uid + "/Favourite/abcd123").get("author_name"));
        assertTrue(login.isFinishing());
        assertNull(next(login));
        assertEquals(OK, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInAgainKeepsTheAccountStatusAndIdCheck() {
        String uid = FirebaseAuth.getInstance().signIn("ann@example.com").R0();
        // Status fields are seeded before signing in again; they must be kept while the email is
        // still written.
        store.h.put("Users/" + uid, Map.of("accountstatus", "blocked", "idcheckstatus", true));
        login("post_favourite_add", "ann@example.com", "0300123");
        assertEquals("blocked", user().get("accountstatus"));
        assertEquals(true, user().get("idcheckstatus"));
        assertEquals("ann@example.com", user().get("useremail"));
    }

    @Test
    public void signInOpensTheNamedScreen() {
        Class<?>[] screens = {add_new_post.class, my_post_status.class, my_all_post.class, favourite.class};
        // Each route is the target activity's simple name, and login must open that class and
        // finish.
        for (Class<?> screen : screens) {
            activity_login login = login(screen.getSimpleName(), "ann@example.com", "");
            assertEquals(screen.getName(), next(login).getComponent().getClassName());
            assertTrue(login.isFinishing());
        }
    }

    @Test
    public void backingOutOfSignInOpensTheFailureScreen() {
        // A null email backs out of the kickoff, so no user record is written and login opens
        // noInternet with the failure toast.
        activity_login login = login("favourite", null, null);
        assertEquals(noInternet.class.getName(), next(login).getComponent().getClassName());
        assertEquals("Account creation failed", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertTrue(store.h.inCollection("Users").isEmpty());
        noInternet failed = Robolectric.buildActivity(noInternet.class).setup().get();
        assertEquals("Sign-in failed", ((TextView) failed.findViewById(R.id.header_text)).getText().toString());
    }

    @Test
    public void signInFromTheDrawerStoresTheUserWithoutPhone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Signed out, the drawer's last item opens login with no route extra; the empty phone is
        // then stored as "nill".
        drawer(main);
        Intent start = next(main);
        assertEquals(activity_login.class.getName(), start.getComponent().getClassName());
        assertFalse(start.hasExtra("activity_name"));
        login(start, "bob@example.com", "");
        assertEquals("nill", user().get("userphone"));
        assertEquals(OK, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileShowsTheRecordAndSignsOut() {
        login("post_favourite_add", "ann@example.com", "0300123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer(main);
        // After signing in, the same drawer item opens profile_view, which must show the stored
        // email, phone and status.
        profile_view profile = Robolectric.buildActivity(profile_view.class, next(main)).setup().get();
        idle();
        assertEquals("ann@example.com", profile.emailText.getText().toString());
        assertEquals("0300123", profile.phoneText.getText().toString());
        assertEquals("approved", profile.statusText.getText().toString());

        ((ViewGroup) profile.statusText.getParent()).getChildAt(4).performClick();
        // The sign-out control is the fifth child of the status field's parent; after it f must be
        // null and MainActivity is reopened.
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(MainActivity.class.getName(), next(profile).getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void kickoffKeepsAnEmptyEmailOpenWithAnError() {
        KickoffActivity kickoff = Robolectric.buildActivity(KickoffActivity.class).setup().get();
        // A whitespace-only email counts as empty: the field gets an error, the activity stays
        // open and f stays null.
        kickoff.emailInput.setText("  ");
        ((ViewGroup) kickoff.emailInput.getParent()).getChildAt(2).performClick();
        assertNotNull(kickoff.emailInput.getError());
        assertFalse(kickoff.isFinishing());
        assertNull(FirebaseAuth.getInstance().f);
    }
}
