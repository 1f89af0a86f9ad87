// Stand-in: Play services TaskApiCall.Builder under part B's renamed name requests.LocationRequestSpec; build() gives the call descriptor that locating.LocationClient.doApiCall runs (only getLastLocation is used).
package requests;

public final class LocationRequestSpec {
    public boolean autoResolveMissingFeatures;
    public Object features;
    public int methodKey;

    public LocationRequestSpec build() {
        return this;
    }
}
