/*
 * Empty abstract subclass of AeadSpec; KeyTemplates passes its class to the key manager spec.
 */
package app.crypto;

import app.aead.AeadSpec;

public abstract class AeadKeyBase extends AeadSpec {
}
