/*
 * Parses JSON through CustomGsonConverter.fromBody, the way a Retrofit 1 response body reaches it,
 * with a Gson whose JsonRequiredAdapterFactory checks required fields. A list item missing a
 * required field, or holding an empty string in it, is dropped. A list left empty after dropping
 * makes fromBody throw ConversionException with a fixed message.
 */
package com.bradara.ucl.rest.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bradara.ucl.rest.model.CompetitionTeaser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

import retrofit.converter.ConversionException;
import retrofit.mime.TypedByteArray;

/** The Retrofit 1 clients' converter: required fields drop an item, an empty result is an error. */
public class CustomGsonConverterTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new JsonRequiredAdapterFactory())
            .create();
    private final CustomGsonConverter converter = new CustomGsonConverter(gson);
    /**
     * The anonymous TypeToken subclass keeps the List of CompetitionTeaser at run time; a class
     * literal would lose the element type.
     */
    private final Type listType = new TypeToken<List<CompetitionTeaser>>() { }.getType();

    /**
     * Wraps the JSON as a UTF-8 TypedByteArray, the body form fromBody takes.
     */
    private Object parse(String json, Type type) throws ConversionException {
        return converter.fromBody(
                new TypedByteArray("application/json", json.getBytes(StandardCharsets.UTF_8)), type);
    }

    @Test
    public void itemMissingARequiredFieldIsDroppedFromTheList() throws Exception {
        @SuppressWarnings("unchecked")
        List<CompetitionTeaser> list = (List<CompetitionTeaser>) parse(
                "[{\"id\":\"1\",\"displayName\":\"Cup\"},{\"id\":\"2\"},{\"id\":\"3\",\"displayName\":\"\"}]",
                listType);

        // Item 2 lacks displayName and item 3 has it empty, so only the first of the three
        // remains.
        assertEquals(1, list.size());
        assertEquals("Cup", list.get(0).getDisplayName());
    }

    @Test
    public void singleObjectMissingARequiredFieldReadsAsNull() {
        // This calls gson directly, not the converter, so the null comes from the adapter factory
        // alone.
        assertNull(gson.fromJson("{\"id\":\"1\"}", CompetitionTeaser.class));
    }

    @Test
    public void listWithNoValidItemIsAConversionError() {
        try {
            // The only item lacks displayName and is dropped, leaving an empty list.
            parse("[{\"id\":\"2\"}]", listType);
            fail("expected ConversionException");
        } catch (ConversionException expected) {
            assertEquals("parsed collection is empty", expected.getMessage());
        }
    }
}
