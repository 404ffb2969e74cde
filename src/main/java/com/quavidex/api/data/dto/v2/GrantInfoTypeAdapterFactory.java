/*
 * Registers a polymorphic Gson adapter for the GrantInfoDTO interface. On read it buffers each
 * value into a JSON tree and picks the concrete class by whether one key is present. On write it
 * dispatches on the value's runtime class to that class's own adapter.
 */
package com.quavidex.api.data.dto.v2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lets Gson read a {@link GrantInfoDTO}, an interface: an object with "hiyaSelectInfo" is a
 * {@link HiyaSelectGrantInfoDTO}, any other a {@link TokenGrantInfo}.
 */
public final class GrantInfoTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the interface itself is handled. For HiyaSelectGrantInfoDTO and TokenGrantInfo this
        // returns null, so the getAdapter calls below get other adapters instead of re-entering
        // this factory.
        if (type.getRawType() != GrantInfoDTO.class) {
            return null;
        }
        TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
        TypeAdapter<HiyaSelectGrantInfoDTO> selectInfos = gson.getAdapter(HiyaSelectGrantInfoDTO.class);
        TypeAdapter<TokenGrantInfo> tokenInfos = gson.getAdapter(TokenGrantInfo.class);
        TypeAdapter<GrantInfoDTO> grantInfos = new TypeAdapter<GrantInfoDTO>() {
            @Override
            public void write(JsonWriter out, GrantInfoDTO value) throws IOException {
                // Any value that is not a HiyaSelectGrantInfoDTO is cast to TokenGrantInfo, so a
                // third GrantInfoDTO implementation throws ClassCastException here.
                if (value instanceof HiyaSelectGrantInfoDTO) {
                    selectInfos.write(out, (HiyaSelectGrantInfoDTO) value);
                } else {
                    tokenInfos.write(out, (TokenGrantInfo) value);
                }
            }

            @Override
            public GrantInfoDTO read(JsonReader in) throws IOException {
                // The value is read whole so its keys can be inspected before a class is chosen; a
                // non-object value makes getAsJsonObject throw IllegalStateException.
                JsonElement element = elements.read(in);
                // Example: {"type":"a","hiyaSelectInfo":{}} becomes a HiyaSelectGrantInfoDTO,
                // while {"type":"a"} becomes a TokenGrantInfo.
                return element.getAsJsonObject().has("hiyaSelectInfo")
                        ? selectInfos.fromJsonTree(element) : tokenInfos.fromJsonTree(element);
            }
        };
        // nullSafe maps JSON null to null, and null back to JSON null, without reaching the read
        // and write logic above.
        return (TypeAdapter<T>) grantInfos.nullSafe();
    }
}
