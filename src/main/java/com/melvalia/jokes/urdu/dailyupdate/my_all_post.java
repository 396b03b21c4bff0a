/*
 * Lists posts whose datauser_id matches mAuth.a() and that pass both status conditions, newest
 * timestamp first, 15 per fetch. onCreate sets up the toolbar and banner, builds query, then
 * prepares the list and progress dialog. It then starts the fetch with AllPostsLoadCallback, which
 * is given this activity and reaches the public paging fields through it.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.posts.callbacks.AllPostsLoadCallback;

import b.b.c.j;

import c.b.a.a.h_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.f_2;
import c.d.b.b.a.i_2;
import c.d.b.b.n.k;
import c.d.e.x.g_2;
import c.d.e.x.w;

import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;
import com.melvalia.jokes.urdu.dailyupdate.adapter.adapter_my_post;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class my_all_post extends j {


    public ArrayList<Note> notes;
    public adapter_my_post adapter;
    public RecyclerView recyclerView;
    public ProgressDialog loadingDialog;
    public LinearLayoutManager layoutManager;

    public boolean isLastPage = false;
    public int pageSize = 15;
    public boolean isScrolling = false;
    public g_2 lastDocument;

    public FirebaseFirestore firestore = FirebaseFirestore.b();
    public w query;
    public ClipboardManager clipboardManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_all_post);

        Toolbar topToolbar = findViewById(R.id.toolbar);

        Q(topToolbar);
        if (M() != null) {
            M().n(false);
            M().m(true);
        }




        h_2.q(this,
                getResources().getString(R.string.appid));
        AdView mAdView;
        i_2 adContainer = findViewById(R.id.adView);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        adContainer.a(adRequest);

        mAdView = new AdView(this);
        mAdView.setAdSize(f_2.l);
        mAdView.setAdUnitId(getResources().getString(R.string.addidbanner));


        // Auth is read here when the query is built, not captured as a field. all_in_one opens
        // this screen only for a signed-in user.
        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        // The query pairs datauser_id with mAuth.a(), post_status_note with the dataApproved
        // resource, and approval_status with true. my_post_status uses only the first pairing, so
        // posts that fail either status pair appear there but not here.
        query = firestore.a(
                        getResources().getString(
                                R.string.database_jokes))
                .h(
                        getResources().getString(
                                R.string.datauser_id),
                        mAuth.a())

                .h(
                        getResources().getString(
                                R.string.post_status_note),
                        getResources().getString(
                                R.string.dataApproved))
                .h(
                        getResources().getString(
                                R.string.approval_status),
                        true)
                .c(
                        getResources().getString(R.string.datatimestamp),
                        w.a_2.DESCENDING).b(pageSize);



        recyclerView = findViewById(R.id.recycler_view);

        // Tells RecyclerView that adapter changes do not change its size.
        recyclerView.setHasFixedSize(true);

        layoutManager= new LinearLayoutManager(1,false);
        recyclerView.setLayoutManager(layoutManager);

        // The dialog is shown before the fetch and is cancelable. This class does not dismiss it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(
                        getResources().getString(R.string.showmessage)
                );
        loadingDialog.setCancelable(true);
        loadingDialog.show();

        // The fetch starts last, once every field the callback can reach through this activity is
        // set.
        query.a().b(k.a, new AllPostsLoadCallback(this));


    }


}
