// Stand-in for Firebase Authentication's AuthResult, the value of a successful sign-in task.
package c.d.e.q;

public interface e_2 {
}
