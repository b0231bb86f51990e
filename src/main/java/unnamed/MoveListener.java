/*
 * Receives MoveEvent updates and exposes a world, a power setting with a peak count, and
 * readiness.
 */
package unnamed;

public interface MoveListener {
    void handleUpdate(MoveEvent e);

    World getWorld();

    void setPowerLevel(float power, int peakCount);

    boolean isReady();
}
