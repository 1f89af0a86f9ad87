/*
 * Supplier that resolves a lazily held owner and returns a value from it. Kind 0 returns
 * owner.e(). Any other kind returns c() when the owner is also a j_2, and falls back to g1.a_2.m
 * otherwise.
 */
package app.register;

import androidx.lifecycle.b1_2;

import be.Function0;

import ce.Lambda;

import nd.Lazy;

public final class LazyOwnerProvider extends Lambda implements Function0<Object> {
    public final int kind;
    public final Object $ownerProducer;

    public LazyOwnerProvider(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.$ownerProducer = lazy;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                Lazy lazyOwner = (Lazy) $ownerProducer;
                // The owner is obtained through the Lazy only when a() runs, not when this
                // provider is constructed.
                b1_2 owner = (b1_2) lazyOwner.getValue();
                return owner.e();
            }
            default: {
                Lazy lazyOwner = (Lazy) $ownerProducer;
                b1_2 owner2 = (b1_2) lazyOwner.getValue();
                androidx.lifecycle.j_2 defaultOwner = owner2 instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner2 : null;
                return defaultOwner != null ? defaultOwner.c() : g1.a_2.m;
            }
        }
    }
}
