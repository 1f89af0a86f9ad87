/*
 * Declares the Retrofit calls for uploading. A form-encoded POST trades a filename for an upload
 * URL, and a PUT then sends the file body to that URL.
 */
package app.upload

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadApi {
	
	@FormUrlEncoded
	@POST("/api/records/access_key")
	fun requestAccessKey(
		@Field("filename") name:String,
	)
	: Call<UrlToUploadRecord>
	
	@PUT
	fun uploadFile(
		@Url url :String,
		@Body file : RequestBody,
	)
	: Call<Unit>
	
	
}
