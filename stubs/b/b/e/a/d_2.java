// Stand-in for AppCompat's DrawerArrowDrawable: a plain bar icon whose colour follows the drawer's
// position (0 closed, 1 open).
package b.b.e.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class d_2 extends ColorDrawable {
    public float position;

    public d_2() {
        super(Color.WHITE);
        setBounds(0, 0, 48, 48);
    }

    public int getIntrinsicWidth() {
        return 48;
    }

    public int getIntrinsicHeight() {
        return 48;
    }

    public void setPosition(float position) {
        this.position = position;
        setColor(position >= 1f ? Color.YELLOW : Color.WHITE);
    }
}
