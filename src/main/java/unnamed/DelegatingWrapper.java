/*
 * Wraps another DelegateBase as a read-only view. Every getter, merge included, forwards to the
 * wrapped instance and returns its result. Every setter is empty and discards its argument. Setter
 * calls through this wrapper therefore leave the wrapped object unchanged. Reads always reflect
 * the wrapped object's current state rather than a snapshot.
 */
package unnamed;

public class DelegatingWrapper extends DelegateBase
{
    /**
     * The only state; being final, one wrapper always views the same object.
     */
    private final DelegateBase delegate;
    private static final String classId = "CL_00000584";

    public DelegatingWrapper(final DelegateBase delegate)
    {
        // Stores the reference as given; a null delegate makes every forwarding call throw
        // NullPointerException.
        this.delegate = delegate;
    }

    @Override
    public NbtCompound getAbstract()
    {
        return this.delegate.getAbstract();
    }

    @Override
    public NbtCompound merge(final NbtCompound compound)
    {
        // merge is forwarded rather than blocked like the setters, so any effect the delegate's
        // merge has still takes place.
        return this.delegate.merge(compound);
    }

    @Override
    public long getInterfaceValue()
    {
        return this.delegate.getInterfaceValue();
    }

    @Override
    public int getLevel()
    {
        return this.delegate.getLevel();
    }

    @Override
    public int getMode()
    {
        return this.delegate.getMode();
    }

    @Override
    public int getFlags()
    {
        return this.delegate.getFlags();
    }

    @Override
    public long getSynchronizedValue()
    {
        return this.delegate.getSynchronizedValue();
    }

    @Override
    public long getTransientValue()
    {
        return this.delegate.getTransientValue();
    }

    @Override
    public long getPrivateValue()
    {
        return this.delegate.getPrivateValue();
    }

    @Override
    public NbtCompound getContinueTarget()
    {
        return this.delegate.getContinueTarget();
    }

    @Override
    public String getName()
    {
        return this.delegate.getName();
    }

    @Override
    public int getSize()
    {
        return this.delegate.getSize();
    }

    @Override
    public long getTimestamp()
    {
        return this.delegate.getTimestamp();
    }

    @Override
    public boolean isFlagSet()
    {
        return this.delegate.isFlagSet();
    }

    @Override
    public int getCapacity()
    {
        return this.delegate.getCapacity();
    }

    @Override
    public boolean isOptionSet()
    {
        return this.delegate.isOptionSet();
    }

    @Override
    public int getIndex()
    {
        return this.delegate.getIndex();
    }

    @Override
    public Handle getHandle()
    {
        return this.delegate.getHandle();
    }

    /**
     * Does nothing, so getLevel still returns the delegate's level after this call.
     */
    @Override
    public void setLevel(final int level)
    {
    }

    @Override
    public void setMode(final int mode)
    {
    }

    @Override
    public void setFlags(final int flags)
    {
    }

    /**
     * Discards the seed; like every setter that follows, it neither stores nor forwards its
     * argument.
     */
    @Override
    public void setSeed(final long seed)
    {
    }

    @Override
    public void setTime(final long time)
    {
    }

    @Override
    public void setPosition(final BlockPos blockPos)
    {
    }

    @Override
    public void setName(final String name)
    {
    }

    @Override
    public void setSize(final int size)
    {
    }

    @Override
    public void setEnabled(final boolean enabled)
    {
    }

    @Override
    public void setCapacity(final int capacity)
    {
    }

    @Override
    public void setVisible(final boolean visible)
    {
    }

    @Override
    public void setIndex(final int index)
    {
    }

    /**
     * Visibility and enabled state come from the delegate, so setVisible and setEnabled above
     * cannot change what these return.
     */
    @Override
    public boolean isVisible()
    {
        return this.delegate.isVisible();
    }

    @Override
    public boolean isEnabled()
    {
        return this.delegate.isEnabled();
    }

    @Override
    public Marker getMarker()
    {
        return this.delegate.getMarker();
    }

    /**
     * Dropped marker: getMarker keeps answering with the delegate's marker.
     */
    @Override
    public void setMarker(final Marker marker)
    {
    }

    @Override
    public boolean isHidden()
    {
        return this.delegate.isHidden();
    }

    @Override
    public void setActive(final boolean active)
    {
    }

    @Override
    public boolean isInitialized()
    {
        return this.delegate.isInitialized();
    }

    @Override
    public void setLocked(final boolean locked)
    {
    }

    @Override
    public Identifier getImportedValue()
    {
        return this.delegate.getImportedValue();
    }

    @Override
    public Options getPublicValue()
    {
        return this.delegate.getPublicValue();
    }

    /**
     * Discards the value; getImportedValue and getPublicValue still read from the delegate.
     */
    @Override
    public void setImportedValue(final Options importedValue)
    {
    }

    @Override
    public boolean isReady()
    {
        return this.delegate.isReady();
    }

    /**
     * isHidden keeps reporting the delegate's value regardless of this call.
     */
    @Override
    public void setHidden(final boolean hidden)
    {
    }
}
