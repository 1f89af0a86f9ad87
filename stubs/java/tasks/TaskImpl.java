// Stand-in: Play services tasks internal zzw (the Task implementation) under part B's renamed name tasks.TaskImpl; it is the plain tasks.Task.
package tasks;

public class TaskImpl<T> extends Task<T> {
}
