/*
 * Singleton property reference for the flags field of WorkDispatcher: get casts the receiver to
 * WorkDispatcher and returns its flags, while the constructor hands owner, name, signature and
 * flags to ReflectedProperty.
 */
package app.view.bind;

import app.runtime.ReflectedProperty;

public final class FlagsPropertyA extends ReflectedProperty {
   public static final FlagsPropertyA instance = new FlagsPropertyA(WorkDispatcher.class, "flags", "getFlags$kotlin_metadata()I", 0);

   @Override
   public final Object get(Object receiver) {
      return ((WorkDispatcher) receiver).flags;
   }

   public FlagsPropertyA(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
