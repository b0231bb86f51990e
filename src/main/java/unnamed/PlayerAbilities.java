/*
 * Holds a player's ability flags and movement speeds and copies them to and from an "abilities"
 * sub-compound of an NBT tag. writeAbilities writes every field, while readAbilities does nothing
 * when the sub-compound is missing and keeps the current speeds and mayBuild when their keys are
 * absent.
 */
package unnamed;

public class PlayerAbilities
{
    public boolean invulnerable;
    public boolean flying;
    public boolean mayFly;
    public boolean instabuild;
    /**
     * Defaults to true and is overwritten only when the tag has the key, so a new instance reading
     * a tag without it keeps building allowed.
     */
    public boolean mayBuild = true;
    private float flySpeed = 0.05F;
    private float walkSpeed = 0.1F;
    private static final String CLASS_ID = "CL_00001708";

    public void writeAbilities(NBTTagCompound tag)
    {
        NBTTagCompound abilities = new NBTTagCompound();
        abilities.setBoolean("invulnerable", invulnerable);
        abilities.setBoolean("flying", flying);
        abilities.setBoolean("mayfly", mayFly);
        abilities.setBoolean("instabuild", instabuild);
        abilities.setBoolean("mayBuild", mayBuild);
        abilities.setFloat("flySpeed", flySpeed);
        abilities.setFloat("walkSpeed", walkSpeed);
        tag.setTag("abilities", abilities);
    }

    public void readAbilities(NBTTagCompound tag)
    {
        if (tag.hasKey("abilities", 10))
        {
            NBTTagCompound abilities = tag.getCompoundTag("abilities");
            invulnerable = abilities.getBoolean("invulnerable");
            flying = abilities.getBoolean("flying");
            mayFly = abilities.getBoolean("mayfly");
            instabuild = abilities.getBoolean("instabuild");

            // Both speeds are read only when flySpeed is present, so a tag with walkSpeed but no
            // flySpeed keeps the current walk speed.
            if (abilities.hasKey("flySpeed", 99))
            {
                flySpeed = abilities.getFloat("flySpeed");
                walkSpeed = abilities.getFloat("walkSpeed");
            }

            if (abilities.hasKey("mayBuild", 1))
            {
                mayBuild = abilities.getBoolean("mayBuild");
            }
        }
    }

    public float getFlySpeed()
    {
        return flySpeed;
    }

    public void setFlySpeed(float speed)
    {
        flySpeed = speed;
    }

    public float getWalkSpeed()
    {
        return walkSpeed;
    }

    public void setWalkSpeed(float speed)
    {
        walkSpeed = speed;
    }
}
