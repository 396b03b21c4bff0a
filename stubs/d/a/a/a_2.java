// Stand-in for the Android-Rate library's AppRate: the settings MainActivity reads (`c` days
// after install, `d` launches, `e` days after "later", `f` always show) and the date check `a`.
// The prompt's state lives in the "android_rate_pref_file" preferences.
package d.a.a;

import android.content.Context;

import java.util.Date;

public class a_2 {
    public static a_2 g;

    public final Context a;
    public final e_2 b = new e_2();
    public int c = 10, d = 10, e = 1;
    public boolean f;

    public a_2(Context context) {
        this.a = context.getApplicationContext();
    }

    /** isOverDate: at least `days` whole days have passed since `time`. */
    public static boolean a(long time, int days) {
        return new Date().getTime() - time >= days * 24L * 60 * 60 * 1000;
    }
}
