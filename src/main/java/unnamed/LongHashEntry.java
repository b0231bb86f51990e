/*
 * Node of a singly linked chain in a hash table keyed by primitive longs, holding a stored hash,
 * the key, a replaceable value and the next node.
 */
package unnamed;

class LongHashEntry {

   final long key;
   Object value;
   LongHashEntry next;
   final int hash;
   private static final String __OBFID = "CL_00001493";

   LongHashEntry(int hash, long key, Object value, LongHashEntry next) {
      this.value = value;
      this.next = next;
      this.key = key;
      this.hash = hash;
   }

   /**
    * Returns the key
    */
   public final long getKey() {
      return this.key;
   }

   /**
    * Returns the value
    */
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof LongHashEntry)) {
         return false;
      } else {
         LongHashEntry entry = (LongHashEntry)other;
         Long thisKey = Long.valueOf(this.getKey());
         Long otherKey = Long.valueOf(entry.getKey());
         // Keys are boxed here, so equals rather than reference equality decides the match, and a
         // boxed key is never null. Entries match when both key and value are equal; the stored
         // hash and next are ignored.
         if(thisKey == otherKey || thisKey != null && thisKey.equals(otherKey)) {
            Object thisValue = this.getValue();
            Object otherValue = entry.getValue();
            if(thisValue == otherValue || thisValue != null && thisValue.equals(otherValue)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash code is computed from the key alone, not from the stored hash field or the value.
      return LongHashes.hashOf(this.key);
   }

   @Override
   public final String toString() {
      return this.getKey() + "=" + this.getValue();
   }

}
