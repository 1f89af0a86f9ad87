/*
 * A ContextWrapper around the application context that holds the shared pieces passed in at
 * construction: the bitmap, array and signature components, the target factory, a list and
 * options. The request-manager retriever is wrapped in a CachedSupplier, and a() returns what it
 * supplies cast to l_2. Field j is not set by the constructor.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import arrays.ArrayStore;

import bitmaps.BitmapStore;

import defaults.DefaultOption;

import app.factory.ConfigFactory;

import fetch.SignatureFetcher;

import java.util.List;

import registry.RegistryConfig;

import supplier.CachedSupplier;

import target.ImageViewTargets;

public final class g extends ContextWrapper {
    public static final a_2 k;
    public RegistryConfig j;
    public final BitmapStore a;
    public final ConfigFactory c;
    public final SignatureFetcher d;
    public final List e;
    public final ImageViewTargets f;
    public final ArrayStore g;
    public final i_2 h;
    public final int i;
    public final CachedSupplier b;

    static {
        // Built once when the class loads, with its k field set to DefaultOption.INSTANCE.
        a_2 defaultOptions = new a_2();
        defaultOptions.k = DefaultOption.INSTANCE;
        k = defaultOptions;
    }

    public g(Context context, BitmapStore bitmapPool, com.bumptech.glide.manager.p_2 requestManagerRetriever, ConfigFactory memoryCache, SignatureFetcher engine, ImageViewTargets imageViewTargetFactory, List list, ArrayStore arrayPool, i_2 options) {
        // Only the application context is wrapped, so passing an Activity does not keep a
        // reference to it here.
        super(context.getApplicationContext());
        this.a = bitmapPool;
        this.c = memoryCache;
        this.d = engine;
        this.e = list;
        this.f = imageViewTargetFactory;
        this.g = arrayPool;
        this.h = options;
        this.i = 4;
        // The retriever goes to CachedSupplier rather than being read here; a() obtains the value
        // through it on each call.
        this.b = new CachedSupplier(requestManagerRetriever);
    }

    public final l_2 a() {
        return (l_2) this.b.get();
    }
}
