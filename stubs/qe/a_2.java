// Stand-in for a shrunk HTTP client's request executor.
package qe;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
    public static final ExecutorService d = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });
}
