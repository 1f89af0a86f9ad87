package app.location;

/** Tracking mode. Ordinals matter (debug map labels): 0 REST "Repos", 1 VERIFY "Vérification", 2 TRACK "Suivi". */
public enum ActivityState {
    REST,
    VERIFY,
    TRACK
}
