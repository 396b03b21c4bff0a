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
import com.melvalia.jokes.urdu.dailyupdate.adapter.adapter_post_status;
import com.melvalia.jokes.urdu.dailyupdate.my_post_status;

import java.util.ArrayList;

/**
 * First page for my_post_status. The flow matches AllPostsLoadCallback: isScrolling marks a drag,
 * and isLastPage marks that paging has ended.
 */
public class PostStatusLoadCallback implements d_2<y> {

    public PostStatusLoadCallback(my_post_status activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2<y> task) {
        // Cancelled before task.o() is checked, so the dialog closes on failure too.
        activity.loadingDialog.cancel();
        if (task.o()) {
            //создаем массив для загружаемых данных
            activity.notes = new ArrayList<>();
            // An empty result leaves notes empty and attaches no adapter or scroll listener, so no
            // paging starts.
            if (task.k().size() == 0) {
                if (activity.isFinishing() == false) {
                    new ViewDialog().showDialog(activity, activity.getResources().getString(R.string.my_all_post_help));
                } else {
                    // The dialog's help text: the request itself succeeded.
                    Toast toast = Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.my_all_post_help), Toast.LENGTH_LONG);
                    toast.show();
                }
                return;
            }

            for (c_2 doc : task.k().c()) {
                Note note = doc.b.e(Note.class);
                activity.notes.add(note);
                // Always the last element of k().d(), whichever pass sets it. The next page query
                // is started from this value.
                activity.lastDocument = task.k().d().get(task.k().size() - 1);
            }
            //адаптер
            activity.adapter = new adapter_post_status(activity.notes);
            //присваиваем адаптер RecycleView - стартует из адаптера
            activity.recyclerView.setAdapter(activity.adapter);
            //слушатель нажатий на элемент
            activity.adapter.setOnItemClickListener(new PostStatusClickListener(activity));

            //слушатель скролла и подгрузки данных
            RecyclerView.q scrollListener = new RecyclerView.q() {
                @Override
                public void a(RecyclerView recyclerView, int newState) {
                    // isScrolling is armed only by a drag and cleared when a request is sent, so one
                    // drag yields at most one request.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                        activity.isScrolling = true; //Dragging the scrollView
                }

                @Override
                public void b(RecyclerView recyclerView, int dx, int dy) {
                    activity.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    int firstVisibleItemPosition = activity.layoutManager.k1();
                    //количество элементов на экране
                    int visibleItemCount = activity.layoutManager.y();
                    //количество загруженных данных
                    int totalItemCount = activity.layoutManager.J();
                    // Requests only when the last row is on screen, e.g. 3 + 7 == 10. Requests
                    // stop once PostStatusPageCallback sets isLastPage.
                    if (activity.isScrolling && (firstVisibleItemPosition + visibleItemCount) == totalItemCount && !activity.isLastPage) {
                        activity.isScrolling = false;
                        //загружаем данные
                        activity.loadingDialog.show();
                        activity.query
                                .e(activity.lastDocument)
                                .a()
                                .b(c.d.b.b.n.k.a, new PostStatusPageCallback(activity));
                    }
                }
            };
            activity.recyclerView.h(scrollListener);
        }
    }

    public final my_post_status activity;
}
