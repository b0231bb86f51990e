// Stand-in for the game's interface of entities that have an owner.
package unnamed;

public interface IEntityOwnable {
    LivingEntity getOwner();
}
