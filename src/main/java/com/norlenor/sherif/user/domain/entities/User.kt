/*
 * Models a user for Gson, holding profile and country data, login credentials, call and SMS credit
 * stored as strings, two flags, and tokens. Every property is mutable and has a default, so the
 * record can be built empty and filled by Gson or by callers. Keep stops the shrinker from
 * removing or renaming members that reflection and serialisation look up. The hand-written equals,
 * hashCode and toString cover all seventeen properties in declaration order.
 * checkNullableFieldsBeforeInsertMyInformations uses Kotlin reflection to patch nulls that
 * deserialisation can leave in non-null fields.
 */
package com.norlenor.sherif.user.domain.entities

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KVisibility
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.starProjectedType

/**
 * Because every parameter has a default, the JVM class also gets a no-argument constructor.
 * countryCode is the only String whose default is not empty.
 */
@Keep data class User(

    @SerializedName(value = "id") @Expose var id : String = "",
    @SerializedName(value = "firstname") @Expose var firstname : String = "",
    @SerializedName(value = "lastname") @Expose var lastname : String = "",
    @SerializedName(value = "phoneNumber") @Expose var phoneNumber : String = "",
    @SerializedName(value = "countryName") @Expose var countryName : String = "",
    @SerializedName(value = "countryCode") @Expose var countryCode : String = "FR",

    @SerializedName(value = "email") @Expose var email : String = "",
    @SerializedName(value = "password") @Expose var password : String = "",
    @SerializedName(value = "language") @Expose var language : String = "",

    @SerializedName(value = "calls_credit") @Expose var calls_credit : String = "",
    @SerializedName(value = "sms_credit") @Expose var sms_credit : String = "",

    @SerializedName(value = "isTemporaryPassword") @Expose var isTemporaryPassword : Boolean = false,
    @SerializedName(value = "authenticationToken") @Expose var authenticationToken : String = "",
    @SerializedName(value = "recordsRemoteSync") @Expose var recordsRemoteSync : Boolean = false,

    @SerializedName(value = "accessToken") @Expose var accessToken : String = "",
    @SerializedName(value = "refreshToken") @Expose var refreshToken : String = "",
    @SerializedName(value = "username") @Expose var username : String = ""
) : Serializable {

    // Replaces nulls left in public String/Int/Double properties with "" or -1
    fun  checkNullableFieldsBeforeInsertMyInformations(){

        // Any reflection failure ends the whole pass silently, leaving properties not yet visited
        // unpatched.
        try {
            // A nullable type such as String? is not a subtype of String, so only non-null
            // declared types pass. Here that is the fifteen String properties; the two Booleans
            // are skipped.
            User::class.declaredMemberProperties.filter {
                    it.visibility == KVisibility.PUBLIC && (it.returnType.isSubtypeOf(String::class.starProjectedType) ||  it.returnType.isSubtypeOf(Int::class.starProjectedType) || it.returnType.isSubtypeOf(Double::class.starProjectedType))
            }.filterIsInstance<KMutableProperty<*>>().forEach { property ->

                var call = property.getter.call(this)
                // Kotlin never stores null in these properties itself, so a null here comes from
                // outside its checks, for example Gson mapping a JSON null.
                if(call == null){
                    if(property.returnType.isSubtypeOf(String::class.starProjectedType)){
                        property.setter.call(this,"")

                    }else{
                        // Reached for any matching property that is not a String, which receives
                        // -1.
                        property.setter.call(this,-1)
                    }
                }
            }

        } catch (Ex:Exception){

        }
    }


    override fun equals(other: Any?): Boolean {
        // The identity check comes first, then the fields are compared in declaration order,
        // returning at the first mismatch.
        if (this === other) return true
        if (other !is User) return false

        if (id != other.id) return false
        if (firstname != other.firstname) return false
        if (lastname != other.lastname) return false
        if (phoneNumber != other.phoneNumber) return false
        if (countryName != other.countryName) return false
        if (countryCode != other.countryCode) return false
        if (email != other.email) return false
        if (password != other.password) return false
        if (language != other.language) return false
        if (calls_credit != other.calls_credit) return false
        if (sms_credit != other.sms_credit) return false
        if (isTemporaryPassword != other.isTemporaryPassword) return false
        if (authenticationToken != other.authenticationToken) return false
        if (recordsRemoteSync != other.recordsRemoteSync) return false
        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        if (username != other.username) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash; Int overflow wraps around.
        // Because equals compares the same seventeen fields, equal users always hash alike.
        var result = id.hashCode()
        result = 31 * result + firstname.hashCode()
        result = 31 * result + lastname.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + calls_credit.hashCode()
        result = 31 * result + sms_credit.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so for example a result of r
        // becomes 31*r+1231 when the flag is true.
        result = 31 * result + isTemporaryPassword.hashCode()
        result = 31 * result + authenticationToken.hashCode()
        result = 31 * result + recordsRemoteSync.hashCode()
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + username.hashCode()
        return result
    }

    override fun toString(): String {
        // Every property is printed by name, in the same order as the constructor.
        return "User(id=$id, firstname=$firstname, lastname=$lastname, phoneNumber=$phoneNumber, countryName=$countryName, countryCode=$countryCode, email=$email, password=$password, language=$language, calls_credit=$calls_credit, sms_credit=$sms_credit, isTemporaryPassword=$isTemporaryPassword, authenticationToken=$authenticationToken, recordsRemoteSync=$recordsRemoteSync, accessToken=$accessToken, refreshToken=$refreshToken, username=$username)"
    }

}
