package unnamed;

public class LoadException extends RuntimeException {

   private final Reason cause;
   private static final String __OBFID = "CL_00001057";

   public LoadException(Reason cause, String message) {
      super(message);
      this.cause = cause;
   }
}
