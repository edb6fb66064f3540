package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runnables posted to an executor. 21: runs a repository task.
 */
public final class ResultCallback implements Runnable {
    public final int type;
    public final Function0 task;

    public ResultCallback(int type, Function0 task) {
        this.type = type;
        this.task = task;
    }

    @Override
    public void run() {
        this.task.invoke();
    }
}
