// Stand-in (skeleton): library internal Play services tasks listener record (target task/listener + handler lock) under part B's renamed name tasks.TaskListener, reached only from the library cases of part B's merged switch classes; not part of any job.
package tasks;

public final class TaskListener {
    public final Object handler;
    public final Object target;

    public TaskListener(Object handler, Object target) {
        this.handler = handler;
        this.target = target;
    }
}
