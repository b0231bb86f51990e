package unnamed;

import java.util.Iterator;
import java.util.List;

public class ReinforcementSpawner
{
    private BaseLevel owner;
    private boolean hasTarget;
    private int state = -1;
    private int spawnsLeft;
    private int cooldown;
    private VillageArea target;
    private int candidateX;
    private int candidateY;
    private int candidateZ;
    private static final String __OBFID = "CL_00001634";

    public ReinforcementSpawner(BaseLevel owner)
    {
        this.owner = owner;
    }

    /**
     * Updates the reinforcement spawner state, either spawning additional waves or concluding the sequence.
     */
    public void tick()
    {
        if (this.owner.isDaytime())
        {
            this.state = 0;
        }
        else if (this.state != 2)
        {
            if (this.state == 0)
            {
                float f = this.owner.getSunAngle(0.0F);

                if ((double)f < 0.5D || (double)f > 0.501D)
                {
                    return;
                }

                this.state = this.owner.random.nextInt(10) == 0 ? 1 : 2;
                this.hasTarget = false;

                if (this.state == 2)
                {
                    return;
                }
            }

            if (this.state != -1)
            {
                if (!this.hasTarget)
                {
                    if (!this.trySelectTarget())
                    {
                        return;
                    }

                    this.hasTarget = true;
                }

                if (this.cooldown > 0)
                {
                    this.cooldown--;
                }
                else
                {
                    this.cooldown = 2;

                    if (this.spawnsLeft > 0)
                    {
                        this.spawnReinforcement();
                        this.spawnsLeft--;
                    }
                    else
                    {
                        this.state = 2;
                    }
                }
            }
        }
    }

    private boolean trySelectTarget()
    {
        Iterator iterator = this.owner.players.iterator();

        while (iterator.hasNext())
        {
            PlayerEntity entityplayer = (PlayerEntity)iterator.next();

            if (!entityplayer.isSpectator())
            {
                this.target = this.owner.getVillageCollection().getNearestVillage(new BlockPos(entityplayer), 1);
                if (this.target != null && this.target.getDoorCount() >= 10 && this.target.getPopulation() >= 20 && this.target.getCropCount() >= 20)
                {
                    BlockPos blockpos = this.target.getCenter();
                    float f = this.target.getRadius();
                    boolean flag = false;

                    for (int i = 0; i < 10; ++i)
                    {
                        float f1 = this.owner.random.nextFloat() * 3.1415927F * 2.0F;
                        this.candidateX = blockpos.getX() + (int)((double)(MathHelper3.cos(f1) * f) * 0.9D);
                        this.candidateY = blockpos.getY();
                        this.candidateZ = blockpos.getZ() + (int)((double)(MathHelper3.sin(f1) * f) * 0.9D);
                        flag = false;
                        Iterator iterator1 = this.owner.getVillageCollection().getVillages().iterator();

                        while (iterator1.hasNext())
                        {
                            VillageArea village1 = (VillageArea)iterator1.next();

                            if (village1 != this.target && village1.isBlockInVillage(new BlockPos(this.candidateX, this.candidateY, this.candidateZ)))
                            {
                                flag = true;
                                break;
                            }
                        }

                        if (!flag)
                        {
                            break;
                        }
                    }

                    if (flag)
                    {
                        return false;
                    }

                    Vector3d2 vec3 = this.findSpawnPosition(new BlockPos(this.candidateX, this.candidateY, this.candidateZ));

                    if (vec3 != null)
                    {
                        this.spawnsLeft = 20;
                        this.cooldown = 0;
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private boolean spawnReinforcement()
    {
        Vector3d2 vec3 = this.findSpawnPosition(new BlockPos(this.candidateX, this.candidateY, this.candidateZ));

        if (vec3 == null)
        {
            return false;
        }
        else
        {
            Zombie entityzombie;

            try
            {
                entityzombie = new Zombie(this.owner);
                entityzombie.onInitialSpawn(this.owner.getChunkStats(new BlockPos(entityzombie)), (Tag)null);
                entityzombie.setVillager(false);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                return false;
            }

            entityzombie.setLocationAndAngles(vec3.xCoord, vec3.yCoord, vec3.zCoord, this.owner.random.nextFloat() * 360.0F, 0.0F);
            this.owner.spawnEntity(entityzombie);
            entityzombie.setHomePosAndDistance(this.target.getCenter(), this.target.getRadius());
            return true;
        }
    }

    private Vector3d2 findSpawnPosition(BlockPos blockpos)
    {
        for (int i = 0; i < 10; ++i)
        {
            BlockPos blockpos1 = blockpos.addOffset(this.owner.random.nextInt(16) - 8, this.owner.random.nextInt(6) - 3, this.owner.random.nextInt(16) - 8);

            if (this.target.isBlockInVillage(blockpos1) && SpawnPlacement.canSpawnAt(SpawnPlacementType.ON_GROUND, this.owner, blockpos1))
            {
                return new Vector3d2((double)blockpos1.getX(), (double)blockpos1.getY(), (double)blockpos1.getZ());
            }
        }

        return null;
    }
}
