package unnamed;

// Stand-in for something shown the progress of a long task.
public interface ProgressListener {
}
