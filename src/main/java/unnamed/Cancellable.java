/*
 * Declares a cancelled flag that implementing types can read and set.
 */
package unnamed;

public interface Cancellable {

    boolean isCancelled();
    void setCancelled(boolean cancelled);

}
