/*
 * Lists favourites, newest timestamp first, from a nested path built from the dataUsers resource,
 * the value of currentUser.R0() and the dataFavourite resource. onCreate sets up the toolbar and
 * banner, builds query, then prepares the list and progress dialog. Last, it starts the fetch with
 * FavouriteLoadListener, which is given this activity.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.posts.callbacks.FavouriteLoadListener;

import b.b.c.j;

import c.b.a.a.h_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.f_2;
import c.d.b.b.a.i_2;
import c.d.b.b.n.k;
import c.d.e.q.s;
import c.d.e.x.g_2;
import c.d.e.x.w;

import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;
import com.melvalia.jokes.urdu.dailyupdate.adapter.favpostAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class favourite extends j  {

    public ArrayList<Note> notes;
    public favpostAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressDialog loadingDialog;

    /**
     * Each fetch asks for 10 items, fewer than the 15 used by the other list screens.
     */
    public int pageSize = 10;
    public boolean isScrolling = false;
    public g_2 lastDocument;

    public int SPAN_COUNT = 3;
    public LinearLayoutManager layoutManager;

    public FirebaseFirestore firestore = FirebaseFirestore.b();
    public w query;
    public w secondQuery;
    public boolean isLastPage = false;
    /**
     * This field is read once at construction and dereferenced in onCreate without a null check,
     * so this screen needs a signed-in user. all_in_one only opens it when one is present.
     */
    public s currentUser = FirebaseAuth.getInstance().f;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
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


        // pageSize is not part of the stored query. It is passed only in the chain that starts the
        // fetch, so the query field itself does not carry the page size.
        query = firestore.a(
                        getResources().getString(
                                R.string.dataUsers))
                .j(currentUser.R0())
                .a(
                        getResources().getString(
                                R.string.dataFavourite))

                .c(
                        getResources().getString(R.string.datatimestamp),
                        w.a_2.DESCENDING);


        recyclerView = findViewById(R.id.recycler_view);

        recyclerView.setHasFixedSize(true);
        layoutManager=  new LinearLayoutManager(1,false);
        recyclerView.setLayoutManager(layoutManager);

        // The dialog is cancelable and is not dismissed anywhere in this class. The listener
        // receives the activity that holds it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(
                        getResources().getString(R.string.showmessage)
                );
        loadingDialog.setCancelable(true);
        loadingDialog.show();

        // The fetch is started only after the list and dialog fields are set, since the listener
        // works through this activity.
        query.b(pageSize).a().b(k.a, new FavouriteLoadListener(favourite.this));

    }
}
