/*
 * Mutable holder for a primary and a secondary URL, with plain getters and setters and no
 * validation.
 */
package app.net2;

public class Endpoints {
    public String primaryUrl;
    public String secondaryUrl;

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setPrimaryUrl(String url) {
        primaryUrl = url;
    }

    public void setSecondaryUrl(String url) {
        secondaryUrl = url;
    }
}
