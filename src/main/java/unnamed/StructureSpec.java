/*
 * Holds a layered structure description: parts stacked upward from Y 0, a version, and named
 * properties each with a map of string options. parse splits the text on semicolons into an
 * optional format number from 0 to 3, a comma-separated part list read through parsePartList and
 * parsePart, then version and properties; toString writes it back in format 3. A null input, a bad
 * or empty part list or an out-of-range format yields createDefault.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class StructureSpec
{
    /**
     * Parts in bottom-to-top order; getParts hands out this same list, so edits through it need
     * updateOffsets afterwards.
     */
    private final List parts;
    /**
     * Property name to a Map of String option keys to String values; toString casts both.
     */
    private final Map properties;
    private int version;
    private static final String sourceTag = "CL_00000440";

    public StructureSpec()
    {
        this.parts = Lists.newArrayList();
        this.properties = Maps.newHashMap();
    }

    public int getVersion()
    {
        return this.version;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public Map getProperties()
    {
        return this.properties;
    }

    public List getParts()
    {
        return this.parts;
    }

    public void updateOffsets()
    {
        // Running total of sizes: parts of sizes 1, 2 and 1 get minimum Y values 0, 1 and 3.
        int minY = 0;
        StackedItem part;

        for (Iterator iterator = this.parts.iterator(); iterator.hasNext(); minY += part.getSize())
        {
            part = (StackedItem)iterator.next();
            part.setMinY(minY);
        }
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Output always carries format 3, whatever format was parsed, followed by the comma-joined
        // parts and the version.
        builder.append(3);
        builder.append(";");

        for (int i = 0; i < this.parts.size(); ++i)
        {
            if (i > 0)
            {
                builder.append(",");
            }

            StackedItem part = (StackedItem)this.parts.get(i);
            builder.append(part.toString());
        }

        builder.append(";");
        builder.append(this.version);

        if (!this.properties.isEmpty())
        {
            builder.append(";");
            int count = 0;
            Iterator entryIterator = this.properties.entrySet().iterator();

            while (entryIterator.hasNext())
            {
                Entry entry = (Entry)entryIterator.next();

                if (count++ > 0)
                {
                    builder.append(",");
                }

                // Names are lowercased on output; option keys and values are written as stored, as
                // key=value pairs separated by spaces inside parentheses.
                builder.append(((String)entry.getKey()).toLowerCase());
                Map options = (Map)entry.getValue();

                if (!options.isEmpty())
                {
                    builder.append("(");
                    int optionCount = 0;

                    for (Iterator optionIterator = options.entrySet().iterator(); optionIterator.hasNext();)
                    {
                        Entry option = (Entry)optionIterator.next();

                        if (optionCount++ > 0)
                        {
                            builder.append(" ");
                        }

                        builder.append((String)option.getKey());
                        builder.append("=");
                        builder.append((String)option.getValue());
                    }

                    builder.append(")");
                }
            }
        }
        else
        {
            // Without properties the string still ends in a semicolon; parse reads that empty last
            // section as no properties, whereas a missing section would add village.
            builder.append(";");
        }

        return builder.toString();
    }

    private static StackedItem parsePart(int formatVersion, String text, int minY)
    {
        // Format 3 splits count from block at '*', older formats at 'x', at most once; with one
        // piece the count stays 1.
        String[] pieces = formatVersion >= 3 ? text.split("\\*", 2) : text.split("x", 2);
        int count = 1;
        int meta = 0;

        if (pieces.length == 2)
        {
            try
            {
                count = Integer.parseInt(pieces[0]);

                // Clamps so the part ends at Y 256: minY 250 with count 10 becomes 6; a negative
                // count becomes 0.
                if (minY + count >= 256)
                {
                    count = 256 - minY;
                }

                if (count < 0)
                {
                    count = 0;
                }
            }
            catch (Throwable e)
            {
                // A non-numeric count rejects the whole entry.
                return null;
            }
        }

        Object unused = null;
        Block block;

        try
        {
            String blockText = pieces[pieces.length - 1];

            // Older formats give a numeric id with an optional meta, so "1:2" means id 1 and meta
            // 2.
            if (formatVersion < 3)
            {
                String[] nameParts = blockText.split(":", 2);

                if (nameParts.length > 1)
                {
                    meta = Integer.parseInt(nameParts[1]);
                }

                block = Block.getBlockById(Integer.parseInt(nameParts[0]));
            }
            else
            {
                String[] nameParts = blockText.split(":", 3);
                // Format 3 first reads the first two pieces as a namespaced name, so "a:b:3" gives
                // a:b with meta 3; failing that, the first piece alone is the name and the second
                // the meta.
                block = nameParts.length > 1 ? Block.getBlockFromName(nameParts[0] + ":" + nameParts[1]) : null;

                if (block != null)
                {
                    meta = nameParts.length > 2 ? Integer.parseInt(nameParts[2]) : 0;
                }
                else
                {
                    block = Block.getBlockFromName(nameParts[0]);

                    if (block != null)
                    {
                        meta = nameParts.length > 1 ? Integer.parseInt(nameParts[1]) : 0;
                    }
                }

                if (block == null)
                {
                    return null;
                }
            }

            // Air always gets meta 0, and any meta outside 0 to 15 is reset to 0 rather than
            // rejected.
            if (block == Blocks.air)
            {
                meta = 0;
            }

            if (meta < 0 || meta > 15)
            {
                meta = 0;
            }
        }
        catch (Throwable e)
        {
            return null;
        }

        StackedItem part = new StackedItem(formatVersion, count, block, meta);
        part.setMinY(minY);
        return part;
    }

    private static List parsePartList(int formatVersion, String text)
    {
        // Null or empty text yields null, which parse treats as a failed part list.
        if (text != null && text.length() >= 1)
        {
            ArrayList list = Lists.newArrayList();
            String[] entries = text.split(",");
            int minY = 0;
            String[] entriesCopy = entries;
            int length = entries.length;

            for (int i = 0; i < length; ++i)
            {
                String entry = entriesCopy[i];
                // Each entry gets the height reached by earlier entries, so clamping counts the
                // whole stack; one bad entry discards the whole list.
                StackedItem part = parsePart(formatVersion, entry, minY);

                if (part == null)
                {
                    return null;
                }

                list.add(part);
                minY += part.getSize();
            }

            return list;
        }
        else
        {
            return null;
        }
    }

    public static StructureSpec parse(String text)
    {
        if (text == null)
        {
            return createDefault();
        }
        else
        {
            // The -1 limit keeps trailing empty sections, such as the one after a final semicolon.
            String[] sections = text.split(";", -1);
            // A single section means the whole text is a format-0 part list with no version or
            // properties.
            int formatVersion = sections.length == 1 ? 0 : MathHelper3.parseOrDefault(sections[0], 0);

            if (formatVersion >= 0 && formatVersion <= 3)
            {
                StructureSpec spec = new StructureSpec();
                int index = sections.length == 1 ? 0 : 1;
                List partList = parsePartList(formatVersion, sections[index++]);

                if (partList != null && !partList.isEmpty())
                {
                    spec.getParts().addAll(partList);
                    spec.updateOffsets();
                    // Only formats above 0 read a version section; format 0 keeps this default.
                    int version = LootTable.DEFAULT.defaultVersion;

                    if (formatVersion > 0 && sections.length > index)
                    {
                        version = MathHelper3.parseOrDefault(sections[index++], version);
                    }

                    spec.setVersion(version);

                    if (formatVersion > 0 && sections.length > index)
                    {
                        // The whole property section is lowercased first, so "village(size=3
                        // distance=9)" yields property village with options size=3 and distance=9,
                        // all lowercase.
                        String[] propertyEntries = sections[index++].toLowerCase().split(",");
                        String[] entriesCopy = propertyEntries;
                        int count = propertyEntries.length;

                        for (int i = 0; i < count; ++i)
                        {
                            String propertyEntry = entriesCopy[i];
                            String[] nameAndOptions = propertyEntry.split("\\(", 2);
                            HashMap options = Maps.newHashMap();

                            if (nameAndOptions[0].length() > 0)
                            {
                                spec.getProperties().put(nameAndOptions[0], options);

                                // Options are read only when the rest ends in ')' and holds more
                                // than it; "name(" or "name(x=1" keep the property with no
                                // options.
                                if (nameAndOptions.length > 1 && nameAndOptions[1].endsWith(")") && nameAndOptions[1].length() > 1)
                                {
                                    nameAndOptions = nameAndOptions[1].substring(0, nameAndOptions[1].length() - 1).split(" ");

                                    for (int j = 0; j < nameAndOptions.length; ++j)
                                    {
                                        // Items without '=' are dropped; "a=b=c" gives key a with
                                        // value b=c.
                                        String[] keyValue = nameAndOptions[j].split("=", 2);

                                        if (keyValue.length == 2)
                                        {
                                            options.put(keyValue[0], keyValue[1]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // Any spec without a properties section, including every format-0 one,
                        // gets the village property.
                        spec.getProperties().put("village", Maps.newHashMap());
                    }

                    return spec;
                }
                else
                {
                    return createDefault();
                }
            }
            else
            {
                return createDefault();
            }
        }
    }

    /**
     * Fallback spec: stone, dirt and grass parts from bottom to top, offsets set, default version
     * and the village property with no options.
     */
    public static StructureSpec createDefault()
    {
        StructureSpec spec = new StructureSpec();
        spec.setVersion(LootTable.DEFAULT.defaultVersion);
        spec.getParts().add(new StackedItem(1, Blocks.stone));
        spec.getParts().add(new StackedItem(2, Blocks.dirt));
        spec.getParts().add(new StackedItem(1, Blocks.grass));
        spec.updateOffsets();
        spec.getProperties().put("village", Maps.newHashMap());
        return spec;
    }
}
