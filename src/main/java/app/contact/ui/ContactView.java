package app.contact.ui;

/**
 * A screen listening to ContactViewMvc (ContactActivity). The view's buttons reach the screen
 * through ContactOpenListener, which casts it to ContactActivity; nothing is called through this
 * type itself.
 */
public interface ContactView {
}
