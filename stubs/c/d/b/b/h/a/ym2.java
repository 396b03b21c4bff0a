// Stand-in for the Mobile Ads SDK's ad delegate: `e` is the ad manager, null until one exists.
package c.d.b.b.h.a;

public class ym2 {
    public al2 e;
}
