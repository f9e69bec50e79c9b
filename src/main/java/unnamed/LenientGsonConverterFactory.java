/*
 * Plugs Gson into Retrofit with lenient JSON reading and writing. The factory returns a converter
 * for every type, built from Gson's adapter for that type, so Retrofit never falls through to a
 * later converter factory. Request values are serialized into an in-memory buffer as UTF-8 JSON
 * bodies. Responses are read from the body's character stream, and the body is closed afterwards.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * desc : Retrofit Gson converter factory
 */

public class LenientGsonConverterFactory extends Converter.Factory {

    public static LenientGsonConverterFactory create() {
        return create(new Gson());
    }

    public static LenientGsonConverterFactory create(Gson gson) {
        return new LenientGsonConverterFactory(gson);
    }

    private final Gson gson;

    private LenientGsonConverterFactory(Gson gson) {
        // Rejects a null Gson up front, so a missing instance fails when the factory is created
        // rather than on the first request.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit) {
        // The adapter is looked up once when Retrofit asks for a converter and is then reused for
        // every conversion that converter does.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    public class RequestBodyConverter<T> implements Converter<T, RequestBody> {
        /**
         * Every request body is labelled with this JSON media type and encoded with the matching
         * UTF-8 charset below.
         */
        private final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        @Override
        public RequestBody convert(T value) throws IOException {
            return this.toBody(value);
        }

        RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        public RequestBody toBody(T value) throws IOException {
            Buffer buffer = new Buffer();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            jsonWriter.setLenient(true); // adapter write not strict
            adapter.write(jsonWriter, value);
            // Closing the writer flushes the OutputStreamWriter into the buffer; reading the
            // buffer before this could miss characters still held in the writer.
            jsonWriter.close();
            // The body holds the bytes as a ByteString read out of the buffer, so it no longer
            // depends on the buffer.
            return RequestBody.create(mediaType, buffer.readByteString());
        }
    }

    public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        @Override
        public T convert(ResponseBody value) throws IOException {
            return this.fromBody(value);
        }

        ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        public T fromBody(ResponseBody value) throws IOException {
            // Lenient mode accepts input that strict parsing rejects, such as unquoted names,
            // single-quoted strings and comments.
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            jsonReader.setLenient(true); // adapter read not strict
            try {
                return adapter.read(jsonReader);
            } finally {
                // The response body is closed in finally, both on success and when the adapter
                // throws.
                value.close();
            }
        }
    }
}
