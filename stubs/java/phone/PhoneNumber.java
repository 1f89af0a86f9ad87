// Stand-in: libphonenumber Phonenumber.PhoneNumber under part B's renamed name phone.PhoneNumber; hands on to com.google.i18n.phonenumbers.Phonenumber.PhoneNumber (subclass).
package phone;

public class PhoneNumber extends com.google.i18n.phonenumbers.Phonenumber.PhoneNumber {
}
