/*
 * Supplier built around a RegisterFragment. Kind 1 returns the fragment's ViewModelMapFactory, and
 * the other kinds act on the fragment's dialogs manager and return Unit.
 */
package app.register;

import be.Function0;

import ce.Intrinsics;

import nd.Unit;

import viewmodel.ViewModelMapFactory;

public final class ViewModelFactoryProvider implements Function0 {
    public final int kind;
    public final RegisterFragment fragment;

    public ViewModelFactoryProvider(RegisterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Kind 0 and any kind other than 1 both call getDialogsManager().dismissDialog() and return Unit.
            case 0:
                this.fragment.getDialogsManager().dismissDialog();
                break;
            case 1: {
                ViewModelMapFactory viewModelMapFactory = this.fragment.navigator;
                // navigator must be set before kind 1 is invoked. When it is null, Intrinsics.n
                // receives the name "mViewModelFactory", and the throw null after it raises a
                // NullPointerException if n returns.
                if (viewModelMapFactory == null) {
                    Intrinsics.n("mViewModelFactory");
                    throw null;
                }
                return viewModelMapFactory;
            }
            default:
                this.fragment.getDialogsManager().dismissDialog();
                break;
        }
        return Unit.a;
    }
}
