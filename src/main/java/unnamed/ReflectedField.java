package unnamed;

import java.lang.reflect.Field;

/**
 * ReflectedField
 */
public class ReflectedField
{
    private ReflectedClass owner = null;
    private String fieldName = null;
    private boolean resolved = false;
    private Field field = null;

    public ReflectedField(ReflectedClass owner, String fieldName)
    {
        this.owner = owner;
        this.fieldName = fieldName;
        this.resolve();
    }

    public Field resolve()
    {
        if (this.resolved)
        {
            return this.field;
        }
        else
        {
            this.resolved = true;
            Class c = this.owner.getTargetClass();

            if (c == null)
            {
                return null;
            }
            else
            {
                try
                {
                    this.field = c.getDeclaredField(this.fieldName);

                    if (!this.field.isAccessible())
                    {
                        this.field.setAccessible(true);
                    }
                }
                catch (SecurityException securityexception)
                {
                    securityexception.printStackTrace();
                }
                catch (NoSuchFieldException nosuchfieldexception)
                {
                    ModelRegistry.log("(Reflector) Field not present: " + c.getName() + "." + this.fieldName);
                }

                return this.field;
            }
        }
    }

    public Object getValue()
    {
        return Reflector.getFieldValue((Object)null, this);
    }

    public void setValue(Object value)
    {
        Reflector.setFieldValue((Object)null, this, value);
    }

    public boolean exists()
    {
        return this.resolved ? this.field != null : this.resolve() != null;
    }
}
