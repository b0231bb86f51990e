package unnamed;

/**
 * Stand-in for something shown the progress of a long task. Implementers name the steps in
 * several ways, so each has an empty default here.
 */
public interface ProgressListener {
    default void setLoadingTitle(String title) {
    }

    default void showTitle(String title) {
    }

    default void setTitle(String title) {
    }

    default void setLoadingMessage(String message) {
    }

    default void setStatus(String message) {
    }

    default void setProgress(int percent) {
    }

    default void onDone() {
    }

    default void setDone() {
    }

    default void onError(String message) {
    }
}
