package unnamed;

public class InfinityEnchantment extends Enchantment
{
	private static final String classLinkId = "CL_00000100";

	public InfinityEnchantment(int enchantmentId, ResourceLocation location, int weight)
	{
		super(enchantmentId, location, weight, EnchantmentType.BOW);
		this.setName("arrowInfinite");
	}

	/**
	 * Returns the minimal value of enchantability needed on the enchantment level passed.
	 */
	@Override
	public int getCooldown(int level)
	{
		// The level is ignored, so every level returns 20.
		return 20;
	}

	/**
	 * Returns the maximum value of enchantability needed on the enchantment level passed.
	 */
	@Override
	public int getMaxDamage(int level)
	{
		// The level is ignored here too, so the upper value is always 50.
		return 50;
	}

	/**
	 * Returns the maximum level that the enchantment can have.
	 */
	@Override
	public int getItemStackLimit()
	{
		// Only a single level exists.
		return 1;
	}
}
