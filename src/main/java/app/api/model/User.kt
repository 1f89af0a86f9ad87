/*
 * Models a user account as it is exchanged over JSON. Profile data is passed to the constructor,
 * and server data such as id, credits and tokens is set afterwards. equals, hashCode and toString
 * all cover the same 21 properties, so two instances read separately with identical values compare
 * equal. Every property is var, so a User that is changed after being put in a HashSet, or used as
 * a map key, no longer hashes to its old slot.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
 * countryCode starts as FR, while gender, birthDate and customerType start as null.
 */
class User(
    @Expose
    @SerializedName("firstname")
    var firstname: String = "",

    @Expose
    @SerializedName("lastname")
    var lastname: String = "",

    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String = "",

    @Expose
    @SerializedName("countryName")
    var countryName: String? = "",

    @Expose
    @SerializedName("countryCode")
    var countryCode: String = "FR",

    @Expose
    @SerializedName("email")
    var email: String = "",

    @Expose
    @SerializedName("password")
    var password: String = "",

    @Expose
    @SerializedName("language")
    var language: String = "",

    @Expose
    @SerializedName("gender")
    var gender: String? = null,

    @Expose
    @SerializedName("birthDate")
    var birthDate: String? = null,

    @Expose
    @SerializedName("customerType")
    var customerType: String? = null
) : Serializable {

    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("calls_credit")
    var callsCredit: String? = ""

    @Expose
    @SerializedName("sms_credit")
    var smsCredit: String? = ""

    /**
     * The Kotlin name drops the is prefix, but the JSON key keeps isTemporaryPassword.
     */
    @Expose
    @SerializedName("isTemporaryPassword")
    var temporaryPassword: Boolean = false

    @Expose
    @SerializedName("authenticationToken")
    var authenticationToken: String? = ""

    @Expose
    @SerializedName("recordsRemoteSync")
    var recordsRemoteSync: Boolean = false

    @Expose
    @SerializedName("accessToken")
    var accessToken: String = ""

    @Expose
    @SerializedName("refreshToken")
    var refreshToken: String = ""

    @Expose
    @SerializedName("username")
    var username: String? = ""

    @Expose
    @SerializedName("accountType")
    var accountType: String? = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any value that is not a User, including null, returns false here.
        if (other !is User) return false

        // Compares the same 21 properties that hashCode mixes, and the chain stops at the first
        // mismatch. Nullable properties compare with ==, so two nulls count as equal.
        return id == other.id &&
                firstname == other.firstname &&
                lastname == other.lastname &&
                phoneNumber == other.phoneNumber &&
                countryName == other.countryName &&
                countryCode == other.countryCode &&
                email == other.email &&
                password == other.password &&
                language == other.language &&
                callsCredit == other.callsCredit &&
                smsCredit == other.smsCredit &&
                temporaryPassword == other.temporaryPassword &&
                authenticationToken == other.authenticationToken &&
                recordsRemoteSync == other.recordsRemoteSync &&
                accessToken == other.accessToken &&
                refreshToken == other.refreshToken &&
                username == other.username &&
                accountType == other.accountType &&
                gender == other.gender &&
                birthDate == other.birthDate &&
                customerType == other.customerType
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each property with the multiplier 31. Int overflow wraps
        // silently, which only changes the hash value.
        var result = id.hashCode()
        // Example: if id is empty its hash is 0, and a firstname of A adds 65, giving 31 * 0 + 65
        // = 65.
        result = 31 * result + firstname.hashCode()
        result = 31 * result + lastname.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        // countryName is nullable, and Kotlin's hashCode on a nullable receiver gives 0 for null,
        // so a null adds nothing at this step.
        result = 31 * result + countryName.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + callsCredit.hashCode()
        result = 31 * result + smsCredit.hashCode()
        result = 31 * result + temporaryPassword.hashCode()
        result = 31 * result + authenticationToken.hashCode()
        result = 31 * result + recordsRemoteSync.hashCode()
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + accountType.hashCode()
        // gender, birthDate and customerType default to null and likewise contribute 0 until they
        // are set.
        result = 31 * result + gender.hashCode()
        result = 31 * result + birthDate.hashCode()
        result = 31 * result + customerType.hashCode()
        return result
    }

    override fun toString(): String {
        // The credit and temporary-password labels use their JSON key spellings, while the rest
        // use property names. Null values print as null.
        return "User(" +
                "id=" + id +
                ", firstname=" + firstname +
                ", lastname=" + lastname +
                ", phoneNumber=" + phoneNumber +
                ", countryName=" + countryName +
                ", countryCode=" + countryCode +
                ", email=" + email +
                ", password=" + password +
                ", language=" + language +
                ", calls_credit=" + callsCredit +
                ", sms_credit=" + smsCredit +
                ", isTemporaryPassword=" + temporaryPassword +
                ", authenticationToken=" + authenticationToken +
                ", recordsRemoteSync=" + recordsRemoteSync +
                ", accessToken=" + accessToken +
                ", refreshToken=" + refreshToken +
                ", username=" + username +
                ", accountType=" + accountType +
                ", gender=" + gender +
                ", birthDate=" + birthDate +
                ", customerType=" + customerType +
                ")"
    }
}
