/*
 * Handles the first page of the category query for all_in_one. It cancels the loading dialog,
 * rebuilds notes from the results, installs a categoryAdapter wired to a CategoryClickListener,
 * and attaches a scroll listener that fetches later pages. Each later page starts from
 * allInOne.lastDocument, is capped at pageSize, and goes to CategoryRefreshListener, which appends
 * to the same notes list. The flags isScrolling and isLastPage, shared through the activity,
 * decide when a request may start.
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
import com.melvalia.jokes.urdu.dailyupdate.adapter.categoryAdapter;
import com.melvalia.jokes.urdu.dailyupdate.all_in_one;

import java.util.ArrayList;

    public class CategoryLoadListener implements d_2<y> {
        public final all_in_one allInOne;

        public CategoryLoadListener(all_in_one allInOne) {
            this.allInOne = allInOne;
        }

        @Override
        public void a(i_2<y> task) {
            // The dialog is cancelled first, so it closes whether or not task.o() holds.
            allInOne.loadingDialog.cancel();
            if (task.o()) {
                allInOne.notes = new ArrayList<>();

                // An empty first page shows the no_internet_message dialog and returns before any
                // adapter or scroll listener is set. notes has already been replaced with an empty
                // list, so the screen stays empty and never pages.
                if (task.k().size() == 0) {

                    ViewDialog viewDialog = new ViewDialog();
                    if (!allInOne.isFinishing()) {
                        viewDialog.showDialog(allInOne, allInOne.getResources().getString(R.string.no_internet_message));
                    }
                    return;
                }
                for (c_2 doc : task.k().c()) {
                    Note note = doc.b.e(Note.class);
                    allInOne.notes.add(note);
                    // This ends as the last element of d(), and it is the cursor the scroll
                    // listener passes to jokeQuery.e for the next page.
                    allInOne.lastDocument = task.k().d().get(task.k().size() - 1);
                }

                // The adapter is given the notes list itself, so CategoryRefreshListener can add
                // to notes and refresh this adapter with notifyDataSetChanged.
                allInOne.adapter = new categoryAdapter(allInOne.notes);
                allInOne.recyclerView.setAdapter(allInOne.adapter);

                allInOne.adapter.setOnItemClickListener(new CategoryClickListener(allInOne));

                RecyclerView.q scrollListener = new RecyclerView.q() {
                    @Override
                    public void a(RecyclerView recyclerView, int newState) {
                        // Dragging sets isScrolling. The scroll handler clears it again, so one drag
                        // requests at most one page.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                            allInOne.isScrolling = true;
                    }

                    @Override
                    public void b(RecyclerView recyclerView, int dx, int dy) {
                        allInOne.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItemPosition = allInOne.layoutManager.k1();
                        int numberOfChildView = allInOne.layoutManager.y();
                        int totalItemCount = allInOne.layoutManager.J();

                        // A page is requested when isScrolling is set and firstVisibleItemPosition
                        // plus numberOfChildView equals totalItemCount (e.g. 15 + 5 == 20).
                        // isLastPage must also be false; CategoryRefreshListener sets it to true
                        // after a short page, which stops further requests.
                        if (allInOne.isScrolling && (firstVisibleItemPosition + numberOfChildView == totalItemCount)
                                && !allInOne.isLastPage) {
                            allInOne.isScrolling = false;

                            // CategoryRefreshListener cancels this dialog when the page's task
                            // completes.
                            allInOne.loadingDialog.show();

                            // Get the next query
                            allInOne.secondQuery = allInOne.jokeQuery.e(allInOne.lastDocument).b(allInOne.pageSize);
                            allInOne.secondQuery.a().b(k.a, new CategoryRefreshListener(allInOne));
                        }
                    }
                };
                // The scroll listener is registered only after a non-empty first page.
                allInOne.recyclerView.h(scrollListener);
            }

        }
    }
