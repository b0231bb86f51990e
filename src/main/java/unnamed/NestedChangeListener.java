/*
 * Change listener that runs the base handling and then forwards the change to its source when that
 * source is itself a ListenerOwner. The owner is also kept in outer and passed to the superclass
 * together with the flag true.
 */
package unnamed;

class NestedChangeListener extends ChangeListenerBase {
   private static final String classId = "CL_00002206";
   final ListenerOwner outer;

   public NestedChangeListener(ListenerOwner outer) {
        super(outer, true);
        this.outer = outer;
    }

   @Override
   protected void onChange(ChangeSource raw, LivingEntity elements) {
      super.onChange(raw, elements);
      if (raw instanceof ListenerOwner) {
         ((ListenerOwner) raw).notifyChanged(elements);
      }
   }
}
