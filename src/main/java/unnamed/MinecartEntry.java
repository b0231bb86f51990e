/*
 * A weighted entry pairing a property compound with a minecart type name. It is read from and
 * written back to NBT under the keys Properties, Type and Weight.
 */
package unnamed;

public class MinecartEntry extends WeightedEntry
{
	final NBTTagCompound properties;
	final String minecartType;
	private static final String CLASS_ID = "CL_00000130";

	public MinecartEntry(CartRegistry owner, NBTTagCompound nbt)
	{
		this(owner, nbt.getCompound("Properties"), nbt.getString("Type"), nbt.getInteger("Weight"));
	}

	public MinecartEntry(CartRegistry owner, NBTTagCompound nbt, String s)
	{
		// Entries built this way get weight 1.
		this(owner, nbt, s, 1);
	}

	private MinecartEntry(CartRegistry owner, NBTTagCompound properties, String minecartType, int weight)
	{
		super(weight);
		this.owner = owner;
		// A generic "Minecart" type is resolved: from CartType using the integer "Type" inside the
		// properties, or "MinecartRideable" when there are no properties.
		if(minecartType.equals("Minecart"))
		{
			if(properties != null)
				minecartType = CartType.byId(properties.getInteger("Type")).getName();
			else
				minecartType = "MinecartRideable";
		}
		this.properties = properties;
		this.minecartType = minecartType;
	}

	final CartRegistry owner;

	public NBTTagCompound toTag()
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.setCompound("Properties", properties);
		// Writes the resolved type name, so an entry read back later never carries "Minecart".
		tag.setString("Type", minecartType);
		tag.setInteger("Weight", weight);
		return tag;
	}
}
