package app.posts.callbacks;

import c.d.b.b.n.d_2;
import c.d.b.b.n.i_2;
import c.d.e.x.c_2;
import c.d.e.x.y;

import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;
import com.melvalia.jokes.urdu.dailyupdate.favourite;

public class FavouriteRefreshListener implements d_2<y> {

    public final favourite favourite;

    public FavouriteRefreshListener(favourite favourite) {
        this.favourite = favourite;
    }

    @Override
    public void a(i_2<y> task) {
        favourite.loadingDialog.cancel();
        if (task.o()) {
            // A null result is skipped; the dialog was already cancelled above.
            if (task.k() != null) {
                for (c_2 doc : task.k().c()) {
                    Note note = doc.b.e(Note.class);
                    favourite.notes.add(note);
                    favourite.adapter.notifyDataSetChanged();

                    // A page shorter than pageSize is the last one, so isLastPage turns paging off.
                    // A full page keeps its last entry for the next query.e call.
                    if (task.k().size() < favourite.pageSize) {
                        favourite.isLastPage = true;
                    } else {
                        favourite.lastDocument = task.k().d().get(task.k().size() - 1);
                    }
                }
                // An empty page, after a full one, is the last one too.
                if (task.k().size() == 0) favourite.isLastPage = true;
            }
        }
    }
}
