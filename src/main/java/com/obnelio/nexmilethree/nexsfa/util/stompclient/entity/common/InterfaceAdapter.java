/*
 * Gson serializer and deserializer bound to one concrete class fixed at construction, so a value
 * declared by an interface or supertype is read back as clazz.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class InterfaceAdapter<T> implements JsonSerializer<T>, JsonDeserializer<T> {

    private final Class<T> clazz;

    public InterfaceAdapter(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * Ignores the requested type and decodes into clazz; a non-object element makes
     * getAsJsonObject throw IllegalStateException.
     */
    @Override
    public T deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        return context.deserialize(element.getAsJsonObject(), clazz);
    }

    @Override
    public JsonElement serialize(T object, Type type, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        JsonElement element = context.serialize(object);

        // Object results are returned as is; others, e.g. a String "abc", are wrapped as
        // {"java.lang.String":"abc"}, a form deserialize does not unwrap.
        if (element.isJsonObject()){
            jsonObject = element.getAsJsonObject();
        } else {
            jsonObject.add(object.getClass().getName(), element);
        }

        return jsonObject;
    }

    public Class<T> getGenericClass(){
        return this.clazz;
    }
}
