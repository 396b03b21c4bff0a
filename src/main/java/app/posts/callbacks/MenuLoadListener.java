package app.posts.callbacks;

import android.os.RemoteException;
import android.widget.Toast;

import c.d.b.b.h.a.al2;
import c.d.b.b.h.a.ym2;
import c.d.b.b.n.d_2;
import c.d.b.b.n.i_2;
import c.d.e.x.c_2;
import c.d.e.x.y;

import com.melvalia.jokes.urdu.dailyupdate.MainActivity;
import com.melvalia.jokes.urdu.dailyupdate.R;
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note_menu;
import com.melvalia.jokes.urdu.dailyupdate.adapter.ViewDialog;
import com.melvalia.jokes.urdu.dailyupdate.adapter.menuAdapter;

import java.util.ArrayList;

/**
 * Builds the menu list and its adapter when the query task completes. If task.o() is false, only
 * the progress dialog is cancelled.
 */
public class MenuLoadListener implements d_2<y> {
    public final MainActivity activity;

    public MenuLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2<y> task) {
        // Stoping the Dialog
        activity.progressDialog.cancel();
        if (task.o()) {
            // The list is replaced before the empty check, so an empty result leaves an empty list
            // rather than the previous one.
            activity.menuItems = new ArrayList<>();

            if (task.k().size() == 0) {
                // Showing a dialog on a finishing activity can fail, so a toast on the application
                // context is used instead.
                if (!activity.isFinishing()) {
                    ViewDialog alert = new ViewDialog();
                    alert.showDialog(activity, activity.getResources().getString(R.string.main_activity_error_msg));
                } else {
                    Toast.makeText(activity.getApplicationContext(), "No Internet", Toast.LENGTH_LONG).show();
                }
                // Returning the Program to save the empty screen of the device
                return;
            }
            // Getting the data from the Firestore
            for (c_2 doc : task.k().c()) {
                Note_menu note = doc.b.e(Note_menu.class);
                activity.menuItems.add(note);
                task.k().d().get(task.k().size() - 1);
            }

            // Setting the adapter for recycler view
            activity.adapter = new menuAdapter(activity.menuItems);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.adapter.setOnItemClickListener(new menuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    // position indexes menuItems, the same list the adapter was built from, so the
                    // two stay in step.
                    activity.activityName = activity.menuItems.get(position).getDatabasename();
                    activity.activityHeader = activity.menuItems.get(position).getCategoryheader();

                    // Checking whether the interstitial ad has been loaded
                    ym2 adDelegate = activity.interstitialAd.a;
                    boolean isAdLoaded = false;
                    try {
                        al2 adManager = adDelegate.e;
                        if (adManager != null) {
                            isAdLoaded = adManager.m0();
                        }
                    } catch (RemoteException e) {
                        c.d.b.b.c.a_2.V2("#007 Could not call remote method.", e);
                    }

                    // When isAdLoaded is true, openAllInOne waits for the listener's e
                    // callback. Otherwise it runs at once.
                    if (isAdLoaded) {

                        activity.interstitialAd.e();
                        activity.interstitialAd.b(new c.d.b.b.a.c_2() {
                            @Override
                            public void e() {

                                activity.openAllInOne();

                            }
                        });
                    } else {

                        // If there is no ad loaded
                        activity.openAllInOne();
                    }
                }
            });
        }
    }
}
