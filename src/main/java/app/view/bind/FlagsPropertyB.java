/*
 * Singleton property reference for the flags field of MetadataNode: get casts the receiver to
 * MetadataNode and returns its flags, and the constructor passes owner, name, signature and flags
 * to ReflectedProperty.
 */
package app.view.bind;

import app.runtime.ReflectedProperty;

public final class FlagsPropertyB extends ReflectedProperty {
   public static final FlagsPropertyB instance = new FlagsPropertyB(MetadataNode.class, "flags", "getFlags$kotlin_metadata()I", 0);

   @Override
   public final Object get(Object receiver) {
      return ((MetadataNode) receiver).flags;
   }

   public FlagsPropertyB(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
