// Stand-in for the Mobile Ads SDK's AdSize; `l` is the smart banner.
package c.d.b.b.a;

public class f_2 {
    public static final f_2 l = new f_2();
}
