// Stand-in for a server world as the armor stand sees it: it can spawn particles for the players near a point.
package unnamed;

public interface WorldServerAccess {
	void spawnParticle(ParticleType type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed, int... params);
}
