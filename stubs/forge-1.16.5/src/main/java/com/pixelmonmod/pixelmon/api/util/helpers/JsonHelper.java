// Stand-in for Pixelmon 9's JsonHelper: lists to and from JSON arrays.
package com.pixelmonmod.pixelmon.api.util.helpers;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.function.Function;

public class JsonHelper {
    private JsonHelper() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static <T> JsonArray serializeList(List<T> list, Function<T, JsonElement> serializer) {
        JsonArray array = new JsonArray();
        for (T element : list) array.add(serializer.apply(element));
        return array;
    }

    public static <T> List<T> deserializeList(JsonArray array, Function<JsonElement, T> deserializer) {
        List<T> list = Lists.newArrayList();
        for (JsonElement element : array) list.add(deserializer.apply(element));
        return list;
    }
}
