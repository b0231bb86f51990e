package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import org.junit.Test;

public class EnchantmentHelperTest {
    @Test
    public void levelsAndDamageModifiersComeFromTheItemsEnchantments() {
        ProtectionEnchantment protection = new ProtectionEnchantment(180, Rarity.COMMON, 10, 0);
        ProtectionEnchantment fireProtection = new ProtectionEnchantment(181, Rarity.UNCOMMON, 5, 1);
        Item armour = new Item();
        ItemStack helmet = new ItemStack(armour);
        Map<Integer, Integer> wanted = new LinkedHashMap<Integer, Integer>();
        wanted.put(180, 4);
        wanted.put(181, 2);
        wanted.put(250, 3); // no enchantment has this id: it is dropped
        EnchantmentHelper.setEnchantments(wanted, helmet);

        assertEquals(4, EnchantmentHelper.getLevel(180, helmet));
        assertEquals(2, EnchantmentHelper.getLevel(181, helmet));
        assertEquals(0, EnchantmentHelper.getLevel(250, helmet));
        assertEquals(0, EnchantmentHelper.getLevel(180, null));
        Map<Integer, Integer> expected = new LinkedHashMap<Integer, Integer>();
        expected.put(180, 4);
        expected.put(181, 2);
        assertEquals(expected, EnchantmentHelper.getEnchantments(helmet));

        ItemStack boots = new ItemStack(armour);
        Map<Integer, Integer> one = new LinkedHashMap<Integer, Integer>();
        one.put(180, 1);
        EnchantmentHelper.setEnchantments(one, boots);
        ItemStack[] worn = new ItemStack[] {boots, null, helmet};
        assertEquals(4, EnchantmentHelper.getMaxLevel(180, worn));
        assertEquals(2, EnchantmentHelper.getMaxLevel(181, worn));

        // protection 4 gives 5 points for any damage, fire protection 2 adds 4 for fire; the sum m gives
        // ceil(m/2) plus a random 0..m/2
        int fireMin = 99, fireMax = -1, plainMin = 99, plainMax = -1;
        for (int i = 0; i < 300; i++) {
            int fire = EnchantmentHelper.getDamageModifier(worn, DamageSource.IN_FIRE);
            int plain = EnchantmentHelper.getDamageModifier(new ItemStack[] {helmet}, DamageSource.GENERIC);
            fireMin = Math.min(fireMin, fire);
            fireMax = Math.max(fireMax, fire);
            plainMin = Math.min(plainMin, plain);
            plainMax = Math.max(plainMax, plain);
        }
        // worn: protection 4 (5) + protection 1 (floor(7/3*0.75) = 1) + fire protection 2 (4) = 10
        assertEquals(5, fireMin);
        assertEquals(10, fireMax);
        assertEquals(3, plainMin);
        assertEquals(5, plainMax);
        // damage that ignores creative protection is not lessened
        assertEquals(0, EnchantmentHelper.getDamageModifier(worn, DamageSource.OUT_OF_WORLD));

        // setting no enchantments clears the list
        EnchantmentHelper.setEnchantments(new LinkedHashMap<Integer, Integer>(), helmet);
        assertEquals(0, EnchantmentHelper.getLevel(180, helmet));
        assertFalse(helmet.getTagCompound().hasKey("ench"));
    }

    @Test
    public void theHeldItemsEnchantmentsGiveItsHoldersSilkTouchAndLooting() {
        PlayerEntity player = new PlayerEntity(new World(), null);
        assertFalse(EnchantmentHelper.hasSilkTouch(player));
        ItemStack sword = new ItemStack(new Item());
        Map<Integer, Integer> wanted = new LinkedHashMap<Integer, Integer>();
        wanted.put(Enchantment.SILK_TOUCH.effectId, 1);
        wanted.put(Enchantment.LOOTING.effectId, 3);
        EnchantmentHelper.setEnchantments(wanted, sword);
        player.inventory.mainInventory[player.inventory.currentItem] = sword;
        assertTrue(EnchantmentHelper.hasSilkTouch(player));
        assertEquals(3, EnchantmentHelper.getLootingLevel(player));
    }

    @Test
    public void theGamesProtectionsAreTheFirstCommitOnesAndLessenExplosionsByTheirLevels() {
        ItemStack boots = new ItemStack(new Item());
        Map<Integer, Integer> wanted = new LinkedHashMap<Integer, Integer>();
        wanted.put(Enchantment.blastProtection.id, 4);
        wanted.put(Enchantment.projectileProtection.id, 2);
        EnchantmentHelper.setEnchantments(wanted, boots);
        assertEquals(wanted, EnchantmentHelper.getEnchantments(boots));
        final ItemStack[] worn = new ItemStack[] {boots};
        LivingEntity wearer = new LivingEntity(new World()) {
            @Override
            public ItemStack[] getEquipment() {
                return worn;
            }
        };

        // 10 damage less floor(10 * 4 * 0.15); the explosion's push (its exposure, at most 1) is lessened by the blast
        // protection too, 15% a level, not by the projectile one
        assertEquals(4, ProtectionEnchantment.reduceIntDamage(wearer, 10));
        assertEquals(0.2D, ProtectionEnchantment.reduceDoubleDamage(wearer, 0.5D), 1.0E-6D);
        // plain protection lessens any damage: level 1 gives floor((6 + 1) / 3 * 0.75) = 1
        assertEquals(1, Enchantment.protection.calcModifierDamage(1, DamageSource.GENERIC));
        // feather falling is for boots only, the other protections for any armour
        assertEquals(EnchantmentType.ARMOR_FEET, Enchantment.featherFalling.type);
        assertEquals(EnchantmentType.ARMOR, Enchantment.blastProtection.type);
    }
    @Test
    public void theProtectionLevelIsReadFromTheWornArmour() {
        ItemStack chestplate = new ItemStack(new Item());
        Map<Integer, Integer> wanted = new LinkedHashMap<Integer, Integer>();
        wanted.put(Enchantment.PROTECTION.effectId, 3);
        EnchantmentHelper.setEnchantments(wanted, chestplate);
        final ItemStack[] worn = new ItemStack[] {null, null, null, chestplate, null};
        LivingEntity wearer = new LivingEntity(new World()) {
            @Override
            public ItemStack[] getEquipment() {
                return worn;
            }
        };
        // nothing is held
        assertEquals(3, EnchantmentHelper.getProtectionLevel(wearer));
    }

    @Test
    public void theEnchantingLevelsAreTheCostsTheEnchantmentsGive() {
        ItemStack book = new ItemStack(Items.book);
        // flame asks 20..50 at its one level; protection's level 3 asks 23..43, its level 4 34..54
        Map found = EnchantmentHelper.getEnchantmentsForLevel(30, book);
        assertEquals(1, ((EnchantmentData) found.get(Enchantment.flame.effectId)).level);
        assertEquals(3, ((EnchantmentData) found.get(Enchantment.protection.effectId)).level);
        assertEquals(1, ((EnchantmentData) found.get(Enchantment.infinity.effectId)).level);
        assertFalse(EnchantmentHelper.getEnchantmentsForLevel(10, book).containsKey(Enchantment.flame.effectId));
    }

    @Test
    public void anEnchantedBookKeepsTheEnchantmentsSetOnIt() {
        ItemStack book = new ItemStack(Items.enchantedBook);
        Map<Integer, Integer> wanted = new LinkedHashMap<Integer, Integer>();
        wanted.put(Enchantment.flame.effectId, 1);
        EnchantmentHelper.setEnchantments(wanted, book);
        assertEquals(wanted, EnchantmentHelper.getEnchantments(book));
    }

    @Test
    public void theTablesBookBecomesTheEnchantedBookTheOthersKnow() {
        ItemStack book = EnchantmentHelper.enchantItem(new Random(), new ItemStack(ItemType2.BOOK), 30);
        assertSame(Items.enchanted_book, book.getItem());
    }

    @Test
    public void aBowIsOfferedTheBowsEnchantmentsAndBootsTheBoots() {
        // at 30 flame fits a bow, protection does not; feather falling (boots only) fits boots
        Map bow = EnchantmentHelper.getEnchantmentsForLevel(30, new ItemStack(Items.bow));
        assertTrue(bow.containsKey(Enchantment.flame.effectId));
        assertFalse(bow.containsKey(Enchantment.protection.effectId));
        assertTrue(EnchantmentHelper.getEnchantmentsForLevel(30, new ItemStack(Items.boots0)).containsKey(Enchantment.featherFalling.effectId));
    }

    @Test
    public void fireProtectionIsNotOfferedBelowItsFirstLevelsRange() {
        // fire protection's level 1 asks 10..22; at 5 it is not offered
        assertFalse(EnchantmentHelper.getEnchantmentsForLevel(5, new ItemStack(Items.book)).containsKey(Enchantment.fireProtection.effectId));
    }
}
