/*
 * Carries a player-list update: one action plus a list of entries, built either from
 * caller-supplied holders or by decoding a buffer. readPacketData and writePacketData follow the
 * same field layout for each action case. Every case carries the entry's UUID. Case 1 adds the
 * name, properties, game mode, ping and an optional display name, while cases 2 to 4 add only the
 * game mode, the ping or the optional display name. The action and count come first, so one layout
 * applies to all entries. processPacket forwards the packet to the handler's player-list method.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.Iterator;
import java.util.List;

public class PlayerListItem implements Packet
{
    private PlayerListAction action;
    /**
     * Raw list of PlayerListEntry objects. getEntries returns this same list object, so callers
     * share it with the packet.
     */
    private final List entries = Lists.newArrayList();
    private static final String classId = "CL_00001318";

    /**
     * Used before decoding: action stays null and entries stay empty until readPacketData fills
     * them.
     */
    public PlayerListItem() {}

    public PlayerListItem(PlayerListAction action_, EntryHolder... entries_)
    {
        this.action = action_;

        // Copies the profile, ping, game mode and display name out of each holder, and passes this
        // packet to every new entry.
        for (EntryHolder entry_ : entries_)
            this.entries.add(new PlayerListEntry(this, entry_.getProfile(), entry_.ping, entry_.gameMode.getGameMode(), entry_.getDisplayName()));
    }

    public PlayerListItem(PlayerListAction action_, Iterable entries_)
    {
        this.action = action_;

        // Unchecked cast: any element that is not an EntryHolder throws a ClassCastException
        // during the loop.
        for (EntryHolder entry_ : (Iterable<EntryHolder>) entries_)
            this.entries.add(new PlayerListEntry(this, entry_.getProfile(), entry_.ping, entry_.gameMode.getGameMode(), entry_.getDisplayName()));
    }

    @Override
    public void readPacketData(PacketBuffer buffer) {
        this.action = (PlayerListAction)buffer.readEnum(PlayerListAction.class);
        // Entry count. Every entry that follows is read with the layout of the single action read
        // above.
        int i = buffer.readVarInt();

        for (int j = 0; j < i; ++j)
        {
            // Fields that the chosen case does not carry stay at these defaults: null profile,
            // zero ping, null game mode and null display name.
            GameProfile gameprofile = null;
            int k = 0;
            GameMode gameType = null;
            ChatComponent iChatBaseComponent = null;

            // the switch map turns the action's ordinal into the case numbers below
            switch (PlayerListActionSwitchMap.actionCases[this.action.ordinal()])
            {
                case 1:
                    // The name is read with a 16-character cap. Properties follow as a count, then
                    // a name, value and signature flag for each.
                    gameprofile = new GameProfile(buffer.readUuid(), buffer.readString(16));
                    int l = buffer.readVarInt();

                    for (int i1 = 0; i1 < l; ++i1)
                    {
                        String s = buffer.readString(32767);
                        String s1 = buffer.readString(32767);

                        // A true flag means a signature string follows the value.
                        if (buffer.readBoolean())
                            gameprofile.getProperties().put(s, new Property(s, s1, buffer.readString(32767)));
                        else
                            gameprofile.getProperties().put(s, new Property(s, s1));
                    }

                    // Game mode is read before ping, the same order that writePacketData writes
                    // them.
                    gameType = GameMode.byId(buffer.readVarInt());
                    k = buffer.readVarInt();

                    if (buffer.readBoolean())
                        iChatBaseComponent = buffer.readChatComponent();

                    break;
                case 2:
                    // For cases 2 to 5 the profile holds only the UUID, with a null name.
                    gameprofile = new GameProfile(buffer.readUuid(), null);
                    gameType = GameMode.byId(buffer.readVarInt());
                    break;
                case 3:
                    gameprofile = new GameProfile(buffer.readUuid(), null);
                    k = buffer.readVarInt();
                    break;
                case 4:
                    gameprofile = new GameProfile(buffer.readUuid(), null);

                    if (buffer.readBoolean())
                        iChatBaseComponent = buffer.readChatComponent();

                    break;
                case 5:
                    gameprofile = new GameProfile(buffer.readUuid(), null);
            }

            // An entry is added on every pass, even if no case matched, in which case the profile
            // stays null.
            this.entries.add(new PlayerListEntry(this, gameprofile, k, gameType, iChatBaseComponent));
        }
    }

    @Override
    public void writePacketData(PacketBuffer buffer) {
        buffer.writeEnum(this.action);
        // The count goes before the entries so the reader loops exactly that many times.
        buffer.writeVarInt(this.entries.size());
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext())
        {
            PlayerListEntry playerlistitemdata = (PlayerListEntry)iterator.next();

            switch (PlayerListActionSwitchMap.actionCases[this.action.ordinal()])
            {
                case 1:
                    buffer.writeUUID(playerlistitemdata.getProfile().getId());
                    buffer.writeString(playerlistitemdata.getProfile().getName());
                    // The count is the size of the properties map, and then each value is written
                    // as name, value and signature flag, plus the signature when the flag is true.
                    buffer.writeVarInt(playerlistitemdata.getProfile().getProperties().size());
                    Iterator iterator1 = playerlistitemdata.getProfile().getProperties().values().iterator();

                    while (iterator1.hasNext())
                    {
                        Property property = (Property)iterator1.next();
                        buffer.writeString(property.getName());
                        buffer.writeString(property.getValue());

                        if (property.hasSignature())
                        {
                            buffer.writeBoolean(true);
                            buffer.writeString(property.getSignature());
                        }
                        else
                            buffer.writeBoolean(false);
                    }

                    buffer.writeVarInt(playerlistitemdata.getGameMode().getID());
                    buffer.writeVarInt(playerlistitemdata.getPing());

                    // A null display name is sent as a false flag with no component, and the
                    // reader reads a component only after a true flag.
                    if (playerlistitemdata.getDisplayName() == null)
                        buffer.writeBoolean(false);
                    else
                    {
                        buffer.writeBoolean(true);
                        buffer.writeChatComponent(playerlistitemdata.getDisplayName());
                    }

                    break;
                case 2:
                    buffer.writeUUID(playerlistitemdata.getProfile().getId());
                    buffer.writeVarInt(playerlistitemdata.getGameMode().getID());
                    break;
                case 3:
                    buffer.writeUUID(playerlistitemdata.getProfile().getId());
                    buffer.writeVarInt(playerlistitemdata.getPing());
                    break;
                case 4:
                    // Display-name updates carry the UUID followed by the same optional-component
                    // encoding as case 1.
                    buffer.writeUUID(playerlistitemdata.getProfile().getId());

                    if (playerlistitemdata.getDisplayName() == null)
                        buffer.writeBoolean(false);
                    else
                    {
                        buffer.writeBoolean(true);
                        buffer.writeChatComponent(playerlistitemdata.getDisplayName());
                    }

                    break;
                case 5:
                    // Case 5 sends only the UUID.
                    buffer.writeUUID(playerlistitemdata.getProfile().getId());
            }
        }
    }

    public void handlePacket(PacketHandler handler)
    {
        handler.handlePlayerListItem(this);
    }

    public List getEntries()
    {
        return this.entries;
    }

    public PlayerListAction getAction()
    {
        return this.action;
    }

    @Override
    public void processPacket(NetHandler handler)
    {
        // The cast requires the handler to be a PacketHandler.
        this.handlePacket((PacketHandler)handler);
    }
}
