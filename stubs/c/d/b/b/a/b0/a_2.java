// Stand-in for the Mobile Ads SDK's ad listener base; `s` is onAdMetadataChanged.
package c.d.b.b.a.b0;

public abstract class a_2 {
    public abstract void s();
}
