/*
 * Handles the first page of the favourites query for the favourite activity. It cancels the
 * loading dialog, rebuilds notes, installs a favpostAdapter wired to FavouriteClickListener, and
 * attaches a scroll listener that loads further pages. Later pages start after
 * favourite.lastDocument, are capped at pageSize, and go to FavouriteRefreshListener, which
 * appends to the same notes list. isScrolling and isLastPage on the activity decide when a request
 * may start.
 */
package app.posts.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.b.n.d_2;
import c.d.b.b.n.i_2;
import c.d.b.b.n.k;
import c.d.e.x.c_2;
import c.d.e.x.y;

import com.melvalia.jokes.urdu.dailyupdate.R;
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;
import com.melvalia.jokes.urdu.dailyupdate.adapter.ViewDialog;
import com.melvalia.jokes.urdu.dailyupdate.adapter.favpostAdapter;
import com.melvalia.jokes.urdu.dailyupdate.favourite;

import java.util.ArrayList;

public class FavouriteLoadListener implements d_2<y> {

    public final favourite favourite;

    public FavouriteLoadListener(favourite favourite) {
        this.favourite = favourite;
    }

    @Override
    public void a(i_2<y> task) {
        favourite.loadingDialog.cancel();
        if (task.o()) {
            favourite.notes = new ArrayList<>();
            // With no favourites, the no_internet_message dialog is shown unless the activity is
            // finishing. The method then returns with notes empty and with no adapter or scroll
            // listener set.
            if (task.k().size() == 0) {
                ViewDialog alert = new ViewDialog();
                if (!favourite.isFinishing()) {
                    alert.showDialog(favourite, favourite.getResources().getString(R.string.no_internet_message));
                }
                return;
            }
            for (c_2 doc : task.k().c()) {
                Note note = doc.b.e(Note.class);
                favourite.notes.add(note);
            }
            // This is set once after the loop to the last element of d(), and it is the starting
            // cursor for the first page loaded by scrolling.
            favourite.lastDocument = task.k().d().get(task.k().size() - 1);
            favourite.adapter = new favpostAdapter(favourite.notes);
            favourite.recyclerView.setAdapter(favourite.adapter);

            favourite.adapter.setOnItemClickListener(new FavouriteClickListener(favourite));

            RecyclerView.q scrollListener = new RecyclerView.q() {
                @Override
                public void a(RecyclerView recyclerView, int newState) {
                    // Dragging sets isScrolling, and isLastPage true means no more pages.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                        favourite.isScrolling = true;
                }

                @Override
                public void b(RecyclerView recyclerView, int dx, int dy) {
                    favourite.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = favourite.layoutManager.k1();
                    int numberOfChildView = favourite.layoutManager.y();
                    int totalItemCount = favourite.layoutManager.J();

                    // Fires when isScrolling is set and the end is reached (e.g. first 15 + 5 visible
                    // == 20 total), unless FavouriteRefreshListener has set isLastPage after a
                    // short page.
                    if (favourite.isScrolling && (firstVisibleItemPosition + numberOfChildView == totalItemCount)
                            && !favourite.isLastPage) {
                        // The flag is cleared at once, so scroll events that arrive while the page
                        // loads fail the isScrolling check. Only a new drag can request the next
                        // page.
                        favourite.isScrolling = false;
                        favourite.loadingDialog.show();
                        favourite.secondQuery = favourite.query.e(favourite.lastDocument).b(favourite.pageSize);
                        // FavouriteRefreshListener cancels the dialog shown just above when this
                        // page's task completes.
                        favourite.secondQuery.a().b(k.a, new FavouriteRefreshListener(favourite));
                    }
                }
            };
            favourite.recyclerView.h(scrollListener);
        }
    }
}
