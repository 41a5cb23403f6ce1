// Stand-in for a Callable that runs a task.
package f6;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Object> {
    private final Runnable task;

    public a_2(Runnable task, int variant) {
        this.task = task;
    }

    @Override
    public Object call() {
        task.run();
        return null;
    }
}
