/*
 * Tracks entities that give off light and answers how much light they add at a block position.
 * tickAll, at most once every 50 ms, syncs a map from entity id to tracker with the world's loaded
 * entities and then updates every tracker; sumEffectAt reads the trackers to find the strongest
 * contribution near a position, and mergeLightLevel writes that into the low byte of a packed
 * light value. All access to the shared map is synchronized on the map itself, and removed
 * trackers are refreshed so their last light can be redrawn.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EffectRegistry
{

    private static Map entries = new HashMap();
    private static long lastUpdate = 0L;

    public static void noOp(Entity2 entity, TickContext ctx)
    {

    }

    public static void unregister(Entity2 entity, TickContext ctx)
    {
        synchronized (entries)
        {
            // Removing and refreshing the entity's tracker lets the area it lit be recomputed.
            EntityTracker2 tracker = (EntityTracker2) entries.remove(IntegerCache.valueOf(entity.getEntityId()));
            if (tracker != null)
                tracker.refresh(ctx);
        }
    }

    public static void tickAll(TickContext ctx)
    {
        long now = System.currentTimeMillis();
        // runs at most once every 50 ms
        if (now >= lastUpdate + 50L)
        {
            lastUpdate = now;
            synchronized (entries)
            {
                // The map is synced with the loaded entities before updating, so new light sources
                // are tracked in the same tick.
                refreshEntries(ctx);
                if (entries.size() > 0)
                {
                    for (Iterator iterator = entries.values().iterator(); iterator.hasNext();)
                    {
                        EntityTracker2 entry = (EntityTracker2) iterator.next();
                        entry.update(ctx);
                    }
                }
            }
        }
    }

    private static void refreshEntries(TickContext ctx)
    {
        WorldServer worldServer = ctx.getWorld();
        if (worldServer == null)
            return;
        for (Entity2 entity : (List<Entity2>) worldServer.getLoadedEntities())
        {
            // Entities that no longer give light are removed and refreshed; entities already
            // tracked keep their existing tracker.
            if (getEffectLevel(entity) <= 0)
            {
                Integer key = IntegerCache.valueOf(entity.getEntityId());
                EntityTracker2 tracker = (EntityTracker2) entries.remove(key);
                if (tracker != null)
                    tracker.refresh(ctx);
                continue;
            }
            Integer key = IntegerCache.valueOf(entity.getEntityId());
            if ((EntityTracker2) entries.get(key) != null)
                continue;
            EntityTracker2 tracker = new EntityTracker2(entity);
            entries.put(key, tracker);
        }

    }

    public static int applyLightAt(BlockPos pos, int value)
    {
        return mergeLightLevel(sumEffectAt(pos), value);
    }

    public static int applyLightTo(Entity2 entity, int value)
    {
        return mergeLightLevel(getEffectLevel(entity), value);
    }

    /**
     * The level is scaled by 16 into the low byte, e.g. level 7.5 gives 120, so 0x00F00030 becomes
     * 0x00F00078; a level of zero or less, or a smaller result, leaves the value unchanged.
     */
    public static int mergeLightLevel(double level, int value)
    {
        if (level > 0.0D)
        {
            int effect = (int)(level * 16D);
            // replace the low byte only when the computed level is higher
            if (effect > (value & 0xff))
            {
                value &= 0xffffff00;
                value |= effect;
            }
        }
        return value;
    }

    /**
     * Keeps the strongest single contribution, not a sum; light falls linearly to zero at 7.5
     * blocks, e.g. level 15 at distance 3 gives (1 - 0.4) * 15 = 9.
     */
    public static double sumEffectAt(BlockPos pos)
    {
        double maxEffect = 0.0D;
        synchronized (entries)
        {
            for (Iterator iterator = entries.values().iterator(); iterator.hasNext();)
            {
                EntityTracker2 tracker = (EntityTracker2) iterator.next();
                int level = tracker.getLastSlot();
                if (level <= 0)
                    continue;
                
                double ex = tracker.getLastX();
                double ey = tracker.getLastY();
                double ez = tracker.getLastZ();
                double distSq = (pos.getX() - ex) * (pos.getX() - ex) + (pos.getY() - ey) * (pos.getY() - ey) + (pos.getZ() - ez) * (pos.getZ() - ez);
                // For a tracker reporting a change outside daytime, the level drops by 2 and the
                // squared distance doubles, cutting the reach by a factor of √2.
                if (tracker.isChanged() && !Config.isDaytime())
                {
                    level = Config.clamp(level - 2, 0, 15);
                    distSq *= 2D;
                }
                if (distSq <= EFFECT_RADIUS_SQUARED)
                {
                    double effect = (1.0D - Math.sqrt(distSq) / 7.5D) * (double)level;
                    if (effect > maxEffect)
                        maxEffect = effect;
                }
            }

        }
        return Config.clamp(maxEffect, 0.0D, 15D);
    }

    public static int getTypeWeight(ItemStack stack)
    {
        if (stack == null)
            return 0;
        
        Item item = stack.getItem();
        // A block item uses its block's light value before any of the item checks below; null or
        // unlisted items give 0.
        if (item instanceof ItemBlock) {
            Block2 block = ((ItemBlock)item).getBlock();
            if (block != null) {
                return
                    block.getLightValue();
            }
        }
        if (item == Items.ITEM_PRIMARY)
            return Blocks.BLOCK_PRIMARY.getLightValue();
        if (item == Items.ITEM_SECONDARY || item == Items.ITEM_TERTIARY)
            return 10;
        if (item == Items.BLOCK_LIGHT_A)
            return 8;
        if (item == Items.BLOCK_LIGHT_B)
            return 8;
        if (item == Items.BLOCK_LIGHT_C)
            return 8;
        if (item == Items.BLOCK_LIGHT_D)
            return Blocks.BLOCK_LIGHT_E.getLightValue() / 2;
        else
            return 0;
    }

    public static int getEffectLevel(Entity2 entity)
    {
        // The local player gives no light when its own light is disabled, and spectator players
        // never do, whatever they carry.
        if (entity == 
            Config.getClient().getPlayer() && !
                Config.isOwnLightEnabled())
            return 0;
        
        if ((entity instanceof PlayerEntity) && 
            ((PlayerEntity)entity).isSpectatorPlayer())
            return 0;
        if (entity.hasLight())
            return 15;
        
        if ((entity instanceof AbstractArrow))
            return 15;
        
        if ((entity instanceof Spectator))
            return 15;
        
        if ((entity instanceof LitEntity))
            return
                ((LitEntity)entity).isLit() ? 15 : 10;
        
        if ((entity instanceof ScaledEntity))
            return
                ((ScaledEntity)entity).scale > 0.6D ? 13 : 8;
        
        if ((entity instanceof FlashingEntity) && 
            ((FlashingEntity)entity).getHealthRatio(0.0F) > 0.001D)
            return 15;
        if (entity instanceof LivingEntity) {
            LivingEntity living =
                (LivingEntity)entity;
            // A living entity gives the brighter of its held item and equipment slot 4.
            return Math.max(getTypeWeight(living.getHeldItem()), getTypeWeight(living.getEquipmentInSlot(4)));
        }
        
        if ((entity instanceof DroppedItem))
            return getTypeWeight(resolveStack((DroppedItem)entity));
        else
            return 0;
    }

    public static void dispatchAll(TickContext timer)
    {
        synchronized (entries)
        {
            for (Iterator iterator = entries.values().iterator(); iterator.hasNext();)
            {
                EntityTracker2 tracker = (EntityTracker2) iterator.next();
                // Removing through the iterator avoids a concurrent modification while each
                // tracker is refreshed.
                iterator.remove();
                tracker.refresh(timer);
            }

        }
    }

    public static void clear()
    {
        synchronized (entries)
        {
            // Unlike dispatchAll, this drops the trackers without refreshing them.
            entries.clear();
        }
    }

    public static int getCount()
    {
        synchronized (entries)
        {
            return entries.size();
        }
    }

    private static final double EFFECT_RADIUS = 7.5D;
    /**
     * The square of 7.5, so sumEffectAt can cut off by squared distance before taking a square
     * root.
     */
    private static final double EFFECT_RADIUS_SQUARED = 56.25D;
    private static final int LIGHT_MAX_FULL = 15;
    private static final int LIGHT_MAX_SKY = 15;
    private static final int LIGHT_MID = 10;
    private static final int LIGHT_LOW = 8;
    private static final int LIGHT_HIGH = 13;
    private static final int LIGHT_DIM = 8;
    private static final int LIGHT_DIM_ALT = 8;

    public static ItemStack resolveStack(DroppedItem bar)
    {
        DataWatcher wp = bar.getDataWatcher();
        // A dropped item's stack is read from data-watcher entry 10.
        return wp.getItemStack(10);
    }

}
