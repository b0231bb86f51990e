// Stand-in for a ticker that drives an entity each tick: keeps the entity, a delay and a started
// flag. approach moves a value toward a target by at most the given step.
package unnamed;

public class TickerBase {
    protected FishingPlayer entity;
    protected double delay;
    protected boolean started;

    public TickerBase(FishingPlayer entity) {
        this.entity = entity;
    }

    public void updateTick() {
    }

    protected float approach(float value, float target, float maxStep) {
        float diff = target - value;
        if (diff > maxStep) {
            diff = maxStep;
        }
        if (diff < -maxStep) {
            diff = -maxStep;
        }
        return value + diff;
    }
}
