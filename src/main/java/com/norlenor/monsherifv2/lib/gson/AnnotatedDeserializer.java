/*
 * A Gson deserializer that rejects objects missing required fields. It parses the element with its
 * own Gson, then checks every declared field marked @JsonRequired, and returns null instead of the
 * object when any of them is null, empty, or the text "null".
 */
package com.norlenor.monsherifv2.lib.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AnnotatedDeserializer<T> implements JsonDeserializer<T>
{

    public AnnotatedDeserializer(String dateFormat) {
		super();
		try {
			if (dateFormat != null)
				this.gson = new GsonBuilder().setDateFormat(dateFormat).create();
			else
				this.gson = new GsonBuilder().create();
		}catch (Exception e){new ExceptionUtils(e);}
	}

    public T deserialize(JsonElement je, Type type, JsonDeserializationContext jdc)
        throws JsonParseException
    {
		try {
			// Uses its own Gson rather than the context, so registering this deserializer on an
			// outer Gson cannot recurse, and that Gson's other adapters are not applied here.
			T pojo = gson.fromJson(je, type);

			// Only fields declared on the runtime class are checked, not inherited ones.
			for (Field f : pojo.getClass().getDeclaredFields()) {
				//check if this field has the required annotation
				if (f.getAnnotation(JsonRequired.class) != null) {
					try {
						f.setAccessible(true);
						//if this field is missing or empty, this is bad
						if (f.get(pojo) == null || f.get(pojo).toString().isEmpty() || f.get(pojo).toString().equals("null")) {
							return null;
						}
					} catch (IllegalArgumentException ex) {
						Logger.getLogger(AnnotatedDeserializer.class.getName()).log(Level.SEVERE, null, ex);
					} catch (IllegalAccessException ex) {
						Logger.getLogger(AnnotatedDeserializer.class.getName()).log(Level.SEVERE, null, ex);
					}
				}
			}

			return pojo;
		} catch (Exception e){new ExceptionUtils(e);}
		return null;
    }

	public Gson gson;
}
