/*
 * Handles the per-row buttons of the category list shown by all_in_one, and each handler reads the
 * post at the given position from allInOne.notes. Copy puts the post text on the clipboard and
 * shows a centred custom toast. Share and the package-bound send start text intents, while report
 * and image start activities with the post's fields as extras. Favourite needs a signed-in user:
 * it fills allInOne.selectedFavNote and writes it under the user's and the post's ids, and without
 * a user it opens the login screen. Every handler expects position to be a valid index into notes,
 * which CategoryLoadListener and CategoryRefreshListener fill.
 */
package app.posts.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.melvalia.jokes.urdu.dailyupdate.R;
import com.melvalia.jokes.urdu.dailyupdate.activity_com;
import com.melvalia.jokes.urdu.dailyupdate.activity_login;
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note_fav;
import com.melvalia.jokes.urdu.dailyupdate.adapter.categoryAdapter;
import com.melvalia.jokes.urdu.dailyupdate.all_in_one;
import com.melvalia.jokes.urdu.dailyupdate.report_post;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Calendar;

    public class CategoryClickListener implements categoryAdapter.OnItemClickListener {
        /**
         * This is the shared activity. The listener reads and writes its fields (notes,
         * currentUser, selectedFavNote, firestore) and keeps no state of its own.
         */
        public final all_in_one allInOne;

        public CategoryClickListener(all_in_one allInOne) {
            this.allInOne = allInOne;
        }

        /* Methods are defined here */
        @Override
        public void onbtncopyClick(int position) {
            String postText = allInOne.notes.get(position).getUser_post();
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) allInOne.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.getPrimaryClip();
            clipboard.setText(postText);

            LayoutInflater inflater = allInOne.getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_layout_style,

                    allInOne.findViewById(R.id.toast_root));

            Toast toast = new Toast(allInOne.getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            // No toast is shown while the activity is finishing, so a copy tap during teardown
            // still copies but gives no feedback.
            if (!allInOne.isFinishing()) {
                toast.show();
            }
        }

        @Override
        public void onbtnshareClick(int position) {
            String postText = allInOne.notes.get(position).getUser_post();
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_TEXT, postText);
            // createChooser lets the user pick among the apps that accept plain text, under the
            // title "Share via".
            allInOne.startActivity(Intent.createChooser(i, "Share via"));
        }

        @Override
        public void onbtnfavouriteClick(int position) {
            // Adding a favourite needs currentUser. Without it, the login screen opens with
            // activity_name set to post_favourite_add, so it knows where the request came from.
            // Read again, so a sign-in made from this list is seen when the user returns to it.
            allInOne.currentUser = FirebaseAuth.getInstance().f;
            if (allInOne.currentUser != null) {
                String doc_id = allInOne.notes.get(position).getDoc_id();

                // A new Note_fav is built on each tap, copying author, doc id, text and category
                // from the post. Its timestamp is the moment of the tap, not the post's own time.
                allInOne.selectedFavNote = new Note_fav();
                allInOne.selectedFavNote.setAuthor_name(allInOne.notes.get(position).getAuthor_name());
                allInOne.selectedFavNote.setDoc_id(allInOne.notes.get(position).getDoc_id());
                allInOne.selectedFavNote.setUser_post(allInOne.notes.get(position).getUser_post());
                allInOne.selectedFavNote.setCategoryname(allInOne.notes.get(position).getCategoryname());
                allInOne.selectedFavNote.setTimestamp(Calendar.getInstance().getTime());

                // The chain starts from the dataUsers string, then the user's R0() value, then the
                // dataFavourite string, then the post's doc_id, and ends in c with
                // selectedFavNote. The same post favourited twice therefore yields the same path.
                allInOne.firestore.a(allInOne.getResources().getString(R.string.dataUsers))
                        .j(allInOne.currentUser.R0())
                        .a(allInOne.getResources().getString(R.string.dataFavourite))
                        .j(doc_id).c(allInOne.selectedFavNote);

                // This toast shows as soon as the chain returns and does not depend on the outcome
                // of the write.
                Toast.makeText(allInOne.getApplicationContext(), "Added in Favorites", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(allInOne.getApplicationContext(), activity_login.class);
                intent.putExtra(allInOne.getResources().getString(R.string.activity_name),
                        allInOne.getResources().getString(R.string.post_favourite_add));
                allInOne.startActivity(intent);
            }

        }

        @Override
        public void onbtnwhatsappClick(int position) {
            String postText = allInOne.notes.get(position).getUser_post();
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            // setPackage limits the send to that one package. If that package is absent,
            // startActivity throws ActivityNotFoundException, which is caught below and shown as a
            // long toast instead of crashing.
            whatsappIntent.setPackage("com.whatsapp");
            try {
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, postText);
                allInOne.startActivity(whatsappIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(allInOne.getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onbtnreportClick(int position) {

            String poet_name = allInOne.notes.get(position).getAuthor_name();
            String poetry = allInOne.notes.get(position).getUser_post();
            String doc_id = allInOne.notes.get(position).getDoc_id();
            String user_id = allInOne.notes.get(position).getUser_id();
            String category_name = allInOne.notes.get(position).getCategoryname();

            // The extras use fixed literal keys such as "User_name" and "User_doc_id", so any
            // reader of them needs these exact strings.
            Intent i = new Intent(allInOne.getApplicationContext(), report_post.class);
            i.putExtra("User_name", poet_name);
            i.putExtra("User_poetry", poetry);
            i.putExtra("User_doc_id", doc_id);
            i.putExtra("User_user_id", user_id);
            i.putExtra("Category_name", category_name);
            allInOne.startActivity(i);
        }


        @Override
        public void onbtnimageClick(int position) {

            String postText = allInOne.notes.get(position).getUser_post();
            Intent intent = new Intent(allInOne.getApplicationContext(), activity_com.class);
            // The extra's key is the post_text string resource, not a literal.
            intent.putExtra(allInOne.getResources().getString(R.string.post_text), postText);
            allInOne.startActivity(intent);
        }

        /**
         * A tap on a row outside its buttons does nothing here.
         */
        @Override
        public void onItemClick(int position) {

        }
    }
