/*
 * Holds one non-null string as an ArgumentValue. getValue returns that string, and equals and
 * hashCode depend only on it, so two instances with the same text are equal.
 */
package app.view.bind;

import app.runtime.Intrinsics;

public final class StringValue extends ArgumentValue {

   public final String value;

   public StringValue(String value) {
      super();
      // The null check here is what keeps hashCode from dereferencing null.
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StringValue)) {
         return false;
      } else {
         StringValue that = (StringValue) other;
         if(!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
