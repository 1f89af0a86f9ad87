/*
 * Static helpers that keep no state of their own, plus abstract members that subclasses implement.
 * Range guards (A, F, i, z) turn out-of-range values into exceptions or clamped results. G and H
 * build messages that never fail on a bad argument. l escapes bytes as text. c and d wrap a failed
 * file operation's IOException with extra file details. g reports an HTTP error response as an
 * event built from request and response data, with headers filtered through o. k and y compare how
 * override parameters map to JVM types, and k calls y once per parameter pair.
 */
package com.bumptech.glide;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bluetooth.Dispatcher;

import builtins.BuiltinChecks;
import builtins.BuiltinNames;

import collections.ListUtilsKt;

import descriptors.CallableDecl;
import descriptors.ClassDecl;
import descriptors.ClassifierDecl;
import descriptors.Declaration;
import descriptors.FunctionDecl;

import descriptorutils.DescriptorHelpers;

import http.HeaderList;
import http.HomeHost;
import http.RequestPayload;
import http.ResponsePayload;
import http.User;

import io.sentry.exception.SentryHttpClientException;
import io.sentry.f0_2;
import io.sentry.q4_2;
import io.sentry.z0_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import jvmtypes.JvmTypeRef;
import jvmtypes.ObjectTypeRef;
import jvmtypes.PrimitiveTypeRef;
import jvmtypes.TypeFactory;

import lazyjava.JavaClassDecl;
import lazyjava.JavaMethodDecl;

import mappers.TypeMapper;

import mapping.MappingMode;

import app.util.AppUtils;

import org.joda.time.IllegalFieldValueException;

import overrides.BuiltinOverrides;

import params.EventFlow;
import params.NamedDecl;
import params.ValueParam;

import primitives.PrimitiveKind;

import proto.JobStateField;

import requests.RequestInfo;

import requirements.RequirementTable;

import stream.RawInput;

import strings.ModelHelper;

import time.CalendarField;

import tuples.NameValuePair;

import types.TypeRef;

import app.mac.ViewBindings;

public abstract class d_2 {
    /**
     * Narrows a long to an int only when it fits the 32-bit signed range, bounds included:
     * -2147483648L returns Integer.MIN_VALUE, while 2147483648L throws ArithmeticException instead
     * of wrapping.
     */
    public static int A(long value) {
        if (value >= -2147483648L && value <= 2147483647L) {
            return (int) value;
        }
        throw new ArithmeticException("Value cannot fit in an int: " + value);
    }

    /**
     * Writes the surrounding text and selection into the extras Bundle, creating the Bundle if it
     * is absent so earlier extras survive. A null text is stored as a null value under its key
     * rather than being skipped.
     */
    public static void B(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // SpannableStringBuilder copies the characters, so later edits to the caller's text do not
        // change what is stored.
        SpannableStringBuilder spannableStringBuilder = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * Both bounds are inclusive: with min 1 and max 12, a value of 12 passes and 13 throws,
     * carrying the field type, the value and both limits.
     */
    public static void F(CalendarField field, int value, int minValue, int maxValue) {
        if (value < minValue || value > maxValue) {
            throw new IllegalFieldValueException(field.fieldType(), Integer.valueOf(value), Integer.valueOf(minValue), Integer.valueOf(maxValue));
        }
    }

    // Replaces each "%s" with the next argument; leftover arguments are appended in square brackets.
    public static String G(String template, Object... args) {
        int argIndex = 0;
        int templateStart = 0;
        // Capacity guesses 16 characters per argument on top of the template; this only sizes the
        // buffer and does not limit the output.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        while (argIndex < args.length) {
            // Each search starts just past the previous placeholder, so substituted text is never
            // scanned again for "%s".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(H(args[argIndex]));
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // The template tail is always appended, including any "%s" left over when the arguments
        // run out: G("a %s b %s", 1) gives "a 1 b %s".
        builder.append(template, templateStart, template.length());
        // Extra arguments are listed rather than dropped: G("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(H(args[argIndex]));
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(H(args[i]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Returns "null" for null. If toString throws, it logs a warning and returns a marker such as
     * "<Foo@1b6d3586 threw java.lang.IllegalStateException>", so G can still finish its message.
     */
    public static String H(Object object) {
        if (object == null) {
            return "null";
        }
        try {
            return object.toString();
        } catch (Exception exception) {
            String objectToString = object.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(object));
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            Level level = Level.WARNING;
            // 35 is the length of "Exception during lenientFormat for ".
            StringBuilder messageBuilder = new StringBuilder(objectToString.length() + 35);
            messageBuilder.append("Exception during lenientFormat for ");
            messageBuilder.append(objectToString);
            logger.logp(level, "com.google.common.base.Strings", "lenientToString", messageBuilder.toString(), exception);
            String classNameTwo = exception.getClass().getName();
            // 9 covers "<", " threw " and ">".
            StringBuilder resultBuilder = new StringBuilder(objectToString.length() + 9 + classNameTwo.length());
            resultBuilder.append("<");
            resultBuilder.append(objectToString);
            resultBuilder.append(" threw ");
            resultBuilder.append(classNameTwo);
            resultBuilder.append(">");
            return resultBuilder.toString();
        }
    }

    /**
     * The comparison is on the signed byte, so this is false for -128 through -65 (unsigned 0x80
     * to 0xBF) and true for every other value.
     */
    public static boolean I(byte value) {
        return value > -65;
    }

    /** kotlin setOf(element) (R8-merged static; app/calvitor/ContactListRunnable's query option set) */
    public static java.util.Set<Object> b(Object element) {
        return java.util.Collections.singleton(element);
    }

    /**
     * A new Dispatcher is created around the source on every call; none is cached.
     */
    public static Dispatcher b(RawInput source) {
        ce.j_2.f(source, "<this>");
        return new Dispatcher(source);
    }

    /**
     * Builds a replacement IOException whose message carries the file's canonical path and free
     * space, and keeps the given exception as the cause.
     */
    public static IOException c(File file, IOException ioException) {
        StringBuilder message = new StringBuilder("Inoperable file:");
        try {
            // The whole suffix is built before append, so if getCanonicalPath throws, nothing from
            // it is added and only the fallback note is appended.
            message.append(" canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace() + ']');
        } catch (IOException ignored) {
            message.append(" failed to attach additional metadata");
        }
        String string = message.toString();
        ce.j_2.e(string, "toString(...)");
        return new IOException(string, ioException);
    }

    // Queries the parent directory's state before building the error; every branch yields the same result.
    public static IOException d(File file, IOException ioException) {
        File parentFile = file.getParentFile();
        // getParentFile is null for a single-segment relative path such as "data.bin"; that case
        // goes straight to c.
        if (parentFile == null) {
            return c(file, ioException);
        }
        if (parentFile.exists()) {
            if (!parentFile.isFile()) {
                if (!parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                    }
                    return c(file, ioException);
                }
                if (parentFile.canWrite()) {
                }
                return c(file, ioException);
            }
            if (!parentFile.canRead()) {
                if (parentFile.canWrite()) {
                }
                return c(file, ioException);
            }
            if (parentFile.canWrite()) {
            }
            return c(file, ioException);
        }
        return c(file, ioException);
    }

    /**
     * Reports an HTTP error response: it builds a SentryHttpClientException from the status code,
     * fills request and response records, and passes the event and a hint holding the raw request
     * and response to scopes.w. request.headers must be a HeaderList and request.url a HomeHost,
     * or the casts throw ClassCastException.
     */
    public static void g(z0_2 scopes, RequestInfo request, User response) {
        ce.j_2.f(scopes, "scopes");
        ce.j_2.f(request, "request");
        HeaderList requestHeaders = (HeaderList) request.headers;
        ce.j_2.f(response, "response");
        final HeaderList responseHeaders = response.headers;
        HomeHost homeHost = (HomeHost) request.url;
        io.sentry.util.m_2 urlDetailsHolder = ViewBindings.parseUrl(homeHost.url);
        io.sentry.protocol.k_2 mechanism = new io.sentry.protocol.k_2();
        mechanism.k = "SentryOkHttpInterceptor";
        SentryHttpClientException sentryHttpClientException = new SentryHttpClientException("HTTP Client Error with status code: "
                + response.statusCode);
        Thread thread = Thread.currentThread();
        io.sentry.exception.a_2 throwableMechanism = new io.sentry.exception.a_2(mechanism, sentryHttpClientException, thread, true);
        q4_2 sentryEvent = new q4_2(throwableMechanism);
        final f0_2 hint = new f0_2();
        hint.c(request, "okHttp:request");
        hint.c(response, "okHttp:response");
        io.sentry.protocol.n_2 sentryRequest = new io.sentry.protocol.n_2();
        sentryRequest.k = (String) urlDetailsHolder.l_3;
        sentryRequest.m = (String) urlDetailsHolder.m;
        sentryRequest.t = (String) urlDetailsHolder.n;
        // The Cookie header is copied only when isSendDefaultPii is on; otherwise the field is set
        // to null.
        sentryRequest.o = scopes.q().isSendDefaultPii() ? requestHeaders.get("Cookie") : null;
        sentryRequest.l = (String) request.method;
        // o returns null when isSendDefaultPii is off, so in that case the value passed to
        // toConcurrentMap here is null.
        sentryRequest.p = AppUtils.toConcurrentMap(o(scopes, requestHeaders));
        RequestPayload requestBody = (RequestPayload) request.body;
        Long requestLength = requestBody != null ? requestBody.length() : null;
        // A length of -1 is treated as unknown, so the field is left unset rather than holding -1;
        // the same rule applies to the response body below.
        if (requestLength != null && requestLength.longValue() != -1) {
            sentryRequest.r = requestLength.longValue();
        }
        io.sentry.protocol.p_2 sentryResponse = new io.sentry.protocol.p_2();
        sentryResponse.k = scopes.q().isSendDefaultPii() ? responseHeaders.get("Set-Cookie") : null;
        sentryResponse.l = AppUtils.toConcurrentMap(o(scopes, responseHeaders));
        sentryResponse.m = response.statusCode;
        ResponsePayload responseBody = response.body;
        Long responseLength = responseBody != null ? responseBody.length() : null;
        if (responseLength != null && responseLength.longValue() != -1) {
            sentryResponse.n = responseLength.longValue();
        }
        sentryEvent.n = sentryRequest;
        sentryEvent.l.q(sentryResponse);
        scopes.w(sentryEvent, hint);
    }

    /**
     * Rejects a null result with NullPointerException; any non-null value passes.
     */
    public static void h(Object result) {
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Clamps into [min, max]: with bounds 0 and 10, 15 gives 10, -3 gives 0 and 7 stays 7.
     */
    public static int i(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * An empty requirement list maps to the shared RequirementTable.EMPTY, so no new table is
     * built for that case.
     */
    public static RequirementTable j(JobStateField table) {
        ce.j_2.f(table, "table");
        if (table.requirementList.size() == 0) {
            return RequirementTable.EMPTY;
        }
        List requirementList = table.requirementList;
        ce.j_2.e(requirementList, "getRequirementList(...)");
        return new RequirementTable(requirementList);
    }

    // True when a parameter maps to a primitive on one side of the override but not on the other.
    public static boolean k(CallableDecl superDescriptor, CallableDecl subDescriptor) {
        ce.j_2.f(superDescriptor, "superDescriptor");
        ce.j_2.f(subDescriptor, "subDescriptor");
        // Only a JavaMethodDecl subclass method checked against a FunctionDecl supertype is
        // examined; every other pairing returns false.
        if ((subDescriptor instanceof JavaMethodDecl) && (superDescriptor instanceof FunctionDecl)) {
            JavaMethodDecl subMethod = (JavaMethodDecl) subDescriptor;
            subMethod.valueParams().size();
            FunctionDecl superFunction = (FunctionDecl) superDescriptor;
            superFunction.valueParams().size();
            List subValueParameters = subMethod.baseFunction().valueParams();
            ce.j_2.e(subValueParameters, "getValueParameters(...)");
            List superArgs = superFunction.original().valueParams();
            ce.j_2.e(superArgs, "getValueParameters(...)");
            // Parameters are paired by position, sub from its base function and super from its
            // original. The first pair where y yields a PrimitiveTypeRef on just one side makes
            // the result true.
            for (NameValuePair nameValuePair : (ArrayList<NameValuePair>) ListUtilsKt.zip(subValueParameters, superArgs)) {
                EventFlow subParameter = (EventFlow) nameValuePair.first;
                EventFlow superParameter = (EventFlow) nameValuePair.second;
                FunctionDecl subFunction = (FunctionDecl) subDescriptor;
                ce.j_2.c(subParameter);
                boolean subIsPrimitive = y(subFunction, subParameter) instanceof PrimitiveTypeRef;
                ce.j_2.c(superParameter);
                boolean superIsPrimitive = y(superFunction, superParameter) instanceof PrimitiveTypeRef;
                if (subIsPrimitive != superIsPrimitive) {
                    return true;
                }
            }
        }
        return false;
    }

    // Escapes the bytes as C-style text, using octal escapes for non-printable values.
    public static String l(androidx.datastore.preferences.protobuf.g byteString) {
        // Bytes 34, 39 and 92 get a backslash before them, bytes 7 to 13 become their letter
        // escapes, and bytes 32 to 126 are copied as they are.
        StringBuilder builder = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte value = byteString.a(i);
            if (value == 34) {
                builder.append("\\\"");
            } else if (value == 39) {
                builder.append("\\'");
            } else if (value != 92) {
                switch (value) {
                    case 7:
                        builder.append("\\a");
                        break;
                    case 8:
                        builder.append("\\b");
                        break;
                    case 9:
                        builder.append("\\t");
                        break;
                    case 10:
                        builder.append("\\n");
                        break;
                    case 11:
                        builder.append("\\v");
                        break;
                    case 12:
                        builder.append("\\f");
                        break;
                    case 13:
                        builder.append("\\r");
                        break;
                    default:
                        // Other bytes become three octal digits taken from the unsigned value:
                        // byte -56 is 0xC8, which gives 3, 1, 0 and so "\310", while byte 0 gives
                        // "\000".
                        if (value < 32 || value > 126) {
                            builder.append('\\');
                            builder.append((char) ((((value >>> 6) & 3) + 48) & 255));
                            builder.append((char) ((((value >>> 3) & 7) + 48) & 255));
                            builder.append((char) (((value & 7) + 48) & 255));
                            break;
                        } else {
                            builder.append((char) value);
                            break;
                        }
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }

    /**
     * Returns null when isSendDefaultPii is off, so no headers are kept at all. Otherwise it
     * returns the headers in their original order.
     */
    public static LinkedHashMap o(z0_2 scopes, HeaderList headers) {
        if (!scopes.q().isSendDefaultPii()) {
            return null;
        }
        LinkedHashMap headerMap = new LinkedHashMap<>();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            // Names are upper-cased with Locale.ROOT so the check against b_2.a does not depend on
            // the device locale. For a repeated header name, the later value replaces the earlier
            // one in the map, which keeps the first position.
            if (!io.sentry.util.b_2.a.contains(name.toUpperCase(Locale.ROOT))) {
                headerMap.put(name, headers.value(i));
            }
        }
        return headerMap;
    }

    /**
     * Maps a parameter's type to a JVM type with MappingMode.DEFAULT. In two cases the parameter
     * type is passed through c_2.x first; in every other case it is mapped directly.
     */
    public static JvmTypeRef y(FunctionDecl function, EventFlow parameter) {
        ce.j_2.f(function, "f");
        boolean isRemove = ce.j_2.a(((NamedDecl) function).getName().asText(), "remove");
        MappingMode mode = MappingMode.DEFAULT;
        ClassDecl parameterClass = null;
        // First case: a one-parameter "remove" that, once unwrapped, is not declared in a
        // JavaClassDecl and is not flagged by BuiltinChecks.isSpecial.
        if (isRemove && function.valueParams().size() == 1 && !(DescriptorHelpers.unwrap(function).container() instanceof JavaClassDecl) && !BuiltinChecks.isSpecial(function)) {
            List list = function.original().valueParams();
            ce.j_2.e(list, "getValueParameters(...)");
            TypeRef firstType = ((ValueParam) (EventFlow) ListUtilsKt.first(list)).type();
            ce.j_2.e(firstType, "getType(...)");
            TypeFactory factory = TypeFactory.INSTANCE;
            JvmTypeRef mapped = (JvmTypeRef) TypeMapper.map(firstType, factory, mode);
            PrimitiveTypeRef primitive = mapped instanceof PrimitiveTypeRef ? (PrimitiveTypeRef) mapped : null;
            if ((primitive != null ? primitive.kind : null) == PrimitiveKind.INT) {
                FunctionDecl originalRemove = BuiltinOverrides.findOriginal(function);
                if (originalRemove != null) {
                    List originalValueParameters = originalRemove.original().valueParams();
                    ce.j_2.e(originalValueParameters, "getValueParameters(...)");
                    TypeRef originalType = ((ValueParam) (EventFlow) ListUtilsKt.first(originalValueParameters)).type();
                    ce.j_2.e(originalType, "getType(...)");
                    JvmTypeRef originalMapped = (JvmTypeRef) TypeMapper.map(originalType, factory, mode);
                    Declaration originalContainer = originalRemove.container();
                    ce.j_2.e(originalContainer, "getContainingDeclaration(...)");
                    // That case applies only when the first parameter maps to the primitive INT
                    // and the overridden original both lives in the BuiltinNames.CONTAINER class
                    // and takes a java/lang/Object parameter; otherwise control falls through to
                    // the checks below.
                    if (DescriptorHelpers.fqNameOf(originalContainer).equals(BuiltinNames.CONTAINER.name) && originalMapped instanceof ObjectTypeRef
                            && ce.j_2.a(((ObjectTypeRef) originalMapped).internalName, "java/lang/Object")) {
                        TypeRef typeToErase = ((ValueParam) parameter).type();
                        ce.j_2.e(typeToErase, "getType(...)");
                        return (JvmTypeRef) TypeMapper.map(c_2.x(typeToErase), TypeFactory.INSTANCE, mode);
                    }
                }
            }
        }
        // Second case: a one-parameter function in a ClassDecl whose parameter's class has the
        // same key as that class, where BuiltinChecks.unboxedTypeOf gives a non-null result for
        // it.
        if (function.valueParams().size() != 1) {
            TypeRef parameterType = ((ValueParam) parameter).type();
            ce.j_2.e(parameterType, "getType(...)");
            return (JvmTypeRef) TypeMapper.map(parameterType, TypeFactory.INSTANCE, mode);
        }
        Declaration containing = function.container();
        ClassDecl containingClass = containing instanceof ClassDecl ? (ClassDecl) containing : null;
        if (containingClass == null) {
            TypeRef parameterType = ((ValueParam) parameter).type();
            ce.j_2.e(parameterType, "getType(...)");
            return (JvmTypeRef) TypeMapper.map(parameterType, TypeFactory.INSTANCE, mode);
        }
        List parameters = function.valueParams();
        ce.j_2.e(parameters, "getValueParameters(...)");
        ClassifierDecl classifier = ((ValueParam) (EventFlow) ListUtilsKt.first(parameters)).type().typeConstructor().declaredClassifier();
        if (classifier instanceof ClassDecl) {
            parameterClass = (ClassDecl) classifier;
        }
        if (parameterClass == null || BuiltinChecks.unboxedTypeOf(containingClass) == null
                || !DescriptorHelpers.keyOf(containingClass).equals(DescriptorHelpers.keyOf(parameterClass))) {
            TypeRef parameterType = ((ValueParam) parameter).type();
            ce.j_2.e(parameterType, "getType(...)");
            return (JvmTypeRef) TypeMapper.map(parameterType, TypeFactory.INSTANCE, mode);
        }
        TypeRef typeToErase = ((ValueParam) parameter).type();
        ce.j_2.e(typeToErase, "getType(...)");
        return (JvmTypeRef) TypeMapper.map(c_2.x(typeToErase), TypeFactory.INSTANCE, mode);
    }

    /**
     * Adds with overflow detection. Overflow can only occur when both operands have the same sign
     * and the sum's sign differs from them. Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, so both
     * tests fail and it throws, while 5 + -7 passes through the second test.
     */
    public static long z(long augend, long addend) {
        long sum = augend + addend;
        if (((augend ^ sum) >= 0) || ((augend ^ addend) < 0)) {
            return sum;
        }
        throw new ArithmeticException(ModelHelper.builderOf("The calculation caused an overflow: ", augend, " + ").append(addend).toString());
    }

    /**
     * Subclasses implement all seventeen abstract members below, which work on child views, margin
     * layout params and a CoordinatorLayout parent; none of the static helpers above calls them.
     */
    public abstract boolean C(View child, float endX);

    public abstract void D(ViewGroup.MarginLayoutParams marginLayoutParams, int value);

    public abstract void E(ViewGroup.MarginLayoutParams marginLayoutParams, int start, int end);

    public abstract String a();

    public abstract int e(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float f(int value);

    public abstract int m(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int n();

    public abstract int p();

    public abstract int q();

    public abstract int r();

    public abstract int s(View child);

    public abstract int t(CoordinatorLayout parent);

    public abstract int u();

    public abstract boolean v(float value);

    public abstract boolean w(View child);

    public abstract boolean x(float startX, float velocityX);
}
