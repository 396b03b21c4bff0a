package com.melvalia.jokes.urdu.dailyupdate;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** Shared set-up: an empty store, signed out, and helpers to add jokes and run the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final FirebaseFirestore store = FirebaseFirestore.b();

    @Before
    public void resetServices() {
        store.h.clear();
        store.h.failure = null;
        FirebaseAuth.getInstance().signOut();
        d.a.a.a_2.g = null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores an approved joke of the category (a Note flag such as "doctor"), time given in minutes. */
    protected Note joke(String id, String category, String user, boolean approved, int minute) {
        Note note = new Note();
        note.setDoc_id(id);
        note.setAuthor_name("Author " + id);
        note.setUser_post("Joke text " + id);
        note.setUser_id(user);
        note.setCategoryname(category);
        note.setApproval_status(approved);
        note.setPost_status_note(approved ? "Approved" : "Pending..");
        note.setTimestamp(new Date(minute * 60000L));
        if ("doctor".equals(category)) note.setDoctor(true);
        if ("funny".equals(category)) note.setFunny(true);
        store.a("jokes").j(id).c(note);
        return note;
    }

    protected static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
