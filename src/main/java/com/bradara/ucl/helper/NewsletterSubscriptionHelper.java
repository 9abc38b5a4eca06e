/*
 * Decides which article subtypes offer a newsletter signup, and produces an HMAC-SHA256 of an
 * email address keyed by a hex string, returned as lowercase hex. calculateHash decodes the key
 * with hexDecode, signs the ASCII bytes of the email, and renders the 32-byte result with
 * hashEncode as 64 hex characters.
 */
package com.bradara.ucl.helper;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.article.Article;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class NewsletterSubscriptionHelper {
    public static final String CHARSET_ASCII = "ASCII";
    public static final String HASH_ALGORITHM = "HmacSHA256";

    public static boolean isArticleWithNewsletterSubscription(Article article) {
        // A null article or subtype returns false without entering the switch; the eight listed
        // subtypes return true and every other subtype returns false.
        if (article != null && article.getSubType() != null) {
            switch (article.getSubType()) {
                case MATCH_REPORT:
                case MATCH_REVIEW:
                case NEWS_ARTICLE:
                case SEASON_REVIEW:
                case SEASONAL_MESSAGE:
                case APP_PROMOTIONS:
                case DOMESTIC_ROUNDUP:
                case FEATURE:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    // hashKey is a hex-encoded HMAC key
    @Nullable
    public static String calculateHash(String hashKey, String email) {

        // A null key yields null; each of the three caught exceptions is logged and also yields
        // null.
        if (hashKey != null) {
            try {
                final Mac mac = Mac.getInstance(HASH_ALGORITHM);
                mac.init(new SecretKeySpec(hexDecode(hashKey), HASH_ALGORITHM));
                // Characters outside ASCII are replaced by '?' when encoded, so such an address
                // hashes as if it contained '?'.
                final byte[] encoded = mac.doFinal(email.getBytes(CHARSET_ASCII));
                return hashEncode(encoded);

            } catch (NoSuchAlgorithmException | UnsupportedEncodingException | InvalidKeyException ex) {
                Timber.e("Error calculate Hash: %s",ex.getMessage());
            }
        }
        return null;

    }

    public static String hashEncode(byte[] encoded) {
        final StringBuilder builder = new StringBuilder();
        int number;
        for (byte b : encoded) {
            // Masking turns a signed byte into 0..255, so -1 becomes 255 and prints as ff; values
            // below 16 print one digit, so 10 becomes a and is padded to 0a.
            number = b & 0xFF;
            final String hex = Integer.toHexString(number);

            if (hex.length() == 1) {
                builder.append('0');
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    public static byte[] hexDecode(String hex) {
        // Two characters make one byte, so an odd trailing character is ignored; a non-hex pair
        // makes parseInt throw NumberFormatException, which propagates out of calculateHash.
        byte[] bytes = new byte[hex.length() / 2];

        for (int count = 0; count < bytes.length; count++) {
            // Example: "0aff" gives 0x0a and 0xff, the latter cast to byte -1.
            bytes[count] = (byte) Integer.parseInt(hex.substring(2 * count, 2 * count + 2), 16);
        }
        return bytes;
    }
}
