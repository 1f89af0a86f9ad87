/*
 * Holds a single KeyRepository reference fixed at construction.
 */
package app.session;

import pb.KeyRepository;

public final class SessionHolder {
    public final KeyRepository repository;

    public SessionHolder(KeyRepository keyRepository) {
        this.repository = keyRepository;
    }
}
