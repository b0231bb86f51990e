package unnamed;

public class AnvilBlockType implements ResourceLocator
{
            private final BaseLevel block;
            private final BlockPos material;
            private static final String classId = "CL_00002144";

            public AnvilBlockType(final BaseLevel worldIn, final BlockPos pos)
            {
                        this.block = worldIn;
                        this.material = pos;
            }

            @Override
            public String getName()
            {
                        return "anvil";
            }

            @Override
            public boolean isReplaceable()
            {
                        return false;
            }

            @Override
            public ChatComponent getDisplayName()
            {
                        return new TranslatableComponent(Blocks.anvil.getUnlocalizedName() + ".name");
            }

            @Override
            public SlotContainer createInstance(final PlayerInventory playerInventory, final PlayerEntity player)
            {
                        return new AnvilContainer(playerInventory, this.block, this.material, player);
            }

            @Override
            public String getPath()
            {
                        return "minecraft:anvil";
            }
}
