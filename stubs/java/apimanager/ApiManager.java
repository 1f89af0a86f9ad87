// Stand-in (skeleton): library internal Play services under part B's renamed name apimanager.ApiManager, reached only from the library cases of part B's merged switch classes; not part of any job.
package apimanager;

public class ApiManager {
    public java.util.Map clients;
}
