// Stand-in for Firebase Instance ID: gives this install a random token, kept for the process.
package com.google.firebase.iid;

import java.util.UUID;

import c.d.b.b.n.d0;
import c.d.b.b.n.i_2;
import c.d.e.d_2;
import c.d.e.z.o;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance(d_2 app) {
        return INSTANCE;
    }

    /** getInstanceId */
    public i_2<o> f() {
        return d0.forResult(new o(token));
    }
}
