// Stand-in (skeleton): library internal kotlin-reflect type system (by package) under part B's renamed name ng.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ng;

public interface b_2 {
    default mg.z0_2 intersect(java.util.ArrayList types) { throw new UnsupportedOperationException(); }
    default mg.z0_2 asType(pg.c_2 capturedType) { throw new UnsupportedOperationException(); }
    default mg.b0_2 getLowerBound(pg.e_2 type) { throw new UnsupportedOperationException(); }
    default pg.c_2 captureType(mg.b0_2 argumentType) { throw new UnsupportedOperationException(); }
    default mg.b0_2 getUpperBound(pg.e_2 type) { throw new UnsupportedOperationException(); }
    default void consumeType(pg.d_2 consumeType) { throw new UnsupportedOperationException(); }
    default boolean isCaptured(pg.e_2 isCapturedType) { throw new UnsupportedOperationException(); }
    default mg.WorkDispatcher getTypeConstructor(pg.e_2 getTypeConstructor) { throw new UnsupportedOperationException(); }
    default mg.b0_2 getBoundType(pg.d_2 boundTypeCapturedType) { throw new UnsupportedOperationException(); }
    default ng.i_2 getCaptureKind(pg.c_2 captureKind) { throw new UnsupportedOperationException(); }
    default mg.WorkDispatcher getNullableType(pg.d_2 type) { throw new UnsupportedOperationException(); }
    default boolean isSameKind(re.q0_2 typeSystemContext, pg.h kotlinTypeMarker) { throw new UnsupportedOperationException(); }
    default mg.p0_2 getArgument(pg.g argumentList, int index) { throw new UnsupportedOperationException(); }
    default java.util.Collection getSupertypes(pg.h collectionTypeConstructor) { throw new UnsupportedOperationException(); }
    default boolean isChanged(pg.d_2 type) { throw new UnsupportedOperationException(); }
    default int argumentCount(pg.g typeArgumentListMarker) { throw new UnsupportedOperationException(); }
    default int getParameterCount(pg.h parametersCount) { throw new UnsupportedOperationException(); }
    default int countArguments(pg.d_2 type) { throw new UnsupportedOperationException(); }
    default pg.c_2 captureFromExpression(pg.e_2 type) { throw new UnsupportedOperationException(); }
    default mg.b0_2 lowerBoundIfFlexible(pg.d_2 type) { throw new UnsupportedOperationException(); }
    default pg.j_2 toTypeProjection(mg.p0_2 projection) { throw new UnsupportedOperationException(); }
    default boolean isNothingType(pg.e_2 type) { throw new UnsupportedOperationException(); }
    default mg.b0_2 getTypeFromClass(mg.x_2 classDescriptor) { throw new UnsupportedOperationException(); }
    default mg.b0_2 getSimpleTypeFor(mg.q_2 flexibleType) { throw new UnsupportedOperationException(); }
    default boolean isNullableType(pg.e_2 isNullableType) { throw new UnsupportedOperationException(); }
    default pg.b_2 getTypeKind(pg.c_2 typeKindCapturedType) { throw new UnsupportedOperationException(); }
    default ng.a_2 getSpecialization(pg.e_2 type) { throw new UnsupportedOperationException(); }
    default boolean isDynamic(pg.d_2 type) { throw new UnsupportedOperationException(); }
    default pg.j_2 getSimpleTypeOf(re.q0_2 parameter) { throw new UnsupportedOperationException(); }
    default java.util.Set getAllSupertypes(pg.e_2 type) { throw new UnsupportedOperationException(); }
    default boolean isTypeVariable(pg.d_2 type) { throw new UnsupportedOperationException(); }
    default mg.z0_2 getStableType(pg.d_2 type) { throw new UnsupportedOperationException(); }
    default oe.i_2 getErrorScope() { throw new UnsupportedOperationException(); }
    default boolean isDifferentKind(mg.z0_2 type) { throw new UnsupportedOperationException(); }
    default mg.q_2 getCapturedTypeOf(pg.d_2 type) { throw new UnsupportedOperationException(); }
    default mg.b0_2 getSimpleSupertype(mg.q_2 flexibleType) { throw new UnsupportedOperationException(); }
    default re.q0_2 getTypeArgument(pg.h typeArgumentTypeConstructor, int index) { throw new UnsupportedOperationException(); }
    default boolean isFlexible(pg.d_2 type) { throw new UnsupportedOperationException(); }
    default void recordOrigin(pg.e_2 type) { throw new UnsupportedOperationException(); }
    default boolean isSubtypeOrEqual(pg.h c1, pg.h c2) { throw new UnsupportedOperationException(); }
    default boolean isSpecialType(pg.c_2 type) { throw new UnsupportedOperationException(); }
    default pg.d_2 approximateType(pg.d_2 typeApproximatorCapturedType) { throw new UnsupportedOperationException(); }
    default boolean isDeclaration(pg.d_2 receiver) { throw new UnsupportedOperationException(); }
    default boolean areEqualTypes(pg.e_2 first, pg.e_2 second) { throw new UnsupportedOperationException(); }
    default mg.g0_2 getTypeInfo(pg.d_2 wrappedType) { throw new UnsupportedOperationException(); }
    default void onSubtypeCheck(pg.e_2 subType, pg.h superType) { throw new UnsupportedOperationException(); }
    default mg.p0_2 getArgumentOrNull(pg.e_2 type, int index) { throw new UnsupportedOperationException(); }
    default boolean isCapturedStub(pg.c_2 capturedStub) { throw new UnsupportedOperationException(); }
    default mg.b0_2 getUpperBoundOfType(pg.d_2 type) { throw new UnsupportedOperationException(); }
    default boolean hasCapturedContent(pg.d_2 type) { throw new UnsupportedOperationException(); }
    default mg.z0_2 getTypeFromProjection(mg.p0_2 projection) { throw new UnsupportedOperationException(); }
    default boolean isNothingOrStub(pg.h constructor) { throw new UnsupportedOperationException(); }
    default boolean isStubNullable(pg.e_2 type) { throw new UnsupportedOperationException(); }
    default boolean isNullable(pg.h constructor) { throw new UnsupportedOperationException(); }
    default mg.b0_2 getSimpleSupertypeOf(mg.q_2 flexibleType) { throw new UnsupportedOperationException(); }
    default boolean isStableKind(pg.h constructor) { throw new UnsupportedOperationException(); }
    default boolean isRigid(pg.h constructor) { throw new UnsupportedOperationException(); }
    default void recordSpecialized(pg.e_2 type) { throw new UnsupportedOperationException(); }
    default pg.g getSimpleSubtype(pg.e_2 type) { throw new UnsupportedOperationException(); }
    default mg.b0_2 getTypeWithInfo(pg.e_2 type) { throw new UnsupportedOperationException(); }
    default mg.b0_2 getUpperBoundFor(mg.q_2 flexibleType) { throw new UnsupportedOperationException(); }
    default mg.p0_2 getTypeArgumentAt(pg.d_2 type, int index) { throw new UnsupportedOperationException(); }
    default boolean isNotNullable(mg.p0_2 projection) { throw new UnsupportedOperationException(); }
    default mg.z0_2 commonSupertype(pg.f_2 first, pg.f_2 second) { throw new UnsupportedOperationException(); }
    default boolean isCapturedTypeArg(pg.h constructor) { throw new UnsupportedOperationException(); }
    default mg.p0_2 getTypeWithClassId(zf.b_2 type) { throw new UnsupportedOperationException(); }
    default boolean isLowerBoundNullable(pg.h constructor) { throw new UnsupportedOperationException(); }
    default boolean isSameRepresentation(pg.h constructor) { throw new UnsupportedOperationException(); }
}
