/*
 * While enabled, scans player container slots 9 through 44, one slot per tick once the cooldown
 * has passed, and clears out the stacks that match. A clear takes two steps: onTick clicks the
 * matching slot and sets clearing, then on a later tick, after the stopwatch reaches 70 again, it
 * clicks slot -999 and syncs the inventory. isKeepItem decides which stacks match, and
 * getItemValue compares armor against the value of the item held when the module was enabled. The
 * module switches itself off once the scan passes slot 44 and no second click is pending.
 */
package unnamed;

import java.util.List;

public class InventoryCleaner extends Module {

    /**
     * Slot index being scanned; it starts at 9, and the module stops when it reaches 45, so slots
     * 9 to 44 are visited.
     */
    private int ticks = 9;
    private Stopwatch cooldownTimer = new Stopwatch();
    /**
     * Value of the held item at enable time; stacks whose getItemValue is higher are never
     * clicked.
     */
    private double targetDistance;
    /**
     * True between the first click on a slot and the following click at -999; while it is set, the
     * module will not disable itself and no new slot is examined.
     */
    private boolean clearing;

    public InventoryCleaner() {
        super("InventoryCleaner", Category.Misc, false);
    }

    @Override
    public void onEnable() {eventBus.register(this);
        ticks = 9;
        // If the held item is not armor this is 0, so any armor stack with a protection level or a
        // nonzero damage reduction can then never match.
        targetDistance = getItemValue(mc.player.getHeldItem());
    }

    @Override
    public void onDisable() {eventBus.unregister(this);
    }

    @EventHandler
    public void onTick(UpdateEvent event) {
        if (!isEnabled()) return;
        // Checked before the cooldown, so the module disables on the first tick after the scan
        // passes slot 44 without waiting.
        if (ticks >= 45 && !clearing) {
            setEnabled(false);
            return;
        }
        // The stopwatch is reset only after a click, so once it has elapsed, slots with no match
        // are scanned one per tick with no wait.
        if (!cooldownTimer.hasElapsed(70.0)) return;
        if (clearing) {
            // Second click of a clear, at slot -999, made while the stack taken by the earlier
            // click is still held; the inventory is then synced and the cooldown restarts.
            Minecraft.getMinecraft().playerController.windowClick(0, -999, 0, 0, Minecraft.getPlayer());
            mc.playerController.syncInventory();
            clearing = false;
            cooldownTimer.reset();
            return;
        }
        ItemStack item = mc.player.movementHelper.getSlot(ticks).getStack();
        // A stack matches when isKeepItem accepts it, its armor value does not exceed the held
        // item's, and it is not the same object as the held stack; for example, with a held value
        // of 2, armor with protection 1 and reduction 2 scores 3 and is left alone.
        if (isKeepItem(item) && getItemValue(item) <= targetDistance && item != mc.player.getHeldItem()) {
            Minecraft.getMinecraft().playerController.windowClick(0, ticks, 0, 0, Minecraft.getPlayer());
            cooldownTimer.reset();
            clearing = true;
        }

        ticks++;
    }

    /**
     * Returns true for stacks that onTick will click: null gives false; otherwise it matches any
     * listed name fragment, a bow, tool or armor type, or a potion that carries one of the effects
     * checked by hasProtectiveEnchant.
     */
    private boolean isKeepItem(ItemStack item) {
        if (item == null) return false;
        if (item.getItem().getUnlocalizedName().contains("bow")) return true;
        if (item.getItem().getUnlocalizedName().contains("arrow")) return true;
        if (item.getItem().getUnlocalizedName().contains("stick")) return true;
        if (item.getItem().getUnlocalizedName().contains("egg")) return true;
        if (item.getItem().getUnlocalizedName().contains("stick")) return true;
        if (item.getItem().getUnlocalizedName().contains("string")) return true;
        if (item.getItem().getUnlocalizedName().contains("flint")) return true;
        if (item.getItem().getUnlocalizedName().contains("compass")) return true;
        if (item.getItem().getUnlocalizedName().contains("feather")) return true;
        if (item.getItem().getUnlocalizedName().contains("bucket")) return true;
        if (item.getItem().getUnlocalizedName().contains("chest")) return true;
        if (item.getItem().getUnlocalizedName().contains("snow")) return true;
        if (item.getItem().getUnlocalizedName().contains("fish")) return true;
        if (item.getItem().getUnlocalizedName().contains("enchant")) return true;
        if (item.getItem() instanceof BowItem) return true;
        if (item.getItem() instanceof ToolItem) return true;
        if (item.getItem() instanceof ArmorItem) return true;
        if (item.getItem() instanceof Armor) return true;
        // Potions match only when hasProtectiveEnchant finds poison, wither or weakness among
        // their effects; other potions fall through to false.
        if (item.getItem().getUnlocalizedName().contains("potion") && (hasProtectiveEnchant(item))) {
            return true;
        }
        return false;
    }

    /**
     * Goes by potion effects, not enchantments: returns true only for a PotionHelper item whose
     * effects include poison, wither or weakness; null and other items give false.
     */
    private boolean hasProtectiveEnchant(ItemStack itemStack) {
        if (itemStack != null && itemStack.getItem() instanceof PotionHelper) {
            PotionHelper itemPotion = (PotionHelper) itemStack.getItem();
            List<PotionEffect> effects = (List<PotionEffect>) itemPotion.getEffects(itemStack);

            for (PotionEffect potionEffect : effects) {
                if ((potionEffect.getPotionID() == Potion.poison.getId()) || (potionEffect.getPotionID() == Potion.wither.getId()) || (potionEffect.getPotionID() == Potion.weakness.getId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Protection enchantment level plus the armor's damage reduction, or 0 for null and non-armor
     * stacks; for example, protection 2 on armor with a reduction of 3 gives 5.
     */
    private double getItemValue(ItemStack item) {
        if (item == null || !(item.getItem() instanceof Armor)) return 0.0;
        Armor armor = (Armor) item.getItem();
        return EnchantmentHelper.getLevel(Enchantment.protection.effectId, item) + armor.getDamageReduceAmount();
    }
}
