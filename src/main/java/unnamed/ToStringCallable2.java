/*
 * A Callable whose call() returns describe(), the string form of the owner's riddenByEntity, read
 * at call time rather than at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

class ToStringCallable2 implements Callable
{
    public static final String CLASS_ID = "CL_00002259";
    final Entity2 owner;

    ToStringCallable2(Entity2 p_i1517_1_)
    {
        this.owner = p_i1517_1_;
    }

    public String describe()
    {
        return this.owner.riddenByEntity.toString();
    }

    @Override
	public Object call()
    {
        return this.describe();
    }
}
