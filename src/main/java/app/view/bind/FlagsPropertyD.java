/*
 * Singleton property reference for the flags field of MetadataMember: get casts the receiver to
 * MetadataMember and returns its flags, and the constructor passes owner, name, signature and
 * flags to ReflectedProperty.
 */
package app.view.bind;

import app.runtime.ReflectedProperty;

public final class FlagsPropertyD extends ReflectedProperty {
   public static final FlagsPropertyD instance = new FlagsPropertyD(MetadataMember.class, "flags", "getFlags$kotlin_metadata()I", 0);

   @Override
   public final Object get(Object receiver) {
      return ((MetadataMember) receiver).flags;
   }

   public FlagsPropertyD(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
