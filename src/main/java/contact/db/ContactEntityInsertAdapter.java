/*
 * Turns Contact, Record and Event objects into arguments for INSERT OR REPLACE statements, with
 * kind, fixed at construction, choosing the entity. e() gives the SQL text for that kind, and
 * c(statement, value) fills the numbered placeholders of that same statement, so both must see the
 * same kind. The value passed to c must be of the matching class or the cast throws
 * ClassCastException. With OR REPLACE, SQLite replaces a row whose key already exists instead of
 * rejecting the insert.
 */
package contact.db;

import ah.q_2;

import app.tiles.f_2;

import app.event.Event;

import app.notification.MessageType;

import contacts.model.Contact;

import com.norlenor.sherif.record.domain.entities.Record;
import com.norlenor.sherif.record.domain.entities.SyncStatus;

import w1.c_2;

public final class ContactEntityInsertAdapter extends f_2 {
    // 0 binds a Contact, 1 a Record, anything else an Event
    public final int kind;

    public ContactEntityInsertAdapter() {
        super(9);
        kind = 0;
    }

    /**
     * The second argument is ignored and only kind is kept; any value other than 0 or 1 selects
     * the Event table.
     */
    public ContactEntityInsertAdapter(int kind, Object unused) {
        super(9);
        this.kind = kind;
    }

    @java.lang.Override()
    public final java.lang.String e() {
        // Each statement lists its columns in the order c() binds them, so placeholder n is the
        // n-th column. For example, placeholder 6 of the Contact insert is contactListTypeId.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Contact` (`id`,`contactPhoneId`,`name`,`number`,`email`,`contactListTypeId`,`selected`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Record` (`id`,`filename`,`syncStatus`,`remoteId`,`userId`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `Event` (`id`,`eventType`,`timestamp`,`description`,`userId`) VALUES (?,?,?,?,?)";
        }
    }

    @java.lang.Override()
    public final void c(c_2 statement, Object value) {
        switch (kind) {
            case 0: {
                final Contact entity = (Contact) value;
                // The nullable columns contactPhoneId, name, number and email branch on null. A
                // null goes to g with only the index, and a present value goes to h or Q along
                // with it. The other columns (id, contactListTypeId, selected, userId) are bound
                // with no null check.
                statement.Q(1, entity.getId());
                final java.lang.Long _tmpContactPhoneId = entity.getContactPhoneId();
                if (_tmpContactPhoneId == null) {
                    statement.g(2);
                } else {
                    statement.h(_tmpContactPhoneId, 2);
                }
                final java.lang.String _tmpName = entity.getName();
                if (_tmpName == null) {
                    statement.g(3);
                } else {
                    statement.Q(3, _tmpName);
                }
                final java.lang.String _tmpNumber = entity.getNumber();
                if (_tmpNumber == null) {
                    statement.g(4);
                } else {
                    statement.Q(4, _tmpNumber);
                }
                final java.lang.String _tmpEmail = entity.getEmail();
                if (_tmpEmail == null) {
                    statement.g(5);
                } else {
                    statement.Q(5, _tmpEmail);
                }
                statement.h(entity.getContactListTypeId(), 6);
                // The boolean is stored as a number, true as 1 and false as 0, which
                // ContactListQuery reads back with a != 0 test.
                final long _tmp = entity.getSelected() ? 1 : 0;
                statement.h(_tmp, 7);
                statement.Q(8, entity.getUserId());
                return;
            }
            case 1: {
                final Record entity = (Record) value;
                statement.Q(1, entity.getId());
                statement.Q(2, entity.getFilename());
                final SyncStatus _tmpSyncStatus = entity.getSyncStatus();
                final java.lang.String _tmpSyncStatusName;
                // The enum is stored by constant name, so renaming PENDING or SYNC changes what is
                // written. A constant not listed throws q_2, and a null syncStatus throws
                // NullPointerException at the switch itself.
                switch (_tmpSyncStatus) {
                    case PENDING:
                        _tmpSyncStatusName = "PENDING";
                        break;
                    case SYNC:
                        _tmpSyncStatusName = "SYNC";
                        break;
                    default:
                        throw new q_2(9);
                }
                statement.Q(3, _tmpSyncStatusName);
                final java.lang.String _tmpRemoteId = entity.getRemoteId();
                if (_tmpRemoteId == null) {
                    statement.g(4);
                } else {
                    statement.Q(4, _tmpRemoteId);
                }
                statement.Q(5, entity.getUserId());
                return;
            }
            default: {
                final Event entity = (Event) value;
                statement.Q(1, entity.getId());
                final MessageType _tmpEventType = entity.getEventType();
                final java.lang.String _tmpEventTypeName;
                // The five MessageType constants are mapped by name in the same way. timestamp
                // goes in as a number at index 3, while description and userId are bound with no
                // null branch.
                switch (_tmpEventType) {
                    case SUCCESS:
                        _tmpEventTypeName = "SUCCESS";
                        break;
                    case INFO:
                        _tmpEventTypeName = "INFO";
                        break;
                    case WARNING:
                        _tmpEventTypeName = "WARNING";
                        break;
                    case ERROR:
                        _tmpEventTypeName = "ERROR";
                        break;
                    case ERROR_TO_HIDE:
                        _tmpEventTypeName = "ERROR_TO_HIDE";
                        break;
                    default:
                        throw new q_2(9);
                }
                statement.Q(2, _tmpEventTypeName);
                statement.h(entity.getTimestamp(), 3);
                statement.Q(4, entity.getDescription());
                statement.Q(5, entity.getUserId());
                return;
            }
        }
    }
}
