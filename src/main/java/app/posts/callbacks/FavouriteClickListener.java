/*
 * Handles the row buttons of the favourites list in the favourite activity, and each handler reads
 * the post at the given position from favourite.notes. Copy, share, the package-bound send and the
 * image button work as in the category list, and a plain row tap shows the post_click_message_fav
 * toast. Delete builds the path from dataUsers, the user's R0() value, dataFavourite and the
 * post's doc_id, submits the deletion, and then drops the row from the adapter. Positions must be
 * valid indices into notes, which FavouriteLoadListener and FavouriteRefreshListener fill.
 */
package app.posts.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import c.d.e.x.f_2;
import c.d.e.x.m0.v;

import com.melvalia.jokes.urdu.dailyupdate.R;
import com.melvalia.jokes.urdu.dailyupdate.activity_com;
import com.melvalia.jokes.urdu.dailyupdate.adapter.favpostAdapter;
import com.melvalia.jokes.urdu.dailyupdate.favourite;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;

public class FavouriteClickListener implements favpostAdapter.OnItemClickListener {

    public final favourite favourite;

    public FavouriteClickListener(favourite favourite) {
        this.favourite = favourite;
    }

    @Override
    public void onItemClick(int position) {
        Toast.makeText(favourite.getApplicationContext(), favourite.getResources().getString(R.string.post_click_message_fav), Toast.LENGTH_SHORT).show();
    }

    /* Methods are defined here */

    @Override
    public void onbtncopyClick(int position) {
        String postText = favourite.notes.get(position).getUser_post();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) favourite.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.getPrimaryClip();
        clipboard.setText(postText);

        LayoutInflater inflater = favourite.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout_style,
                favourite.findViewById(R.id.toast_root));

        Toast toast = new Toast(favourite.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onbtnshareClick(int position) {
        String postText = favourite.notes.get(position).getUser_post();
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(android.content.Intent.EXTRA_TEXT, postText);
        favourite.startActivity(Intent.createChooser(i, "Share via"));
    }

    @Override
    public void onbtnwhatsappClick(int position) {
        String postText = favourite.notes.get(position).getUser_post();
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.setPackage("com.whatsapp");
        // A missing target package raises ActivityNotFoundException, which is turned into a long
        // toast.
        try {
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, postText);
            favourite.startActivity(whatsappIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(favourite.getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onbtndeleteClick(int position) {
        String doc_id = favourite.notes.get(position).getDoc_id();
        // This needs favourite.currentUser to be non-null, since R0() is called on it directly.
        f_2 fav_documentReference = FirebaseFirestore.b().a(favourite.getResources().getString(R.string.dataUsers))
                .j(favourite.currentUser.R0())
                .a(favourite.getResources().getString(R.string.dataFavourite))
                .j(doc_id);
        // Deleting the favourite document
        fav_documentReference.b.h.c(Collections.singletonList(
                new c.d.e.x.j0.r.b_2(fav_documentReference.a, c.d.e.x.j0.r.k.c_4)))
                .g(c.d.e.x.m0.m.b, v.c_4);
        // The toast and the row removal run right after the deletion is submitted, without waiting
        // for its outcome. The list therefore shows the row gone even if the deletion later fails.
        Toast.makeText(favourite.getApplicationContext(), "Removed", Toast.LENGTH_SHORT).show();
        favourite.adapter.removeItem(position);
        favourite.adapter.notifyDataSetChanged();
    }

    @Override
    public void onbtnimageClick(int position) {
        String postText = favourite.notes.get(position).getUser_post();
        Intent intent = new Intent(favourite.getApplicationContext(), activity_com.class);
        intent.putExtra(favourite.getResources().getString(R.string.post_text), postText);
        favourite.startActivity(intent);
    }
}
