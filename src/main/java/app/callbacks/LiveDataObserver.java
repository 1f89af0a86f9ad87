/*
 * Wraps a be.b_2 source so it can be registered as an f0_2: each value passed to b is forwarded to
 * source.j, and the ce.g side exposes the same source through a. Equality and hashing are
 * delegated to the wrapped source, so two wrappers around equal sources compare equal. Every
 * method switches on type, yet each branch does the same thing.
 */
package app.callbacks;

import androidx.lifecycle.f0_2;

public final class LiveDataObserver implements f0_2, ce.g{
    public final int type;

    /**
     * Must be non-null, since b, equals and hashCode call it directly.
     */
    public final be.b_2 source;

    public LiveDataObserver(be.b_2 source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public void b(Object value){
        switch (this.type) {
            case 0:
                ((be.b_2) this.source).j(value);
                return;
            case 1:
                ((be.b_2) this.source).j(value);
                return;
            case 2:
                ((be.b_2) this.source).j(value);
                return;
            case 3:
                ((be.b_2) this.source).j(value);
                return;
            default:

                ((be.b_2) this.source).j(value);
                return;
        }
    }

    @Override
    public be.b_2 a(){
        switch (this.type) {
            case 0:
                return  this.source;

            case 1:
                return  this.source;

            case 2:
                return  this.source;

            case 3:
                return  this.source;

            default:
                return  this.source;
        }
    }

    @Override
    public boolean equals(Object other){
        switch (this.type) {
            case 0:
                // Accepts any object implementing both f0_2 and ce.g, not only this class, and
                // compares this source with other.a(); type plays no part, matching hashCode.
                if (!(other instanceof f0_2) || !(other instanceof ce.g)) {
                    return false;
                }

                return this.source.equals(((ce.g) other).a());
            case 1:
                if (!(other instanceof f0_2) || !(other instanceof ce.g)) {
                    return false;
                }

                return this.source.equals(((ce.g) other).a());
            case 2:
                if (!(other instanceof f0_2) || !(other instanceof ce.g)) {
                    return false;
                }

                return this.source.equals(((ce.g) other).a());
            case 3:
                if (!(other instanceof f0_2) || !(other instanceof ce.g)) {
                    return false;
                }

                return this.source.equals(((ce.g) other).a());
            default:
                if (!(other instanceof f0_2) || !(other instanceof ce.g)) {
                    return false;
                }

                return this.source.equals(((ce.g) other).a());
        }
    }

    @Override
    public int hashCode(){
        switch (this.type) {
            case 0:
                // Same hash as the source, so equal wrappers hash alike.
                return this.source.hashCode();
            case 1:
                return this.source.hashCode();
            case 2:
                return this.source.hashCode();
            case 3:
                return this.source.hashCode();
            default:
                return this.source.hashCode();
        }
    }
}
