// Stand-in (skeleton): library internal (a zip file's central directory: size and offset) under part B's renamed name zip.CentralDirectory, named only by app.support.CommonUtils' library helpers; not part of any job.
package zip;

public class CentralDirectory {
    public long size;
    public long offset;
}
