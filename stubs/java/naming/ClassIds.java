// Stand-in (skeleton): kotlin-reflect / kotlin-metadata internals under part B's renamed name naming.ClassIds; members are those part B calls, with bodies that throw until a job needs them.
package naming;

public class ClassIds {
    public static Object rootPackage;
    public static Object builtInsPackage;
    public static Object primitivesPackage;
    public static Object collectionsPackage;
    public static ClassId nestedBaseClassId;
}
