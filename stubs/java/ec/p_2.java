// Stand-in: Contacts Reboot ImmutableData (common type of the contact data entities) under part B's renamed name ec.p_2; plain interface.
package ec;

public interface p_2 {
}
