package app.state;

import session.Session;

/**
 * The session reference is mutable and stays null until it is assigned.
 */
public final class StateHolder {
    public Session state;
}
