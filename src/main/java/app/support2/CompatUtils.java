/*
 * Static helpers for index checks, distance formatting, lists, class lookup and reading fields
 * from a length-prefixed Parcel layout. Each field is preceded by a header int, and its payload
 * size sits in the header's upper 16 bits or, when those are all set, in the int that follows.
 * validateObjectHeader reads the object header and returns the absolute end offset; field readers
 * then consume one field each, and that end offset can be checked with checkNoOverread. The view
 * alpha and view flag helpers share static cached state across all instances. Subclasses supply
 * the abstract compare-and-set style operations.
 */
package app.support2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.norlenor.sherif.R;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.text.DialogText;
import classrefs.ClassRefs;
import collectionsupport.BuilderList;
import collectionsupport.CollectionFactory;
import formatting.MessageFormatter;
import futures.PendingResult;
import futures.ResultListener;
import futures.ResultWaiter;
import listbuilding.GrowableList;
import metadata.NameTable;
import naming.QualifiedClassRef;
import naming.SimpleName;
import parcelerrors.CoroutineStateException;
import records.Hid;
import records.HidSource;
import runtime.NullChecks;
import shapes.PathBuilder;
import textsupport.NumberText;
import viewsupport.ViewAlphaApi;
import widgetresources.DrawableManager;

public abstract class CompatUtils {
    /**
     * Static, so once one call sees NoSuchMethodError, every instance uses the plain View alpha
     * methods from then on.
     */
    public static boolean transformAlphaSupported = true;
    /**
     * Holds the reflected field once it has been found; it stays null if the lookup failed.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt whether it succeeded or not, so a failed lookup is never
     * retried.
     */
    public static boolean viewFlagsFieldFetched;

    /**
     * A valid element index satisfies 0 <= i < i3. For example, index 5 with size 5 gives "index
     * (5) must be less than size (5)". A negative size with a non-negative index throws
     * IllegalArgumentException instead.
     */
    public static void checkElementIndex(int i, int i3) {
        String str;
        if (i < 0 || i >= i3) {
            if (i < 0) {
                str = MessageFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else if (i3 >= 0) {
                str = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i3));
            } else {
                throw new IllegalArgumentException(NumberText.prefixed(i3, "negative size: "));
            }
            throw new IndexOutOfBoundsException(str);
        }
    }

    // The upper 16 bits of the header hold the field size, unless they are all set; then the size follows as an int.
    public static int readHeaderSize(Parcel parcel, int fieldId) {
        // Masking with ~0xffff keeps only the upper 16 bits, and comparing against -65536 tests
        // whether all of them are set.
        if ((fieldId & ~0xffff) != -65536) {
            // The char cast keeps the upper 16 bits as an unsigned value; header 0x00080005 gives
            // size 8.
            return (char) (fieldId >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Expects the position to be just past the header, so the size is counted from the start of
     * the payload.
     */
    public static void skipField(Parcel parcel, int fieldId) {
        int size = readHeaderSize(parcel, fieldId);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * The position taken after readHeaderSize is the payload start, because an extended size int
     * has already been consumed by then. The returned value is start plus size.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        // Only the low 16 bits of the header identify an object.
        if ((char) header != '\u4f45') {
            String message = "Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header)));
            throw new CoroutineStateException(message, parcel);
        }
        int end = size + dataPosition;
        // end < dataPosition catches a sum that overflowed. end > dataSize catches a size that
        // runs past the data; for example, start 20 with size 100 and dataSize 80 gives end 120
        // and throws.
        if (end < dataPosition || end > parcel.dataSize()) {
            StringBuilder sb = new StringBuilder(String.valueOf(dataPosition).length() + 32 + String.valueOf(end).length());
            sb.append("Size read is invalid start=");
            sb.append(dataPosition);
            sb.append(" end=");
            sb.append(end);
            throw new CoroutineStateException(sb.toString(), parcel);
        }
        return end;
    }

    /**
     * Fixed-width fields must declare exactly the expected size. An int field declared as 8 bytes
     * throws "Expected size 4 got 8 (0x8)".
     */
    public static void enforceFieldSize(Parcel parcel, int fieldId, int expected) {
        int size = readHeaderSize(parcel, fieldId);
        if (size == expected) {
            return;
        }
        String hex = Integer.toHexString(size);
        // Only a capacity estimate for the builder; the appended text decides the message.
        StringBuilder sb = new StringBuilder(String.valueOf(hex).length() + (String.valueOf(expected).length() + 19 + String.valueOf(size).length() + 4) + 1);
        sb.append("Expected size ");
        sb.append(expected);
        sb.append(" got ");
        sb.append(size);
        sb.append(" (0x");
        sb.append(hex);
        sb.append(")");
        throw new CoroutineStateException(sb.toString(), parcel);
    }

    /**
     * A declared size of 0 means the field holds null. The same pattern is used by the string,
     * typed array, typed list and binder readers.
     */
    public static Parcelable readParcelable(Parcel parcel, int fieldId, Parcelable.Creator creator) {
        int size = readHeaderSize(parcel, fieldId);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        // The position is reset to start plus declared size whatever the creator consumed, so
        // extra trailing bytes in the field are skipped.
        parcel.setDataPosition(size + dataPosition);
        return parcelable;
    }

    public static String readString(Parcel parcel, int fieldId) {
        int size = readHeaderSize(parcel, fieldId);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(size + dataPosition);
        return string;
    }

    public static Object[] readTypedArray(Parcel parcel, int fieldId, Parcelable.Creator creator) {
        int size = readHeaderSize(parcel, fieldId);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] typedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(size + dataPosition);
        return typedArray;
    }

    /**
     * Throws IllegalArgumentException, with the given text as its message.
     */
    public static void checkNotNull(Object value, String str) {
        if (value == null) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Any position other than end throws, whether the read stopped short or went past it.
     */
    public static void checkNoOverread(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            StringBuilder sb = new StringBuilder(String.valueOf(end).length() + 26);
            sb.append("Overread allowed size end=");
            sb.append(end);
            throw new CoroutineStateException(sb.toString(), parcel);
        }
    }

    /**
     * Unlike an element index, a position index may equal the size: with size 3, index 3 passes
     * and 4 throws.
     */
    public static void checkPositionIndex(int i2, int i3) {
        if (i2 < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(badPositionIndexMessage(i2, i3, "index"));
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The message reports a bad start first, then a bad end,
     * and otherwise the inverted order; for example, start 2, end 1 and size 5 gives "end index
     * (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int i2, int i3, int i6) {
        if (i2 < 0 || i3 < i2 || i3 > i6) {
            throw new IndexOutOfBoundsException(i2 < 0 || i2 > i6 ? badPositionIndexMessage(i2, i6, "start index") : (i3 < 0 || i3 > i6) ? badPositionIndexMessage(i3, i6, "end index") : MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i3), Integer.valueOf(i2)));
        }
    }

    /**
     * Prints length elements starting at offset. An element that is the owner itself prints as a
     * marker instead of recursing into the owner's own toString, so a list holding "a" and itself
     * prints "[a, (this Collection)]".
     */
    public static final String rangeToString(Object[] array, int offset, int length, BuilderList owner) {
        // length * 3 + 2 is only an initial capacity; the builder grows as needed.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            if (element == owner) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String result = builder.append("]").toString();
        NullChecks.checkValue(result, "toString(...)");
        return result;
    }

    /**
     * Builds the Hid from the source's id and revision.
     */
    public static final Hid createHid(HidSource source) {
        NullChecks.checkParameter(source, "<this>");
        return new Hid(source.id, source.revision);
    }

    /**
     * Both the qualified name and the local flag are looked up at the same index in the name
     * table.
     */
    public static final QualifiedClassRef readClassId(NameTable nameTable, int index) {
        NullChecks.checkParameter(nameTable, "<this>");
        return ClassRefs.create(nameTable.qualifiedName(index), nameTable.isLocalName(index));
    }

    /**
     * Two nulls count as equal; otherwise the first object's equals decides.
     */
    public static boolean equalsNullable(Object object, Object object2) {
        return object == object2 || (object != null && object.equals(object2));
    }

    /**
     * The value -1 yields the localized unavailable string. Values from 1000 upward are shown in
     * kilometres with at most one decimal, so 1530 gives "1.5 km"; smaller values are shown in
     * metres. On any exception the exception goes to a_2.y and an empty string is returned.
     */
    public static String formatDistance(float distance, Context context) {
        NullChecks.checkParameter(context, "context");
        try {
            // Float.equals compares exact values, so only -1.0 itself selects the unavailable
            // text.
            if (Float.valueOf(distance).equals(Float.valueOf(-1.0f))) {
                String string = context.getString(R.string.gps_indisponible);
                NullChecks.checkValue(string, "getString(...)");
                return string;
            }
            if (distance >= 1000.0f) {
                return new DecimalFormat("#.#").format((double) distance / 1000) + " km";
            }
            // A default DecimalFormat uses the current locale and at most three fraction digits,
            // so 850.4 prints as "850.4 m".
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setDecimalSeparatorAlwaysShown(false);
            return decimalFormat.format((double) distance) + " m";
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            return "";
        }
    }

    public static Drawable loadDrawable(Context context, int i) {
        return DrawableManager.get().getDrawable(context, i);
    }

    // Marks the list read-only; an empty list is replaced by the shared empty instance.
    public static GrowableList freezeList(GrowableList list) {
        list.checkMutable();
        list.readOnly = true;
        // A non-empty list comes back as the same, now read-only object, but an empty list is
        // swapped for the shared EMPTY instance, so callers must use the returned value.
        if (list.length > 0) {
            return list;
        }
        return GrowableList.EMPTY;
    }

    public static GrowableList newList() {
        // Starts with room for 10 elements.
        return new GrowableList(10);
    }

    public static long readLongField(Parcel parcel, int fieldId) {
        // A long field must declare exactly 8 bytes.
        enforceFieldSize(parcel, fieldId, 8);
        return parcel.readLong();
    }

    public static final Class loadClassOrNull(ClassLoader classLoader, String str) {
        NullChecks.checkParameter(str, "fqName");
        try {
            // Passing false skips static initialization of the loaded class; a missing class
            // yields null instead of an exception.
            return Class.forName(str, false, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static ArrayList readTypedList(Parcel parcel, int fieldId, Parcelable.Creator creator) {
        int size = readHeaderSize(parcel, fieldId);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList typedList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(size + dataPosition);
        return typedList;
    }

    /**
     * Uses the same three cases as checkElementIndex, but worded for positions, where equal to
     * size is allowed. A negative size throws IllegalArgumentException instead of returning a
     * message.
     */
    public static String badPositionIndexMessage(int i, int i3, String str) {
        if (i < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i3 >= 0) {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i3));
        }
        throw new IllegalArgumentException(NumberText.prefixed(i3, "negative size: "));
    }

    public static List singletonListOf(Object element) {
        // The returned list is immutable and holds exactly one element, which may be null.
        List list = Collections.singletonList(element);
        NullChecks.checkValue(list, "singletonList(...)");
        return list;
    }

    public static final SimpleName readStringResource(NameTable nameTable, int i2) {
        NullChecks.checkParameter(nameTable, "<this>");
        // The string at the given index is wrapped as an identifier name.
        return SimpleName.identifier(nameTable.getString(i2));
    }

    public static boolean readBooleanField(Parcel parcel, int fieldId) {
        // A boolean is stored as a 4-byte int, and any non-zero value reads as true.
        enforceFieldSize(parcel, fieldId, 4);
        return parcel.readInt() != 0;
    }

    public static IBinder readBinder(Parcel parcel, int fieldId) {
        int size = readHeaderSize(parcel, fieldId);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(size + dataPosition);
        return binder;
    }

    public static int readIntField(Parcel parcel, int fieldId) {
        enforceFieldSize(parcel, fieldId, 4);
        return parcel.readInt();
    }

    /**
     * Builds eleven tutorial steps numbered 0 to 10, in display order. Steps 0 to 7 use the same
     * next button, steps 8 and 9 share a second button label, and step 10 uses the end button.
     * Steps 2 and 3 pass an empty title. Step 7 uses the other constructor, with two false flags
     * and a second description.
     */
    public static final List readTutorialSteps() {
        Integer num = R.string.tutoriel_step_one_title;
        Integer num2 = R.string.tutoriel_step_one_description;
        Integer num3 = R.string.tutoriel_button_suivant;
        DialogText _tutorialStep1 = new DialogText(0, num, num2, num3, R.drawable.tutorial_button, null, 288);
        Integer num4 = R.string.tutoriel_first_page_titre;
        Integer num5 = R.string.tutoriel_first_page_description;
        Integer num6 = R.drawable.tutorial_sms_prevention;
        DialogText _tutorialStep2 = new DialogText(1, num4, num5, num3, R.drawable.tutoriel_1_picture, num6, 256);
        Integer num7 = R.string.tutoriel_seconde_page_description_location_non_continue;
        Integer num8 = R.drawable.tutorial_clic_secours;
        DialogText _tutorialStep3 = new DialogText(2, "", num7, num3, R.drawable.tutoriel_2_picture, num8, 256);
        Integer num9 = R.string.tutoriel_third_page_description;
        Integer num10 = R.drawable.tutorial_icon_2;
        DialogText _tutorialStep4 = new DialogText(3, "", num9, num3, R.drawable.tutoriel_page_3, num10, 256);
        Integer num11 = R.string.tutoriel_record_title;
        Integer num12 = R.string.tutoriel_record_description;
        DialogText _tutorialStep5 = new DialogText(4, num11, num12, num3, R.drawable.tutorial_backup, null, 288);
        Integer num13 = R.string.tutoriel_before_last_step_title;
        Integer num14 = R.string.tutoriel_before_last_step_description;
        DialogText _tutorialStep6 = new DialogText(5, num13, num14, num3, R.drawable.tutorial_picto_sos, null, 288);
        Integer num15 = R.string.tutoriel_fourth_page_title;
        Integer num16 = R.string.tutoriel_last_step_description;
        DialogText _tutorialStep7 = new DialogText(6, num15, num16, num3, R.drawable.tutorial_picto_pompiers, null, 288);
        Integer num17 = R.string.tutoriel_new_slide_for_map_title;
        Integer num18 = R.string.tutoriel_new_slide_for_map_description_first_part;
        Integer num19 = R.drawable.ic_baseline_navigation_24;
        Integer num20 = R.string.tutoriel_new_slide_for_map_description;
        DialogText _tutorialStep8 = new DialogText(7, num17, num18, num3, R.drawable.picture_tutoriel_map, num19, false, false, num20);
        Integer num21 = R.string.tutoriel_bijou_title;
        Integer num22 = R.string.tutoriel_bijou_description;
        Integer num23 = R.string.tutoriel_bijou_button_title;
        DialogText _tutorialStep9 = new DialogText(8, num21, num22, num23, R.drawable.tutorial_insertion, null, 352);
        Integer num24 = R.string.tutoriel_battery_update_title;
        Integer num25 = R.string.tutoriel_battery_update_description;
        DialogText _tutorialStep10 = new DialogText(9, num24, num25, num23, R.drawable.battery_update_icon, null, 352);
        Integer num26 = R.string.tutoriel_five_page_title;
        Integer num27 = R.string.popup_bienvenue_description;
        Integer num28 = R.string.tutorial_button_end;
        DialogText _tutorialStep11 = new DialogText(10, num26, num27, num28, R.drawable.tutorial_couronne, null, 288);
        return CollectionFactory.listOf(_tutorialStep1, _tutorialStep2, _tutorialStep3, _tutorialStep4, _tutorialStep5, _tutorialStep6, _tutorialStep7, _tutorialStep8, _tutorialStep9, _tutorialStep10, _tutorialStep11);
    }

    public void setTransformAlpha(View view, float alpha) {
        if (CompatUtils.transformAlphaSupported) {
            try {
                // The first NoSuchMethodError switches off this path for the rest of the process,
                // and the call then falls through to View.setAlpha.
                ViewAlphaApi.applyAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                CompatUtils.transformAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    // Replaces the visibility bits (mask 0xc) of the view's private flags through reflection.
    public void setViewFlags(View view, int flags) {
        // The reflective lookup runs at most once; on failure it logs, and the field stays null so
        // later calls do nothing.
        if (!CompatUtils.viewFlagsFieldFetched) {
            try {
                (CompatUtils.viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            CompatUtils.viewFlagsFieldFetched = true;
        }
        Field field = CompatUtils.viewFlagsField;
        if (field != null) {
            try {
                int current = field.getInt(view);
                // Clears bits 0xc of the current flags, then ORs in the given flags unmasked. For
                // example, current 0x1004 with flags 0x8 becomes 0x1008. An IllegalAccessException
                // leaves the flags unchanged without any report.
                CompatUtils.viewFlagsField.setInt(view, flags | current & ~0xc);
            } catch (IllegalAccessException e) {
            }
        }
    }

    public float getTransformAlpha(View view) {
        if (CompatUtils.transformAlphaSupported) {
            try {
                // Same fallback rule as setTransformAlpha: after a NoSuchMethodError,
                // View.getAlpha is used from then on.
                return ViewAlphaApi.readAlpha(view);
            } catch (NoSuchMethodError e) {
                CompatUtils.transformAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Clears the half-open range [i, i3); when i >= i3 nothing is written.
     */
    public static final void nullOutRange(int i, int i3, Object[] objArr) {
        NullChecks.checkParameter(objArr, "<this>");
        while (i < i3) {
            objArr[i] = null;
            i++;
        }
    }

    /**
     * The abstract operations from here on have no body in this class; subclasses supply how they
     * act.
     */
    public abstract void mergeFields(ResultWaiter waiter, ResultWaiter next);

    public abstract void applyTransform(PathBuilder path, float f, float f2);

    public abstract void bindToThread(ResultWaiter waiter, Thread thread);

    public abstract boolean compareAndSetListeners(PendingResult result, ResultListener expected, ResultListener update);

    public abstract boolean isFieldLess(PendingResult result, ResultWaiter expected, ResultWaiter update);

    public abstract boolean compareAndSetValue(PendingResult result, Object expected, Object update);

    /** WorkManager generationalId(spec) (library case of app/dispatch/TaskDispatcher; skeleton) */
    public static Object convertEntry(model.CacheItem item) {
        throw new UnsupportedOperationException();
    }
}
