package state;

/**
 * A pair of values read by the graph's StateExtractor implementations (ServiceFactory takes the
 * primary one, ConfigFactory the secondary one).
 */
public final class RequestState {
    public final Object primaryValue;
    public final Object secondaryValue;

    public RequestState(Object primaryValue, Object secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
