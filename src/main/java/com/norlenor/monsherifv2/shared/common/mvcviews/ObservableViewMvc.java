package com.norlenor.monsherifv2.shared.common.mvcviews;

/**
 * A view that reports user actions to the listeners registered on it.
 */
public interface ObservableViewMvc<ListenerType> extends ViewMvc {
    void registerListener(ListenerType listener);

    void unregisterListener(ListenerType listener);
}
