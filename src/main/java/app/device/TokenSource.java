package app.device;

//CHECKSTYLEOFF: JavadocType
public interface TokenSource {
    /**
     * Source of a token string and a secret string.
     */
    String getToken();

    String getSecret();
}
//CHECKSTYLEON: JavadocType
