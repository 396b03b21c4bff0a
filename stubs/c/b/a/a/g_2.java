// Stand-in for FirebaseUI's IdpResponse: read from the sign-in screen's result Intent.
package c.b.a.a;

import android.content.Intent;

public class g_2 {
    public static final String EXTRA_EMAIL = "c.b.a.a.email";
    public static final String EXTRA_PHONE = "c.b.a.a.phone";

    private final String email;
    /** The signed-in user. */
    public final User c_4;

    private g_2(String email, String phone) {
        this.email = email;
        this.c_4 = new User(phone);
    }

    /** fromResultIntent: null when there is no response. */
    public static g_2 b(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_EMAIL)) {
            return null;
        }
        return new g_2(data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_PHONE));
    }

    /** getEmail */
    public String c() {
        return email;
    }

    public static class User {
        /** The phone number, or null. */
        public final String e;

        User(String phone) {
            this.e = phone;
        }
    }
}
