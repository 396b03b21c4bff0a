/*
 * Lets a signed-in user submit a joke for approval. savenote checks the two inputs, builds a Note
 * marked pending and unapproved, and writes it to a document reference taken from the jokes
 * collection. A completion listener and a failure listener close the progress dialog and report
 * the outcome. StartMyPost and StartPostStatus open the user's post list and the post status
 * screens.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.b.c.j;

import c.d.b.b.n.e_2;
import c.d.b.b.n.k;
import c.d.e.x.f_2;

import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Calendar;

public class add_new_post extends j {
    public FirebaseFirestore firestore = FirebaseFirestore.b();
    public f_2 postDocRef;
    public FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    public EditText nameInput, textInput;

    public ProgressDialog progressDialog;


    public void StartMyPost(View view) {

        Intent i = new Intent(getApplicationContext(), my_all_post.class);
        startActivity(i);
    }

    public void StartPostStatus(View view) {

        Intent i = new Intent(getApplicationContext(), my_post_status.class);
        startActivity(i);
    }

    public void savenote(View view) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait Sending for Approval....");
        progressDialog.setCancelable(true);
        progressDialog.show();


        // A new reference is taken on every call, before validation runs, and the note's doc_id is
        // filled from it below.
        postDocRef = firestore.a(getResources().getString(R.string.database_jokes)).i();

        final String name = nameInput.getText().toString();
        final String poetryText = textInput.getText().toString();

        if (name.trim().isEmpty()) {
            nameInput.setError("Enter Name");
            progressDialog.cancel();
            return;
        }
        if (poetryText.trim().isEmpty()) {
            textInput.setError("Enter Text");
            progressDialog.cancel();
            return;
        }

        // Length counts the untrimmed text, so spaces count toward the minimum of 20. For example,
        // 19 letters plus a trailing space is 20 characters and passes.
        if (poetryText.length() < 20) {
            textInput.setError("Enter Proper Text");
            progressDialog.cancel();
            return;
        }
        Note note = new Note();
        note.setAuthor_name(name);
        note.setUser_post(poetryText);
        note.setPost_status_note("Pending..");
        note.setCategoryname("");
        note.setReason(getResources().getString(R.string.add_after_approval));
        // The post is tied to the current user through user_id and starts unapproved with a
        // pending status, so it appears only after approval.
        note.setUser_id(firebaseAuth.a());
        note.setDoc_id(postDocRef.b());
        note.setApproval_status(false);
        note.setVersion("6");
        note.setTimestamp(Calendar.getInstance().getTime());




        c.d.b.b.n.i_2<Void> task = postDocRef.c(note);
        // On success only the text field is cleared, so the name stays filled in for the next
        // post.
        task.b(k.a, new c.d.b.b.n.d_2<Void>() {
            @Override
            public void a(c.d.b.b.n.i_2<Void> task) {
                if (task.o()) {

                    progressDialog.cancel();
                    textInput.setText("");


                    LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.toast_poetry_approval, findViewById(R.id.toast_root));

                Toast toastmsg = new Toast(getApplicationContext());
                toastmsg.setGravity(Gravity.CENTER, 0, 0);
                toastmsg.setDuration(Toast.LENGTH_LONG);
                toastmsg.setView(layout);
                toastmsg.show();

            } else {

                    progressDialog.cancel();
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
            }
        }
        });

        // The failure listener adds the exception text to the toast.
        task.d(k.a, new e_2() {
            @Override
            public void e(Exception e) {
                progressDialog.cancel();
                Toast.makeText(getApplicationContext(), "Error" + e, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_post);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Q(toolbar);

        if (M() != null) {
            M().n(false);
            M().m(true);
        }


        nameInput = findViewById(R.id.person_name);
        textInput = findViewById(R.id.text_poetry);



    }
}
