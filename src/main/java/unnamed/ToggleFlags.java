/*
 * Holds two public boolean flags tied to a final Zombie owner. The package-visible constructor
 * ignores its marker argument and passes the rest to the private one, which sets the flags.
 */
package unnamed;

class ToggleFlags implements Toggleable {
   public boolean enabledA;
   public boolean enabledB;
   private static final String CLASS_ID = "CL_00001704";
   final Zombie owner;

   private ToggleFlags(Zombie owner, boolean enabledA, boolean enabledB) {
      this.owner = owner;
      this.enabledA = false;
      this.enabledB = false;
      this.enabledA = enabledA;
      this.enabledB = enabledB;
   }

   ToggleFlags(Zombie owner, boolean enabledA, boolean enabledB, Object marker) {
      this(owner, enabledA, enabledB);
   }
}
