// Stand-in for the Android-Rate library's OnClickButtonListener.
package d.a.a;

public interface f_2 {
    void a(int which);
}
