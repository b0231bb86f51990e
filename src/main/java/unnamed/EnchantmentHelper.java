/*
 * Reads, writes and combines the enchantment entries stored on item stacks, and rolls random
 * enchantments for enchanting. Stored entries are NBT compounds holding short "id" and "lvl"
 * values; enchanted books keep theirs through Items.enchantedBook rather than the stack's "ench"
 * list. The lookups scan those lists directly, while the effect hooks feed each known enchantment
 * on one or more stacks into a shared static visitor whose fields are reset just before the scan.
 * Enchanting runs enchantItem → buildEnchantmentList → getEnchantmentsForLevel, where random rolls
 * first pick an effective level and then a weighted set of compatible enchantments.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class EnchantmentHelper
{
    /**
     * Used only by getDamageModifier; enchantItem, buildEnchantmentList and calcEnchantmentLevel
     * draw from the Random passed in instead.
     */
    private static final Random random = new Random();
    // Shared visitor instances, reset before each use
    private static final ModifierScratch scratchCounter = new ModifierScratch(null);
    private static final MobModifierScratch scratchFloat = new MobModifierScratch(null);
    private static final NestedScratch scratchNested = new NestedScratch(null);
    private static final CollectorScratch scratchCollector = new CollectorScratch(null);
    private static final String CLASS_ID = "CL_00000107";

    /**
     * Returns the level of the first entry whose id matches, or 0 for a null stack, a stack
     * without an enchantment list, or no match. A level stored as 0 also reads as absent.
     */
    public static int getLevel(int enchantmentId, ItemStack stack)
    {
        if (stack == null)
        {
            return 0;
        }

        NBTTagList enchantments = stack.getEnchantmentTagList();

        if (enchantments == null)
        {
            return 0;
        }

        for (int i = 0; i < enchantments.tagCount(); ++i)
        {
            short id = enchantments.getCompoundTagAt(i).getShort("id");
            short level = enchantments.getCompoundTagAt(i).getShort("lvl");

            if (id == enchantmentId)
            {
                return level;
            }
        }

        return 0;
    }

    /**
     * Builds an id → level map in stored order; a repeated id keeps the later level. Books are
     * read from their stored-enchantment list, so the map reflects what a book would grant. The
     * stack must not be null.
     */
    public static Map getEnchantments(ItemStack stack)
    {
        LinkedHashMap map = Maps.newLinkedHashMap();
        NBTTagList enchantments = stack.getItem() == Items.enchantedBook ? Items.enchantedBook.getEnchantments(stack) : stack.getEnchantmentTagList();

        if (enchantments != null)
        {
            for (int i = 0; i < enchantments.tagCount(); ++i)
            {
                short id = enchantments.getCompoundTagAt(i).getShort("id");
                short level = enchantments.getCompoundTagAt(i).getShort("lvl");
                map.put(Integer.valueOf(id), Integer.valueOf(level));
            }
        }

        return map;
    }

    /**
     * Ids with no registered Enchantment are skipped. For an enchanted book each entry is added
     * through the book item and the "ench" tag is never written. Any other item gets the whole
     * list as "ench". When nothing valid remains, an existing "ench" tag is removed, which is how
     * an empty map clears enchantments.
     */
    public static void setEnchantments(Map enchantments, ItemStack stack)
    {
        NBTTagList list = new NBTTagList();
        Iterator iterator = enchantments.keySet().iterator();

        while (iterator.hasNext())
        {
            int enchantId = ((Integer)iterator.next()).intValue();
            Enchantment enchantment = Enchantment.getById(enchantId);

            if (enchantment != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.setShort("id", (short)enchantId);
                tag.setShort("lvl", (short)((Integer)enchantments.get(Integer.valueOf(enchantId))).intValue());
                list.appendTag(tag);

                if (stack.getItem() == Items.enchantedBook)
                {
                    Items.enchantedBook.addEnchantment(stack, new EnchantmentData(enchantment, (Integer)enchantments.get(Integer.valueOf(enchantId))));
                }
            }
        }

        if (list.tagCount() > 0)
        {
            if (stack.getItem() != Items.enchantedBook)
            {
                stack.setTagInfo("ench", list);
            }
        }
        else if (stack.hasTagCompound())
        {
            stack.getTagCompound().removeTag("ench");
        }
    }

    /**
     * Null array gives 0, and null slots count as 0 through getLevel, so armour arrays with empty
     * slots can be passed directly.
     */
    public static int getMaxLevel(int enchantmentId, ItemStack[] stacks)
    {
        if (stacks == null)
        {
            return 0;
        }

        int maxLevel = 0;
        ItemStack[] array = stacks;
        int length = stacks.length;

        for (int index = 0; index < length; ++index)
        {
            ItemStack stack = array[index];
            int level = getLevel(enchantmentId, stack);

            if (level > maxLevel)
            {
                maxLevel = level;
            }
        }

        return maxLevel;
    }

    /**
     * Passes each entry whose id resolves to a registered Enchantment to the visitor, in stored
     * order; unknown ids are ignored.
     */
    private static void collectEnchantment(EnchantmentVisitor collector, ItemStack stack)
    {
        if (stack != null)
        {
            NBTTagList enchantments = stack.getEnchantmentTagList();

            if (enchantments != null)
            {
                for (int i = 0; i < enchantments.tagCount(); ++i)
                {
                    short id = enchantments.getCompoundTagAt(i).getShort("id");
                    short level = enchantments.getCompoundTagAt(i).getShort("lvl");

                    if (Enchantment.getById(id) != null)
                    {
                        collector.apply(Enchantment.getById(id), level);
                    }
                }
            }
        }
    }

    /**
     * Unlike getMaxLevel, this reads stacks.length without a null check, so callers must pass a
     * non-null array.
     */
    private static void collectFromAll(EnchantmentVisitor collector, ItemStack[] stacks)
    {
        ItemStack[] array = stacks;
        int length = stacks.length;

        for (int index = 0; index < length; ++index)
        {
            ItemStack stack = array[index];
            collectEnchantment(collector, stack);
        }
    }

    /**
     * The summed modifier is capped at 25 and the result is drawn from roughly its upper half. For
     * a sum of 25: (26 >> 1) = 13 plus nextInt(13), giving 13..25. A sum of 0 gives 0 + nextInt(1)
     * = 0.
     */
    public static int getDamageModifier(ItemStack[] stacks, DamageSource source)
    {
        scratchCounter.modifier = 0;
        scratchCounter.source = source;
        collectFromAll(scratchCounter, stacks);

        if (scratchCounter.modifier > 25)
        {
            scratchCounter.modifier = 25;
        }

        return (scratchCounter.modifier + 1 >> 1) + random.nextInt((scratchCounter.modifier >> 1) + 1);
    }

    /**
     * Only the single given stack is scanned; the visitor's float total starts at 0 and is
     * returned as it stands.
     */
    public static float getLivingModifier(ItemStack stack, MobType mobType)
    {
        scratchFloat.modifier = 0.0F;
        scratchFloat.mobType = mobType;
        collectEnchantment(scratchFloat, stack);
        return scratchFloat.modifier;
    }

    /**
     * Both fields are assigned before the scan because the visitor reads them while it is applied
     * to each enchantment.
     */
    public static void applyEnchantmentModifiers(LivingEntity living, EquippedEntity target)
    {
        scratchNested.entity = target;
        scratchNested.living = living;

        // Equipment is visited only for a non-null living; the held item is visited only when
        // living is a player.
        if (living != null)
        {
            collectFromAll(scratchNested, living.getEquipment());
        }

        if (living instanceof EntityPlayer)
        {
            collectEnchantment(scratchNested, living.getHeldItem());
        }
    }

    /**
     * Same visiting order as applyEnchantmentModifiers, but this scan uses the separate collector
     * instance with its own living/attacker fields.
     */
    public static void applyThornsModifiers(LivingEntity living, EquippedEntity attacker)
    {
        scratchCollector.living = living;
        scratchCollector.attacker = attacker;

        if (living != null)
        {
            collectFromAll(scratchCollector, living.getEquipment());
        }

        if (living instanceof EntityPlayer)
        {
            collectEnchantment(scratchCollector, living.getHeldItem());
        }
    }

    /**
     * Armour-based levels take the highest level across all equipment pieces, not the sum.
     */
    public static int getProtectionLevel(LivingEntity living)
    {
        return getMaxLevel(Enchantment.PROTECTION.effectId, living.getEquipment());
    }

    /**
     * Held-item levels read only the item in hand through getLevel, so a null hand yields 0.
     */
    public static int getFireAspectLevel(LivingEntity living)
    {
        return getLevel(Enchantment.FIRE_ASPECT.effectId, living.getHeldItem());
    }

    public static int getRespirationLevel(EquippedEntity entity)
    {
        return getMaxLevel(Enchantment.RESPIRATION.effectId, entity.getEquipment());
    }

    public static int getAquaAffinityLevel(EquippedEntity entity)
    {
        return getMaxLevel(Enchantment.AQUA_AFFINITY.effectId, entity.getEquipment());
    }

    public static int getEfficiencyLevel(LivingEntity living)
    {
        return getLevel(Enchantment.EFFICIENCY.effectId, living.getHeldItem());
    }

    public static boolean hasSilkTouch(LivingEntity living)
    {
        return getLevel(Enchantment.SILK_TOUCH.effectId, living.getHeldItem()) > 0;
    }

    public static int getFortuneLevel(LivingEntity living)
    {
        return getLevel(Enchantment.FORTUNE.effectId, living.getHeldItem());
    }

    public static int getLuckOfTheSeaLevel(LivingEntity living)
    {
        return getLevel(Enchantment.LUCK_OF_THE_SEA.effectId, living.getHeldItem());
    }

    public static int getLureLevel(LivingEntity living)
    {
        return getLevel(Enchantment.LURE.effectId, living.getHeldItem());
    }

    public static int getLootingLevel(LivingEntity living)
    {
        return getLevel(Enchantment.LOOTING.effectId, living.getHeldItem());
    }

    public static boolean hasThornsArmor(LivingEntity living)
    {
        return getMaxLevel(Enchantment.THORNS.effectId, living.getEquipment()) > 0;
    }

    /**
     * Scans equipment in array order and returns the first non-null piece carrying the enchantment
     * at any level, or null when none does; no random choice is made.
     */
    public static ItemStack pickRandomEnchantment(Enchantment enchantment, LivingEntity living)
    {
        ItemStack[] stacks = living.getEquipment();
        ItemStack[] array = stacks;
        int length = stacks.length;

        for (int index = 0; index < length; ++index)
        {
            ItemStack stack = array[index];

            if (stack != null && getLevel(enchantment.effectId, stack) > 0)
            {
                return stack;
            }
        }

        return null;
    }

    /**
     * Returns 0 for items with no enchantability. Power is capped at 15, so the base roll ranges
     * from 1 + power/2 (both random terms at minimum) to 8 + power/2 + power. With power 15 and a
     * roll of 20, slot 0 gives max(6, 1) = 6, slot 1 gives 20*2/3+1 = 14, and any other slot gives
     * max(20, 30) = 30.
     */
    public static int calcEnchantmentLevel(Random random, int slot, int power, ItemStack stack)
    {
        Item item = stack.getItem();
        int enchantability = item.getItemEnchantability();

        if (enchantability <= 0)
        {
            return 0;
        }
        else
        {
            if (power > 15)
            {
                power = 15;
            }

            int level = random.nextInt(8) + 1 + (power >> 1) + random.nextInt(power + 1);
            return slot == 0 ? Math.max(level / 3, 1) : (slot == 1 ? level * 2 / 3 + 1 : Math.max(level, power * 2));
        }
    }

    /**
     * A plain book becomes an enchanted book even when the list comes back null, since the item
     * swap happens before the null check. The list is built while the stack is still a plain book,
     * so every registered enchantment is eligible for it.
     */
    public static ItemStack enchantItem(Random random, ItemStack stack, int enchantLevel)
    {
        List enchantments = buildEnchantmentList(random, stack, enchantLevel);
        boolean isBook = stack.getItem() == Items.book;

        if (isBook)
        {
            stack.setItem(Items.enchantedBook);
        }

        if (enchantments != null)
        {
            Iterator iterator = enchantments.iterator();

            while (iterator.hasNext())
            {
                EnchantmentData data = (EnchantmentData)iterator.next();

                if (isBook)
                {
                    Items.enchantedBook.addEnchantment(stack, data);
                }
                else
                {
                    stack.addEnchantment(data.enchantment, data.level);
                }
            }
        }

        return stack;
    }

    /**
     * Returns null when the item cannot be enchanted or when no enchantment fits the effective
     * level; otherwise the list holds at least one entry.
     */
    public static List buildEnchantmentList(Random random, ItemStack stack, int level)
    {
        Item item = stack.getItem();
        int enchantability = item.getItemEnchantability();

        if (enchantability <= 0)
        {
            return null;
        }
        else
        {
            // Enchantability 10 halves to 5, then becomes 1 + nextInt(3) + nextInt(3), i.e. 1..5,
            // and is added to the requested level.
            enchantability /= 2;
            enchantability = 1 + random.nextInt((enchantability >> 1) + 1) + random.nextInt((enchantability >> 1) + 1);
            int level2 = enchantability + level;
            // The factor lies strictly between -0.15 and +0.15. With level2 33 and factor 0.1,
            // (int)(33 * 1.1 + 0.5) = 36.
            float randomFactor = (random.nextFloat() + random.nextFloat() - 1.0F) * 0.15F;
            int effectiveLevel = (int)(level2 * (1.0F + randomFactor) + 0.5F);

            if (effectiveLevel < 1)
            {
                effectiveLevel = 1;
            }

            ArrayList result = null;
            Map available = getEnchantmentsForLevel(effectiveLevel, stack);

            if (available != null && !available.isEmpty())
            {
                EnchantmentData first = (EnchantmentData)WeightedPicker.pick(random, available.values());

                if (first != null)
                {
                    result = Lists.newArrayList();
                    result.add(first);

                    // Each pass keeps going only while nextInt(50) <= remaining, and remaining
                    // halves every pass. From 36 the chances are 37/50, then 19/50, then 10/50, so
                    // high levels tend to add more picks.
                    for (int remaining = effectiveLevel; random.nextInt(50) <= remaining; remaining >>= 1)
                    {
                        // Drop candidates that conflict with any enchantment already chosen
                        Iterator idIterator = available.keySet().iterator();

                        while (idIterator.hasNext())
                        {
                            Integer id = (Integer)idIterator.next();
                            boolean compatible = true;
                            Iterator resultIterator = result.iterator();

                            while (resultIterator.hasNext())
                            {
                                EnchantmentData existing = (EnchantmentData)resultIterator.next();

                                if (!existing.enchantment.canApplyTogether(Enchantment.getById(id.intValue())))
                                {
                                    compatible = false;
                                    break;
                                }
                            }

                            if (!compatible)
                            {
                                idIterator.remove();
                            }
                        }

                        // When every candidate has been filtered out, the pass adds nothing, but
                        // the loop still continues until the random check fails.
                        if (!available.isEmpty())
                        {
                            result.add((EnchantmentData)WeightedPicker.pick(random, available.values()));
                        }
                    }
                }
            }

            return result;
        }
    }

    /**
     * Returns null rather than an empty map when nothing qualifies. Books accept every registered
     * enchantment regardless of type. Because entries are keyed by effect id and levels are
     * scanned upward, the highest level whose enchantability window contains the level overwrites
     * the lower ones.
     */
    public static Map getEnchantmentsForLevel(int level, ItemStack stack)
    {
        Item item = stack.getItem();
        HashMap result = null;
        boolean isBook = stack.getItem() == Items.book;
        Enchantment[] allEnchantments = Enchantment.enchantments;
        int count = allEnchantments.length;

        for (int l = 0; l < count; ++l)
        {
            Enchantment enchantment = allEnchantments[l];

            if (enchantment != null && (enchantment.type.canApply(item) || isBook))
            {
                for (int lvl = enchantment.getMinLevel(); lvl <= enchantment.getMaxLevel(); ++lvl)
                {
                    if (level >= enchantment.getMinEnchantability(lvl) && level <= enchantment.getMaxEnchantability(lvl))
                    {
                        if (result == null)
                        {
                            result = Maps.newHashMap();
                        }

                        result.put(Integer.valueOf(enchantment.effectId), new EnchantmentData(enchantment, lvl));
                    }
                }
            }
        }

        return result;
    }
}
