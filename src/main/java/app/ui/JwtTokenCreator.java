/*
 * Builds a compact HS256-signed JWT that carries a uuid claim and an iat claim. The HMAC key is
 * derived from that same uuid and timestamp, so a verifier needs both values to rebuild the key.
 */
package app.ui;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import javax.crypto.SecretKey;
import kotlin.jvm.internal.Intrinsics;

public final class JwtTokenCreator implements TokenSigner {
    @Override
    public final String sign(String uuid, long timestamp) {
        Intrinsics.checkNotNullParameter(uuid, "");
        // The HMAC key is the shared secret followed by the uuid and the timestamp
        byte[] bytes = ("JWT_SIGNING_SECRET_PLACEHOLDER" + uuid + timestamp).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        // hmacShaKeyFor rejects keys shorter than 256 bits, so the joined string must encode to at
        // least 32 UTF-8 bytes.
        SecretKey key = Keys.hmacShaKeyFor(bytes);
        String compact = Jwts.builder().claim("uuid", uuid).claim("iat", (Object) Long.valueOf(timestamp)).signWith(key, SignatureAlgorithm.HS256).compact();
        Intrinsics.checkNotNullExpressionValue(compact, "");
        return compact;
    }
}
