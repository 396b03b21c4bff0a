// Stand-in for FirebaseUI's AuthUI (a sign-in service, not rebuilt): the provider sets and
// configs that the sign-in screen stand-in is started with.
package c.b.a.a;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class c_2 {
    /** The supported providers. */
    public static final Set<String> c_4 = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com", "password", "phone", "anonymous", "emailLink")));
    /** The social providers. */
    public static final Set<String> d = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com")));

    /** The app. */
    public final c.d.e.d_2 a;

    private c_2(c.d.e.d_2 app) {
        this.a = app;
    }

    /** getInstance */
    public static c_2 a(c.d.e.d_2 app) {
        return new c_2(app);
    }

    /** A provider's configuration; equal when the provider is the same. */
    public static class a_2 {
        public final String c_4;

        public a_2(String providerId, Bundle params, Object unused) {
            this.c_4 = providerId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && c_4.equals(((a_2) other).c_4);
        }

        @Override
        public int hashCode() {
            return c_4.hashCode();
        }

        /** Email provider builder. */
        public static class c_3 {
            public a_2 a() {
                return new a_2("password", new Bundle(), null);
            }
        }

        /** Google provider builder. */
        public static class d_2 {
            public a_2 a() {
                return new a_2("google.com", new Bundle(), null);
            }
        }

        /** Phone provider builder. */
        public static class e_2 {
            public a_2 a() {
                return new a_2("phone", new Bundle(), null);
            }
        }
    }
}
