package ui.base;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of part B's screen views (the "ViewMvc" classes: TutorialPopup, AlarmSelectionView,
 * ContactDialogView, ...): the inflated root view and the screens listening to it. Part B names it
 * ui.base.BaseDialogView, app.mvc.BaseDialogView and mvc.BaseDialogView; this is the one class.
 */
public class BaseDialogView {

    /** The inflated view; the subclass sets it. */
    public View rootView;

    /** A single listener some screens set directly (PopupSyncTutorial clears it). */
    public Object listener;

    private final Set<Object> listeners = new LinkedHashSet<>();

    public View getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public Context getContext() {
        return rootView.getContext();
    }

    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    /** findViewById on the root view (null without one). */
    public <T extends View> T findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /** findViewById on the root view (null without one). */
    public <T extends View> T findCachedView(int id) {
        return findView(id);
    }

    public Set getListeners() {
        return listeners;
    }

    public void registerListener(Object listener) {
        listeners.add(listener);
    }

    public void unregisterListener(Object listener) {
        listeners.remove(listener);
    }

    public void addListener(Object listener) {
        registerListener(listener);
    }

    public void removeListener(Object listener) {
        unregisterListener(listener);
    }
}
