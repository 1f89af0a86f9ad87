// Stand-in (skeleton): library internal Contacts Reboot Redactable under part B's renamed name contact.common.Redactable, reached only from the library cases of part B's merged switch classes; not part of any job.
package contact.common;

public interface Redactable {
    /** redactedCopy() */
    Redactable redactedCopy();
}
