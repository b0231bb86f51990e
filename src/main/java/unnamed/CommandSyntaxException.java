/*
 * Command exception built from a translation key plus replacement values; the no-argument form
 * passes one fixed key.
 */
package unnamed;

public class CommandSyntaxException extends CommandException {

   private static final String __OBFID = "CL_00001189";

   public CommandSyntaxException() {
      this("commands.generic.snytax");
   }

   public CommandSyntaxException(String message, Object ... replacements) {
      super(message, replacements);
   }

}
