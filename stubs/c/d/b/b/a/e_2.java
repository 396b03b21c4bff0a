// Stand-in for the Mobile Ads SDK's AdRequest (ads never load here).
package c.d.b.b.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
