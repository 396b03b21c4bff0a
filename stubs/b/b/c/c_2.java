// Stand-in for AppCompat's ActionBarDrawerToggle: puts its icon on the Toolbar's navigation
// button, opens or closes the start drawer when that button is tapped, and follows the drawer.
package b.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import b.b.e.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener {
    private static final int START = 8388611;

    /** The Toolbar delegate. */
    public final Delegate a;
    public final DrawerLayout b;
    public final d_2 c = new d_2();
    /** Content descriptions: d while closed (opens), e while open (closes). */
    public final int d, e;
    /** Set once the missing-navigation-icon warning has been logged. */
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawerLayout, final Toolbar toolbar, int openDescription, int closeDescription) {
        this.b = drawerLayout;
        this.d = openDescription;
        this.e = closeDescription;
        this.a = new Delegate(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View drawer = b.d(START);
                if (drawer == null) {
                    return;
                }
                if (b.m(drawer)) {
                    b.closeDrawer(drawer);
                } else {
                    b.openDrawer(drawer);
                }
            }
        });
    }

    /** setPosition */
    public void e(float position) {
        c.setPosition(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1f);
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0f);
        a.a(c, d);
    }

    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** isNavigationVisible: a Toolbar's navigation button is always available. */
        public boolean b() {
            return true;
        }

        /** setActionBarUpIndicator */
        public void a(Drawable icon, int contentDescription) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
