// Stand-in for one kind of the game's creatures: the horse, on the horse base; its young is a horse.
package unnamed;

public class HorseEntity extends AbstractHorse {
	public HorseEntity(World world) {
		super(world);
	}

	@Override
	public AgeableMob createChild(AgeableMob mate) {
		// The foal is the horse under the name the registry and the network code know.
		return new EntityHorse(this.worldObj);
	}
}
