package unnamed;

public class VertexFormats
{
    public static VertexFormat blockFormat = new VertexFormat();
    public static VertexFormat itemFormat = new VertexFormat();
    private static final VertexFormat defaultBlockFormat = blockFormat;
    private static final VertexFormat defaultItemFormat = itemFormat;
    private static final String __OBFID = "CL_00002403";

    static
    {
        blockFormat.add(new VertexFormatElement(0, VertexFormatElementType.FLOAT, VertexFormatUsage.POSITION, 3));
        blockFormat.add(new VertexFormatElement(0, VertexFormatElementType.UBYTE, VertexFormatUsage.COLOR, 4));
        blockFormat.add(new VertexFormatElement(0, VertexFormatElementType.FLOAT, VertexFormatUsage.UV, 2));
        blockFormat.add(new VertexFormatElement(1, VertexFormatElementType.SHORT, VertexFormatUsage.UV, 2));
        itemFormat.add(new VertexFormatElement(0, VertexFormatElementType.FLOAT, VertexFormatUsage.POSITION, 3));
        itemFormat.add(new VertexFormatElement(0, VertexFormatElementType.UBYTE, VertexFormatUsage.COLOR, 4));
        itemFormat.add(new VertexFormatElement(0, VertexFormatElementType.FLOAT, VertexFormatUsage.UV, 2));
        itemFormat.add(new VertexFormatElement(0, VertexFormatElementType.BYTE, VertexFormatUsage.NORMAL, 3));
        itemFormat.add(new VertexFormatElement(0, VertexFormatElementType.BYTE, VertexFormatUsage.PADDING, 1));
    }

    public static void reload()
    {
        if (Config.isEnabled())
        {
            blockFormat = VertexFormatFactory.createBlockFormat();
            itemFormat = VertexFormatFactory.createItemFormat();
        }
        else
        {
            blockFormat = defaultBlockFormat;
            itemFormat = defaultItemFormat;
        }

        if (ReflectionHelper.formatField.exists())
        {
            VertexFormat originFormat = itemFormat;
            VertexFormat vertexFormat = (VertexFormat)ReflectionHelper.readValue(ReflectionHelper.formatField);
            vertexFormat.clear();

            for (int i = 0; i < originFormat.size(); ++i)
            {
                vertexFormat.add(originFormat.get(i));
            }
        }
    }
}
