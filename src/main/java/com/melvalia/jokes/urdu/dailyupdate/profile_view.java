/*
 * Shows an email, a phone and an account status, and offers sign-out. onCreate sets up the toolbar
 * and finds the three text views. It then starts a Firestore request built from the collection
 * named by R.string.dataUsers, the doc_id field and FirebaseAuth.getInstance().a(). The callback
 * fills the views when the result arrives, and signOut restarts the app at a fresh MainActivity.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.c.j;

import c.d.b.b.n.d_2;
import c.d.b.b.n.i_2;
import c.d.b.b.n.k;
import c.d.e.x.y;

import com.melvalia.jokes.urdu.dailyupdate.adapter.NoteUserData;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * The signed-in user's record from the users collection, and the way to sign out.
 */
public class profile_view extends j {

    /**
     * Written only in onCreate and read later by the callback, so they are set before the request
     * starts.
     */
    public TextView emailText, phoneText, statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Q(toolbar);
        if (M() != null) {
            M().n(false);
            M().m(true);
        }
        emailText = findViewById(R.id.profile_email);
        phoneText = findViewById(R.id.profile_phone);
        statusText = findViewById(R.id.profile_status);

        FirebaseFirestore.b().a(getResources().getString(R.string.dataUsers))
                .h("doc_id", FirebaseAuth.getInstance().a())
                .a().b(k.a, new d_2<y>() {
                    @Override
                    public void a(i_2<y> task) {
                        // When the check fails or the result has size 0, nothing is set and the
                        // views keep their layout text.
                        if (task.o() && task.k().size() > 0) {
                            // If several entries come back, only the one at index 0 is read, as a
                            // NoteUserData.
                            NoteUserData user = task.k().d().get(0).e(NoteUserData.class);
                            emailText.setText(user.getUseremail());
                            phoneText.setText(user.getUserphone());
                            statusText.setText(user.getAccountstatus());
                        }
                    }
                });
    }

    public void signOut(View view) {
        FirebaseAuth.getInstance().signOut();
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back cannot
        // return here after signing out.
        startActivity(new Intent(getApplicationContext(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
