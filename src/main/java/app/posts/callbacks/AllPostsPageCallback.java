package app.posts.callbacks;

import c.d.b.b.n.d_2;
import c.d.b.b.n.i_2;
import c.d.e.x.c_2;
import c.d.e.x.y;

import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;
import com.melvalia.jokes.urdu.dailyupdate.my_all_post;

/**
 * Appends one further page to activity.notes. Paging stops when a short result arrives.
 */
public class AllPostsPageCallback implements d_2<y> {

    public AllPostsPageCallback(my_all_post activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2<y> task) {
        // The dialog is cancelled before the result check, so a failed request still clears it.
        activity.loadingDialog.cancel();
        if (task.o() && task.k() != null) {
            for (c_2 doc : task.k().c()) {
                Note note = doc.b.e(Note.class);
                activity.notes.add(note);
                activity.adapter.notifyDataSetChanged();
                // A short page is the last: setting isLastPage ends all scroll-triggered requests,
                // and the rest of the page is still added.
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

    public final my_all_post activity;
}
