package com.norlenor.monsherifv2.shared.common.mvcviews;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a screen's view from the view interface that the screen asks for (bound in ViewMvcModule).
 */
public class ViewMvcFactory {
    private final Map<Class<? extends ViewMvc>, Provider<ViewMvc>> mViewMvcsMap;

    @Inject
    public ViewMvcFactory(Map<Class<? extends ViewMvc>, Provider<ViewMvc>> viewMvcsMap) {
        mViewMvcsMap = viewMvcsMap;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewMvc> T create(Class<T> viewMvcClass) {
        Provider<ViewMvc> provider = mViewMvcsMap.get(viewMvcClass);
        if (provider == null) {
            throw new IllegalArgumentException("unknown view: " + viewMvcClass);
        }
        return (T) provider.get();
    }
}
