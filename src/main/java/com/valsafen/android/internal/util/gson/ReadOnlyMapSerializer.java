/*
 * Reads and writes ReadOnlyMap subclasses as plain JSON objects. Deserialize builds a raw HashMap
 * and passes it to the target class's one-argument Map constructor, found by reflection. Serialize
 * writes only the wrapped data map, and gives null when the map or its data is null.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.valsafen.android.internal.h50.g;
import com.valsafen.android.internal.h50.k;
import com.valsafen.android.internal.h50.n;
import com.valsafen.android.internal.util.ReadOnlyMap;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class ReadOnlyMapSerializer implements n<ReadOnlyMap>, g<ReadOnlyMap> {

    private static Gson gson = new Gson();

    public ReadOnlyMapSerializer() {}

    @Override
    public ReadOnlyMap deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws k {

        HashMap map = gson.j(json, HashMap.class);

        // The requested type must be a raw Class. A parameterized type fails this cast with
        // ClassCastException before the try block is reached.
        Class<ReadOnlyMap> readOnlyMapClass = (Class<ReadOnlyMap>) type;

        try {
            // getDeclaredConstructor looks only at the exact requested class, so each subclass
            // must declare its own Map constructor.
            Constructor<ReadOnlyMap> readOnlyMapConstructor = readOnlyMapClass.getDeclaredConstructor(Map.class);
            readOnlyMapConstructor.setAccessible(true);
            return readOnlyMapConstructor.newInstance(map);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return null;

    }

    @Override
    public JsonElement serialize(ReadOnlyMap src, Type type, JsonSerializationContext context) {
        return src != null && src.getData() != null ? gson.K(src.getData()) : null;
    }
}
