/*
 * Handles taps on rows and row buttons of the post list in my_all_post. Each button handler reads
 * the post text from activity.notes at the tapped position, then either copies it to the
 * clipboard, sends it to one messaging app, offers a share chooser, or opens activity_com with it.
 * The only state is the activity reference. AllPostsLoadCallback installs this listener after it
 * has filled notes, so positions index that list.
 */
package app.posts.callbacks;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.melvalia.jokes.urdu.dailyupdate.R;
import com.melvalia.jokes.urdu.dailyupdate.activity_com;
import com.melvalia.jokes.urdu.dailyupdate.adapter.adapter_my_post;
import com.melvalia.jokes.urdu.dailyupdate.my_all_post;

public class AllPostsClickListener implements adapter_my_post.OnItemClickListener {

    public AllPostsClickListener(my_all_post activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // A plain row tap ignores position and only shows a fixed message from resources.
        Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.post_click_message_fav), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onbtncopyClick(int position) {
        // position is used unchecked, so it must index an existing entry of notes.
        final String data = activity.notes.get(position).getUser_post();
        activity.clipboardManager=(ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = activity.clipboardManager.getPrimaryClip();
        // The post text replaces whatever the clipboard held.
        activity.clipboardManager.setText(data);

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.toast_layout_style, activity.findViewById(R.id.toast_root));
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        // The centered custom toast is skipped once the activity is finishing.
        if (!activity.isFinishing()) {
            toast.show();
        }
    }


    @Override
    public void onbtnwhatsappClick(int position) {
        final String data = activity.notes.get(position).getUser_post();
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // Pinning the package makes startActivity throw ActivityNotFoundException when that
            // app is absent; the catch shows a long toast instead.
            share.setPackage("com.whatsapp");
            share.putExtra(Intent.EXTRA_TEXT, data);
            activity.startActivity(share);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast toast = Toast.makeText(activity.getApplicationContext(),
                    "Whatsapp have not been installed.", Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    public void onbtnshareClick(int position) {
        final String data = activity.notes.get(position).getUser_post();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, data);
        // No package is set here, so the user picks from any app that accepts plain text, unlike
        // the handler above.
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @Override
    public void onbtnimageClick(int position) {
        final String data = activity.notes.get(position).getUser_post();
        // The extra's key is read from a string resource, so the receiving screen must read the
        // text under that same resource.
        activity.startActivity(new Intent(activity.getApplicationContext(), activity_com.class).putExtra(activity.getResources().getString(R.string.post_text), data));
    }
    public final my_all_post activity;
}
