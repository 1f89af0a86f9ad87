/*
 * Bundles four unrelated callback roles into one class. extract returns a RequestState's secondary
 * value, accept ignores its argument, create builds a database open helper from OpenParams, and
 * get builds a ButtonActionHandler tied to the worker scheduler. The int kind affects only
 * toString.
 */
package app.factory;

import android.content.Context;

import app.bluetooth.ButtonActionHandler;

import schedulers.Scheduler;

import reactive.RxSchedulers;

import state.RequestState;

import consumers.ValueConsumer;

import sqlite.Callback;
import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;

import framework.DatabaseConfig;

import inject.Provider;

import config.OpenParams;

/**
 * No method except toString reads kind, so every instance behaves the same for all four
 * interfaces.
 */
public final class ConfigFactory implements StateExtractor, ValueConsumer, Provider, OpenHelperFactory {
    public final int kind;

    public ConfigFactory(int kind) {
        this.kind = kind;
    }

    @Override // app.factory.StateExtractor
    public Object extract(RequestState requestState) {
        return requestState.secondaryValue;
    }

    /**
     * Discards every value it receives; kind 2 labels this behaviour as EmptyConsumer in toString.
     */
    @Override // consumers.ValueConsumer
    public void accept(Object obj) {
    }

    @Override // sqlite.OpenHelperFactory
    public OpenHelper create(OpenParams openParams) {
        // Each OpenParams field is passed into a DatabaseConfig, including the no-backup and
        // data-loss-on-recovery flags, and that config goes through io.sentry.android.sqlite.g.e
        // before being returned.
        return io.sentry.android.sqlite.g.e(new DatabaseConfig((Context) openParams.context, (String) openParams.name, (androidx.sqlite.db.SupportSQLiteOpenHelper.Callback) openParams.callback, openParams.useNoBackupDirectory, openParams.allowDataLossOnRecovery));
    }

    @Override // inject.Provider
    public Object get() {
        // The shared worker scheduler goes to both com.bumptech.glide.d_2.h and the qc.n_2
        // wrapper, and each call builds a new handler.
        Scheduler scheduler = RxSchedulers.WORKER;
        com.bumptech.glide.d_2.h(scheduler);
        return new ButtonActionHandler(new qc.n_2(scheduler), 6);
    }

    @Override
    public String toString() {
        // Only kind 2 has its own name; every other kind falls back to Object's identity string.
        switch (this.kind) {
            case 2:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
