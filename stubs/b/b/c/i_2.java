// Stand-in for AppCompat's AlertDialog: the builder `a_2` keeps its fields in `a` and builds a
// framework AlertDialog from them.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class i_2 {

    public static class a_2 {
        public final Params a;

        public a_2(Context context) {
            a = new Params(context);
        }

        /** create */
        public AlertDialog a() {
            return new AlertDialog.Builder(a.context)
                    .setTitle(a.d)
                    .setMessage(a.f)
                    .setPositiveButton(a.g, a.h)
                    .setNegativeButton(a.i, a.j)
                    .create();
        }
    }

    /** The builder's fields: title d, message f, positive text g and listener h, negative i and j. */
    public static class Params {
        public final Context context;
        public CharSequence d, f, g, i;
        public DialogInterface.OnClickListener h, j;

        public Params(Context context) {
            this.context = context;
        }
    }
}
