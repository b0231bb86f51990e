package unnamed;

final class EnumConstant extends TextureEnum
{
    private static final String __OBFID = "CL_00000017";

    EnumConstant(int ordinal, String name)
    {
        super(ordinal, name);
    }

    @Override
    public ItemStack getTextureType()
    {
        return Items.SOLID;
    }
}
