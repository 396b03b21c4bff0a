/*
 * Receives item taps from the post status list; the constructor ignores the activity, and the tap
 * handler does nothing.
 */
package app.posts.callbacks;

import com.melvalia.jokes.urdu.dailyupdate.adapter.adapter_post_status;
import com.melvalia.jokes.urdu.dailyupdate.my_post_status;

public class PostStatusClickListener implements adapter_post_status.OnItemClickListener {

    public PostStatusClickListener(my_post_status activity) {
    }

    @Override
    public void onItemClick(int position) {
    }
}
