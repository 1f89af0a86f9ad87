// Stand-in (skeleton): library internal Play services under part B's renamed name apimanager.ApiKey, reached only from the library cases of part B's merged switch classes; not part of any job.
package apimanager;

public class ApiKey {
}
