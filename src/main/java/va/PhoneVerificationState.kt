package va

/** Steps of the phone verification: number to enter, code sent (to type), checking, verified, error. */
enum class PhoneVerificationState {
    NEED_PHONE_NUMBER,
    NEED_CODE,
    LOADING,
    VERIFIED,
    ERROR,
}
