// Stand-in for Cloud Firestore's Executors: `b` runs work at once on the calling thread.
package c.d.e.x.m0;

import java.util.concurrent.Executor;

public class m {
    public static final Executor b = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
