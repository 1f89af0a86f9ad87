// Stand-in: libphonenumber PhoneNumberUtil (with the internals CommonUtils calls) under part B's renamed name phone.PhoneNumberHelper; hands on to com.google.i18n.phonenumbers.PhoneNumberUtil.
package phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.HashMap;
import java.util.Map;

public final class PhoneNumberHelper {
    private static PhoneNumberHelper instance;

    public final PhoneNumberUtil util;
    /** Calling code to its regions (PhoneNumberUtil.countryCallingCodeToRegionCodeMap). */
    public final Map<Integer, java.util.List<String>> countryCodeToRegions = new HashMap<>();

    private PhoneNumberHelper(PhoneNumberUtil util) {
        this.util = util;
        for (Integer code : util.getSupportedCallingCodes()) {
            countryCodeToRegions.put(code, util.getRegionCodesForCountryCode(code));
        }
    }

    public static synchronized PhoneNumberHelper getInstance() {
        if (instance == null) {
            instance = new PhoneNumberHelper(PhoneNumberUtil.getInstance());
        }
        return instance;
    }

    /** parse(number, region, keepRawInput, into) */
    public void parse(CharSequence number, String region, boolean keepRawInput, PhoneNumber into) throws NumberParseException {
        if (keepRawInput) {
            into.mergeFrom(util.parseAndKeepRawInput(number, region));
        } else {
            util.parse(number, region, into);
        }
    }

    /** format(number): E164, as part A formats its numbers. */
    public String format(PhoneNumber number) {
        return util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /** getNationalSignificantNumber(number) */
    public static String nationalNumberOf(PhoneNumber number) {
        return getInstance().util.getNationalSignificantNumber(number);
    }

    /** getRegionCodeForCountryCode(code) */
    public String regionForCountryCode(int countryCode) {
        return util.getRegionCodeForCountryCode(countryCode);
    }

    /** The metadata handle of a region: here its calling code (the library's metadata is package-private). */
    public Integer metadataForRegion(String region) {
        int code = util.getCountryCodeForRegion(region);
        return code == 0 ? null : code;
    }

    /** The metadata handle of a non-geographic calling code. */
    public Integer metadataForNonGeoRegion(int countryCode) {
        return countryCodeToRegions.containsKey(countryCode) ? countryCode : null;
    }

    /**
     * testNumberLength(nationalNumber, metadata, type): the library's ValidationResult as R8 numbers it,
     * from 1 (IS_POSSIBLE, IS_POSSIBLE_LOCAL_ONLY, INVALID_COUNTRY_CODE, TOO_SHORT, INVALID_LENGTH, TOO_LONG).
     */
    public static int checkLength(String nationalNumber, Integer metadata, int type) {
        if (metadata == null) {
            return PhoneNumberUtil.ValidationResult.INVALID_COUNTRY_CODE.ordinal() + 1;
        }
        com.google.i18n.phonenumbers.Phonenumber.PhoneNumber number = new com.google.i18n.phonenumbers.Phonenumber.PhoneNumber();
        number.setCountryCode(metadata);
        try {
            number.setNationalNumber(Long.parseLong(nationalNumber));
        } catch (NumberFormatException e) {
            return PhoneNumberUtil.ValidationResult.INVALID_LENGTH.ordinal() + 1;
        }
        if (nationalNumber.startsWith("0")) {
            number.setItalianLeadingZero(true);
        }
        return getInstance().util.isPossibleNumberWithReason(number).ordinal() + 1;
    }
}
