package com.bumptech.glide;

import java.util.Map;

import javax.inject.Provider;

/**
 * Part B's screen-view factory (an app class that R8 placed in Glide's package): made by
 * ActivityComponent.createGlideComponents() over a map from view class to provider; a(cls) builds a
 * new view of that class.
 */
public final class i_2 {

    public final Map map;

    public i_2(Map map) {
        this.map = map;
    }

    public <T> T a(Class<T> viewClass) {
        Provider provider = (Provider) map.get(viewClass);
        if (provider == null) {
            throw new IllegalArgumentException("No view factory for " + viewClass.getName());
        }
        return (T) provider.get();
    }
}
