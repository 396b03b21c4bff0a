// Stand-in for Firebase Instance ID's InstanceIdResult.
package c.d.e.z;

public class o {
    private final String token;

    public o(String token) {
        this.token = token;
    }

    /** getToken */
    public String a() {
        return token;
    }
}
