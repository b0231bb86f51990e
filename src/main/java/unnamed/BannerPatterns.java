/*
 * Tile entity that holds a base colour and an optional NBT list of patterns, loaded from an item
 * stack or from NBT. Both loaders clear the derived lists and set dirty, and the three getters
 * call rebuildCache, which builds parallel lists of pattern types and dye colours plus a string
 * key from the current data. The static helpers read the same BlockEntityTag straight from a
 * stack, and consumeTopLayer strips the last pattern from one.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class BannerPatterns extends TileEntity
{
    private int baseColor;
    private NBTTagList patterns;
    private boolean dirty;
    private List patternTypes;
    private List patternColors;
    private String cacheKey;
    private static final String CLASS_ID = "CL_00002044";

    public void readFromStack(ItemStack stack)
    {
        this.patterns = null;

        // Without the sub-tag the base colour comes from the item's damage value instead.
        if (stack.hasTagCompound() && stack.getTagCompound().hasKeyOfType("BlockEntityTag", 10))
        {
            NBTTagCompound tag = stack.getTagCompound().getCompoundTag("BlockEntityTag");

            if (tag.hasKey("Patterns"))
            {
                this.patterns = (NBTTagList)tag.getTagList("Patterns", 10).copy();
            }

            if (tag.hasKeyOfType("Base", 99))
            {
                this.baseColor = tag.getInteger("Base");
            }
            else
            {
                // Masking with 15 keeps the low four bits, so damage 18 gives base colour 2.
                this.baseColor = stack.getItemDamage() & 15;
            }
        }
        else
        {
            this.baseColor = stack.getItemDamage() & 15;
        }

        this.patternTypes = null;
        this.patternColors = null;
        // Clearing the lists is enough to make the next getter rebuild, whatever cacheKey holds.
        this.cacheKey = "";
        this.dirty = true;
    }

    @Override
    public void writeToNBT(NBTTagCompound compound)
    {
        super.writeToNBT(compound);
        compound.setInteger("Base", this.baseColor);

        if (this.patterns != null)
        {
            compound.setTag("Patterns", this.patterns);
        }
    }

    @Override
    public void readFromNBT(NBTTagCompound compound)
    {
        super.readFromNBT(compound);
        this.baseColor = compound.getInteger("Base");
        this.patterns = compound.getTagList("Patterns", 10);
        this.patternTypes = null;
        this.patternColors = null;
        this.cacheKey = null;
        this.dirty = true;
    }

    @Override
    public Packet getUpdatePacket()
    {
        NBTTagCompound compound = new NBTTagCompound();
        this.writeToNBT(compound);
        // The update carries the full state that writeToNBT produces for this position.
        return new UpdatePacket(this.pos, 6, compound);
    }

    public int getBaseColor()
    {
        return this.baseColor;
    }

    public static int getBaseFrom(ItemStack stack)
    {
        NBTTagCompound tag = stack.getSubCompound("BlockEntityTag", false);
        // Unlike readFromStack, the damage fallback here is not masked to 0–15.
        return tag != null && tag.hasKey("Base") ? tag.getInteger("Base") : stack.getItemDamage();
    }

    public static int getPatternCountOf(ItemStack stack)
    {
        NBTTagCompound tag = stack.getSubCompound("BlockEntityTag", false);
        // Yields 0 when the stack has no BlockEntityTag or no Patterns key.
        return tag != null && tag.hasKey("Patterns") ? tag.getTagList("Patterns", 10).tagCount() : 0;
    }

    public List getPatternTypes()
    {
        this.rebuildCache();
        return this.patternTypes;
    }

    public List getPatternColors()
    {
        this.rebuildCache();
        return this.patternColors;
    }

    public String getCacheKey()
    {
        this.rebuildCache();
        return this.cacheKey;
    }

    private void rebuildCache()
    {
        // Work is done only while one of the three cached values is null; once all are set the
        // getters return them unchanged.
        if (this.patternTypes == null || this.patternColors == null || this.cacheKey == null)
        {
            if (!this.dirty)
            {
                // When not dirty only the key is reset to empty; the lists keep whatever they
                // held, possibly null.
                this.cacheKey = "";
            }
            else
            {
                this.patternTypes = Lists.newArrayList();
                this.patternColors = Lists.newArrayList();
                // Index 0 of both lists is always the base layer, so pattern i of the NBT list
                // appears at a later index.
                this.patternTypes.add(BannerPattern.BASE);
                this.patternColors.add(DyeColor2.byMetadata(this.baseColor));
                this.cacheKey = "b" + this.baseColor;

                if (this.patterns != null)
                {
                    for (int i = 0; i < this.patterns.tagCount(); ++i)
                    {
                        NBTTagCompound patternTag = this.patterns.getCompoundTagAt(i);
                        BannerPattern pattern = BannerPattern.fromName(patternTag.getString("Pattern"));

                        // Entries whose name matches no pattern are skipped in both lists and in
                        // the key, which keeps the two lists the same length; with base 4 and one
                        // matched pattern of colour 1 the key is "b4", then that pattern's id,
                        // then "1".
                        if (pattern != null)
                        {
                            this.patternTypes.add(pattern);
                            int color = patternTag.getInteger("Color");
                            this.patternColors.add(DyeColor2.byMetadata(color));
                            this.cacheKey = this.cacheKey + pattern.getId() + color;
                        }
                    }
                }
            }
        }
    }

    // removes the last pattern and drops tags that end up empty
    public static void consumeTopLayer(ItemStack stack)
    {
        NBTTagCompound tag = stack.getSubCompound("BlockEntityTag", false);

        // Nothing changes if the stack has no BlockEntityTag or it holds no Patterns list.
        if (tag != null && tag.hasKeyOfType("Patterns", 9))
        {
            NBTTagList list = tag.getTagList("Patterns", 10);

            if (list.tagCount() > 0)
            {
                list.removeTag(list.tagCount() - 1);

                if (list.hasNoTags())
                {
                    // Removing the whole sub-tag also drops its Base value, and the stack's tag is
                    // nulled when nothing else is left in it.
                    stack.getTagCompound().removeTag("BlockEntityTag");

                    if (stack.getTagCompound().hasNoTags())
                    {
                        stack.setTagCompound((NBTTagCompound)null);
                    }
                }
            }
        }
    }
}
