package unnamed;

import com.google.common.base.Function;

final class DisplayNameFunction implements Function
{
	
	public String extractName(ItemStack stack)
	{
		return ItemInfo.getName(stack.getItem()).getDisplayName();
	}
	
    @Override
    public Object apply(Object object)
    {
        return this.extractName((ItemStack)object);
    }
    private static final String classId = "CL_00002171";

    
}
