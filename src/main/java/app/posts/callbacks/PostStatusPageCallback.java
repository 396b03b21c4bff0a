package app.posts.callbacks;

import c.d.b.b.n.d_2;
import c.d.b.b.n.i_2;
import c.d.e.x.c_2;
import c.d.e.x.y;

import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;
import com.melvalia.jokes.urdu.dailyupdate.my_post_status;

/**
 * Appends one further page for my_post_status.
 */
public class PostStatusPageCallback implements d_2<y> {

    public PostStatusPageCallback(my_post_status activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2<y> task) {
        // Cancelled before the result check, so a failed request also clears the dialog.
        activity.loadingDialog.cancel();
        if (task.o() && task.k() != null) {
            for (c_2 doc : task.k().c()) {
                Note note = doc.b.e(Note.class);
                activity.notes.add(note);
                activity.adapter.notifyDataSetChanged();
                // A short page is the last: isLastPage = true ends every later scroll request, and
                // the rest of the page is still added.
                if (task.k().size() < activity.pageSize) { //если пришло данных меньше установленной страницы
                    activity.isLastPage = true;
                    continue;
                }
                activity.lastDocument = task.k().d().get(task.k().size() - 1);
            }
            // An empty page, after a full one, is the last one too.
            if (task.k().size() == 0) activity.isLastPage = true;
        }
    }

    public final my_post_status activity;
}
