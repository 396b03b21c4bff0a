// Stand-in for the Android-Rate library's "rate now" button: like "no thanks", no further
// prompt, then the listener (which opens the store page).
package d.a.a;

import android.content.Context;

public class b_2 extends d_2 {
    public b_2(e_2 options, Context context, f_2 listener) {
        super(context, listener);
    }
}
