package app.posts.callbacks;

import c.d.b.b.n.d_2;
import c.d.b.b.n.i_2;
import c.d.e.x.c_2;
import c.d.e.x.y;

import com.melvalia.jokes.urdu.dailyupdate.adapter.Note;
import com.melvalia.jokes.urdu.dailyupdate.all_in_one;

    /**
     * Appends one further page to notes. The dialog is cancelled first so it also closes when
     * task.o() is false.
     */
    public class CategoryRefreshListener implements d_2<y> {
        public final all_in_one allInOne;

        public CategoryRefreshListener(all_in_one allInOne) {
            this.allInOne = allInOne;
        }

        @Override
        public void a(i_2<y> task) {
            allInOne.loadingDialog.cancel();
            if (task.o()) {
                for (c_2 doc : task.k().c()) {
                    allInOne.selectedNote = doc.b.e(Note.class);
                    allInOne.notes.add(allInOne.selectedNote);
                    allInOne.adapter.notifyDataSetChanged();

                    // A page with fewer results than the page size is the last one
                    if (task.k().size() < allInOne.pageSize) {
                        // Once isLastPage is true, the scroll listener in CategoryLoadListener stops
                        // requesting pages.
                        allInOne.isLastPage = true;
                    } else {
                        // Only a full page keeps its last entry for the next jokeQuery.e call.
                        allInOne.lastDocument = task.k().d().get(task.k().size() - 1);
                    }
                }
                // An empty page, after a full one, is the last one too.
                if (task.k().size() == 0) allInOne.isLastPage = true;
            }
        }
    }
