/*
 * Packet carrying a data version number and a list of attribute entries, each a name, a base value
 * and a list of modifiers. It is filled either from a collection of attribute instances or by
 * read() from a buffer, and write() emits exactly the layout read() consumes: version as varint,
 * entry count as int, then per entry the name, base value, modifier count and each modifier's id,
 * amount and operation byte. handle() hands the packet to a PacketHandler through dispatch().
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class AttributeSetData implements Packet
{
    private int dataVersion;
    private final List entries;
    private static final String CLASS_ID = "CL_00001341";

    public AttributeSetData()
    {
        this.entries = Lists.newArrayList();
    }

    public AttributeSetData(int dataVersion, Collection instances)
    {
        this.entries = Lists.newArrayList();
        this.dataVersion = dataVersion;
        AttributeInstance instance;

        // The body casts the next instance and the update step then adds its entry, so one entry
        // is made per instance in iteration order; an empty collection leaves the list empty.
        for (Iterator it = instances.iterator(); it.hasNext(); this.entries.add(new AttributeEntry(this, instance.getAttribute().getName(), instance.getBaseValue(), instance.getModifiers())))
        {
            instance = (AttributeInstance)it.next();
        }
    }

    @Override
    public void read(PacketBuffer buffer)
    {
        this.dataVersion = buffer.readVarInt();

        // The count is a fixed-width int, matching writeInt in write(); a zero or negative count
        // reads no entries.
        for (int remaining = buffer.readInt(); remaining > 0; --remaining)
        {
            String name = buffer.readString(64);
            double baseValue = buffer.readDouble();
            ArrayList modifiers = Lists.newArrayList();
            int modifierCount = buffer.readVarInt();

            for (int i = 0; i < modifierCount; ++i)
            {
                UUID uuid = buffer.readUuid();
                // Names are not sent, so every modifier read here gets the same fixed name; id,
                // amount and operation are read in the order write() puts them.
                modifiers.add(new AttributeModifier(uuid, "Unknown synced attribute modifier", buffer.readDouble(), buffer.readByte()));
            }

            // Entries are appended, so reading into an instance that already holds entries keeps
            // the old ones.
            this.entries.add(new AttributeEntry(this, name, baseValue, modifiers));
        }
    }

    @Override
    public void write(PacketBuffer buffer)
    {
        buffer.writeVarInt(this.dataVersion);
        buffer.writeInt(this.entries.size());
        Iterator entryIt = this.entries.iterator();

        while (entryIt.hasNext())
        {
            AttributeEntry entry = (AttributeEntry)entryIt.next();
            buffer.writeString(entry.getName());
            buffer.writeDouble(entry.getBaseValue());
            buffer.writeVarInt(entry.getModifiers().size());
            Iterator modifierIt = entry.getModifiers().iterator();

            while (modifierIt.hasNext())
            {
                AttributeModifier modifier = (AttributeModifier)modifierIt.next();
                buffer.writeUuid(modifier.getId());
                buffer.writeDouble(modifier.getAmount());
                buffer.writeByte(modifier.getOperation());
            }
        }
    }

    public void dispatch(PacketHandler handler)
    {
        handler.handleAttributeSetData(this);
    }

    public int getDataVersion()
    {
        return this.dataVersion;
    }

    public List getEntries()
    {
        return this.entries;
    }

    @Override
    public void handle(EventListener listener)
    {
        // A listener that is not a PacketHandler makes this cast throw ClassCastException.
        this.dispatch((PacketHandler)listener);
    }
}
