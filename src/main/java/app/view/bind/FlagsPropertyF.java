/*
 * Singleton property reference for the flags field of MetadataItem: get casts the receiver to
 * MetadataItem and returns its flags, and the constructor passes owner, name, signature and flags
 * to ReflectedProperty.
 */
package app.view.bind;

import app.runtime.ReflectedProperty;

public final class FlagsPropertyF extends ReflectedProperty {
   public static final FlagsPropertyF instance = new FlagsPropertyF(MetadataItem.class, "flags", "getFlags$kotlin_metadata()I", 0);

   @Override
   public final Object get(Object receiver) {
      return ((MetadataItem) receiver).flags;
   }

   public FlagsPropertyF(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
