/*
 * Lists posts whose datauser_id matches mAuth.a(), newest timestamp first, 15 per fetch, without
 * the status conditions that my_all_post adds. onCreate runs in the same order as the other list
 * screens: toolbar, banner, query, list, progress dialog, and finally the fetch with
 * PostStatusLoadCallback, which is given this activity.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.posts.callbacks.PostStatusLoadCallback;

import b.b.c.j;

import c.b.a.a.h_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.f_2;
import c.d.b.b.a.i_2;
import c.d.b.b.n.k;
import c.d.e.x.g_2;
import c.d.e.x.w;

import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;
import com.melvalia.jokes.urdu.dailyupdate.adapter.adapter_post_status;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class my_post_status extends j {

    public ArrayList<Note> notes;
    public adapter_post_status adapter;
    public RecyclerView recyclerView;
    public ProgressDialog loadingDialog;
    public LinearLayoutManager layoutManager;

    public boolean isScrolling = false;
    public int pageSize = 15;
    public boolean isLastPage = false;
    /**
     * This starts null and is not set in this class. The callback can reach it through the
     * activity.
     */
    public g_2 lastDocument;

    public FirebaseFirestore firestore = FirebaseFirestore.b();
    public w query;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_post_status);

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


        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        // Only the datauser_id pairing narrows the result, so posts of any post_status_note or
        // approval_status value are included.
        query = firestore.a(
                        getResources().getString(
                                R.string.database_jokes))
                .h(
                        getResources().getString(
                                R.string.datauser_id),
                        mAuth.a())

                .c(
                        getResources().getString(R.string.datatimestamp),
                        w.a_2.DESCENDING).b(pageSize);



        recyclerView = findViewById(R.id.recycler_view);

        recyclerView.setHasFixedSize(true);

        layoutManager=   new LinearLayoutManager(1,false);
        recyclerView.setLayoutManager(layoutManager);

        // The dialog is cancelable and is left showing when onCreate returns.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(
                        getResources().getString(R.string.showmessage)
        );
        loadingDialog.setCancelable(true);
        loadingDialog.show();



        // The fetch starts last, after the list and dialog exist, because the callback works
        // through this activity.
        query.a().b(k.a, new PostStatusLoadCallback(this));



    }
}
