package unnamed;

/**
 * Enum of Signature Format for Ecdsa Signature encoding.
 */
public enum EcdsaSignatureFormat {
/**
 * Raw r followed by s, each padded to a fixed length.
 */
IEEE_P1363,

/**
 * ASN.1 DER SEQUENCE of r and s, with variable length.
 */
DER,
}
