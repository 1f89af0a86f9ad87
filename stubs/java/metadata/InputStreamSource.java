// Stand-in (skeleton): kotlin-reflect / kotlin-metadata internals under part B's renamed name metadata.InputStreamSource; members are those part B calls, with bodies that throw until a job needs them.
package metadata;

/** kotlin builtins resource loader */
public interface InputStreamSource {
    java.io.InputStream openStream(String resourceName);
}
