/*
 * Serves as the home screen. onCreate sets up the toolbar and drawer, cancels a notification and
 * starts a Firestore query whose results go to MenuLoadListener for a two-column grid. It then
 * runs a launch-counting rating prompt backed by shared preferences and prepares the
 * interstitialAd field. The drawer menu and the two public View handlers share one rule: account
 * screens open only when currentUser is non-null. Otherwise the login screen opens in a cleared
 * task, with the requested screen's name as an extra. onBackPressed shows a Yes/Cancel prompt
 * instead of going back directly.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.posts.callbacks.MenuLoadListener;

import b.b.c.c_2;
import b.b.c.i_2;
import b.b.c.j;
import b.b.e.a.d_2;

import c.b.a.a.h_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.k;
import c.d.e.q.s;
import c.d.e.x.w;

import com.melvalia.jokes.urdu.dailyupdate.adapter.MessagingService;
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note_menu;
import com.melvalia.jokes.urdu.dailyupdate.adapter.menuAdapter;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import d.a.a.f_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends j {

    public static final int DEFAULT_ID = 0;
    public c_2 drawerToggle;
    public RecyclerView recyclerView;
    public NavigationView navigationView;
    public w categoryQuery;
    public menuAdapter adapter;
    public DrawerLayout drawerLayout;
    public ProgressDialog progressDialog;
    /**
     * Read once when the activity object is built; nothing in this class refreshes it.
     */
    public s currentUser = FirebaseAuth.getInstance().f;
    public k interstitialAd;
    public String activityName, activityHeader;
    public ArrayList<Note_menu> menuItems;


    public void openAllInOne() {
        // Forwards the activityName and activityHeader fields under resource-named keys; if they
        // were never set, the extras carry null.
        startActivity(new Intent(MainActivity.this, all_in_one.class)
                .putExtra(getResources().getString(R.string.activity_name), activityName)
                .putExtra(getResources().getString(R.string.activity_header_name), activityHeader));
        // Repeats the last call of onCreate, with a fresh e_2, after the new screen is started.
        interstitialAd.a(new e_2(new e_2.a_2()));
    }


    @Override
    public void onBackPressed() {
        i_2.a_2 builder = new i_2.a_2(MainActivity.this);
        builder.a.d = "Exit";
        builder.a.f = "Are you sure you want to exit?";
        builder.a.g = "Yes";
        // Only the Yes choice gets a listener, and it calls h.a() on this activity; Cancel is
        // given none.
        builder.a.h = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                MainActivity.this.h.a();
            }
        };
        builder.a.i = "Cancel";
        builder.a.j = null;
        builder.a().show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        Toolbar toolbar = findViewById(R.id.toolbar);
        Q(toolbar);
        if (M() != null) {
            M().n(false);
            M().m(false);
        }

        // getSystemService can return null, hence the check before cancelling
        // MessagingService.NOTIFICATION_ID.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(MessagingService.NOTIFICATION_ID);
        }


        recyclerView = findViewById(R.id.recycler_view);
        // Fixed size tells the RecyclerView that its own size does not depend on adapter contents;
        // the grid has two spans per row.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 2));

        // The query combines the "Category" name, the showstatus == true pair and the key named by
        // R.string.datatimestamp with the DESCENDING direction.
        categoryQuery = FirebaseFirestore.b()
                .a("Category")
                .h("showstatus", true)
                .c(getResources().getString(R.string.datatimestamp), w.a_2.DESCENDING);

        // The dialog is shown before the query starts and is cancelable, so the user can dismiss
        // it if results never come.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.showmessage));
        progressDialog.setCancelable(true);
        progressDialog.show();

        categoryQuery.a().b(c.d.b.b.n.k.a, new MenuLoadListener(MainActivity.this));


        drawerLayout = findViewById(R.id.drawerLayout);
        drawerToggle = new c_2(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);

        // register the toggle as a drawer listener
        if (drawerLayout.v == null) {
            // The list is created lazily, so it may still be null at this point.
            drawerLayout.v = new ArrayList<>();
        }
        drawerLayout.v.add(drawerToggle);

        // sync the toggle icon with the current drawer state
        View startDrawer = drawerToggle.b.d(Gravity.START);
        // A missing start drawer counts as closed and gives 0.0.
        drawerToggle.e((startDrawer != null && drawerToggle.b.m(startDrawer)) ? 1.0F : 0.0F);
        d_2 slider = drawerToggle.c;
        View drawer = drawerToggle.b.d(Gravity.START);
        int contentDescription = (drawer != null && drawerToggle.b.m(drawer)) ? drawerToggle.e : drawerToggle.d;
        if (!drawerToggle.f && !drawerToggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            // Setting f right after the warning limits the log to one per toggle.
            drawerToggle.f = true;
        }
        drawerToggle.a.a(slider, contentDescription);

        navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(new NavigationView.a_2() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                // Notification, favourites, both earnings items and login_logout depend on
                // currentUser; about and innerUpdateMenu open without it.
                if (id == R.id.notification) {
                    assert currentUser != null;
                    if (currentUser != null) {
                        startActivity(new Intent(MainActivity.this, notification.class));
                    } else {
                        Intent intent = new Intent(MainActivity.this, activity_login.class);
                        // NEW_TASK with CLEAR_TASK clears the whole task, this activity included,
                        // before login starts, so going back from login does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // The extra names the screen the user asked for, under the activity_name
                        // key.
                        intent.putExtra(getResources().getString(R.string.activity_name), getResources().getString(R.string.notification));
                        startActivity(intent);
                    }

                } else if (id == R.id.favourites) {
                    if (currentUser != null) {
                        startActivity(new Intent(MainActivity.this, favourite.class));
                    } else {
                        Intent intent = new Intent(MainActivity.this, activity_login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra(getResources().getString(R.string.activity_name), getResources().getString(R.string.activity_favourite));
                        startActivity(intent);
                    }


                } else if (id == R.id.about) {
                    startActivity(new Intent(MainActivity.this, about_us.class));
                } else if (id == R.id.innerUpdateMenu) {
                    startActivity(new MenuUtils(MainActivity.this).userUpdateMenu());

                } else if (id == R.id.myEarning) {
                    if (currentUser != null) {
                        startActivity(new Intent(MainActivity.this, earning.class));
                    } else {
                        Intent intent = new Intent(MainActivity.this, activity_login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra(getResources().getString(R.string.activity_name), getResources().getString(R.string.activity_myRewards));
                        startActivity(intent);
                    }

                } else if (id == R.id.postEarning) {
                    if (currentUser != null) {
                        startActivity(new Intent(MainActivity.this, my_post_earning.class));
                    } else {
                        Intent intent = new Intent(MainActivity.this, activity_login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra(getResources().getString(R.string.activity_name), getResources().getString(R.string.activity_mp));
                        startActivity(intent);
                    }

                } else if (id == R.id.login_logout) {
                    assert currentUser != null;
                    if (currentUser != null) {
                        startActivity(new Intent(MainActivity.this, profile_view.class));
                    } else {
                        Intent intent = new Intent(MainActivity.this, activity_login.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Unlike the other login routes, this one puts no activity_name extra.
                        startActivity(intent);
                    }

                }
                // Returning true for every id, unknown ones included, marks the tapped item as
                // selected.
                return true;
            }
        });


        // rating prompt setup
        if (d.a.a.a_2.g == null) {
            // Double-checked creation of the shared a_2 instance in the static field g, locked on
            // the class.
            synchronized (d.a.a.a_2.class) {
                if (d.a.a.a_2.g == null) {
                    d.a.a.a_2.g = new d.a.a.a_2(this);
                }
            }
        }
        d.a.a.a_2 appRate = d.a.a.a_2.g;
        // These fields feed the show test below: d is compared with the launch count, c and e go
        // to a_2.a with stored times, and f = false leaves the decision to that test.
        appRate.c = 5;
        appRate.d = 3;
        appRate.e = 3;
        appRate.f = false;
        f_2 rateListener = new f_2() {
            @Override
            public void a(int which) {
                // Opens the store page for this app's package with ACTION_VIEW.
                MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(new StringBuilder().append("https://play.google.com/store/apps/details?id=").append( MainActivity.this.getPackageName()).toString())));
            }
        };
        d.a.a.e_2 dialogOptions = appRate.b;
        // Only a weak reference is kept; if it has been cleared, the dialog buttons below get a
        // null listener.
        dialogOptions.a = new WeakReference<>(rateListener);

        // remember the first launch date and count this launch
        if (appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        Context rateContext = appRate.a;
        // Adds one per onCreate, so recreating the activity counts as a launch too. Example: on
        // the third creation the count becomes 3, which meets the d = 3 threshold.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // show the rating prompt once its conditions are met
        d.a.a.a_2 rate = d.a.a.a_2.g;
        SharedPreferences ratePrefs = rate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once, so this read already includes the
        // current launch. The test needs the agree flag (true when absent), a launch count of at
        // least d, and a_2.a true for both the install date with c and the remind interval (0 when
        // absent) with e.
        if (rate.f || (ratePrefs.getBoolean("android_rate_is_agree_show_dialog", true)
                && rate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= rate.d
                && d.a.a.a_2.a(rate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L), rate.c)
                && d.a.a.a_2.a(rate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0L), rate.e))) {
            // No dialog is shown once the activity is finishing.
            if (!isFinishing()) {
                d.a.a.e_2 options = d.a.a.a_2.g.b;
                // API 21 and 22 get CustomLollipopDialogStyle; the theme 0 elsewhere means this
                // context's default alert dialog theme.
                AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this,
                        (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)
                                ? R.style.CustomLollipopDialogStyle : 0);
                rateBuilder.setMessage(getString(R.string.rate_dialog_message));
                rateBuilder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so back presses and outside touches do not close it; only its
                // three buttons do.
                rateBuilder.setCancelable(false);
                Reference<f_2> listenerReference = options.a;
                f_2 listener = listenerReference != null ? listenerReference.get() : null;
                // Each button handler gets this activity and the possibly null listener; the
                // positive one also gets the options.
                rateBuilder.setPositiveButton(getString(R.string.rate_dialog_ok), new d.a.a.b_2(options, this, listener));
                rateBuilder.setNeutralButton(getString(R.string.rate_dialog_cancel), new d.a.a.c_2(this, listener));
                rateBuilder.setNegativeButton(getString(R.string.rate_dialog_no), new d.a.a.d_2(this, listener));
                rateBuilder.create().show();
            }
        }



        // h_2.q gets the app id first; then interstitialAd is created, given its id string and
        // sent the same a(new e_2(...)) call that openAllInOne repeats.
        h_2.q(this, getResources().getString(R.string.appid));
        interstitialAd = new k(this);
        interstitialAd.c(getString(R.string.addidinterstitial));
        interstitialAd.a(new e_2(new e_2.a_2()));
    }

    /**
     * Opens add_new_post when currentUser is set; otherwise it opens login with the add-post name
     * as the extra.
     */
    public void Start_add_new_post(View view) {
        Intent intent;
        if (currentUser != null) {
            intent = new Intent(MainActivity.this, add_new_post.class);
        } else {
            intent = new Intent(MainActivity.this, activity_login.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(getResources().getString(R.string.activity_name), getResources().getString(R.string.add_new_post_activity));
        }
        startActivity(intent);
    }

    /**
     * Follows the same rule as the drawer's favourites item, but is reached from a View click.
     */
    public void Start_fav_activity(View view) {
        Intent intent;
        if (currentUser != null) {
            intent = new Intent(MainActivity.this, favourite.class);
        } else {
            intent = new Intent(MainActivity.this, activity_login.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(getResources().getString(R.string.activity_name), getResources().getString(R.string.activity_favourite));
        }
        startActivity(intent);
    }


}
