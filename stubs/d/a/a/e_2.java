// Stand-in for the Android-Rate library's DialogOptions: `a` holds the button listener weakly.
package d.a.a;

import java.lang.ref.Reference;

public class e_2 {
    public Reference<f_2> a;
}
