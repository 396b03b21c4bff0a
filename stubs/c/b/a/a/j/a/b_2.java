// Stand-in for FirebaseUI's FlowParameters: what the sign-in screen is started with.
package c.b.a.a.j.a;

import java.util.List;

import c.b.a.a.c_2;

/**
 * Keeps only the theme id and ignores every other argument, whereas FirebaseUI's FlowParameters
 * stores them all.
 */
public class b_2 {
    public final int themeId;

    public b_2(String appName, List<c_2.a_2> providers, c_2.a_2 defaultProvider, int themeId, int logoId,
               String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials,
               boolean enableHints, boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice,
               boolean lockOrientation, String emailLink, Object actionCodeSettings, Object customLayout) {
        this.themeId = themeId;
    }
}
