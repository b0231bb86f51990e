/*
 * Picks a nearby block position for a creature by drawing 10 random offsets and keeping the one
 * with the highest getFleeScore. findBestPosition searches freely. The Near and Offset variants
 * first store a direction vector in the static lastResult and then pass it to searchBestPosition,
 * which skips offsets pointing against that direction in x and z. The result is null when every
 * candidate is rejected.
 */
package unnamed;

import java.util.Random;

public class SpawnPointSearcher {
    /**
     * This static field is shared by all callers and is overwritten by each Near or Offset call
     * before the search reads it.
     */
    private static Vector3d2 lastResult = new Vector3d2(0.0, 0.0, 0.0);
    private static final String __OBFID = "CL_00001629";

    public static Vector3d2 findBestPosition(FleeingCreature creature, int rangeX, int rangeY) {
        return SpawnPointSearcher.searchBestPosition(creature, rangeX, rangeY, null);
    }

    public static Vector3d2 findBestPositionNear(FleeingCreature creature, int rangeX, int rangeY, Vector3d2 vec) {
        SpawnPointSearcher.lastResult = vec.subtractCoords(creature.posX, creature.posY, creature.posZ);
        return SpawnPointSearcher.searchBestPosition(creature, rangeX, rangeY, lastResult);
    }

    public static Vector3d2 findBestPositionOffset(FleeingCreature creature, int rangeX, int rangeY, Vector3d2 vec) {
        SpawnPointSearcher.lastResult = new Vector3d2(creature.posX, creature.posY, creature.posZ).negate(vec);
        return SpawnPointSearcher.searchBestPosition(creature, rangeX, rangeY, lastResult);
    }

    private static Vector3d2 searchBestPosition(FleeingCreature creature, int rangeX, int rangeY, Vector3d2 offset) {
        Random rng = creature.getRNG();
        boolean resultFound = false;
        int outX = 0;
        int outY = 0;
        int outZ = 0;
        // A candidate wins only if its score is strictly above the current best. Ties therefore
        // keep the earlier candidate, and scores at or below -99999 are never chosen.
        float bestScore = -99999.0f;
        boolean within = false;
        if (creature.hasFleeRadius()) {
            // For example, with flee radius 16 and rangeX 10 the limit is 26² = 676. A squared
            // distance of 600 (plus 4 is 604) counts as within, and every candidate must then lie
            // inside the flee area.
            double distSq = creature.getFleePoint().distanceSq(MathHelper3.floor(creature.posX), MathHelper3.floor(creature.posY), MathHelper3.floor(creature.posZ)) + 4.0;
            double radius = creature.getFleeRadius() + rangeX;
            within = distSq < radius * radius;
        }
        for (int i = 0; i < 10; ++i) {
            float score;
            // Offsets are uniform in [-range, range], for example nextInt(21) - 10 when rangeX is
            // 10. A negative range makes nextInt throw.
            int x = rng.nextInt(2 * rangeX + 1) - rangeX;
            int y = rng.nextInt(2 * rangeY + 1) - rangeY;
            int z = rng.nextInt(2 * rangeX + 1) - rangeX;
            // A candidate with a negative x-z dot product against the direction is skipped, but it
            // still uses up one of the 10 attempts.
            if (offset != null && (double)x * offset.xCoord + (double)z * offset.zCoord < 0.0) continue;
            // The rangeX > 1 guard is needed because nextInt(rangeX / 2) throws when rangeX / 2 is
            // 0.
            if (creature.hasFleeRadius() && rangeX > 1) {
                // Shift the candidate toward the flee point
                BlockPos fleePoint = creature.getFleePoint();
                x = creature.posX > fleePoint.getX() ? (x -= rng.nextInt(rangeX / 2)) : (x += rng.nextInt(rangeX / 2));
                z = creature.posZ > fleePoint.getZ() ? (z -= rng.nextInt(rangeX / 2)) : (z += rng.nextInt(rangeX / 2));
            }
            int px = x + MathHelper3.floor(creature.posX);
            int py = y + MathHelper3.floor(creature.posY);
            int pz = z + MathHelper3.floor(creature.posZ);
            BlockPos pos = new BlockPos(px, py, pz);
            if (within && !creature.isInsideFleeArea(pos) || (score = creature.getFleeScore(pos)) <= bestScore) continue;
            bestScore = score;
            outX = px;
            outY = py;
            outZ = pz;
            resultFound = true;
        }
        return resultFound ? new Vector3d2(outX, outY, outZ) : null;
    }
}
