/*
 * Base for flower blocks whose only variant is a "type" property over FlowerType, narrowed by a
 * filter built from this block, with the color supplied by subclasses through getColor. The color
 * decides both the default variant and the metadata mapping: getVariant turns a number into a type
 * of that color, and getDefaultIndex and getFlowerMeta read the number back. The property is
 * created once and shared by the constructor, the state container and every lookup.
 */
package unnamed;

import java.util.List;

public abstract class FlowerTypeBase extends ConnectedBlock
{
    protected NamedEnumSet cachedType;
    
    private static final String CLASS_ID = "CL_00000246";

    protected FlowerTypeBase()
    {
        super(BlockProperties.flagsLit);
        // A RED block defaults to POPPY; every other color defaults to DANDELION.
        this.setDefaultState(this.blockStates.getDefaultState().withProperty(this.getFlowerType(),
                                                                             this.getColor() ==
                                                                             DyeColor.RED ?
                                                                             FlowerType.POPPY :
                                                                             FlowerType
                                                                                     .DANDELION));
    }

    @Override
    public int getDefaultIndex(BlockState state)
    {
        return ((FlowerType)state.getValue(this.getFlowerType())).getMeta();
    }

    @Override
    public void addDrops(Item item, CreativeTabs tab, List list)
    {
        // One stack is added per flower type of this block's color, each carrying that type's
        // metadata.
        for (FlowerType flower : FlowerType.getByColor(this.getColor()))
        {
            list.add(new ItemStack(item, 1, flower.getMeta()));
        }
    }

    @Override
    public BlockState getVariant(int i)
    {
        return this.getDefaultState().withProperty(this.getFlowerType(),
                                                   FlowerType.byColorAndMeta(this.getColor(), i));
    }

    public abstract DyeColor getColor();

    /*
    Lazily creates and caches the "type" property, restricted by a
    filter bound to this block.
     */
    public Property2 getFlowerType()
    {
        if (cachedType == null)
        {
            // The field has no initializer, so a value cached by any earlier call, including one
            // made during construction, stays in place.
            cachedType = NamedEnumSet.ofFiltered("type", FlowerType.class, new FlowerTypeFilter(this));
        }
        return this.cachedType;
    }

    @Override
    public int getFlowerMeta(BlockState state)
    {
        return ((FlowerType)state.getValue(this.getFlowerType())).getMeta();
    }

    @Override
    protected BlockStateContainer createStateContainer()
    {
        return new BlockStateContainer(this, this.getFlowerType());
    }

    @Override
    public RenderFlag getOffsetType()
    {
        return (RenderFlag.XZ);
    }
}
