package unnamed;

public class ConfigurableBase extends ButtonBlock {

   private static final String __OBFID = "CL_00000336";

   protected ConfigurableBase() {
      super(true);
   }
}
