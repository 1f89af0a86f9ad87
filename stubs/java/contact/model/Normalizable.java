// Stand-in (skeleton): library internal Contacts Reboot entity marker (isEmpty = isBlank of an Entity) under part B's renamed name contact.model.Normalizable, reached only from the library cases of part B's merged switch classes; not part of any job.
package contact.model;

public interface Normalizable {
    /** isEmpty(): the entity's isBlank */
    default boolean isEmpty() {
        return this instanceof Entity && ((Entity) this).isBlank();
    }
}
