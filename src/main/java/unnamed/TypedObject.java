/*
 * Holds an int type and an id fixed at construction, plus a replaceable object and a flag that
 * starts true and that callers can change.
 */
package unnamed;

public class TypedObject
{
    private final int type;
    private final int id;
    private Object object;
    /**
     * Package-private, so same-package code can change it without going through setFlag.
     */
    boolean flag;
    private static final String __OBFID = "CL_00001560";
    
    public TypedObject(int type, int id, Object object)
    {
        this.id = id;
        this.object = object;
        this.type = type;
        this.flag = true;
    }
    
    public int getId()
    {
        return this.id;
    }
    
    public void setObject(Object object)
    {
        this.object = object;
    }
    
    public Object getObject()
    {
        return this.object;
    }
    
    public int getObjectType()
    {
        return this.type;
    }
    
    public boolean isFlag()
    {
        return this.flag;
    }
    
    public void setFlag(boolean flag)
    {
        this.flag = flag;
    }
}
