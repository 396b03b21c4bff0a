/*
 * Handles the result of the first query for my_all_post and sets up paging. It cancels the loading
 * dialog, and when task.o() holds it rebuilds activity.notes. An empty result shows help text and
 * stops there. Otherwise the rows are added, the adapter and AllPostsClickListener are installed,
 * and a scroll listener is attached. That listener sends the next query from activity.lastDocument
 * to AllPostsPageCallback, which shares notes, lastDocument, isScrolling and isLastPage with it
 * through the activity.
 */
package app.posts.callbacks;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.b.n.d_2;
import c.d.b.b.n.i_2;
import c.d.e.x.c_2;
import c.d.e.x.y;

import com.melvalia.jokes.urdu.dailyupdate.R;
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;
import com.melvalia.jokes.urdu.dailyupdate.adapter.ViewDialog;
import com.melvalia.jokes.urdu.dailyupdate.adapter.adapter_my_post;
import com.melvalia.jokes.urdu.dailyupdate.my_all_post;

import java.util.ArrayList;

public class AllPostsLoadCallback implements d_2<y> {

    public AllPostsLoadCallback(my_all_post activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2<y> task) {
        // The dialog is cancelled before the outcome is checked, so it closes on every result,
        // including when task.o() is false.
        activity.loadingDialog.cancel();
        if (task.o()) {
            // A fresh list replaces any earlier one before the empty check, so an empty result
            // leaves notes empty rather than null.
            activity.notes = new ArrayList<>();
            if (task.k().size() == 0) {
                if (activity.isFinishing() == false) {
                    new ViewDialog().showDialog(activity,activity.getResources().getString(R.string.my_all_post_help));
                } else {
                    // The dialog's help text: the request itself succeeded.
                    Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.my_all_post_help), Toast.LENGTH_LONG);
                    toast.show();
                }
                // Returning here means no adapter or scroll listener is installed, so an empty
                // first result never pages.
                return;
            }
            for (c_2 doc : task.k().c()) {
                Note note = doc.b.e(Note.class);
                activity.notes.add(note);
                // The same last document is stored on each pass; it anchors the next page query.
                activity.lastDocument = task.k().d().get(task.k().size() - 1);
            }
            // The adapter holds the very notes list that AllPostsPageCallback appends to, so its
            // notifyDataSetChanged shows the new rows.
            activity.adapter = new adapter_my_post(activity.notes);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.adapter.setOnItemClickListener(new AllPostsClickListener(activity));

            RecyclerView.q scrollListener = new RecyclerView.q() {
                @Override
                public void a(RecyclerView recyclerView, int newState) {
                    // isScrolling is set only by a drag and cleared when a request goes out, so each
                    // drag sends at most one request.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                        activity.isScrolling = true; //Dragging the scrollView
                }

                @Override
                public void b(RecyclerView recyclerView, int dx, int dy) {
                    // The cast assumes the RecyclerView uses a LinearLayoutManager; any other
                    // manager would throw ClassCastException here.
                    activity.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = activity.layoutManager.k1();
                    int visibleItemCount = activity.layoutManager.y();
                    int totalItemCount = activity.layoutManager.J();
                    // Fires only at the list end, e.g. first 5 + visible 5 == total 10. Once
                    // isLastPage is set by a short page, no further requests are made.
                    if (activity.isScrolling && (firstVisibleItemPosition + visibleItemCount) == totalItemCount && !activity.isLastPage) {
                        activity.isScrolling = false;
                        //загружаем данные
                        activity.loadingDialog.show();
                        activity.query
                                .e(activity.lastDocument)
                                .a()
                                .b(c.d.b.b.n.k.a, new AllPostsPageCallback(activity));
                    }
                }
            };
            activity.recyclerView.h(scrollListener);
        }
    }

    public final my_all_post activity;
}
