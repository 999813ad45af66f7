/*
 * Adapts an InputStream to an OkHttp RequestBody with the given media type and no declared length,
 * so the bytes are sent as they are read.
 */
package com.ixraro.sp.common.network.util;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class RequestBodyUtil {

    /**
     * 由输入流生成请求体，写出时读完并关闭流；长度未知（-1）
     */
    public static RequestBody create(final MediaType mediaType, final InputStream inputStream) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                // -1 tells OkHttp the length is unknown, so no Content-Length is sent and upload
                // progress gets -1 as total.
                return -1;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The stream can be read only once: after the first write it is consumed and
                // closed, so a repeated writeTo has nothing left to send.
                try (Source source = Okio.source(inputStream)) {
                    sink.writeAll(source);
                }
            }
        };
    }
}
