// Stand-in for the Mobile Ads SDK's AdListener; `e` is onAdClosed.
package c.d.b.b.a;

public abstract class c_2 {
    public void e() {
    }
}
