package unnamed;

// Stand-in for the game's interface of entities that have an owner.
public interface IEntityOwnable {
    LivingEntity getOwner();
}
