/*
 * Maps one input value to one result, with the branch fixed by the type code given at
 * construction; each branch casts the input to the type it expects, so a mismatched input raises
 * ClassCastException. Codes 0 and 1 are the acknowledgement callbacks that
 * BillingCallbackDispatcher passes to acknowledgePurchase, codes 3, 5 and 6 read rows from SQL
 * statements, and the remaining codes convert or test single values. Any throwable, including
 * checked ones such as IOException from code 10, is rethrown unchanged through sneakyThrow.
 */
package app.callbacks;

import android.content.Context;

import app.collections.EmptyList;
import app.collections.StringJoiner;
import app.collections.builders.ListBuilder;
import app.core.Unit;
import app.coroutines.context.ContextElement;
import app.coroutines.dispatch.CoroutineMarker;
import app.datastore.PreferenceKey;
import app.functions.ValueMapper;
import app.query.ContactQuery;
import app.sequences.ItemSequence;
import app.sql.SqlConnection;
import app.sql.SqlStatement;
import app.storage.StoragePath;
import app.support.CommonUtils;
import app.tree.TreeNode;
import app.tree.attributes.KeyValueNode;

import contact.model.ContactEntry;

import contacts.model.Contact;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

// One instance per callback; the type code selects which mapping runs.
public final class FunctionDispatcher implements ValueMapper {
    /**
     * Codes not listed in invoke fall to the default KeyValueNode formatter.
     */
    public final int type;

    public FunctionDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int type = this.type;
            Unit unit = Unit.INSTANCE;
            switch (type) {
                case 0:
                    // Acknowledgement callback from handlePurchaseQuery: reconnects only on true,
                    // and a null input fails on unboxing.
                    if ((Boolean) o) {
                        BillingManager instance = BillingManager.INSTANCE;
                        BillingManager.reconnect();
                    }
                    return unit;
                case 1:
                    {
                        Boolean isActive = (Boolean) o;
                        // Forwards the acknowledgement result to the billing signal as it is, then
                        // reconnects whether it was true or false.
                        BillingManager.signal.offer(isActive);
                        BillingManager instance = BillingManager.INSTANCE;
                        BillingManager.reconnect();
                        return unit;
                    }
                case 2:
                    {
                        ContextElement element = (ContextElement) o;
                        // Returns the element only when it is a CoroutineMarker, otherwise null.
                        return element instanceof CoroutineMarker ? (CoroutineMarker) element : null;
                    }
                case 3:
                    {
                        SqlConnection connection = (SqlConnection) o;
                        SqlStatement statement = connection.prepare("SELECT * FROM Contact where userId == ?");
                        ArrayList list;
                        try {
                            statement.bindText(1, "");
                            // Column indices are resolved once before stepping, and
                            // getColumnIndexOrThrow fails at once if any named column is missing.
                            int idIndex = CommonUtils.Companion.getColumnIndexOrThrow(statement, "id");
                            int contactPhoneIdIndex = CommonUtils.Companion.getColumnIndexOrThrow(statement, "contactPhoneId");
                            int nameIndex = CommonUtils.Companion.getColumnIndexOrThrow(statement, "name");
                            int numberIndex = CommonUtils.Companion.getColumnIndexOrThrow(statement, "number");
                            int emailIndex = CommonUtils.Companion.getColumnIndexOrThrow(statement, "email");
                            int contactListTypeIdIndex = CommonUtils.Companion.getColumnIndexOrThrow(statement, "contactListTypeId");
                            int selectedIndex = CommonUtils.Companion.getColumnIndexOrThrow(statement, "selected");
                            int userIdIndex = CommonUtils.Companion.getColumnIndexOrThrow(statement, "userId");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // Nullable columns are tested with isNull so absent values become
                                // null; id, contactListTypeId, selected and userId are read
                                // without that check. selected is true for any non-zero value, so
                                // 2 gives true.
                                String id = statement.getText(idIndex);
                                Long contactPhoneId = statement.isNull(contactPhoneIdIndex) ? null : Long.valueOf(statement.getLong(contactPhoneIdIndex));
                                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                                String number = statement.isNull(numberIndex) ? null : statement.getText(numberIndex);
                                String email = statement.isNull(emailIndex) ? null : statement.getText(emailIndex);
                                int contactListTypeId = (int) statement.getLong(contactListTypeIdIndex);
                                boolean selected = (int) statement.getLong(selectedIndex) != 0;
                                String userId = statement.getText(userIdIndex);
                                list.add(new Contact(id, contactPhoneId, name, number, email, contactListTypeId, selected, userId));
                            }
                        } finally {
                            // Closing in finally releases the statement even when a read or step
                            // throws.
                            statement.close();
                        }
                        return list;
                    }
                case 4:
                    {
                        ContactEntry entry = (ContactEntry) o;
                        String text = entry.text;
                        // True only for non-empty text for which yg.i_2.U returns false; null or
                        // empty text gives false without calling U.
                        return text != null && text.length() != 0 && !yg.i_2.U(text);
                    }
                case 5:
                    {
                        SqlStatement statement = (SqlStatement) o;
                        // Returns whether step produced a row, consuming at most one row.
                        return statement.step();
                    }
                case 6:
                    {
                        SqlStatement statement = (SqlStatement) o;
                        ListBuilder ids = new ListBuilder();
                        // Collects column 0 of every remaining row; each long is narrowed to int,
                        // so values outside the int range wrap.
                        while (statement.step()) {
                            ids.add((int) statement.getLong(0));
                        }
                        return ContactQuery.build(ids);
                    }
                case 7:
                    {
                        ContactEntry entry = (ContactEntry) o;
                        String text = entry.text;
                        return text != null && text.length() != 0 && !yg.i_2.U(text);
                    }
                case 8:
                    return unit;
                case 9:
                    {
                        Object[] formatArgs = new Object[1];
                        Byte value = (Byte) o;
                        formatArgs[0] = value;
                        // Byte formatting treats negatives as unsigned, so 10 gives 0A and -1
                        // gives FF; Locale.ROOT keeps the uppercasing independent of the device
                        // locale.
                        String hex = String.format("%02x", Arrays.copyOf(formatArgs, 1)).toUpperCase(Locale.ROOT);
                        return hex;
                    }
                case 10:
                    {
                        File file = (File) o;
                        // getCanonicalFile resolves relative parts and symbolic links and can
                        // throw IOException, which the outer catch rethrows unchecked.
                        String absolutePath = file.getCanonicalFile().getAbsolutePath();
                        return new StoragePath(absolutePath);
                    }
                case 11:
                    // Ignores the input.
                    return EmptyList.INSTANCE;
                case 12:
                    {
                        ItemSequence sequence = (ItemSequence) o;
                        return sequence.iterator();
                    }
                case 13:
                    return o;
                case 14:
                    return o == null;
                case 15:
                    {
                        Map.Entry entry = (Map.Entry) o;
                        Object value = entry.getValue();
                        // byte[] values are joined with a comma and space, while other values go
                        // through String.valueOf, so null prints as null; for example key name
                        // theme with value 3 gives two spaces then theme = 3.
                        String text = value instanceof byte[] ? StringJoiner.joinToString((byte[]) value, ", ", null, 56)
                                : String.valueOf(entry.getValue());
                        return "  " + ((PreferenceKey) entry.getKey()).name + " = " + text;
                    }
                case 16:
                    {
                        KeyValueNode node = (KeyValueNode) o;
                        TreeNode parent = node.parent;
                        // Returns the parent only when it is itself a KeyValueNode; any other
                        // parent, or none, yields null.
                        return parent instanceof KeyValueNode ? (KeyValueNode) parent : null;
                    }
                default:
                    {
                        KeyValueNode node = (KeyValueNode) o;
                        // Formats as key=value with no spacing, so key a and value 1 give a=1.
                        return node.key + "=" + node.value;
                    }
            }
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here and the erased cast is never checked, so the
            // original throwable propagates unchanged; the return type only lets the call be
            // written as throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
