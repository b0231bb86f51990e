// Stand-in name for the game's thrown egg: the first-commit CrackParticleEffect (on a hit it may leave young behind and
// scatters cracked-item particles).
package unnamed;

public class EggEntity extends CrackParticleEffect {
	public EggEntity(World world) {
		super(world);
	}
}
