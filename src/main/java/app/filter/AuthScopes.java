/*
 * Holds a static ClientBuilder(2); loading the class also constructs profile and email Scope
 * objects.
 */
package app.filter;

import auth.ClientBuilder;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {
    public static final ClientBuilder CLIENT_BUILDER = new ClientBuilder(2);

    static {
        new Scope("profile");
        new Scope("email");
    }
}
