/*
 * Shows a list of jokes for the screen named by the activity_name extra, with a toolbar menu that
 * sends each choice either to its own screen or to activity_login. onCreate sets up the toolbar
 * and banner, picks the header text, and builds jokeQuery from the extra. It then prepares the
 * RecyclerView and progress dialog, and starts the fetch with a CategoryLoadListener that is given
 * this activity. onCreate does not assign the list, adapter, cursor or scrolling fields, which are
 * public, so whatever fills the list reaches them through that activity reference.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.posts.callbacks.CategoryLoadListener;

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
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note_fav;
import com.melvalia.jokes.urdu.dailyupdate.adapter.categoryAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class all_in_one extends j {

    public ArrayList<Note> notes;
    public categoryAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressDialog loadingDialog;
    public LinearLayoutManager layoutManager;
    /** Number of jokes fetched per query. */
    public int pageSize = 15;
    public boolean isLastPage = false;
    public w jokeQuery;
    public w secondQuery;

    public g_2 lastDocument;

    public FirebaseFirestore firestore = FirebaseFirestore.b();

    /**
     * Captured when the activity is constructed. onOptionsItemSelected and the favourite button
     * read the user again, so a sign-in after this point is seen there.
     */
    public s currentUser = FirebaseAuth.getInstance().f;
    public boolean isScrolling = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_in_one);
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

        // Both extras are read under keys held in string resources, so callers must use the same
        // resource keys, as onOptionsItemSelected does when it routes through activity_login.
        String activity_name=getIntent().getStringExtra(getResources().getString(R.string.activity_name));
        String header_name=getIntent().getStringExtra(getResources().getString(R.string.activity_header_name));

        TextView headername=findViewById(R.id.header_text);
        // Uses the generic heading resource when the caller sent no header name.
        if(header_name!=null){
            headername.setText(header_name);
        }else {
            headername.setText(getResources().getString(R.string.heading));
        }

        // jokeQuery is assigned only inside this branch, and the fetch at the end of onCreate
        // calls on it, so this screen needs the activity_name extra.
        if(activity_name!=null){
            // There are two query shapes. The general option pairs approval_status with true and
            // the literal "post_status_note" with "Approved". Any other value becomes a field name
            // paired with true, plus approval_status true. For example, an extra equal to the
            // general_text resource takes this branch, while a category key such as one sent by
            // another screen is used as the field name below.
            if(activity_name.equals(getResources().getString(R.string.general_text))){
                jokeQuery = firestore.a(
                                getResources().getString(R.string.database_jokes))
                        .h(
                                getResources().getString(R.string.approval_status),
                                true)

                        .h("post_status_note", "Approved")

                        .c(
                                getResources().getString(R.string.datatimestamp),
                                w.a_2.DESCENDING).b(pageSize);
            }
            else {
                // Here there is no post_status_note pairing, so only the extra's field and
                // approval_status narrow the results.
                jokeQuery = firestore.a(
                                getResources().getString(R.string.database_jokes))
                        .h(
                                activity_name,
                                true)

                        .h(
                                getResources().getString(R.string.approval_status),
                                true)
                        .c(
                                getResources().getString(R.string.datatimestamp),
                                w.a_2.DESCENDING).b(pageSize);
            }
        }


        recyclerView = findViewById(R.id.recycler_view);

        // Tells RecyclerView that adapter changes do not resize it, so it can skip a full layout
        // pass on updates.
        recyclerView.setHasFixedSize(true);
        layoutManager=   new LinearLayoutManager(1,false);

        recyclerView.setLayoutManager(layoutManager);


        // The dialog is shown before the fetch starts, and onCreate never dismisses it. Because it
        // is cancelable, the user can close it with back while loading.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(
                         getResources().getString(R.string.showmessage));
        loadingDialog.setCancelable(true);
        loadingDialog.show();

        // The fetch starts last, after the list, layout manager and dialog fields exist, because
        // the listener holds this activity and may use them when results arrive.
        jokeQuery.a().b(k.a, new CategoryLoadListener(all_in_one.this));

    }

    public Note selectedNote;
    public Note_fav selectedFavNote;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This local hides the field of the same name for the rest of the method.
        s currentUser = FirebaseAuth.getInstance().f;


        switch (item.getItemId()) {

            // Every case follows one pattern. A signed-in user goes straight to the target screen.
            // Otherwise activity_login opens with activity_name set to the target's name resource,
            // here activity_favourite.
            case R.id.btnfav:

                Intent intent;

                if (currentUser != null) {
                    intent = new Intent(getApplicationContext(), favourite.class);
                } else {
                    intent = new Intent(getApplicationContext(), activity_login.class);
                    intent.putExtra(getResources().getString(R.string.activity_name),
                            getResources().getString(R.string.activity_favourite));
                }

                startActivity(intent);
                // Returning true marks the click as handled, so it is not passed on.
                return true;

            case R.id.mypost_view_post:
                Intent myIntent;

                if (currentUser != null) {
                    myIntent = new Intent(getApplicationContext(), my_all_post.class);
                } else {
                    myIntent = new Intent(getApplicationContext(), activity_login.class);
                    myIntent.putExtra(getResources().getString(R.string.activity_name),
                            getResources().getString(R.string.my_all_post_activity));
                }

                startActivity(myIntent);
                return true;

            case R.id.new_post:

                Intent myActivity;

                if (currentUser != null) {
                    myActivity = new Intent(getApplicationContext(), add_new_post.class);
                } else {
                    myActivity = new Intent(getApplicationContext(), activity_login.class);
                    myActivity.putExtra(getResources().getString(R.string.activity_name),
                            getResources().getString(R.string.add_new_post_activity));
                }

                startActivity(myActivity);
                return true;

            case R.id.view_post:
                Intent intentmy;

                if (currentUser != null) {
                    intentmy = new Intent(getApplicationContext(), my_post_status.class);
                } else {
                    intentmy = new Intent(getApplicationContext(), activity_login.class);
                    intentmy.putExtra(getResources().getString(R.string.activity_name),
                            getResources().getString(R.string.my_post_status_activity));
                }

                startActivity(intentmy);
                return true;
            // Items not listed here go to the superclass.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.side_menu, menu);
        // Returning true lets the inflated side_menu be displayed.
        return true;
    }

}
