// Stand-in for FirebaseUI's HelperActivityBase: builds the Intent that starts a sign-in screen.
package c.b.a.a.k;

import android.content.Context;
import android.content.Intent;

import c.b.a.a.j.a.b_2;

public class c_2 {
    public static final String EXTRA_THEME = "c.b.a.a.theme";

    /** createBaseIntent */
    public static Intent R(Context context, Class<?> target, b_2 flowParams) {
        return new Intent(context, target).putExtra(EXTRA_THEME, flowParams.themeId);
    }
}
