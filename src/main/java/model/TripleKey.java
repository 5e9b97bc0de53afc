/*
 * Value key made of two IntPair fields and one KeyedValues field, all final references set once in
 * the constructor. equals and hashCode both treat each field null-safely, so two keys with equal
 * fields, or with nulls in the same places, are equal and hash alike. toString prints the first
 * two fields in full but only the key number of the third.
 */
package model;

import app.galsanix.IntPair;
import app.galsanix.KeyedValues;

public final class TripleKey {
   public final IntPair mKey1;
   public final IntPair mKey2;
   public final KeyedValues mKey3;


   public TripleKey(IntPair key1, IntPair key2, KeyedValues key3) {
      this.mKey1 = key1;
      this.mKey2 = key2;
      this.mKey3 = key3;
   }

   @Override
   public final boolean equals(Object obj) {
      // The class is final, so instanceof is an exact type check here; a null argument also fails
      // it and returns false.
      if(!(obj instanceof TripleKey)) {
         return false;
      } else {
         TripleKey other = (TripleKey)obj;
         IntPair otherKey1 = other.mKey1;
         IntPair key1 = this.mKey1;
         // Each field pair is compared the same way: both null counts as a match, one null does
         // not, and otherwise the field's own equals decides.
         if(key1 == null) {
            if(otherKey1 != null) {
               return false;
            }
         } else if(!key1.equals(otherKey1)) {
            return false;
         }

         IntPair key2 = this.mKey2;
         IntPair otherKey2 = other.mKey2;
         if(key2 == null) {
            if(otherKey2 != null) {
               return false;
            }
         } else if(!key2.equals(otherKey2)) {
            return false;
         }

         KeyedValues key3 = this.mKey3;
         KeyedValues otherKey3 = other.mKey3;
         if(key3 == null) {
            if(otherKey3 != null) {
               return false;
            }
         } else if(!key3.equals(otherKey3)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // XOR of the three field hashes, with 0 standing in for a null field. Because XOR ignores
      // order, swapping key1 and key2 gives the same hash, though equals still tells such keys
      // apart.
      IntPair key1 = this.mKey1;
      int hash;
      if(key1 == null) {
         hash = 0;
      } else {
         hash = key1.hashCode();
      }

      IntPair key2 = this.mKey2;
      if(key2 == null) {
         hash ^= 0;
      } else {
         hash ^= key2.hashCode();
      }

      KeyedValues key3 = this.mKey3;
      int key3Hash;
      if(key3 != null) {
         key3Hash = key3.hashCode();
      } else {
         key3Hash = 0;
      }

      return hash ^ key3Hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[ ");
      builder.append(this.mKey1);
      builder.append(" , ");
      builder.append(this.mKey2);
      builder.append(" : ");
      KeyedValues key3 = this.mKey3;
      // A null key3 is appended as is and prints "null"; otherwise only its key number is shown,
      // giving text such as [ a , b : 7 ].
      Object key3Text = key3;
      if(key3 != null) {
         key3Text = Integer.valueOf(key3.key);
      }

      builder.append(key3Text);
      builder.append(" ]");
      return builder.toString();
   }
}
