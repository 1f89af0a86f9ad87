/*
 * Reads every Contact row whose contactListTypeId and userId equal the two values given at
 * construction, and returns them as an ArrayList of Contact. j() takes the connection, prepares
 * the SELECT, binds the list type at placeholder 1 and the user id at placeholder 2, and resolves
 * column positions by name. It then walks the rows and builds one Contact for each. The statement
 * is closed in a finally block on success and on failure, and any throwable leaves through
 * sneakyThrow unwrapped. Both kind branches bind, read and map columns the same way.
 */
package contact.db;

import contacts.model.Contact;

import java.util.ArrayList;

import app.support.g;

import w1.a_2;
import w1.c_2;

public final class ContactListQuery implements be.b_2 {
    // Selects which of the two generated query variants runs
    public final int kind;
    /**
     * Compared with the stored contactListTypeId column and bound at placeholder 1, with userId at
     * placeholder 2.
     */
    public final int contactListTypeId;
    public final String userId;

    /**
     * The argument order differs from the field order: the list type comes first, then kind, then
     * the user id.
     */
    public ContactListQuery(int contactListTypeId, int kind, String userId) {
        this.kind = kind;
        this.contactListTypeId = contactListTypeId;
        this.userId = userId;
    }

    /**
     * Returns Object to satisfy be.b_2, but the value is always an ArrayList<Contact>. It is empty
     * when no row matches and never null.
     */
    @java.lang.Override()
    public final java.lang.Object j(java.lang.Object _connection) {
        try {
            switch (kind) {
                case 0: {
                    final java.lang.String _sql = "SELECT * FROM Contact where contactListTypeId == ?  AND userId == ?";
                    final int _argContactListTypeId = this.contactListTypeId;
                    final java.lang.String _argUserId = this.userId;
                    // The connection must be an a_2; any other type throws ClassCastException,
                    // which the outer catch rethrows.
                    final a_2 _connection_1 = ((a_2) _connection);
                    final c_2 _stmt = _connection_1.p0(_sql);
                    final java.util.ArrayList<Contact> _result;
                    try {
                        _stmt.h(_argContactListTypeId, 1);
                        _stmt.Q(2, _argUserId);
                        // Column positions are looked up once by name before the loop, so the
                        // mapping does not depend on the column order produced by SELECT *.
                        final int _columnIndexOfId = g.s(_stmt, "id");
                        final int _columnIndexOfContactPhoneId = g.s(_stmt, "contactPhoneId");
                        final int _columnIndexOfName = g.s(_stmt, "name");
                        final int _columnIndexOfNumber = g.s(_stmt, "number");
                        final int _columnIndexOfEmail = g.s(_stmt, "email");
                        final int _columnIndexOfContactListTypeId = g.s(_stmt, "contactListTypeId");
                        final int _columnIndexOfSelected = g.s(_stmt, "selected");
                        final int _columnIndexOfUserId = g.s(_stmt, "userId");
                        _result = new ArrayList<Contact>();
                        // Each true result of h0 adds exactly one Contact, in row order; if the
                        // first call returns false the list stays empty.
                        while (_stmt.h0()) {
                            final String _tmpId;
                            // id is read with no null check. The four nullable columns that follow
                            // test isNull first and store a Java null for SQL NULL.
                            _tmpId = _stmt.q(_columnIndexOfId);
                            final Long _tmpContactPhoneId;
                            if (_stmt.isNull(_columnIndexOfContactPhoneId)) {
                                _tmpContactPhoneId = null;
                            } else {
                                _tmpContactPhoneId = _stmt.getLong(_columnIndexOfContactPhoneId);
                            }
                            final String _tmpName;
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _stmt.q(_columnIndexOfName);
                            }
                            final String _tmpNumber;
                            if (_stmt.isNull(_columnIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = _stmt.q(_columnIndexOfNumber);
                            }
                            final String _tmpEmail;
                            if (_stmt.isNull(_columnIndexOfEmail)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _stmt.q(_columnIndexOfEmail);
                            }
                            final int _tmpContactListTypeId;
                            // The column is read as a 64-bit integer and narrowed to int by a
                            // cast, which keeps only the low 32 bits.
                            _tmpContactListTypeId = (int) (_stmt.getLong(_columnIndexOfContactListTypeId));
                            final boolean _tmpSelected;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfSelected));
                            // Any non-zero stored value counts as selected: 1 or 2 gives true and
                            // 0 gives false, matching the 1/0 written by the insert adapter.
                            _tmpSelected = _tmp != 0;
                            final String _tmpUserId;
                            _tmpUserId = _stmt.q(_columnIndexOfUserId);
                            _result.add(new Contact(_tmpId,_tmpContactPhoneId,_tmpName,_tmpNumber,_tmpEmail,_tmpContactListTypeId,_tmpSelected,_tmpUserId));
                        }
                    } finally {
                        // This runs whether the loop finishes or throws, so the statement is
                        // released before _result is returned or the error propagates.
                        _stmt.close();
                    }
                    return _result;
                }
                default: {
                    // Same query and mapping as kind 0; any kind other than 0 lands here.
                    final java.lang.String _sql = "SELECT * FROM Contact where contactListTypeId == ? AND userId == ?";
                    final int _argContactListTypeId = this.contactListTypeId;
                    final java.lang.String _argUserId = this.userId;
                    final a_2 _connection_1 = ((a_2) _connection);
                    final c_2 _stmt = _connection_1.p0(_sql);
                    final java.util.ArrayList<Contact> _result;
                    try {
                        _stmt.h(_argContactListTypeId, 1);
                        _stmt.Q(2, _argUserId);
                        final int _columnIndexOfId = g.s(_stmt, "id");
                        final int _columnIndexOfContactPhoneId = g.s(_stmt, "contactPhoneId");
                        final int _columnIndexOfName = g.s(_stmt, "name");
                        final int _columnIndexOfNumber = g.s(_stmt, "number");
                        final int _columnIndexOfEmail = g.s(_stmt, "email");
                        final int _columnIndexOfContactListTypeId = g.s(_stmt, "contactListTypeId");
                        final int _columnIndexOfSelected = g.s(_stmt, "selected");
                        final int _columnIndexOfUserId = g.s(_stmt, "userId");
                        _result = new ArrayList<Contact>();
                        while (_stmt.h0()) {
                            final String _tmpId;
                            _tmpId = _stmt.q(_columnIndexOfId);
                            final Long _tmpContactPhoneId;
                            if (_stmt.isNull(_columnIndexOfContactPhoneId)) {
                                _tmpContactPhoneId = null;
                            } else {
                                _tmpContactPhoneId = _stmt.getLong(_columnIndexOfContactPhoneId);
                            }
                            final String _tmpName;
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _stmt.q(_columnIndexOfName);
                            }
                            final String _tmpNumber;
                            if (_stmt.isNull(_columnIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = _stmt.q(_columnIndexOfNumber);
                            }
                            final String _tmpEmail;
                            if (_stmt.isNull(_columnIndexOfEmail)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _stmt.q(_columnIndexOfEmail);
                            }
                            final int _tmpContactListTypeId;
                            _tmpContactListTypeId = (int) (_stmt.getLong(_columnIndexOfContactListTypeId));
                            final boolean _tmpSelected;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfSelected));
                            _tmpSelected = _tmp != 0;
                            final String _tmpUserId;
                            _tmpUserId = _stmt.q(_columnIndexOfUserId);
                            _result.add(new Contact(_tmpId,_tmpContactPhoneId,_tmpName,_tmpNumber,_tmpEmail,_tmpContactListTypeId,_tmpSelected,_tmpUserId));
                        }
                    } finally {
                        _stmt.close();
                    }
                    return _result;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it as is lets checked exceptions from the
            // statement reach callers without being declared in j's signature.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails. The RuntimeException return type
        // only lets callers write throw sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
