package tutorial;

/**
 * A screen listening to the record-sync tutorial popup's view (TutorialPopup): PopupSyncTutorial.
 * ActionClickListener 2 (the popup's button) casts each listener to it; nothing is called through
 * this type.
 */
public interface TutorialListener {
}
