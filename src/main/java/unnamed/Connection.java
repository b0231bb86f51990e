/*
 * Immutable pairing of a chat component with an integer index. Both are fixed at construction and
 * read only through the getters.
 */
package unnamed;

public class Connection implements OptionsHolder
{
    private final ChatComponent node;
    private final int index;
    private static final String classId = "CL_00001112";

    public Connection(ChatComponent node, int index)
    {
        this.node = node;
        this.index = index;
    }

    public ChatComponent getNode()
    {
        return this.node;
    }

    public int getIndex()
    {
        return this.index;
    }
}
