// Stand-in for Firebase Authentication (a sign-in service, not rebuilt): `f` is the signed-in
// user or null. The sign-in screen stand-in (KickoffActivity) signs a user in by email; the uid
// is derived from the email, so the same email is the same user.
package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import c.d.e.q.s;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The current user, null when signed out. */
    public s f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** getUid of the current user, or null. */
    public String a() {
        return f == null ? null : f.R0();
    }

    public s signIn(String email) {
        byte[] key = email.trim().toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8);
        f = new s(UUID.nameUUIDFromBytes(key).toString().replace("-", ""));
        return f;
    }

    public void signOut() {
        f = null;
    }
}
