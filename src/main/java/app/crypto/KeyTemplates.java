/*
 * Builds four shared descriptors once, in a static initializer, when the class first loads. The
 * key manager spec is tied to AeadKeyBase and the key format spec to t_2. The key type spec and
 * the key template spec both carry the same type URL.
 */
package app.crypto;

import app.bytes.ByteData;
import app.lambdas.IndexedFunction;
import app.serialization.ByteDataUtil;
import app.serialization.KeyFormatSpec;
import app.serialization.KeyManagerSpec;
import app.serialization.KeyTemplateSpec;
import app.serialization.KeyTypeSpec;

import app.crypto.t_2;

public abstract class KeyTemplates {

    public static final KeyManagerSpec keyManager;

    public static final KeyTypeSpec keyTypeInfo;

    public static final KeyFormatSpec keyFormat;

    public static final KeyTemplateSpec keyTemplate;

    static {
        // One ByteData instance is passed to both keyTypeInfo and keyTemplate, so the two always
        // agree on the type URL.
        ByteData typeUrl = ByteDataUtil.fromString("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyManager = new KeyManagerSpec(AeadKeyBase.class);
        keyTypeInfo = new KeyTypeSpec(typeUrl);
        keyFormat = new KeyFormatSpec(t_2.class);
        IndexedFunction keySize = new IndexedFunction(24);
        // The template pairs the type URL with the IndexedFunction built from 24.
        keyTemplate = new KeyTemplateSpec(typeUrl, keySize);
    }
}
