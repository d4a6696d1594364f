/*
 * OkHttp interceptor that encrypts outgoing bodies for URLs that UrlFilter allows and decrypts
 * responses that carry a flag header. For an allowed URL it adds a marker header and, for one
 * method with a body, reads the body, encrypts it with AesCipher and sets the ciphertext as the
 * new body. The rebuilt request then proceeds down the chain. On the way back, when the response
 * header equals the expected flag, the whole body is read, decrypted as UTF-8 and placed into a
 * rebuilt response.
 */
package app.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import codec.StringDecoder;
import app.util6.AesCipher;

import net.rentarex.UrlFilter;

public class EncryptInterceptor extends BaseParamInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        blank();
        String url = originalRequest.url().toString();

        Request.Builder builder = originalRequest.newBuilder();
        UrlFilter urlFilter = UrlFilter.getInstance();

        // Only URLs accepted by UrlFilter get the header and encryption; other requests pass
        // through rebuilt but unchanged.
        boolean isRequireEncryption = urlFilter.isAllowedUrl(url);
        if (isRequireEncryption) {
            // 添加请求头， 用于标志是否进行了加密
            builder.addHeader(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            blank();
            // 对请求数据进行加密
            String method = originalRequest.method();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                RequestBody body = originalRequest.body();
                if (body != null) {
                    blank();
                    Buffer buffer = new Buffer();
                    try {
                        body.writeTo(buffer);
                        blank();
                    } catch (Exception e) {
                        // an unreadable body is sent with whatever was buffered
                    }
                    Charset charset = null;
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        blank();
                        charset = contentType.charset();
                    }
                    String body2 = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
                    // 对数据进行加密
                    body2 = AesCipher.encryptWithSecondaryKey(body2);
                    blank();
                    // The original content type is replaced by MEDIA_TYPE whatever it was.
                    body = RequestBody.create(body2, MEDIA_TYPE);

                    builder.post(body);
                }
            }
        }

        originalRequest = builder.build();
        blank();

        okhttp3.Response originalResponse = chain.proceed(originalRequest);

        // 处理响应数据，进行解密
        String encryptionFlag = originalResponse.header(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(encryptionFlag)) {
            ResponseBody body = originalResponse.body();
            blank();
            if (body != null) {
                // string() consumes and closes the body, so the response has to be rebuilt with a
                // new body for later readers.
                String encryptedData = body.string();

                String decryptedData = AesCipher.decryptWithCharset(encryptedData, StandardCharsets.UTF_8);
                // A null or empty decryption result is replaced by a fixed decoded string before
                // the body is rebuilt.
                if (TextUtils.isEmpty(decryptedData)) {
                    blank();
                    decryptedData = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                MediaType type = body.contentType();
                // The new body keeps the response's original content type.
                ResponseBody newBody = ResponseBody.create(type, decryptedData);

                originalResponse = originalResponse.newBuilder().body(newBody).build();
            }
        }

        return originalResponse;
    }

    public static String blank() {
        return "";
    }
}
