/*
 * Extends TickHandler with a method that collects targets into a caller-supplied list and an
 * onTick callback that receives an Event.
 */
package unnamed;

import java.util.List;

public interface TickListener extends TickHandler {
    public void collectTargets(List targets);

    public void onTick(Event event);
}
