/*
 * Login list with one reserved username. Adding the entry whose name matches it gives that entry a
 * fresh NBT compound, which this list also keeps. A login under that name, compared
 * case-insensitively, is refused while a whitelist entry for it exists.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.net.SocketAddress;

public class ReservedNameLoginList extends WhitelistList {
   private NBTTagCompound reservedNameWhitelist;
   private static final String CLASS_ID = "CL_00001128";

   public ReservedNameLoginList(ReservedNameEntryList list) {
      super(list);
      this.setMaxPlayers(10);
   }

   @Override
   protected void addEntry(ReservedNameEntry entry) {
      // The name match here is case-sensitive, unlike in allowLogin, and a repeated add replaces
      // the kept compound.
      if (entry.getName().equals(this.getReservedName().getUsername())) {
         this.reservedNameWhitelist = new NBTTagCompound();
         entry.setWhitelist(this.reservedNameWhitelist);
      }

      super.addEntry(entry);
   }

   @Override
   public String allowLogin(SocketAddress address, GameProfile profile) {
      return profile.getName().equalsIgnoreCase(this.getReservedName().getUsername()) && this.getWhitelist(profile.getName()) != null
         ? "That name is already taken."
         : super.allowLogin(address, profile);
   }

   public ReservedNameEntryList getReservedName() {
      return (ReservedNameEntryList)super.getList();
   }

   @Override
   public NBTTagCompound getReservedNameData() {
      return this.reservedNameWhitelist;
   }

   @Override
   public BaseEntryList getList() {
      return this.getReservedName();
   }
}
