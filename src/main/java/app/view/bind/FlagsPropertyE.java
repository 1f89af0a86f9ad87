/*
 * Singleton property reference for the flags field of MetadataEntry: get casts the receiver to
 * MetadataEntry and returns its flags, and the constructor passes owner, name, signature and flags
 * to ReflectedProperty.
 */
package app.view.bind;

import app.runtime.ReflectedProperty;

public final class FlagsPropertyE extends ReflectedProperty {
   public static final FlagsPropertyE instance = new FlagsPropertyE(MetadataEntry.class, "flags", "getFlags$kotlin_metadata()I", 0);

   @Override
   public final Object get(Object receiver) {
      return ((MetadataEntry) receiver).flags;
   }

   public FlagsPropertyE(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
