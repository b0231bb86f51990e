package unnamed;

public class BunnyHopSpeedModule extends Submodule
{

    private int i = 1;
    private double veloX = 0.2873;
    private double lastDistance;

    public BunnyHopSpeedModule()
    {
        super("BHop", "Speed");
    }

    @Override
    public void onEnable()
    {
        eventBus.register(this);
        if (mc.getPlayer() != null)
            veloX = getBaseSpeed();
        lastDistance = 0.0D;
        i = 1;
    }

    @Override
    public void onDisable()
    {
        eventBus.unregister(this);
    }

    @EventTarget
    public void onPreUpdate(PreUpdateEvent event)
    {
        if (mc.getPlayer().motionX == 0 && mc.getPlayer().motionZ == 0)
            veloX = getBaseSpeed();

        // fractional part of the player's height inside the current block
        double height = mc.getPlayer().posY - (int) mc.getPlayer().posY;
        if (MathUtil.round(height, 3) == MathUtil.round(0.4, 3))
        {
            mc.getPlayer().motionY = 0.31;
            event.setY(0.31D);
        } else if (MathUtil.round(height, 3) == MathUtil.round(0.71, 3))
        {
            mc.getPlayer().motionY = 0.04;
            event.setY(0.04D);
        } else if (MathUtil.round(height, 3) == MathUtil.round(0.75, 3))
        {
            mc.getPlayer().motionY = -0.20;
            event.setY(-0.20D);
        }

        if (mc.getWorld().getCollidingBoundingBoxes(mc.getPlayer(), mc.getPlayer().boundingBox.offset(0.0, -0.56, 0.0)).size() > 0
                && MathUtil.round(height, 3) == MathUtil.round(0.55, 3))
        {
            mc.getPlayer().motionY = -0.14;
            event.setY(-0.14D);
        }

        if (i == 1 && mc.getPlayer().onGround && (mc.getPlayer().motionX != 0 || mc.getPlayer().motionZ != 0))
            veloX = 2 * getBaseSpeed() - 0.01;
        else if (i == 2 && mc.getPlayer().onGround && (mc.getPlayer().motionX != 0 || mc.getPlayer().motionZ != 0))
        {
            mc.getPlayer().motionY = 0.40D;
            event.setY(0.40D);
            veloX *= 2.149;
        } else if (i == 3)
        {
            final double difference =
                    0.66 * (lastDistance - getBaseSpeed());
            veloX = lastDistance - difference;
        } else
        {
            if ((mc.getWorld().getCollidingBoundingBoxes(mc.getPlayer(), mc.getPlayer().boundingBox.offset(0.0D, mc.getPlayer().motionY, 0.0D)).size() > 0 || mc.getPlayer().onGround) && i > 0)
            {
                if (1.35 * getBaseSpeed() - 0.01 > veloX)
                    i = 0;
                else
                    i = (mc.getPlayer().motionX == 0 && mc.getPlayer().motionZ == 0) ? 0 : 1;
            }

            veloX = lastDistance - lastDistance / 159.0D;
        }


        if (i > 8)
            veloX = getBaseSpeed();
        veloX = Math.max(veloX, getBaseSpeed());
        if (i > 0)
            mc.setSpeed(event, veloX);


        if (mc.getPlayer().motionX != 0 || mc.getPlayer().motionZ != 0)
            i++;
    }

    @EventTarget
    public boolean onMoveEvent(MoveEvent event)
    {
        if (event.type == EventType.PRE)
        {
            final double xDist = mc.getPlayerX() - mc.getPlayer().posX;
            final double zDist = mc.getPlayerZ() - mc.getPlayer().posZ;
            lastDistance = Math.sqrt(xDist * xDist + zDist * zDist);
        }
        return true;
    }

    public static double getBaseSpeed()
    {
        double veloX = 0.2873;
        if (mc.getPlayer().hasPotionEffect(Potion.moveSpeed))
        {
            final int amplifier = mc.getPlayer().getActivePotionEffect(Potion.moveSpeed).getAmplifier();
            veloX *= (1.0 + 0.2 * (amplifier + 1));
        }

        return veloX;
    }
}
