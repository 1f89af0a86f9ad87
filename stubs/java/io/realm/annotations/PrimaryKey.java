// Stand-in for io.realm.annotations.PrimaryKey. The real Realm library's native part does not
// load on a desktop JVM, so Realm is replaced by an in-memory store. Marks the model field whose
// value identifies an object; Realm.copyToRealmOrUpdate uses it to find the object to update.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
