// Stand-in for the game's command runner of a command block: keeps its command; where it is comes from the subclass.
package unnamed;

import io.netty.buffer.ByteBuf;

public abstract class CommandBlockLogic {
    private String command = "";

    public void setCommand(String command) {
        this.command = command;
    }

    public abstract BlockPosition getBlockPos();

    public abstract Vector3d2 getPositionVec();

    public abstract World getWorld();

    public abstract void notifyBlockUpdate();

    public abstract int getDefaultMeta();

    public abstract void writeTo(ByteBuf buf);

    public abstract RenderEntity getDisplayName();
}
